/*
 * Show, query and dismiss operations for a loading indicator.
 */
package com.telnoza.android.util;

/**
 * 显示、查询、关闭加载框。
 */
public interface ProgressDialogShowing {

    void show();

    boolean isShowing();

    void dismiss();
}
