/*
 * Holds one page of the user's order reviews, with the paging counters and the common status
 * fields. Each ListBean carries the order and shop identity, the price, an int TotalScore, the
 * review text, a creation time string and nine picture fields, Image1 to Image9. The pictures are
 * separate fields rather than a list, so collecting them means calling nine getters in order, and
 * any of them may be null. All values are stored as given; nothing here sorts, filters or converts
 * them.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * Paged orders of the user, reviewed or waiting for a review.
 */
public class UserCritiqueListModel {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * Paging counters default to 0. If RecordCount is the total and PageSize the page length,
     * RecordCount 0 means no page holds records. RecordCount 21 with PageSize 10 spans ceil(21/10)
     * = 3 pages, the last holding 1 record.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    /**
     * Null until setList is called. The field name does not change the declared type, which
     * resolves to java.util.List.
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

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        return "UserCritiqueListModel{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", RecordCount=" + RecordCount +
                ", List=" + List +
                '}';
    }

    /**
     * One reviewable order. Only primitive fields (ShopId, OrderPrice, TotalScore) have non-null
     * defaults; every String stays null when unset.
     */
    public static class ListBean {

        /**
         * Id and OrderId are Strings while ShopId is an int, so a missing shop id reads as 0
         * instead of null.
         */
        private String Id;
        private String OrderId;
        private int ShopId;
        private String ShopName;
        private String ImgUrl;
        /**
         * OrderPrice is a double and prints in Java's default form, so 100.0 shows with its
         * trailing .0.
         */
        private double OrderPrice;
        /**
         * TotalScore is an int, so an unset score reads as 0 and a fractional score cannot be
         * held.
         */
        private int TotalScore;
        private String Contents;
        /**
         * CreateTime is kept as received text. Sorting these strings matches time order only if
         * every value uses the same fixed-width layout with the largest unit first.
         */
        private String CreateTime;
        /**
         * Image1 to Image9 are nine separate fields. To build a list, read them in order and drop
         * null or empty values; if only Image1 and Image2 are set, the list has two entries.
         */
        private String Image1;
        private String Image2;
        private String Image3;
        private String Image4;
        private String Image5;
        private String Image6;
        private String Image7;
        private String Image8;
        private String Image9;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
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

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public int getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(int TotalScore) {
            this.TotalScore = TotalScore;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getImage1() {
            return Image1;
        }

        public void setImage1(String Image1) {
            this.Image1 = Image1;
        }

        public String getImage2() {
            return Image2;
        }

        public void setImage2(String Image2) {
            this.Image2 = Image2;
        }

        public String getImage3() {
            return Image3;
        }

        public void setImage3(String Image3) {
            this.Image3 = Image3;
        }

        public String getImage4() {
            return Image4;
        }

        public void setImage4(String Image4) {
            this.Image4 = Image4;
        }

        public String getImage5() {
            return Image5;
        }

        public void setImage5(String Image5) {
            this.Image5 = Image5;
        }

        public String getImage6() {
            return Image6;
        }

        public void setImage6(String Image6) {
            this.Image6 = Image6;
        }

        public String getImage7() {
            return Image7;
        }

        public void setImage7(String Image7) {
            this.Image7 = Image7;
        }

        public String getImage8() {
            return Image8;
        }

        public void setImage8(String Image8) {
            this.Image8 = Image8;
        }

        public String getImage9() {
            return Image9;
        }

        public void setImage9(String Image9) {
            this.Image9 = Image9;
        }

        @Override
        public String toString() {
            // Prints all 18 fields, so an unset picture field shows as 'null' rather than being
            // left out.
            return "ListBean{" +
                    "Id='" + Id + '\'' +
                    ", OrderId='" + OrderId + '\'' +
                    ", ShopId=" + ShopId +
                    ", ShopName='" + ShopName + '\'' +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", OrderPrice=" + OrderPrice +
                    ", TotalScore=" + TotalScore +
                    ", Contents='" + Contents + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", Image1='" + Image1 + '\'' +
                    ", Image2='" + Image2 + '\'' +
                    ", Image3='" + Image3 + '\'' +
                    ", Image4='" + Image4 + '\'' +
                    ", Image5='" + Image5 + '\'' +
                    ", Image6='" + Image6 + '\'' +
                    ", Image7='" + Image7 + '\'' +
                    ", Image8='" + Image8 + '\'' +
                    ", Image9='" + Image9 + '\'' +
                    '}';
        }
    }
}
