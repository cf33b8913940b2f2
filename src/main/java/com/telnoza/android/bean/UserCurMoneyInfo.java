/*
 * Holds the user's balance inside Data, next to the common status fields. The balance is kept as
 * text, not as a number.
 */
package com.telnoza.android.bean;

/**
 * The user's balance.
 */
public class UserCurMoneyInfo {

    /**
     * Data stays null until set, so reading the balance needs a null check on getData() first.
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
        return "UserCurMoneyInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        /**
         * CurMoney is a String, so arithmetic needs parsing. new BigDecimal("12.50") keeps both
         * decimals, while a null value or non-numeric text makes parsing throw an exception.
         */
        private String CurMoney;

        public String getCurMoney() {
            return CurMoney;
        }

        public void setCurMoney(String CurMoney) {
            this.CurMoney = CurMoney;
        }

        @Override
        public String toString() {
            // The balance is printed quoted, exactly as the text was stored.
            return "DataBean{" +
                    "CurMoney='" + CurMoney + '\'' +
                    '}';
        }
    }
}
