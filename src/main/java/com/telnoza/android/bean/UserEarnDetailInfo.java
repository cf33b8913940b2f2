/*
 * Holds an earnings-detail reply: a nested DataBean with one record's shop, amount and date
 * values, plus the Code, Message, Description and LogEnabled values around it. All members are
 * plain accessors over private fields, with no computation or checks. The outer toString embeds
 * the nested DataBean's own toString.
 */
package com.telnoza.android.bean;

public class UserEarnDetailInfo {

/**
 * Null until set, and toString then prints "Data=null".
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
        return "UserEarnDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * One earnings record. Its numeric fields are stored as given, so no relation between
     * OrderPrice, Data and Scale is computed or enforced here.
     */
    public static class DataBean {

    private String Id;
    private String ShopName;
    private String AddressInfo;
    private String BrandLogo;
    private String NickName;
    /**
     * A double, so amounts carry binary floating-point rounding, and toString prints a whole value
     * such as 10 as 10.0.
     */
    private double OrderPrice;
    /**
     * A double belonging to this nested class, separate from the outer class's Data field of type
     * DataBean; getData here returns this number.
     */
    private double Data;
    private double Scale;
    /**
     * Never-set reads as 0; no range is checked.
     */
    private int Level;
    private String CreateDate;

    public String getRegistDate() {
        return RegistDate;
    }

    public void setRegistDate(String registDate) {
        RegistDate = registDate;
    }

    /**
     * Declared after its own accessors, which Java allows because field order in a class body does
     * not limit method access.
     */
    private String RegistDate;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getAddressInfo() {
        return AddressInfo;
    }

    public void setAddressInfo(String AddressInfo) {
        this.AddressInfo = AddressInfo;
    }

    public String getBrandLogo() {
        return BrandLogo;
    }

    public void setBrandLogo(String BrandLogo) {
        this.BrandLogo = BrandLogo;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public double getOrderPrice() {
        return OrderPrice;
    }

    public void setOrderPrice(double OrderPrice) {
        this.OrderPrice = OrderPrice;
    }

    public double getData() {
        return Data;
    }

    public void setData(double Data) {
        this.Data = Data;
    }

    public double getScale() {
        return Scale;
    }

    public void setScale(double Scale) {
        this.Scale = Scale;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

        /**
         * Lists eleven fields in declaration order, ending with RegistDate; Strings are quoted and
         * doubles print in Java's default form, e.g. OrderPrice=12.5.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", ShopName='" + ShopName + '\'' +
                    ", AddressInfo='" + AddressInfo + '\'' +
                    ", BrandLogo='" + BrandLogo + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", OrderPrice=" + OrderPrice +
                    ", Data=" + Data +
                    ", Scale=" + Scale +
                    ", Level=" + Level +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", RegistDate='" + RegistDate + '\'' +
                    '}';
        }
    }
}
