/*
 * Holds an id, an operating user id, a token, a user id and a timestamp as strings. The last two
 * fields are declared after their accessors, which Java allows because where a field sits in the
 * class body does not affect method access, and toString still prints all five.
 */
package com.telnoza.android.model;

public class OpoinoinDetailRequestionModel {

    /** 主键
     */
    private String Id;
    /**
     *
     操作当前用户
     */
    private String OperateUserId;
    /**
     *
     Token
     */
    private String Token;

    public String getId() { return Id; }
    public void setId(String value) { this.Id = value; }

    /**
     *
     操作当前用户
     */
    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    /**
     *
     Token
     */
    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    /**
     * Reads UserId, which is declared further down; where it sits in the class body makes no
     * difference to the value returned.
     */
    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
    /**用户ID*/
    private String UserId;
    /**时间截*/
    private String TimeStamp;
    @Override
    public String toString() {
        return "OpoinoinDetailRequestionModel{" +
                "Id='" + Id + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
