/*
 * Reads colors and strings through the application-wide context, and hands out one shared RxBus.
 */
package com.telnoza.android.util;

import android.support.v4.content.ContextCompat;

import com.telnoza.android.RxBus.RxBus;
import com.telnoza.android.application.MyApplication;

/**
 * 不需要传 Context 的资源读取（用 MyApplication 的全局 context）
 */
public class AndroidUtils {

    private static RxBus rxBus;

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(MyApplication.getContext(), colorRes);
    }

    public static String getString(int strRes) {
        return MyApplication.getContext().getString(strRes);
    }

    /**
     * The bus is created on the first call. The method is synchronized on the class, so two
     * threads that start together still get the same bus.
     */
    public static synchronized RxBus getRxBus() {
        if (rxBus == null) {
            rxBus = new RxBus();
        }
        return rxBus;
    }
}
