/*
 * Carries an Id together with OperateUserId, Token, UserId and TimeStamp, all held as strings
 * behind plain getters and setters that store values without any check.
 */
package com.telnoza.android.model;

public class AccountDetailRequestionModel {

    /**
     * Id 记录ID
     */
    private String Id;
    private String OperateUserId;
    private String Token;
    private String UserId;
    /**
     * 时间戳
     */
    private String TimeStamp;

    /**
     * Id 记录ID
     */
    public String getId() {
        return Id;
    }

    /**
     * Id 记录ID
     */
    public void setId(String value) {
        // Stored exactly as given, with no trimming or null check, so an Id that is never set
        // reads back as null.
        this.Id = value;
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
        // Every field is wrapped in single quotes, so a null Id prints as Id='null', the same as
        // the text "null"; Token is printed in full.
        return "AccountDetailRequestionModel{" +
                "Id='" + Id + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
