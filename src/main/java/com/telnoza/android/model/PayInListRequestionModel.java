/*
 * Describes a paged query made of an Id, a page index and a page size, plus the operating user id,
 * token, user id and timestamp. The paging values are primitive ints, so an object whose paging is
 * never set reads 0 for both rather than null.
 */
package com.telnoza.android.model;

/**
 * 充值明细
 */

public class PayInListRequestionModel {

    /**用户Id*/
    private String Id;
    /**页码*/
    private int PageIndex;
    /**每页显示个数*/
    private int PageSize;
    /**当前操作用户*/
    private String OperateUserId;
    private String Token;
    private String UserId;
    private String TimeStamp;

    public String getId() { return Id; }
    public void setId(String value) { this.Id = value; }

    public int getPageIndex() { return PageIndex; }
    /**
     * Stores any int, zero and negative values included; nothing here checks the range.
     */
    public void setPageIndex(int value) { this.PageIndex = value; }

    public int getPageSize() { return PageSize; }
    public void setPageSize(int value) { this.PageSize = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }


    @Override
    public String toString() {
        // PageIndex and PageSize print unquoted as numbers, for example PageIndex=0 on a fresh
        // object.
        return "PayInListRequestionModel{" +
                "Id='" + Id + '\'' +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
