/*
 * Holds a ShopId, a page index and a page size, and OperateUserId, Token, UserId and TimeStamp
 * strings behind plain getters and setters.
 */
package com.telnoza.android.model;

public class CardListRequestionModel {
    /**
     * 店铺ID
     */
    private String ShopId;
    /**
     * 分页 页索引
     */
    private int PageIndex;
    /**
     * 分页 页大小
     */
    private int PageSize;
    private String OperateUserId;
    private String Token;
    private String UserId;
    /**
     * 时间戳
     */
    private String TimeStamp;

    /**
     * 店铺ID
     */
    public String getShopId() {
        return ShopId;
    }

    /**
     * 店铺ID
     */
    public void setShopId(String value) {
        // Stored as given with no check; null is accepted.
        this.ShopId = value;
    }

    /**
     * 分页 页索引
     */
    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * 分页 页索引
     */
    public void setPageIndex(int value) {
        // No range check is made; a fresh instance reads PageIndex 0 until this is called.
        this.PageIndex = value;
    }

    /**
     * 分页 页大小
     */
    public int getPageSize() {
        return PageSize;
    }

    /**
     * 分页 页大小
     */
    public void setPageSize(int value) {
        // Any int, including 0 or a negative number, is stored; a size that is never set reads 0.
        this.PageSize = value;
    }

    public String getOperateUserId() {
        return OperateUserId;
    }

    public void setOperateUserId(String value) {
        this.OperateUserId = value;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String value) {
        this.Token = value;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    /**
     * 时间戳
     */
    public String getTimeStamp() {
        return TimeStamp;
    }

    /**
     * 时间戳
     */
    public void setTimeStamp(String value) {
        this.TimeStamp = value;
    }

    @Override
    public String toString() {
        // The paging ints print bare, for example PageIndex=1, PageSize=20, while the string
        // fields print quoted, with null shown as 'null'.
        return "CardListRequestionModel{" +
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
