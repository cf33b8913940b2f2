/*
 * Holds one row of the ordering screen: identity and display fields for the dish, its price and
 * sales texts, the type it belongs to, the specification and attribute lists taken from
 * FoodProductListInfo, the current size and FeaultID/Feault choice, and the count picked. It
 * performs no calculation; screen code reads and writes the fields as the user changes the row,
 * and the lists are shared by reference with whoever set them.
 */
package com.telnoza.android.model;

import com.telnoza.android.bean.FoodChooseFeaultModel;
import com.telnoza.android.bean.FoodProductListInfo;

import java.util.List;

/**
 * 点菜页的一行：菜品或套餐（IsPackage "1"），已选规格/属性、数量和价格文本（套餐的会员价等为 "-1"）。Color 为 "0" 时高亮
 */
public class ShopProduct {
    private String Foodid;
    private String Goods;
    /**
     * All four prices are strings, so any arithmetic needs parsing first, and a "-1" value must be
     * checked before it is shown or summed, since added as a number it would lower a total by one.
     */
    private String PriceGeneral;
    private String PriceVip;
    private String PriceSpecial;
    private String PriceTakeOut;
    private String Sellnumber;
    private String ListImgUrl;
    private String ShopName;
    private boolean Special;
    private String Type;
    private String Typeid;
    private String IsPackage;
    /**
     * These list setters keep the caller's reference rather than copying it, so the row sees any
     * later change to the list it was given.
     */
    private List<FoodProductListInfo.ListBean.SpecificationsListBean> SpecificationsLists;
    private List<FoodProductListInfo.ListBean.AttributeListBean> AttributeLists;
    private List<FoodChooseFeaultModel> FoodChooseFeaultModels;
    /**
     * SizeID/Size and FeaultID/Feault each pair an id with its text; they are set independently,
     * so updating one without the other leaves the pair out of step.
     */
    private String SizeID;
    private String Size;
    private String FeaultID;
    private String Feault;
    /**
     * Number is an int that starts at 0 for a new row; nothing here caps it or stops it going
     * negative.
     */
    private int Number;
    private String FoodUnitTitle;
    /**
     * Color starts as "1", so a new row is not highlighted until setColor stores another value.
     */
    private String Color = "1";

    public String getFoodid() { return Foodid; }
    public void setFoodid(String value) { this.Foodid = value; }

    public String getGoods() { return Goods; }
    public void setGoods(String value) { this.Goods = value; }

    public String getPriceGeneral() { return PriceGeneral; }
    public void setPriceGeneral(String value) { this.PriceGeneral = value; }

    public String getPriceVip() { return PriceVip; }
    public void setPriceVip(String value) { this.PriceVip = value; }

    public String getPriceSpecial() { return PriceSpecial; }
    public void setPriceSpecial(String value) { this.PriceSpecial = value; }

    public String getPriceTakeOut() { return PriceTakeOut; }
    public void setPriceTakeOut(String value) { this.PriceTakeOut = value; }

    public String getSellnumber() { return Sellnumber; }
    public void setSellnumber(String value) { this.Sellnumber = value; }

    public String getListImgUrl() { return ListImgUrl; }
    public void setListImgUrl(String value) { this.ListImgUrl = value; }

    public String getShopName() { return ShopName; }
    public void setShopName(String value) { this.ShopName = value; }

    public boolean getSpecial() { return Special; }
    public void setSpecial(boolean value) { this.Special = value; }

    public String getType() { return Type; }
    public void setType(String value) { this.Type = value; }

    public String getTypeid() { return Typeid; }
    public void setTypeid(String value) { this.Typeid = value; }

    public String getIsPackage() { return IsPackage; }
    public void setIsPackage(String value) { this.IsPackage = value; }

    public List<FoodProductListInfo.ListBean.SpecificationsListBean> getSpecificationsLists() { return SpecificationsLists; }
    public void setSpecificationsLists(List<FoodProductListInfo.ListBean.SpecificationsListBean> value) { this.SpecificationsLists = value; }

    public List<FoodProductListInfo.ListBean.AttributeListBean> getAttributeLists() { return AttributeLists; }
    public void setAttributeLists(List<FoodProductListInfo.ListBean.AttributeListBean> value) { this.AttributeLists = value; }

    public List<FoodChooseFeaultModel> getFoodChooseFeaultModels() { return FoodChooseFeaultModels; }
    public void setFoodChooseFeaultModels(List<FoodChooseFeaultModel> value) { this.FoodChooseFeaultModels = value; }

    public String getSizeID() { return SizeID; }
    public void setSizeID(String value) { this.SizeID = value; }

    public String getSize() { return Size; }
    public void setSize(String value) { this.Size = value; }

    public String getFeaultID() { return FeaultID; }
    public void setFeaultID(String value) { this.FeaultID = value; }

    public String getFeault() { return Feault; }
    public void setFeault(String value) { this.Feault = value; }

    public int getNumber() { return Number; }
    public void setNumber(int value) { this.Number = value; }

    public String getFoodUnitTitle() { return FoodUnitTitle; }
    public void setFoodUnitTitle(String value) { this.FoodUnitTitle = value; }

    public String getColor() { return Color; }
    public void setColor(String value) { this.Color = value; }
}
