/*
 * Shows a short toast from any thread by posting to the main looper.
 */
package com.telnoza.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /**
     * 在主线程弹出提示；OkHttp 的回调线程里调用也可以。
     */
    public static void showToast(final Context context, final String msg) {
        // Always posts, even on the main thread, so the toast appears after the current message
        // finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
