/*
 * Holds a response envelope whose Data is one bank-account record, not a list. The record has bank
 * type and name, owner, account number, province, city, country and outlet. Alongside it sit the
 * status fields Code, Message, Description and LogEnabled. The class only stores and prints values
 * and computes nothing. The field names keep their capitalised spellings, so any name-based JSON
 * mapping depends on them exactly; renaming a field would leave it unfilled.
 */
package com.telnoza.android.bean;

public class AccountDetailInfo {

    /**
     * A single nested record; it stays null until set, so check it before reading its fields.
     */
    private DataBean Data;
    /**
     * Numeric status that defaults to 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int Code;
    private String Message;
    /**
     * Declared as Object, so it can hold any value, including null; check its type before casting
     * it.
     */
    private Object Description;
    /**
     * Kept as an int, so it defaults to 0 rather than null when not set.
     */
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

    /**
     * Concatenates every field. Data is rendered through DataBean.toString, or as the bare text
     * null when it is absent.
     */
    @Override
    public String toString() {
        return "AccountDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * One bank-account record. BankType defaults to 0 and every other field to null until set.
     */
    public static class DataBean {

        private String Id;
        /**
         * BankType is numeric while BankName is text; nothing in this class links the two, so they
         * can disagree.
         */
        private int BankType;
        private String BankName;
        /**
         * BankImgUrl is typed Object, unlike the String fields around it, so it accepts any value
         * type.
         */
        private Object BankImgUrl;
        private String BankOwn;
        private String BankNum;
        private String Province;
        private String City;
        private String Country;
        private String BankOutlets;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getBankType() {
            return BankType;
        }

        public void setBankType(int BankType) {
            this.BankType = BankType;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public Object getBankImgUrl() {
            return BankImgUrl;
        }

        public void setBankImgUrl(Object BankImgUrl) {
            this.BankImgUrl = BankImgUrl;
        }

        public String getBankOwn() {
            return BankOwn;
        }

        public void setBankOwn(String BankOwn) {
            this.BankOwn = BankOwn;
        }

        public String getBankNum() {
            return BankNum;
        }

        public void setBankNum(String BankNum) {
            this.BankNum = BankNum;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCountry() {
            return Country;
        }

        public void setCountry(String Country) {
            this.Country = Country;
        }

        public String getBankOutlets() {
            return BankOutlets;
        }

        public void setBankOutlets(String BankOutlets) {
            this.BankOutlets = BankOutlets;
        }

        /**
         * Wraps the String fields in quotes, so a null BankName prints as BankName='null'.
         * BankType and the Object-typed BankImgUrl are printed bare, so a null image shows as
         * BankImgUrl=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", BankType=" + BankType +
                    ", BankName='" + BankName + '\'' +
                    ", BankImgUrl=" + BankImgUrl +
                    ", BankOwn='" + BankOwn + '\'' +
                    ", BankNum='" + BankNum + '\'' +
                    ", Province='" + Province + '\'' +
                    ", City='" + City + '\'' +
                    ", Country='" + Country + '\'' +
                    ", BankOutlets='" + BankOutlets + '\'' +
                    '}';
        }
    }
}
