/*
 * Holds one page of card rows: the paging numbers PageIndex, PageSize and RecordCount, the common
 * Code, Message, Description and LogEnabled fields, and a List of ListBean rows. Both classes
 * implement Serializable, but Java serialization succeeds only if the list object and the
 * Description value stored in them are serializable too. No paging arithmetic happens here.
 * getList returns the stored list reference itself, so changes made through it show up in this
 * object.
 */
package com.telnoza.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java derives one from the class structure. Adding or removing
 * members therefore changes the value that previously serialized data must match.
 */
public class CardListInfo implements Serializable {

    /**
     * The three paging numbers are kept exactly as given. For example, 25 records at a page size
     * of 10 need 3 pages, but that count is worked out by callers, not here.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int Code;
    private String Message;
    /**
     * This field is typed Object, so whether the whole object can be serialized depends on the
     * value stored in it.
     */
    private Object Description;
    private int LogEnabled;
    /**
     * The field shares the name List with its type. Java resolves the two by context, so
     * List<ListBean> still means java.util.List. The field is null until setList runs.
     */
    private List<ListBean> List;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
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

    public List<ListBean> getList() {
        // Returns the stored list itself, not a copy.
        return List;
    }

    public void setList(List<ListBean> List) {
        // Keeps the caller's list reference, so later changes the caller makes to that list are
        // visible here.
        this.List = List;
    }

    @Override
    public String toString() {
        // List prints through the list's own toString, which for the standard collections shows
        // each ListBean.toString inside brackets. A null list prints as null.
        return "CardListInfo{" +
                "PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", RecordCount=" + RecordCount +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * Static and Serializable, so rows can be built without an outer instance and can be
     * serialized along with the page. Compared with CardDetailInfo.DataBean, it adds
     * ShopOverallScore and lacks CardInstruction.
     */
    public static class ListBean implements Serializable {

        /**
         * A String id, so compare it with equals. ShopId and UserId below are ints.
         */
        private String CardId;
        private String CardName;
        private int CardTypeId;
        private String CardTypeName;
        private int ShopId;
        private String ShopName;
        private String ShopListImg;
        /**
         * A double, while Score further down is an int, so the two cannot be assigned to each
         * other without a cast. CardDetailInfo.DataBean has no matching field.
         */
        private double ShopOverallScore;
        private int UserId;
        /**
         * Each amount keeps the exact double it was given. No rounding or range check happens
         * here.
         */
        private double OriginAmount;
        private double ExtendAmount;
        private String OperatorDateTime;
        /**
         * Start and end times stay as strings, and no ordering between them is checked.
         */
        private String StartTime;
        private String EndTime;
        private int Duration;
        /**
         * The state number and its name are set separately, and this class does not keep them in
         * agreement.
         */
        private int CardState;
        private String CardStateName;
        private String CardRuleId;
        private String CardRuleName;
        private int Score;
        private double OriginDisplay;
        private String OriginPrefix;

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

        public double getShopOverallScore() {
            return ShopOverallScore;
        }

        public void setShopOverallScore(double ShopOverallScore) {
            this.ShopOverallScore = ShopOverallScore;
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
            // Lists all 22 fields in declaration order, quoting the String values. A null String
            // shows as 'null' in quotes.
            return "ListBean{" +
                    "CardId='" + CardId + '\'' +
                    ", CardName='" + CardName + '\'' +
                    ", CardTypeId=" + CardTypeId +
                    ", CardTypeName='" + CardTypeName + '\'' +
                    ", ShopId=" + ShopId +
                    ", ShopName='" + ShopName + '\'' +
                    ", ShopListImg='" + ShopListImg + '\'' +
                    ", ShopOverallScore=" + ShopOverallScore +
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
                    '}';
        }
    }
}
