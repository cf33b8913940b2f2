/*
 * Carries a page index and a page size as ints, with an Id, the operating user id, the token, the
 * user id and the timestamp as strings. It has the same fields, types and toString layout as
 * PayInListRequestionModel but no shared type, so turning one into the other means copying the
 * values field by field.
 */
package com.telnoza.android.model;

public class PayoutRequestionModel {
    /** 主键
     */
    private String Id;
    /**
     * 	页码
     */
    private int PageIndex;
    /**
     * 	每页显示个数
     */
    private int PageSize;
    /**
     * 	当前操作用户
     */
    private String OperateUserId;
    private String Token;
    private String UserId;
    private String TimeStamp;

    public String getId() { return Id; }
    public void setId(String value) { this.Id = value; }

    public int getPageIndex() { return PageIndex; }
    /**
     * The page index defaults to 0 because it is a primitive int, and it can never be null.
     */
    public void setPageIndex(int value) { this.PageIndex = value; }

    public int getPageSize() { return PageSize; }
    /**
     * Accepts any int, zero and negatives included.
     */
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
        return "PayoutRequestionModel{" +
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
