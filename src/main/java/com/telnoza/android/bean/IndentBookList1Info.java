/*
 * Holds one page of results. It has PageIndex, PageSize and RecordCount beside the status fields,
 * plus a list of nested ListBean rows with 30 fields each. The paging numbers and the list are set
 * independently, and nothing checks that they agree, such as the list size against PageSize. Many
 * row fields share names with IndentBookListInfo.ListBean but differ in type: ShopID is an int
 * here, and TableID, ConfirmTime, TableName and TableLetter are Strings. Values therefore cannot
 * move between the two row classes without conversion. Every accessor passes values through
 * unchanged.
 */
package com.telnoza.android.bean;

import java.util.List;

public class IndentBookList1Info {

    private int PageIndex;
    /**
     * PageSize is 0 until set, so integer division by it, as in RecordCount / PageSize, would
     * throw ArithmeticException. For example, RecordCount 23 with PageSize 10 gives (23 + 10 - 1)
     * / 10 = 3 pages only after both are set.
     */
    private int PageSize;
    /**
     * RecordCount is a separate int and is not derived from the list. A page holding 10 rows can
     * report RecordCount 23.
     */
    private int RecordCount;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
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
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        // Paging fields print first, then the status fields, then the list. Each row renders
        // through the long ListBean toString, so the output grows with the row count.
        return "IndentBookList1Info{" +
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
     * Row type distinct from IndentBookListInfo.ListBean despite the shared simple name, so
     * imports must pick the right one.
     */
    public static class ListBean {

        private String ID;
        private int UserID;
        /**
         * An int here, while the other list bean's ShopID is a String, so copying between them
         * needs parsing or formatting.
         */
        private int ShopID;
        private String ShopListImg;
        private String MealTime;
        private String CreateTime;
        /**
         * Typed as Object here but String in the other list bean. toString prints it unquoted, so
         * a null shows as Title=null.
         */
        private Object Title;
        private String Introduction;
        /**
         * The int state and ReserveStateName are stored separately. Setting one never updates the
         * other, so a caller changing the state must also set the name if it is shown.
         */
        private int ReserveState;
        private int ReserveCount;
        private String TableID;
        private String CustomerName;
        private String CustomerPhone;
        /**
         * An int rather than a boolean, with no range enforced, so any int is accepted.
         */
        private int IsAgreeHell;
        /**
         * Like ReserveState, this int and MealTimeSpanName are independent fields kept in step
         * only by whoever sets them.
         */
        private int MealTimeSpan;
        private int OrderSource;
        private String CreateDate;
        /**
         * Reads false until set. SexName is an unrelated Object field and is not derived from this
         * flag.
         */
        private boolean Sex;
        /**
         * ConfirmTime is a String, but CancelTime and CancelReason are Objects. toString therefore
         * quotes ConfirmTime but not the two cancel fields.
         */
        private String ConfirmTime;
        private Object CancelTime;
        private int CancelType;
        private Object CancelReason;
        private String ShopName;
        private String ShopAddress;
        private String TableName;
        private String TableLetter;
        /**
         * An int beside the String TableID, TableName and TableLetter. Nothing ties these four
         * together, and TableNum reads 0 when unset.
         */
        private int TableNum;
        private String MealTimeSpanName;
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

        public String getShopListImg() {
            return ShopListImg;
        }

        public void setShopListImg(String ShopListImg) {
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

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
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

        public String getTableID() {
            return TableID;
        }

        public void setTableID(String TableID) {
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

        /**
         * Uses the is-prefix getter form for the boolean Sex field.
         */
        public boolean isSex() {
            return Sex;
        }

        public void setSex(boolean Sex) {
            this.Sex = Sex;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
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

        public String getTableName() {
            return TableName;
        }

        public void setTableName(String TableName) {
            this.TableName = TableName;
        }

        public String getTableLetter() {
            return TableLetter;
        }

        public void setTableLetter(String TableLetter) {
            this.TableLetter = TableLetter;
        }

        public int getTableNum() {
            return TableNum;
        }

        public void setTableNum(int TableNum) {
            this.TableNum = TableNum;
        }

        public String getMealTimeSpanName() {
            return MealTimeSpanName;
        }

        public void setMealTimeSpanName(String MealTimeSpanName) {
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
            // Lists all 30 fields in declaration order, quoting String fields and leaving int,
            // boolean and Object fields bare. A field added to the class must also be added here,
            // or it will not appear in the output.
            return "ListBean{" +
                    "ID='" + ID + '\'' +
                    ", UserID=" + UserID +
                    ", ShopID=" + ShopID +
                    ", ShopListImg='" + ShopListImg + '\'' +
                    ", MealTime='" + MealTime + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", Title=" + Title +
                    ", Introduction='" + Introduction + '\'' +
                    ", ReserveState=" + ReserveState +
                    ", ReserveCount=" + ReserveCount +
                    ", TableID='" + TableID + '\'' +
                    ", CustomerName='" + CustomerName + '\'' +
                    ", CustomerPhone='" + CustomerPhone + '\'' +
                    ", IsAgreeHell=" + IsAgreeHell +
                    ", MealTimeSpan=" + MealTimeSpan +
                    ", OrderSource=" + OrderSource +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", Sex=" + Sex +
                    ", ConfirmTime='" + ConfirmTime + '\'' +
                    ", CancelTime=" + CancelTime +
                    ", CancelType=" + CancelType +
                    ", CancelReason=" + CancelReason +
                    ", ShopName='" + ShopName + '\'' +
                    ", ShopAddress='" + ShopAddress + '\'' +
                    ", TableName='" + TableName + '\'' +
                    ", TableLetter='" + TableLetter + '\'' +
                    ", TableNum=" + TableNum +
                    ", MealTimeSpanName='" + MealTimeSpanName + '\'' +
                    ", SexName=" + SexName +
                    ", ReserveStateName='" + ReserveStateName + '\'' +
                    '}';
        }
    }
}
