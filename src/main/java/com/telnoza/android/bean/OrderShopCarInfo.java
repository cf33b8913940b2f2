/*
 * Holds an order-cart result in three nested layers: an outer envelope with a numeric code, a
 * message, a loosely typed description and a log flag; a DataBean with shop and user ids, two
 * prices and office fields; and a list of SubmitOrderDetailBean lines, one per good. No class here
 * computes or checks anything. Each setter stores its argument as given, and each getter returns
 * the stored value or reference. The toString methods chain downward, so printing the outer object
 * renders the data bean, which renders its list and, through it, every line.
 */
package com.telnoza.android.bean;

import java.util.List;

public class OrderShopCarInfo {

    /**
     * Stays null until setData is called. Java string concatenation then prints Data=null rather
     * than throwing.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    /**
     * Typed as Object, so a value of any type may be stored. toString prints it through its own
     * toString and does not wrap it in quotes.
     */
    private Object Description;
    /**
     * An int that defaults to 0 when never set. Nothing in this class reads it beyond the getter
     * and toString.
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

    /**
     * String fields are wrapped in single quotes, while numbers and nested objects are not. A null
     * Message prints as 'null' inside the quotes, so the output alone cannot tell a null from the
     * text null.
     */
    @Override
    public String toString() {
        return "OrderShopCarInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Payload of the envelope. Int and double fields start at 0 and 0.0, and references start at
     * null, so a zero price cannot be told apart from one never set.
     */
    public static class DataBean {

        private int ShopId;
        private int UserId;
        /**
         * A double, so arithmetic on it carries binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004 rather than 0.3.
         */
        private double OrderPrice;
        /**
         * Held apart from OrderPrice. Nothing here derives either price from the other or from the
         * line items.
         */
        private double OrderRulePrice;
        private String OrderOffices;
        private String OrderOfficesDetail;
        /**
         * Typed as Object like the envelope's Description, so any type may be stored, and it is
         * printed without quotes.
         */
        private Object OrderDetail;
        private String OrderOfficesID;
        /**
         * The getter hands back this same list reference rather than a copy, so a caller that adds
         * or removes lines changes this bean.
         */
        private List<SubmitOrderDetailBean> SubmitOrderDetail;

        public String getOrderOfficesID() {
            return OrderOfficesID;
        }

        /**
         * The parameter name differs from the field only in case, which is why the assignment
         * needs no this prefix.
         */
        public void setOrderOfficesID(String orderOfficesID) {
            OrderOfficesID = orderOfficesID;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public double getOrderRulePrice() {
            return OrderRulePrice;
        }

        public void setOrderRulePrice(double OrderRulePrice) {
            this.OrderRulePrice = OrderRulePrice;
        }

        public String getOrderOffices() {
            return OrderOffices;
        }

        public void setOrderOffices(String OrderOffices) {
            this.OrderOffices = OrderOffices;
        }

        public String getOrderOfficesDetail() {
            return OrderOfficesDetail;
        }

        public void setOrderOfficesDetail(String OrderOfficesDetail) {
            this.OrderOfficesDetail = OrderOfficesDetail;
        }

        public Object getOrderDetail() {
            return OrderDetail;
        }

        public void setOrderDetail(Object OrderDetail) {
            this.OrderDetail = OrderDetail;
        }

        public List<SubmitOrderDetailBean> getSubmitOrderDetail() {
            return SubmitOrderDetail;
        }

        public void setSubmitOrderDetail(List<SubmitOrderDetailBean> SubmitOrderDetail) {
            this.SubmitOrderDetail = SubmitOrderDetail;
        }

        /**
         * The list is printed through List.toString, which calls each line's toString. The output
         * therefore grows with the number of goods, and a null list prints as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ShopId=" + ShopId +
                    ", UserId=" + UserId +
                    ", OrderPrice=" + OrderPrice +
                    ", OrderRulePrice=" + OrderRulePrice +
                    ", OrderOffices='" + OrderOffices + '\'' +
                    ", OrderOfficesDetail='" + OrderOfficesDetail + '\'' +
                    ", OrderDetail=" + OrderDetail +
                    ", OrderOfficesID='" + OrderOfficesID + '\'' +
                    ", SubmitOrderDetail=" + SubmitOrderDetail +
                    '}';
        }

        /**
         * One cart line: ids and names for the good, its attribute, its specification and its food
         * type, plus price, count, num, unit, detail, type, special price and time type.
         */
        public static class SubmitOrderDetailBean {

            private String GoodsId;
            private String Name;
            private String FoodAttributeId;
            private String FoodAttributeName;
            private String GoodsSpecificationsId;
            private String GoodsSpecificationsName;
            private String FoodTypeId;
            private String FoodTypeName;
            /**
             * A double with the same rounding behaviour as the order prices. Nothing here
             * multiplies it by the count or the num.
             */
            private double GoodsPrice;
            /**
             * An int kept beside the double GoodsNum. Each has its own setter, and setting one
             * leaves the other unchanged.
             */
            private int GoodsCount;
            private double GoodsNum;
            /**
             * Typed as Object, so any value may be stored, and toString prints it unquoted.
             */
            private Object GoodsUnit;
            private String GoodsDetail;
            // 单点时判断的类型  0 不是套餐 1是套餐 -1非正常商品
            private int Type;
            /**
             * A separate double from GoodsPrice. No code in this class chooses between the two.
             */
            private double PriceSpecial;
            private int TimeType;

            public int getTimeType() {
                return TimeType;
            }

            public void setTimeType(int timeType) {
                TimeType = timeType;
            }

            public double getPriceSpecial() {
                return PriceSpecial;
            }

            public void setPriceSpecial(double priceSpecial) {
                PriceSpecial = priceSpecial;
            }

            public int getType() {
                return Type;
            }

            /**
             * Accepts any int, including values outside the three listed on the field. Nothing
             * here validates it.
             */
            public void setType(int type) {
                Type = type;
            }

            public String getGoodsId() {
                return GoodsId;
            }

            public void setGoodsId(String GoodsId) {
                this.GoodsId = GoodsId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getFoodAttributeId() {
                return FoodAttributeId;
            }

            public void setFoodAttributeId(String FoodAttributeId) {
                this.FoodAttributeId = FoodAttributeId;
            }

            public String getFoodAttributeName() {
                return FoodAttributeName;
            }

            public void setFoodAttributeName(String FoodAttributeName) {
                this.FoodAttributeName = FoodAttributeName;
            }

            public String getGoodsSpecificationsId() {
                return GoodsSpecificationsId;
            }

            public void setGoodsSpecificationsId(String GoodsSpecificationsId) {
                this.GoodsSpecificationsId = GoodsSpecificationsId;
            }

            public String getGoodsSpecificationsName() {
                return GoodsSpecificationsName;
            }

            public void setGoodsSpecificationsName(String GoodsSpecificationsName) {
                this.GoodsSpecificationsName = GoodsSpecificationsName;
            }

            public String getFoodTypeId() {
                return FoodTypeId;
            }

            public void setFoodTypeId(String FoodTypeId) {
                this.FoodTypeId = FoodTypeId;
            }

            public String getFoodTypeName() {
                return FoodTypeName;
            }

            public void setFoodTypeName(String FoodTypeName) {
                this.FoodTypeName = FoodTypeName;
            }

            public double getGoodsPrice() {
                return GoodsPrice;
            }

            public void setGoodsPrice(double GoodsPrice) {
                this.GoodsPrice = GoodsPrice;
            }

            public int getGoodsCount() {
                return GoodsCount;
            }

            public void setGoodsCount(int GoodsCount) {
                this.GoodsCount = GoodsCount;
            }

            public double getGoodsNum() {
                return GoodsNum;
            }

            public void setGoodsNum(double GoodsNum) {
                this.GoodsNum = GoodsNum;
            }

            public Object getGoodsUnit() {
                return GoodsUnit;
            }

            public void setGoodsUnit(Object GoodsUnit) {
                this.GoodsUnit = GoodsUnit;
            }

            public String getGoodsDetail() {
                return GoodsDetail;
            }

            public void setGoodsDetail(String GoodsDetail) {
                this.GoodsDetail = GoodsDetail;
            }

            /**
             * Prints TimeType, PriceSpecial and Type first, ahead of the declaration order of the
             * remaining fields.
             */
            @Override
            public String toString() {
                return "SubmitOrderDetailBean{" +
                        "TimeType=" + TimeType +
                        ", PriceSpecial=" + PriceSpecial +
                        ", Type=" + Type +
                        ", GoodsId='" + GoodsId + '\'' +
                        ", Name='" + Name + '\'' +
                        ", FoodAttributeId='" + FoodAttributeId + '\'' +
                        ", FoodAttributeName='" + FoodAttributeName + '\'' +
                        ", GoodsSpecificationsId='" + GoodsSpecificationsId + '\'' +
                        ", GoodsSpecificationsName='" + GoodsSpecificationsName + '\'' +
                        ", FoodTypeId='" + FoodTypeId + '\'' +
                        ", FoodTypeName='" + FoodTypeName + '\'' +
                        ", GoodsPrice=" + GoodsPrice +
                        ", GoodsCount=" + GoodsCount +
                        ", GoodsNum=" + GoodsNum +
                        ", GoodsUnit=" + GoodsUnit +
                        ", GoodsDetail='" + GoodsDetail + '\'' +
                        '}';
            }
        }
    }



}
