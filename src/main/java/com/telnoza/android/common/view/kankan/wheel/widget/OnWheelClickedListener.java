package com.telnoza.android.common.view.kankan.wheel.widget;

/**
 * Implemented by callers that react to taps on a WheelView item.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
