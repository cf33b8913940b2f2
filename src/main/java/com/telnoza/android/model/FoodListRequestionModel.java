/*
 * Names a dish category by FoodTypeID within a ShopId alongside the caller's ids and credentials;
 * one instance shape can serve both list endpoints in its header, since no field in it tells
 * dishes and packages apart.
 */
package com.telnoza.android.model;

/**
 * 某分类下的菜品/套餐（Food/PostFoodList、Package/PostPackageList）
 */
public class FoodListRequestionModel {
    private String FoodTypeID;
    private String ShopId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getFoodTypeID() { return FoodTypeID; }
    public void setFoodTypeID(String value) { this.FoodTypeID = value; }

    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
