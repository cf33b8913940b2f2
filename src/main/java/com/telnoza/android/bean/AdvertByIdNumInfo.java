/*
 * Holds a response envelope whose Data is a list of advert records. Each DataBean describes one
 * advert: its number, province and city ids, title, food or package name and price, and sort
 * value. It also holds the image and link, owning shop, duration and begin and end dates, creation
 * and audit details, payment details and three boolean flags. Many name fields, such as ProName,
 * CityName, ShopName and the type, status and pay-source names, are typed Object rather than
 * String. They accept any value, including null, and need a type check before use. The class only
 * stores and prints values; it computes, validates and sorts nothing.
 */
package com.telnoza.android.bean;

import java.util.List;

public class AdvertByIdNumInfo {

    /**
     * Numeric status; it stays 0 when never set, so an unset value reads the same as a real 0.
     */
    private int Code;
    private String Message;
    /**
     * Typed Object, so it accepts any value, including null.
     */
    private Object Description;
    private int LogEnabled;
    /**
     * Null until set, which is a different state from an empty list; iterating a null list throws
     * NullPointerException, so callers must check for null first.
     */
    private List<DataBean> Data;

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
     * Returns the stored list itself rather than a copy, so any element a caller adds or removes
     * is seen by this object too.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Data is printed through List.toString, which calls DataBean.toString for each element in
     * turn, so the output grows with the number of adverts.
     */
    @Override
    public String toString() {
        return "AdvertByIdNumInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", Data=" + Data +
                '}';
    }

    /**
     * One advert record. Numeric fields default to 0, booleans to false and every reference field
     * to null until set.
     */
    public static class DataBean {

        private String Id;
        /**
         * AdvertNumber is a String kept separately from Id; the class keeps no rule that ties the
         * two together.
         */
        private String AdvertNumber;
        /**
         * ProId and CityId are Strings, each paired with an Object-typed name field below; ids and
         * names are set independently and may not match.
         */
        private String ProId;
        private Object ProName;
        private String CityId;
        private Object CityName;
        private String Title;
        private String FoodPackageName;
        /**
         * Stored as a double, which toString prints in Java's default form; for example, 12.5
         * prints as 12.5 and 12 prints as 12.0.
         */
        private double FoodPackagePrice;
        /**
         * A plain int; nothing in this class orders records by it.
         */
        private int Sort;
        private String ImgUrl;
        /**
         * AdvertType is numeric and AdvertTypeName is an Object; they are set separately and can
         * disagree.
         */
        private int AdvertType;
        private Object AdvertTypeName;
        private String LinkUrl;
        /**
         * ShopId is an int while the other ids are Strings, so it defaults to 0 rather than null
         * when absent.
         */
        private int ShopId;
        private Object ShopName;
        /**
         * FoodOrPackage, FoodId and PackageId are independent Strings; the class enforces no link
         * between them.
         */
        private String FoodOrPackage;
        private String FoodId;
        private String PackageId;
        /**
         * DurationDay is an int stored apart from BeginDate and EndDate; the class derives none of
         * these values from the others.
         */
        private int DurationDay;
        /**
         * Dates are kept as plain strings, with no parsing or format check, so any text is
         * accepted.
         */
        private String BeginDate;
        private String EndDate;
        /**
         * IsDel is an int, not a boolean, and it is 0 when not set.
         */
        private int IsDel;
        /**
         * Like the other dates, CreateDate is stored as raw text.
         */
        private String CreateDate;
        private String CreateUser;
        private Object CreateUserNickName;
        /**
         * AdvertStatus and its Object-typed name field below are set independently.
         */
        private int AdvertStatus;
        private Object AdvertStatusName;
        /**
         * PayPrice is a double like FoodPackagePrice; the class neither compares nor combines the
         * two.
         */
        private double PayPrice;
        private int PaySource;
        private Object PaySourceName;
        private String PayImage;
        /**
         * The three flags default to false, so a record that is never filled reports all three as
         * false.
         */
        private boolean CouldAudit;
        private boolean CouldUpd;
        private boolean CouldDel;
        /**
         * All four audit fields are typed Object and can hold any value, including null.
         */
        private Object AuditLastUser;
        private Object AuditLastUserNickName;
        private Object AuditDate;
        private Object AuditLastRemark;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getAdvertNumber() {
            return AdvertNumber;
        }

        public void setAdvertNumber(String AdvertNumber) {
            this.AdvertNumber = AdvertNumber;
        }

        public String getProId() {
            return ProId;
        }

        public void setProId(String ProId) {
            this.ProId = ProId;
        }

        public Object getProName() {
            return ProName;
        }

        public void setProName(Object ProName) {
            this.ProName = ProName;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public Object getCityName() {
            return CityName;
        }

        public void setCityName(Object CityName) {
            this.CityName = CityName;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getFoodPackageName() {
            return FoodPackageName;
        }

        public void setFoodPackageName(String FoodPackageName) {
            this.FoodPackageName = FoodPackageName;
        }

        /**
         * Returns the raw double as stored; no rounding or currency formatting is applied.
         */
        public double getFoodPackagePrice() {
            return FoodPackagePrice;
        }

        public void setFoodPackagePrice(double FoodPackagePrice) {
            this.FoodPackagePrice = FoodPackagePrice;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public int getAdvertType() {
            return AdvertType;
        }

        public void setAdvertType(int AdvertType) {
            this.AdvertType = AdvertType;
        }

        public Object getAdvertTypeName() {
            return AdvertTypeName;
        }

        public void setAdvertTypeName(Object AdvertTypeName) {
            this.AdvertTypeName = AdvertTypeName;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public Object getShopName() {
            return ShopName;
        }

        public void setShopName(Object ShopName) {
            this.ShopName = ShopName;
        }

        public String getFoodOrPackage() {
            return FoodOrPackage;
        }

        public void setFoodOrPackage(String FoodOrPackage) {
            this.FoodOrPackage = FoodOrPackage;
        }

        public String getFoodId() {
            return FoodId;
        }

        public void setFoodId(String FoodId) {
            this.FoodId = FoodId;
        }

        public String getPackageId() {
            return PackageId;
        }

        public void setPackageId(String PackageId) {
            this.PackageId = PackageId;
        }

        public int getDurationDay() {
            return DurationDay;
        }

        public void setDurationDay(int DurationDay) {
            this.DurationDay = DurationDay;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public void setBeginDate(String BeginDate) {
            this.BeginDate = BeginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public Object getCreateUserNickName() {
            return CreateUserNickName;
        }

        public void setCreateUserNickName(Object CreateUserNickName) {
            this.CreateUserNickName = CreateUserNickName;
        }

        public int getAdvertStatus() {
            return AdvertStatus;
        }

        public void setAdvertStatus(int AdvertStatus) {
            this.AdvertStatus = AdvertStatus;
        }

        public Object getAdvertStatusName() {
            return AdvertStatusName;
        }

        public void setAdvertStatusName(Object AdvertStatusName) {
            this.AdvertStatusName = AdvertStatusName;
        }

        /**
         * Returns the stored double unchanged, with no rounding.
         */
        public double getPayPrice() {
            return PayPrice;
        }

        public void setPayPrice(double PayPrice) {
            this.PayPrice = PayPrice;
        }

        public int getPaySource() {
            return PaySource;
        }

        public void setPaySource(int PaySource) {
            this.PaySource = PaySource;
        }

        public Object getPaySourceName() {
            return PaySourceName;
        }

        public void setPaySourceName(Object PaySourceName) {
            this.PaySourceName = PaySourceName;
        }

        public String getPayImage() {
            return PayImage;
        }

        public void setPayImage(String PayImage) {
            this.PayImage = PayImage;
        }

        /**
         * Boolean getters use the is prefix, so the accessor is isCouldAudit rather than
         * getCouldAudit.
         */
        public boolean isCouldAudit() {
            return CouldAudit;
        }

        public void setCouldAudit(boolean CouldAudit) {
            this.CouldAudit = CouldAudit;
        }

        public boolean isCouldUpd() {
            return CouldUpd;
        }

        public void setCouldUpd(boolean CouldUpd) {
            this.CouldUpd = CouldUpd;
        }

        public boolean isCouldDel() {
            return CouldDel;
        }

        public void setCouldDel(boolean CouldDel) {
            this.CouldDel = CouldDel;
        }

        public Object getAuditLastUser() {
            return AuditLastUser;
        }

        public void setAuditLastUser(Object AuditLastUser) {
            this.AuditLastUser = AuditLastUser;
        }

        public Object getAuditLastUserNickName() {
            return AuditLastUserNickName;
        }

        public void setAuditLastUserNickName(Object AuditLastUserNickName) {
            this.AuditLastUserNickName = AuditLastUserNickName;
        }

        public Object getAuditDate() {
            return AuditDate;
        }

        public void setAuditDate(Object AuditDate) {
            this.AuditDate = AuditDate;
        }

        public Object getAuditLastRemark() {
            return AuditLastRemark;
        }

        public void setAuditLastRemark(Object AuditLastRemark) {
            this.AuditLastRemark = AuditLastRemark;
        }

        /**
         * Quotes String fields but prints Object, numeric and boolean fields bare. For example, a
         * null Title shows as Title='null', while a null ProName shows as ProName=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", AdvertNumber='" + AdvertNumber + '\'' +
                    ", ProId='" + ProId + '\'' +
                    ", ProName=" + ProName +
                    ", CityId='" + CityId + '\'' +
                    ", CityName=" + CityName +
                    ", Title='" + Title + '\'' +
                    ", FoodPackageName='" + FoodPackageName + '\'' +
                    ", FoodPackagePrice=" + FoodPackagePrice +
                    ", Sort=" + Sort +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", AdvertType=" + AdvertType +
                    ", AdvertTypeName=" + AdvertTypeName +
                    ", LinkUrl='" + LinkUrl + '\'' +
                    ", ShopId=" + ShopId +
                    ", ShopName=" + ShopName +
                    ", FoodOrPackage='" + FoodOrPackage + '\'' +
                    ", FoodId='" + FoodId + '\'' +
                    ", PackageId='" + PackageId + '\'' +
                    ", DurationDay=" + DurationDay +
                    ", BeginDate='" + BeginDate + '\'' +
                    ", EndDate='" + EndDate + '\'' +
                    ", IsDel=" + IsDel +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", CreateUser='" + CreateUser + '\'' +
                    ", CreateUserNickName=" + CreateUserNickName +
                    ", AdvertStatus=" + AdvertStatus +
                    ", AdvertStatusName=" + AdvertStatusName +
                    ", PayPrice=" + PayPrice +
                    ", PaySource=" + PaySource +
                    ", PaySourceName=" + PaySourceName +
                    ", PayImage='" + PayImage + '\'' +
                    ", CouldAudit=" + CouldAudit +
                    ", CouldUpd=" + CouldUpd +
                    ", CouldDel=" + CouldDel +
                    ", AuditLastUser=" + AuditLastUser +
                    ", AuditLastUserNickName=" + AuditLastUserNickName +
                    ", AuditDate=" + AuditDate +
                    ", AuditLastRemark=" + AuditLastRemark +
                    '}';
        }
    }
}
