/*
 * Keeps the same shape as the cloud detail list: paging fields and one page of rows in List,
 * beside the Code, Message, Description and LogEnabled envelope. Its rows carry an ActivityName
 * where the detail rows carry a TypeName, and both hold their date and amount as text. The class
 * only stores what it is given, and toString prints the page with each row's own toString.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * Paged cloud activity records in a date range.
 */
public class CloudDistributionListInfo {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    private int PageIndex;
    private int PageSize;
    /**
     * Held as set and never checked against List's size; as an int it reads 0 when absent, so an
     * empty result and a missing count look alike.
     */
    private int RecordCount;
    /**
     * Null when never set, which differs from an empty page; callers must check before looping.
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
        return "CloudDistributionListInfo{" +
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

    public static class ListBean {

        /**
         * Text as given; sorting by it compares character by character, so dates without leading
         * zeros can sort out of date order.
         */
        private String DTFormat;
        private String ActivityName;
        /**
         * An amount as ready text; any arithmetic needs it parsed first.
         */
        private String AmountFormat;

        public String getDTFormat() {
            return DTFormat;
        }

        public void setDTFormat(String DTFormat) {
            this.DTFormat = DTFormat;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public void setActivityName(String ActivityName) {
            this.ActivityName = ActivityName;
        }

        public String getAmountFormat() {
            return AmountFormat;
        }

        public void setAmountFormat(String AmountFormat) {
            this.AmountFormat = AmountFormat;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "DTFormat='" + DTFormat + '\'' +
                    ", ActivityName='" + ActivityName + '\'' +
                    ", AmountFormat='" + AmountFormat + '\'' +
                    '}';
        }
    }
}
