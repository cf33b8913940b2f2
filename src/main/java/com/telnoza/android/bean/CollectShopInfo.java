/*
 * Holds one page of a user's saved shops plus the status fields sent with it, shaped like the
 * saved-food page but with shop entries in the nested ListBean. The outer object carries paging
 * ints, a numeric code, a message, an Object-typed description and a logging flag. Each list entry
 * holds a shop's coordinates, region identifiers, brand name and logo, an image and a distance
 * kept in both numeric and display form. Every member is a bare field behind a getter and setter
 * with no checks, and toString prints the outer fields and then each entry through
 * ListBean.toString.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * 收藏店铺列表实体类
 */
public class CollectShopInfo {

    /**
     * Paging ints carry no checks and are not tied to the list size; an unset instance reports 0
     * for each.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int Code;
    private String Message;
    /**
     * Object-typed, so any stored value is kept unchanged and printed through its own toString, or
     * as null.
     */
    private Object Description;
    private int LogEnabled;
    /**
     * Null until set; an unset list and an empty page are different states that callers must tell
     * apart.
     */
    private List<ListBean> List;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int recordCount) {
        RecordCount = recordCount;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object description) {
        Description = description;
    }

    public int getLogEnabled() {
        return LogEnabled;
    }

    public void setLogEnabled(int logEnabled) {
        LogEnabled = logEnabled;
    }

    /**
     * Hands back the stored list itself, not a copy, so edits through it change this object.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the given reference without copying; passing null clears the list back to the unset
     * state.
     */
    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * Message is quoted and Description is not, so with both unset the text contains
     * Message='null' and Description=null.
     */
    @Override
    public String toString() {
        return "CollectShopInfo{" +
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
     * One saved shop entry; int and double fields default to 0 or 0.0 and strings to null until
     * their setters run.
     */
    public static class ListBean {

        private String Id;
        private int UserId;
        private String CreateTime;
        private int ShopId;
        private String ShopName;
        /**
         * The coordinates are separate doubles with no range checks, so an unset entry reads as
         * 0.0 and 0.0, which callers cannot tell apart from a real zero.
         */
        private double MapLng;
        private double MapLat;
        /**
         * The region identifiers are strings, unlike ShopId and UserId, which are ints.
         */
        private String ProvinceID;
        private String CityID;
        private String CountyID;
        private String AreaID;
        private String AddressInfo;
        private String BrandName;
        private String BrandLogo;
        private String ShopTypeID;
        private String ShopTypeName;
        private String ListImg;
        /**
         * The numeric distance and its display string are set independently; nothing here formats
         * one from the other, so they can disagree when only one is set.
         */
        private double LinearDistance;
        private String LinearDistanceDisplay;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int shopId) {
            ShopId = shopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public double getMapLng() {
            return MapLng;
        }

        public void setMapLng(double mapLng) {
            MapLng = mapLng;
        }

        public double getMapLat() {
            return MapLat;
        }

        public void setMapLat(double mapLat) {
            MapLat = mapLat;
        }

        public String getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(String provinceID) {
            ProvinceID = provinceID;
        }

        public String getCityID() {
            return CityID;
        }

        public void setCityID(String cityID) {
            CityID = cityID;
        }

        public String getCountyID() {
            return CountyID;
        }

        public void setCountyID(String countyID) {
            CountyID = countyID;
        }

        public String getAreaID() {
            return AreaID;
        }

        public void setAreaID(String areaID) {
            AreaID = areaID;
        }

        public String getAddressInfo() {
            return AddressInfo;
        }

        public void setAddressInfo(String addressInfo) {
            AddressInfo = addressInfo;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public String getBrandLogo() {
            return BrandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            BrandLogo = brandLogo;
        }

        public String getShopTypeID() {
            return ShopTypeID;
        }

        public void setShopTypeID(String shopTypeID) {
            ShopTypeID = shopTypeID;
        }

        public String getShopTypeName() {
            return ShopTypeName;
        }

        public void setShopTypeName(String shopTypeName) {
            ShopTypeName = shopTypeName;
        }

        public String getListImg() {
            return ListImg;
        }

        public void setListImg(String listImg) {
            ListImg = listImg;
        }

        public double getLinearDistance() {
            return LinearDistance;
        }

        /**
         * Stores the value as given; no unit conversion or rounding happens here.
         */
        public void setLinearDistance(double linearDistance) {
            LinearDistance = linearDistance;
        }

        public String getLinearDistanceDisplay() {
            return LinearDistanceDisplay;
        }

        public void setLinearDistanceDisplay(String linearDistanceDisplay) {
            LinearDistanceDisplay = linearDistanceDisplay;
        }

        /**
         * Prints all nineteen fields in declaration order, with doubles in Java's default form,
         * for example MapLng 116.4 gives MapLng=116.4 and an unset LinearDistance gives
         * LinearDistance=0.0.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "Id='" + Id + '\'' +
                    ", UserId=" + UserId +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", ShopId=" + ShopId +
                    ", ShopName='" + ShopName + '\'' +
                    ", MapLng=" + MapLng +
                    ", MapLat=" + MapLat +
                    ", ProvinceID='" + ProvinceID + '\'' +
                    ", CityID='" + CityID + '\'' +
                    ", CountyID='" + CountyID + '\'' +
                    ", AreaID='" + AreaID + '\'' +
                    ", AddressInfo='" + AddressInfo + '\'' +
                    ", BrandName='" + BrandName + '\'' +
                    ", BrandLogo='" + BrandLogo + '\'' +
                    ", ShopTypeID='" + ShopTypeID + '\'' +
                    ", ShopTypeName='" + ShopTypeName + '\'' +
                    ", ListImg='" + ListImg + '\'' +
                    ", LinearDistance=" + LinearDistance +
                    ", LinearDistanceDisplay='" + LinearDistanceDisplay + '\'' +
                    '}';
        }
    }
}
