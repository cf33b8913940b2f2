/*
 * Holds only the status fields of the register reply, with no Data, so success or failure can be
 * read only from Code and Message.
 */
package com.telnoza.android.bean;

/**
 * Status-only reply of registering.
 */
public class RegisterInfo {

    /**
     * A primitive int, so an unset Code is 0 and never null.
     */
    private int Code;
    private String Message;
    /**
     * Typed as Object, so what toString prints depends on the value set.
     */
    private Object Description;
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
        return "RegisterInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }
}
