/*
 * Collects the values of a registration, all as strings: a phone number, a verification id and
 * code, a login password with its confirmation, and a parent user id. Each setter stores its
 * argument unchanged, and nothing here compares LoginPwd with ConfirmLoginPwd, so a mismatch
 * passes through untouched.
 */
package com.telnoza.android.model;

public class RegisterRequestModel {

    /**
     * 确认密码
     */
    private String ConfirmLoginPwd;
    /**
     * 电话
     */
    private String Phone;
    /**
     * 验证码
     */
    private String VerificationCode;
    /**
     * 验证ID
     */
    private String VerificationId;
    /**
     * 用户密码
     */
    private String LoginPwd;
    /**
     * 父级ID
     */
    private String ParentUserId;

    /**
     确认密码
     */
    public String getConfirmLoginPwd() {
        return ConfirmLoginPwd;
    }

    /**
     * Stores the confirmation as given, without checking it against the value passed to
     * setLoginPwd.
     */
    public void setConfirmLoginPwd(String value) {
        this.ConfirmLoginPwd = value;
    }

    /**
     * 电话
     */
    public String getPhone() {
        return Phone;
    }

    public void setPhone(String value) {
        this.Phone = value;
    }

    /**
     * 验证码
     */
    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String value) {
        this.VerificationCode = value;
    }

    /**
     * 验证ID
     */
    public String getVerificationId() {
        return VerificationId;
    }

    public void setVerificationId(String value) {
        this.VerificationId = value;
    }

    /**
     * 用户密码
     */
    public String getLoginPwd() {
        return LoginPwd;
    }

    public void setLoginPwd(String value) {
        this.LoginPwd = value;
    }

    /**
     * 父级ID
     */
    public String getParentUserId() {
        return ParentUserId;
    }

    /**
     * ParentUserId may be left null, since the class sets no default.
     */
    public void setParentUserId(String value) {
        this.ParentUserId = value;
    }

    @Override
    public String toString() {
        // ParentUserId is the only field printed without quotes, so a parent id of 100 shows as
        // ParentUserId=100 and an unset one as ParentUserId=null.
        return "RegisterRequestModel{" +
                "ConfirmLoginPwd='" + ConfirmLoginPwd + '\'' +
                ", Phone='" + Phone + '\'' +
                ", VerificationCode='" + VerificationCode + '\'' +
                ", VerificationId='" + VerificationId + '\'' +
                ", LoginPwd='" + LoginPwd + '\'' +
                ", ParentUserId=" + ParentUserId +
                '}';
    }
}
