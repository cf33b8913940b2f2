/*
 * Wraps a DataBean made of an int RealCheck and a String RealCheckFormat inside the usual Code,
 * Message, Description and LogEnabled fields, with plain accessors. setLogEnabled is placed after
 * toString, which changes nothing, since member order has no effect on behaviour.
 */
package com.telnoza.android.bean;

public class IsRealCheck {

    private DataBean Data;
    private int Code;
    private String Message;
    private Object Description;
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

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object Description) {
        this.Description = Description;
    }

    public int getLogEnabled() {
        return LogEnabled;
    }

    @Override
    public String toString() {
        return "IsRealCheck{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public void setLogEnabled(int LogEnabled) {
        this.LogEnabled = LogEnabled;
    }

    public static class DataBean {

        private int RealCheck;
        /**
         * RealCheckFormat is not derived from RealCheck. The two setters act independently, so the
         * fields agree only if whoever fills the object sets both.
         */
        private String RealCheckFormat;

        public int getRealCheck() {
            return RealCheck;
        }

        public void setRealCheck(int RealCheck) {
            this.RealCheck = RealCheck;
        }

        public String getRealCheckFormat() {
            return RealCheckFormat;
        }

        public void setRealCheckFormat(String RealCheckFormat) {
            this.RealCheckFormat = RealCheckFormat;
        }

        @Override
        public String toString() {
            // Prints RealCheck unquoted and RealCheckFormat in single quotes, so an unset format
            // prints as 'null'.
            return "DataBean{" +
                    "RealCheck=" + RealCheck +
                    ", RealCheckFormat='" + RealCheckFormat + '\'' +
                    '}';
        }
    }
}
