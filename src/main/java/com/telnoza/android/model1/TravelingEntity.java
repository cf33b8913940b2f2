package com.telnoza.android.model1;

/**
 * An entry of the shop list's sample data. The screen only keeps the list it is handed; its rows
 * are ShopListInfo.ListBean.
 */
public class TravelingEntity {
}
