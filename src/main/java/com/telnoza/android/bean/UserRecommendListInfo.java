/*
 * Holds one page of a referred-user list, with the same paging, status and List layout as
 * UserRecommendListChildInfo. Its ListBean row types ChainLvInt, ChainLvStr and Recommend
 * differently from the child version. Fields are only set and read, with no computation tying the
 * counters to the list.
 */
package com.telnoza.android.bean;

import java.util.List;

public class UserRecommendListInfo {

    private int PageIndex;
    private int PageSize;
    /**
     * Stored as given; nothing checks it against the list size or PageSize.
     */
    private int RecordCount;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * The field name shadows java.util.List in expression contexts inside this class, as in the
     * child version.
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
     * Hands out the stored reference, so mutations through it change this object's rows.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * The list's toString calls each ListBean's toString, and because ListBean defines none, each
     * row prints in Object's default class-name@hash form.
     */
    @Override
    public String toString() {
        return "UserRecommendListInfo{" +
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
     * A row type with accessors only; it does not override toString, equals or hashCode, so two
     * rows with equal values are still unequal.
     */
    public static class ListBean {

        private int UserId;
        private String UserName;
        private Object NiceName;
        private Object RecommendName;
        private String Phone;
        private String BindingParentUserIdTime;
        /**
         * A primitive int here, defaulting to 0 when never set, so an absent level and level 0
         * cannot be told apart.
         */
        private int ChainLvInt;
        /**
         * A String here, unlike the Object-typed field in the child version.
         */
        private String ChainLvStr;
        private int ChildCount;
        private int RecommendCode;
        /**
         * Object-typed here, so it can hold null, unlike the child version's int, which defaults
         * to 0.
         */
        private Object Recommend;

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

        public int getChainLvInt() {
            return ChainLvInt;
        }

        public void setChainLvInt(int ChainLvInt) {
            this.ChainLvInt = ChainLvInt;
        }

        public String getChainLvStr() {
            return ChainLvStr;
        }

        public void setChainLvStr(String ChainLvStr) {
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

        public Object getRecommend() {
            return Recommend;
        }

        public void setRecommend(Object Recommend) {
            this.Recommend = Recommend;
        }

    }
}
