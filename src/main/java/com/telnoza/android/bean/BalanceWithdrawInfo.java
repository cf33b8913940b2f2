/*
 * Places the paging fields PageIndex, PageSize and RecordCount, plus one page of ListBean records,
 * beside the usual Code, Message, Description and LogEnabled envelope, with no Data wrapper. The
 * class computes nothing from the paging numbers and simply holds them as set. Any page count must
 * be derived by the caller; for example, RecordCount 45 at PageSize 20 spans three pages, the last
 * holding 5.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * Paged list of the user's withdrawal requests.
 */
public class BalanceWithdrawInfo {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * All three paging fields are primitive ints, so an absent value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    /**
     * Named like its type: in a type position, List still means java.util.List. Where a bare name
     * could be either, as in a List.of call, Java takes the field, so such calls need
     * java.util.List written out.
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
        return "BalanceWithdrawInfo{" +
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
     * One withdrawal request. ApplyForDrawMoneyInfo.DataBean is the same record with its detail fields.
     */
    public static class ListBean {

        private String Id;
        private String Apply_InTime;
        private String StatusName;
        /**
         * Whole yuan; the list widens it to double for display.
         */
        private int Apply_Amount;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getApply_InTime() {
            return Apply_InTime;
        }

        public void setApply_InTime(String Apply_InTime) {
            this.Apply_InTime = Apply_InTime;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public int getApply_Amount() {
            return Apply_Amount;
        }

        /**
         * As an int it holds no fraction, so an amount such as 12.5 cannot be stored; widening to
         * double is exact for every int value.
         */
        public void setApply_Amount(int Apply_Amount) {
            this.Apply_Amount = Apply_Amount;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "Id='" + Id + '\'' +
                    ", Apply_InTime='" + Apply_InTime + '\'' +
                    ", StatusName='" + StatusName + '\'' +
                    ", Apply_Amount=" + Apply_Amount +
                    '}';
        }
    }
}
