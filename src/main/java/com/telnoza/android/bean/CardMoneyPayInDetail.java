/*
 * Holds a nested DataBean with a card id and type, a creation time, a Type number, four amounts, a
 * StandAmount, a rule name, a pay mode, a cashier and a seller, next to the common Code, Message,
 * Description and LogEnabled fields. The beans only store and return values. No amount is computed
 * from another. Data stays null until setData is called, so callers must null-check getData()
 * before reading any field.
 */
package com.telnoza.android.bean;

public class CardMoneyPayInDetail {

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
        // Delegates to DataBean.toString when Data is set, and prints null otherwise.
        return "CardMoneyPayInDetail{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Static nested class, so it is created as new CardMoneyPayInDetail.DataBean() without an
     * outer instance. It does not implement Serializable.
     */
    public static class DataBean {

        /**
         * Spelled CardID with a capital D, unlike CardId in the card beans. Code moving values
         * between them must use the matching accessor names, getCardID versus getCardId.
         */
        private String CardID;
        private String CardType;
        private String CreateTime;
        /**
         * A plain int. The class gives no meaning to its values and accepts any number.
         */
        private int Type;
        /**
         * Four separate doubles: OriginAmount, ExtendAmount, DataOriginAmount and
         * DataExtendAmount. Setting one does not change another, so any total is the caller's own
         * sum; for example, 100.0 and 20.0 give 120.0.
         */
        private double OriginAmount;
        private double ExtendAmount;
        private double DataOriginAmount;
        private double DataExtendAmount;
        private String RuleName;
        private String PayMode;
        private String CashierName;
        /**
         * Typed Object, so any value fits and readers must cast it. toString prints it unquoted.
         */
        private Object Seller;
        /**
         * Defaults to 0.0 when never set, which cannot be told apart from a real zero.
         */
        private double StandAmount;

        public double getStandAmount() {
            return StandAmount;
        }

        public void setStandAmount(double standAmount) {
            // Assigns without this. because the lower-case parameter does not hide the field.
            StandAmount = standAmount;
        }

        public String getCardID() {
            return CardID;
        }

        public void setCardID(String CardID) {
            this.CardID = CardID;
        }

        public String getCardType() {
            return CardType;
        }

        public void setCardType(String CardType) {
            this.CardType = CardType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public double getOriginAmount() {
            return OriginAmount;
        }

        public void setOriginAmount(double OriginAmount) {
            this.OriginAmount = OriginAmount;
        }

        public double getExtendAmount() {
            return ExtendAmount;
        }

        public void setExtendAmount(double ExtendAmount) {
            this.ExtendAmount = ExtendAmount;
        }

        public double getDataOriginAmount() {
            return DataOriginAmount;
        }

        public void setDataOriginAmount(double DataOriginAmount) {
            this.DataOriginAmount = DataOriginAmount;
        }

        public double getDataExtendAmount() {
            return DataExtendAmount;
        }

        public void setDataExtendAmount(double DataExtendAmount) {
            this.DataExtendAmount = DataExtendAmount;
        }

        public String getRuleName() {
            return RuleName;
        }

        public void setRuleName(String RuleName) {
            this.RuleName = RuleName;
        }

        public String getPayMode() {
            return PayMode;
        }

        public void setPayMode(String PayMode) {
            this.PayMode = PayMode;
        }

        public String getCashierName() {
            return CashierName;
        }

        public void setCashierName(String CashierName) {
            this.CashierName = CashierName;
        }

        public Object getSeller() {
            return Seller;
        }

        public void setSeller(Object Seller) {
            this.Seller = Seller;
        }

        @Override
        public String toString() {
            // Prints all 13 fields in declaration order. String values are quoted, while numbers
            // and the Object Seller are not.
            return "DataBean{" +
                    "CardID='" + CardID + '\'' +
                    ", CardType='" + CardType + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", Type=" + Type +
                    ", OriginAmount=" + OriginAmount +
                    ", ExtendAmount=" + ExtendAmount +
                    ", DataOriginAmount=" + DataOriginAmount +
                    ", DataExtendAmount=" + DataExtendAmount +
                    ", RuleName='" + RuleName + '\'' +
                    ", PayMode='" + PayMode + '\'' +
                    ", CashierName='" + CashierName + '\'' +
                    ", Seller=" + Seller +
                    ", StandAmount=" + StandAmount +
                    '}';
        }
    }
}
