/*
 * Base class for ListView header builders. It holds the Activity and its LayoutInflater, and
 * fillView stores the model and then lets the subclass's getView build the header into the given
 * ListView.
 */
package com.telnoza.android.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

public abstract class HeaderViewInterface<T> {

    protected Activity mContext;
    protected LayoutInflater mInflate;
    protected T mEntity;

    /**
     * Header 构造
     *
     * @param Context
     */
    public HeaderViewInterface(Activity Context) {
        this.mContext = Context;
        mInflate = LayoutInflater.from(Context);
    }

    /**
     * 绑定视图
     *
     * @param model
     * @return
     */
    @SuppressWarnings("unchecked")
    public boolean fillView(T model, ListView listView) {

        // A null model or an empty List skips getView and returns false, so no header is built;
        // any other model returns true.
        if (model == null) {
            return false;
        }
        if (model instanceof List && ((List) model).size() == 0) {
            return false;
        }
        mEntity = model;
        getView(model, listView);
        return true;
    }

    protected abstract void getView(T data, ListView listView);

}
