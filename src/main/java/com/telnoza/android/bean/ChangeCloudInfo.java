/*
 * Holds a DataBean with a numeric ExchangeAmount and a separate ExchangeAmountFormat value, next
 * to the common Code, Message, Description and LogEnabled fields. Here Description is a String
 * rather than the Object used by CardDetailInfo and CardListInfo, so its getter returns text
 * directly.
 */
package com.telnoza.android.bean;

public class ChangeCloudInfo {

    private DataBean Data;
    private int Code;
    private String Message;
    /**
     * Because it is a String, toString wraps it in single quotes, while the Object-typed
     * Description fields in CardDetailInfo and CardListInfo print unquoted.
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
        return "ChangeCloudInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description='" + Description + '\'' +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Static nested class, created as new ChangeCloudInfo.DataBean() without an outer instance.
     */
    public static class DataBean {

        /**
         * The two fields are set independently. ExchangeAmountFormat is never derived from
         * ExchangeAmount here, so the two can disagree.
         */
        private double ExchangeAmount;
        /**
         * Typed Object, so callers must cast it before use. It stays null unless its setter runs.
         */
        private Object ExchangeAmountFormat;

        public double getExchangeAmount() {
            return ExchangeAmount;
        }

        public void setExchangeAmount(double ExchangeAmount) {
            this.ExchangeAmount = ExchangeAmount;
        }

        public Object getExchangeAmountFormat() {
            return ExchangeAmountFormat;
        }

        public void setExchangeAmountFormat(Object ExchangeAmountFormat) {
            this.ExchangeAmountFormat = ExchangeAmountFormat;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "ExchangeAmount=" + ExchangeAmount +
                    ", ExchangeAmountFormat=" + ExchangeAmountFormat +
                    '}';
        }
    }
}
