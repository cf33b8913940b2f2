/*
 * Holds the details of a single coupon under Data, next to the usual status fields. DataBean
 * gathers the coupon's amounts, time strings, rule settings, usage flags and shop and brand
 * details in one flat object. No field is computed or checked: times stay strings, amounts stay
 * doubles, and some fields are plain Object, so any value passes through. toString prints the
 * status fields and then the nested DataBean through its own toString.
 */
package com.telnoza.android.bean;

/**
 * 优惠券详情实体类
 */
public class CouponDetailInfo {

    /**
     * A single object, not a list; it is null until set, and then getData returns null, so callers
     * must check it before reading coupon fields.
     */
    private DataBean Data;      //优惠券的数据集
    private int Code;
    private String Message;
    /**
     * Object-typed, so whatever is stored is returned and printed as it is.
     */
    private Object Description;
    private int LogEnabled;

    /**
     * Returns the stored DataBean itself, so setters called on the result change this object's
     * data.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the whole nested record; passing null empties it.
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


    /**
     * Data is printed unquoted through DataBean.toString, so an unset Data prints as Data=null
     * while a set one nests its full field list.
     */
    @Override
    public String toString() {
        return "CouponDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Flat coupon record; ints default to 0, doubles to 0.0, booleans to false and object fields
     * to null until their setters run.
     */
    public static class DataBean {

        private String ID;                      //优惠券ID
        private String CouponName;              //优惠券名称
        /**
         * ShopID, UserId and SellerID are ints while ID is a String, so identifier types differ
         * within the record.
         */
        private int ShopID;                     //店铺ID
        private int UserId;
        /**
         * FullAmount, SetAmount, DiscountScale and MinConsumption are stored exactly as set; no
         * amount or discount is computed from them or checked against another field here.
         */
        private double FullAmount;              //满减额度
        private double SetAmount;               //优惠金额
        private double DiscountScale;           //折扣比例
        /**
         * Every time value is a String that is never parsed or compared here, so checking
         * StartTime against EndTime is left to callers.
         */
        private String CreateTime;
        private String StartTime;
        private String EndTime;
        /**
         * The boolean flags start false, so isIsLate, isIsAllowBatch and isIsUsed all return false
         * on a record where they were never set.
         */
        private boolean IsLate;
        private double MinConsumption;
        /**
         * Type, RuleType and RuleUserTimeSpan are raw ints with no named constants or range checks
         * here, and RuleTypeName is a separate string that is not derived from RuleType.
         */
        private int Type;
        private int RuleType;
        private int RuleUserTimeSpan;
        private boolean IsAllowBatch;
        private String UsingTime;
        /**
         * Object-typed, unlike UsingTime, so any value can be stored; toString prints it unquoted
         * through its own toString.
         */
        private Object UsingTimeFormat;
        private boolean IsUsed;
        private int SellerID;
        /**
         * Also Object-typed; it is kept and printed without any conversion.
         */
        private Object QRCode;
        private String ShopName;                //店铺名称
        private String ShopBrandName;           //商标名称
        private String ShopBrandLogo;           //品牌logo图片
        private String ShopListImg;             //店铺图片列表
        private String ShopTypeID;              //店铺类型ID
        private String ShopTypeName;            //店铺类型名称
        private String RuleTypeName;
        /**
         * Kept as given; nothing here trims or formats the text.
         */
        private String Couponinstruction;       //优惠券描述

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

        public int getShopID() {
            return ShopID;
        }

        public void setShopID(int ShopID) {
            this.ShopID = ShopID;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public double getFullAmount() {
            return FullAmount;
        }

        public void setFullAmount(double FullAmount) {
            this.FullAmount = FullAmount;
        }

        public double getSetAmount() {
            return SetAmount;
        }

        public void setSetAmount(double SetAmount) {
            this.SetAmount = SetAmount;
        }

        public double getDiscountScale() {
            return DiscountScale;
        }

        public void setDiscountScale(double DiscountScale) {
            this.DiscountScale = DiscountScale;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        public boolean isIsLate() {
            return IsLate;
        }

        public void setIsLate(boolean IsLate) {
            this.IsLate = IsLate;
        }

        public double getMinConsumption() {
            return MinConsumption;
        }

        public void setMinConsumption(double MinConsumption) {
            this.MinConsumption = MinConsumption;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getRuleType() {
            return RuleType;
        }

        public void setRuleType(int RuleType) {
            this.RuleType = RuleType;
        }

        public int getRuleUserTimeSpan() {
            return RuleUserTimeSpan;
        }

        public void setRuleUserTimeSpan(int RuleUserTimeSpan) {
            this.RuleUserTimeSpan = RuleUserTimeSpan;
        }

        public boolean isIsAllowBatch() {
            return IsAllowBatch;
        }

        public void setIsAllowBatch(boolean IsAllowBatch) {
            this.IsAllowBatch = IsAllowBatch;
        }

        public String getUsingTime() {
            return UsingTime;
        }

        public void setUsingTime(String UsingTime) {
            this.UsingTime = UsingTime;
        }

        /**
         * Returns Object, so callers need a cast or an instanceof check to use the value as a
         * specific type.
         */
        public Object getUsingTimeFormat() {
            return UsingTimeFormat;
        }

        public void setUsingTimeFormat(Object UsingTimeFormat) {
            this.UsingTimeFormat = UsingTimeFormat;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public int getSellerID() {
            return SellerID;
        }

        public void setSellerID(int SellerID) {
            this.SellerID = SellerID;
        }

        /**
         * Returns Object as well; a cast to the wrong type throws ClassCastException at the
         * caller.
         */
        public Object getQRCode() {
            return QRCode;
        }

        public void setQRCode(Object QRCode) {
            this.QRCode = QRCode;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopBrandName() {
            return ShopBrandName;
        }

        public void setShopBrandName(String ShopBrandName) {
            this.ShopBrandName = ShopBrandName;
        }

        public String getShopBrandLogo() {
            return ShopBrandLogo;
        }

        public void setShopBrandLogo(String ShopBrandLogo) {
            this.ShopBrandLogo = ShopBrandLogo;
        }

        public String getShopListImg() {
            return ShopListImg;
        }

        public void setShopListImg(String ShopListImg) {
            this.ShopListImg = ShopListImg;
        }

        public String getShopTypeID() {
            return ShopTypeID;
        }

        public void setShopTypeID(String ShopTypeID) {
            this.ShopTypeID = ShopTypeID;
        }

        public String getShopTypeName() {
            return ShopTypeName;
        }

        public void setShopTypeName(String ShopTypeName) {
            this.ShopTypeName = ShopTypeName;
        }

        public String getRuleTypeName() {
            return RuleTypeName;
        }

        public void setRuleTypeName(String RuleTypeName) {
            this.RuleTypeName = RuleTypeName;
        }

        public String getCouponinstruction() {
            return Couponinstruction;
        }

        public void setCouponinstruction(String Couponinstruction) {
            this.Couponinstruction = Couponinstruction;
        }

        /**
         * Prints all twenty-nine fields in declaration order, quoting strings and leaving numbers,
         * booleans and Object fields bare; for example FullAmount 100 and SetAmount 20 appear as
         * FullAmount=100.0, SetAmount=20.0, and a null QRCode appears as QRCode=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ID='" + ID + '\'' +
                    ", CouponName='" + CouponName + '\'' +
                    ", ShopID=" + ShopID +
                    ", UserId=" + UserId +
                    ", FullAmount=" + FullAmount +
                    ", SetAmount=" + SetAmount +
                    ", DiscountScale=" + DiscountScale +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", StartTime='" + StartTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", IsLate=" + IsLate +
                    ", MinConsumption=" + MinConsumption +
                    ", Type=" + Type +
                    ", RuleType=" + RuleType +
                    ", RuleUserTimeSpan=" + RuleUserTimeSpan +
                    ", IsAllowBatch=" + IsAllowBatch +
                    ", UsingTime='" + UsingTime + '\'' +
                    ", UsingTimeFormat=" + UsingTimeFormat +
                    ", IsUsed=" + IsUsed +
                    ", SellerID=" + SellerID +
                    ", QRCode=" + QRCode +
                    ", ShopName='" + ShopName + '\'' +
                    ", ShopBrandName='" + ShopBrandName + '\'' +
                    ", ShopBrandLogo='" + ShopBrandLogo + '\'' +
                    ", ShopListImg='" + ShopListImg + '\'' +
                    ", ShopTypeID='" + ShopTypeID + '\'' +
                    ", ShopTypeName='" + ShopTypeName + '\'' +
                    ", RuleTypeName='" + RuleTypeName + '\'' +
                    ", Couponinstruction='" + Couponinstruction + '\'' +
                    '}';
        }
    }
}
