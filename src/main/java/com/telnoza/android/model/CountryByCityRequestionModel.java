/*
 * Request bean for listing areas under a code, with a count and a nearby flag.
 */
package com.telnoza.android.model;

/**
 * 城市下的区县、区县下的商圈；HasNear 为 "true"/"false"（Area/PostCountyByCityID、Area/PostAreaBusinessBycountyID）
 */
public class CountryByCityRequestionModel {
    private String Code;
    /**
     * Count is an int that defaults to 0. HasNear is a String, so its text is used exactly as set.
     */
    private int Count;
    private String HasNear;
    /**
     * Unlike most requests here, it has no OperateUserId field.
     */
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getCode() { return Code; }
    public void setCode(String value) { this.Code = value; }

    public int getCount() { return Count; }
    public void setCount(int value) { this.Count = value; }

    public String getHasNear() { return HasNear; }
    public void setHasNear(String value) { this.HasNear = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
