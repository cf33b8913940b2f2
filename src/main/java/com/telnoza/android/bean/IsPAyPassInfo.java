/*
 * Holds a boxed Boolean Data next to Code, Message, Description and LogEnabled, all reached
 * through plain accessors. The class has no toString override.
 */
package com.telnoza.android.bean;

public class IsPAyPassInfo {

    /**
     * Boolean rather than boolean, so getData returns null when never set. Unboxing that result
     * into a boolean throws a NullPointerException.
     */
    private Boolean Data;
    private int Code;
    private String Message;
    private String Description;
    private int LogEnabled;

    public Boolean getData() {
        return Data;
    }

    public void setData(Boolean Data) {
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

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getLogEnabled() {
        return LogEnabled;
    }

    public void setLogEnabled(int LogEnabled) {
        this.LogEnabled = LogEnabled;
    }
}
