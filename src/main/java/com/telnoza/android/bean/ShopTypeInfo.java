/*
 * Holds the shop types as Id and Title pairs next to the common status fields. The list sits in a
 * field named List rather than Data, so callers read it with getList.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * The shop types.
 */
public class ShopTypeInfo {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * Null until setList is called; code that adds its own entries to this list first needs a
     * non-null list.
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

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        return "ShopTypeInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * Screens also build one for "全部" with an empty Id.
     */
    public static class ListBean {

        /**
         * An empty-string Id is not null, so a null check alone cannot pick out such an entry;
         * isEmpty() is needed.
         */
        private String Id;
        private String Title;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        @Override
        public String toString() {
            // Both values are quoted, so an empty Id prints as '' and an unset one as 'null',
            // which tells them apart in logs.
            return "ListBean{" +
                    "Id='" + Id + '\'' +
                    ", Title='" + Title + '\'' +
                    '}';
        }
    }
}
