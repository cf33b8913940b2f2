package com.telnoza.android.util;

import com.google.gson.Gson;

import java.util.Map;

public class StringUtils {

    /** null、空串或文字 "null" */
    public static boolean isEmptyOrNull(String text) {
        return text == null || text.length() == 0 || "null".equals(text);
    }

    /** Map 转 JSON 对象文字 */
    public static String map2JsonStr(Map<String, String> map) {
        return new Gson().toJson(map);
    }
}
