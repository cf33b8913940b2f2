/*
 * Lays the first child out at the row's full width and the remaining children one after another to
 * its right, outside the visible area. It then scrolls the whole row horizontally to reveal them.
 * onMeasure sums the menu widths into menuWidth, which bounds every drag and snap.
 * onInterceptTouchEvent claims a horizontal drag from the children, and onTouchEvent follows it.
 * Releasing starts a Scroller animation that computeScroll advances frame by frame.
 */
package com.telnoza.android.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单行：第一个子 View 是内容，其余子 View 是排在内容右边的菜单；左滑露出菜单，过半松手展开，否则收回。
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * The platform's minimum finger travel before a move counts as a drag, scaled for the screen.
     */
    private final int touchSlop;
    private final Scroller scroller;
    /**
     * Total width of all menu children, recomputed on each measure. The scroll position is always
     * kept between 0 and this value.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    /**
     * Finger x at the previous event, so each move scrolls by the change since the last one rather
     * than since the touch-down.
     */
    private float lastX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no children, the row measures 0 high and no menu is sized.
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A menu with a positive fixed width gets exactly that width. MATCH_PARENT or
            // WRAP_CONTENT lets the menu measure itself freely.
            int menuSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Each menu is forced to the content's height, so menu items always match the row
            // height.
            menu.measure(menuSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit side by side starting at x 0. With content 1080 wide and two menus of
            // 200 each, the menus occupy 1080–1280 and 1280–1480, and menuWidth is 400.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A move must pass the slop and be more horizontal than vertical. Vertical swipes
                // stay with the scrolling parent, and taps still reach the children.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    // Stops the parent list from taking over once this row has claimed the
                    // horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX. With scrollX 50, lastX 300 and the finger
                // now at 280, the target is 70.
                int target = (int) (getScrollX() + lastX - ev.getX());
                // Clamped so the drag can neither pull content right of its rest position nor
                // reveal past the last menu.
                scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps by halfway. With menuWidth 400, releasing at scrollX 250 opens fully, and
                // releasing at 150 closes.
                smoothTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothTo(int x) {
        // A fixed 200 ms animation from the current offset to x. invalidate makes the view redraw
        // so that computeScroll runs.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs. Each step scrolls and requests another frame
        // until it ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * 不带动画地立即收起菜单。
     */
    public void quickClose() {
        // Aborting first stops a running snap animation from moving the row again after it is
        // closed.
        scroller.abortAnimation();
        scrollTo(0, 0);
    }
}
