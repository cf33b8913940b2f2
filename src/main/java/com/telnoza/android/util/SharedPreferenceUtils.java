/*
 * Reads one value from the app-private share_data preferences file, choosing the typed getter from
 * the runtime type of the default value.
 */
package com.telnoza.android.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {

    private static final String FILE_NAME = "share_data";

    /**
     * 按默认值的类型读取，默认值为 null 时按 String 读
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Autoboxing picks the branch: a default of 0 reads getInt, 0L reads getLong and 0f reads
        // getFloat.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of any type other than these four or String fails this cast with
        // ClassCastException.
        return sp.getString(key, (String) defaultObject);
    }
}
