/*
 * Groups a category's display name and TypeId with its list of ShopProduct rows; setProduct keeps
 * the caller's list reference, so later edits to that list show up here.
 */
package com.telnoza.android.model;

import java.util.List;

/**
 * 点菜页的一个分类及其菜品（界面用，不发给服务器）
 */
public class ProductType {
    private String Type;
    private String TypeId;
    private List<ShopProduct> Product;

    public String getType() { return Type; }
    public void setType(String value) { this.Type = value; }

    public String getTypeId() { return TypeId; }
    public void setTypeId(String value) { this.TypeId = value; }

    public List<ShopProduct> getProduct() { return Product; }
    public void setProduct(List<ShopProduct> value) { this.Product = value; }
}
