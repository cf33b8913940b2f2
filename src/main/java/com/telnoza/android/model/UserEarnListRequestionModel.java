/*
 * Carries one page request for income or spending entries, with a page index, a page size and the
 * four user identity values, all through plain accessors.
 */
package com.telnoza.android.model;

/**
 * 收入/支出列表，PageSize 为文本（UserCenter/PostUserEarnList、PostUserPayList）
 */
public class UserEarnListRequestionModel {
    private int PageIndex;
    /**
     * Unlike PageIndex, PageSize starts null rather than 0, and a caller holding an int must
     * convert it; for example, String.valueOf(20) gives "20".
     */
    private String PageSize;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public int getPageIndex() { return PageIndex; }
    public void setPageIndex(int value) { this.PageIndex = value; }

    public String getPageSize() { return PageSize; }
    public void setPageSize(String value) { this.PageSize = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
