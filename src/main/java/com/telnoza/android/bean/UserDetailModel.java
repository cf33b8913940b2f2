/*
 * Holds the parts of a user-detail reply: a nested DataBean with the user's profile values, plus
 * the Code, Message, Description and LogEnabled values around it. Every member is a plain getter
 * and setter pair. Nothing here validates, converts or derives a value, so each field reads back
 * exactly what was last set, or the Java default if it was never set. The two toString methods
 * chain, so printing the outer object also prints the nested profile.
 */
package com.telnoza.android.bean;

public class UserDetailModel {

/**
 * Stays null until setData is called; toString then prints "Data=null" instead of the nested
 * fields.
 */
private DataBean Data;
/**
 * The int default of 0 is what a never-set code reads as, so an unset code and an explicit 0 look
 * the same.
 */
private int Code;
private String Message;
/**
 * Typed as Object, so any value is accepted and read back unchanged; callers must cast it
 * themselves.
 */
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

    /**
     * Single quotes wrap only the String field, so a null Message prints as Message='null' while a
     * null Description prints as Description=null.
     */
    @Override
    public String toString() {
        return "UserDetailModel{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Flat holder for one user's profile values, reached through getData on the outer object; it
     * keeps no link back to that object.
     */
    public static class DataBean {

    private int UserId;
    private String UserName;
    private String NickName;
    private String Phone;
    /**
     * Kept as a raw int with no mapping to labels in this class; never-set reads as 0.
     */
    private int Sex;
    /**
     * Object-typed like Description, so the caller decides how to read it.
     */
    private Object Birthday;
    private String CreateTime;
    private String HeadPic;
    /**
     * An int rather than a boolean, with the getter named getIsAvailable; no value range is
     * enforced.
     */
    private int IsAvailable;
    private int ParentUserId;
    private String ParentName;
    private Object BindingParentUserIdTime;
    private int BelongToShopId;
    /**
     * The accessors drop the Is prefix, so the JavaBeans property they expose is joinShop while
     * the field itself is IsJoinShop.
     */
    private boolean IsJoinShop;
    /**
     * Same naming as IsJoinShop: the isAuditAny/setAuditAny pair exposes the property auditAny;
     * never-set reads as false.
     */
    private boolean IsAuditAny;

    public boolean isAuditAny() {
        return IsAuditAny;
    }

    public void setAuditAny(boolean auditAny) {
        IsAuditAny = auditAny;
    }

        public int getBelongToShopId() {
        return BelongToShopId;
    }

    public void setBelongToShopId(int belongToShopId) {
        BelongToShopId = belongToShopId;
    }

    public boolean isJoinShop() {
        return IsJoinShop;
    }

    public void setJoinShop(boolean joinShop) {
        IsJoinShop = joinShop;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public Object getBirthday() {
        return Birthday;
    }

    public void setBirthday(Object Birthday) {
        this.Birthday = Birthday;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getHeadPic() {
        return HeadPic;
    }

    public void setHeadPic(String HeadPic) {
        this.HeadPic = HeadPic;
    }

    public int getIsAvailable() {
        return IsAvailable;
    }

    public void setIsAvailable(int IsAvailable) {
        this.IsAvailable = IsAvailable;
    }

    public int getParentUserId() {
        return ParentUserId;
    }

    public void setParentUserId(int ParentUserId) {
        this.ParentUserId = ParentUserId;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String ParentName) {
        this.ParentName = ParentName;
    }

    public Object getBindingParentUserIdTime() {
        return BindingParentUserIdTime;
    }

    public void setBindingParentUserIdTime(Object BindingParentUserIdTime) {
        this.BindingParentUserIdTime = BindingParentUserIdTime;
    }

        /**
         * Prints all fifteen fields in declaration order, quoting only the String ones; for
         * example, a user with no phone set shows Phone='null' and Sex=0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "UserId=" + UserId +
                    ", UserName='" + UserName + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", Phone='" + Phone + '\'' +
                    ", Sex=" + Sex +
                    ", Birthday=" + Birthday +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", HeadPic='" + HeadPic + '\'' +
                    ", IsAvailable=" + IsAvailable +
                    ", ParentUserId=" + ParentUserId +
                    ", ParentName='" + ParentName + '\'' +
                    ", BindingParentUserIdTime=" + BindingParentUserIdTime +
                    ", BelongToShopId=" + BelongToShopId +
                    ", IsJoinShop=" + IsJoinShop +
                    ", IsAuditAny=" + IsAuditAny +
                    '}';
        }
    }
}
