/*
 * Turns a byte count into KB or M text.
 */
package com.telnoza.android.util;

import java.util.Locale;

public class FormatUtil {

    /**
     * 字节数转文字：不足 1M 用 KB，否则用 M，两位小数（如 1572864 得 1.50M）
     */
    public static String sizeFormatNum2String(long size) {
        // Exactly 1048576 bytes already takes the M branch and gives "1.00M". Locale.US keeps the
        // decimal point a dot on every device.
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fM", size / (1024.0 * 1024.0));
    }
}
