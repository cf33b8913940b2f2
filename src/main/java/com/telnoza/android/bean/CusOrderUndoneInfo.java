/*
 * Holds a response envelope with a status code, message, description and logging flag, plus a list
 * of records, each a ListBean of thirty-one plain fields. Values go in only through the setters
 * and come out only through the getters. No method validates, converts or links one field to
 * another, and none copies what it is given. The outer toString prints the list through the list's
 * own toString, which for standard collections such as ArrayList calls ListBean.toString on each
 * record. Fields never set keep Java defaults: 0 for int, 0.0 for double, false for boolean, and
 * null for String, Object and List.
 */
package com.telnoza.android.bean;

import java.util.List;

public class CusOrderUndoneInfo {

    /**
     * No range is enforced. An object built without calling setCode reads 0, so an explicit 0
     * cannot be told apart from an unset value.
     */
    private int Code;
    private String Message;
    private String Description;
    /**
     * Stored as an int rather than a boolean, so values other than 0 and 1 pass through unchanged.
     */
    private int LogEnabled;
    /**
     * The field is named List, like the imported type, and Java keeps the two apart. In
     * List<ListBean> the word sits in a type position, while the bare name List in getList,
     * setList and toString means this field.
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

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getLogEnabled() {
        return LogEnabled;
    }

    public void setLogEnabled(int LogEnabled) {
        this.LogEnabled = LogEnabled;
    }

    /**
     * Returns the stored list reference itself, so adding or removing through the result changes
     * this object's list. Returns null until setList is called.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here. Null is accepted.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        // Concatenation turns null fields into the text null and wraps String fields in single
        // quotes. With nothing set, the output is CusOrderUndoneInfo{Code=0, Message='null',
        // Description='null', LogEnabled=0, List=null}.
        return "CusOrderUndoneInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description='" + Description + '\'' +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * A static nested class, so it needs no outer instance and can be created on its own with new
     * CusOrderUndoneInfo.ListBean().
     */
    public static class ListBean {

        /**
         * ID is a String, while UserId, ShopID, SellerID and OrderNo are ints, so they compare and
         * sort differently: "10" sorts before "9" as text, but 10 sorts after 9 as an int.
         */
        private String ID;
        /**
         * PaymentID, Introduction and the PrestoreOrderTime, SubmitOrderTime, CompleteOrderTime
         * and CancelOrderTime fields are typed Object. They hold whatever runtime type was set, so
         * a caller must check that type before casting. ConfirmOrderTime and CreateDate are
         * Strings instead.
         */
        private Object PaymentID;
        private int UserId;
        private int ShopID;
        /**
         * A double, so decimal amounts are binary approximations. Adding 0.2 to a stored 0.1 gives
         * 0.30000000000000004.
         */
        private double OrderPrice;
        private int PeopleCount;
        /**
         * OrderState, RefundState and CritiqueState are plain ints. No constants or checks here
         * limit which values they take, and each reads 0 when unset.
         */
        private int OrderState;
        private int RefundState;
        private int CritiqueState;
        private Object Introduction;
        private String TableID;
        private String TableName;
        private int OrderNo;
        private int MealTimeSpan;
        /**
         * IsTakeOut, IsClear and IsNoUpFood are ints, while IsDining and IsPaymentUser are
         * booleans. The int ones accept any value, and the boolean ones can only be true or false.
         */
        private int IsTakeOut;
        private String CreateDate;
        private int SellerID;
        private int IsClear;
        private int IsNoUpFood;
        private boolean IsDining;
        private boolean IsPaymentUser;
        private Object PrestoreOrderTime;
        private Object SubmitOrderTime;
        private String ConfirmOrderTime;
        private Object CompleteOrderTime;
        private Object CancelOrderTime;
        /**
         * FoodCount and ResourMoney are doubles, so fractional values are kept as given and read
         * 0.0 when unset.
         */
        private double FoodCount;
        private double ResourMoney;
        private String ShopName;
        private String AddressInfo;
        private String ListImg;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public Object getPaymentID() {
            return PaymentID;
        }

        public void setPaymentID(Object PaymentID) {
            this.PaymentID = PaymentID;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getShopID() {
            return ShopID;
        }

        public void setShopID(int ShopID) {
            this.ShopID = ShopID;
        }

        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public int getPeopleCount() {
            return PeopleCount;
        }

        public void setPeopleCount(int PeopleCount) {
            this.PeopleCount = PeopleCount;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public int getRefundState() {
            return RefundState;
        }

        public void setRefundState(int RefundState) {
            this.RefundState = RefundState;
        }

        public int getCritiqueState() {
            return CritiqueState;
        }

        public void setCritiqueState(int CritiqueState) {
            this.CritiqueState = CritiqueState;
        }

        public Object getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(Object Introduction) {
            this.Introduction = Introduction;
        }

        public String getTableID() {
            return TableID;
        }

        public void setTableID(String TableID) {
            this.TableID = TableID;
        }

        public String getTableName() {
            return TableName;
        }

        public void setTableName(String TableName) {
            this.TableName = TableName;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public int getMealTimeSpan() {
            return MealTimeSpan;
        }

        public void setMealTimeSpan(int MealTimeSpan) {
            this.MealTimeSpan = MealTimeSpan;
        }

        public int getIsTakeOut() {
            return IsTakeOut;
        }

        public void setIsTakeOut(int IsTakeOut) {
            this.IsTakeOut = IsTakeOut;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getSellerID() {
            return SellerID;
        }

        public void setSellerID(int SellerID) {
            this.SellerID = SellerID;
        }

        public int getIsClear() {
            return IsClear;
        }

        public void setIsClear(int IsClear) {
            this.IsClear = IsClear;
        }

        public int getIsNoUpFood() {
            return IsNoUpFood;
        }

        public void setIsNoUpFood(int IsNoUpFood) {
            this.IsNoUpFood = IsNoUpFood;
        }

        /**
         * Named isIsDining because the boolean accessor prefix "is" is added to a field that
         * already starts with Is. isIsPaymentUser below follows the same pattern.
         */
        public boolean isIsDining() {
            return IsDining;
        }

        public void setIsDining(boolean IsDining) {
            this.IsDining = IsDining;
        }

        public boolean isIsPaymentUser() {
            return IsPaymentUser;
        }

        public void setIsPaymentUser(boolean IsPaymentUser) {
            this.IsPaymentUser = IsPaymentUser;
        }

        /**
         * Returns the stored Object unchanged, or null when the setter was never called.
         */
        public Object getPrestoreOrderTime() {
            return PrestoreOrderTime;
        }

        public void setPrestoreOrderTime(Object PrestoreOrderTime) {
            this.PrestoreOrderTime = PrestoreOrderTime;
        }

        public Object getSubmitOrderTime() {
            return SubmitOrderTime;
        }

        public void setSubmitOrderTime(Object SubmitOrderTime) {
            this.SubmitOrderTime = SubmitOrderTime;
        }

        public String getConfirmOrderTime() {
            return ConfirmOrderTime;
        }

        public void setConfirmOrderTime(String ConfirmOrderTime) {
            this.ConfirmOrderTime = ConfirmOrderTime;
        }

        public Object getCompleteOrderTime() {
            return CompleteOrderTime;
        }

        public void setCompleteOrderTime(Object CompleteOrderTime) {
            this.CompleteOrderTime = CompleteOrderTime;
        }

        public Object getCancelOrderTime() {
            return CancelOrderTime;
        }

        public void setCancelOrderTime(Object CancelOrderTime) {
            this.CancelOrderTime = CancelOrderTime;
        }

        public double getFoodCount() {
            return FoodCount;
        }

        public void setFoodCount(double FoodCount) {
            this.FoodCount = FoodCount;
        }

        public double getResourMoney() {
            return ResourMoney;
        }

        public void setResourMoney(double ResourMoney) {
            this.ResourMoney = ResourMoney;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getAddressInfo() {
            return AddressInfo;
        }

        public void setAddressInfo(String AddressInfo) {
            this.AddressInfo = AddressInfo;
        }

        public String getListImg() {
            return ListImg;
        }

        public void setListImg(String ListImg) {
            this.ListImg = ListImg;
        }

        @Override
        public String toString() {
            // Object fields print through their own toString without quotes, and String fields
            // print inside single quotes. A record with only ID set to "A1" starts
            // ListBean{ID='A1', PaymentID=null, UserId=0, ShopID=0, OrderPrice=0.0, and so on.
            return "ListBean{" +
                    "ID='" + ID + '\'' +
                    ", PaymentID=" + PaymentID +
                    ", UserId=" + UserId +
                    ", ShopID=" + ShopID +
                    ", OrderPrice=" + OrderPrice +
                    ", PeopleCount=" + PeopleCount +
                    ", OrderState=" + OrderState +
                    ", RefundState=" + RefundState +
                    ", CritiqueState=" + CritiqueState +
                    ", Introduction=" + Introduction +
                    ", TableID='" + TableID + '\'' +
                    ", TableName='" + TableName + '\'' +
                    ", OrderNo=" + OrderNo +
                    ", MealTimeSpan=" + MealTimeSpan +
                    ", IsTakeOut=" + IsTakeOut +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", SellerID=" + SellerID +
                    ", IsClear=" + IsClear +
                    ", IsNoUpFood=" + IsNoUpFood +
                    ", IsDining=" + IsDining +
                    ", IsPaymentUser=" + IsPaymentUser +
                    ", PrestoreOrderTime=" + PrestoreOrderTime +
                    ", SubmitOrderTime=" + SubmitOrderTime +
                    ", ConfirmOrderTime='" + ConfirmOrderTime + '\'' +
                    ", CompleteOrderTime=" + CompleteOrderTime +
                    ", CancelOrderTime=" + CancelOrderTime +
                    ", FoodCount=" + FoodCount +
                    ", ResourMoney=" + ResourMoney +
                    ", ShopName='" + ShopName + '\'' +
                    ", AddressInfo='" + AddressInfo + '\'' +
                    ", ListImg='" + ListImg + '\'' +
                    '}';
        }
    }
}
