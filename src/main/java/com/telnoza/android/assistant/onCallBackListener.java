/*
 * Single callback that passes a ShopProduct together with an action string.
 */
package com.telnoza.android.assistant;

import com.telnoza.android.model.ShopProduct;

public interface onCallBackListener {
    void updateProduct(ShopProduct product, String action);
}
