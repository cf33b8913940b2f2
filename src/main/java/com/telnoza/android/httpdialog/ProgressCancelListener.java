/*
 * Single-method callback; implementers put their cancel handling in onCancelProgress, which takes
 * and returns nothing.
 */
package com.telnoza.android.httpdialog;

/**
 * 取消dialog的监听器
 */

public interface ProgressCancelListener {
    void onCancelProgress();
}
