/*
 * Holds a response envelope with only status fields (Code, Message, Description and LogEnabled)
 * and no Data payload. Unlike the sibling beans, Description is typed String, so only text or null
 * can be stored in it.
 */
package com.telnoza.android.bean;

public class AddRealCheck {

    private int Code;
    private String Message;
    private String Description;
    private int LogEnabled;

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

    /**
     * Quotes Message and Description, so a null in either prints as 'null'.
     */
    @Override
    public String toString() {
        return "AddRealCheck{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description='" + Description + '\'' +
                ", LogEnabled=" + LogEnabled +
                '}';
    }
}
