/*
 * Holds four strings, an operating user id, a user id, a token and a timestamp, behind plain
 * getters and setters, with a toString that lists them. Nothing is checked or derived: each setter
 * stores its argument as given, null included, and each field stays null until it is set.
 */
package com.telnoza.android.model;

public class IsSetPayPassRequestModel {
    /**操作当前用户
     */
    private String OperateUserId;
    /**
     * 	用户
     */
    private String UserId;
    private String Token;
    private String TimeStamp;
    /*操作当前用户
*/
    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    /*
    用户
*/
    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }


    @Override
    public String toString() {
        return "IsSetPayPassRequestModel{" +
                "OperateUserId='" + OperateUserId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Token='" + Token + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
