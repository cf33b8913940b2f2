/*
 * Shows visibleItems rows with the current item in the middle row. Every row view is rebuilt from
 * the adapter whenever the index, row count, cyclic flag, adapter or its data change. Rows outside
 * the data wrap around when the wheel is cyclic; otherwise they get the adapter's empty item.
 * Touches are handled here directly: vertical drags step the index one item height at a time, and
 * a tap without dragging selects the tapped row.
 */
package com.telnoza.android.common.view.kankan.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.telnoza.android.common.view.kankan.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直显示当前项及上下各 visibleItems/2 项。上下拖动每过一项高度换一项，
 * 点上下的项直接选中它并通知 OnWheelClickedListener。
 */
public class WheelView extends LinearLayout {

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    private float lastY;
    /**
     * Becomes true once a drag has moved at least one item height, so the finger-up is then
     * treated as the end of a scroll rather than a tap.
     */
    private boolean scrolling;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Re-applying the index clamps or wraps it to the new item count. rebuild then
            // refreshes the rows even when the index did not change.
            setCurrentItem(currentItem);
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(observer);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        rebuild();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** 超出范围时：循环滚轮取模，否则取边界项。值变化时通知 OnWheelChangedListener。 */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // The double modulo keeps negative indexes in range; for example, -1 with 10 items gives
        // 9. Non-cyclic wheels clamp to 0..count-1. With no items, the index is left as it is.
        int item = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        if (item != currentItem) {
            int old = currentItem;
            currentItem = item;
            for (OnWheelChangedListener listener : changingListeners) {
                // Listeners hear about the change before the rows are rebuilt.
                listener.onChanged(this, old, item);
            }
            rebuild();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** Index shown in row `row` (0 = top), or -1 for an empty row. */
    private int indexOfRow(int row) {
        int count = itemsCount();
        // The middle row shows currentItem. For example, currentItem 0 with 5 rows and 10 items
        // puts index -2 in row 0, which becomes 8 when cyclic and -1 (empty) otherwise.
        int index = currentItem - visibleItems / 2 + row;
        if (cyclic && count > 0) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    private void rebuild() {
        // Row views are always created from scratch, with null passed as the reusable view.
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        for (int row = 0; row < visibleItems; row++) {
            int index = indexOfRow(row);
            View item = index < 0 ? viewAdapter.getEmptyItem(null, this) : viewAdapter.getItem(index, null, this);
            if (item != null) {
                addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private int itemHeight() {
        // Assumes all rows have equal height. It is 0 before the first layout, which disables both
        // drag stepping and taps.
        return getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is required to receive the following move and up events.
                lastY = event.getY();
                scrolling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int height = itemHeight();
                float dy = event.getY() - lastY;
                if (height > 0 && Math.abs(dy) >= height) {
                    if (!scrolling) {
                        scrolling = true;
                        for (OnWheelScrollListener listener : scrollingListeners) {
                            listener.onScrollingStarted(this);
                        }
                    }
                    // Steps truncate toward zero, and lastY advances only by whole rows, so the
                    // remainder carries over. For example, height 40 and dy 95 give 2 steps, lastY
                    // moves by 80, and 15 px carry over. Dragging down lowers the index.
                    int steps = (int) (dy / height);
                    lastY += steps * height;
                    setCurrentItem(currentItem - steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (itemHeight() > 0) {
                    // The touch y divided by the row height picks the row; y 130 with 40 px rows
                    // is row 3. Empty rows give -1 and are ignored.
                    int index = indexOfRow((int) (event.getY() / itemHeight()));
                    if (index >= 0) {
                        for (OnWheelClickedListener listener : clickingListeners) {
                            // Click listeners run before the selection changes, so they still see
                            // the old current item.
                            listener.onItemClicked(this, index);
                        }
                        setCurrentItem(index);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still reports the end of a scroll, so listeners always get a
                // matching finish.
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
