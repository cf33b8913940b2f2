/*
 * Adds pull-to-refresh and load-more to a ListView. Touch moves resize the header text through its
 * layout params. On release the header either snaps to the full header height and calls onRefresh,
 * or collapses to 0. Load-more starts from a footer click, or when scrolling stops with the footer
 * last visible. The refreshing and loading flags block new triggers until the caller calls
 * stopRefresh or stopLoadMore.
 */
package com.telnoza.android.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 带下拉刷新头和加载更多脚的 ListView。刷新头是第 0 个 header，调用方加的头部从位置 1 开始。
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {

    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnSmoothScrollListener extends OnScrollListener {
        void onSmoothScrolling(View view);
    }

    /**
     * 手指移动的距离除以它才是刷新头被拉开的高度
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * Raw Y of the previous touch event; -1 means no gesture is in progress.
     */
    private float mLastY = -1;
    /**
     * The caller's scroll listener; the view itself stays registered with the platform and
     * forwards to it.
     */
    private OnScrollListener mScrollListener;
    private ISmoothListViewListener mListViewListener;

    private TextView mHeaderText;
    /**
     * Pull distance in pixels needed to trigger a refresh, and also the height the header holds
     * while refreshing.
     */
    private int mHeaderHeight;
    private TextView mFooterText;

    private boolean mEnableRefresh = true;
    private boolean mRefreshing = false;
    private boolean mEnableLoadMore = true;
    private boolean mLoading = false;

    public SmoothListView(Context context) {
        super(context);
        init(context);
    }

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmoothListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Goes to super because setOnScrollListener is overridden to only store the caller's
        // listener. Without this the view would get no scroll callbacks, and load-more on idle
        // would never fire.
        super.setOnScrollListener(this);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);

        LinearLayout header = new LinearLayout(context);
        mHeaderText = new TextView(context);
        mHeaderText.setGravity(Gravity.CENTER);
        mHeaderText.setText("下拉刷新");
        // The text starts at height 0, so the header takes no space until it is pulled.
        header.addView(mHeaderText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(header, null, false);

        LinearLayout footer = new LinearLayout(context);
        mFooterText = new TextView(context);
        mFooterText.setGravity(Gravity.CENTER);
        mFooterText.setText("查看更多");
        footer.addView(mFooterText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        mFooterText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);
    }

    public void setRefreshEnable(boolean enable) {
        mEnableRefresh = enable;
        // Disabling also ends any refresh in progress and hides the header.
        if (!enable) {
            mRefreshing = false;
            setHeaderHeight(0);
        }
    }

    public void setLoadMoreEnable(boolean enable) {
        mEnableLoadMore = enable;
        mFooterText.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        mListViewListener = listener;
    }

    /**
     * Must be called once the refresh work ends; until then pulls are ignored and the header stays
     * open.
     */
    public void stopRefresh() {
        mRefreshing = false;
        mHeaderText.setText("下拉刷新");
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        mLoading = false;
        mFooterText.setText("查看更多");
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    /**
     * Reads the height from the layout params, not the measured height, because that is where the
     * drag state is kept.
     */
    private int getVisibleHeaderHeight() {
        return mHeaderText.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderText.getLayoutParams();
        // Negative heights from upward drags are clamped to 0.
        lp.height = Math.max(height, 0);
        mHeaderText.setLayoutParams(lp);
    }

    private void startLoadMore() {
        // Drops repeated triggers, such as a footer click while a load started by an idle scroll
        // is still running.
        if (!mEnableLoadMore || mLoading || mListViewListener == null) {
            return;
        }
        mLoading = true;
        mFooterText.setText("正在加载...");
        mListViewListener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds the start point if an event arrives while no gesture is recorded.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Resizes only at the top of the list, and only when pulling down or when the
                // header is already partly open, so an upward move shrinks it back.
                if (mEnableRefresh && !mRefreshing && getFirstVisiblePosition() == 0
                        && (getVisibleHeaderHeight() > 0 || deltaY > 0)) {
                    // Finger travel is divided by 1.8: moving 90px down adds 50px of header.
                    setHeaderHeight((int) (getVisibleHeaderHeight() + deltaY / OFFSET_RADIO));
                    mHeaderText.setText(getVisibleHeaderHeight() >= mHeaderHeight ? "松开刷新数据" : "下拉刷新");
                    // Pins the list to its first row so the drag grows the header instead of
                    // scrolling the list.
                    setSelection(0);
                }
                if (mScrollListener instanceof OnSmoothScrollListener) {
                    ((OnSmoothScrollListener) mScrollListener).onSmoothScrolling(this);
                }
                break;
            default:
                // UP, CANCEL and every other action end the gesture.
                mLastY = -1;
                if (mEnableRefresh && !mRefreshing && getFirstVisiblePosition() == 0) {
                    // 拉过刷新头的高度才刷新，否则收回
                    if (getVisibleHeaderHeight() >= mHeaderHeight && mListViewListener != null) {
                        // For example, with a 120px threshold, a release at 130px snaps the header
                        // back to 120px and refreshes, while a release at 100px takes the else
                        // branch and collapses it.
                        mRefreshing = true;
                        mHeaderText.setText("正在刷新...");
                        setHeaderHeight(mHeaderHeight);
                        mListViewListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        // Always passed on so that normal list scrolling and clicks still work.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
        // 停在最后一行（加载更多脚）时加载下一页
        if (scrollState == SCROLL_STATE_IDLE && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == getCount() - 1) {
            // For example, one header, one footer and five rows give a count of 7, and the load
            // starts when position 6, the last footer, is the last visible. The count check keeps
            // a list with no data rows from loading.
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
