/*
 * Looks up one booking by Id with the shared caller fields; it has the same fields as
 * IdRequestionModel but is a separate type, so neither can be passed in place of the other.
 */
package com.telnoza.android.model;

/**
 * 预订详情（CusReserve/PostShopDetail）
 */
public class IntentDetailRequestionModel {
    private String Id;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getId() { return Id; }
    public void setId(String value) { this.Id = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
