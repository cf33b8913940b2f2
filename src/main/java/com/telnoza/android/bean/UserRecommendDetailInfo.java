/*
 * Holds a reply describing one referred user: a nested DataBean with that user's identity,
 * referrer, binding time and child count, plus the Code, Message, Description and LogEnabled
 * values around it. All members are plain accessors with no logic. The outer toString embeds the
 * nested one.
 */
package com.telnoza.android.bean;

public class UserRecommendDetailInfo {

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
        return "UserRecommendDetailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    /**
     * Detail of one user, reached through getData; every field is independent.
     */
    public static class DataBean {

    private int UserId;
    /**
     * Typed as Object here, unlike the String UserName in UserDetailModel, so callers must cast
     * before string use.
     */
    private Object UserName;
    /**
     * Spelled NiceName, and the getter and setter use the same spelling.
     */
    private String NiceName;
    private String RecommendName;
    private String Phone;
    /**
     * Stored as a String, whereas UserDetailModel types the same-named field as Object.
     */
    private String BindingParentUserIdTime;
    /**
     * Object-typed, so its content is read back uncast.
     */
    private Object ChainLv;
    /**
     * An int that defaults to 0, so a never-set count reads as zero children.
     */
    private int ChildCount;
    private int RecommendCode;
    /**
     * Object-typed, distinct from the int RecommendCode beside it.
     */
    private Object Recommend;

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

    public String getNiceName() {
        return NiceName;
    }

    public void setNiceName(String NiceName) {
        this.NiceName = NiceName;
    }

    public String getRecommendName() {
        return RecommendName;
    }

    public void setRecommendName(String RecommendName) {
        this.RecommendName = RecommendName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getBindingParentUserIdTime() {
        return BindingParentUserIdTime;
    }

    public void setBindingParentUserIdTime(String BindingParentUserIdTime) {
        this.BindingParentUserIdTime = BindingParentUserIdTime;
    }

    public Object getChainLv() {
        return ChainLv;
    }

    public void setChainLv(Object ChainLv) {
        this.ChainLv = ChainLv;
    }

    public int getChildCount() {
        return ChildCount;
    }

    public void setChildCount(int ChildCount) {
        this.ChildCount = ChildCount;
    }

    public int getRecommendCode() {
        return RecommendCode;
    }

    public void setRecommendCode(int RecommendCode) {
        this.RecommendCode = RecommendCode;
    }

    public Object getRecommend() {
        return Recommend;
    }

    public void setRecommend(Object Recommend) {
        this.Recommend = Recommend;
    }

        /**
         * Prints ten fields in declaration order; UserName, ChainLv and Recommend are Objects and
         * print unquoted, so null shows as UserName=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "UserId=" + UserId +
                    ", UserName=" + UserName +
                    ", NiceName='" + NiceName + '\'' +
                    ", RecommendName='" + RecommendName + '\'' +
                    ", Phone='" + Phone + '\'' +
                    ", BindingParentUserIdTime='" + BindingParentUserIdTime + '\'' +
                    ", ChainLv=" + ChainLv +
                    ", ChildCount=" + ChildCount +
                    ", RecommendCode=" + RecommendCode +
                    ", Recommend=" + Recommend +
                    '}';
        }
    }
}
