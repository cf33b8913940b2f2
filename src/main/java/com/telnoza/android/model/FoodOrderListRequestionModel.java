/*
 * Models a full order submission: the top-level fields describe the table, taste, diet, discount
 * text and a free-text note, and SubmitOrderDetail holds one SubmitOrderDetailBean per ordered
 * line. A caller builds the beans, puts them in a list, sets that list here together with the
 * caller's ids, Token and TimeStamp, and the whole object then travels as one request. No method
 * computes totals or validates the lines.
 */
package com.telnoza.android.model;

import java.util.List;

/**
 * 提交订单：桌位、口味、忌口、备注和菜品明细（CusSubmitOrder/PostCusSubmitOrder）
 */
public class FoodOrderListRequestionModel {
    private String ShopId;
    private String TableId;
    private String TableName;
    private String Taste;
    private String Diet;
    /**
     * DiscountStr is free text; this class neither parses it nor applies it to any price.
     */
    private String DiscountStr;
    private String Introduction;
    /**
     * Stays null until setSubmitOrderDetail is called, so an order built without it carries no
     * lines at all rather than an empty list.
     */
    private List<SubmitOrderDetailBean> SubmitOrderDetail;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

    public String getTableId() { return TableId; }
    public void setTableId(String value) { this.TableId = value; }

    public String getTableName() { return TableName; }
    public void setTableName(String value) { this.TableName = value; }

    public String getTaste() { return Taste; }
    public void setTaste(String value) { this.Taste = value; }

    public String getDiet() { return Diet; }
    public void setDiet(String value) { this.Diet = value; }

    public String getDiscountStr() { return DiscountStr; }
    public void setDiscountStr(String value) { this.DiscountStr = value; }

    public String getIntroduction() { return Introduction; }
    public void setIntroduction(String value) { this.Introduction = value; }

    public List<SubmitOrderDetailBean> getSubmitOrderDetail() { return SubmitOrderDetail; }
    /**
     * Stores the caller's list reference without copying, so adding or removing beans in that list
     * after this call still changes what this order carries.
     */
    public void setSubmitOrderDetail(List<SubmitOrderDetailBean> value) { this.SubmitOrderDetail = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }

    /**
     * 订单里的一道菜
     */
    public static class SubmitOrderDetailBean {
        /**
         * Each line carries both ids and display names for its type, attribute and specification;
         * they are set separately, so the id and the name can disagree if only one is updated.
         */
        private String FoodAttributeId;
        private String FoodAttributeName;
        private String FoodTypeId;
        private String FoodTypeName;
        /**
         * GoodsCount is an int that defaults to 0 when never set, and no check here stops a zero
         * or negative count from being submitted.
         */
        private int GoodsCount;
        private String GoodsId;
        /**
         * No line total is stored; if GoodsPrice is a unit price, a caller summing the order
         * multiplies per line, e.g. GoodsCount 2 at 12.5 gives 25.0, and repeated double sums can
         * pick up binary rounding such as 0.1 + 0.2 yielding 0.30000000000000004.
         */
        private double GoodsPrice;
        private String GoodsSpecificationsId;
        private String GoodsSpecificationsName;
        private String Name;
        private int Type;

        public String getFoodAttributeId() { return FoodAttributeId; }
        public void setFoodAttributeId(String value) { this.FoodAttributeId = value; }

        public String getFoodAttributeName() { return FoodAttributeName; }
        public void setFoodAttributeName(String value) { this.FoodAttributeName = value; }

        public String getFoodTypeId() { return FoodTypeId; }
        public void setFoodTypeId(String value) { this.FoodTypeId = value; }

        public String getFoodTypeName() { return FoodTypeName; }
        public void setFoodTypeName(String value) { this.FoodTypeName = value; }

        public int getGoodsCount() { return GoodsCount; }
        public void setGoodsCount(int value) { this.GoodsCount = value; }

        public String getGoodsId() { return GoodsId; }
        public void setGoodsId(String value) { this.GoodsId = value; }

        public double getGoodsPrice() { return GoodsPrice; }
        public void setGoodsPrice(double value) { this.GoodsPrice = value; }

        public String getGoodsSpecificationsId() { return GoodsSpecificationsId; }
        public void setGoodsSpecificationsId(String value) { this.GoodsSpecificationsId = value; }

        public String getGoodsSpecificationsName() { return GoodsSpecificationsName; }
        public void setGoodsSpecificationsName(String value) { this.GoodsSpecificationsName = value; }

        public String getName() { return Name; }
        public void setName(String value) { this.Name = value; }

        public int getType() { return Type; }
        public void setType(int value) { this.Type = value; }
    }
}
