/*
 * Holds a Key plus UserId, Token, TimeStamp and OperateUserId strings behind plain getters and
 * setters.
 */
package com.telnoza.android.model;

public class ChangeUserNameRequestModel {
    /**
     * 昵称
     */
    private String Key;
    /**
     * 用户ID
     */
    private String UserId;
    /**
     * Token
     */
    private String Token;
    /**
     * 时间戳
     */
    private String TimeStamp;

    /**
     * Declared after the other fields and printed last by toString.
     */
    private String OperateUserId;

    public String getOperateUserId() {
        return OperateUserId;
    }

    public void setOperateUserId(String value) {
        this.OperateUserId = value;
    }

    /**
     * 昵称
     */
    public String getKey() {
        return Key;
    }

    /**
     * 昵称
     */
    public void setKey(String value) {
        // The value goes into the generic Key field with no length or character check.
        this.Key = value;
    }

    /**
     * 用户ID
     */
    public String getUserId() {
        return UserId;
    }

    /**
     * 用户ID
     */
    public void setUserId(String value) {
        this.UserId = value;
    }

    /**
     * Token
     */
    public String getToken() {
        return Token;
    }

    /**
     * Token
     */
    public void setToken(String value) {
        this.Token = value;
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
        // Every field is quoted, so unset values show as 'null'; Token appears in full.
        return "ChangeUserNameRequestModel{" +
                "Key='" + Key + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Token='" + Token + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                '}';
    }
}
