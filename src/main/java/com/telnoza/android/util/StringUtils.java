/*
 * Small string helpers: empty checks, numeric version comparison and map-to-JSON conversion with
 * Gson.
 */
package com.telnoza.android.util;

import com.google.gson.Gson;

import java.util.Map;

public class StringUtils {

    /** null、空串或文字 "null" */
    public static boolean isEmptyOrNull(String text) {
        return text == null || text.length() == 0 || "null".equals(text);
    }

    /** 比较点分版本号，各段按数字比较，如 "1.10" 比 "1.9" 新；缺的段按 0 算 */
    public static int compareVersion(String a, String b) {
        // split takes a regex, hence the escaped dot. Every segment must parse as an int, so "1.a"
        // or an empty string throws NumberFormatException.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                // For example, "2" against "1.9.9" is decided at the first segment and returns 1.
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /** Map 转 JSON 对象文字 */
    public static String map2JsonStr(Map<String, String> map) {
        return new Gson().toJson(map);
    }
}
