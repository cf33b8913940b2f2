/*
 * Holds the reply that returns the user's real-name check: Data carries the user name, real name,
 * card number, a state text, a remark and three picture entries, beside the shared status fields.
 * Each picture comes twice, as Url1 to Url3 and as Url1Format to Url3Format, and the two sets pair
 * by their number. Getters and setters only store and return; toString writes every field, the
 * card number included.
 */
package com.telnoza.android.bean;

/**
 * The user's real-name check as submitted, with its state.
 */
public class RealCheckInfo {

    /**
     * Null until set, so each check field is read through getData() and needs it present.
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
        return "RealCheckInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        private String UserName;
        /**
         * Stored as given, with no format check.
         */
        private String RealName;
        /**
         * A string, so any leading zeros are kept as they were sent.
         */
        private String CardNum;
        /**
         * A ready-made text for the check state rather than a code, so no state is compared here.
         */
        private String RealCheckFormat;
        /**
         * Free text; nothing here reads or parses it.
         */
        private String Remark;
        /**
         * Stored paths of the three card pictures.
         */
        private String Url1;
        /**
         * Url2 and Url3 follow Url1, and each matches the Format field with the same number.
         */
        private String Url2;
        private String Url3;
        /**
         * Full picture URLs.
         */
        private String Url1Format;
        /**
         * Url2Format goes with Url2 and Url3Format with Url3; each setter changes only its own
         * field, so setting a path leaves its matching full URL as it was.
         */
        private String Url2Format;
        private String Url3Format;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getCardNum() {
            return CardNum;
        }

        public void setCardNum(String CardNum) {
            this.CardNum = CardNum;
        }

        public String getRealCheckFormat() {
            return RealCheckFormat;
        }

        public void setRealCheckFormat(String RealCheckFormat) {
            this.RealCheckFormat = RealCheckFormat;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getUrl1() {
            return Url1;
        }

        public void setUrl1(String Url1) {
            this.Url1 = Url1;
        }

        public String getUrl2() {
            return Url2;
        }

        public void setUrl2(String Url2) {
            this.Url2 = Url2;
        }

        public String getUrl3() {
            return Url3;
        }

        public void setUrl3(String Url3) {
            this.Url3 = Url3;
        }

        public String getUrl1Format() {
            return Url1Format;
        }

        public void setUrl1Format(String Url1Format) {
            this.Url1Format = Url1Format;
        }

        public String getUrl2Format() {
            return Url2Format;
        }

        public void setUrl2Format(String Url2Format) {
            this.Url2Format = Url2Format;
        }

        public String getUrl3Format() {
            return Url3Format;
        }

        public void setUrl3Format(String Url3Format) {
            this.Url3Format = Url3Format;
        }

        @Override
        public String toString() {
            // Prints all eleven fields in declaration order, with null strings showing as 'null'
            // in quotes.
            return "DataBean{" +
                    "UserName='" + UserName + '\'' +
                    ", RealName='" + RealName + '\'' +
                    ", CardNum='" + CardNum + '\'' +
                    ", RealCheckFormat='" + RealCheckFormat + '\'' +
                    ", Remark='" + Remark + '\'' +
                    ", Url1='" + Url1 + '\'' +
                    ", Url2='" + Url2 + '\'' +
                    ", Url3='" + Url3 + '\'' +
                    ", Url1Format='" + Url1Format + '\'' +
                    ", Url2Format='" + Url2Format + '\'' +
                    ", Url3Format='" + Url3Format + '\'' +
                    '}';
        }
    }
}
