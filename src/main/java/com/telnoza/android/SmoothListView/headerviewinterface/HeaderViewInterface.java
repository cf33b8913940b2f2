/*
 * Base class for header views: fillView rejects a null entity or an empty List, otherwise stores
 * it and hands it with the ListView to the subclass's getView, returning whether anything was
 * filled.
 */
package com.telnoza.android.SmoothListView.headerviewinterface;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

/**
 * 头部视图接口
 */
public abstract class HeaderViewInterface<T> {

    protected Activity mContext;
    protected LayoutInflater mInflate;
    protected T mEntity;


    public HeaderViewInterface(Activity context) {
        mContext = context;
        mInflate = LayoutInflater.from(mContext);
    }

    /**
     * 如果List容器中，Bean中 headerview size >0,有数据这填充到header里面
     */
    public boolean fillView(T entity, ListView view) {
        if (entity == null) {
            return false;
        } else if (entity instanceof List && ((List) entity).size() == 0) {
            return false;
        } else {
            // mEntity is set before getView runs, so the subclass can read the stored entity while
            // building the header.
            mEntity = entity;
            getView(entity, view);
            return true;
        }
    }


    protected abstract void getView(T entity, ListView view);
}
