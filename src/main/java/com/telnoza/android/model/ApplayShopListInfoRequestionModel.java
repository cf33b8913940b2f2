/*
 * Holds a user id, a numeric type code, a page index and size, and OperateUserId, Token and
 * TimeStamp strings behind plain getters and setters.
 */
package com.telnoza.android.model;

public class ApplayShopListInfoRequestionModel {

    /**
     * 用户ID
     */
    private String UserId;
    /**
     * 类型
     * 1 待审核
     * 2 已审核
     * 3 已拒绝
     */
    private int ActioType;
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
    /**
     * 时间戳
     */
    private String TimeStamp;

    /**
     * 用户ID
     */
    public String getUserId() {
        return UserId;
    }

    /**
     * 用户ID
     */
    public void setUserId(String value) {
        this.UserId = value;
    }

    /**
     * 类型
     * 1 待审核
     * 2 已审核
     * 3 已拒绝
     */
    public int getActioType() {
        return ActioType;
    }

    /**
     * 类型
     * 1 待审核
     * 2 已审核
     * 3 已拒绝
     */
    public void setActioType(int value) {
        // Any int is accepted; a new instance holds 0, which is outside the listed codes 1 to 3,
        // until this is called.
        this.ActioType = value;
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
        // No bound is checked: negative values are stored as given, and an index that is never set
        // reads as 0.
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
        // As with the index, an unset size reads 0, and nothing stops a zero or negative size from
        // being stored.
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
        // The int fields print bare, for example ActioType=2, PageIndex=1, while the string fields
        // are quoted and show 'null' when unset.
        return "ApplayShopListInfoRequestionModel{" +
                "UserId='" + UserId + '\'' +
                ", ActioType=" + ActioType +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
