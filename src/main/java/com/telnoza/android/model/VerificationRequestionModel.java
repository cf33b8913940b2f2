/*
 * Pairs a nested DataBean of phone number, verification id and code with the four user identity
 * values. Both levels are plain holders that validate nothing.
 */
package com.telnoza.android.model;

/**
 * 校验手机验证码（UserCenter/PostUpdatePhoneVerification、Register/PostUpdatePhoneVerification）
 */
public class VerificationRequestionModel {
    /**
     * Data is null until a DataBean is set, and the outer class never creates one, so a request
     * built without it carries no phone or code at all.
     */
    private DataBean Data;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public DataBean getData() { return Data; }
    public void setData(DataBean value) { this.Data = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }

    /**
     * 手机号、验证码 ID 和验证码
     */
    public static class DataBean {
        private String Phone;
        /**
         * VerificationId and VerificationCode are separate Strings; nothing here checks that the
         * code belongs to the id or that the phone is well formed.
         */
        private String VerificationId;
        private String VerificationCode;

        public String getPhone() { return Phone; }
        public void setPhone(String value) { this.Phone = value; }

        public String getVerificationId() { return VerificationId; }
        public void setVerificationId(String value) { this.VerificationId = value; }

        public String getVerificationCode() { return VerificationCode; }
        public void setVerificationCode(String value) { this.VerificationCode = value; }
    }
}
