/*
 * Holds one page of recharge records: PageIndex, PageSize and RecordCount describe the page and
 * List holds its rows, beside the shared status fields. Each row is a ListBean that reuses the
 * fields of CardMoneyPayInDetail.DataBean and adds a DetailID. No page count or next page index is
 * worked out here.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * Paged recharge records of a member card.
 */
public class PayInListInfo {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * All three paging ints are 0 when unset, and none of them is checked against the size of
     * List.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    /**
     * Shares its name with java.util.List; in type positions such as this declaration Java still
     * reads List as the type.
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

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        return "PayInListInfo{" +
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
     * A card money record (see CardMoneyPayInDetail) with the id of its detail.
     */
    public static class ListBean extends CardMoneyPayInDetail.DataBean {

        /**
         * Stored as given; nothing here checks it against the inherited fields.
         */
        private String DetailID;

        public String getDetailID() {
            return DetailID;
        }

        public void setDetailID(String DetailID) {
            this.DetailID = DetailID;
        }

        @Override
        public String toString() {
            // Prints DetailID first and then appends the parent's text, e.g. a DetailID of 7 gives
            // ListBean{DetailID='7'} followed by a space and what the parent's toString returns.
            return "ListBean{" +
                    "DetailID='" + DetailID + '\'' +
                    "} " + super.toString();
        }
    }
}
