/*
 * Holds a Key with OperateUserId, Token, UserId and TimeStamp strings behind plain getters and
 * setters.
 */
package com.telnoza.android.model;

public class CardMoneyPayInDetailRequestionmodel {
    /**
     * 消费记录ID
     */
    private String Key;
    private String OperateUserId;
    private String Token;
    private String UserId;
    /**
     * 时间戳
     */
    private String TimeStamp;

    /**
     * 消费记录ID
     */
    public String getKey() {
        return Key;
    }

    /**
     * 消费记录ID
     */
    public void setKey(String value) {
        // Key takes any string, null included, and no format check is applied.
        this.Key = value;
    }

    public String getOperateUserId() {
        return OperateUserId;
    }

    public void setOperateUserId(String value) {
        this.OperateUserId = value;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String value) {
        this.Token = value;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    /**
     * 时间戳
     */
    public String getTimeStamp() {
        return TimeStamp;
    }

    /**
     * 时间戳
     */
    public void setTimeStamp(String value) {
        this.TimeStamp = value;
    }

    @Override
    public String toString() {
        // Every field is quoted, so a null Key prints as Key='null'; Token is shown in full.
        return "CardMoneyPayInDetailRequestionmodel{" +
                "Key='" + Key + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
