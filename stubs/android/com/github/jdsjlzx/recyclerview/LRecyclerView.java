// Stand-in for LRecyclerView's LRecyclerView: a RecyclerView with a pull-down refresh header, a load-more footer and scroll callbacks.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }

    private static final int IDLE = 0, LOADING = 1, NO_MORE = 2, NET_ERROR = 3;

    private final TextView header;
    private final TextView footer;
    private final int threshold;
    private LRecyclerViewAdapter adapter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnNetWorkErrorListener netWorkErrorListener;
    private LScrollListener scrollListener;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    private String noNetWorkHint = "网络不给力，点击重试";
    private boolean refreshing;
    private int footerState = IDLE;
    private int countAtStart;
    private float lastY = -1;
    private int scrolledX, scrolledY;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = bar(context, 0);
        footer = bar(context, threshold * 2 / 3);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (footerState == NET_ERROR && netWorkErrorListener != null) {
                    setFooterState(LOADING);
                    netWorkErrorListener.reload();
                    countAtStart = innerCount();
                }
            }
        });
    }

    private static TextView bar(Context context, int height) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return tv;
    }

    public void setAdapter(LRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(header, footer);
        super.setAdapter(adapter);
    }

    /**
     * The indicatorColor argument is ignored here because the header is plain text, whereas the
     * library uses it to colour its refresh indicator.
     */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        header.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        header.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /**
     * The indicatorColor argument is ignored here, whereas the library uses it to colour the
     * footer's loading indicator.
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        footer.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        footer.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        loadingHint = loading;
        noMoreHint = noMore;
        noNetWorkHint = noNetWork;
        setFooterState(footerState);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Also puts the footer into its network-error state; a tap on it calls reload(). */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        netWorkErrorListener = listener;
        setFooterState(NET_ERROR);
    }

    public void setLScrollListener(LScrollListener listener) {
        scrollListener = listener;
    }

    public void setNoMore(boolean noMore) {
        setFooterState(noMore ? NO_MORE : IDLE);
    }

    /** Shows the refresh header and calls onRefresh(). */
    public void refresh() {
        if (refreshListener == null || refreshing) {
            return;
        }
        refreshing = true;
        setFooterState(IDLE);
        header.setText("正在刷新...");
        setHeaderHeight(threshold);
        scrollToPosition(0);
        refreshListener.onRefresh();
        countAtStart = innerCount();
    }

    /** Ends a refresh or a load; a load that added fewer than pageSize items means no more pages. */
    public void refreshComplete(int pageSize) {
        boolean wasLoading = refreshing || footerState == LOADING;
        refreshing = false;
        setHeaderHeight(0);
        if (wasLoading) {
            setFooterState(innerCount() - countAtStart < pageSize ? NO_MORE : IDLE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private int innerCount() {
        return adapter == null ? 0 : adapter.getInnerItemCount();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = Math.max(0, height);
        header.setLayoutParams(lp);
    }

    private void setFooterState(int state) {
        footerState = state;
        footer.setText(state == LOADING ? loadingHint : state == NO_MORE ? noMoreHint : state == NET_ERROR ? noNetWorkHint : "");
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshListener == null || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = e.getRawY();
                }
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                int height = header.getLayoutParams().height;
                if (!canScrollVertically(-1) && (dy > 0 || height > 0)) {
                    setHeaderHeight(height + (int) (dy / 2));
                    header.setText(header.getLayoutParams().height >= threshold ? "释放立即刷新" : "下拉刷新");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (header.getLayoutParams().height >= threshold && e.getAction() == MotionEvent.ACTION_UP) {
                    refresh();
                } else {
                    setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledX += dx;
        scrolledY += dy;
        if (scrollListener != null) {
            if (dy > 0) {
                scrollListener.onScrollUp();
            } else if (dy < 0) {
                scrollListener.onScrollDown();
            }
            scrollListener.onScrolled(scrolledX, scrolledY);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(state);
        }
        // Here load more starts only under a LinearLayoutManager or one of its subclasses, while
        // the library also handles StaggeredGridLayoutManager.
        if (state == SCROLL_STATE_IDLE && loadMoreListener != null && !refreshing && footerState == IDLE
                && getLayoutManager() instanceof LinearLayoutManager && adapter != null
                && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
            setFooterState(LOADING);
            loadMoreListener.onLoadMore();
            countAtStart = innerCount();
        }
    }
}
