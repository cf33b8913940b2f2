/*
 * ListView that draws the current section's header pinned at its top. It takes scroll events
 * itself and forwards them to any listener the caller set. On each scroll it asks the adapter
 * which section the first item belongs to. It gets and measures that section's header view when
 * the section or view type changes, and computes an upward offset as the next section header
 * approaches. dispatchDraw then paints the pinned header over the children at that offset. Pinning
 * works only with an adapter that implements PinnedSectionedHeaderAdapter.
 */
package com.telnoza.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组标题悬停的列表：当前分组的标题固定画在顶部，下一个标题到来时把它顶上去。
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    public interface PinnedSectionedHeaderAdapter {
        boolean isSectionHeader(int position);

        int getSectionForPosition(int position);

        View getSectionHeaderView(int section, View convertView, ViewGroup parent);

        int getSectionHeaderViewType(int section);

        int getCount();
    }

    private OnScrollListener mOnScrollListener;
    private PinnedSectionedHeaderAdapter mAdapter;
    private View mCurrentHeader;
    private int mCurrentHeaderViewType = 0;
    /**
     * -1 matches no real section; together with a null header it forces a fresh header view on the
     * first scroll.
     */
    private int mCurrentSection = -1;
    /**
     * Zero or negative: the distance from the top at which the pinned header is drawn.
     */
    private float mHeaderOffset;

    public PinnedHeaderListView(Context context) {
        super(context);
        // Registers on the superclass directly, because the overridden setOnScrollListener only
        // stores a listener to forward to.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Other adapters still show their rows but pin nothing. The cached header and section are
        // reset, so nothing from the old adapter is drawn.
        mAdapter = adapter instanceof PinnedSectionedHeaderAdapter ? (PinnedSectionedHeaderAdapter) adapter : null;
        mCurrentHeader = null;
        mCurrentSection = -1;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // 自己要听滚动，调用方的监听器由这里转发
        mOnScrollListener = l;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // Positions are adapter positions, so list header views are subtracted. While those
        // headers are visible the value is negative, and nothing is pinned.
        int position = firstVisibleItem - getHeaderViewsCount();
        if (mAdapter == null || mAdapter.getCount() == 0 || position < 0 || visibleItemCount == 0) {
            mCurrentHeader = null;
            mHeaderOffset = 0f;
            return;
        }
        int section = mAdapter.getSectionForPosition(position);
        int viewType = mAdapter.getSectionHeaderViewType(section);
        if (mCurrentHeader == null || viewType != mCurrentHeaderViewType || section != mCurrentSection) {
            // The old header view is offered for reuse only when its view type matches.
            mCurrentHeader = mAdapter.getSectionHeaderView(section, viewType == mCurrentHeaderViewType ? mCurrentHeader : null, this);
            mCurrentHeaderViewType = viewType;
            mCurrentSection = section;
            measureHeader();
        }
        mHeaderOffset = 0f;
        // 下一个标题顶到当前悬停标题时，悬停标题跟着上移
        for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
            int p = i - getHeaderViewsCount();
            if (p > position && p < mAdapter.getCount() && mAdapter.isSectionHeader(p)) {
                View next = getChildAt(i - firstVisibleItem);
                if (next != null && next.getTop() < mCurrentHeader.getMeasuredHeight()) {
                    // Example: with a 40px pinned header and the next header's top at 25px, the
                    // offset is -15, which pushes the pinned header up.
                    mHeaderOffset = next.getTop() - mCurrentHeader.getMeasuredHeight();
                }
                // Only the first later header counts; the search ends there even when that header
                // is still below the pinned one.
                break;
            }
        }
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    private void measureHeader() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY);
        int heightSpec;
        ViewGroup.LayoutParams lp = mCurrentHeader.getLayoutParams();
        // A fixed positive height is used exactly. Wrap and match values fall to UNSPECIFIED,
        // which gives the view's natural height.
        if (lp != null && lp.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        mCurrentHeader.measure(widthSpec, heightSpec);
        mCurrentHeader.layout(0, 0, mCurrentHeader.getMeasuredWidth(), mCurrentHeader.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mCurrentHeader == null) {
            return;
        }
        // Re-measures when the list width has changed, e.g. when the header was measured before
        // layout while getWidth() was still 0.
        if (mCurrentHeader.getMeasuredWidth() != getWidth() - getPaddingLeft() - getPaddingRight()) {
            measureHeader();
        }
        int saveCount = canvas.save();
        // Shifts the canvas by the left padding and the offset, then clips to the measured header
        // height.
        canvas.translate(getPaddingLeft(), mHeaderOffset);
        canvas.clipRect(0, 0, getWidth(), mCurrentHeader.getMeasuredHeight());
        mCurrentHeader.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
