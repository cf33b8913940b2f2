/*
 * Request bean carrying only paging and the caller fields, shared by several list requests.
 */
package com.telnoza.android.model;

/**
 * 只带分页的通用请求（推荐人列表、收款账户、提现记录、金币/积分明细）
 */
public class CommentPageRequestionModel {
    /**
     * Both ints default to 0 if never set, and no bounds are enforced here.
     */
    private int PageIndex;
    private int PageSize;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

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
