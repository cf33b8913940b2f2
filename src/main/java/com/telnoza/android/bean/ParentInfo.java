/*
 * Wraps a short user record in the same envelope of code, message, description and log flag.
 * DataBean keeps an int user id and a nickname string. Its user name, phone and availability are
 * typed as Object, so they accept a value of any type. Members only store and return values, and
 * toString chains into the data bean.
 */
package com.telnoza.android.bean;

/**
 * 获取到的学生信息
 * */
public class ParentInfo {

    /**
     * Stays null until set. toString then prints Data=null.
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
        return "ParentInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        private int UserId;
        /**
         * Typed as Object, as are Phone and IsAvailable, so callers must cast or test the type
         * before using these values as text or numbers.
         */
        private Object UserName;
        private String NickName;
        private Object Phone;
        /**
         * An Object here, whereas ParentIdInfo.DataBean declares an int field of the same name.
         */
        private Object IsAvailable;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public Object getPhone() {
            return Phone;
        }

        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public Object getIsAvailable() {
            return IsAvailable;
        }

        public void setIsAvailable(Object IsAvailable) {
            this.IsAvailable = IsAvailable;
        }

        /**
         * Only NickName is single-quoted. The Object fields print through their own toString, or
         * as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "UserId=" + UserId +
                    ", UserName=" + UserName +
                    ", NickName='" + NickName + '\'' +
                    ", Phone=" + Phone +
                    ", IsAvailable=" + IsAvailable +
                    '}';
        }
    }



}
