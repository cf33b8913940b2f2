/*
 * Holds an advert count and province and city codes as three strings, each read and written
 * through a plain getter and setter.
 */
package com.telnoza.android.model;

public class AdvertRequestionModel {

    /**
     * 属性名称 描述
     * MobileAdvertNum 广告个数 获取大于0并小于100的整数，如果没有正确填写，按默认 0 为取100条广告
     * ProID 省份编号 正确的省份的文本编号
     * CityID 城市编号 正确的城市的文本编号
     */

    private String MobileAdvertNum;

    private String ProID;

    private String CityID;

    public String getMobileAdvertNum() {
        return MobileAdvertNum;
    }

    public void setMobileAdvertNum(String value) {
        // The range rule in the field comment is not checked here; text such as "150" or "abc" is
        // stored unchanged.
        this.MobileAdvertNum = value;
    }

    public String getProID() {
        return ProID;
    }

    public void setProID(String value) {
        this.ProID = value;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String value) {
        this.CityID = value;
    }

    @Override
    public String toString() {
        return "AdvertRequestionModel{" +
                "MobileAdvertNum='" + MobileAdvertNum + '\'' +
                ", ProID='" + ProID + '\'' +
                ", CityID='" + CityID + '\'' +
                '}';
    }
}
