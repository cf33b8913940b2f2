/*
 * Holds one response as a tree of plain mutable objects: the outer object keeps a numeric code, a
 * message, a description, a log flag and one DataBean, and DataBean keeps totals, payment and
 * discount details plus a list of CouponListBean and a list of OrderListBean, each OrderListBean
 * holding a list of FoodListBean. No method computes, parses or checks anything; every getter
 * returns its field as stored and every setter overwrites it. The toString methods chain downward,
 * each printing its own fields and handing nested beans and lists to their own toString, which
 * yields one line that describes the whole tree.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with Data and the
 * other references null and both ints at 0 until setters run. equals and hashCode are not
 * overridden, so two instances with identical field values still compare unequal and hash apart.
 */
public class OrderCompleFinishInfo {
    private DataBean Data;
    /**
     * A primitive int, so an instance whose code was never set reads 0, just like one that was
     * explicitly set to 0.
     */
    private int Code;
    private String Message;
    /**
     * Typed as Object, so any value is accepted and returned unchanged; a caller must check the
     * runtime type, or null, before casting it.
     */
    private Object Description;
    /**
     * An int rather than a boolean, so any value, including negatives, is stored as given with no
     * mapping to on or off.
     */
    private int LogEnabled;

    /**
     * Returns the stored DataBean itself, not a copy, so setters called on the result change what
     * this object later reports and prints.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the whole nested bean in one step; passing null is accepted and afterwards makes
     * toString print Data=null.
     */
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
        // String concatenation turns each null reference into the text null, and Message is
        // wrapped in single quotes while the other values are not, so a fresh instance prints
        // OrderCompleFinishInfo{Data=null, Code=0, Message='null', Description=null,
        // LogEnabled=0}; a null Message therefore prints the same as the four-letter string null
        // would.
        return "OrderCompleFinishInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Declared static, so it can be created on its own as new OrderCompleFinishInfo.DataBean()
     * with no enclosing instance, and it reads none of the outer object's fields.
     */
    public static class DataBean {
        /**
         * Primitive int, so an unset user id reads 0 rather than null.
         */
        private int ConsumerUserId;
        private String ConsumerNiceName;
        private String CreateTime;
        private String OrderOffices;
        private String OrderOfficesDetail;
        private String DiningTable;
        /**
         * Amounts at this level are kept as text, so nothing here checks that the value is
         * numeric; a value set as 12.50 stays the five-character string, and any arithmetic needs
         * the caller to parse it and deal with null or malformed text.
         */
        private String OrderPriceAll;
        /**
         * Unlike OrderPriceAll just above, this amount is typed as Object, so its getter can hand
         * back whatever was set, including null, and needs a type check before use.
         */
        private Object OrderFoodPriceAll;
        private String GeneralDiscountScale;
        private String GeneralDiscountAmount;
        private String TotalReseverPrice;
        private String UseBalance;
        private String SmallDiscount;
        /**
         * The three card discount fields below are Object, while SmallDiscount and the general
         * discount fields are String, so readers need different handling for them.
         */
        private Object CardDiscount;
        private Object MasterCardDiscount;
        private Object DeputyCardDiscount;
        private Object NickName;
        /**
         * The first payment pair is typed String while PayDiscountTwo and PayTypeTwo are Object,
         * so code reading both pairs cannot treat them the same way.
         */
        private String PayDiscountOne;
        private String PayTypeOne;
        private Object PayDiscountTwo;
        private Object PayTypeTwo;
        private String CombinePayType;
        /**
         * The boolean flags from here down start false on a new instance; their accessors drop the
         * Is prefix, so IsCombine is read through isCombine and written through setCombine.
         */
        private boolean IsCombine;
        private boolean IsUsedCard;
        private boolean IsUsedDiscount;
        private boolean IsBatchDiscount;
        private boolean IsPayMultiple;
        private boolean IsCoupon;
        private boolean IsCritiqueState;
        private String CritiqueOrderId;
        private boolean IsDiscount;
        private String CardName;
        private String CardTypeId;
        private boolean IsOrderDetail;
        private boolean IsPayOnce;
        /**
         * Both lists start null, not empty, on a new instance, so callers must test for null
         * before iterating or calling size.
         */
        private List<CouponListBean> CouponList;
        private List<OrderListBean> OrderList;

        /**
         * Returns the primitive flag directly; an instance on which setPayOnce was never called
         * reports false.
         */
        public boolean isPayOnce() {
            return IsPayOnce;
        }

        /**
         * The parameter name differs from the field name, which is why the field can be assigned
         * without a this prefix.
         */
        public void setPayOnce(boolean payOnce) {
            IsPayOnce = payOnce;
        }

        /**
         * This flag is read through getOrderDetail on DataBean, while OrderListBean reads its
         * field of the same name through isOrderDetail, so code working with both classes must use
         * both names.
         */
        public boolean getOrderDetail() {
            return IsOrderDetail;
        }

        public void setOrderDetail(boolean orderDetail) {
            IsOrderDetail = orderDetail;
        }

        public String getCardTypeId() {
            return CardTypeId;
        }

        public void setCardTypeId(String cardTypeId) {
            CardTypeId = cardTypeId;
        }

        public String getCardName() {
            return CardName;
        }

        public void setCardName(String cardName) {
            CardName = cardName;
        }

        public int getConsumerUserId() {
            return ConsumerUserId;
        }

        public void setConsumerUserId(int ConsumerUserId) {
            this.ConsumerUserId = ConsumerUserId;
        }

        public String getConsumerNiceName() {
            return ConsumerNiceName;
        }

        public void setConsumerNiceName(String ConsumerNiceName) {
            this.ConsumerNiceName = ConsumerNiceName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        public String getDiningTable() {
            return DiningTable;
        }

        public void setDiningTable(String DiningTable) {
            this.DiningTable = DiningTable;
        }

        /**
         * Returns the text exactly as stored; an empty string, a blank value and null all come
         * back unchanged.
         */
        public String getOrderPriceAll() {
            return OrderPriceAll;
        }

        public void setOrderPriceAll(String OrderPriceAll) {
            this.OrderPriceAll = OrderPriceAll;
        }

        public Object getOrderFoodPriceAll() {
            return OrderFoodPriceAll;
        }

        public void setOrderFoodPriceAll(Object OrderFoodPriceAll) {
            this.OrderFoodPriceAll = OrderFoodPriceAll;
        }

        public String getGeneralDiscountScale() {
            return GeneralDiscountScale;
        }

        public void setGeneralDiscountScale(String GeneralDiscountScale) {
            this.GeneralDiscountScale = GeneralDiscountScale;
        }

        public String getGeneralDiscountAmount() {
            return GeneralDiscountAmount;
        }

        public void setGeneralDiscountAmount(String GeneralDiscountAmount) {
            this.GeneralDiscountAmount = GeneralDiscountAmount;
        }

        public String getTotalReseverPrice() {
            return TotalReseverPrice;
        }

        public void setTotalReseverPrice(String TotalReseverPrice) {
            this.TotalReseverPrice = TotalReseverPrice;
        }

        public String getUseBalance() {
            return UseBalance;
        }

        public void setUseBalance(String UseBalance) {
            this.UseBalance = UseBalance;
        }

        public String getSmallDiscount() {
            return SmallDiscount;
        }

        public void setSmallDiscount(String SmallDiscount) {
            this.SmallDiscount = SmallDiscount;
        }

        public Object getCardDiscount() {
            return CardDiscount;
        }

        public void setCardDiscount(Object CardDiscount) {
            this.CardDiscount = CardDiscount;
        }

        public Object getMasterCardDiscount() {
            return MasterCardDiscount;
        }

        public void setMasterCardDiscount(Object MasterCardDiscount) {
            this.MasterCardDiscount = MasterCardDiscount;
        }

        public Object getDeputyCardDiscount() {
            return DeputyCardDiscount;
        }

        public void setDeputyCardDiscount(Object DeputyCardDiscount) {
            this.DeputyCardDiscount = DeputyCardDiscount;
        }

        public Object getNickName() {
            return NickName;
        }

        public void setNickName(Object NickName) {
            this.NickName = NickName;
        }

        public String getPayDiscountOne() {
            return PayDiscountOne;
        }

        public void setPayDiscountOne(String PayDiscountOne) {
            this.PayDiscountOne = PayDiscountOne;
        }

        public String getPayTypeOne() {
            return PayTypeOne;
        }

        public void setPayTypeOne(String PayTypeOne) {
            this.PayTypeOne = PayTypeOne;
        }

        public Object getPayDiscountTwo() {
            return PayDiscountTwo;
        }

        public void setPayDiscountTwo(Object PayDiscountTwo) {
            this.PayDiscountTwo = PayDiscountTwo;
        }

        public Object getPayTypeTwo() {
            return PayTypeTwo;
        }

        public void setPayTypeTwo(Object PayTypeTwo) {
            this.PayTypeTwo = PayTypeTwo;
        }

        public String getCombinePayType() {
            return CombinePayType;
        }

        public void setCombinePayType(String CombinePayType) {
            this.CombinePayType = CombinePayType;
        }

        /**
         * The parameter Combine and the field IsCombine differ in name, so the bare assignment in
         * setCombine writes the field rather than the parameter.
         */
        public boolean isCombine() {
            return IsCombine;
        }

        public void setCombine(boolean Combine) {
            IsCombine = Combine;
        }

        public boolean isUsedCard() {
            return IsUsedCard;
        }

        public void setUsedCard(boolean UsedCard) {
            IsUsedCard = UsedCard;
        }

        public boolean isUsedDiscount() {
            return IsUsedDiscount;
        }

        public void setUsedDiscount(boolean UsedDiscount) {
            IsUsedDiscount = UsedDiscount;
        }

        public boolean isBatchDiscount() {
            return IsBatchDiscount;
        }

        public void setBatchDiscount(boolean BatchDiscount) {
            IsBatchDiscount = BatchDiscount;
        }

        public boolean isPayMultiple() {
            return IsPayMultiple;
        }

        public void setPayMultiple(boolean PayMultiple) {
            IsPayMultiple = PayMultiple;
        }

        public boolean isCoupon() {
            return IsCoupon;
        }

        public void setCoupon(boolean Coupon) {
            IsCoupon = Coupon;
        }

        public boolean isCritiqueState() {
            return IsCritiqueState;
        }

        public void setCritiqueState(boolean CritiqueState) {
            IsCritiqueState = CritiqueState;
        }

        public String getCritiqueOrderId() {
            return CritiqueOrderId;
        }

        public void setCritiqueOrderId(String CritiqueOrderId) {
            this.CritiqueOrderId = CritiqueOrderId;
        }

        public boolean isDiscount() {
            return IsDiscount;
        }

        public void setDiscount(boolean Discount) {
            IsDiscount = Discount;
        }

        /**
         * Returns the stored list itself, so adding or removing coupons through the result changes
         * this bean's contents and its toString output.
         */
        public List<CouponListBean> getCouponList() {
            return CouponList;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes the caller
         * makes to that list show up here; null is accepted.
         */
        public void setCouponList(List<CouponListBean> CouponList) {
            this.CouponList = CouponList;
        }

        /**
         * The returned list is the one held by this bean, so each OrderListBean taken from it is
         * the live instance.
         */
        public List<OrderListBean> getOrderList() {
            return OrderList;
        }

        public void setOrderList(List<OrderListBean> OrderList) {
            this.OrderList = OrderList;
        }

        @Override
        public String toString() {
            // Nested lists are appended through the list's own toString, which for the standard
            // java.util list classes prints brackets around each element's toString separated by
            // commas, for example CouponList=[CouponListBean{ID='a', CouponName='null',
            // CouponPrice='null'}]; an unset list prints as CouponList=null.
            return "DataBean{" +
                    "ConsumerUserId=" + ConsumerUserId +
                    ", ConsumerNiceName='" + ConsumerNiceName + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", OrderOffices='" + OrderOffices + '\'' +
                    ", OrderOfficesDetail='" + OrderOfficesDetail + '\'' +
                    ", DiningTable='" + DiningTable + '\'' +
                    ", OrderPriceAll='" + OrderPriceAll + '\'' +
                    ", OrderFoodPriceAll=" + OrderFoodPriceAll +
                    ", GeneralDiscountScale='" + GeneralDiscountScale + '\'' +
                    ", GeneralDiscountAmount='" + GeneralDiscountAmount + '\'' +
                    ", TotalReseverPrice='" + TotalReseverPrice + '\'' +
                    ", UseBalance='" + UseBalance + '\'' +
                    ", SmallDiscount='" + SmallDiscount + '\'' +
                    ", CardDiscount=" + CardDiscount +
                    ", MasterCardDiscount=" + MasterCardDiscount +
                    ", DeputyCardDiscount=" + DeputyCardDiscount +
                    ", NickName=" + NickName +
                    ", PayDiscountOne='" + PayDiscountOne + '\'' +
                    ", PayTypeOne='" + PayTypeOne + '\'' +
                    ", PayDiscountTwo=" + PayDiscountTwo +
                    ", PayTypeTwo=" + PayTypeTwo +
                    ", CombinePayType='" + CombinePayType + '\'' +
                    ", IsCombine=" + IsCombine +
                    ", IsUsedCard=" + IsUsedCard +
                    ", IsUsedDiscount=" + IsUsedDiscount +
                    ", IsBatchDiscount=" + IsBatchDiscount +
                    ", IsPayMultiple=" + IsPayMultiple +
                    ", IsCoupon=" + IsCoupon +
                    ", IsCritiqueState=" + IsCritiqueState +
                    ", CritiqueOrderId='" + CritiqueOrderId + '\'' +
                    ", IsDiscount=" + IsDiscount +
                    ", CardName='" + CardName + '\'' +
                    ", CardTypeId='" + CardTypeId + '\'' +
                    ", IsOrderDetail=" + IsOrderDetail +
                    ", IsPayOnce=" + IsPayOnce +
                    ", CouponList=" + CouponList +
                    ", OrderList=" + OrderList +
                    '}';
        }

        /**
         * Static nested type, built without any DataBean or outer instance; it holds one order
         * with its own price, table, payment times and food list.
         */
        public static class OrderListBean {
            /**
             * ID is a String here, while ShopID and UserId below are ints and so read 0 when
             * unset.
             */
            private String ID;
            private int UserId;
            private int ShopID;
            private String ShopName;
            /**
             * The price at this level is a primitive double, unlike the String amounts in
             * DataBean, so it reads 0.0 when unset and can never be null.
             */
            private double OrderPrice;
            private String TableID;
            private String TableName;
            /**
             * These three fields share names with DataBean's OrderOffices and OrderOfficesDetail
             * but are typed Object here, so values cannot be copied between the two classes
             * without a cast or conversion.
             */
            private Object OrderOfficesID;
            private Object OrderOffices;
            private Object OrderOfficesDetail;
            private Object Introduction;
            private String CombinePayType;
            private String ConfirmOrderTime;
            private String ConfirmPaymentTime;
            /**
             * Typed as a plain Object rather than a List, so callers get no element type and must
             * check what was stored before treating it as a collection.
             */
            private Object FixedList;
            /**
             * The flags below start false; unlike DataBean, their accessors keep the Is prefix, as
             * in isIsPackage and setIsPackage, except IsOrderDetail, which uses isOrderDetail and
             * setOrderDetail.
             */
            private boolean IsPackage;
            private boolean IsFoods;
            private boolean IsFixed;
            private boolean IsCritiqueState;
            private boolean IsUsedDiscount;
            private boolean IsOrderDetail;
            /**
             * Starts null like the lists in DataBean, so an order with no foods set reports null
             * rather than an empty list.
             */
            private List<FoodListBean> FoodList;

            public boolean isOrderDetail() {
                return IsOrderDetail;
            }

            public void setOrderDetail(boolean orderDetail) {
                IsOrderDetail = orderDetail;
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

            /**
             * Returns the raw double with no rounding, so a price of 0.1 plus 0.2 computed
             * elsewhere and stored here comes back as 0.30000000000000004.
             */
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

            public Object getOrderOfficesID() {
                return OrderOfficesID;
            }

            public void setOrderOfficesID(Object OrderOfficesID) {
                this.OrderOfficesID = OrderOfficesID;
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

            public Object getIntroduction() {
                return Introduction;
            }

            public void setIntroduction(Object Introduction) {
                this.Introduction = Introduction;
            }

            public String getCombinePayType() {
                return CombinePayType;
            }

            public void setCombinePayType(String CombinePayType) {
                this.CombinePayType = CombinePayType;
            }

            public String getConfirmOrderTime() {
                return ConfirmOrderTime;
            }

            public void setConfirmOrderTime(String ConfirmOrderTime) {
                this.ConfirmOrderTime = ConfirmOrderTime;
            }

            public String getConfirmPaymentTime() {
                return ConfirmPaymentTime;
            }

            public void setConfirmPaymentTime(String ConfirmPaymentTime) {
                this.ConfirmPaymentTime = ConfirmPaymentTime;
            }

            public Object getFixedList() {
                return FixedList;
            }

            public void setFixedList(Object FixedList) {
                this.FixedList = FixedList;
            }

            /**
             * Keeps the field's full name after the is prefix, so a mapper that derives property
             * names from getter names sees a different name here than for DataBean's flags.
             */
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

            /**
             * Returns the live list, so edits made through it change this order's contents.
             */
            public List<FoodListBean> getFoodList() {
                return FoodList;
            }

            public void setFoodList(List<FoodListBean> FoodList) {
                this.FoodList = FoodList;
            }

            @Override
            public String toString() {
                // The double is appended through Double.toString, so 12.5 prints as 12.5, a whole
                // 30 prints as 30.0, and a value of ten million prints in exponent form as 1.0E7,
                // which any code parsing this text has to handle.
                return "OrderListBean{" +
                        "ID='" + ID + '\'' +
                        ", UserId=" + UserId +
                        ", ShopID=" + ShopID +
                        ", ShopName='" + ShopName + '\'' +
                        ", OrderPrice=" + OrderPrice +
                        ", TableID='" + TableID + '\'' +
                        ", TableName='" + TableName + '\'' +
                        ", OrderOfficesID=" + OrderOfficesID +
                        ", OrderOffices=" + OrderOffices +
                        ", OrderOfficesDetail=" + OrderOfficesDetail +
                        ", Introduction=" + Introduction +
                        ", CombinePayType='" + CombinePayType + '\'' +
                        ", ConfirmOrderTime='" + ConfirmOrderTime + '\'' +
                        ", ConfirmPaymentTime='" + ConfirmPaymentTime + '\'' +
                        ", FixedList=" + FixedList +
                        ", IsPackage=" + IsPackage +
                        ", IsFoods=" + IsFoods +
                        ", IsFixed=" + IsFixed +
                        ", IsCritiqueState=" + IsCritiqueState +
                        ", IsUsedDiscount=" + IsUsedDiscount +
                        ", IsOrderDetail=" + IsOrderDetail +
                        ", FoodList=" + FoodList +
                        '}';
            }

            /**
             * Static nested type holding one food or package line; its totals are stored fields,
             * not computed values.
             */
            public static class FoodListBean {
                private String PackageName;
                /**
                 * A primitive double that reads 0.0 when never set.
                 */
                private double PackageUnitPrice;
                /**
                 * Stored as a double rather than an int, so fractional counts are accepted and a
                 * count of 2 prints as 2.0.
                 */
                private double PackageCount;
                /**
                 * Set independently of the unit price and count; with a unit price of 8.5 and a
                 * count of 2, this field still reads 0.0 unless 17.0 is set explicitly, since
                 * nothing here multiplies them.
                 */
                private double PackageTotalPrice;
                /**
                 * Typed as Object, so nested detail comes back in whatever form it was stored, and
                 * needs a null and type check before use.
                 */
                private Object PackageFoodDetail;
                /**
                 * The id and name pairs below are separate Strings, so nothing keeps an id and its
                 * matching name in step; each setter changes only its own field.
                 */
                private String FoodAttributeId;
                private String FoodAttributeName;
                private String GoodsSpecificationsId;
                private String GoodsSpecificationsName;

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

                /**
                 * Returns the stored value only, with no recalculation from unit price and count.
                 */
                public double getPackageTotalPrice() {
                    return PackageTotalPrice;
                }

                public void setPackageTotalPrice(double PackageTotalPrice) {
                    this.PackageTotalPrice = PackageTotalPrice;
                }

                public Object getPackageFoodDetail() {
                    return PackageFoodDetail;
                }

                public void setPackageFoodDetail(Object PackageFoodDetail) {
                    this.PackageFoodDetail = PackageFoodDetail;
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

                @Override
                public String toString() {
                    // Primitive doubles print unquoted through Double.toString and Strings print
                    // inside single quotes, so a fresh instance shows PackageUnitPrice=0.0 next to
                    // PackageName='null'.
                    return "FoodListBean{" +
                            "PackageName='" + PackageName + '\'' +
                            ", PackageUnitPrice=" + PackageUnitPrice +
                            ", PackageCount=" + PackageCount +
                            ", PackageTotalPrice=" + PackageTotalPrice +
                            ", PackageFoodDetail=" + PackageFoodDetail +
                            ", FoodAttributeId='" + FoodAttributeId + '\'' +
                            ", FoodAttributeName='" + FoodAttributeName + '\'' +
                            ", GoodsSpecificationsId='" + GoodsSpecificationsId + '\'' +
                            ", GoodsSpecificationsName='" + GoodsSpecificationsName + '\'' +
                            '}';
                }
            }
        }

        /**
         * Static nested type for one coupon entry; all three of its fields are Strings and start
         * null.
         */
        public static class CouponListBean {
            private String ID;
            private String CouponName;
            /**
             * The coupon price is kept as text like the other DataBean amounts, so summing coupons
             * requires parsing each value and handling null.
             */
            private String CouponPrice;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCouponName() {
                return CouponName;
            }

            public void setCouponName(String CouponName) {
                this.CouponName = CouponName;
            }

            public String getCouponPrice() {
                return CouponPrice;
            }

            public void setCouponPrice(String CouponPrice) {
                this.CouponPrice = CouponPrice;
            }

            @Override
            public String toString() {
                // All three fields are quoted, so a coupon with only ID set to a prints
                // CouponListBean{ID='a', CouponName='null', CouponPrice='null'}; this string is
                // also what DataBean's toString embeds for each coupon in CouponList.
                return "CouponListBean{" +
                        "ID='" + ID + '\'' +
                        ", CouponName='" + CouponName + '\'' +
                        ", CouponPrice='" + CouponPrice + '\'' +
                        '}';
            }
        }
    }
}
