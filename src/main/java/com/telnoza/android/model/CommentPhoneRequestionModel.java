/*
 * Request bean for sending a verification code to one phone number, plus the caller fields.
 */
package com.telnoza.android.model;

/**
 * 发送手机验证码（UserCenter/PostSendPhoneVaildCode、Register/PostSendPhoneVaildCodeForgetPassword）
 */
public class CommentPhoneRequestionModel {
    /**
     * The number is stored as given, with no format check.
     */
    private String Phone;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getPhone() { return Phone; }
    public void setPhone(String value) { this.Phone = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
