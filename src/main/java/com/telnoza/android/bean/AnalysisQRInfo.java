/*
 * Holds a response envelope whose Data is one QR result: a numeric QRType and a String payload.
 * The status fields follow the same Code, Message, Description and LogEnabled layout as the other
 * beans, with Description typed String.
 */
package com.telnoza.android.bean;

public class AnalysisQRInfo {

    private DataBean Data;
    private int Code;
    private String Message;
    private String Description;
    private int LogEnabled;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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

    /**
     * Prints Data through Object.toString because DataBean does not override it, giving the class
     * name and a hash code instead of its fields.
     */
    @Override
    public String toString() {
        return "AnalysisQRInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description='" + Description + '\'' +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public void setLogEnabled(int LogEnabled) {
        this.LogEnabled = LogEnabled;
    }

    public static class DataBean {

        /**
         * These fields are package-private, not private, so classes in this package can read or
         * write them without the accessors.
         */
        int QRType;
        String Data;

        public int getQRType() {
            return QRType;
        }

        public void setQRType(int QRType) {
            this.QRType = QRType;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }
    }
}
