/*
 * Groups an operating user id, an ID, a user id, a token and a timestamp, all strings, with
 * matching getters and setters.
 */
package com.telnoza.android.model;

/**
 * 查找  需要提交的参数
 */

public class ParentIdRequestionModel {

    /**
     * All five fields start null, since the class has only the implicit no-argument constructor.
     */
    private String OperateUserId;
    private String ID;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getID() { return ID; }
    public void setID(String value) { this.ID = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }


    @Override
    public String toString() {
        // toString prints ID first even though OperateUserId is declared first; the output order
        // is fixed here and does not follow the field order.
        return "ParentIdRequestionModel{" +
                "ID='" + ID + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Token='" + Token + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
