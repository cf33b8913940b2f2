/*
 * Holds the values of a roll-out as strings: a member number (OutUserId), an amount (OutPrice), a
 * pay password, and the operating user id, token, user id and timestamp. Each accessor stores or
 * returns its field unchanged, and toString lists all seven in quotes in declaration order.
 */
package com.telnoza.android.model;

public class RollOutRequestionModel {

    /**
     *
     会员号
     */
    private String OutUserId;
    /**
     *
     交易金额
     */
    private String OutPrice;
    /**
     *
     支付密码
     */
    private String PayPassword;
    /**
     *
     操作当前用户
     */
    private String OperateUserId;
    /**
     *
     Token
     */
    private String Token;
    /**
     *
     用户Id
     */
    private String UserId;
    /**
     *
     时间戳
     */
    private String TimeStamp;



    /**
     *
     会员号
     */
    public String getOutUserId() {
        return OutUserId;
    }

    /**
     * No check ties OutUserId to UserId or OperateUserId, so the same id may be set in all three.
     */
    public void setOutUserId(String value) {
        this.OutUserId = value;
    }

    /**
     *
     交易金额
     */
    public String getOutPrice() {
        return OutPrice;
    }

    /**
     * The amount is text, not a number, so a value such as "12.50" is kept exactly as written,
     * with no parsing, rounding or sign check here.
     */
    public void setOutPrice(String value) {
        this.OutPrice = value;
    }

    /**
     *
     支付密码
     */
    public String getPayPassword() {
        return PayPassword;
    }

    public void setPayPassword(String value) {
        this.PayPassword = value;
    }

    /**
     *
     操作当前用户
     */
    public String getOperateUserId() {
        return OperateUserId;
    }

    public void setOperateUserId(String value) {
        this.OperateUserId = value;
    }

    /**
     *
     Token
     */
    public String getToken() {
        return Token;
    }

    public void setToken(String value) {
        this.Token = value;
    }

    /**
     *
     用户Id
     */
    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    /**
     *
     时间戳
     */
    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String value) {
        this.TimeStamp = value;
    }

    @Override
    public String toString() {
        // Unset fields appear as 'null' in quotes, for example OutPrice='null'.
        return "RollOutRequestionModel{" +
                "OutUserId='" + OutUserId + '\'' +
                ", OutPrice='" + OutPrice + '\'' +
                ", PayPassword='" + PayPassword + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
