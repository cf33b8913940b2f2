/*
 * Wraps the profile values in a nested DataBean and sends them beside the four user identity
 * values. The outer class and the bean are plain holders with no checks.
 */
package com.telnoza.android.model;

/**
 * 修改用户资料，只填要改的项（UserCenter/PostUpdateUserInfo）
 */
public class UpdateUserRequestionModel {
    /**
     * Data is null until set, and the outer class never creates it, so callers must build a
     * DataBean and pass it in.
     */
    private DataBean Data;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public DataBean getData() { return Data; }
    public void setData(DataBean value) { this.Data = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }

    /**
     * 昵称、生日、性别
     */
    public static class DataBean {
        private String NickName;
        private String Birthday;
        /**
         * Sex is an int, so a DataBean that never sets it still carries 0 rather than leaving the
         * value out.
         */
        private int Sex;

        public String getNickName() { return NickName; }
        public void setNickName(String value) { this.NickName = value; }

        public String getBirthday() { return Birthday; }
        public void setBirthday(String value) { this.Birthday = value; }

        public int getSex() { return Sex; }
        public void setSex(int value) { this.Sex = value; }
    }
}
