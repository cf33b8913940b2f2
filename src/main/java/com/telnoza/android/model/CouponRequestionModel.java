/*
 * Holds the five string values for a coupon claim as a mutable bean; each private field has a
 * getter and setter that read or write it directly with no validation, so any field that is never
 * set stays null.
 */
package com.telnoza.android.model;

/**
 * 领取优惠券（UserCoupon/PostCoupon）
 */
public class CouponRequestionModel {
    private String CouponRuleID;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getCouponRuleID() { return CouponRuleID; }
    public void setCouponRuleID(String value) { this.CouponRuleID = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
