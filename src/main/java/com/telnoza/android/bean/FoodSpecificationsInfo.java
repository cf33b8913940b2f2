/*
 * Holds a status envelope together with a list of nested ListBean rows. The envelope is an int
 * Code, a String Message, an Object Description and an int LogEnabled. Each row carries an ID, a
 * title, a food ID, a sort value, four double prices, a time type and two Object-typed fields.
 * Every field is private and is reached only through a getter/setter pair that stores or returns
 * the value as given, with no checks or copies. Fields never set keep Java's defaults of 0, 0.0,
 * false or null. The outer toString embeds the list's toString, which calls each ListBean's
 * toString, so one call renders the whole tree.
 */
package com.telnoza.android.bean;

import java.util.List;

public class FoodSpecificationsInfo {

    private int Code;
    private String Message;
    /**
     * Typed as Object, so any value or null can be stored, and toString renders it through its own
     * toString or as null.
     */
    private Object Description;
    private int LogEnabled;
    /**
     * The same list reference is stored and returned, so changes a caller makes to the returned
     * list show up in this object. It stays null until setList is called.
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

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as null instead of throwing, so this works
        // before any setter has run. Only Message is wrapped in single quotes.
        return "FoodSpecificationsInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * Static nested, so rows can be built without an outer instance. Other beans here declare
     * their own ListBean, so code using several of them must qualify the name.
     */
    public static class ListBean {

        private String ID;
        private String Title;
        private Object ImgUrl;
        private String FoodID;
        private int Sort;
        /**
         * All four prices are doubles and read 0.0 until set. toString prints them in Java's
         * double form, such as 12.5 or 0.0.
         */
        private double PriceGeneral;
        private double PriceVip;
        private double PriceTakeOut;
        private int TimeType;
        private double PriceSpecial;
        private Object DayValue;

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

        public Object getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(Object ImgUrl) {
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

        @Override
        public String toString() {
            // ID, Title and FoodID are quoted, but numbers and the two Object fields are not. A
            // null ID therefore prints as ID='null', while a null ImgUrl prints as ImgUrl=null.
            return "ListBean{" +
                    "ID='" + ID + '\'' +
                    ", Title='" + Title + '\'' +
                    ", ImgUrl=" + ImgUrl +
                    ", FoodID='" + FoodID + '\'' +
                    ", Sort=" + Sort +
                    ", PriceGeneral=" + PriceGeneral +
                    ", PriceVip=" + PriceVip +
                    ", PriceTakeOut=" + PriceTakeOut +
                    ", TimeType=" + TimeType +
                    ", PriceSpecial=" + PriceSpecial +
                    ", DayValue=" + DayValue +
                    '}';
        }
    }
}
