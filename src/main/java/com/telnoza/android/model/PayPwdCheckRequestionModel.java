/*
 * Holds a pay password together with the operating user id, token, user id and timestamp, all
 * strings that are stored and returned exactly as given.
 */
package com.telnoza.android.model;

public class PayPwdCheckRequestionModel {
    /**
     * 支付密码
     */
    private String PayPassword;
    /**
     * 操作当前用户
     */
    private String OperateUserId;
    private String Token;
    private String UserId;
    /**
     * 时间截
     */
    private String TimeStamp;

    /*
        支付密码
    */
    public String getPayPassword() {
        return PayPassword;
    }

    /**
     * No length or format check is made on the password; any string, or null, is kept.
     */
    public void setPayPassword(String value) {
        this.PayPassword = value;
    }

    /**
     * 操作当前用户
     */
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

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String value) {
        this.TimeStamp = value;
    }

    @Override
    public String toString() {
        // OperateUserId and UserId print unquoted, unlike the other fields, so an id of 12 shows
        // as OperateUserId=12 and an unset one as OperateUserId=null.
        return "PayPwdCheckRequestionModel{" +
                "PayPassword='" + PayPassword + '\'' +
                ", OperateUserId=" + OperateUserId +
                ", Token='" + Token + '\'' +
                ", UserId=" + UserId +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
