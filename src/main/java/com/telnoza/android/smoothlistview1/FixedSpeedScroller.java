/*
 * Makes every scroll started through either startScroll overload last mDuration milliseconds and
 * ignores the duration the caller passes. A 10 px page move and a 1000 px one therefore take
 * equally long.
 */
package com.telnoza.android.smoothlistview1;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 固定时长的 Scroller：ViewPager 翻页不论距离都用 setDuration 给的毫秒数。
 */
public class FixedSpeedScroller extends Scroller {
    /**
     * 1500 ms until setDuration is called. Only scrolls started after the change use the new
     * value.
     */
    private int mDuration = 1500;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int time) {
        mDuration = time;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded in favour of mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
