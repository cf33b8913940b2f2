/*
 * Carries one page of ListBean entries with the paging numbers PageIndex, PageSize and
 * RecordCount, plus Code, Message, Description and LogEnabled. Every accessor reads or writes one
 * field directly, with no checks or derived values. toString prints the list through its own
 * toString, which for standard lists shows each ListBean's toString in square brackets.
 */
package com.telnoza.android.bean;

import java.util.List;

public class JinBiDetailListInfo {

    /**
     * The paging ints default to 0. Nothing here checks List against PageSize or RecordCount, and
     * nothing computes a page count.
     */
    private int PageIndex;
    private int PageSize;
    private int RecordCount;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * The setter stores the given list reference itself, and null is accepted.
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
     * Returns the stored list itself, so edits a caller makes to it change this object.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        return "JinBiDetailListInfo{" +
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
     * One entry of the list. It has the same shape as IntegrationDetailListInfo.ListBean, except
     * that Amount is a double here.
     */
    public static class ListBean {

        private String Id;
        private int JinbiType;
        private String JinbiTypeName;
        private String DT;
        private String DTFormat;
        /**
         * Sign is stored apart from Amount, and this class never combines the two.
         */
        private int Sign;
        /**
         * A double, so toString prints it through Double.toString: 5 prints as 5.0, and 12345678
         * prints as 1.2345678E7. AmountFormat is a separate String that nothing here computes from
         * it.
         */
        private double Amount;
        private String AmountFormat;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getJinbiType() {
            return JinbiType;
        }

        public void setJinbiType(int JinbiType) {
            this.JinbiType = JinbiType;
        }

        public String getJinbiTypeName() {
            return JinbiTypeName;
        }

        public void setJinbiTypeName(String JinbiTypeName) {
            this.JinbiTypeName = JinbiTypeName;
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

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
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
                    ", JinbiType=" + JinbiType +
                    ", JinbiTypeName='" + JinbiTypeName + '\'' +
                    ", DT='" + DT + '\'' +
                    ", DTFormat='" + DTFormat + '\'' +
                    ", Sign=" + Sign +
                    ", Amount=" + Amount +
                    ", AmountFormat='" + AmountFormat + '\'' +
                    '}';
        }
    }
}
