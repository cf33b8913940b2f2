/*
 * Shows a list of plain strings in the order_item layout, one string per row in its order_shopname
 * text view. Row views are inflated only when no recycled view is given, and the text view is
 * cached in a Holder tag.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 订单日期选择
 */

public class OrderDataAdapter extends BaseAdapter {
    private List<String> listBeans;
    private Context context;
    PullToRefreshListView listView;

    public OrderDataAdapter(Context context, List<String> listBeans, PullToRefreshListView listView) {
        this.context = context;
        this.listBeans = listBeans;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than failing.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.order_item, null);
            holder.order_shopname = (TextView) convertView.findViewById(R.id.order_shopname);
            convertView.setTag(holder);
        } else {
            holder = (OrderDataAdapter.Holder) convertView.getTag();
        }
        // The string is shown exactly as given, so the caller must format it before building the
        // adapter.
        holder.order_shopname.setText(listBeans.get(position));
        return convertView;
    }

    private static class Holder {
        public TextView order_shopname;
    }
}
