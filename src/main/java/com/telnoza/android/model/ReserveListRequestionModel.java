/*
 * Holds a paged query made of a shop id, a user id, a page index, a page size, an operating user
 * id, a token and a timestamp. PageIndex is a boxed Integer and PageSize is a String, so both
 * start null, and the page size is carried as text rather than as a number.
 */
package com.telnoza.android.model;

public class ReserveListRequestionModel {

    /**门店Id*/
    private String ShopId;
    /** 用户ID
     */
    private String  UserId;
    /**    页码
     */
    private  Integer  PageIndex;
    /**    每页显示个数
     */
    private String    PageSize;
    /**    操作当前用户
     */
    private String   OperateUserId;
    private String Token;
    /**	时间戳
     */
    private String TimeStamp;
    /*
门店Id
*/
    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

    /** 
     *用户ID
*/
    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    /**
     *页码 */
    public Integer getPageIndex() { return PageIndex; }
    /**
     * Accepts null, and getPageIndex then returns null; unboxing that in a caller throws
     * NullPointerException.
     */
    public void setPageIndex(Integer value) { this.PageIndex = value; }

    /**
     *每页显示个数
        */
    public String getPageSize() { return PageSize; }
    /**
     * Takes the page size as text, for example "20"; no parsing or numeric check happens here.
     */
    public void setPageSize(String value) { this.PageSize = value; }

    /**
     *操作当前用户
        */
    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    /**
     *时间戳
        */
    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }


    @Override
    public String toString() {
        // PageIndex prints unquoted as a number or null, while PageSize, being a String, prints
        // quoted, for example PageIndex=1, PageSize='20'.
        return "ReserveListRequestionModel{" +
                "ShopId='" + ShopId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", PageIndex=" + PageIndex +
                ", PageSize='" + PageSize + '\'' +
                ", OperateUserId='" + OperateUserId + '\'' +
                ", Token='" + Token + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
