/*
 * Carries a list of DataBean entries next to Code, Message, Description and LogEnabled. Each entry
 * describes one goods line with ids, names, price, counts and a unit. Data is a list rather than a
 * single object, and toString prints it through the list's own toString. DataBean adds a local
 * isoutline flag with its own accessors. Two of its String fields start as empty strings, while
 * the other Strings start as null.
 */
package com.telnoza.android.bean;

import java.util.List;

public class LoadShoppingCarInfo {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * Stored and returned as the same list reference, and null when never set.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "LoadShoppingCarInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", Data=" + Data +
                '}';
    }

    /**
     * Each entry pairs ids with names: GoodsId with Name, FoodAttributeId with FoodAttributeName,
     * GoodsSpecificationsId with GoodsSpecificationsName, and FoodTypeId with FoodTypeName. All
     * are set independently, so nothing keeps an id matched to its name.
     */
    public static class DataBean {

        private int TimeType;
        private int Type;
        private String GoodsId;
        private String Name;
        /**
         * Starts as an empty string, so an entry that never receives this value returns that
         * string instead of null. Calling the setter with null still replaces it with null.
         */
        private String FoodAttributeId="";
        private String FoodAttributeName="";
        private String GoodsSpecificationsId;
        private String GoodsSpecificationsName;
        private String FoodTypeId;
        private String FoodTypeName;
        /**
         * A double, and this class computes no total from it. Arithmetic on doubles can give
         * results like 0.1 * 3 = 0.30000000000000004.
         */
        private double GoodsPrice;
        /**
         * GoodsCount is an int and GoodsNum is a double. They are separate fields, and neither
         * setter updates the other.
         */
        private int GoodsCount;
        private double GoodsNum;
        private String GoodsUnit;
        private String GoodsDetail;
        /**
         * Explicitly set to false, which is also the default. Unlike the other fields, its name is
         * not capitalised, and its accessors are isIsoutline and setIsoutline.
         */
        private boolean isoutline=false;

        public boolean isIsoutline() {
            return isoutline;
        }

        public void setIsoutline(boolean isoutline) {
            this.isoutline = isoutline;
        }

        public int getTimeType() {
            return TimeType;
        }

        public void setTimeType(int TimeType) {
            this.TimeType = TimeType;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String GoodsId) {
            this.GoodsId = GoodsId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getFoodAttributeId() {
            return FoodAttributeId;
        }

        public void setFoodAttributeId(String FoodAttributeId) {
            this.FoodAttributeId = FoodAttributeId;
        }

        public String getFoodAttributeName() {
            return FoodAttributeName;
        }

        public void setFoodAttributeName(String FoodAttributeName) {
            this.FoodAttributeName = FoodAttributeName;
        }

        public String getGoodsSpecificationsId() {
            return GoodsSpecificationsId;
        }

        public void setGoodsSpecificationsId(String GoodsSpecificationsId) {
            this.GoodsSpecificationsId = GoodsSpecificationsId;
        }

        public String getGoodsSpecificationsName() {
            return GoodsSpecificationsName;
        }

        public void setGoodsSpecificationsName(String GoodsSpecificationsName) {
            this.GoodsSpecificationsName = GoodsSpecificationsName;
        }

        public String getFoodTypeId() {
            return FoodTypeId;
        }

        public void setFoodTypeId(String FoodTypeId) {
            this.FoodTypeId = FoodTypeId;
        }

        public String getFoodTypeName() {
            return FoodTypeName;
        }

        public void setFoodTypeName(String FoodTypeName) {
            this.FoodTypeName = FoodTypeName;
        }

        public double getGoodsPrice() {
            return GoodsPrice;
        }

        public void setGoodsPrice(double GoodsPrice) {
            this.GoodsPrice = GoodsPrice;
        }

        public int getGoodsCount() {
            return GoodsCount;
        }

        public void setGoodsCount(int GoodsCount) {
            this.GoodsCount = GoodsCount;
        }

        public double getGoodsNum() {
            return GoodsNum;
        }

        /**
         * The parameter goodsNum differs from the field only in case, so the plain assignment
         * reaches the field without this.
         */
        public void setGoodsNum(double goodsNum) {
            GoodsNum = goodsNum;
        }

        public String getGoodsUnit() {
            return GoodsUnit;
        }

        public void setGoodsUnit(String GoodsUnit) {
            this.GoodsUnit = GoodsUnit;
        }

        public String getGoodsDetail() {
            return GoodsDetail;
        }

        public void setGoodsDetail(String GoodsDetail) {
            this.GoodsDetail = GoodsDetail;
        }

        @Override
        public String toString() {
            // Prints every field, including isoutline, and quotes the String ones, so a
            // FoodAttributeId left at its default shows as FoodAttributeId=''.
            return "DataBean{" +
                    "TimeType=" + TimeType +
                    ", Type=" + Type +
                    ", GoodsId='" + GoodsId + '\'' +
                    ", Name='" + Name + '\'' +
                    ", FoodAttributeId='" + FoodAttributeId + '\'' +
                    ", FoodAttributeName='" + FoodAttributeName + '\'' +
                    ", GoodsSpecificationsId='" + GoodsSpecificationsId + '\'' +
                    ", GoodsSpecificationsName='" + GoodsSpecificationsName + '\'' +
                    ", FoodTypeId='" + FoodTypeId + '\'' +
                    ", FoodTypeName='" + FoodTypeName + '\'' +
                    ", GoodsPrice=" + GoodsPrice +
                    ", GoodsCount=" + GoodsCount +
                    ", GoodsNum=" + GoodsNum +
                    ", GoodsUnit='" + GoodsUnit + '\'' +
                    ", GoodsDetail='" + GoodsDetail + '\'' +
                    ", isoutline=" + isoutline +
                    '}';
        }
    }
}
