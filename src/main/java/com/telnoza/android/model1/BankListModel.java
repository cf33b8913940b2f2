/*
 * Holds a bank-list reply: a result code and message, a description of unfixed type, a log flag,
 * and a list of ListBean entries, each with an int id, a name and an image URL. Both levels offer
 * plain accessors and a toString that prints every field, with each entry's own toString nested
 * inside the list.
 */
package com.telnoza.android.model1;

import java.util.List;

/**
 * The banks an account can be opened at.
 */
public class BankListModel {

    private int Code;
    private String Message;
    /**
     * Description is typed Object, so it holds whatever value is set, and toString prints it
     * through that value's own toString, or as null.
     */
    private Object Description;
    private int LogEnabled;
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

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        // String concatenation prints a null Message or List as null rather than throwing; a
        // standard list prints as [ListBean{...}, ...].
        return "BankListModel{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    public static class ListBean {

        private int Id;
        private String Name;
        private String ImgUrl;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "Id=" + Id +
                    ", Name='" + Name + '\'' +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    '}';
        }
    }
}
