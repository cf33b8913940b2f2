/*
 * Carries an ID alongside the operating user id, token, user id and timestamp, all strings that
 * the setters store unchanged and the getters return.
 */
package com.telnoza.android.model;

/**
 * Its fields and toString layout match LoadShoppingCarRequestionModel field for field, yet the two
 * types are unrelated, so neither can stand in for the other.
 */
public class OrderShoppingCarRequestionModel {
    private String ID;
    /**
     *
     当前操作用户Id
     */
    private String OperateUserId;
    private String Token;
    private String UserId;
    private String TimeStamp;

    public String getID() { return ID; }
    public void setID(String value) { this.ID = value; }

    /**
     *
     当前操作用户Id
     */
    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    /**时间戳
        */
    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }


    @Override
    public String toString() {
        // Prints all five fields in quotes, in declaration order.
        return "OrderShoppingCarRequestionModel{" +
                "ID='" + ID + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
