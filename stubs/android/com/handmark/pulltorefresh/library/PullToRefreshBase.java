// Stand-in for the PullToRefresh library's PullToRefreshBase: a vertical layout of header, content view and footer that calls OnRefreshListener2 on a pull past the threshold.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements ILoadingLayout {

    public enum Mode { DISABLED, PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private final boolean built;
    private final int threshold;
    private final int touchSlop;
    private Mode mode = Mode.PULL_DOWN_TO_REFRESH;
    private OnRefreshListener2<T> listener;
    private CharSequence pullLabel = "下拉刷新";
    private CharSequence releaseLabel = "松开即可刷新";
    private CharSequence lastUpdatedLabel;
    private float downY;
    private int pulling; // 1 = 下拉, -1 = 上拉, 0 = 无
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = label(context);
        footer = label(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        built = true;
    }

    private static TextView label(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return refreshableView;
    }

    /** Children declared in XML go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // For content that is not a ViewGroup, or that is an AdapterView, this stub adds the child
        // to this layout instead, whereas the library throws UnsupportedOperationException.
        if (built && refreshableView instanceof ViewGroup && !(refreshableView instanceof AdapterView)) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return this;
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        lastUpdatedLabel = label;
    }

    @Override
    public void setPullLabel(CharSequence label) {
        pullLabel = label;
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        releaseLabel = label;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        pulling = 0;
        // The bars collapse at once here, while the library scrolls them back with an animation.
        setHeight(header, 0);
        setHeight(footer, 0);
    }

    private boolean allows(int direction) {
        if (direction > 0) {
            return mode == Mode.BOTH || mode == Mode.PULL_DOWN_TO_REFRESH;
        }
        return mode == Mode.BOTH || mode == Mode.PULL_UP_TO_REFRESH;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && allows(1) && isReadyForPullStart()) {
                    pulling = 1;
                } else if (dy < -touchSlop && allows(-1) && isReadyForPullEnd()) {
                    pulling = -1;
                }
                break;
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pulling == 0 || refreshing) {
            return super.onTouchEvent(ev);
        }
        int distance = (int) Math.max(0, (ev.getY() - downY) * pulling / 2);
        TextView bar = pulling > 0 ? header : footer;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                bar.setText(withLastUpdated(distance >= threshold ? releaseLabel : pullLabel));
                setHeight(bar, distance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getAction() == MotionEvent.ACTION_UP && distance >= threshold) {
                    startRefresh(pulling, bar);
                } else {
                    onRefreshComplete();
                }
                return true;
        }
        return true;
    }

    private void startRefresh(int direction, TextView bar) {
        refreshing = true;
        // The refreshing text is fixed here, whereas the library's ILoadingLayout also has
        // setRefreshingLabel to change it.
        bar.setText(withLastUpdated("正在加载..."));
        setHeight(bar, threshold);
        if (listener != null) {
            if (direction > 0) {
                listener.onPullDownToRefresh(this);
            } else {
                listener.onPullUpToRefresh(this);
            }
        }
    }

    private CharSequence withLastUpdated(CharSequence text) {
        return TextUtils.isEmpty(lastUpdatedLabel) ? text : text + "\n" + lastUpdatedLabel;
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }
}
