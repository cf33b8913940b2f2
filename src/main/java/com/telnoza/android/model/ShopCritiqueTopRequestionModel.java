/*
 * Pairs a ShopId and a result count with the shared caller fields, each held as a plain string.
 */
package com.telnoza.android.model;

/**
 * 店铺最新的几条评论，Top 为条数（CusCritique/PostCusCritiqueTop）
 */
public class ShopCritiqueTopRequestionModel {
    private String ShopId;
    /**
     * Top is a String, not an int, so a count such as "3" is carried as text and a non-numeric
     * value is not caught here.
     */
    private String Top;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

    public String getTop() { return Top; }
    public void setTop(String value) { this.Top = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
