/*
 * Gathers every shop-list query parameter as an independent field: location by city and map
 * position, category, area, sort key, filter, a distance window and a name keyword, then page
 * number, page size and the shared caller fields. Each pair of accessors reads or writes one field
 * directly, so any mix of set and unset values can be built.
 */
package com.telnoza.android.model;

/**
 * 店铺列表：城市、分类、商圈、排序、筛选、距离、店名（Shop/PostShopList）
 */
public class SearchShopRequestionModel {
    private String CityID;
    /**
     * Latitude and longitude are strings, carried exactly as set; an empty or null pair is not
     * replaced with a default here.
     */
    private String CurMapLat;
    private String CurMapLng;
    private String ShopTypeID;
    private String AreaID;
    private String OrderBy;
    private String Filter;
    /**
     * DistanceMax and DistanceMin are unparsed strings and are never compared here, so a window
     * such as min "5" with max "2" is stored as given.
     */
    private String DistanceMax;
    private String DistanceMin;
    private String ShopNameKey;
    /**
     * PageIndex and PageSize default to 0 when their setters are not called, and no bound is
     * applied.
     */
    private int PageIndex;
    private int PageSize;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getCityID() { return CityID; }
    public void setCityID(String value) { this.CityID = value; }

    public String getCurMapLat() { return CurMapLat; }
    public void setCurMapLat(String value) { this.CurMapLat = value; }

    public String getCurMapLng() { return CurMapLng; }
    public void setCurMapLng(String value) { this.CurMapLng = value; }

    public String getShopTypeID() { return ShopTypeID; }
    public void setShopTypeID(String value) { this.ShopTypeID = value; }

    public String getAreaID() { return AreaID; }
    public void setAreaID(String value) { this.AreaID = value; }

    public String getOrderBy() { return OrderBy; }
    public void setOrderBy(String value) { this.OrderBy = value; }

    public String getFilter() { return Filter; }
    public void setFilter(String value) { this.Filter = value; }

    public String getDistanceMax() { return DistanceMax; }
    public void setDistanceMax(String value) { this.DistanceMax = value; }

    public String getDistanceMin() { return DistanceMin; }
    public void setDistanceMin(String value) { this.DistanceMin = value; }

    public String getShopNameKey() { return ShopNameKey; }
    public void setShopNameKey(String value) { this.ShopNameKey = value; }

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
