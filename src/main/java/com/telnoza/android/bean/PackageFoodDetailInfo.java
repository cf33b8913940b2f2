/*
 * Holds the detail result for one package behind the same envelope of code, message, description
 * and log flag. DataBean carries the package's title, times, price, flags, image list and a list
 * of FoodListBean entries, each naming a food, its specification, unit, count and general price.
 * All members are plain stores with no logic. toString chains from the envelope through the data
 * bean into both lists.
 */
package com.telnoza.android.bean;

import java.util.List;

public class PackageFoodDetailInfo {

    /**
     * Stays null until set. toString then prints Data=null without failing.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    /**
     * Typed as Object, so any type may be stored, and it is printed unquoted.
     */
    private Object Description;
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
     * Strings are single-quoted and the nested bean is not. A null Message prints as 'null' inside
     * the quotes.
     */
    @Override
    public String toString() {
        return "PackageFoodDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Package payload. Numeric fields start at 0 or 0.0, booleans at false, and references at null
     * until set.
     */
    public static class DataBean {

        private String ID;
        private int ShopID;
        private String Title;
        private String ListImgUrl;
        private String Introduction;
        /**
         * Kept as raw text together with EndTime. Nothing here parses or compares them, so any
         * ordering check between the two has to happen elsewhere.
         */
        private String StartTime;
        private String EndTime;
        private String FoodTypeId;
        /**
         * A double with binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double Price;
        /**
         * Defaults to false, so a value never set reads the same as an explicit false.
         */
        private boolean IsSelfHelp;
        private int UsageCount;
        private String ImgUrl;
        /**
         * Independent of Price. It is not summed from FoodList here, so it changes only through
         * setFoodPriceSum.
         */
        private double FoodPriceSum;
        private boolean IsUserCollect;
        /**
         * The getter returns this same list rather than a copy, so changes a caller makes show up
         * in this bean.
         */
        private List<FoodListBean> FoodList;
        /**
         * Holds image strings as given. The getter shares the list reference in the same way as
         * FoodList.
         */
        private List<String> PackageImgList;

        public String getFoodTypeId() {
            return FoodTypeId;
        }

        /**
         * The parameter differs from the field only in case, so the assignment needs no this
         * prefix.
         */
        public void setFoodTypeId(String foodTypeId) {
            FoodTypeId = foodTypeId;
        }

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

        public String getListImgUrl() {
            return ListImgUrl;
        }

        public void setListImgUrl(String ListImgUrl) {
            this.ListImgUrl = ListImgUrl;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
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

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public double getFoodPriceSum() {
            return FoodPriceSum;
        }

        public void setFoodPriceSum(double FoodPriceSum) {
            this.FoodPriceSum = FoodPriceSum;
        }

        public boolean isIsUserCollect() {
            return IsUserCollect;
        }

        public void setIsUserCollect(boolean IsUserCollect) {
            this.IsUserCollect = IsUserCollect;
        }

        public List<FoodListBean> getFoodList() {
            return FoodList;
        }

        public void setFoodList(List<FoodListBean> FoodList) {
            this.FoodList = FoodList;
        }

        public List<String> getPackageImgList() {
            return PackageImgList;
        }

        public void setPackageImgList(List<String> PackageImgList) {
            this.PackageImgList = PackageImgList;
        }

        /**
         * Prints both lists through List.toString, which renders every FoodListBean and every
         * image string. A null list prints as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ID='" + ID + '\'' +
                    ", ShopID=" + ShopID +
                    ", Title='" + Title + '\'' +
                    ", ListImgUrl='" + ListImgUrl + '\'' +
                    ", Introduction='" + Introduction + '\'' +
                    ", StartTime='" + StartTime + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", FoodTypeId='" + FoodTypeId + '\'' +
                    ", Price=" + Price +
                    ", IsSelfHelp=" + IsSelfHelp +
                    ", UsageCount=" + UsageCount +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", FoodPriceSum=" + FoodPriceSum +
                    ", IsUserCollect=" + IsUserCollect +
                    ", FoodList=" + FoodList +
                    ", PackageImgList=" + PackageImgList +
                    '}';
        }

        /**
         * One food inside the package: its ids, name, specification, unit, count, sort value and
         * general price.
         */
        public static class FoodListBean {

            /**
             * Stored as given. Nothing here checks it against the enclosing DataBean's ID.
             */
            private String PackageID;
            private String FoodID;
            private String FoodName;
            private String FoodSpecificationsID;
            private String FoodSpecificationsTitle;
            /**
             * An int count that defaults to 0. No code here multiplies it by PriceGeneral.
             */
            private int CountNum;
            /**
             * Only stored. FoodList is not sorted by this value here, so entries stay in whatever
             * order the list was built.
             */
            private int Sort;
            private String FoodUnitId;
            private String FoodUnitTitle;
            /**
             * A double price that starts at 0.0 when never set.
             */
            private double PriceGeneral;

            public String getPackageID() {
                return PackageID;
            }

            public void setPackageID(String PackageID) {
                this.PackageID = PackageID;
            }

            public String getFoodID() {
                return FoodID;
            }

            public void setFoodID(String FoodID) {
                this.FoodID = FoodID;
            }

            public String getFoodName() {
                return FoodName;
            }

            public void setFoodName(String FoodName) {
                this.FoodName = FoodName;
            }

            public String getFoodSpecificationsID() {
                return FoodSpecificationsID;
            }

            public void setFoodSpecificationsID(String FoodSpecificationsID) {
                this.FoodSpecificationsID = FoodSpecificationsID;
            }

            public String getFoodSpecificationsTitle() {
                return FoodSpecificationsTitle;
            }

            public void setFoodSpecificationsTitle(String FoodSpecificationsTitle) {
                this.FoodSpecificationsTitle = FoodSpecificationsTitle;
            }

            public int getCountNum() {
                return CountNum;
            }

            public void setCountNum(int CountNum) {
                this.CountNum = CountNum;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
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

            public double getPriceGeneral() {
                return PriceGeneral;
            }

            public void setPriceGeneral(double PriceGeneral) {
                this.PriceGeneral = PriceGeneral;
            }

            /**
             * Strings are single-quoted, and numbers are printed plainly.
             */
            @Override
            public String toString() {
                return "FoodListBean{" +
                        "PackageID='" + PackageID + '\'' +
                        ", FoodID='" + FoodID + '\'' +
                        ", FoodName='" + FoodName + '\'' +
                        ", FoodSpecificationsID='" + FoodSpecificationsID + '\'' +
                        ", FoodSpecificationsTitle='" + FoodSpecificationsTitle + '\'' +
                        ", CountNum=" + CountNum +
                        ", Sort=" + Sort +
                        ", FoodUnitId='" + FoodUnitId + '\'' +
                        ", FoodUnitTitle='" + FoodUnitTitle + '\'' +
                        ", PriceGeneral=" + PriceGeneral +
                        '}';
            }
        }


    }



}
