/*
 * Wraps one DataBean of cloud figures in the usual Code, Message, Description and LogEnabled
 * envelope. The three Format fields arrive as ready text and only RaiseNum is a number, so the
 * class does no formatting or arithmetic. Any sum or comparison would first need the text parsed.
 * toString nests DataBean's string inside the outer one.
 */
package com.telnoza.android.bean;

/**
 * The user's cloud amount, limit and raise tools.
 */
public class CloudAboutInfo {

    /**
     * Null until set; every cloud figure sits inside it.
     */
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

    public void setLogEnabled(int LogEnabled) {
        this.LogEnabled = LogEnabled;
    }

    @Override
    public String toString() {
        return "CloudAboutInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        private String CloudAmountFormat;
        private String CloudLimitFormat;
        /**
         * The spelling RaiseBaiscFormat is used in the field, getter, setter and toString, so any
         * code reading it must use that name as written.
         */
        private String RaiseBaiscFormat;
        /**
         * A count held as an int, so an unset value reads as 0, the same as a real zero.
         */
        private int RaiseNum;

        public String getCloudAmountFormat() {
            return CloudAmountFormat;
        }

        public void setCloudAmountFormat(String CloudAmountFormat) {
            this.CloudAmountFormat = CloudAmountFormat;
        }

        public String getCloudLimitFormat() {
            return CloudLimitFormat;
        }

        public void setCloudLimitFormat(String CloudLimitFormat) {
            this.CloudLimitFormat = CloudLimitFormat;
        }

        public String getRaiseBaiscFormat() {
            return RaiseBaiscFormat;
        }

        public void setRaiseBaiscFormat(String RaiseBaiscFormat) {
            this.RaiseBaiscFormat = RaiseBaiscFormat;
        }

        public int getRaiseNum() {
            return RaiseNum;
        }

        public void setRaiseNum(int RaiseNum) {
            this.RaiseNum = RaiseNum;
        }

        @Override
        public String toString() {
            // Quotes the three text fields but leaves RaiseNum bare.
            return "DataBean{" +
                    "CloudAmountFormat='" + CloudAmountFormat + '\'' +
                    ", CloudLimitFormat='" + CloudLimitFormat + '\'' +
                    ", RaiseBaiscFormat='" + RaiseBaiscFormat + '\'' +
                    ", RaiseNum=" + RaiseNum +
                    '}';
        }
    }
}
