/*
 * Holds one page of coupon records together with a result code and a message, as a mutable
 * container with no logic beyond storing and returning values. The outer object carries paging
 * numbers and status fields, and each element of its list is a nested ListBean describing one
 * coupon and its shop. Values go in through setters and come out through getters or toString, in
 * any order. Unset int and double fields read as 0 or 0.0, booleans as false, and references as
 * null.
 */
package com.telnoza.android.bean;

import java.util.List;

public class CouponListInfo {

    /**
     * PageIndex, PageSize and RecordCount are primitives, so an object whose paging values were
     * never set cannot be told apart from one whose values were set to 0.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int Code;
    private String Message;
    /**
     * Description is typed Object, so any value can be stored; toString prints it through its own
     * toString without quotes, and a null prints as null.
     */
    private Object Description;
    private int LogEnabled;
    /**
     * The field is named List, the same as the imported java.util.List; in type positions such as
     * List<ListBean> the name still means the interface, while in expressions it means this field.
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

    /**
     * Returns the stored reference itself, so a caller that modifies the returned list changes
     * this object's contents; the result is null if setList was never called.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * show through getList and toString.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        // Builds a text form by concatenation. Message is wrapped in literal single quotes, so a
        // null message prints as Message='null', and List is rendered by the stored list's own
        // toString. For example, PageIndex 1, PageSize 10, Code 0 and Message "ok" give text
        // starting CouponListInfo{PageIndex=1, PageSize=10, RecordCount=0, Code=0, Message='ok'.
        return "CouponListInfo{" +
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
     * One coupon entry, declared static so it can be created without an enclosing CouponListInfo
     * instance. It mixes money-like amounts held as doubles, times held as Strings, and several
     * loosely typed Object fields.
     */
    public static class ListBean {

        private String ID;
        private String CouponName;
        private int ShopID;
        private int UserId;
        /**
         * FullAmount, SetAmount, DiscountScale and MinConsumption are doubles, so they print
         * through Double.toString: a stored 50 appears as 50.0 in toString. Any arithmetic on them
         * is binary floating point rather than exact decimal.
         */
        private double FullAmount;
        private double SetAmount;
        private double DiscountScale;
        /**
         * The three time fields are plain Strings, and nothing in this class parses or validates
         * them, so whatever text was set is returned and printed unchanged.
         */
        private String CreateTime;
        private String StartTime;
        private String EndTime;
        private boolean IsLate;
        private double MinConsumption;
        private int Type;
        private int RuleType;
        private int RuleUserTimeSpan;
        private boolean IsAllowBatch;
        /**
         * UsingTime, UsingTimeFormat, SellerID and QRCode are typed Object, so callers must check
         * the runtime type before casting; a wrong cast throws ClassCastException.
         */
        private Object UsingTime;
        private Object UsingTimeFormat;
        private boolean IsUsed;
        private Object SellerID;
        private Object QRCode;
        private String ShopName;
        private String ShopBrandName;
        private String ShopBrandLogo;
        private String ShopListImg;
        private String ShopTypeID;
        private String ShopTypeName;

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

        /**
         * The boolean accessors add the is prefix to names that already start with Is, which gives
         * isIsLate and setIsLate. Renaming them changes the public method names that callers use.
         */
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

        public Object getUsingTime() {
            return UsingTime;
        }

        public void setUsingTime(Object UsingTime) {
            this.UsingTime = UsingTime;
        }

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

        public Object getSellerID() {
            return SellerID;
        }

        public void setSellerID(Object SellerID) {
            this.SellerID = SellerID;
        }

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

        @Override
        public String toString() {
            // Follows the same concatenation pattern as the outer toString. String fields are
            // quoted, while numbers, booleans and Object fields are not, so an unset ShopName
            // prints ShopName='null' and an unset QRCode prints QRCode=null.
            return "ListBean{" +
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
                    ", UsingTime=" + UsingTime +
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
                    '}';
        }
    }
}
