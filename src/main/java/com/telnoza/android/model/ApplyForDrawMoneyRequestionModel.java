package com.telnoza.android.model;

/**
 * Pairs a record Id with OperateUserId, Token, UserId and TimeStamp strings; each field has a
 * plain getter and setter with no checks.
 */
public class ApplyForDrawMoneyRequestionModel {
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
        // Stored as given; null and empty strings are both accepted.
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
        // Each field is quoted, so a null Id prints as Id='null'; Token appears in full.
        return "ApplyForDrawMoneyRequestionModel{" +
                "Id='" + Id + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
