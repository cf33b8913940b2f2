/*
 * Request bean for a paged list of collected shops that also carries the caller's current map
 * position.
 */
package com.telnoza.android.model;

/**
 * 收藏的店铺列表（Shop/PostCollectShopList）
 */
public class CollectShopListRequestionModel {
    /**
     * Latitude and longitude are stored as strings exactly as set. Nothing here parses or
     * range-checks them, and either may be left null.
     */
    private String CurMapLat;
    private String CurMapLng;
    private int PageIndex;
    private int PageSize;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getCurMapLat() { return CurMapLat; }
    public void setCurMapLat(String value) { this.CurMapLat = value; }

    public String getCurMapLng() { return CurMapLng; }
    public void setCurMapLng(String value) { this.CurMapLng = value; }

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
