/*
 * Wraps one DataBean of three int counts, RaiseNum, DoubleNum and EndLimitNum, in the Code,
 * Message, Description and LogEnabled envelope. The class does nothing with the counts: a caller
 * reads them through the getters after checking Data. toString nests DataBean's values in the
 * outer text.
 */
package com.telnoza.android.bean;

/**
 * How many of each cloud tool the user holds.
 */
public class CloudToolInfo {

    /**
     * Null until set, so it must be checked before any count is read.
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
        return "CloudToolInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        /**
         * Primitive ints default to 0, so a tool missing from the reply and one held zero times
         * read the same; this RaiseNum is separate from the one in CloudAboutInfo.DataBean.
         */
        private int RaiseNum;
        private int DoubleNum;
        private int EndLimitNum;

        public int getRaiseNum() {
            return RaiseNum;
        }

        public void setRaiseNum(int RaiseNum) {
            this.RaiseNum = RaiseNum;
        }

        public int getDoubleNum() {
            return DoubleNum;
        }

        public void setDoubleNum(int DoubleNum) {
            this.DoubleNum = DoubleNum;
        }

        public int getEndLimitNum() {
            return EndLimitNum;
        }

        public void setEndLimitNum(int EndLimitNum) {
            this.EndLimitNum = EndLimitNum;
        }

        @Override
        public String toString() {
            // Prints the counts bare, e.g. DataBean{RaiseNum=2, DoubleNum=0, EndLimitNum=1}.
            return "DataBean{" +
                    "RaiseNum=" + RaiseNum +
                    ", DoubleNum=" + DoubleNum +
                    ", EndLimitNum=" + EndLimitNum +
                    '}';
        }
    }
}
