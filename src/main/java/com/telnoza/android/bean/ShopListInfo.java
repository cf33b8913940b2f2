/*
 * Holds one page of a shop list response. The wrapper carries paging counters, a result code and
 * message, and a list of ListBean rows. Each row holds a shop's location, region codes, brand,
 * flags and scores, plus its SelShopDiscountListBean entries. Getters and setters only read and
 * replace fields, with no validation or derived values. ListBean also has two extra fields,
 * isNoData and height, which its toString leaves out. Unlike ShopDetailInfo, none of these classes
 * implements Serializable, so writing one with ObjectOutputStream throws NotSerializableException.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * 处理获取店铺列表数据的bean类
 */

public class ShopListInfo {

    /**
     * Paging fields default to 0 when unset. No code here checks that PageIndex, PageSize and
     * RecordCount agree with each other or with the size of List.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int Code;
    private String Message;
    /**
     * Typed Object, so callers must check the runtime type before casting.
     */
    private Object Description;
    private int LogEnabled;
    /**
     * The field shares its name with the java.util.List type. The declaration still compiles
     * because type names and variable names are resolved separately, but inside this class a bare
     * List in an expression refers to this field. It stays null until set.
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
     * Returns the stored list itself, so callers that add or remove rows change this object's
     * list.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Stores the given reference without copying it.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Expands the row list through List.toString, so each ListBean.toString and its discount list
     * are printed too. A long page gives a long string.
     */
    @Override
    public String toString() {
        return "ShopListInfo{" +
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
     * One shop row, declared static so it holds no wrapper reference. Unlike
     * ShopDetailInfo.DataBean, IsCanReserve here is a boolean and UserScore is an Object, so code
     * moving values between the two beans must convert types.
     */
    public static class ListBean {

        private int ShopId;
        private String ShopName;
        private String Introduction;
        private double MapLng;
        private double MapLat;
        /**
         * The double distance and the display string are separate fields. Nothing here builds one
         * from the other, so they can disagree if only one is set.
         */
        private double LinearDistance;
        private String LinearDistanceDisplay;
        /**
         * Region IDs are kept as strings, so comparing them needs equals rather than ==, and text
         * such as leading zeros is kept as given.
         */
        private String ProvinceID;
        private String CityID;
        private String CountyID;
        private String AreaID;
        private String AddressInfo;
        private String BrandName;
        private String BrandLogo;
        /**
         * Named ShopTypeID here but ShopTypeId in ShopDetailInfo.DataBean, so the accessors differ
         * too: getShopTypeID here, getShopTypeId there.
         */
        private String ShopTypeID;
        private String ShopTypeName;
        /**
         * Typed Object, so readers must check the runtime type before casting.
         */
        private Object ImgUrl;
        /**
         * Primitive booleans, each false when unset.
         */
        private boolean IsCanReserve;
        private boolean IsHasCard;
        private boolean IsHasVouchers;
        private boolean IsDistribution;
        private double Percentage;
        private double PercentageSubPlat;
        /**
         * SoldNumber and UserScore are Object, so callers need an instanceof check before doing
         * arithmetic with them.
         */
        private Object SoldNumber;
        private Object UserScore;
        private String ListImg;
        /**
         * Scores and TotalOrderCount are doubles that read 0.0 when unset. A count of 7 prints as
         * 7.0 in toString.
         */
        private double OverallScore;
        private double ShopScoreDisplay;
        private double CritiqueScore;
        private double TotalOrderCount;
        /**
         * Null when unset, not empty.
         */
        private List<SelShopDiscountListBean> SelShopDiscountList;

        // 自定义字段：无数据时使用的isNoData、height
        private boolean isNoData = false;

        /**
         * Returns false for every row until setNoData(true) is called, because the field starts as
         * false.
         */
        public boolean isNoData() {
            return isNoData;
        }

        /**
         * Named setNoData rather than setIsNoData, so property-based tools pair it with isNoData
         * as a property called noData.
         */
        public void setNoData(boolean noData) {
            isNoData = noData;
        }

        /**
         * Stays 0 until setHeight is called. No code here gives it a unit or a range.
         */
        private int height;
        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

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

        public double getLinearDistance() {
            return LinearDistance;
        }

        public void setLinearDistance(double LinearDistance) {
            this.LinearDistance = LinearDistance;
        }

        public String getLinearDistanceDisplay() {
            return LinearDistanceDisplay;
        }

        public void setLinearDistanceDisplay(String LinearDistanceDisplay) {
            this.LinearDistanceDisplay = LinearDistanceDisplay;
        }

        public String getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(String ProvinceID) {
            this.ProvinceID = ProvinceID;
        }

        public String getCityID() {
            return CityID;
        }

        public void setCityID(String CityID) {
            this.CityID = CityID;
        }

        public String getCountyID() {
            return CountyID;
        }

        public void setCountyID(String CountyID) {
            this.CountyID = CountyID;
        }

        public String getAreaID() {
            return AreaID;
        }

        public void setAreaID(String AreaID) {
            this.AreaID = AreaID;
        }

        public String getAddressInfo() {
            return AddressInfo;
        }

        public void setAddressInfo(String AddressInfo) {
            this.AddressInfo = AddressInfo;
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

        public String getShopTypeID() {
            return ShopTypeID;
        }

        public void setShopTypeID(String ShopTypeID) {
            this.ShopTypeID = ShopTypeID;
        }

        public String getShopTypeName() {
            return ShopTypeName;
        }

        /**
         * Assigns without this. because the parameter name's case differs from the field. Renaming
         * the parameter to match would turn this into a self-assignment that leaves the field
         * unchanged.
         */
        public void setShopTypeName(String shopTypeName) {
            ShopTypeName = shopTypeName;
        }

        public Object getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(Object ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public boolean isIsCanReserve() {
            return IsCanReserve;
        }

        public void setIsCanReserve(boolean IsCanReserve) {
            this.IsCanReserve = IsCanReserve;
        }

        public boolean isIsHasCard() {
            return IsHasCard;
        }

        public void setIsHasCard(boolean IsHasCard) {
            this.IsHasCard = IsHasCard;
        }

        public boolean isIsHasVouchers() {
            return IsHasVouchers;
        }

        public void setIsHasVouchers(boolean IsHasVouchers) {
            this.IsHasVouchers = IsHasVouchers;
        }

        public boolean isIsDistribution() {
            return IsDistribution;
        }

        public void setIsDistribution(boolean IsDistribution) {
            this.IsDistribution = IsDistribution;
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

        public Object getSoldNumber() {
            return SoldNumber;
        }

        public void setSoldNumber(Object SoldNumber) {
            this.SoldNumber = SoldNumber;
        }

        public Object getUserScore() {
            return UserScore;
        }

        /**
         * Same unqualified assignment as setShopTypeName, so the parameter name must keep
         * differing from the field name.
         */
        public void setUserScore(Object userScore) {
            UserScore = userScore;
        }

        public String getListImg() {
            return ListImg;
        }

        public void setListImg(String ListImg) {
            this.ListImg = ListImg;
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

        /**
         * Returns the stored list reference, so changes made to it change this row.
         */
        public List<SelShopDiscountListBean> getSelShopDiscountList() {
            return SelShopDiscountList;
        }

        public void setSelShopDiscountList(List<SelShopDiscountListBean> SelShopDiscountList) {
            this.SelShopDiscountList = SelShopDiscountList;
        }

        /**
         * Prints every response field in declaration order but leaves out isNoData and height. Two
         * rows that print the same text may still differ in those fields.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "ShopId=" + ShopId +
                    ", ShopName='" + ShopName + '\'' +
                    ", Introduction='" + Introduction + '\'' +
                    ", MapLng=" + MapLng +
                    ", MapLat=" + MapLat +
                    ", LinearDistance=" + LinearDistance +
                    ", LinearDistanceDisplay='" + LinearDistanceDisplay + '\'' +
                    ", ProvinceID='" + ProvinceID + '\'' +
                    ", CityID='" + CityID + '\'' +
                    ", CountyID='" + CountyID + '\'' +
                    ", AreaID='" + AreaID + '\'' +
                    ", AddressInfo='" + AddressInfo + '\'' +
                    ", BrandName='" + BrandName + '\'' +
                    ", BrandLogo='" + BrandLogo + '\'' +
                    ", ShopTypeID='" + ShopTypeID + '\'' +
                    ", ShopTypeName='" + ShopTypeName + '\'' +
                    ", ImgUrl=" + ImgUrl +
                    ", IsCanReserve=" + IsCanReserve +
                    ", IsHasCard=" + IsHasCard +
                    ", IsHasVouchers=" + IsHasVouchers +
                    ", IsDistribution=" + IsDistribution +
                    ", Percentage=" + Percentage +
                    ", PercentageSubPlat=" + PercentageSubPlat +
                    ", SoldNumber=" + SoldNumber +
                    ", UserScore=" + UserScore +
                    ", ListImg='" + ListImg + '\'' +
                    ", OverallScore=" + OverallScore +
                    ", ShopScoreDisplay=" + ShopScoreDisplay +
                    ", CritiqueScore=" + CritiqueScore +
                    ", TotalOrderCount=" + TotalOrderCount +
                    ", SelShopDiscountList=" + SelShopDiscountList +
                    '}';
        }

        /**
         * One discount entry of a row. Compared with ShopDetailInfo.DataBean.CouponRuleListBean,
         * it adds ShopID but lacks the start and end times, MinConsumption, RuleType and
         * RuleUserTimeSpan. Code converting between the two must supply or drop those fields, and
         * nothing here checks that ShopID matches the enclosing row's ShopId.
         */
        public static class SelShopDiscountListBean {

            private String ID;
            private int ShopID;
            private String Title;
            /**
             * Amount-like doubles that default to 0.0. No relationship among them is enforced.
             */
            private double FullAmount;
            private double SetAmount;
            private double DiscountScale;
            /**
             * An int that defaults to 0, and nothing here maps its values to cases.
             */
            private int Type;
            private boolean IsAllowBatch;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public int getShopID() {
                return ShopID;
            }

            public void setShopID(int ShopID) {
                this.ShopID = ShopID;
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

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public boolean isIsAllowBatch() {
                return IsAllowBatch;
            }

            public void setIsAllowBatch(boolean IsAllowBatch) {
                this.IsAllowBatch = IsAllowBatch;
            }

            /**
             * Prints the discount's fields in declaration order. The enclosing row's toString
             * reaches it through the list's toString.
             */
            @Override
            public String toString() {
                return "SelShopDiscountListBean{" +
                        "ID='" + ID + '\'' +
                        ", ShopID=" + ShopID +
                        ", Title='" + Title + '\'' +
                        ", FullAmount=" + FullAmount +
                        ", SetAmount=" + SetAmount +
                        ", DiscountScale=" + DiscountScale +
                        ", Type=" + Type +
                        ", IsAllowBatch=" + IsAllowBatch +
                        '}';
            }
        }
    }
}
