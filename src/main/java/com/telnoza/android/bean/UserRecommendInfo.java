/*
 * Holds a referral-totals reply: a nested DataBean with three total values kept as text, plus the
 * Code, Message, Description and LogEnabled values around it. Only accessors and toString methods
 * are present.
 */
package com.telnoza.android.bean;

public class UserRecommendInfo {

    private DataBean Data;
    private int Code;
    private String Message;
    /**
     * A String here, unlike the Object-typed Description in the sibling reply classes, so toString
     * quotes it.
     */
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

    public void setLogEnabled(int LogEnabled) {
        this.LogEnabled = LogEnabled;
    }

    @Override
    public String toString() {
        return "UserTotalInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description='" + Description + '\'' +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Three totals, each stored as a String.
     */
    public static class DataBean {

        /**
         * Text rather than a number, so summing or comparing these needs parsing first; for
         * example, Integer.parseInt("3") + Integer.parseInt("4") gives 7, while "3" + "4" gives
         * "34".
         */
        private String All;
        private String Total1;
        private String Total2;

        public String getAll() {
            return All;
        }

        public void setAll(String All) {
            this.All = All;
        }

        public String getTotal1() {
            return Total1;
        }

        public void setTotal1(String Total1) {
            this.Total1 = Total1;
        }

        public String getTotal2() {
            return Total2;
        }

        public void setTotal2(String Total2) {
            this.Total2 = Total2;
        }

        /**
         * Quotes all three values, so a fresh instance prints All='null', Total1='null',
         * Total2='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "All='" + All + '\'' +
                    ", Total1='" + Total1 + '\'' +
                    ", Total2='" + Total2 + '\'' +
                    '}';
        }
    }
}
