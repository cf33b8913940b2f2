/*
 * Carries a Key String alongside the four user identity values, each with a plain getter and
 * setter and no checks.
 */
package com.telnoza.android.model;

/**
 * 支出详情（UserCenter/PostUserPayInfo）
 */
public class UserPayInfoRequestionmodel {
    /**
     * Key starts null and is passed through unchanged; this class gives it no meaning of its own.
     */
    private String Key;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getKey() { return Key; }
    public void setKey(String value) { this.Key = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
