/*
 * Holds an old and a new password with the four user identity values, each a String set through
 * plain setters. The class keeps them exactly as given, with no hashing, comparison or length
 * check.
 */
package com.telnoza.android.model;

/**
 * 修改登录密码/支付密码（UserCenter/PostUpdatePassword、PostSetPayPassword、PostUpdatePayPassword）
 */
public class UpdatePasswordRequestModel {
    /**
     * Nothing here compares OldPassword with NewPassword, so an identical pair is carried as is.
     */
    private String OldPassword;
    private String NewPassword;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getOldPassword() { return OldPassword; }
    public void setOldPassword(String value) { this.OldPassword = value; }

    public String getNewPassword() { return NewPassword; }
    public void setNewPassword(String value) { this.NewPassword = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
