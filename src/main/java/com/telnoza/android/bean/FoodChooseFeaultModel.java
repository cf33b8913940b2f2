/*
 * Holds one chosen food entry as plain mutable state: identifiers and labels for the food, its
 * size and its feault choice, a count, and three prices. Every field is set and read only through
 * its getter and setter pair. There is no validation and no derived value, and toString prints all
 * nine fields.
 */
package com.telnoza.android.bean;

public class FoodChooseFeaultModel {

    /**
     * 菜品id
     */
    private String Foodid;

    /**
     * 规格
     */
    private String size;

    //规格id
    private String sizeid;

    private String feault;

    private String feaultid;

    //菜品数量
    private int number;

    //店铺价格
    private String PriceGeneral;

    //会员价格

    private String PriceVip;

    //特价

    private String PriceSpecial;

    /**
     * All three prices are kept as strings, so any arithmetic on them needs parsing first, and a
     * price that was never set comes back as null.
     */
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

    /**
     * Any int is accepted, including zero or negative, and an instance whose number was never set
     * reports 0.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public String toString() {
        // Null fields appear inside the quotes, so a null Foodid prints as Foodid='null', which
        // looks the same as the text null.
        return "FoodChooseFeaultModel{" +
                "Foodid='" + Foodid + '\'' +
                ", size='" + size + '\'' +
                ", sizeid='" + sizeid + '\'' +
                ", feault='" + feault + '\'' +
                ", feaultid='" + feaultid + '\'' +
                ", number=" + number +
                ", PriceGeneral='" + PriceGeneral + '\'' +
                ", PriceVip='" + PriceVip + '\'' +
                ", PriceSpecial='" + PriceSpecial + '\'' +
                '}';
    }
}
