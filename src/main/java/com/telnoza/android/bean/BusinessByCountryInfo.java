/*
 * Holds an unpaged List of ListBean entries beside the reply envelope. Each entry reuses
 * NearBean's fields and adds a String Code of its own.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * Business districts of a county, or the distance bands of "nearby".
 */
public class BusinessByCountryInfo {

    /**
     * The reply status as an int; it is separate from each element's text Code.
     */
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
        return "BusinessByCountryInfo{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * A NearBean (Name, DistanceMin, DistanceMax) with the district Code.
     */
    public static class ListBean extends CountryByCityInfo.NearBean {

        /**
         * A String, unlike the outer class's int Code; because the nested class is static, the two
         * are separate fields and neither hides the other.
         */
        private String Code;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        @Override
        public String toString() {
            // Prints its own Code first, then appends NearBean's toString after a space, e.g.
            // ListBean{Code='a'} followed by the parent's text.
            return "ListBean{" +
                    "Code='" + Code + '\'' +
                    "} " + super.toString();
        }
    }
}
