/*
 * Holds a list of review entries returned with a status code, with no logic beyond storing fields
 * and turning them into text. Unlike the coupon holder, the outer object has no paging fields.
 * Each ListBean element carries scores, text, nine single image fields plus an image list, and
 * author details. Data goes in through setters and comes out through getters and toString, with no
 * required call order. Unset primitives read as 0, 0.0 or false, and references read as null.
 */
package com.telnoza.android.bean;

import java.util.List;

public class CritiqueTopInfo {

    private int Code;
    /**
     * Message is typed Object here rather than String, so toString prints it without quotes, and
     * callers must check its runtime type before treating it as text.
     */
    private Object Message;
    private Object Description;
    private int LogEnabled;
    /**
     * The field List shares its name with java.util.List; in type positions the name still
     * resolves to the interface, while in expressions it refers to this field.
     */
    private List<ListBean> List;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object Description) {
        this.Description = Description;
    }

    public int getLogEnabled() {
        return LogEnabled;
    }

    public void setLogEnabled(int LogEnabled) {
        this.LogEnabled = LogEnabled;
    }

    /**
     * Returns the stored list reference, which is null until setList is called; changes made
     * through the returned list alter this object.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    @Override
    public String toString() {
        // Concatenates the five fields. List is rendered by whatever toString the stored list
        // provides, and a null list prints as List=null without throwing.
        return "CritiqueTopInfo{" +
                "Code=" + Code +
                ", Message=" + Message +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                ", List=" + List +
                '}';
    }

    /**
     * One review entry. It holds both nine separate image String fields and an ImageList, each
     * with its own setter, so setting one never updates the other.
     */
    public static class ListBean {

        private String ID;
        private int UserId;
        private int ShopID;
        private String OrderID;
        /**
         * These five score doubles each have a matching ...Display double further down. The two
         * sets are stored separately, and nothing in this class derives one from the other.
         */
        private double TotalScore;
        private double DescriptionScore;
        private double PriceScore;
        private double EnvironmentalScore;
        private double ServiceScore;
        /**
         * Contents is stored exactly as given, with no trimming, length check or null check.
         */
        private String Contents;
        private String Image1;
        private String Image2;
        private String Image3;
        private String Image4;
        private String Image5;
        private String Image6;
        private String Image7;
        private String Image8;
        private String Image9;
        private boolean IsShow;
        /**
         * UserName and Phone are Object while NickName and HeadImgUrl are String. As a result, the
         * first two print without quotes in toString and need a type check before any cast.
         */
        private Object UserName;
        private String NickName;
        private Object Phone;
        private String HeadImgUrl;
        /**
         * CreateTime is kept as raw text; nothing here parses it, so ordering entries by time
         * requires converting it first.
         */
        private String CreateTime;
        private double TotalScoreDisplay;
        private double DescriptionScoreDisplay;
        private double PriceScoreDisplay;
        private double EnvironmentalScoreDisplay;
        private double ServiceScoreDisplay;
        private List<String> ImageList;

        public List<String> getImageList() {
            return ImageList;
        }

        /**
         * Unlike most setters here, this one assigns without this. That works only because the
         * parameter is spelled imageList and does not shadow the field; a parameter named
         * ImageList would make the line assign the parameter to itself and leave the field null.
         */
        public void setImageList(List<String> imageList) {
            ImageList = imageList;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getShopID() {
            return ShopID;
        }

        public void setShopID(int ShopID) {
            this.ShopID = ShopID;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public double getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(double TotalScore) {
            this.TotalScore = TotalScore;
        }

        public double getDescriptionScore() {
            return DescriptionScore;
        }

        public void setDescriptionScore(double DescriptionScore) {
            this.DescriptionScore = DescriptionScore;
        }

        public double getPriceScore() {
            return PriceScore;
        }

        public void setPriceScore(double PriceScore) {
            this.PriceScore = PriceScore;
        }

        public double getEnvironmentalScore() {
            return EnvironmentalScore;
        }

        public void setEnvironmentalScore(double EnvironmentalScore) {
            this.EnvironmentalScore = EnvironmentalScore;
        }

        public double getServiceScore() {
            return ServiceScore;
        }

        public void setServiceScore(double ServiceScore) {
            this.ServiceScore = ServiceScore;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public String getImage1() {
            return Image1;
        }

        public void setImage1(String Image1) {
            this.Image1 = Image1;
        }

        public String getImage2() {
            return Image2;
        }

        public void setImage2(String Image2) {
            this.Image2 = Image2;
        }

        public String getImage3() {
            return Image3;
        }

        public void setImage3(String Image3) {
            this.Image3 = Image3;
        }

        public String getImage4() {
            return Image4;
        }

        public void setImage4(String Image4) {
            this.Image4 = Image4;
        }

        public String getImage5() {
            return Image5;
        }

        public void setImage5(String Image5) {
            this.Image5 = Image5;
        }

        public String getImage6() {
            return Image6;
        }

        public void setImage6(String Image6) {
            this.Image6 = Image6;
        }

        public String getImage7() {
            return Image7;
        }

        public void setImage7(String Image7) {
            this.Image7 = Image7;
        }

        public String getImage8() {
            return Image8;
        }

        public void setImage8(String Image8) {
            this.Image8 = Image8;
        }

        public String getImage9() {
            return Image9;
        }

        public void setImage9(String Image9) {
            this.Image9 = Image9;
        }

        /**
         * Uses the same doubled Is prefix as the other boolean accessors, and returns false until
         * setIsShow(true) is called.
         */
        public boolean isIsShow() {
            return IsShow;
        }

        public void setIsShow(boolean IsShow) {
            this.IsShow = IsShow;
        }

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public Object getPhone() {
            return Phone;
        }

        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String HeadImgUrl) {
            this.HeadImgUrl = HeadImgUrl;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getTotalScoreDisplay() {
            return TotalScoreDisplay;
        }

        public void setTotalScoreDisplay(double TotalScoreDisplay) {
            this.TotalScoreDisplay = TotalScoreDisplay;
        }

        public double getDescriptionScoreDisplay() {
            return DescriptionScoreDisplay;
        }

        public void setDescriptionScoreDisplay(double DescriptionScoreDisplay) {
            this.DescriptionScoreDisplay = DescriptionScoreDisplay;
        }

        public double getPriceScoreDisplay() {
            return PriceScoreDisplay;
        }

        public void setPriceScoreDisplay(double PriceScoreDisplay) {
            this.PriceScoreDisplay = PriceScoreDisplay;
        }

        public double getEnvironmentalScoreDisplay() {
            return EnvironmentalScoreDisplay;
        }

        public void setEnvironmentalScoreDisplay(double EnvironmentalScoreDisplay) {
            this.EnvironmentalScoreDisplay = EnvironmentalScoreDisplay;
        }

        public double getServiceScoreDisplay() {
            return ServiceScoreDisplay;
        }

        public void setServiceScoreDisplay(double ServiceScoreDisplay) {
            this.ServiceScoreDisplay = ServiceScoreDisplay;
        }

        @Override
        public String toString() {
            // Builds the full entry text, with ImageList appended last even though its accessors
            // come first. String fields are quoted, so null ones print as 'null'. Doubles print
            // through Double.toString, so a TotalScore of 4 shows as TotalScore=4.0.
            return "ListBean{" +
                    "ID='" + ID + '\'' +
                    ", UserId=" + UserId +
                    ", ShopID=" + ShopID +
                    ", OrderID='" + OrderID + '\'' +
                    ", TotalScore=" + TotalScore +
                    ", DescriptionScore=" + DescriptionScore +
                    ", PriceScore=" + PriceScore +
                    ", EnvironmentalScore=" + EnvironmentalScore +
                    ", ServiceScore=" + ServiceScore +
                    ", Contents='" + Contents + '\'' +
                    ", Image1='" + Image1 + '\'' +
                    ", Image2='" + Image2 + '\'' +
                    ", Image3='" + Image3 + '\'' +
                    ", Image4='" + Image4 + '\'' +
                    ", Image5='" + Image5 + '\'' +
                    ", Image6='" + Image6 + '\'' +
                    ", Image7='" + Image7 + '\'' +
                    ", Image8='" + Image8 + '\'' +
                    ", Image9='" + Image9 + '\'' +
                    ", IsShow=" + IsShow +
                    ", UserName=" + UserName +
                    ", NickName='" + NickName + '\'' +
                    ", Phone=" + Phone +
                    ", HeadImgUrl='" + HeadImgUrl + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", TotalScoreDisplay=" + TotalScoreDisplay +
                    ", DescriptionScoreDisplay=" + DescriptionScoreDisplay +
                    ", PriceScoreDisplay=" + PriceScoreDisplay +
                    ", EnvironmentalScoreDisplay=" + EnvironmentalScoreDisplay +
                    ", ServiceScoreDisplay=" + ServiceScoreDisplay +
                    ", ImageList=" + ImageList +
                    '}';
        }
    }
}
