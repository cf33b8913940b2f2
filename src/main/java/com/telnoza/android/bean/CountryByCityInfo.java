/*
 * Holds a list of coded, named entries together with the usual status fields. Each ListBean entry
 * has a string code, a name and its own list of NearBean ranges, and each range is a name with an
 * optional minimum and maximum distance, giving a two-level tree. All members are unchecked fields
 * behind getters and setters, and toString prints the whole tree by nesting List.toString calls
 * down to each NearBean.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * 根据城市获取商圈列表实体类
 */
public class CountryByCityInfo {

    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object description) {
        Description = description;
    }

    public int getLogEnabled() {
        return LogEnabled;
    }

    public void setLogEnabled(int logEnabled) {
        LogEnabled = logEnabled;
    }

    /**
     * Declared after the methods that read it, which Java allows; it stays null until setList is
     * called.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * The list is printed unquoted through ListBean.toString, so an unset list shows as List=null
     * and an empty one as List=[].
     */
    @Override
    public String toString() {
        return "CountryByCityInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * A named distance range whose bounds are boxed Integers, so either can be null; unboxing a
     * null bound into an int throws NullPointerException.
     */
    public static class NearBean {

        private String Name;
        private Integer DistanceMin;
        private Integer DistanceMax;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Integer getDistanceMin() {
            return DistanceMin;
        }

        public void setDistanceMin(Integer DistanceMin) {
            this.DistanceMin = DistanceMin;
        }

        public Integer getDistanceMax() {
            return DistanceMax;
        }

        public void setDistanceMax(Integer DistanceMax) {
            this.DistanceMax = DistanceMax;
        }

        /**
         * Null bounds print literally, for example a range named A with only DistanceMax 500
         * prints NearBean{Name='A', DistanceMin=null, DistanceMax=500}.
         */
        @Override
        public String toString() {
            return "NearBean{" +
                    "Name='" + Name + '\'' +
                    ", DistanceMin=" + DistanceMin +
                    ", DistanceMax=" + DistanceMax +
                    '}';
        }
    }

    public static class ListBean {

        /**
         * This Code is a String and is separate from the int Code on the outer class.
         */
        private String Code;
        private String Name;
        /**
         * Null until set; when this entry is printed, each range is printed through
         * NearBean.toString.
         */
        private List<NearBean> Near;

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

        public List<NearBean> getNear() {
            return Near;
        }

        public void setNear(List<NearBean> Near) {
            this.Near = Near;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "Code='" + Code + '\'' +
                    ", Name='" + Name + '\'' +
                    ", Near=" + Near +
                    '}';
        }
    }
}
