/*
 * Describes a paged dish search: a name keyword within a city, optionally narrowed to one ShopId,
 * with the caller's map position and a sort field and direction, followed by the shared caller
 * fields. All values are stored exactly as set; nothing here parses, bounds or combines them.
 */
package com.telnoza.android.model;

/**
 * 搜索菜品（Food/PostFoodSearch）
 */
public class FoodSearchRequestionModel {
    private String CityId;
    private String FoodNameKey;
    /**
     * Coordinates are kept as strings, so a value such as "31.2304" is carried verbatim and a
     * malformed one is not caught here.
     */
    private String CurMapLat;
    private String CurMapLng;
    /**
     * OrderFiled and OrderAscDesc are independent strings; setting one without the other leaves
     * the other null.
     */
    private String OrderFiled;
    private String OrderAscDesc;
    private String ShopId;
    /**
     * The paging ints default to 0 when their setters are never called.
     */
    private int PageIndex;
    private int PageSize;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getCityId() { return CityId; }
    public void setCityId(String value) { this.CityId = value; }

    public String getFoodNameKey() { return FoodNameKey; }
    public void setFoodNameKey(String value) { this.FoodNameKey = value; }

    public String getCurMapLat() { return CurMapLat; }
    public void setCurMapLat(String value) { this.CurMapLat = value; }

    public String getCurMapLng() { return CurMapLng; }
    public void setCurMapLng(String value) { this.CurMapLng = value; }

    public String getOrderFiled() { return OrderFiled; }
    public void setOrderFiled(String value) { this.OrderFiled = value; }

    public String getOrderAscDesc() { return OrderAscDesc; }
    public void setOrderAscDesc(String value) { this.OrderAscDesc = value; }

    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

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
