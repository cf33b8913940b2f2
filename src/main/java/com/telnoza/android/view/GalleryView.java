/*
 * Gallery that moves by one item per fling by turning each fling into a single arrow-key step.
 */
package com.telnoza.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * Name: 每次滑动只切换一项
 */

public class GalleryView extends Gallery {
    public GalleryView(Context context) {
        super(context);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {


        // Direction comes only from the x delta. A fling from 300 to 100 gives 200, so DPAD_RIGHT
        // advances one item, while 100 to 300 goes back one item; a zero delta also counts as
        // right.
        if (e1.getX() - e2.getX() < 0) {
            /*向右*/
            this.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
        } else {
            /*向左*/
            this.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        }
        return true;
    }
}
