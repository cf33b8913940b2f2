/*
 * Holds one receipt-account record: bank type, owner, number and outlet, a province, city and
 * county location chain, and the four user identity values. Every field is a String with a plain
 * getter and setter, so all start null and no format or length is checked here.
 */
package com.telnoza.android.model;

/**
 * 新增/修改收款账户（ReceiptAccount/PostAddReceiptAccount、PostUpdateReceiptAccount）
 */
public class UpdateAccountRequestionModel {
    private String Id;
    private String BankType;
    private String BankOwn;
    /**
     * BankNum is kept as a String, so leading zeros and digits beyond the range of a long survive
     * unchanged.
     */
    private String BankNum;
    private String BankOutlets;
    /**
     * The three region ids are independent fields; nothing here checks that the city belongs to
     * the province or the county to the city.
     */
    private String ProvinceId;
    private String CityId;
    private String CountyId;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getId() { return Id; }
    public void setId(String value) { this.Id = value; }

    public String getBankType() { return BankType; }
    public void setBankType(String value) { this.BankType = value; }

    public String getBankOwn() { return BankOwn; }
    public void setBankOwn(String value) { this.BankOwn = value; }

    public String getBankNum() { return BankNum; }
    public void setBankNum(String value) { this.BankNum = value; }

    public String getBankOutlets() { return BankOutlets; }
    public void setBankOutlets(String value) { this.BankOutlets = value; }

    public String getProvinceId() { return ProvinceId; }
    public void setProvinceId(String value) { this.ProvinceId = value; }

    public String getCityId() { return CityId; }
    public void setCityId(String value) { this.CityId = value; }

    public String getCountyId() { return CountyId; }
    public void setCountyId(String value) { this.CountyId = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
