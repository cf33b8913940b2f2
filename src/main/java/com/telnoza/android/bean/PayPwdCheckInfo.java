/*
 * Holds the reply of a pay password check, where Data is a bare String rather than a nested bean,
 * beside the shared status fields.
 */
package com.telnoza.android.bean;

/**
 * Reply of a pay password check: Data is the pay token.
 */
public class PayPwdCheckInfo {

    /**
     * Null until set; toString prints it in quotes along with the other fields, so the value
     * appears in full in that text.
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

    /**
     * A primitive int, so it is 0 when unset.
     */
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
        return "PayPwdCheckInfo{" +
                "Data='" + Data + '\'' +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }
}
