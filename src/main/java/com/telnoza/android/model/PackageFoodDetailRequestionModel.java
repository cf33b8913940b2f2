/*
 * Holds a shop id, a package id, a user id, a token and a timestamp as strings, each set and read
 * through plain accessors with no checks.
 */
package com.telnoza.android.model;

public class PackageFoodDetailRequestionModel {
    /**门店ID*/

    private String ShopId;
    /**套餐ID*/
    private String PackageID;
    /**用户ID*/
    private String UserId;
    /**
     * Token has no format check, so any string or null is stored.
     */
    private String Token;
    /**时间戳*/
    private String TimeStamp;
    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

    /**套餐ID*/
    public String getPackageID() { return PackageID; }
    public void setPackageID(String value) { this.PackageID = value; }

    /**用户ID*/
    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    /**
     时间戳*/
    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }


    @Override
    public String toString() {
        // UserId is left unquoted in the output while the other fields are quoted, so a user id of
        // 7 prints as UserId=7 and an unset one as UserId=null.
        return "PackageFoodDetailRequestionModel{" +
                "ShopId='" + ShopId + '\'' +
                ", PackageID='" + PackageID + '\'' +
                ", UserId=" + UserId +
                ", Token='" + Token + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
