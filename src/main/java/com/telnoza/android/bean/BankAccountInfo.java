/*
 * Returns every account at once in List, with no paging fields, beside the Code, Message,
 * Description and LogEnabled envelope. Each element's fields, getters and toString all come from
 * the parent class it extends.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * All the user's receipt (bank) accounts, unpaged.
 */
public class BankAccountInfo {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * Null when never set, which differs from an empty list; any loop over it needs a null check.
     */
    private List<ListBean> List;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object Description) {
        this.Description = Description;
    }

    public int getLogEnabled() {
        return LogEnabled;
    }

    public void setLogEnabled(int LogEnabled) {
        this.LogEnabled = LogEnabled;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        // Prints List through List.toString, so each element uses the toString it inherits.
        return "BankAccountInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * The same account record that AccountDetailInfo returns for one account.
     */
    public static class ListBean extends AccountDetailInfo.DataBean {
    }
}
