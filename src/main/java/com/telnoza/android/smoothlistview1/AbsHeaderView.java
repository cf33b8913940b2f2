package com.telnoza.android.smoothlistview1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

/**
 * 列表头部基类：有数据时由子类生成头部并加到 ListView 上。
 */
public abstract class AbsHeaderView<T> {

    protected Activity mActivity;
    protected LayoutInflater mInflate;
    protected T mEntity;

    public AbsHeaderView(Activity activity) {
        mActivity = activity;
        mInflate = LayoutInflater.from(activity);
    }

    /**
     * 数据为空或是空列表时不加头部，返回 false。
     */
    public boolean fillView(T entity, ListView listView) {
        if (entity == null) {
            return false;
        }
        if (entity instanceof List && ((List) entity).size() == 0) {
            return false;
        }
        mEntity = entity;
        getView(entity, listView);
        return true;
    }

    protected abstract void getView(T entity, ListView listView);
}
