/*
 * Collects a booking: shop, meal time, party size, customer name, a sex flag, phone, a
 * verification code and a note, plus the shared caller fields. Each setter stores its value
 * unchanged, and no field is checked against another.
 */
package com.telnoza.android.model;

/**
 * 预订（CusReserve/PostCusReserve）
 */
public class IndentBookRequestionmodel {
    private String ShopID;
    private String MealTime;
    /**
     * ReserveCount is an int and Sex a boolean, so an instance whose setters are never called
     * carries 0 people and false rather than null.
     */
    private int ReserveCount;
    private String CustomerName;
    private boolean Sex;
    private String CustomerPhone;
    private String VerificationCode;
    private String Introduction;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
    /**
     * The booking fields have setters but no getters, so app code can write them, yet only a
     * field-level reader such as a reflection-based mapper can read them back.
     */
    public void setShopID(String value) { this.ShopID = value; }
    public void setMealTime(String value) { this.MealTime = value; }
    public void setReserveCount(int value) { this.ReserveCount = value; }
    public void setCustomerName(String value) { this.CustomerName = value; }
    public void setSex(boolean value) { this.Sex = value; }
    public void setCustomerPhone(String value) { this.CustomerPhone = value; }
    public void setVerificationCode(String value) { this.VerificationCode = value; }
    public void setIntroduction(String value) { this.Introduction = value; }
}
