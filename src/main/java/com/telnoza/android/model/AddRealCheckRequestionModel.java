/*
 * Holds a user's identity details (user id, real name, card type and number, up to three image
 * URLs) with OperateUserId, Token and TimeStamp, all as strings with plain getters and setters.
 */
package com.telnoza.android.model;

public class AddRealCheckRequestionModel {
    /**
     * 用户ID
     */
    private String UserId;
    /**
     * 真实姓名
     */
    private String RealName;
    /**
     * 证件类型
     */
    private String CardType;
    /**
     * 证件号码
     */
    private String CardNum;
    /**
     * 证件照图片1
     */
    private String Url1;
    /**
     * 证件照图片2
     */
    private String Url2;
    /**
     * 证件照图片3
     */
    private String Url3;
    private String OperateUserId;
    private String Token;
    /**
     * 时间戳
     */
    private String TimeStamp;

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
     * 真实姓名
     */
    public String getRealName() {
        return RealName;
    }

    /**
     * 真实姓名
     */
    public void setRealName(String value) {
        this.RealName = value;
    }

    /**
     * 证件类型
     */
    public String getCardType() {
        return CardType;
    }

    /**
     * 证件类型
     */
    public void setCardType(String value) {
        // Card type is kept as free text; no set of allowed values is enforced here, so any
        // string, including null, is accepted.
        this.CardType = value;
    }

    /**
     * 证件号码
     */
    public String getCardNum() {
        return CardNum;
    }

    /**
     * 证件号码
     */
    public void setCardNum(String value) {
        // The number is held as a String, which keeps leading zeros and letters that a numeric
        // type would drop or reject.
        this.CardNum = value;
    }

    /**
     * 证件照图片1
     */
    public String getUrl1() {
        return Url1;
    }

    /**
     * 证件照图片1
     */
    public void setUrl1(String value) {
        // The three image slots are independent: setting Url1 does not fill or shift Url2 or Url3,
        // and any slot left unset stays null.
        this.Url1 = value;
    }

    /**
     * 证件照图片2
     */
    public String getUrl2() {
        return Url2;
    }

    /**
     * 证件照图片2
     */
    public void setUrl2(String value) {
        this.Url2 = value;
    }

    /**
     * 证件照图片3
     */
    public String getUrl3() {
        return Url3;
    }

    /**
     * 证件照图片3
     */
    public void setUrl3(String value) {
        this.Url3 = value;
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
        // Prints every field in full, including RealName, CardNum and Token; a null field shows as
        // 'null' inside quotes.
        return "AddRealCheckRequestionModel{" +
                "UserId='" + UserId + '\'' +
                ", RealName='" + RealName + '\'' +
                ", CardType='" + CardType + '\'' +
                ", CardNum='" + CardNum + '\'' +
                ", Url1='" + Url1 + '\'' +
                ", Url2='" + Url2 + '\'' +
                ", Url3='" + Url3 + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
