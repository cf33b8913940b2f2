/*
 * Carries a card ID and a password with the four user identity values, each a String set and read
 * through plain accessors.
 */
package com.telnoza.android.model;

/**
 * 消费详情（UserCenter/PostUserPayDetail）
 */
public class UserPayDetailRequestionModel {
    private String CardID;
    /**
     * Password is held as the String the caller sets, with no hashing or masking. No toString is
     * defined here, so the default Object form never includes it.
     */
    private String Password;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getCardID() { return CardID; }
    public void setCardID(String value) { this.CardID = value; }

    public String getPassword() { return Password; }
    public void setPassword(String value) { this.Password = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
