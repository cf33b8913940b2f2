/*
 * Holds a list of share pictures next to the common status fields (Code, Message, Description,
 * LogEnabled). Each DataBean pairs an ImgType number with a Url. setData stores the list reference
 * it is given, so changes the caller later makes to that list are seen here too. toString prints
 * the list through each DataBean's own toString.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * The shop's share pictures.
 */
public class ShopCardImageModel {

    /**
     * Data stays null until setData is called, so callers must test for null before iterating; a
     * null list and an empty list are different cases.
     */
    private List<DataBean> Data;
    private int Code;
    private String Message;
    private Object Description;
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
        return "ShopCardImageModel{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * One picture entry; an unset ImgType reads as 0, which is neither of the two documented
     * kinds.
     */
    public static class DataBean {

        /**
         * 1 sell card, 2 member card.
         */
        private int ImgType;
        private String Url;

        public int getImgType() {
            return ImgType;
        }

        public void setImgType(int ImgType) {
            this.ImgType = ImgType;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        @Override
        public String toString() {
            // Url is wrapped in quotes, so an empty Url shows as '' and an unset one as 'null'.
            return "DataBean{" +
                    "ImgType=" + ImgType +
                    ", Url='" + Url + '\'' +
                    '}';
        }
    }
}
