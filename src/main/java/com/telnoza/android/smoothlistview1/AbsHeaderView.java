/*
 * Passes the Activity to the superclass constructor and also keeps it in a field typed as
 * Activity, so subclasses need no cast.
 */
package com.telnoza.android.smoothlistview1;

import android.app.Activity;

import com.telnoza.android.view.HeaderViewInterface;

/**
 * 列表头部基类：就是 view.HeaderViewInterface，子类按 mActivity 取 Activity。
 */
public abstract class AbsHeaderView<T> extends HeaderViewInterface<T> {

    protected Activity mActivity;

    public AbsHeaderView(Activity activity) {
        super(activity);
        mActivity = activity;
    }
}
