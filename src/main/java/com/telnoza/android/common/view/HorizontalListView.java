/*
 * Lays out every adapter item side by side in one row and scrolls that row horizontally by
 * changing the view's own scroll offset, not by moving the children. A data change only sets
 * dataChanged and requests layout. The next onMeasure then rebuilds all children through
 * fillChildren, and onLayout places them and recomputes maxScrollX. clamp keeps every scroll
 * position between 0 and that limit, and touches go through a GestureDetector whose drags, flings
 * and taps drive the shared Scroller and the item-click callback.
 */
package com.telnoza.android.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * 横向列表：所有项从左到右排开，左右拖动或快速滑动，点一项触发 OnItemClickListener。
 * 用于项数不多的横向列表（广告、优惠券）。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private boolean dataChanged;
    /**
     * Largest allowed scroll offset. onLayout sets it to the total child width minus the view
     * width, and it is never below 0.
     */
    private int maxScrollX;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    /**
     * Observer registered on the current adapter. It only marks the data as stale, so the rebuild
     * waits for the next measure pass.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling as soon as a finger lands. Returning true is needed, or
                // the detector ignores the rest of the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x. Dragging the finger left gives
                // a positive value, which raises scrollX and reveals items further right.
                scrollTo(clamp(getScrollX() + (int) distanceX), 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a leftward swipe has negative velocity but must
                // increase scrollX. The scroller's x range is bounded to 0..maxScrollX, and
                // computeScroll applies each step.
                scroller.fling(getScrollX(), 0, (int) -velocityX, 0, 0, maxScrollX, 0, 0);
                postInvalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Children are laid out in content coordinates, so the tap's x is shifted by the
                // scroll offset before hit testing. For example, a tap at x=50 with scrollX=300
                // tests content x=350.
                int x = (int) e.getX() + getScrollX();
                int y = (int) e.getY();
                Rect rect = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        // The child index equals the adapter position because fillChildren adds
                        // exactly one child per item, in order.
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Drops the old adapter's views so fillChildren cannot hand them to the new adapter as
        // convertView. It also starts the list scrolled to the left edge.
        removeAllViewsInLayout();
        scrollTo(0, 0);
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /** Rebuilds the item views, passing each old view back to the adapter as convertView. */
    private void fillChildren() {
        // Views are reused by position: old child i becomes the convertView for item i, and items
        // past the old count get null. The in-layout add and remove calls avoid requesting another
        // layout while measuring.
        int count = adapter == null ? 0 : adapter.getCount();
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i, i < old.length ? old[i] : null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(child, -1, params, true);
        }
        dataChanged = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children must exist before they can be measured, so a pending rebuild happens here
        // rather than in onLayout.
        if (dataChanged) {
            fillChildren();
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Width is unspecified, so each child takes its natural width. Height is capped by the
            // parent's size unless the parent leaves it unspecified.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // Without an exact height, the view is as tall as its tallest child; children 80 and 120
        // high give 120.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : maxHeight;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // For example, three 300-wide children in a 720-wide view end at left=900, so
        // maxScrollX=180; if the content fits, it is 0. Re-clamping the current offset keeps the
        // view in range after the content shrinks.
        maxScrollX = Math.max(0, left - (r - l));
        scrollTo(clamp(getScrollX()), 0);
    }

    private int clamp(int x) {
        return Math.max(0, Math.min(maxScrollX, x));
    }

    @Override
    public void computeScroll() {
        // Runs during drawing while a fling is active. Posting another invalidate keeps the
        // animation stepping until the scroller reports it is finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(clamp(scroller.getCurrX()), 0);
            postInvalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event even when a child handled it, so drags and taps also work
        // over clickable items.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= gestureDetector.onTouchEvent(ev);
        return handled;
    }
}
