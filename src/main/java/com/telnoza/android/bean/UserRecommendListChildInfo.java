/*
 * Holds one page of a referred-user list: the paging values PageIndex, PageSize and RecordCount,
 * the Code, Message, Description and LogEnabled values, and a List of ListBean rows. The outer
 * toString prints the list, and printing the list calls each row's toString, so one call shows
 * every row. No paging arithmetic is done here; the three counters and the list are set and read
 * independently.
 */
package com.telnoza.android.bean;

import java.util.List;

public class UserRecommendListChildInfo {

    /**
     * Never-set reads as 0; whether paging starts at 0 or 1 is not fixed by this class.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * Not checked against the list; a RecordCount of 25 with a PageSize of 10 still accepts a list
     * of any length.
     */
    private int RecordCount;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * Inside this class the simple name List in an expression means this field, not the type, so a
     * static call on java.util.List here needs the qualified name.
     */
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
     * Returns the stored list reference itself, not a copy, so changes made through it show up in
     * this object.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * A null list prints List=null, and an empty one prints List=[].
     */
    @Override
    public String toString() {
        return "UserRecommendListChildInfo{" +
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
     * One row of the list, with its own accessors and toString.
     */
    public static class ListBean {

        private int UserId;
        private String UserName;
        /**
         * Object-typed, like RecommendName, so both print unquoted and need casting.
         */
        private Object NiceName;
        private Object RecommendName;
        private String Phone;
        private String BindingParentUserIdTime;
        /**
         * Object here, whereas UserRecommendListInfo types the same field as int; code shared
         * between the two must not assume one type.
         */
        private Object ChainLvInt;
        /**
         * Also Object here, while the sibling list types it as String.
         */
        private Object ChainLvStr;
        /**
         * An int, so a missing count reads as 0.
         */
        private int ChildCount;
        private int RecommendCode;
        /**
         * An int here, while the sibling list types Recommend as Object; never-set reads as 0.
         */
        private int Recommend;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public Object getNiceName() {
            return NiceName;
        }

        public void setNiceName(Object NiceName) {
            this.NiceName = NiceName;
        }

        public Object getRecommendName() {
            return RecommendName;
        }

        public void setRecommendName(Object RecommendName) {
            this.RecommendName = RecommendName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getBindingParentUserIdTime() {
            return BindingParentUserIdTime;
        }

        public void setBindingParentUserIdTime(String BindingParentUserIdTime) {
            this.BindingParentUserIdTime = BindingParentUserIdTime;
        }

        public Object getChainLvInt() {
            return ChainLvInt;
        }

        public void setChainLvInt(Object ChainLvInt) {
            this.ChainLvInt = ChainLvInt;
        }

        public Object getChainLvStr() {
            return ChainLvStr;
        }

        public void setChainLvStr(Object ChainLvStr) {
            this.ChainLvStr = ChainLvStr;
        }

        public int getChildCount() {
            return ChildCount;
        }

        public void setChildCount(int ChildCount) {
            this.ChildCount = ChildCount;
        }

        public int getRecommendCode() {
            return RecommendCode;
        }

        public void setRecommendCode(int RecommendCode) {
            this.RecommendCode = RecommendCode;
        }

        public int getRecommend() {
            return Recommend;
        }

        public void setRecommend(int Recommend) {
            this.Recommend = Recommend;
        }

        /**
         * Prints eleven fields in declaration order, quoting only String fields, so a row with
         * UserId 7 and nothing else shows UserId=7, UserName='null', NiceName=null.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "UserId=" + UserId +
                    ", UserName='" + UserName + '\'' +
                    ", NiceName=" + NiceName +
                    ", RecommendName=" + RecommendName +
                    ", Phone='" + Phone + '\'' +
                    ", BindingParentUserIdTime='" + BindingParentUserIdTime + '\'' +
                    ", ChainLvInt=" + ChainLvInt +
                    ", ChainLvStr=" + ChainLvStr +
                    ", ChildCount=" + ChildCount +
                    ", RecommendCode=" + RecommendCode +
                    ", Recommend=" + Recommend +
                    '}';
        }
    }
}
