/*
 * A VideoView that ignores the layout's size specs and always measures as the full width of the
 * default display by a fixed 150dp height.
 */
package com.telnoza.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
     
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both incoming measure specs are discarded without calling super, so XML sizing has no
        // effect here.
        setMeasuredDimension(((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(),dp2px(150));
    }
    
    private int dp2px(int dp){
    	// Scales dp by screen density, truncating; at density 2.0, 150dp gives 300px.
    	return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
