/*
 * Adds and multiplies doubles through BigDecimal.
 */
package com.telnoza.android.util;

import java.math.BigDecimal;

/**
 * 金额计算：用 BigDecimal 避免 0.1 + 0.2 = 0.30000000000000004 这类误差
 */
public class DoubleUtil {

    public static double sum(double d1, double d2) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 and 0.2 enter as exactly 0.1 and
        // 0.2. The exact result is then turned back into the nearest double.
        return BigDecimal.valueOf(d1).add(BigDecimal.valueOf(d2)).doubleValue();
    }

    public static double mul(double d1, double d2) {
        return BigDecimal.valueOf(d1).multiply(BigDecimal.valueOf(d2)).doubleValue();
    }
}
