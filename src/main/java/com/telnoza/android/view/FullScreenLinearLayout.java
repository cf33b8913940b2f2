/*
 * LinearLayout that records the left, top and right system-window insets on API 20 and later
 * before applying the default fitting, and exposes them through getInsets.
 */
package com.telnoza.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Name: 全屏布局
 */

public class FullScreenLinearLayout extends LinearLayout {

    /**
     * Slot 3 is never written here, so getInsets always reports 0 there; the array itself is
     * returned, not a copy.
     */
    private int[] mInsets = new int[4];

    public FullScreenLinearLayout(Context context) {
        super(context);
    }

    public FullScreenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int[] getInsets() {
        return mInsets;
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            mInsets[0] = insets.left;
            mInsets[1] = insets.top;
            mInsets[2] = insets.right;
        }
        return super.fitSystemWindows(insets);
    }
}
