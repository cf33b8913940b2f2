// Stand-in for the PullToRefresh library's PullToRefreshScrollView (with the fork's PullScrollViewListener for scroll changes).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public interface PullScrollViewListener {
        void onScrollChanged(PullToRefreshScrollView refreshView, int l, int t, int oldl, int oldt);
    }

    private PullScrollViewListener scrollListener;

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullScrollViewListener(PullScrollViewListener listener) {
        scrollListener = listener;
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // The attrs argument is ignored here, while the library passes it to its ScrollView and
        // gives that view an id.
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                if (scrollListener != null) {
                    scrollListener.onScrollChanged(PullToRefreshScrollView.this, l, t, oldl, oldt);
                }
            }
        };
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollVertically(1);
    }
}
