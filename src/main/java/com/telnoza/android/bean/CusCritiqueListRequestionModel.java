/*
 * Carries the parameters of a paged request for a shop's review list: shop and user identifiers,
 * paging numbers, a token and a timestamp, all set and read through plain accessors.
 */
package com.telnoza.android.bean;

public class CusCritiqueListRequestionModel {

    /**
     * Every identifier, and the timestamp, is a String, so numeric values must be converted to
     * text by the caller before they are set.
     */
    private String ShopId;
    /**
     * PageIndex and PageSize are boxed Integer, so they start as null. A read that unboxes, such
     * as int i = getPageIndex(), throws NullPointerException until they are set.
     */
    private Integer PageIndex;
    private Integer PageSize;
    private String OperateUserId;
    private String Token;
    private String UserId;
    private String TimeStamp;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public Integer getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(Integer PageIndex) {
        this.PageIndex = PageIndex;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public void setPageSize(Integer PageSize) {
        this.PageSize = PageSize;
    }

    public String getOperateUserId() {
        return OperateUserId;
    }

    public void setOperateUserId(String OperateUserId) {
        this.OperateUserId = OperateUserId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    @Override
    public String toString() {
        return "CusCritiqueListRequestionModel{" +
                "ShopId='" + ShopId + '\'' +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
