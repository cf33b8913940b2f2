/*
 * Holds a coin type code, a start and end time, a page index and size, and OperateUserId, Token,
 * UserId and TimeStamp. The type and times are strings and the paging values are ints, each with a
 * plain getter and setter that stores values unchecked.
 */
package com.telnoza.android.model;

public class CloudDetailModel {
    /**
     * 云币Id：
     * 1:账户云币
     * 2：活体云币
     * 3：供货云币
     * 4：分享/点评云币
     * 5：充值云币
     */
    private String CloudType;
    /**
     * 开始时间
     */
    private String ST;
    /**
     * 结束时间
     */
    private String ET;
    /**
     * 分页 页索引
     */
    private int PageIndex;
    /**
     * 分页 页大小
     */
    private int PageSize;
    private String OperateUserId;
    private String Token;
    private String UserId;
    /**
     * 时间戳
     */
    private String TimeStamp;

    /**
     * 云币Id：
     * 1:账户云币
     * 2：活体云币
     * 3：供货云币
     * 4：分享/点评云币
     * 5：充值云币
     */
    public String getCloudType() {
        return CloudType;
    }

    /**
     * 云币Id：
     * 1:账户云币
     * 2：活体云币
     * 3：供货云币
     * 4：分享/点评云币
     * 5：充值云币
     */
    public void setCloudType(String value) {
        // The type is text, so compare with a literal such as "3".equals(getCloudType()); nothing
        // limits it to the five listed codes.
        this.CloudType = value;
    }

    /**
     * 开始时间
     */
    public String getST() {
        return ST;
    }

    /**
     * 开始时间
     */
    public void setST(String value) {
        // ST and ET are raw text; nothing checks their format or that ST comes before ET.
        this.ST = value;
    }

    /**
     * 结束时间
     */
    public String getET() {
        return ET;
    }

    /**
     * 结束时间
     */
    public void setET(String value) {
        this.ET = value;
    }

    /**
     * 分页 页索引
     */
    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * 分页 页索引
     */
    public void setPageIndex(int value) {
        // An index that is never set reads 0, and no bound is checked.
        this.PageIndex = value;
    }

    /**
     * 分页 页大小
     */
    public int getPageSize() {
        return PageSize;
    }

    /**
     * 分页 页大小
     */
    public void setPageSize(int value) {
        // A size that is never set reads 0; zero and negative sizes are stored as given.
        this.PageSize = value;
    }

    public String getOperateUserId() {
        return OperateUserId;
    }

    public void setOperateUserId(String value) {
        this.OperateUserId = value;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String value) {
        this.Token = value;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    /**
     * 时间戳
     */
    public String getTimeStamp() {
        return TimeStamp;
    }

    /**
     * 时间戳
     */
    public void setTimeStamp(String value) {
        this.TimeStamp = value;
    }

    @Override
    public String toString() {
        // Ints print bare and strings quoted, for example CloudType='1', PageIndex=1, PageSize=10;
        // Token is printed in full.
        return "CloudDetailModel{" +
                "CloudType='" + CloudType + '\'' +
                ", ST='" + ST + '\'' +
                ", ET='" + ET + '\'' +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
