/*
 * Holds a set of card fields in a nested DataBean, next to the common Code, Message, Description
 * and LogEnabled fields that the sibling beans also carry. Nothing here computes or validates.
 * Each getter returns exactly what its matching setter last stored, and unset fields keep the Java
 * defaults of 0, 0.0 or null. getData() stays null until setData is called, so callers must check
 * it before reading any DataBean member. The toString methods chain, so printing the outer object
 * also prints the nested card fields.
 */
package com.telnoza.android.bean;

public class CardDetailInfo {

    /**
     * The card fields are reachable only through this reference, so a null here means none of the
     * DataBean getters can be called.
     */
    private DataBean Data;
    /**
     * Left at 0 when never set, so a stored 0 cannot be told apart from a value that was never
     * assigned.
     */
    private int Code;
    private String Message;
    /**
     * Typed as Object, so any value can be stored and readers must cast it or rely on its
     * toString. In toString below it prints without quotes, unlike Message.
     */
    private Object Description;
    /**
     * An int rather than a boolean, so any integer is accepted. Nothing in this class limits it to
     * 0 or 1.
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

    @Override
    public String toString() {
        // Concatenation turns a null Data into the text null instead of throwing. A non-null Data
        // is printed through DataBean.toString, so the result nests the card fields inside the
        // outer braces.
        return "CardDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Static nested class, so it is created as new CardDetailInfo.DataBean() without an outer
     * instance. It has the same fields and types as CardListInfo.ListBean, except that it adds
     * CardInstruction and lacks ShopOverallScore. Unlike ListBean, it does not implement
     * Serializable.
     */
    public static class DataBean {

        /**
         * A String id, unlike the int ShopId and UserId, so comparisons need equals rather than
         * ==.
         */
        private String CardId;
        private String CardName;
        private int CardTypeId;
        private String CardTypeName;
        private int ShopId;
        private String ShopName;
        private String ShopListImg;
        private int UserId;
        /**
         * OriginAmount and ExtendAmount are separate doubles. Setting one does not touch the
         * other, and no rounding is applied, so any total or display rounding is left to the
         * caller.
         */
        private double OriginAmount;
        private double ExtendAmount;
        /**
         * The three times are raw strings with no parsing or format check. No order is enforced
         * either, so EndTime can hold an earlier value than StartTime.
         */
        private String OperatorDateTime;
        private String StartTime;
        private String EndTime;
        /**
         * A plain int with no unit or range enforced by this class.
         */
        private int Duration;
        /**
         * CardState holds a number and CardStateName holds text. Their setters are independent, so
         * nothing keeps the two in step.
         */
        private int CardState;
        private String CardStateName;
        /**
         * CardRuleId and CardRuleName are likewise set separately, and no lookup links one to the
         * other.
         */
        private String CardRuleId;
        private String CardRuleName;
        private int Score;
        /**
         * OriginDisplay and OriginPrefix are stored apart, and nothing here joins them. Any
         * combined display text is built by the caller.
         */
        private double OriginDisplay;
        private String OriginPrefix;
        /**
         * CardListInfo.ListBean has no matching field, so this value is lost if a list row is
         * copied into this bean.
         */
        private String CardInstruction;

        public String getCardInstruction() {
            return CardInstruction;
        }

        public void setCardInstruction(String cardInstruction) {
            // No this. is needed because the lower-case parameter name does not hide the
            // capitalised field.
            CardInstruction = cardInstruction;
        }

        public String getCardId() {
            return CardId;
        }

        public void setCardId(String CardId) {
            this.CardId = CardId;
        }

        public String getCardName() {
            return CardName;
        }

        public void setCardName(String CardName) {
            this.CardName = CardName;
        }

        public int getCardTypeId() {
            return CardTypeId;
        }

        public void setCardTypeId(int CardTypeId) {
            this.CardTypeId = CardTypeId;
        }

        public String getCardTypeName() {
            return CardTypeName;
        }

        public void setCardTypeName(String CardTypeName) {
            this.CardTypeName = CardTypeName;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopListImg() {
            return ShopListImg;
        }

        public void setShopListImg(String ShopListImg) {
            this.ShopListImg = ShopListImg;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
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

        public String getOperatorDateTime() {
            return OperatorDateTime;
        }

        public void setOperatorDateTime(String OperatorDateTime) {
            this.OperatorDateTime = OperatorDateTime;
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

        public int getDuration() {
            return Duration;
        }

        public void setDuration(int Duration) {
            this.Duration = Duration;
        }

        public int getCardState() {
            return CardState;
        }

        public void setCardState(int CardState) {
            this.CardState = CardState;
        }

        public String getCardStateName() {
            return CardStateName;
        }

        public void setCardStateName(String CardStateName) {
            this.CardStateName = CardStateName;
        }

        public String getCardRuleId() {
            return CardRuleId;
        }

        public void setCardRuleId(String CardRuleId) {
            this.CardRuleId = CardRuleId;
        }

        public String getCardRuleName() {
            return CardRuleName;
        }

        public void setCardRuleName(String CardRuleName) {
            this.CardRuleName = CardRuleName;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public double getOriginDisplay() {
            return OriginDisplay;
        }

        public void setOriginDisplay(double OriginDisplay) {
            this.OriginDisplay = OriginDisplay;
        }

        public String getOriginPrefix() {
            return OriginPrefix;
        }

        public void setOriginPrefix(String OriginPrefix) {
            this.OriginPrefix = OriginPrefix;
        }

        @Override
        public String toString() {
            // Prints all 22 fields in declaration order, with String values in single quotes. A
            // null String prints as 'null' inside the quotes, so it looks the same as the literal
            // text null.
            return "DataBean{" +
                    "CardId='" + CardId + '\'' +
                    ", CardName='" + CardName + '\'' +
                    ", CardTypeId=" + CardTypeId +
                    ", CardTypeName='" + CardTypeName + '\'' +
                    ", ShopId=" + ShopId +
                    ", ShopName='" + ShopName + '\'' +
                    ", ShopListImg='" + ShopListImg + '\'' +
                    ", UserId=" + UserId +
                    ", OriginAmount=" + OriginAmount +
                    ", ExtendAmount=" + ExtendAmount +
                    ", OperatorDateTime='" + OperatorDateTime + '\'' +
                    ", StartTime='" + StartTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", Duration=" + Duration +
                    ", CardState=" + CardState +
                    ", CardStateName='" + CardStateName + '\'' +
                    ", CardRuleId='" + CardRuleId + '\'' +
                    ", CardRuleName='" + CardRuleName + '\'' +
                    ", Score=" + Score +
                    ", OriginDisplay=" + OriginDisplay +
                    ", OriginPrefix='" + OriginPrefix + '\'' +
                    ", CardInstruction='" + CardInstruction + '\'' +
                    '}';
        }
    }
}
