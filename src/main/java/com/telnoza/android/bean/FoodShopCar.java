/*
 * Holds one order line as a mutable record: a food id, two pairs of a String value and its id, a
 * quantity, three prices, a shop name, a special flag and a unit title. Everything passes through
 * getters and setters and toString only lists the fields; nothing here computes a total or checks
 * a value.
 */
package com.telnoza.android.bean;

/**
 * No constructor is declared, so number starts at 0 and every other field, IsSpecial included, at
 * null.
 */
public class FoodShopCar {
    private String Foodid; //商品的ID
    private String size;//薄皮
    private String sizeid;//ID
    private String feault; //微辣
    private String feaultid;
    /**
     * Plain int with no bounds; setNumber accepts 0 or negative values unchanged.
     */
    private int number;
    /**
     * Prices are Strings, unlike the doubles of the same names in FoodProductListInfo.ListBean, so
     * arithmetic needs parsing first: Double.parseDouble("12.50") gives 12.5, and an unset null
     * price makes parseDouble throw NullPointerException.
     */
    private String PriceGeneral;
    private String PriceVip;
    private String PriceSpecial;
    private String Shopname;
    /**
     * Boxed Boolean, so it can hold null as well as true or false.
     */
    private Boolean IsSpecial;
    private String FoodUnitTitle;   //份,杯


    @Override
    public String toString() {
        return "FoodShopCar{" +
                "Foodid='" + Foodid + '\'' +
                ", size='" + size + '\'' +
                ", sizeid='" + sizeid + '\'' +
                ", feault='" + feault + '\'' +
                ", feaultid='" + feaultid + '\'' +
                ", number=" + number +
                ", PriceGeneral='" + PriceGeneral + '\'' +
                ", PriceVip='" + PriceVip + '\'' +
                ", PriceSpecial='" + PriceSpecial + '\'' +
                ", Shopname='" + Shopname + '\'' +
                ", IsSpecial=" + IsSpecial +
                ", FoodUnitTitle='" + FoodUnitTitle + '\'' +
                ", IsSpecial='" + IsSpecial + '\'' +
                '}';
    }

    public String getFoodUnitTitle() {
        return FoodUnitTitle;
    }

    public void setFoodUnitTitle(String foodUnitTitle) {
        FoodUnitTitle = foodUnitTitle;
    }

    public String getFoodid() {
        return Foodid;
    }

    public void setFoodid(String foodid) {
        Foodid = foodid;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSizeid() {
        return sizeid;
    }

    public void setSizeid(String sizeid) {
        this.sizeid = sizeid;
    }

    public String getFeault() {
        return feault;
    }

    public void setFeault(String feault) {
        this.feault = feault;
    }

    public String getFeaultid() {
        return feaultid;
    }

    public void setFeaultid(String feaultid) {
        this.feaultid = feaultid;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPriceGeneral() {
        return PriceGeneral;
    }

    public void setPriceGeneral(String priceGeneral) {
        PriceGeneral = priceGeneral;
    }

    public String getPriceVip() {
        return PriceVip;
    }

    public void setPriceVip(String priceVip) {
        PriceVip = priceVip;
    }

    public String getPriceSpecial() {
        return PriceSpecial;
    }

    public void setPriceSpecial(String priceSpecial) {
        PriceSpecial = priceSpecial;
    }

    public String getShopname() {
        return Shopname;
    }

    public void setShopname(String shopname) {
        Shopname = shopname;
    }

    /**
     * Returns the boxed value; using it in an if or assigning it to a boolean unboxes it, which
     * throws NullPointerException while setSpecial has never been called.
     */
    public Boolean isSpecial() {
        return IsSpecial;
    }

    public void setSpecial(Boolean special) {
        IsSpecial = special;
    }
}
