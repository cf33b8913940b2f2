/*
 * Holds a CardId with UserId, Token, TimeStamp and OperateUserId strings behind plain getters and
 * setters that store values unchecked.
 */
package com.telnoza.android.model;

public class CardDetailRequestionModel {
    /**
     * 私人账户ID
     */
    private String CardId;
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
     * Declared after the other fields; toString prints it last, matching this order.
     */
    private String OperateUserId;

    public String getOperateUserId() {
        return OperateUserId;
    }

    public void setOperateUserId(String value) {
        this.OperateUserId = value;
    }

    /**
     * 私人账户ID
     */
    public String getCardId() {
        return CardId;
    }

    /**
     * 私人账户ID
     */
    public void setCardId(String value) {
        // Stored as given; null is accepted.
        this.CardId = value;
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
        // Each field is quoted, so unset fields print as 'null'; Token appears in full.
        return "CardDetailRequestionModel{" +
                "CardId='" + CardId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Token='" + Token + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                '}';
    }
}
