/*
 * Plain holder for a response with a single String Data value beside the usual int Code, Message,
 * Object Description and int LogEnabled, and no list. Getters and setters pass values through
 * unchanged, and toString prints all five fields, quoting only the two Strings.
 */
package com.telnoza.android.bean;

public class HeadInfo {

    /**
     * Data is a String that starts as null, and nothing here parses or validates it.
     */
    private String Data;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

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

    @Override
    public String toString() {
        return "HeadInfo{" +
                "Data='" + Data + '\'' +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }
}
