/*
 * Same three callbacks as ShopToDetailListener, but each carries a LoadShoppingCarInfo.DataBean
 * instead of a ShopProduct.
 */
package com.telnoza.android.assistant;

import com.telnoza.android.bean.LoadShoppingCarInfo;

public interface ShopToDetailListener1 {
    void onUpdateDetailList(LoadShoppingCarInfo.DataBean shopProduct, String action);
    void onChangePriduct(LoadShoppingCarInfo.DataBean shopProduct);
    void onRemovePriduct(LoadShoppingCarInfo.DataBean shopProduct);
}
