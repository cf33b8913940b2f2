/*
 * Holds the reply that carries a picture verification code: Data pairs an id with the address of
 * its picture, beside the shared status fields. The id and the picture address arrive together in
 * one DataBean, so both come from the same reply object.
 */
package com.telnoza.android.bean;

/**
 * A picture verification code and its id.
 */
public class PicVerficationCodeModel {

    /**
     * Null until set, in which case neither the id nor the picture address can be read.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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
        return "PicVerficationCodeModel{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        /**
         * Stored as given; nothing ties it to the picture beyond sitting in the same DataBean.
         */
        private String VerificationId;
        /**
         * A string as sent; no address is built, checked or loaded here.
         */
        private String VerificationImgUrl;

        public String getVerificationId() {
            return VerificationId;
        }

        public void setVerificationId(String VerificationId) {
            this.VerificationId = VerificationId;
        }

        public String getVerificationImgUrl() {
            return VerificationImgUrl;
        }

        public void setVerificationImgUrl(String VerificationImgUrl) {
            this.VerificationImgUrl = VerificationImgUrl;
        }

        @Override
        public String toString() {
            // Prints both fields in quotes, so a missing one shows as 'null'.
            return "DataBean{" +
                    "VerificationId='" + VerificationId + '\'' +
                    ", VerificationImgUrl='" + VerificationImgUrl + '\'' +
                    '}';
        }
    }
}
