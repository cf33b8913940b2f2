package com.telnoza.android.util;

/**
 * 把接口返回的值转成显示用的文字：null 为 ""，其它按 String.valueOf
 */
public class ChangeString {

    public static String changedata(Object data) {
        if (data == null) {
            return "";
        }
        String text = String.valueOf(data);
        // Gson leaves some fields as the text "null".
        return "null".equals(text) ? "" : text;
    }
}
