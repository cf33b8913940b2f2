/*
 * Null-tolerant helper for ending an RxJava subscription, so callers can skip their own null
 * check.
 */
package com.telnoza.android.RxBus;

import rx.Subscription;

public class RxUtils {

    /**
     * 取消订阅，null 时什么也不做。
     */
    public static void unsubscribeIfNotNull(Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
