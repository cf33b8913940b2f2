/*
 * Holds ID, OperateUserId, Token, UserId and TimeStamp strings behind plain getters and setters.
 */
package com.telnoza.android.model;

/**
 * No toString is defined, so printing an instance gives Object's default class name and hash code
 * rather than the field values.
 */
public class ApplyUserRequestionModel {

    private String ID;
    /**
     * 操作用户
     */
    private String OperateUserId;
    /**
     * Token
     */
    private String Token;
    /**
     * 用户ID
     */
    private String UserId;
    private String TimeStamp;

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        // Stored as given with no check; null is allowed.
        this.ID = value;
    }

    /**
     * 操作用户
     */
    public String getOperateUserId() {
        return OperateUserId;
    }

    /**
     * 操作用户
     */
    public void setOperateUserId(String value) {
        this.OperateUserId = value;
    }

    /**
     * Token
     */
    public String getToken() {
        return Token;
    }

    /**
     * Token
     */
    public void setToken(String value) {
        this.Token = value;
    }

    /**
     * 用户ID
     */
    public String getUserId() {
        return UserId;
    }

    /**
     * 用户ID
     */
    public void setUserId(String value) {
        this.UserId = value;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String value) {
        this.TimeStamp = value;
    }
}
