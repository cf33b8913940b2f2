/*
 * Carries one int for a shop category request; Count reads 0 until it is set.
 */
package com.telnoza.android.model;

/**
 * 店铺分类，Count 为条数（ShopType/PostShopType）
 */
public class ShopTypeRequestionModel {
    private int Count;

    public int getCount() { return Count; }
    public void setCount(int value) { this.Count = value; }
}
