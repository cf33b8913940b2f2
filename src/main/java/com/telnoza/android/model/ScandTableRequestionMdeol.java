/*
 * Carries a table id with the operating user id, token, user id and timestamp as strings, each
 * behind a getter and setter that store and return it unchanged.
 */
package com.telnoza.android.model;

/**
 * Declares no toString, so printing it gives Object's default class-name-and-hash form rather than
 * its field values.
 */
public class ScandTableRequestionMdeol {

    private String TableId;
    private String OperateUserId;
    private String Token;
    private String UserId;
    private String TimeStamp;

    public String getTableId() { return TableId; }
    public void setTableId(String value) { this.TableId = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }




}
