/*
 * Holds a server reply whose Data is a list of id and title pairs, next to the status fields Code,
 * Message, Description and LogEnabled that the other reply beans here repeat. Each getter hands
 * back the stored reference, so a caller editing the list from getData edits this object's list.
 * toString nests each DataBean's own toString inside the list text.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * The cloud record types to filter by.
 */
public class CloudTypeInfo {

    /**
     * Null until something assigns it, and it stays null rather than empty when nothing does.
     */
    private List<DataBean> Data;
    private int Code;
    private String Message;
    /**
     * Typed as Object, so what toString prints for it depends on whatever value was set.
     */
    private Object Description;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int LogEnabled;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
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

    @Override
    public String toString() {
        return "CloudTypeInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        /**
         * Id and Title are both plain strings; nothing here checks that an Id is unique within the
         * list.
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
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", Title='" + Title + '\'' +
                    '}';
        }
    }
}
