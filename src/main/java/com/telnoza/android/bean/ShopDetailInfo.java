/*
 * Holds one merchant-detail response as plain mutable objects: a top-level wrapper with a result
 * code, message, description and an int flag, a DataBean with the shop's profile, scores and image
 * list, and CouponRuleListBean entries nested inside that DataBean. No method computes anything.
 * Each getter returns its field as stored and each setter replaces it, so values are only as valid
 * as whatever filled them. All three classes implement Serializable, so a whole detail tree can go
 * through Java object serialization as long as every value reachable from it is itself
 * serializable, including the Object-typed fields. The toString methods nest, so printing the
 * wrapper prints the shop data and each coupon rule.
 */
package com.telnoza.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商家详情
 */

public class ShopDetailInfo implements Serializable{

    /**
     * Fixed stream version for the wrapper class only. Java serialization compares it with the
     * value recorded in the stream, so it has to stay the same across edits that keep the
     * serialized form readable.
     */
    private static final long serialVersionUID = -7620435178023928252L;

    /**
     * Null until set. A caller reading shop fields has to check for that first, and toString then
     * prints Data=null.
     */
    private DataBean Data;
    /**
     * Defaults to 0 when never set, and nothing in this class gives any value a meaning.
     */
    private int Code;
    /**
     * toString wraps this in single quotes, so a null Message prints as 'null' and looks the same
     * in logs as the literal text null.
     */
    private String Message;
    /**
     * Declared as Object, so it accepts any value. Code reading it must check the runtime type
     * before casting, and serializing the wrapper throws NotSerializableException if the value
     * held is not serializable.
     */
    private Object Description;
    /**
     * An int rather than a boolean, so any int value can be stored; nothing here restricts it.
     */
    private int LogEnabled;

    /**
     * Returns the same DataBean instance, not a copy, so changes made through it show up in this
     * wrapper.
     */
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
     * Builds the text by plain concatenation. Data is expanded through DataBean.toString, which in
     * turn expands each coupon rule, so one call prints the whole tree.
     */
    @Override
    public String toString() {
        return "ShopDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Static nested class, so an instance holds no reference to a wrapper and can be created or
     * serialized on its own. It declares no serialVersionUID, so the JVM computes one from the
     * class's fields and members. Adding or changing members changes that computed value, and
     * DataBean data serialized before the change can no longer be read.
     */
    public static class DataBean implements Serializable{

        private int ShopId;
        private String ShopName;
        private String Introduction;
        /**
         * Both coordinates default to 0.0 when never set, so an unset pair looks the same as a
         * real value of 0.0.
         */
        private double MapLng;
        private double MapLat;
        private String LinkMan;
        /**
         * Phone is typed Object while Tel is a String. Readers of Phone must check its runtime
         * type, and it must hold a serializable value for the DataBean to serialize.
         */
        private Object Phone;
        private String Tel;
        private String AddressInfo;
        private String ListImg;
        private String BrandName;
        private String BrandLogo;
        /**
         * The four business-time fields and IsCanReserve are typed Object and accept any value.
         * Nothing here parses or orders them, and each must be serializable when the bean is
         * serialized.
         */
        private Object BusinessTimeStartLunch;
        private Object BusinessTimeEndLunch;
        private Object BusinessTimeStartDinner;
        private Object BusinessTimeEndDinner;
        private Object IsCanReserve;
        /**
         * Score and percentage values are doubles that default to 0.0. No range is enforced, so
         * any double, including a negative value or NaN, is stored as given.
         */
        private double UserScore;
        private double Percentage;
        private double PercentageSubPlat;
        private Object DistributionDisplay;
        private double OverallScore;
        private double ShopScoreDisplay;
        private double CritiqueScore;
        /**
         * Stored as a double, so toString prints a whole count such as 12 as 12.0.
         */
        private double TotalOrderCount;
        /**
         * Primitive boolean, so an absent value reads as false rather than null.
         */
        private boolean IsUserCollect;
        private String ShopTypeId;
        private String ShopTypeName;
        /**
         * Both lists default to null, not to an empty list, so a caller iterating them has to
         * handle null.
         */
        private List<CouponRuleListBean> CouponRuleList;
        private List<String> ShopImgList;

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public double getMapLng() {
            return MapLng;
        }

        public void setMapLng(double MapLng) {
            this.MapLng = MapLng;
        }

        public double getMapLat() {
            return MapLat;
        }

        public void setMapLat(double MapLat) {
            this.MapLat = MapLat;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public Object getPhone() {
            return Phone;
        }

        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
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

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getBrandLogo() {
            return BrandLogo;
        }

        public void setBrandLogo(String BrandLogo) {
            this.BrandLogo = BrandLogo;
        }

        public Object getBusinessTimeStartLunch() {
            return BusinessTimeStartLunch;
        }

        public void setBusinessTimeStartLunch(Object BusinessTimeStartLunch) {
            this.BusinessTimeStartLunch = BusinessTimeStartLunch;
        }

        public Object getBusinessTimeEndLunch() {
            return BusinessTimeEndLunch;
        }

        public void setBusinessTimeEndLunch(Object BusinessTimeEndLunch) {
            this.BusinessTimeEndLunch = BusinessTimeEndLunch;
        }

        public Object getBusinessTimeStartDinner() {
            return BusinessTimeStartDinner;
        }

        public void setBusinessTimeStartDinner(Object BusinessTimeStartDinner) {
            this.BusinessTimeStartDinner = BusinessTimeStartDinner;
        }

        public Object getBusinessTimeEndDinner() {
            return BusinessTimeEndDinner;
        }

        public void setBusinessTimeEndDinner(Object BusinessTimeEndDinner) {
            this.BusinessTimeEndDinner = BusinessTimeEndDinner;
        }

        public Object getIsCanReserve() {
            return IsCanReserve;
        }

        public void setIsCanReserve(Object IsCanReserve) {
            this.IsCanReserve = IsCanReserve;
        }

        public double getUserScore() {
            return UserScore;
        }

        public void setUserScore(double UserScore) {
            this.UserScore = UserScore;
        }

        public double getPercentage() {
            return Percentage;
        }

        public void setPercentage(double Percentage) {
            this.Percentage = Percentage;
        }

        public double getPercentageSubPlat() {
            return PercentageSubPlat;
        }

        public void setPercentageSubPlat(double PercentageSubPlat) {
            this.PercentageSubPlat = PercentageSubPlat;
        }

        public Object getDistributionDisplay() {
            return DistributionDisplay;
        }

        public void setDistributionDisplay(Object DistributionDisplay) {
            this.DistributionDisplay = DistributionDisplay;
        }

        public double getOverallScore() {
            return OverallScore;
        }

        public void setOverallScore(double OverallScore) {
            this.OverallScore = OverallScore;
        }

        public double getShopScoreDisplay() {
            return ShopScoreDisplay;
        }

        public void setShopScoreDisplay(double ShopScoreDisplay) {
            this.ShopScoreDisplay = ShopScoreDisplay;
        }

        public double getCritiqueScore() {
            return CritiqueScore;
        }

        public void setCritiqueScore(double CritiqueScore) {
            this.CritiqueScore = CritiqueScore;
        }

        public double getTotalOrderCount() {
            return TotalOrderCount;
        }

        public void setTotalOrderCount(double TotalOrderCount) {
            this.TotalOrderCount = TotalOrderCount;
        }

        public boolean isIsUserCollect() {
            return IsUserCollect;
        }

        public void setIsUserCollect(boolean IsUserCollect) {
            this.IsUserCollect = IsUserCollect;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean's coupon rules.
         */
        public List<CouponRuleListBean> getCouponRuleList() {
            return CouponRuleList;
        }

        /**
         * Keeps the caller's list reference without copying it. Later changes the caller makes to
         * that list also appear here.
         */
        public void setCouponRuleList(List<CouponRuleListBean> CouponRuleList) {
            this.CouponRuleList = CouponRuleList;
        }

        public List<String> getShopImgList() {
            return ShopImgList;
        }

        public void setShopImgList(List<String> ShopImgList) {
            this.ShopImgList = ShopImgList;
        }

        public String getShopTypeId() {
            return ShopTypeId;
        }

        /**
         * Assigns without this. because the parameter's lowercase name differs from the field. If
         * the parameter were renamed to ShopTypeId, the line would assign the parameter to itself
         * and leave the field unchanged.
         */
        public void setShopTypeId(String shopTypeId) {
            ShopTypeId = shopTypeId;
        }

        public String getShopTypeName() {
            return ShopTypeName;
        }

        public void setShopTypeName(String shopTypeName) {
            // Same unqualified assignment as setShopTypeId, so the parameter name must keep
            // differing from the field name.
            ShopTypeName = shopTypeName;
        }

        /**
         * Lists every field, and quotes the String fields, so a null prints as 'null'.
         * CouponRuleList is printed through List.toString, which calls each
         * CouponRuleListBean.toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ShopId=" + ShopId +
                    ", ShopName='" + ShopName + '\'' +
                    ", Introduction='" + Introduction + '\'' +
                    ", MapLng=" + MapLng +
                    ", MapLat=" + MapLat +
                    ", LinkMan='" + LinkMan + '\'' +
                    ", Phone=" + Phone +
                    ", Tel='" + Tel + '\'' +
                    ", AddressInfo='" + AddressInfo + '\'' +
                    ", ListImg='" + ListImg + '\'' +
                    ", BrandName='" + BrandName + '\'' +
                    ", BrandLogo='" + BrandLogo + '\'' +
                    ", BusinessTimeStartLunch=" + BusinessTimeStartLunch +
                    ", BusinessTimeEndLunch=" + BusinessTimeEndLunch +
                    ", BusinessTimeStartDinner=" + BusinessTimeStartDinner +
                    ", BusinessTimeEndDinner=" + BusinessTimeEndDinner +
                    ", IsCanReserve=" + IsCanReserve +
                    ", UserScore=" + UserScore +
                    ", Percentage=" + Percentage +
                    ", PercentageSubPlat=" + PercentageSubPlat +
                    ", DistributionDisplay=" + DistributionDisplay +
                    ", OverallScore=" + OverallScore +
                    ", ShopScoreDisplay=" + ShopScoreDisplay +
                    ", CritiqueScore=" + CritiqueScore +
                    ", TotalOrderCount=" + TotalOrderCount +
                    ", IsUserCollect=" + IsUserCollect +
                    ", ShopTypeId='" + ShopTypeId + '\'' +
                    ", ShopTypeName='" + ShopTypeName + '\'' +
                    ", CouponRuleList=" + CouponRuleList +
                    ", ShopImgList=" + ShopImgList +
                    '}';
        }

        /**
         * Static nested class for one entry of DataBean.CouponRuleList. Like DataBean, it relies
         * on a JVM-computed serialVersionUID, so changing its members breaks reading of older
         * serialized data.
         */
        public static class CouponRuleListBean implements Serializable{

            private String ID;
            private String Title;
            /**
             * Three amount-like doubles, each 0.0 when unset. Nothing here relates them to each
             * other or checks their range.
             */
            private double FullAmount;
            private double SetAmount;
            private double DiscountScale;
            /**
             * Start and end times are kept as raw strings with no parsing or ordering check, so an
             * end before the start is stored as given.
             */
            private String StartTime;
            private String EndTime;
            private double MinConsumption;
            /**
             * Type and RuleType are plain ints that default to 0, and no code here maps them to
             * named cases.
             */
            private int Type;
            private int RuleType;
            private int RuleUserTimeSpan;
            /**
             * Primitive boolean, so it reads false when unset.
             */
            private boolean IsAllowBatch;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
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

            /**
             * Prints the rule's fields in declaration order. DataBean.toString reaches this method
             * through the list's toString.
             */
            @Override
            public String toString() {
                return "CouponRuleListBean{" +
                        "ID='" + ID + '\'' +
                        ", Title='" + Title + '\'' +
                        ", FullAmount=" + FullAmount +
                        ", SetAmount=" + SetAmount +
                        ", DiscountScale=" + DiscountScale +
                        ", StartTime='" + StartTime + '\'' +
                        ", EndTime='" + EndTime + '\'' +
                        ", MinConsumption=" + MinConsumption +
                        ", Type=" + Type +
                        ", RuleType=" + RuleType +
                        ", RuleUserTimeSpan=" + RuleUserTimeSpan +
                        ", IsAllowBatch=" + IsAllowBatch +
                        '}';
            }
        }
    }
}
