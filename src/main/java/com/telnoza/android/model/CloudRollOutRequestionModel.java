/*
 * Request bean for an exchange between two balances. It holds the amount, a pay password and the
 * caller fields, each behind a plain getter and setter.
 */
package com.telnoza.android.model;

/**
 * 云彩与金币互换（CloudManager/PostCloudExchangeJinbi、PostJinbiExchangeCloud）
 */
public class CloudRollOutRequestionModel {
    /**
     * The amount is kept as a String, so no numeric parsing, rounding or range check happens here.
     * An unset amount stays null.
     */
    private String ExchangeAmount;
    private String PayPassword;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getExchangeAmount() { return ExchangeAmount; }
    public void setExchangeAmount(String value) { this.ExchangeAmount = value; }

    public String getPayPassword() { return PayPassword; }
    public void setPayPassword(String value) { this.PayPassword = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
