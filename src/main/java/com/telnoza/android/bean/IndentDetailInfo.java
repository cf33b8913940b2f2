/*
 * Holds one record's details as a DataBean payload next to a status Code, Message, Description and
 * LogEnabled. All of these are private and set or read only through plain accessors, with no
 * checks or derived values. The nested DataBean mixes ints, Strings and one boolean with several
 * Object-typed fields whose contents this class never inspects. The outer toString embeds
 * DataBean.toString, so printing the outer bean prints every nested field on one line. No call
 * order is required, and any field never set keeps its Java default of 0, false or null.
 */
package com.telnoza.android.bean;

public class IndentDetailInfo {

    /**
     * May be null when never set. getData returns this same reference, so changes made through it
     * are seen by this object.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    /**
     * Typed as Object, so any value can be stored here. toString prints it through its own
     * toString, or as null.
     */
    private Object Description;
    /**
     * Kept as an int rather than a boolean. No code here reads it or limits it to particular
     * values.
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
        // Only String fields are wrapped in single quotes. A null Message therefore prints as
        // Message='null', while a null Description prints as Description=null.
        return "IndentDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Static nested, so it can be created without an outer IndentDetailInfo. Its fields hold 0,
     * false or null until a setter runs.
     */
    public static class DataBean {

        /**
         * ID is a String while UserID and ShopID are ints, so an unset ID reads as null but an
         * unset UserID reads as 0.
         */
        private String ID;
        private int UserID;
        private int ShopID;
        /**
         * Object-typed, like TableID, ConfirmTime, CancelTime, CancelReason, TableName,
         * TableLetter, MealTimeSpanName and SexName. None of these is cast or checked here.
         */
        private Object ShopListImg;
        /**
         * MealTime, CreateTime and CreateDate stay as raw Strings. Nothing here parses them or
         * keeps them consistent with one another.
         */
        private String MealTime;
        private String CreateTime;
        private String Title;
        private String Introduction;
        /**
         * ReserveState is a numeric code and ReserveStateName is a separate String. Each setter
         * updates only its own field, so nothing keeps the two in step.
         */
        private int ReserveState;
        private int ReserveCount;
        private Object TableID;
        private String CustomerName;
        /**
         * Stored as a String with no format check, so any characters, including leading zeros, are
         * kept exactly as given.
         */
        private String CustomerPhone;
        /**
         * An int, not a boolean, so any value can be stored and none is checked.
         */
        private int IsAgreeHell;
        /**
         * Follows the same pattern as ReserveState: MealTimeSpan and MealTimeSpanName are set
         * independently.
         */
        private int MealTimeSpan;
        private int OrderSource;
        private String CreateDate;
        /**
         * A primitive boolean, so its getter is isSex and an unset value reads as false. SexName
         * is a separate Object field and is not derived from it.
         */
        private boolean Sex;
        private Object ConfirmTime;
        private Object CancelTime;
        /**
         * Defaults to 0 when never set, which cannot be told apart from a 0 that was actually set.
         */
        private int CancelType;
        private Object CancelReason;
        private String ShopName;
        private String ShopAddress;
        private Object TableName;
        private Object TableLetter;
        /**
         * TableNum is an int while TableName and TableLetter are Objects, so only TableNum has a
         * non-null default.
         */
        private int TableNum;
        private Object MealTimeSpanName;
        private Object SexName;
        private String ReserveStateName;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public int getShopID() {
            return ShopID;
        }

        public void setShopID(int ShopID) {
            this.ShopID = ShopID;
        }

        public Object getShopListImg() {
            return ShopListImg;
        }

        public void setShopListImg(Object ShopListImg) {
            this.ShopListImg = ShopListImg;
        }

        public String getMealTime() {
            return MealTime;
        }

        public void setMealTime(String MealTime) {
            this.MealTime = MealTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public int getReserveState() {
            return ReserveState;
        }

        public void setReserveState(int ReserveState) {
            this.ReserveState = ReserveState;
        }

        public int getReserveCount() {
            return ReserveCount;
        }

        public void setReserveCount(int ReserveCount) {
            this.ReserveCount = ReserveCount;
        }

        public Object getTableID() {
            return TableID;
        }

        public void setTableID(Object TableID) {
            this.TableID = TableID;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public void setCustomerPhone(String CustomerPhone) {
            this.CustomerPhone = CustomerPhone;
        }

        public int getIsAgreeHell() {
            return IsAgreeHell;
        }

        public void setIsAgreeHell(int IsAgreeHell) {
            this.IsAgreeHell = IsAgreeHell;
        }

        public int getMealTimeSpan() {
            return MealTimeSpan;
        }

        public void setMealTimeSpan(int MealTimeSpan) {
            this.MealTimeSpan = MealTimeSpan;
        }

        public int getOrderSource() {
            return OrderSource;
        }

        public void setOrderSource(int OrderSource) {
            this.OrderSource = OrderSource;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public boolean isSex() {
            return Sex;
        }

        public void setSex(boolean Sex) {
            this.Sex = Sex;
        }

        public Object getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(Object ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public Object getCancelTime() {
            return CancelTime;
        }

        public void setCancelTime(Object CancelTime) {
            this.CancelTime = CancelTime;
        }

        public int getCancelType() {
            return CancelType;
        }

        public void setCancelType(int CancelType) {
            this.CancelType = CancelType;
        }

        public Object getCancelReason() {
            return CancelReason;
        }

        public void setCancelReason(Object CancelReason) {
            this.CancelReason = CancelReason;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public Object getTableName() {
            return TableName;
        }

        public void setTableName(Object TableName) {
            this.TableName = TableName;
        }

        public Object getTableLetter() {
            return TableLetter;
        }

        public void setTableLetter(Object TableLetter) {
            this.TableLetter = TableLetter;
        }

        public int getTableNum() {
            return TableNum;
        }

        public void setTableNum(int TableNum) {
            this.TableNum = TableNum;
        }

        public Object getMealTimeSpanName() {
            return MealTimeSpanName;
        }

        public void setMealTimeSpanName(Object MealTimeSpanName) {
            this.MealTimeSpanName = MealTimeSpanName;
        }

        public Object getSexName() {
            return SexName;
        }

        public void setSexName(Object SexName) {
            this.SexName = SexName;
        }

        public String getReserveStateName() {
            return ReserveStateName;
        }

        public void setReserveStateName(String ReserveStateName) {
            this.ReserveStateName = ReserveStateName;
        }

        @Override
        public String toString() {
            // Lists all thirty fields in declaration order, quoting only the String-typed ones. A
            // field added to the class appears in this output only if it is also added here by
            // hand.
            return "DataBean{" +
                    "ID='" + ID + '\'' +
                    ", UserID=" + UserID +
                    ", ShopID=" + ShopID +
                    ", ShopListImg=" + ShopListImg +
                    ", MealTime='" + MealTime + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", Title='" + Title + '\'' +
                    ", Introduction='" + Introduction + '\'' +
                    ", ReserveState=" + ReserveState +
                    ", ReserveCount=" + ReserveCount +
                    ", TableID=" + TableID +
                    ", CustomerName='" + CustomerName + '\'' +
                    ", CustomerPhone='" + CustomerPhone + '\'' +
                    ", IsAgreeHell=" + IsAgreeHell +
                    ", MealTimeSpan=" + MealTimeSpan +
                    ", OrderSource=" + OrderSource +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", Sex=" + Sex +
                    ", ConfirmTime=" + ConfirmTime +
                    ", CancelTime=" + CancelTime +
                    ", CancelType=" + CancelType +
                    ", CancelReason=" + CancelReason +
                    ", ShopName='" + ShopName + '\'' +
                    ", ShopAddress='" + ShopAddress + '\'' +
                    ", TableName=" + TableName +
                    ", TableLetter=" + TableLetter +
                    ", TableNum=" + TableNum +
                    ", MealTimeSpanName=" + MealTimeSpanName +
                    ", SexName=" + SexName +
                    ", ReserveStateName='" + ReserveStateName + '\'' +
                    '}';
        }
    }
}
