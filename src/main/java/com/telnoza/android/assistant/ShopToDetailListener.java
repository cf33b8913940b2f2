/*
 * Callback contract that reports a ShopProduct list update with an action string, a product
 * change, or a product removal.
 */
package com.telnoza.android.assistant;

import com.telnoza.android.model.ShopProduct;

public interface ShopToDetailListener {
    void onUpdateDetailList(ShopProduct shopProduct, String action);
    void onChangePriduct(ShopProduct shopProduct);
    void onRemovePriduct(ShopProduct shopProduct);
}
