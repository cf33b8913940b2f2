/*
 * Holds one product-list reply as plain data: status values (Code, Message, Description,
 * LogEnabled) and List, whose ListBean entries each carry their own SpecificationsList and
 * AttributeList of nested beans. Values go in only through the setters and come out through the
 * getters and toString, and no method computes or checks anything beyond building toString's text.
 * No setter depends on another, so they can be called in any order, and no state is shared between
 * instances. All four classes implement Serializable, so a whole reply can be written by Java
 * serialization as long as each list and each Object-typed field holds a serializable value.
 */
package com.telnoza.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so a new instance starts with Code and LogEnabled at 0 and Message,
 * Description and List at null, and the class cannot tell those defaults from values that were
 * really set. No serialVersionUID is declared, so the JVM derives one from the class shape, and
 * changing the fields of this class or its nested classes changes that ID.
 */
public class FoodProductListInfo implements Serializable{

    /**
     * Stored exactly as given; no method here reads it, so any meaning attached to particular
     * values lives in the calling code.
     */
    private int Code;
    private String Message;
    /**
     * Typed Object, so it keeps whatever the setter receives (null, a String, a number, a map) and
     * toString prints it through its own toString without quotes; a caller needs an instanceof
     * check before casting it.
     */
    private Object Description;
    /**
     * An int rather than a boolean, so any value, not just 0 or 1, is kept unchanged.
     */
    private int LogEnabled;
    /**
     * The field shares the spelling of the java.util.List type; Java keeps type and variable names
     * apart, so List resolves to the type in declarations such as the getter's return type and to
     * this field in expressions such as return List. It is null until setList is called.
     */
    private List<ListBean> List;

    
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean; it returns null if setList was never called.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show through
     * getList; passing null clears it.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Only Message is wrapped in single quotes, and List expands through each ListBean's own
     * toString. With Code=0, Message "ok", Description null, LogEnabled=1 and an empty list it
     * yields FoodProductListInfo{Code=0, Message='ok', Description=null, LogEnabled=1, List=[]}; a
     * null Message prints as Message='null', the same text as the string "null".
     */
    @Override
    public String toString() {
        return "FoodProductListInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * One product entry in List. This nested class implements Serializable, like the
     * outer class. FoodSearchInfo in this package also has a nested ListBean, so code using both
     * must qualify each one with its outer class.
     */
    public static class ListBean implements Serializable {

        /**
         * ID, FoodTypeID and the image URLs are Strings while ShopID below is an int; nothing here
         * parses or checks their format.
         */
        private String ID;
        private String FoodName;
        private String FoodTypeID;
        private String ListImgUrl;
        /**
         * Stored as given; no method in these classes orders List or the nested lists by it.
         */
        private int Sort;
        private int ShopID;
        /**
         * These six shop fields are all typed Object; in FoodSearchInfo.ListBean five of the same
         * names are String or double, so values cannot move between the two entry types without a
         * cast or conversion.
         */
        private Object ShopName;
        private Object ShopAddressInfo;
        private Object ShopMapLng;
        private Object ShopMapLat;
        private Object ShopLinearDistance;
        private Object ShopLinearDistanceDisplay;
        /**
         * DefaultCount, RemainCount and SoldCount are independent ints; no method keeps them
         * consistent, so setting SoldCount leaves RemainCount as it was.
         */
        private int DefaultCount;
        private int RemainCount;
        private int SoldCount;
        private String ImgUrl;
        /**
         * Prices are doubles, so decimal amounts are binary approximations: 0.1 + 0.2 evaluates to
         * 0.30000000000000004, and sums of these fields need rounding before display. FoodShopCar
         * keeps the same price names as Strings, so moving a price there takes a conversion such
         * as String.valueOf(12.5), which gives "12.5".
         */
        private double PriceGeneral;
        private double PriceVip;
        private double PriceTakeOut;
        /**
         * Primitive boolean, false until set; its getter is named isIsSpecial because the
         * is-prefix is put in front of the field name IsSpecial.
         */
        private boolean IsSpecial;
        /**
         * SpecialTimeType and SpecialTimeTypeName are stored side by side, and nothing keeps the
         * name in step with the number.
         */
        private int SpecialTimeType;
        private String SpecialTimeTypeName;
        private double PriceSpecial;
        private String DayValue;
        private String FoodUnitId;
        private String FoodUnitTitle;
        /**
         * Typed lists of the two nested classes below; either is null until its setter runs, and
         * each getter returns the very list object its setter received.
         */
        private List<SpecificationsListBean> SpecificationsList;
        private List<AttributeListBean> AttributeList;

        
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

        
        public double getPriceSpecial() {
            return PriceSpecial;
        }

        public void setPriceSpecial(double PriceSpecial) {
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

        
        public List<AttributeListBean> getAttributeList() {
            return AttributeList;
        }

        public void setAttributeList(List<AttributeListBean> AttributeList) {
            this.AttributeList = AttributeList;
        }

        /**
         * Quotes only the String fields; Object fields such as ShopName print bare, so a String
         * stored there shows without quotes. The two nested lists expand element by element
         * through the SpecificationsListBean and AttributeListBean toString methods, and an entry
         * with nothing set prints ID='null' and SpecificationsList=null.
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
                    ", ShopName=" + ShopName +
                    ", ShopAddressInfo=" + ShopAddressInfo +
                    ", ShopMapLng=" + ShopMapLng +
                    ", ShopMapLat=" + ShopMapLat +
                    ", ShopLinearDistance=" + ShopLinearDistance +
                    ", ShopLinearDistanceDisplay=" + ShopLinearDistanceDisplay +
                    ", DefaultCount=" + DefaultCount +
                    ", RemainCount=" + RemainCount +
                    ", SoldCount=" + SoldCount +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", PriceGeneral=" + PriceGeneral +
                    ", PriceVip=" + PriceVip +
                    ", PriceTakeOut=" + PriceTakeOut +
                    ", IsSpecial=" + IsSpecial +
                    ", SpecialTimeType=" + SpecialTimeType +
                    ", SpecialTimeTypeName='" + SpecialTimeTypeName + '\'' +
                    ", PriceSpecial=" + PriceSpecial +
                    ", DayValue='" + DayValue + '\'' +
                    ", FoodUnitId='" + FoodUnitId + '\'' +
                    ", FoodUnitTitle='" + FoodUnitTitle + '\'' +
                    ", SpecificationsList=" + SpecificationsList +
                    ", AttributeList=" + AttributeList +
                    '}';
        }

        /**
         * Carries its own copy of the price fields, as doubles like the parent entry's. This class
         * implements Serializable too.
         */
        public static class SpecificationsListBean implements Serializable {

            /**
             * FoodID is a String like the parent entry's ID, but nothing checks that it equals the
             * ID of the ListBean whose SpecificationsList holds this entry.
             */
            private String ID;
            private String Title;
            private String ImgUrl;
            private String FoodID;
            private int Sort;
            private double PriceGeneral;
            private double PriceVip;
            private double PriceTakeOut;
            private int TimeType;
            /**
             * TimeTypeName and DayValueDisplay are Object, while the parent entry's
             * SpecialTimeTypeName and DayValue are Strings, so code reading both levels has to
             * handle each type separately.
             */
            private Object TimeTypeName;
            private double PriceSpecial;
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

            
            public double getPriceSpecial() {
                return PriceSpecial;
            }

            public void setPriceSpecial(double PriceSpecial) {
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

            /**
             * Same quoting rule as the parent entry: String fields in single quotes, TimeTypeName
             * and DayValueDisplay bare, and the doubles in Double.toString form, so a price set to
             * 12 prints as PriceGeneral=12.0.
             */
            @Override
            public String toString() {
                return "SpecificationsListBean{" +
                        "ID='" + ID + '\'' +
                        ", Title='" + Title + '\'' +
                        ", ImgUrl='" + ImgUrl + '\'' +
                        ", FoodID='" + FoodID + '\'' +
                        ", Sort=" + Sort +
                        ", PriceGeneral=" + PriceGeneral +
                        ", PriceVip=" + PriceVip +
                        ", PriceTakeOut=" + PriceTakeOut +
                        ", TimeType=" + TimeType +
                        ", TimeTypeName=" + TimeTypeName +
                        ", PriceSpecial=" + PriceSpecial +
                        ", DayValue='" + DayValue + '\'' +
                        ", DayValueDisplay=" + DayValueDisplay +
                        '}';
            }
        }

        /**
         * Entry of ListBean.AttributeList with four fields, also Serializable; its ids are spelled
         * Id and FoodId rather than ID and FoodID as in SpecificationsListBean, so the getters are
         * getId and getFoodId.
         */
        public static class AttributeListBean implements Serializable {

            private String Id;
            private String Title;
            private String FoodId;
            private int Sort;

            
            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            
            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            
            public String getFoodId() {
                return FoodId;
            }

            public void setFoodId(String FoodId) {
                this.FoodId = FoodId;
            }

            
            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            /**
             * Prints all four fields, quoting the three Strings: Id "3", Title unset, FoodId "7"
             * and Sort 2 give AttributeListBean{Id='3', Title='null', FoodId='7', Sort=2}.
             */
            @Override
            public String toString() {
                return "AttributeListBean{" +
                        "Id='" + Id + '\'' +
                        ", Title='" + Title + '\'' +
                        ", FoodId='" + FoodId + '\'' +
                        ", Sort=" + Sort +
                        '}';
            }
        }
    }
}
