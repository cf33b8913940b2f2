/*
 * Wraps one user record in the shared envelope of code, message, description and log flag.
 * DataBean holds the user's ids, names, phone, sex, birthday, creation time and picture, an
 * availability int, the linked parent's id, name, phone and binding time, a shop id and two
 * boolean flags. Every member is a plain store. toString prints the envelope and then each field
 * of the data bean.
 */
package com.telnoza.android.bean;

/**
 * 通过学生ID获取到的数据
 * */
public class ParentIdInfo {

    /**
     * Stays null until set. toString then prints Data=null.
     */
    private DataBean Data;
    private int Code;
    private String Message;
    /**
     * Typed as Object, so any type may be stored, and it is printed unquoted.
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
     * The nested bean is printed through its own toString, and Message is single-quoted.
     */
    @Override
    public String toString() {
        return "ParentIdInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * All ints default to 0, booleans to false and strings to null, so a ParentUserId of 0 cannot
     * be told from one never set.
     */
    public static class DataBean {

        private int UserId;
        private String UserName;
        private String NickName;
        private String Phone;
        /**
         * Accepts any int. Nothing here limits it to a set of codes.
         */
        private int Sex;
        /**
         * Kept as raw text, as are CreateTime and BindingParentUserIdTime. Nothing here parses any
         * of them.
         */
        private String Birthday;
        private String CreateTime;
        private String HeadPic;
        /**
         * An int here. The same-named field in ParentInfo.DataBean is an Object, and the two
         * classes are unrelated.
         */
        private int IsAvailable;
        /**
         * A plain int id that defaults to 0.
         */
        private int ParentUserId;
        private String ParentName;
        private String ParentPhone;
        private String BindingParentUserIdTime;
        /**
         * A plain int that defaults to 0 when never set.
         */
        private int BelongToShopId;
        /**
         * Defaults to false, as IsAuditAny does.
         */
        private boolean IsJoinShop;
        private boolean IsAuditAny;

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

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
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

        public String getParentPhone() {
            return ParentPhone;
        }

        public void setParentPhone(String ParentPhone) {
            this.ParentPhone = ParentPhone;
        }

        public String getBindingParentUserIdTime() {
            return BindingParentUserIdTime;
        }

        public void setBindingParentUserIdTime(String BindingParentUserIdTime) {
            this.BindingParentUserIdTime = BindingParentUserIdTime;
        }

        public int getBelongToShopId() {
            return BelongToShopId;
        }

        public void setBelongToShopId(int BelongToShopId) {
            this.BelongToShopId = BelongToShopId;
        }

        public boolean isIsJoinShop() {
            return IsJoinShop;
        }

        public void setIsJoinShop(boolean IsJoinShop) {
            this.IsJoinShop = IsJoinShop;
        }

        public boolean isIsAuditAny() {
            return IsAuditAny;
        }

        public void setIsAuditAny(boolean IsAuditAny) {
            this.IsAuditAny = IsAuditAny;
        }

        /**
         * Prints every field, Phone and ParentPhone included, so writing this string to a log puts
         * those numbers in the log.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "UserId=" + UserId +
                    ", UserName='" + UserName + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", Phone='" + Phone + '\'' +
                    ", Sex=" + Sex +
                    ", Birthday='" + Birthday + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", HeadPic='" + HeadPic + '\'' +
                    ", IsAvailable=" + IsAvailable +
                    ", ParentUserId=" + ParentUserId +
                    ", ParentName='" + ParentName + '\'' +
                    ", ParentPhone='" + ParentPhone + '\'' +
                    ", BindingParentUserIdTime='" + BindingParentUserIdTime + '\'' +
                    ", BelongToShopId=" + BelongToShopId +
                    ", IsJoinShop=" + IsJoinShop +
                    ", IsAuditAny=" + IsAuditAny +
                    '}';
        }
    }
}
