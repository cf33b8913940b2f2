/*
 * Holds the common Code, Message, Description and LogEnabled fields plus one DataBean with card
 * and shop ids, a title, QR code text, money and a time range. Unlike the other beans here, the
 * field holding that DataBean is named List, yet it holds a single object, read and written
 * through getList() and setList(). No collection is involved anywhere in this class.
 */
package com.telnoza.android.bean;

public class CardPayInfo {

    /**
     * One DataBean, not a java.util.List. getList() returns that object, or null when it was never
     * set.
     */
    private DataBean List;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;

    public DataBean getList() {
        return List;
    }

    public void setList(DataBean List) {
        this.List = List;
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
        // Prints the single DataBean through its own toString under the label List.
        return "CardPayInfo{" +
                "List=" + List +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Every field is a String, so numbers and times arrive as text, and any arithmetic or date
     * comparison needs parsing by the caller.
     */
    public static class DataBean {

        private String CardID;
        private String ShopName;
        private String Title;
        /**
         * QR code content is held as plain text. This class does not build or read an image.
         */
        private String QRCode;
        /**
         * Because Money is text, "10" and "10.00" are unequal to equals even though they read as
         * the same amount.
         */
        private String Money;
        private String StartTime;
        private String EndTime;
        /**
         * ShopID is a String here, while CardListInfo.ListBean keeps ShopId as an int, so matching
         * the two needs a conversion.
         */
        private String ShopID;

        public String getCardID() {
            return CardID;
        }

        public void setCardID(String CardID) {
            this.CardID = CardID;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getQRCode() {
            return QRCode;
        }

        public void setQRCode(String QRCode) {
            this.QRCode = QRCode;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getShopID() {
            return ShopID;
        }

        public void setShopID(String ShopID) {
            this.ShopID = ShopID;
        }

        @Override
        public String toString() {
            // Quotes every field since all are Strings. A null field prints as 'null' inside the
            // quotes.
            return "DataBean{" +
                    "CardID='" + CardID + '\'' +
                    ", ShopName='" + ShopName + '\'' +
                    ", Title='" + Title + '\'' +
                    ", QRCode='" + QRCode + '\'' +
                    ", Money='" + Money + '\'' +
                    ", StartTime='" + StartTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", ShopID='" + ShopID + '\'' +
                    '}';
        }
    }
}
