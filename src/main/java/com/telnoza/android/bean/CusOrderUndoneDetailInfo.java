/*
 * Holds the detail of a single order plus a result code and a message, with no behaviour beyond
 * accessors and text formatting. The outer object wraps one DataBean, which holds order, table and
 * shop fields and a list of FoodListBean lines. Each FoodListBean is a priced package item.
 * toString cascades down this nesting, so printing the outer object also prints the DataBean and
 * its list. Nothing enforces a call order; unset primitives read as 0, 0.0 or false, and
 * references as null.
 */
package com.telnoza.android.bean;

import java.util.List;

public class CusOrderUndoneDetailInfo {

    /**
     * Data is a single nested object, not a list. If it is never set, getData returns null, and
     * callers that reach into it must check for that first.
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
        // Data is concatenated directly, which calls DataBean.toString and, through it, FoodList's
        // toString; a null Data prints as Data=null without throwing.
        return "CusOrderUndoneDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Static nested class, so it can be constructed on its own. It holds boolean flags, price
     * doubles, time strings and several Object fields whose runtime type the caller must check
     * before casting.
     */
    public static class DataBean {

        private String ID;
        private int UserId;
        private int ShopID;
        private String ShopName;
        /**
         * OrderPrice and FoodPrice are separate doubles, each set on its own. Nothing here sums
         * FoodList or checks that either price matches it.
         */
        private double OrderPrice;
        private String TableID;
        private String TableName;
        /**
         * OrderOffices, OrderOfficesDetail, CombinePayType, ConfirmPaymentTime and FixedList are
         * Object, so they can hold any type, including null, and they print without quotes.
         */
        private Object OrderOffices;
        private Object OrderOfficesDetail;
        private String Introduction;
        private Object CombinePayType;
        /**
         * ConfirmOrderTime is a String while ConfirmPaymentTime is an Object; neither is parsed or
         * compared in this class.
         */
        private String ConfirmOrderTime;
        private Object ConfirmPaymentTime;
        private Object FixedList;
        /**
         * These five boolean flags default to false and are set independently; no combination is
         * checked, so any mix can be stored.
         */
        private boolean IsPackage;
        private boolean IsFoods;
        private boolean IsFixed;
        private boolean IsCritiqueState;
        private boolean IsUsedDiscount;
        private String Taste;
        private String Diet;
        private double FoodPrice;
        /**
         * FoodList is stored by reference and may be null or empty; toString prints it through the
         * list's own toString.
         */
        private List<FoodListBean> FoodList;

        /**
         * The FoodPrice, Taste and Diet accessors sit before the others and assign without this.
         * They rely on lowercase parameter names that do not shadow the fields; a parameter
         * spelled exactly like the field would leave the field unchanged.
         */
        public double getFoodPrice() {
            return FoodPrice;
        }

        public void setFoodPrice(double foodPrice) {
            FoodPrice = foodPrice;
        }

        public String getTaste() {
            return Taste;
        }

        public void setTaste(String taste) {
            Taste = taste;
        }

        public String getDiet() {
            return Diet;
        }

        public void setDiet(String diet) {
            Diet = diet;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        public Object getOrderOffices() {
            return OrderOffices;
        }

        public void setOrderOffices(Object OrderOffices) {
            this.OrderOffices = OrderOffices;
        }

        public Object getOrderOfficesDetail() {
            return OrderOfficesDetail;
        }

        public void setOrderOfficesDetail(Object OrderOfficesDetail) {
            this.OrderOfficesDetail = OrderOfficesDetail;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public Object getCombinePayType() {
            return CombinePayType;
        }

        public void setCombinePayType(Object CombinePayType) {
            this.CombinePayType = CombinePayType;
        }

        public String getConfirmOrderTime() {
            return ConfirmOrderTime;
        }

        public void setConfirmOrderTime(String ConfirmOrderTime) {
            this.ConfirmOrderTime = ConfirmOrderTime;
        }

        public Object getConfirmPaymentTime() {
            return ConfirmPaymentTime;
        }

        public void setConfirmPaymentTime(Object ConfirmPaymentTime) {
            this.ConfirmPaymentTime = ConfirmPaymentTime;
        }

        public Object getFixedList() {
            return FixedList;
        }

        public void setFixedList(Object FixedList) {
            this.FixedList = FixedList;
        }

        public boolean isIsPackage() {
            return IsPackage;
        }

        public void setIsPackage(boolean IsPackage) {
            this.IsPackage = IsPackage;
        }

        public boolean isIsFoods() {
            return IsFoods;
        }

        public void setIsFoods(boolean IsFoods) {
            this.IsFoods = IsFoods;
        }

        public boolean isIsFixed() {
            return IsFixed;
        }

        public void setIsFixed(boolean IsFixed) {
            this.IsFixed = IsFixed;
        }

        public boolean isIsCritiqueState() {
            return IsCritiqueState;
        }

        public void setIsCritiqueState(boolean IsCritiqueState) {
            this.IsCritiqueState = IsCritiqueState;
        }

        public boolean isIsUsedDiscount() {
            return IsUsedDiscount;
        }

        public void setIsUsedDiscount(boolean IsUsedDiscount) {
            this.IsUsedDiscount = IsUsedDiscount;
        }

        public List<FoodListBean> getFoodList() {
            return FoodList;
        }

        public void setFoodList(List<FoodListBean> FoodList) {
            this.FoodList = FoodList;
        }

        @Override
        public String toString() {
            // Lists every DataBean field in declaration order. String fields are quoted, so a null
            // TableName prints TableName='null', while a stored OrderPrice of 25 prints
            // OrderPrice=25.0.
            return "DataBean{" +
                    "ID='" + ID + '\'' +
                    ", UserId=" + UserId +
                    ", ShopID=" + ShopID +
                    ", ShopName='" + ShopName + '\'' +
                    ", OrderPrice=" + OrderPrice +
                    ", TableID='" + TableID + '\'' +
                    ", TableName='" + TableName + '\'' +
                    ", OrderOffices=" + OrderOffices +
                    ", OrderOfficesDetail=" + OrderOfficesDetail +
                    ", Introduction='" + Introduction + '\'' +
                    ", CombinePayType=" + CombinePayType +
                    ", ConfirmOrderTime='" + ConfirmOrderTime + '\'' +
                    ", ConfirmPaymentTime=" + ConfirmPaymentTime +
                    ", FixedList=" + FixedList +
                    ", IsPackage=" + IsPackage +
                    ", IsFoods=" + IsFoods +
                    ", IsFixed=" + IsFixed +
                    ", IsCritiqueState=" + IsCritiqueState +
                    ", IsUsedDiscount=" + IsUsedDiscount +
                    ", Taste='" + Taste + '\'' +
                    ", Diet='" + Diet + '\'' +
                    ", FoodPrice=" + FoodPrice +
                    ", FoodList=" + FoodList +
                    '}';
        }

        /**
         * One line item of the order, declared static inside DataBean, so it can be created
         * without a DataBean or outer instance.
         */
        public static class FoodListBean {

            private String PackageName;
            /**
             * PackageUnitPrice, PackageCount and PackageTotalPrice are all doubles and are set
             * independently. The total is stored rather than computed, so it is not forced to
             * equal unit price times count. A count of 2 prints as PackageCount=2.0.
             */
            private double PackageUnitPrice;
            private double PackageCount;
            private double PackageTotalPrice;
            /**
             * PackageFoodDetail is a single String rather than a structured list; nothing here
             * splits or parses it.
             */
            private String PackageFoodDetail;
            /**
             * The four attribute and specification fields are Object, so they hold whatever type
             * was set, and toString prints them unquoted.
             */
            private Object FoodAttributeId;
            private Object FoodAttributeName;
            private Object GoodsSpecificationsId;
            private Object GoodsSpecificationsName;

            public String getPackageName() {
                return PackageName;
            }

            public void setPackageName(String PackageName) {
                this.PackageName = PackageName;
            }

            public double getPackageUnitPrice() {
                return PackageUnitPrice;
            }

            public void setPackageUnitPrice(double PackageUnitPrice) {
                this.PackageUnitPrice = PackageUnitPrice;
            }

            public double getPackageCount() {
                return PackageCount;
            }

            public void setPackageCount(double PackageCount) {
                this.PackageCount = PackageCount;
            }

            public double getPackageTotalPrice() {
                return PackageTotalPrice;
            }

            public void setPackageTotalPrice(double PackageTotalPrice) {
                this.PackageTotalPrice = PackageTotalPrice;
            }

            public String getPackageFoodDetail() {
                return PackageFoodDetail;
            }

            public void setPackageFoodDetail(String PackageFoodDetail) {
                this.PackageFoodDetail = PackageFoodDetail;
            }

            public Object getFoodAttributeId() {
                return FoodAttributeId;
            }

            public void setFoodAttributeId(Object FoodAttributeId) {
                this.FoodAttributeId = FoodAttributeId;
            }

            public Object getFoodAttributeName() {
                return FoodAttributeName;
            }

            public void setFoodAttributeName(Object FoodAttributeName) {
                this.FoodAttributeName = FoodAttributeName;
            }

            public Object getGoodsSpecificationsId() {
                return GoodsSpecificationsId;
            }

            public void setGoodsSpecificationsId(Object GoodsSpecificationsId) {
                this.GoodsSpecificationsId = GoodsSpecificationsId;
            }

            public Object getGoodsSpecificationsName() {
                return GoodsSpecificationsName;
            }

            public void setGoodsSpecificationsName(Object GoodsSpecificationsName) {
                this.GoodsSpecificationsName = GoodsSpecificationsName;
            }

            @Override
            public String toString() {
                // Formats one line item. A FoodListBean whose fields were never set prints
                // PackageName='null', its doubles as 0.0, and its Object fields as null.
                return "FoodListBean{" +
                        "PackageName='" + PackageName + '\'' +
                        ", PackageUnitPrice=" + PackageUnitPrice +
                        ", PackageCount=" + PackageCount +
                        ", PackageTotalPrice=" + PackageTotalPrice +
                        ", PackageFoodDetail='" + PackageFoodDetail + '\'' +
                        ", FoodAttributeId=" + FoodAttributeId +
                        ", FoodAttributeName=" + FoodAttributeName +
                        ", GoodsSpecificationsId=" + GoodsSpecificationsId +
                        ", GoodsSpecificationsName=" + GoodsSpecificationsName +
                        '}';
            }
        }
    }
}
