/*
 * Holds a primitive boolean Data together with Code, Message, Description and LogEnabled. These
 * are read and written through plain accessors and printed by toString.
 */
package com.telnoza.android.bean;

public class IsPhoneRegister {

    /**
     * Primitive, so its getter is isData and an unset value reads as false. This differs from
     * IsPAyPassInfo, whose Boolean Data can be null.
     */
    private boolean Data;
    private int Code;
    /**
     * Message is an Object here, not a String, so toString prints it without quotes.
     */
    private Object Message;
    private Object Description;
    private int LogEnabled;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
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
        return "IsPhoneRegister{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message=" + Message +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }
}
