/*
 * Caches the child views of a RecyclerView row by id in a SparseArray. A view that has been found
 * is looked up with findViewById only once per holder and is returned cast to the type the caller
 * expects.
 */
package com.telnoza.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 行视图缓存：按 id 找到的子视图只找一次。
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
