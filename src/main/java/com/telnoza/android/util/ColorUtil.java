/*
 * Blends two color resources into one packed ARGB int.
 */
package com.telnoza.android.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class ColorUtil {

    /**
     * 两个颜色资源之间按 fraction（0..1）取中间色，各 ARGB 分量线性插值
     */
    public static int getNewColorByStartEndColor(Context context, float fraction, int startColorRes, int endColorRes) {
        int start = ContextCompat.getColor(context, startColorRes);
        int end = ContextCompat.getColor(context, endColorRes);
        // Out-of-range fractions are clamped, so -0.3 gives the start color and 1.7 gives the end
        // color.
        float f = Math.max(0f, Math.min(1f, fraction));
        int color = 0;
        // Shifts of 0, 8, 16 and 24 select the blue, green, red and alpha bytes, and each byte is
        // blended on its own. For example, 0x00 to 0xff at 0.5 gives (int) 127.5 = 0x7f, since the
        // cast truncates instead of rounding.
        for (int shift = 0; shift <= 24; shift += 8) {
            int a = (start >>> shift) & 0xff;
            int b = (end >>> shift) & 0xff;
            color |= ((int) (a + (b - a) * f) & 0xff) << shift;
        }
        return color;
    }
}
