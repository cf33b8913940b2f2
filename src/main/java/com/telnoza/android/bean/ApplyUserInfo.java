/*
 * Wraps a single Data object in the same Code, Message, Description and LogEnabled envelope as the
 * other replies. Data holds the recipient's HeadPic and NickName along with the shop's ShopName
 * and ListImg. Every member is a plain getter or setter with no checks, and toString nests Data's
 * own string inside the outer one.
 */
package com.telnoza.android.bean;

/**
 * The shop and the person that an employee application is sent to.
 */
public class ApplyUserInfo {

    /**
     * Null until set; every display field sits inside it, so a reply without Data carries none of
     * them.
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
        return "ApplyUserInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * All four fields are text held exactly as given; HeadPic and ListImg are stored as strings,
     * not as loaded images.
     */
    public static class DataBean {

        private String HeadPic;
        private String NickName;
        private String ShopName;
        private String ListImg;

        public String getHeadPic() {
            return HeadPic;
        }

        public void setHeadPic(String HeadPic) {
            this.HeadPic = HeadPic;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getListImg() {
            return ListImg;
        }

        public void setListImg(String ListImg) {
            this.ListImg = ListImg;
        }

        @Override
        public String toString() {
            // Single-quotes each field, so a null prints as 'null' in quotes, while an empty
            // string prints as ''.
            return "DataBean{" +
                    "HeadPic='" + HeadPic + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", ShopName='" + ShopName + '\'' +
                    ", ListImg='" + ListImg + '\'' +
                    '}';
        }
    }
}
