/*
 * Models a food detail response as nested mutable beans: an outer object carrying Data plus Code,
 * Message, Description and LogEnabled, a DataBean with one food's fields and prices, and two
 * nested list element types for specifications and attributes. Values move only through setters
 * and getters. Nothing is computed, checked or copied, so lists and nested objects are shared by
 * reference between whoever sets them and whoever reads them. The outer toString delegates to the
 * nested ones, so printing the outer object prints the whole tree.
 */
package com.telnoza.android.bean;

import java.util.List;

public class FoodDetailInfo {

    /**
     * Null until setData is called, so code reading getData().getFoodName() must check it first.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    /**
     * Typed as Object, so it can hold any value; callers must cast before using it as something
     * more specific, and toString prints it through its own toString.
     */
    private Object Description;
    /**
     * A plain int that defaults to 0 when never set; this class attaches no meaning to its values.
     */
    private int LogEnabled;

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
     * Data is appended through DataBean's toString, which in turn appends its three lists, so the
     * output for one response contains every nested field; a null Data prints as Data=null.
     */
    @Override
    public String toString() {
        return "FoodDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Carries one food's descriptive text, images, counts and four prices as doubles, plus the
     * lists of specifications and attributes that belong to it. Field names keep their leading
     * capitals, and the getters and setters follow the same spelling, so any code that maps values
     * onto this class by name relies on that spelling.
     */
    public static class DataBean {

        private String ID;
        private String FoodName;
        private String MainIngredient;
        private String Accessories;
        private String Introduction;
        private String FoodTypeID;
        private String ListImgUrl;
        private int MakeMinute;
        /**
         * MakeMinute and SoldCount are ints defaulting to 0, so a food whose counts were never set
         * reads the same as one with real zeros.
         */
        private int SoldCount;
        private String ImgUrl;
        /**
         * The four prices are doubles, so a whole price such as 12 prints as 12.0 in toString.
         * Sums carry binary rounding: for example, 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double PriceGeneral;
        private double PriceVip;
        private double PriceTakeOut;
        /**
         * Defaults to false when not set; its getter is named isIsSpecial, so callers must use
         * that name rather than isSpecial.
         */
        private boolean IsSpecial;
        /**
         * Kept as a field separate from SpecialTimeTypeName; nothing here keeps the number and the
         * name in step, so setting one leaves the other unchanged.
         */
        private int SpecialTimeType;
        private String SpecialTimeTypeName;
        private double PriceSpecial;
        /**
         * Stored independently of DayValueDisplay; changing one does not update the other.
         */
        private String DayValue;
        private String DayValueDisplay;
        private String FoodUnitTitle;
        private String FoodUnitId;
        /**
         * Like IsSpecial, this reads false both when never set and when set to false; its getter
         * is isIsUserCollect.
         */
        private boolean IsUserCollect;
        /**
         * The three list fields are null until set, so an absent list and an empty one differ:
         * iterating a null list throws NullPointerException.
         */
        private List<String> FoodImgList;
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

        public String getMainIngredient() {
            return MainIngredient;
        }

        public void setMainIngredient(String MainIngredient) {
            this.MainIngredient = MainIngredient;
        }

        public String getAccessories() {
            return Accessories;
        }

        public void setAccessories(String Accessories) {
            this.Accessories = Accessories;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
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

        public int getMakeMinute() {
            return MakeMinute;
        }

        public void setMakeMinute(int MakeMinute) {
            this.MakeMinute = MakeMinute;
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

        public String getDayValueDisplay() {
            return DayValueDisplay;
        }

        public void setDayValueDisplay(String DayValueDisplay) {
            this.DayValueDisplay = DayValueDisplay;
        }

        public String getFoodUnitTitle() {
            return FoodUnitTitle;
        }

        public void setFoodUnitTitle(String FoodUnitTitle) {
            this.FoodUnitTitle = FoodUnitTitle;
        }

        public String getFoodUnitId() {
            return FoodUnitId;
        }

        public void setFoodUnitId(String FoodUnitId) {
            this.FoodUnitId = FoodUnitId;
        }

        public boolean isIsUserCollect() {
            return IsUserCollect;
        }

        public void setIsUserCollect(boolean IsUserCollect) {
            this.IsUserCollect = IsUserCollect;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean.
         */
        public List<String> getFoodImgList() {
            return FoodImgList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setFoodImgList(List<String> FoodImgList) {
            this.FoodImgList = FoodImgList;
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
         * Each list is appended through its own toString, which for the standard list types prints
         * the elements through the nested beans' toString methods below.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ID='" + ID + '\'' +
                    ", FoodName='" + FoodName + '\'' +
                    ", MainIngredient='" + MainIngredient + '\'' +
                    ", Accessories='" + Accessories + '\'' +
                    ", Introduction='" + Introduction + '\'' +
                    ", FoodTypeID='" + FoodTypeID + '\'' +
                    ", ListImgUrl='" + ListImgUrl + '\'' +
                    ", MakeMinute=" + MakeMinute +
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
                    ", DayValueDisplay='" + DayValueDisplay + '\'' +
                    ", FoodUnitTitle='" + FoodUnitTitle + '\'' +
                    ", FoodUnitId='" + FoodUnitId + '\'' +
                    ", IsUserCollect=" + IsUserCollect +
                    ", FoodImgList=" + FoodImgList +
                    ", SpecificationsList=" + SpecificationsList +
                    ", AttributeList=" + AttributeList +
                    '}';
        }

        /**
         * One attribute entry for a food, holding an id, a title, the FoodId it belongs to and a
         * Sort value. Nothing here checks that FoodId matches the enclosing DataBean's ID, and
         * nothing reorders the list by Sort, so any ordering by Sort is left to the caller.
         */
        public static class AttributeListBean {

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

            @Override
            public String toString() {
                // A null Title prints as Title='null', which cannot be told apart from a title
                // whose text is null.
                return "AttributeListBean{" +
                        "Id='" + Id + '\'' +
                        ", Title='" + Title + '\'' +
                        ", FoodId='" + FoodId + '\'' +
                        ", Sort=" + Sort +
                        '}';
            }
        }

        /**
         * One specification of a food, with its own title, image and sort value, the same four
         * double prices as DataBean, and its own time type and day fields. Its prices are separate
         * from the DataBean prices, so reading DataBean's PriceGeneral does not reflect the chosen
         * specification. This type is nested in DataBean and is a different type from the
         * SpecificationsListBean nested in FoodDetailModel, so neither can be assigned to the
         * other.
         */
        public static class SpecificationsListBean {

            private String ID;
            private String Title;
            private String ImgUrl;
            private String FoodID;
            private int Sort;
            private double PriceGeneral;
            private double PriceVip;
            private double PriceTakeOut;
            /**
             * Set independently of TimeTypeName and defaults to 0 when never set.
             */
            private int TimeType;
            private String TimeTypeName;
            private double PriceSpecial;
            private String DayValue;
            private String DayValueDisplay;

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

            public String getTimeTypeName() {
                return TimeTypeName;
            }

            public void setTimeTypeName(String TimeTypeName) {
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

            public String getDayValueDisplay() {
                return DayValueDisplay;
            }

            public void setDayValueDisplay(String DayValueDisplay) {
                this.DayValueDisplay = DayValueDisplay;
            }

            /**
             * Strings print between single quotes and numbers print bare, so an entry with Sort 2
             * and PriceVip 8.5 shows Sort=2 after FoodID and PriceVip=8.5 after PriceGeneral.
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
                        ", TimeTypeName='" + TimeTypeName + '\'' +
                        ", PriceSpecial=" + PriceSpecial +
                        ", DayValue='" + DayValue + '\'' +
                        ", DayValueDisplay='" + DayValueDisplay + '\'' +
                        '}';
            }
        }
    }
}
