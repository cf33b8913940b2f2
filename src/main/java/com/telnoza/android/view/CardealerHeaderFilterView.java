/*
 * Adds a CardealFilterView as a ListView header and relays its clicks to RxBus as this class's own
 * events. getView builds and adds the bar, then subscribes to its clicks. While that subscription
 * lives, the bar stops posting its own events.
 */
package com.telnoza.android.view;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.ListView;

import com.telnoza.android.util.AndroidUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 列表里的筛选栏头部（作为最后一个 header 加入）。订阅期间，点选项会发出
 * ClickEvent（滑到悬停位置）和 CheckedChangeEvent（position 为选项 id）。
 */
public class CardealerHeaderFilterView extends HeaderViewInterface<Object> {

    public static class ClickEvent {
    }

    public static class CheckedChangeEvent {
        public int position;

        public CheckedChangeEvent(int position) {
            this.position = position;
        }
    }

    private CardealFilterView mFilterView;
    private Subscription mSub;

    public CardealerHeaderFilterView(Activity context) {
        super(context);
    }

    @Override
    protected void getView(Object data, ListView listView) {
        mFilterView = new CardealFilterView(mContext);
        // Uses AbsListView.LayoutParams because the bar sits inside a ListView as a header.
        mFilterView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        listView.addHeaderView(mFilterView);
        setObservable();
    }

    public void setObservable() {
        // Keeps a single live subscription; after getMsub().unsubscribe(), a later call subscribes
        // again. getView must run first, since mFilterView is read here.
        if (mSub != null && !mSub.isUnsubscribed()) {
            return;
        }
        mSub = mFilterView.clicks().subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer id) {
                // For each click, ClickEvent is posted before CheckedChangeEvent.
                AndroidUtils.getRxBus().post(new ClickEvent());
                AndroidUtils.getRxBus().post(new CheckedChangeEvent(id));
            }
        });
    }

    public Subscription getMsub() {
        return mSub;
    }

    public CardealFilterView getmFilterView() {
        return mFilterView;
    }
}
