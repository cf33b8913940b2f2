/*
 * Wraps the status fields and a list of nested ListBean entries, each holding only a String Code
 * and a String Name. The outer Code is an int while the nested Code is a String, so the two cannot
 * be assigned to each other without conversion. No field is checked or copied.
 */
package com.telnoza.android.bean;

import java.util.List;

public class HotCityInfo {

    private int Code;
    private String Message;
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
        return "HotCityInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    public static class ListBean {

        /**
         * A String here, unlike the int Code of the enclosing class. A null value prints as
         * Code='null' in this class's toString.
         */
        private String Code;
        private String Name;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        @Override
        public String toString() {
            // Quotes both fields, so an entry with Code "10" and Name null renders as
            // ListBean{Code='10', Name='null'}.
            return "ListBean{" +
                    "Code='" + Code + '\'' +
                    ", Name='" + Name + '\'' +
                    '}';
        }
    }
}
