/*
 * Carries one page of ListBean entries together with the paging numbers PageIndex, PageSize and
 * RecordCount, plus Code, Message, Description and LogEnabled. Every accessor reads or writes one
 * field directly, with no checks or derived values. toString prints the list by calling its own
 * toString, which for standard java.util lists shows each ListBean's toString inside square
 * brackets.
 */
package com.telnoza.android.bean;

import java.util.List;

public class IntegrationDetailListInfo {

    /**
     * The paging ints default to 0. Nothing here relates RecordCount to PageSize, checks that List
     * holds at most PageSize entries, or computes a page count.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * A field named List can sit beside the imported List type because Java resolves type names
     * and field names separately. The setter stores the given list itself rather than a copy, and
     * accepts null.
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
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's contents.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        return "IntegrationDetailListInfo{" +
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
     * One entry of the list. Its int Amount holds only whole numbers, unlike
     * JinBiDetailListInfo.ListBean, whose Amount is a double.
     */
    public static class ListBean {

        private String Id;
        private int ScoreType;
        private String ScoreTypeName;
        /**
         * DT and DTFormat are independent Strings, and AmountFormat is likewise not computed from
         * Amount. Each field reflects only its own last setter call.
         */
        private String DT;
        private String DTFormat;
        /**
         * Sign is stored apart from Amount, and this class never combines the two.
         */
        private int Sign;
        private int Amount;
        private String AmountFormat;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getScoreType() {
            return ScoreType;
        }

        public void setScoreType(int ScoreType) {
            this.ScoreType = ScoreType;
        }

        public String getScoreTypeName() {
            return ScoreTypeName;
        }

        public void setScoreTypeName(String ScoreTypeName) {
            this.ScoreTypeName = ScoreTypeName;
        }

        public String getDT() {
            return DT;
        }

        public void setDT(String DT) {
            this.DT = DT;
        }

        public String getDTFormat() {
            return DTFormat;
        }

        public void setDTFormat(String DTFormat) {
            this.DTFormat = DTFormat;
        }

        public int getSign() {
            return Sign;
        }

        public void setSign(int Sign) {
            this.Sign = Sign;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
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
                    "Id='" + Id + '\'' +
                    ", ScoreType=" + ScoreType +
                    ", ScoreTypeName='" + ScoreTypeName + '\'' +
                    ", DT='" + DT + '\'' +
                    ", DTFormat='" + DTFormat + '\'' +
                    ", Sign=" + Sign +
                    ", Amount=" + Amount +
                    ", AmountFormat='" + AmountFormat + '\'' +
                    '}';
        }
    }
}
