/*
 * Request bean that confirms served food for one order. It names the order, shop and table
 * together with the caller fields.
 */
package com.telnoza.android.model;

/**
 * 确认上菜（CusSubmitOrder/PostConfirmUpFood）
 */
public class ConfirmUpFoodRequestionModel {
    /**
     * All three identifiers are plain strings with no checks, and any left unset stay null.
     */
    private String OrderId;
    private String ShopId;
    private String TableId;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getOrderId() { return OrderId; }
    public void setOrderId(String value) { this.OrderId = value; }

    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

    public String getTableId() { return TableId; }
    public void setTableId(String value) { this.TableId = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
