/*
 * Holds the fields of a paged request for one record's detail list. It is a plain bean with one
 * getter and setter per field and no checks, so unset strings stay null and unset ints stay 0.
 */
package com.telnoza.android.model;

/**
 * 店铺/活动的云彩贡献明细（CloudManager/PostCloudDistributionDetailOfShopList、…OfActivityList）
 */
public class CloudDistributionDetailOfShopListRequestion {
    private String Id;
    /**
     * PageIndex and PageSize are primitive ints, so a request built without setting them carries 0
     * for both rather than an unset value.
     */
    private int PageIndex;
    private int PageSize;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getId() { return Id; }
    public void setId(String value) { this.Id = value; }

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
