/*
 * Describes one shopping-cart change for a shop: an int action code, one item line, a list of item
 * lines, and the four user identity values. SubmitOrderDetailBean extends SubmitOrderInfoBean
 * without adding anything, so both line types carry the same twelve fields. Nothing here checks
 * that the action code matches which line field is filled.
 */
package com.telnoza.android.model;

import java.util.List;

/**
 * 修改购物车，ActionType：0 删除，1 加，2 改数量，3 长按删除，5 清空（CusSubmitOrder/PostUpShoppingCar）
 */
public class UpdateShoppingCarRequestionModel {
    /**
     * ActionType reads 0 when never set, and 0 is the delete code in the list above, so set it
     * explicitly for any other change.
     */
    private int ActionType;
    private String ShopId;
    private SubmitOrderInfoBean SubmitOrderInfo;
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through the getter; the field is null until set.
     */
    private List<SubmitOrderDetailBean> SubmitOrderDetail;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public int getActionType() { return ActionType; }
    public void setActionType(int value) { this.ActionType = value; }

    public String getShopId() { return ShopId; }
    public void setShopId(String value) { this.ShopId = value; }

    public SubmitOrderInfoBean getSubmitOrderInfo() { return SubmitOrderInfo; }
    public void setSubmitOrderInfo(SubmitOrderInfoBean value) { this.SubmitOrderInfo = value; }

    public List<SubmitOrderDetailBean> getSubmitOrderDetail() { return SubmitOrderDetail; }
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
     * 要改的那一行
     */
    public static class SubmitOrderInfoBean {
        /**
         * Ids and names come in pairs for food attribute, food type and specification; each pair
         * is set separately, and nothing keeps a name in step with its id.
         */
        private String FoodAttributeId;
        private String FoodAttributeName;
        private String FoodTypeId;
        private String FoodTypeName;
        /**
         * GoodsCount is a double, so a fractional quantity such as 1.5 is carried; it reads 0.0
         * until set.
         */
        private double GoodsCount;
        private String GoodsId;
        /**
         * GoodsPrice is a double, so a price like 0.1 is held as the nearest binary value; adding
         * three of them gives 0.30000000000000004, not 0.3.
         */
        private double GoodsPrice;
        private String GoodsSpecificationsId;
        private String GoodsSpecificationsName;
        private String GoodsUnit;
        private String Name;
        /**
         * Type is an int separate from the outer ActionType; it reads 0 until set.
         */
        private int Type;

        public String getFoodAttributeId() { return FoodAttributeId; }
        public void setFoodAttributeId(String value) { this.FoodAttributeId = value; }

        public String getFoodAttributeName() { return FoodAttributeName; }
        public void setFoodAttributeName(String value) { this.FoodAttributeName = value; }

        public String getFoodTypeId() { return FoodTypeId; }
        public void setFoodTypeId(String value) { this.FoodTypeId = value; }

        public String getFoodTypeName() { return FoodTypeName; }
        public void setFoodTypeName(String value) { this.FoodTypeName = value; }

        public double getGoodsCount() { return GoodsCount; }
        public void setGoodsCount(double value) { this.GoodsCount = value; }

        public String getGoodsId() { return GoodsId; }
        public void setGoodsId(String value) { this.GoodsId = value; }

        public double getGoodsPrice() { return GoodsPrice; }
        public void setGoodsPrice(double value) { this.GoodsPrice = value; }

        public String getGoodsSpecificationsId() { return GoodsSpecificationsId; }
        public void setGoodsSpecificationsId(String value) { this.GoodsSpecificationsId = value; }

        public String getGoodsSpecificationsName() { return GoodsSpecificationsName; }
        public void setGoodsSpecificationsName(String value) { this.GoodsSpecificationsName = value; }

        public String getGoodsUnit() { return GoodsUnit; }
        public void setGoodsUnit(String value) { this.GoodsUnit = value; }

        public String getName() { return Name; }
        public void setName(String value) { this.Name = value; }

        public int getType() { return Type; }
        public void setType(int value) { this.Type = value; }
    }

    /**
     * 购物车明细行，字段同 SubmitOrderInfoBean
     */
    public static class SubmitOrderDetailBean extends SubmitOrderInfoBean {
    }
}
