/*
 * Unlike the single-object replies in this package, Data here is a List of DataBean, one per shop,
 * beside the usual Code, Message, Description and LogEnabled. Each shop gives an Id, a UserId, a
 * ShopName, an ImgUrl2 and Province, City and Country names. The class holds these as set with no
 * checks, and toString prints the whole list through each shop's own toString.
 */
package com.telnoza.android.bean;

import java.util.List;

/**
 * Shops the user can add cloud to.
 */
public class CloudShopList {

    /**
     * Stored by reference and null until set; an empty list and a missing one are different states
     * for a caller.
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
        return "CloudShopList{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        /**
         * Id is text while UserId is an int, so the two cannot be compared directly, and an absent
         * UserId reads as 0.
         */
        private String Id;
        private int UserId;
        private String ShopName;
        private String ImgUrl2;
        /**
         * Province, City and Country are three separate strings with nothing linking them; any
         * combined place name has to be joined by the caller.
         */
        private String Province;
        private String City;
        private String Country;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getImgUrl2() {
            return ImgUrl2;
        }

        public void setImgUrl2(String ImgUrl2) {
            this.ImgUrl2 = ImgUrl2;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCountry() {
            return Country;
        }

        public void setCountry(String Country) {
            this.Country = Country;
        }

        @Override
        public String toString() {
            // Quotes each text field and leaves UserId bare.
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", UserId=" + UserId +
                    ", ShopName='" + ShopName + '\'' +
                    ", ImgUrl2='" + ImgUrl2 + '\'' +
                    ", Province='" + Province + '\'' +
                    ", City='" + City + '\'' +
                    ", Country='" + Country + '\'' +
                    '}';
        }
    }
}
