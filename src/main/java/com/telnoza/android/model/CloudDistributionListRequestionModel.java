/*
 * Request bean for a paged record list bounded by two strings, ST and ET, plus paging and the
 * caller fields.
 */
package com.telnoza.android.model;

/**
 * 云彩活动记录，ST/ET 为起止日期（CloudManager/PostCloudDistributionList）
 */
public class CloudDistributionListRequestionModel {
    /**
     * The bounds are stored exactly as given. Nothing parses them or checks that ST comes before
     * ET, so format and order are left to whoever fills the bean.
     */
    private String ST;
    private String ET;
    /**
     * The paging ints default to 0 when never set.
     */
    private int PageIndex;
    private int PageSize;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getST() { return ST; }
    public void setST(String value) { this.ST = value; }

    public String getET() { return ET; }
    public void setET(String value) { this.ET = value; }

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
