/*
 * Holds one page of records with paging counters, a status code, message, description and logging
 * flag. Each record is a five-field ListBean with a String id, two more Strings, a double price
 * and a String date. Setters store references as given and getters hand them back, with nothing
 * checked or computed across fields.
 */
package com.telnoza.android.bean;

import java.util.List;

public class ExpandListInfo {

    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int Code;
    private String Message;
    /**
     * Typed Object, so any runtime value is accepted, and toString prints it unquoted.
     */
    private Object Description;
    private int LogEnabled;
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

    /**
     * Hands out the stored list itself, so changes made through it affect this object. Returns
     * null until setList is called.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        return "ExpandListInfo{" +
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

    public static class ListBean {

        private String Id;
        private String ShopName;
        private String AddressInfo;
        /**
         * OrderPrice is a double, while CreateDate is kept as a String, so any date parsing or
         * formatting happens outside this class.
         */
        private double OrderPrice;
        private String CreateDate;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getAddressInfo() {
            return AddressInfo;
        }

        public void setAddressInfo(String AddressInfo) {
            this.AddressInfo = AddressInfo;
        }

        public double getOrderPrice() {
            return OrderPrice;
        }

        public void setOrderPrice(double OrderPrice) {
            this.OrderPrice = OrderPrice;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        @Override
        public String toString() {
            // Id "9" and OrderPrice 12.5 with everything else unset print ListBean{Id='9',
            // ShopName='null', AddressInfo='null', OrderPrice=12.5, CreateDate='null'}.
            return "ListBean{" +
                    "Id='" + Id + '\'' +
                    ", ShopName='" + ShopName + '\'' +
                    ", AddressInfo='" + AddressInfo + '\'' +
                    ", OrderPrice=" + OrderPrice +
                    ", CreateDate='" + CreateDate + '\'' +
                    '}';
        }
    }
}
