/*
 * Request bean for a paged coupon list with three string filters, plus paging and the caller
 * fields.
 */
package com.telnoza.android.model;

/**
 * 我的优惠券列表（UserCoupon/PostCouponList）
 */
public class CouponListRequestionModel {
    /**
     * The filters are Strings, so any of them may be left null. Nothing here restricts their
     * values.
     */
    private String RuleType;
    private String IsState;
    private String IsUsed;
    /**
     * The paging ints default to 0 when never set.
     */
    private int PageIndex;
    private int PageSize;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getRuleType() { return RuleType; }
    public void setRuleType(String value) { this.RuleType = value; }

    public String getIsState() { return IsState; }
    public void setIsState(String value) { this.IsState = value; }

    public String getIsUsed() { return IsUsed; }
    public void setIsUsed(String value) { this.IsUsed = value; }

    public int getPageIndex() { return PageIndex; }
    public void setPageIndex(int value) { this.PageIndex = value; }

    public int getPageSize() { return PageSize; }
    public void setPageSize(int value) { this.PageSize = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
