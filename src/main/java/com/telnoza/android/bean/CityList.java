/*
 * Holds cities in two levels: a List of ListBeanX groups next to the common Code, Message,
 * Description and LogEnabled fields. Each group has a FirstWord and its own List of ListBean
 * entries, each with a Code and a Name. The grouping is kept as it was set. Nothing here sorts or
 * groups the entries, or checks that an entry belongs under its FirstWord. The getters return the
 * stored lists themselves, so edits made through them change this object.
 */
package com.telnoza.android.bean;

import java.util.List;

public class CityList {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * The field and its type are both named List, and Java resolves them by context. Each element
     * is a group, not a single city.
     */
    private List<ListBeanX> List;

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

    public List<ListBeanX> getList() {
        return List;
    }

    public void setList(List<ListBeanX> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        // Printing List nests each ListBeanX.toString, which in turn prints its own entries,
        // giving a two-level bracketed string.
        return "CityList{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    public static class ListBeanX {

        /**
         * Stored as given. No length or case rule is applied, and no uniqueness across groups is
         * checked.
         */
        private String FirstWord;
        /**
         * null until setList runs on this group. A group may also hold an empty list.
         */
        private List<ListBean> List;

        public String getFirstWord() {
            return FirstWord;
        }

        public void setFirstWord(String FirstWord) {
            this.FirstWord = FirstWord;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        @Override
        public String toString() {
            return "ListBeanX{" +
                    "FirstWord='" + FirstWord + '\'' +
                    ", List=" + List +
                    '}';
        }

        /**
         * Nested inside ListBeanX, so its full name is CityList.ListBeanX.ListBean. Being static,
         * it needs no outer instance.
         */
        public static class ListBean {

            /**
             * This Code is a String belonging to the entry. It is unrelated to the int Code field
             * of the outer CityList.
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
                return "ListBean{" +
                        "Code='" + Code + '\'' +
                        ", Name='" + Name + '\'' +
                        '}';
            }
        }
    }
}
