/*
 * Holds the values for a password reset: a phone number, the new password, and a verification code
 * with its id, all strings that the setters store unchanged.
 */
package com.telnoza.android.model;

public class ResetPasswordRequestionModel {
    private String Phone;
    private String NewPassword;
    private String VerificationCode;
    private String VerificationId;

    public String getPhone() { return Phone; }
    public void setPhone(String value) { this.Phone = value; }

    public String getNewPassword() { return NewPassword; }
    /**
     * No strength or length check happens here; any string or null is kept.
     */
    public void setNewPassword(String value) { this.NewPassword = value; }

    public String getVerificationCode() { return VerificationCode; }
    public void setVerificationCode(String value) { this.VerificationCode = value; }

    public String getVerificationId() { return VerificationId; }
    public void setVerificationId(String value) { this.VerificationId = value; }


    @Override
    public String toString() {
        // All four fields print in quotes, in declaration order.
        return "ResetPasswordRequestionModel{" +
                "Phone='" + Phone + '\'' +
                ", NewPassword='" + NewPassword + '\'' +
                ", VerificationCode='" + VerificationCode + '\'' +
                ", VerificationId='" + VerificationId + '\'' +
                '}';
    }
}
