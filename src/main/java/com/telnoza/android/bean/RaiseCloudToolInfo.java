/*
 * Holds the reply given after a raise tool is used: Data carries RaiseNum as an int and
 * CloudLimitFormat as ready-made text, beside the shared status fields. The limit arrives already
 * formatted, so no number is parsed or formatted here.
 */
package com.telnoza.android.bean;

/**
 * Reply of using a raise tool: the tools left and the new limit.
 */
public class RaiseCloudToolInfo {

    /**
     * Null until set, so both values need Data present before they are read.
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
        return "RaiseCloudToolInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        /**
         * An int that is 0 when unset, which cannot be told apart here from a real count of zero.
         */
        private int RaiseNum;
        /**
         * Text for display rather than a number, and nothing here converts it.
         */
        private String CloudLimitFormat;

        public int getRaiseNum() {
            return RaiseNum;
        }

        public void setRaiseNum(int RaiseNum) {
            this.RaiseNum = RaiseNum;
        }

        public String getCloudLimitFormat() {
            return CloudLimitFormat;
        }

        public void setCloudLimitFormat(String CloudLimitFormat) {
            this.CloudLimitFormat = CloudLimitFormat;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "RaiseNum=" + RaiseNum +
                    ", CloudLimitFormat='" + CloudLimitFormat + '\'' +
                    '}';
        }
    }
}
