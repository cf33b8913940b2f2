/*
 * Holds the reply of a password login: Data carries the user's numeric id, user name, nick name,
 * picture and an auto-login token, beside the shared status fields Code, Message, Description and
 * LogEnabled. Getters return the stored values as they are, and toString writes every field of
 * Data, the token included.
 */
package com.telnoza.android.bean;

/**
 * Reply of a password login.
 */
public class LoginInfo {

    /**
     * Null until set, so every user field is reached through getData() and needs it present.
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
        return "LoginInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        /**
         * An int, so a reply without it leaves 0 here.
         */
        private int UserId;
        private String UserName;
        private String NickName;
        /**
         * Stored as given; no address is built or checked here.
         */
        private String HeadPic;
        /**
         * Kept as a plain string; nothing here stores it elsewhere, clears it or checks its age.
         */
        private String AutoLoginToken;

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

        public String getHeadPic() {
            return HeadPic;
        }

        public void setHeadPic(String HeadPic) {
            this.HeadPic = HeadPic;
        }

        public String getAutoLoginToken() {
            return AutoLoginToken;
        }

        public void setAutoLoginToken(String AutoLoginToken) {
            this.AutoLoginToken = AutoLoginToken;
        }

        @Override
        public String toString() {
            // Each string field is wrapped in quotes, so a null one prints as 'null' inside the
            // quotes.
            return "DataBean{" +
                    "UserId=" + UserId +
                    ", UserName='" + UserName + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", HeadPic='" + HeadPic + '\'' +
                    ", AutoLoginToken='" + AutoLoginToken + '\'' +
                    '}';
        }
    }
}
