/*
 * Turns translucent status bar drawing on or off for an activity's window.
 */
package com.telnoza.android.util;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * 状态栏是否半透明（内容画到状态栏下面）
     */
    public static void setStatusBarTranslucent(Activity activity, boolean translucent) {
        // Toggles only FLAG_TRANSLUCENT_STATUS; other window flags stay as they were.
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
