/*
 * Holds a summary object (Data) and one page of contribution records (List), with the paging
 * counters PageIndex, PageSize and RecordCount next to the common status fields. Data and List are
 * separate fields, and either stays null until its setter is called. The summary keeps its amounts
 * and time as ready-made strings, while each record carries a raw double Amount. Any formatting of
 * the records is therefore left to the code that reads them.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * Totals of a cloud contribution detail and its paged records.
 */
public class ShopContributionInfo {

    /**
     * Null until setData is called, even when List is filled.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * The paging counters are ints that default to 0. If RecordCount is the total and PageSize the
     * page length, 45 records at 20 per page span ceil(45/20) = 3 pages; integer division alone
     * gives 2. A PageSize of 0 would make that division throw ArithmeticException.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    /**
     * A field named List does not break the type List<ListBean>: in a type position Java resolves
     * the name to java.util.List. In expressions such as toString, the bare name means this field.
     */
    private List<ListBean> List;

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
        return "ShopContributionInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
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
     * Summary strings are stored and returned as received; nothing parses them, so any number or
     * date layout passes through unchanged.
     */
    public static class DataBean {

        private String TotalAmountFormat;
        private String ActualAmountFormat;
        private String DTFormat;

        public String getTotalAmountFormat() {
            return TotalAmountFormat;
        }

        public void setTotalAmountFormat(String TotalAmountFormat) {
            this.TotalAmountFormat = TotalAmountFormat;
        }

        public String getActualAmountFormat() {
            return ActualAmountFormat;
        }

        public void setActualAmountFormat(String ActualAmountFormat) {
            this.ActualAmountFormat = ActualAmountFormat;
        }

        public String getDTFormat() {
            return DTFormat;
        }

        public void setDTFormat(String DTFormat) {
            this.DTFormat = DTFormat;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "TotalAmountFormat='" + TotalAmountFormat + '\'' +
                    ", ActualAmountFormat='" + ActualAmountFormat + '\'' +
                    ", DTFormat='" + DTFormat + '\'' +
                    '}';
        }
    }

    /**
     * One contribution record. Amount is a primitive double, so a missing amount and a real zero
     * both read as 0.0.
     */
    public static class ListBean {

        private String ComtributionUserName;
        private String ShopListImg;
        private double Amount;
        private String DTFormat;

        public String getComtributionUserName() {
            return ComtributionUserName;
        }

        public void setComtributionUserName(String ComtributionUserName) {
            this.ComtributionUserName = ComtributionUserName;
        }

        public String getShopListImg() {
            return ShopListImg;
        }

        public void setShopListImg(String ShopListImg) {
            this.ShopListImg = ShopListImg;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getDTFormat() {
            return DTFormat;
        }

        public void setDTFormat(String DTFormat) {
            this.DTFormat = DTFormat;
        }

        @Override
        public String toString() {
            // Amount uses Java's default double text, so 12.5 prints as 12.5 but 10000000.0 prints
            // as 1.0E7. This output suits logs, not display.
            return "ListBean{" +
                    "ComtributionUserName='" + ComtributionUserName + '\'' +
                    ", ShopListImg='" + ShopListImg + '\'' +
                    ", Amount=" + Amount +
                    ", DTFormat='" + DTFormat + '\'' +
                    '}';
        }
    }
}
