/*
 * Holds a reply about the user's name: a nested DataBean with the name and whether changing it is
 * allowed, plus the Code, Message, Description and LogEnabled values around it. It contains only
 * accessors and toString methods, with no logic.
 */
package com.telnoza.android.bean;

public class UserNameInfo {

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
        return "UserNameInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Two-value holder, reached through getData on the outer object.
     */
    public static class DataBean {

    private String UserName;
    /**
     * Defaults to false when never set, so an unset flag reads as not allowed.
     */
    private boolean IsAllowModifyUserName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    /**
     * Unlike the accessors in UserDetailModel, this name keeps the Is prefix, giving
     * isIsAllowModifyUserName and a JavaBeans property named isAllowModifyUserName.
     */
    public boolean isIsAllowModifyUserName() {
        return IsAllowModifyUserName;
    }

    public void setIsAllowModifyUserName(boolean IsAllowModifyUserName) {
        this.IsAllowModifyUserName = IsAllowModifyUserName;
    }

        /**
         * Prints the name quoted and the flag bare, e.g. UserName='null',
         * IsAllowModifyUserName=false for a fresh instance.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "UserName='" + UserName + '\'' +
                    ", IsAllowModifyUserName=" + IsAllowModifyUserName +
                    '}';
        }
    }
}
