/*
 * Holds one critique for an order at a shop: the text, an overall score, four separate int scores,
 * up to nine image strings in numbered slots, a show flag, and the four user identity values. Each
 * field has a plain getter and setter, and the class computes nothing, so the overall score is not
 * derived from the four part scores.
 */
package com.telnoza.android.model;

/**
 * 发表评价（UserCenter/PostUserCritique）
 */
public class UserCritiqueRequestionModel {
    private String OrderId;
    private String ShopId;
    private String Contents;
    /**
     * TotalScore is a double while the part scores are ints, so an average such as (5 + 4 + 4 + 4)
     * / 4 = 4.25 fits only if the caller divides in floating point; integer division would give 4.
     */
    private double TotalScore;
    /**
     * The part scores have no range check, so any int, including 0 or a negative value, is kept.
     */
    private int EnvironmentalScore;
    private int DescriptionScore;
    private int ServiceScore;
    private int PriceScore;
    /**
     * The images sit in nine fixed fields rather than a list, so a tenth image has no slot, and
     * unused slots stay null.
     */
    private String Image1;
    private String Image2;
    private String Image3;
    private String Image4;
    private String Image5;
    private String Image6;
    private String Image7;
    private String Image8;
    private String Image9;
    /**
     * IsShow defaults to false, and its getter is named isIsShow, the boolean-getter form built
     * from the field name.
     */
    private boolean IsShow;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getOrderId() { return OrderId; }
    public void setOrderId(String value) { this.OrderId = value; }

    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

    public String getContents() { return Contents; }
    public void setContents(String value) { this.Contents = value; }

    public double getTotalScore() { return TotalScore; }
    public void setTotalScore(double value) { this.TotalScore = value; }

    public int getEnvironmentalScore() { return EnvironmentalScore; }
    public void setEnvironmentalScore(int value) { this.EnvironmentalScore = value; }

    public int getDescriptionScore() { return DescriptionScore; }
    public void setDescriptionScore(int value) { this.DescriptionScore = value; }

    public int getServiceScore() { return ServiceScore; }
    public void setServiceScore(int value) { this.ServiceScore = value; }

    public int getPriceScore() { return PriceScore; }
    public void setPriceScore(int value) { this.PriceScore = value; }

    public String getImage1() { return Image1; }
    public void setImage1(String value) { this.Image1 = value; }

    public String getImage2() { return Image2; }
    public void setImage2(String value) { this.Image2 = value; }

    public String getImage3() { return Image3; }
    public void setImage3(String value) { this.Image3 = value; }

    public String getImage4() { return Image4; }
    public void setImage4(String value) { this.Image4 = value; }

    public String getImage5() { return Image5; }
    public void setImage5(String value) { this.Image5 = value; }

    public String getImage6() { return Image6; }
    public void setImage6(String value) { this.Image6 = value; }

    public String getImage7() { return Image7; }
    public void setImage7(String value) { this.Image7 = value; }

    public String getImage8() { return Image8; }
    public void setImage8(String value) { this.Image8 = value; }

    public String getImage9() { return Image9; }
    public void setImage9(String value) { this.Image9 = value; }

    public boolean isIsShow() { return IsShow; }
    public void setIsShow(boolean value) { this.IsShow = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
