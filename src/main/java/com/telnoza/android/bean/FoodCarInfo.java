/*
 * Holds one serializable item record: id and name Strings for type, goods, attribute,
 * specification and food type, a price and a special price kept as Strings, a unit title, two int
 * counts and a Boolean flag. Every field is an int, a String or a Boolean, so Java serialization
 * can write the whole object as is. Accessors only store and return values. Nothing converts the
 * String prices or relates GoodsCount to Number.
 */
package com.telnoza.android.bean;

import java.io.Serializable;

public class FoodCarInfo implements Serializable {

    /**
     * Exposed as get_id and set_id, which keep the underscore in the accessor names.
     */
    private int _id;
    private String Type;
    private String GoodsId;
    private String Name;
    private String FoodAttributeId;
    private String FoodAttributeName;
    private String GoodsSpecificationsId;
    private String GoodsSpecificationsName;
    private String FoodTypeId;
    private String FoodTypeName;
    /**
     * GoodsPrice and PriceSpecial are Strings, so arithmetic needs parsing first.
     * Double.parseDouble("12.50") gives 12.5, while a blank or non-numeric value throws
     * NumberFormatException.
     */
    private String GoodsPrice;
    private int GoodsCount;
    private String PriceSpecial;
    private String FoodUnitTitle;
    private int Number;
    /**
     * A boxed Boolean, so it starts as null. Assigning getOutLine() to a boolean or testing it in
     * an if unboxes it and throws NullPointerException while it is still null.
     */
    private Boolean isOutLine;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Named getOutLine and setOutLine rather than after the field, so JavaBeans introspection
     * derives a property called outLine.
     */
    public Boolean getOutLine() {
        return isOutLine;
    }

    public void setOutLine(Boolean outLine) {
        isOutLine = outLine;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String GoodsId) {
        this.GoodsId = GoodsId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFoodAttributeId() {
        return FoodAttributeId;
    }

    public void setFoodAttributeId(String foodAttributeId) {
        FoodAttributeId = foodAttributeId;
    }

    public String getFoodAttributeName() {
        return FoodAttributeName;
    }

    public void setFoodAttributeName(String foodAttributeName) {
        FoodAttributeName = foodAttributeName;
    }

    public String getGoodsSpecificationsId() {
        return GoodsSpecificationsId;
    }

    public void setGoodsSpecificationsId(String goodsSpecificationsId) {
        GoodsSpecificationsId = goodsSpecificationsId;
    }

    public String getGoodsSpecificationsName() {
        return GoodsSpecificationsName;
    }

    public void setGoodsSpecificationsName(String goodsSpecificationsName) {
        GoodsSpecificationsName = goodsSpecificationsName;
    }

    public String getFoodTypeId() {
        return FoodTypeId;
    }

    public void setFoodTypeId(String foodTypeId) {
        FoodTypeId = foodTypeId;
    }

    public String getFoodTypeName() {
        return FoodTypeName;
    }

    public void setFoodTypeName(String foodTypeName) {
        FoodTypeName = foodTypeName;
    }

    public String getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        GoodsPrice = goodsPrice;
    }

    public int getGoodsCount() {
        return GoodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        GoodsCount = goodsCount;
    }

    public String getPriceSpecial() {
        return PriceSpecial;
    }

    public void setPriceSpecial(String priceSpecial) {
        PriceSpecial = priceSpecial;
    }

    public String getFoodUnitTitle() {
        return FoodUnitTitle;
    }

    public void setFoodUnitTitle(String foodUnitTitle) {
        FoodUnitTitle = foodUnitTitle;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    @Override
    public String toString() {
        // An object with nothing set prints FoodCarInfo{_id=0, Type='null', GoodsId='null', and so
        // on, ending with Number=0, isOutLine=null}.
        return "FoodCarInfo{" +
                "_id=" + _id +
                ", Type='" + Type + '\'' +
                ", GoodsId='" + GoodsId + '\'' +
                ", Name='" + Name + '\'' +
                ", FoodAttributeId='" + FoodAttributeId + '\'' +
                ", FoodAttributeName='" + FoodAttributeName + '\'' +
                ", GoodsSpecificationsId='" + GoodsSpecificationsId + '\'' +
                ", GoodsSpecificationsName='" + GoodsSpecificationsName + '\'' +
                ", FoodTypeId='" + FoodTypeId + '\'' +
                ", FoodTypeName='" + FoodTypeName + '\'' +
                ", GoodsPrice='" + GoodsPrice + '\'' +
                ", GoodsCount=" + GoodsCount +
                ", PriceSpecial='" + PriceSpecial + '\'' +
                ", FoodUnitTitle='" + FoodUnitTitle + '\'' +
                ", Number=" + Number +
                ", isOutLine=" + isOutLine +
                '}';
    }
}
