/*
 * Carries the same status envelope as the other beans plus a list of nested ListBean rows. Each
 * row has an ID, a title, a sort value, a creation-time string, an int shop ID and a boolean
 * IsPackage. Both the outer class and ListBean implement Serializable. An instance therefore goes
 * through Java serialization only while its Description value and list implementation are
 * serializable too. Accessors store and return references unchanged.
 */
package com.telnoza.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes it, and forms written before the change then fail to
 * deserialize.
 */
public class FoodTypeListInfo implements Serializable {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;
    /**
     * Because this list is serialized with the outer object, every element must itself be
     * serializable, which ListBean provides.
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
        return "FoodTypeListInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * Implements Serializable on its own because each row is written out as part of the enclosing
     * list.
     */
    public static class ListBean implements Serializable {

        private String ID;
        private String Title;
        private int Sort;
        /**
         * Kept as a raw String, so no parsing or format check happens when it is set.
         */
        private String CreateTime;
        private int ShopID;
        private boolean IsPackage;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getShopID() {
            return ShopID;
        }

        public void setShopID(int ShopID) {
            this.ShopID = ShopID;
        }

        /**
         * Reads false until setIsPackage(true) is called, since boolean fields default to false.
         */
        public boolean isIsPackage() {
            return IsPackage;
        }

        public void setIsPackage(boolean IsPackage) {
            this.IsPackage = IsPackage;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "ID='" + ID + '\'' +
                    ", Title='" + Title + '\'' +
                    ", Sort=" + Sort +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", ShopID=" + ShopID +
                    ", IsPackage=" + IsPackage +
                    '}';
        }
    }
}
