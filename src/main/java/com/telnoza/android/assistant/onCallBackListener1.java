/*
 * Same callback as onCallBackListener, but it carries a LoadShoppingCarInfo.DataBean instead.
 */
package com.telnoza.android.assistant;

import com.telnoza.android.bean.LoadShoppingCarInfo;

public interface onCallBackListener1 {
    void updateProduct(LoadShoppingCarInfo.DataBean product, String action);
}
