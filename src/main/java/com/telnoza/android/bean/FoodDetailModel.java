/*
 * Holds one food item as a plain mutable bean with getter and setter pairs and no logic: shop
 * fields, counts, whole-number prices and a list of specifications. Values go in only through
 * setters and come out unchanged through getters, and lists are stored and returned by reference.
 * Unlike FoodDetailInfo and FoodChooseFeaultModel, neither this class nor its nested
 * SpecificationsListBean overrides toString, so printing one gives the default class name and hash
 * form.
 */
package com.telnoza.android.bean;

import java.util.List;

public class FoodDetailModel {

    private String ID;
    private String FoodName;
    private String FoodTypeID;
    private String ListImgUrl;
    private int Sort;
    /**
     * ShopID is an int, while ID and FoodTypeID are strings, so comparing it against string ids
     * needs a conversion.
     */
    private int ShopID;
    /**
     * The shop name, address, coordinates and distance fields are all typed Object and are null
     * until set. Callers must check the runtime type, or call toString, before using them as text
     * or numbers.
     */
    private Object ShopName;
    private Object ShopAddressInfo;
    private Object ShopMapLng;
    private Object ShopMapLat;
    private Object ShopLinearDistance;
    private Object ShopLinearDistanceDisplay;
    /**
     * The three counts are independent ints: setting SoldCount does not reduce RemainCount, and no
     * check keeps any of them non-negative.
     */
    private int DefaultCount;
    private int RemainCount;
    private int SoldCount;
    private String ImgUrl;
    /**
     * The four prices are ints, so only whole numbers fit and a value such as 8.5 cannot be
     * stored. The matching fields in FoodDetailInfo are doubles, and converting from them with a
     * cast drops the fraction, turning 8.5 into 8.
     */
    private int PriceGeneral;
    private int PriceVip;
    private int PriceTakeOut;
    /**
     * Defaults to false and is read through isIsSpecial.
     */
    private boolean IsSpecial;
    private int SpecialTimeType;
    private String SpecialTimeTypeName;
    private int PriceSpecial;
    /**
     * DayValue is a string with no matching display field at this level, unlike the
     * specifications, which also carry DayValueDisplay.
     */
    private String DayValue;
    private String FoodUnitId;
    private String FoodUnitTitle;
    /**
     * Null until set; getSpecificationsList returns this same list, so changes made through the
     * returned list alter this bean.
     */
    private List<SpecificationsListBean> SpecificationsList;
    /**
     * Declared with a wildcard element type, so elements come out only as Object, and nothing but
     * null can be added through this reference.
     */
    private List<?> AttributeList;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFoodName() {
        return FoodName;
    }

    public void setFoodName(String FoodName) {
        this.FoodName = FoodName;
    }

    public String getFoodTypeID() {
        return FoodTypeID;
    }

    public void setFoodTypeID(String FoodTypeID) {
        this.FoodTypeID = FoodTypeID;
    }

    public String getListImgUrl() {
        return ListImgUrl;
    }

    public void setListImgUrl(String ListImgUrl) {
        this.ListImgUrl = ListImgUrl;
    }

    /**
     * Sort is stored as given, and nothing in this class orders items by it.
     */
    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getShopID() {
        return ShopID;
    }

    public void setShopID(int ShopID) {
        this.ShopID = ShopID;
    }

    public Object getShopName() {
        return ShopName;
    }

    public void setShopName(Object ShopName) {
        this.ShopName = ShopName;
    }

    public Object getShopAddressInfo() {
        return ShopAddressInfo;
    }

    public void setShopAddressInfo(Object ShopAddressInfo) {
        this.ShopAddressInfo = ShopAddressInfo;
    }

    public Object getShopMapLng() {
        return ShopMapLng;
    }

    public void setShopMapLng(Object ShopMapLng) {
        this.ShopMapLng = ShopMapLng;
    }

    public Object getShopMapLat() {
        return ShopMapLat;
    }

    public void setShopMapLat(Object ShopMapLat) {
        this.ShopMapLat = ShopMapLat;
    }

    public Object getShopLinearDistance() {
        return ShopLinearDistance;
    }

    public void setShopLinearDistance(Object ShopLinearDistance) {
        this.ShopLinearDistance = ShopLinearDistance;
    }

    public Object getShopLinearDistanceDisplay() {
        return ShopLinearDistanceDisplay;
    }

    public void setShopLinearDistanceDisplay(Object ShopLinearDistanceDisplay) {
        this.ShopLinearDistanceDisplay = ShopLinearDistanceDisplay;
    }

    public int getDefaultCount() {
        return DefaultCount;
    }

    public void setDefaultCount(int DefaultCount) {
        this.DefaultCount = DefaultCount;
    }

    public int getRemainCount() {
        return RemainCount;
    }

    public void setRemainCount(int RemainCount) {
        this.RemainCount = RemainCount;
    }

    public int getSoldCount() {
        return SoldCount;
    }

    public void setSoldCount(int SoldCount) {
        this.SoldCount = SoldCount;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public int getPriceGeneral() {
        return PriceGeneral;
    }

    public void setPriceGeneral(int PriceGeneral) {
        this.PriceGeneral = PriceGeneral;
    }

    public int getPriceVip() {
        return PriceVip;
    }

    public void setPriceVip(int PriceVip) {
        this.PriceVip = PriceVip;
    }

    public int getPriceTakeOut() {
        return PriceTakeOut;
    }

    public void setPriceTakeOut(int PriceTakeOut) {
        this.PriceTakeOut = PriceTakeOut;
    }

    public boolean isIsSpecial() {
        return IsSpecial;
    }

    public void setIsSpecial(boolean IsSpecial) {
        this.IsSpecial = IsSpecial;
    }

    public int getSpecialTimeType() {
        return SpecialTimeType;
    }

    public void setSpecialTimeType(int SpecialTimeType) {
        this.SpecialTimeType = SpecialTimeType;
    }

    public String getSpecialTimeTypeName() {
        return SpecialTimeTypeName;
    }

    public void setSpecialTimeTypeName(String SpecialTimeTypeName) {
        this.SpecialTimeTypeName = SpecialTimeTypeName;
    }

    public int getPriceSpecial() {
        return PriceSpecial;
    }

    public void setPriceSpecial(int PriceSpecial) {
        this.PriceSpecial = PriceSpecial;
    }

    public String getDayValue() {
        return DayValue;
    }

    public void setDayValue(String DayValue) {
        this.DayValue = DayValue;
    }

    public String getFoodUnitId() {
        return FoodUnitId;
    }

    public void setFoodUnitId(String FoodUnitId) {
        this.FoodUnitId = FoodUnitId;
    }

    public String getFoodUnitTitle() {
        return FoodUnitTitle;
    }

    public void setFoodUnitTitle(String FoodUnitTitle) {
        this.FoodUnitTitle = FoodUnitTitle;
    }

    public List<SpecificationsListBean> getSpecificationsList() {
        return SpecificationsList;
    }

    public void setSpecificationsList(List<SpecificationsListBean> SpecificationsList) {
        this.SpecificationsList = SpecificationsList;
    }

    public List<?> getAttributeList() {
        return AttributeList;
    }

    public void setAttributeList(List<?> AttributeList) {
        this.AttributeList = AttributeList;
    }

    /**
     * One specification with int prices, a different type from
     * FoodDetailInfo.DataBean.SpecificationsListBean despite the same simple name. Code importing
     * both must qualify one of them, and values must be copied field by field to move between
     * them.
     */
    public static class SpecificationsListBean {

        private String ID;
        private String Title;
        private String ImgUrl;
        private String FoodID;
        private int Sort;
        /**
         * Per-specification prices are ints like the outer ones but are kept separately, so the
         * outer PriceGeneral does not follow the chosen specification.
         */
        private int PriceGeneral;
        private int PriceVip;
        private int PriceTakeOut;
        private int TimeType;
        /**
         * TimeTypeName and DayValueDisplay are typed Object here, whereas TimeType and DayValue
         * keep concrete types, so callers read these two as Object and convert them as needed.
         */
        private Object TimeTypeName;
        private int PriceSpecial;
        private String DayValue;
        private Object DayValueDisplay;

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

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getFoodID() {
            return FoodID;
        }

        public void setFoodID(String FoodID) {
            this.FoodID = FoodID;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public int getPriceGeneral() {
            return PriceGeneral;
        }

        public void setPriceGeneral(int PriceGeneral) {
            this.PriceGeneral = PriceGeneral;
        }

        public int getPriceVip() {
            return PriceVip;
        }

        public void setPriceVip(int PriceVip) {
            this.PriceVip = PriceVip;
        }

        public int getPriceTakeOut() {
            return PriceTakeOut;
        }

        public void setPriceTakeOut(int PriceTakeOut) {
            this.PriceTakeOut = PriceTakeOut;
        }

        public int getTimeType() {
            return TimeType;
        }

        public void setTimeType(int TimeType) {
            this.TimeType = TimeType;
        }

        public Object getTimeTypeName() {
            return TimeTypeName;
        }

        public void setTimeTypeName(Object TimeTypeName) {
            this.TimeTypeName = TimeTypeName;
        }

        public int getPriceSpecial() {
            return PriceSpecial;
        }

        public void setPriceSpecial(int PriceSpecial) {
            this.PriceSpecial = PriceSpecial;
        }

        public String getDayValue() {
            return DayValue;
        }

        public void setDayValue(String DayValue) {
            this.DayValue = DayValue;
        }

        public Object getDayValueDisplay() {
            return DayValueDisplay;
        }

        public void setDayValueDisplay(Object DayValueDisplay) {
            this.DayValueDisplay = DayValueDisplay;
        }
    }
}
