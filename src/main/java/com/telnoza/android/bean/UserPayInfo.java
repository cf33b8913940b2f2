/*
 * Holds a payment-record reply: a nested DataBean with one record's shop, amounts, payment type
 * and status, plus the Code, Message, Description and LogEnabled values around it. Each field has
 * a plain getter and setter, and the two toString methods chain so one print shows the whole
 * record. No amount is computed or checked here.
 */
package com.telnoza.android.bean;

public class UserPayInfo {

    /**
     * Null until set; getData on a fresh instance returns null, so callers must check before
     * reading nested values.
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
        return "UserPayInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * A single record, with all fields independent of one another.
     */
    public static class DataBean {

        private String Id;
        private String ShopName;
        /**
         * Held as double, so values carry floating-point rounding; 0.1 + 0.2 summed elsewhere
         * would give 0.30000000000000004.
         */
        private double OrderPrice;
        /**
         * Also a double, stored as set; nothing ties it to OrderPrice.
         */
        private double UserJinbi;
        /**
         * Kept as free text, with no fixed set of values enforced in this class.
         */
        private String PayType;
        /**
         * Free text like PayType; any comparison must match the exact string stored.
         */
        private String PayStatus;
        private String CreateDate;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public double getUserJinbi() {
            return UserJinbi;
        }

        public void setUserJinbi(double UserJinbi) {
            this.UserJinbi = UserJinbi;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public String getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(String PayStatus) {
            this.PayStatus = PayStatus;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        /**
         * Prints the seven fields in declaration order, quoting Strings, so a record with only
         * OrderPrice 5 set shows OrderPrice=5.0 among null Strings.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", ShopName='" + ShopName + '\'' +
                    ", OrderPrice=" + OrderPrice +
                    ", UserJinbi=" + UserJinbi +
                    ", PayType='" + PayType + '\'' +
                    ", PayStatus='" + PayStatus + '\'' +
                    ", CreateDate='" + CreateDate + '\'' +
                    '}';
        }
    }
}
