/*
 * Holds a status envelope plus a list of nested ListBean rows with 25 fields each, and has no
 * paging fields. Its rows share most field names with IndentBookList1Info.ListBean but lack
 * ShopListImg, ShopAddress, MealTimeSpanName, SexName and ReserveStateName. Several shared fields
 * also differ in type: ShopID and Title are Strings here, while TableID, ConfirmTime, TableName
 * and TableLetter are Objects. Values cannot be moved between the two row classes by direct
 * assignment. All accessors store and return values unchanged, and toString renders the list row
 * by row.
 */
package com.telnoza.android.bean;

import java.util.List;

public class IndentBookListInfo {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * Returned and stored by reference and null until setList runs, so callers iterating it must
     * handle null.
     */
    private List<ListBean> List;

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
        return "IndentBookListInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * Separate from the other ListBean classes of the same simple name, so references need the
     * outer class as qualifier.
     */
    public static class ListBean {

        private String ID;
        private int UserID;
        /**
         * A String here, while the paged list bean uses an int. A value like "12" must be parsed
         * to move across.
         */
        private String ShopID;
        private String MealTime;
        private String CreateTime;
        /**
         * A String here and printed in quotes, unlike the Object-typed Title in the paged list
         * bean.
         */
        private String Title;
        private String Introduction;
        private int ReserveState;
        private int ReserveCount;
        /**
         * Typed as Object, as are TableName and TableLetter, so any value can be stored. Callers
         * must cast or call toString before treating it as text.
         */
        private Object TableID;
        private String CustomerName;
        private String CustomerPhone;
        /**
         * An int with no range enforced, so any value set here is kept as is.
         */
        private int IsAgreeHell;
        private int MealTimeSpan;
        private int OrderSource;
        private String CreateDate;
        /**
         * Reads false until set. There is no separate name field for it in this class.
         */
        private boolean Sex;
        /**
         * Object here but String in the paged list bean. CancelTime and CancelReason are also
         * Objects, so all three print unquoted.
         */
        private Object ConfirmTime;
        private Object CancelTime;
        private int CancelType;
        private Object CancelReason;
        private String ShopName;
        private Object TableName;
        private Object TableLetter;
        /**
         * The only table field typed as int, reading 0 when unset, while the other table fields
         * are Objects.
         */
        private int TableNum;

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

        public String getShopID() {
            return ShopID;
        }

        public void setShopID(String ShopID) {
            this.ShopID = ShopID;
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

        @Override
        public String toString() {
            // Renders the 25 fields in declaration order. String fields are quoted and Object
            // fields are not, so a null ShopName prints as ShopName='null' while a null TableName
            // prints as TableName=null.
            return "ListBean{" +
                    "ID='" + ID + '\'' +
                    ", UserID=" + UserID +
                    ", ShopID='" + ShopID + '\'' +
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
                    ", TableName=" + TableName +
                    ", TableLetter=" + TableLetter +
                    ", TableNum=" + TableNum +
                    '}';
        }
    }
}
