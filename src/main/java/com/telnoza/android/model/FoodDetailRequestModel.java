/*
 * Identifies one dish by FoodID within a ShopId, plus UserId, Token and TimeStamp; unlike most
 * requests here it has no OperateUserId field, so code that fills that value on every request
 * cannot do so for this class.
 */
package com.telnoza.android.model;

/**
 * 菜品详情（Food/PostFoodDetail）
 */
public class FoodDetailRequestModel {
    private String FoodID;
    private String ShopId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getFoodID() { return FoodID; }
    public void setFoodID(String value) { this.FoodID = value; }

    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
