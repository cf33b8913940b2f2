/*
 * Request bean to collect or uncollect one shop, together with the caller fields.
 */
package com.telnoza.android.model;

/**
 * 收藏或取消收藏店铺（Shop/PostCollectShop）
 */
public class CollectShopRequestionModel {
    private String ShopId;
    /**
     * This is a primitive boolean, so it is false until setCollect is called; its getter is
     * isCollect.
     */
    private boolean Collect;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

    public boolean isCollect() { return Collect; }
    public void setCollect(boolean value) { this.Collect = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
