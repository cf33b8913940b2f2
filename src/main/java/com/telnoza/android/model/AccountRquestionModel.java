/*
 * Holds a list of id strings alongside OperateUserId, Token, UserId and TimeStamp, each read and
 * written through a plain getter and setter.
 */
package com.telnoza.android.model;

import java.util.List;

public class AccountRquestionModel {
    private String OperateUserId;
    private String Token;
    private String UserId;
    private String TimeStamp;
    private List<String> Ids;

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

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String value) {
        this.TimeStamp = value;
    }

    public List<String> getIds() {
        // Returns the stored list itself rather than a copy, so changes made through the returned
        // list show up in this model.
        return Ids;
    }

    public void setIds(List<String> ids) {
        // Keeps the caller's list reference, so later edits the caller makes to that list change
        // what this model holds.
        Ids = ids;
    }

    @Override
    public String toString() {
        // Ids is printed unquoted through List.toString, for example Ids=[7, 9], or Ids=null when
        // unset.
        return "AccountRquestionModel{" +
                "OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                ", Ids=" + Ids +
                '}';
    }
}
