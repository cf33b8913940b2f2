/*
 * Holds a list result of package summaries: the usual code, message, description and log flag,
 * plus a list of ListBean entries. Each entry carries a package's id, title, image, sort value,
 * shop, times, introduction, price, flags and food type id. All members only store and return
 * values. toString chains from the envelope into each entry.
 */
package com.telnoza.android.bean;

import java.util.List;

public class PackageListInfo {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * The field shares its name with the java.util.List type. Java keeps type and variable names
     * apart, so declarations such as List<ListBean> still refer to the interface.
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

    /**
     * Stores the caller's list itself, not a copy. Later changes the caller makes to that list
     * show up here.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * The list is printed through List.toString, calling every ListBean's toString. A null list
     * prints as null.
     */
    @Override
    public String toString() {
        return "PackageListInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * A summary entry. Unlike PackageFoodDetailInfo.DataBean, it has a Sort field and no food
     * list, image list or price sum.
     */
    public static class ListBean {

        private String ID;
        private String Title;
        private String ListImgUrl;
        /**
         * Only stored. Nothing here sorts the outer list by it.
         */
        private int Sort;
        private int ShopID;
        /**
         * Kept as raw text together with EndTime. Nothing here parses them.
         */
        private String StartTime;
        private String EndTime;
        private String Introduction;
        /**
         * A double that starts at 0.0 until set, so an unset price reads as zero.
         */
        private double Price;
        /**
         * A boolean that defaults to false.
         */
        private boolean IsSelfHelp;
        private int UsageCount;
        private String FoodTypeID;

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

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public boolean isIsSelfHelp() {
            return IsSelfHelp;
        }

        public void setIsSelfHelp(boolean IsSelfHelp) {
            this.IsSelfHelp = IsSelfHelp;
        }

        public int getUsageCount() {
            return UsageCount;
        }

        public void setUsageCount(int UsageCount) {
            this.UsageCount = UsageCount;
        }

        public String getFoodTypeID() {
            return FoodTypeID;
        }

        public void setFoodTypeID(String FoodTypeID) {
            this.FoodTypeID = FoodTypeID;
        }

        /**
         * Strings are single-quoted, while numbers and booleans are not.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "ID='" + ID + '\'' +
                    ", Title='" + Title + '\'' +
                    ", ListImgUrl='" + ListImgUrl + '\'' +
                    ", Sort=" + Sort +
                    ", ShopID=" + ShopID +
                    ", StartTime='" + StartTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", Introduction='" + Introduction + '\'' +
                    ", Price=" + Price +
                    ", IsSelfHelp=" + IsSelfHelp +
                    ", UsageCount=" + UsageCount +
                    ", FoodTypeID='" + FoodTypeID + '\'' +
                    '}';
        }
    }



}
