/*
 * Passes dp and pixel conversions straight to DensityUtil, so both classes give the same results.
 */
package com.telnoza.android.util;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        return DensityUtil.px2dip(context, pxValue);
    }
}
