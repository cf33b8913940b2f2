// Stand-in for Baidu map's SDKInitializer: only remembers that it was called.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
