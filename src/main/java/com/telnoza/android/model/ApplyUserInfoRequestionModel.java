/*
 * Holds an application ID with OperateUserId, Token, UserId and TimeStamp strings behind plain
 * getters and setters that store values unchecked.
 */
package com.telnoza.android.model;

public class ApplyUserInfoRequestionModel {

    /**
     * 用户申请ID
     */
    private String ID;
    private String OperateUserId;
    private String Token;
    private String UserId;
    /**
     * 时间戳
     */
    private String TimeStamp;

    /**
     * 用户申请ID
     */
    public String getID() {
        return ID;
    }

    /**
     * 用户申请ID
     */
    public void setID(String value) {
        // Stored as given; null is allowed.
        this.ID = value;
    }

    public String getOperateUserId() {
        return OperateUserId;
    }

    public void setOperateUserId(String value) {
        this.OperateUserId = value;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String value) {
        this.Token = value;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    /**
     * 时间戳
     */
    public String getTimeStamp() {
        return TimeStamp;
    }

    /**
     * 时间戳
     */
    public void setTimeStamp(String value) {
        this.TimeStamp = value;
    }

    @Override
    public String toString() {
        // OperateUserId is the one field printed without quotes, so a null value shows as
        // OperateUserId=null while the others show 'null'.
        return "ApplyUserInfoRequestionModel{" +
                "ID='" + ID + '\'' +
                ", OperateUserId=" + OperateUserId +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
