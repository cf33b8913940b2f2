/*
 * Carries an ID plus the operating user id, user id, token and timestamp as strings, each set and
 * read through a matching accessor pair. No constructor is declared, so callers build it empty and
 * fill it with setters, and any field left unset stays null.
 */
package com.telnoza.android.model;

public class LoadShoppingCarRequestionModel {
    private String ID;
    private String OperateUserId;
    private String Token;
    private String UserId;
    private String TimeStamp;

    public String getID() { return ID; }
    public void setID(String value) { this.ID = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }


    /**
     * Every field appears in quotes, so an unset one prints as 'null'.
     */
    @Override
    public String toString() {
        return "LoadShoppingCarRequestionModel{" +
                "ID='" + ID + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
