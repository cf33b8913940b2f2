/*
 * Holds one search reply as plain data: three int counters (PageIndex, PageSize, RecordCount), the
 * same four status fields with the same types as FoodProductListInfo, and List of ListBean
 * entries. Values go in through the setters and come out through the getters and toString; nothing
 * computes or checks anything, so RecordCount is not tied to the size of List and PageIndex and
 * PageSize are never applied to it. Unlike FoodProductListInfo, neither this class nor its
 * ListBean implements Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * No constructor is declared, so all ints start at 0 and Message, Description and List at null; a
 * RecordCount of 0 therefore cannot be told apart from one that was never set.
 */
public class FoodSearchInfo {

    /**
     * Stored as given with no range check; no method here reads them, so for example PageIndex=2
     * and PageSize=10 are kept even when List holds 3 entries.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * The field shares the name of the java.util.List type, which Java resolves by context; the
     * getter returns this stored list itself, so changes made through the result alter this bean.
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

    
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Prints the paging ints first, then the status fields, quoting only Message; PageIndex=1,
     * PageSize=20 and nothing else set give FoodSearchInfo{PageIndex=1, PageSize=20,
     * RecordCount=0, Code=0, Message='null', Description=null, LogEnabled=0, List=null}.
     */
    @Override
    public String toString() {
        return "FoodSearchInfo{" +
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
     * Same field names as FoodProductListInfo.ListBean but different types and no shared
     * supertype: here the shop coordinates and distance are doubles and ShopName and
     * ShopLinearDistanceDisplay are Strings, while SpecialTimeTypeName, DayValue,
     * SpecificationsList, AttributeList and FoodUnitTitle are Object. Turning one entry type into
     * the other needs field-by-field copying with casts or conversions.
     */
    public static class ListBean {

        private String ID;
        private String FoodName;
        private String FoodTypeID;
        private String ListImgUrl;
        private int Sort;
        private int ShopID;
        private String ShopName;
        private Object ShopAddressInfo;
        /**
         * Primitive doubles default to 0.0, so an unset coordinate or distance reads as 0.0, a
         * value that looks real, rather than null.
         */
        private double ShopMapLng;
        private double ShopMapLat;
        private double ShopLinearDistance;
        private String ShopLinearDistanceDisplay;
        private int DefaultCount;
        private int RemainCount;
        private int SoldCount;
        private String ImgUrl;
        private double PriceGeneral;
        private double PriceVip;
        private double PriceTakeOut;
        private boolean IsSpecial;
        private int SpecialTimeType;
        private Object SpecialTimeTypeName;
        private double PriceSpecial;
        private Object DayValue;
        /**
         * Typed Object, so the getters hand back whatever the setters stored; to use the entries a
         * caller must check the runtime type, for example with instanceof java.util.List, before
         * casting.
         */
        private Object SpecificationsList;
        private Object AttributeList;
        private String FoodUnitId;
        private Object FoodUnitTitle;

        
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

        
        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        
        public Object getShopAddressInfo() {
            return ShopAddressInfo;
        }

        public void setShopAddressInfo(Object ShopAddressInfo) {
            this.ShopAddressInfo = ShopAddressInfo;
        }

        
        public double getShopMapLng() {
            return ShopMapLng;
        }

        public void setShopMapLng(double ShopMapLng) {
            this.ShopMapLng = ShopMapLng;
        }

        
        public double getShopMapLat() {
            return ShopMapLat;
        }

        public void setShopMapLat(double ShopMapLat) {
            this.ShopMapLat = ShopMapLat;
        }

        
        public double getShopLinearDistance() {
            return ShopLinearDistance;
        }

        public void setShopLinearDistance(double ShopLinearDistance) {
            this.ShopLinearDistance = ShopLinearDistance;
        }

        
        public String getShopLinearDistanceDisplay() {
            return ShopLinearDistanceDisplay;
        }

        public void setShopLinearDistanceDisplay(String ShopLinearDistanceDisplay) {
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

        
        public double getPriceGeneral() {
            return PriceGeneral;
        }

        public void setPriceGeneral(double PriceGeneral) {
            this.PriceGeneral = PriceGeneral;
        }

        
        public double getPriceVip() {
            return PriceVip;
        }

        public void setPriceVip(double PriceVip) {
            this.PriceVip = PriceVip;
        }

        
        public double getPriceTakeOut() {
            return PriceTakeOut;
        }

        public void setPriceTakeOut(double PriceTakeOut) {
            this.PriceTakeOut = PriceTakeOut;
        }

        
        /**
         * Reads the primitive boolean IsSpecial, which stays false until setIsSpecial(true) is
         * called.
         */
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

        
        public Object getSpecialTimeTypeName() {
            return SpecialTimeTypeName;
        }

        public void setSpecialTimeTypeName(Object SpecialTimeTypeName) {
            this.SpecialTimeTypeName = SpecialTimeTypeName;
        }

        
        public double getPriceSpecial() {
            return PriceSpecial;
        }

        public void setPriceSpecial(double PriceSpecial) {
            this.PriceSpecial = PriceSpecial;
        }

        
        public Object getDayValue() {
            return DayValue;
        }

        public void setDayValue(Object DayValue) {
            this.DayValue = DayValue;
        }

        
        public Object getSpecificationsList() {
            return SpecificationsList;
        }

        public void setSpecificationsList(Object SpecificationsList) {
            this.SpecificationsList = SpecificationsList;
        }

        
        public Object getAttributeList() {
            return AttributeList;
        }

        public void setAttributeList(Object AttributeList) {
            this.AttributeList = AttributeList;
        }

        
        public String getFoodUnitId() {
            return FoodUnitId;
        }

        public void setFoodUnitId(String FoodUnitId) {
            this.FoodUnitId = FoodUnitId;
        }

        
        public Object getFoodUnitTitle() {
            return FoodUnitTitle;
        }

        public void setFoodUnitTitle(Object FoodUnitTitle) {
            this.FoodUnitTitle = FoodUnitTitle;
        }

        /**
         * Quotes the String fields only; ShopMapLng, ShopMapLat and ShopLinearDistance print in
         * Double.toString form, so a distance of 1500 shows as 1500.0, and the Object fields print
         * bare, as null when unset.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "ID='" + ID + '\'' +
                    ", FoodName='" + FoodName + '\'' +
                    ", FoodTypeID='" + FoodTypeID + '\'' +
                    ", ListImgUrl='" + ListImgUrl + '\'' +
                    ", Sort=" + Sort +
                    ", ShopID=" + ShopID +
                    ", ShopName='" + ShopName + '\'' +
                    ", ShopAddressInfo=" + ShopAddressInfo +
                    ", ShopMapLng=" + ShopMapLng +
                    ", ShopMapLat=" + ShopMapLat +
                    ", ShopLinearDistance=" + ShopLinearDistance +
                    ", ShopLinearDistanceDisplay='" + ShopLinearDistanceDisplay + '\'' +
                    ", DefaultCount=" + DefaultCount +
                    ", RemainCount=" + RemainCount +
                    ", SoldCount=" + SoldCount +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", PriceGeneral=" + PriceGeneral +
                    ", PriceVip=" + PriceVip +
                    ", PriceTakeOut=" + PriceTakeOut +
                    ", IsSpecial=" + IsSpecial +
                    ", SpecialTimeType=" + SpecialTimeType +
                    ", SpecialTimeTypeName=" + SpecialTimeTypeName +
                    ", PriceSpecial=" + PriceSpecial +
                    ", DayValue=" + DayValue +
                    ", SpecificationsList=" + SpecificationsList +
                    ", AttributeList=" + AttributeList +
                    ", FoodUnitId='" + FoodUnitId + '\'' +
                    ", FoodUnitTitle=" + FoodUnitTitle +
                    '}';
        }
    }
}
