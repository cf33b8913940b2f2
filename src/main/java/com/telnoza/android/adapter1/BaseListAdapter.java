/*
 * Keeps items in its own mList, filled by copying from the list given to the constructor or to
 * addALL, and gives subclasses a shared LayoutInflater for getView.
 */
package com.telnoza.android.adapter1;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器基类：持有数据列表和 LayoutInflater，子类只写 getView。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<>();

    public BaseListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null list leaves mList empty.
     */
    public BaseListAdapter(Context context, List<T> list) {
        this(context);
        if (list != null) {
            mList.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clearAll() {
        // The view is not told of the change here; a caller redraws with notifyDataSetChanged
        // after clearAll or addALL.
        mList.clear();
    }

    public void addALL(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }
}
