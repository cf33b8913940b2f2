/*
 * Shows each string of the given list as one text_choose_item row, with its text passed through
 * ChangeString.changedata and rows reused through a Holder stored in the view tag.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 简单文字列表：每个字符串一行（列表由调用方持有并追加）
 */
public class ListAdapter extends BaseAdapter {

    /**
     * Held by reference; getCount treats null as empty, but getItem and getView need a non-null
     * list.
     */
    private List<String> list;
    private Context context;

    public ListAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflated only for a new row; recycled rows reuse the TextView found here.
            convertView = View.inflate(context, R.layout.text_choose_item, null);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.tv.setText(ChangeString.changedata(list.get(position)));
        return convertView;
    }

    private static class Holder {
        public TextView tv;
    }
}
