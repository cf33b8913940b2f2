/*
 * Holds Key, UserId, Token and TimeStamp strings; unlike the neighbouring models it has no
 * OperateUserId.
 */
package com.telnoza.android.model;

public class CardPayRequestionModel {
    private String Key;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getKey() {
        return Key;
    }

    public void setKey(String value) {
        this.Key = value;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String value) {
        this.Token = value;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String value) {
        this.TimeStamp = value;
    }

    @Override
    public String toString() {
        // UserId is printed without quotes, so null appears as UserId=null while the other fields
        // show 'null'.
        return "CardPayRequestionModel{" +
                "Key='" + Key + '\'' +
                ", UserId=" + UserId +
                ", Token='" + Token + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
