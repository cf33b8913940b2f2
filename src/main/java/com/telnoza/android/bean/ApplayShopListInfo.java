/*
 * Holds one page of a paged list response. PageIndex, PageSize and RecordCount describe the page,
 * the usual status fields follow, and List holds the ListBean entries. Each ListBean is one audit
 * entry: the auditor id, name and image, two time strings, the apply and audit times, a text
 * AuditStatus, a remark and a numeric ReviewStatus. Both classes implement Serializable, and
 * neither declares a serialVersionUID, so the JVM computes one from the class shape. Adding or
 * renaming fields therefore changes that id, and serialized copies made before the change will not
 * load.
 */
package com.telnoza.android.bean;

import java.io.Serializable;

public class ApplayShopListInfo implements Serializable{

    /**
     * The paging values are plain ints. The class does not check that PageIndex and PageSize agree
     * with RecordCount or with the size of List.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int Code;
    private String Message;
    /**
     * Typed Object, so it can hold any value, including null.
     */
    private Object Description;
    private int LogEnabled;
    /**
     * The field is itself named List, and its type is written fully qualified. Serialising this
     * object also serialises the list, so the list implementation and every element must be
     * Serializable.
     */
    private java.util.List<ListBean> List;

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
     * Returns the stored list itself rather than a copy, so any change made by the caller is
     * visible here; the result may be null.
     */
    public java.util.List<ListBean> getList() {
        return List;
    }

    public void setList(java.util.List<ListBean> List) {
        this.List = List;
    }

    /**
     * The list is printed through its own toString, which calls ListBean.toString for each entry.
     */
    @Override
    public String toString() {
        return "ApplayShopListInfo{" +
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

    /**
     * Must be Serializable because it is reachable from the outer object's List; otherwise
     * serialising a non-empty page would throw NotSerializableException.
     */
    public static class ListBean implements Serializable{

        private int AuditUserId;
        private String AuditName;
        private String AuditImg;
        /**
         * Time1 and Time2 are plain strings, separate from ApplyTime and AuditTime, and none of
         * them are parsed here.
         */
        private String Time1;
        private String Time2;
        private String ApplyTime;
        private String AuditTime;
        /**
         * AuditStatus is text while ReviewStatus is an int; the two are stored independently and
         * can disagree.
         */
        private String AuditStatus;
        private String AuditRemark;
        /**
         * Declared last but its accessors come first; it defaults to 0 when never set.
         */
        private int ReviewStatus;

        public int getReviewStatus() {
            return ReviewStatus;
        }

        /**
         * Assigns without a this. prefix, which works only because the parameter is spelled
         * reviewStatus and so does not shadow the field ReviewStatus.
         */
        public void setReviewStatus(int reviewStatus) {
            ReviewStatus = reviewStatus;
        }

        public int getAuditUserId() {
            return AuditUserId;
        }

        public void setAuditUserId(int AuditUserId) {
            this.AuditUserId = AuditUserId;
        }

        public String getAuditName() {
            return AuditName;
        }

        public void setAuditName(String AuditName) {
            this.AuditName = AuditName;
        }

        public String getAuditImg() {
            return AuditImg;
        }

        public void setAuditImg(String AuditImg) {
            this.AuditImg = AuditImg;
        }

        public String getTime1() {
            return Time1;
        }

        public void setTime1(String Time1) {
            this.Time1 = Time1;
        }

        public String getTime2() {
            return Time2;
        }

        public void setTime2(String Time2) {
            this.Time2 = Time2;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }

        public String getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(String AuditTime) {
            this.AuditTime = AuditTime;
        }

        public String getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(String AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public String getAuditRemark() {
            return AuditRemark;
        }

        public void setAuditRemark(String AuditRemark) {
            this.AuditRemark = AuditRemark;
        }

        /**
         * Quotes the String fields, so a null prints as 'null', and prints the two int fields
         * bare.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "AuditUserId=" + AuditUserId +
                    ", AuditName='" + AuditName + '\'' +
                    ", AuditImg='" + AuditImg + '\'' +
                    ", Time1='" + Time1 + '\'' +
                    ", Time2='" + Time2 + '\'' +
                    ", ApplyTime='" + ApplyTime + '\'' +
                    ", AuditTime='" + AuditTime + '\'' +
                    ", AuditStatus='" + AuditStatus + '\'' +
                    ", AuditRemark='" + AuditRemark + '\'' +
                    ", ReviewStatus=" + ReviewStatus +
                    '}';
        }
    }
}
