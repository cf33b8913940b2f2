/*
 * Bundles feedback text with the caller's ids, Token and TimeStamp; each field is set and read
 * back unchanged.
 */
package com.telnoza.android.model;

/**
 * 意见反馈（UserCenter/PostUserFeedBackMsg）
 */
public class FeedBackRequestionModel {
    /**
     * Content and Remark are held whole, with no length limit or trimming in this class.
     */
    private String Content;
    private String Remark;
    /**
     * Url is a plain String with no format check, so any text, including an empty string, is
     * stored as given.
     */
    private String Url;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getContent() { return Content; }
    public void setContent(String value) { this.Content = value; }

    public String getRemark() { return Remark; }
    public void setRemark(String value) { this.Remark = value; }

    public String getUrl() { return Url; }
    public void setUrl(String value) { this.Url = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
