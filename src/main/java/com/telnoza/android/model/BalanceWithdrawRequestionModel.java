/*
 * Holds bank details (type, owner, number, name), an amount and a pay password together with Id,
 * OperateUserId, Token, UserId and TimeStamp, all as strings with plain getters and setters.
 */
package com.telnoza.android.model;

public class BalanceWithdrawRequestionModel {
    private String Id;
    private String BankType;
    private String BankOwn;
    private String BankNum;
    private String BankName;
    private String Apply_Amount;
    private String PayPassword;
    private String OperateUserId;
    private String Token;
    private String UserId;
    private String TimeStamp;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getBankType() {
        return BankType;
    }

    public void setBankType(String value) {
        this.BankType = value;
    }

    public String getBankOwn() {
        return BankOwn;
    }

    public void setBankOwn(String value) {
        this.BankOwn = value;
    }

    public String getBankNum() {
        return BankNum;
    }

    public void setBankNum(String value) {
        // The bank number is a String, so leading zeros and spaces are kept exactly as entered.
        this.BankNum = value;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String value) {
        this.BankName = value;
    }

    public String getApply_Amount() {
        return Apply_Amount;
    }

    public void setApply_Amount(String value) {
        // The amount is text and nothing here parses it, so "12.50", "-5" and "abc" are all stored
        // as given.
        this.Apply_Amount = value;
    }

    public String getPayPassword() {
        return PayPassword;
    }

    public void setPayPassword(String value) {
        // The password is held as a plain String field for as long as this object lives.
        this.PayPassword = value;
    }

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
        // PayPassword and Token are masked: a null prints bare as null, and any other value, even
        // an empty string, prints as '***', so the value itself never reaches the output. The
        // other fields are quoted and printed in full.
        return "BalanceWithdrawRequestionModel{" +
                "Id='" + Id + '\'' +
                ", BankType='" + BankType + '\'' +
                ", BankOwn='" + BankOwn + '\'' +
                ", BankNum='" + BankNum + '\'' +
                ", BankName='" + BankName + '\'' +
                ", Apply_Amount='" + Apply_Amount + '\'' +
                ", PayPassword=" + (PayPassword == null ? "null" : "'***'") +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token=" + (Token == null ? "null" : "'***'") +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
