/*
 * Supplies a list widget with rows that show only the name of each LineInfo, using a shared item
 * layout whose picture and switch are hidden on every bind. The constructor stores the caller's
 * list and context. getView inflates a row only when no recycled view is given, and caches the
 * row's child views in a Holder set as the view's tag.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.LineInfo;
import com.telnoza.android.view.SwitchView;

import java.util.List;

public class LinkRankAdapter extends BaseAdapter {
    private List<LineInfo> listBeans;
    private Context context;

    public LinkRankAdapter(Context context, List<LineInfo> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget draws no rows instead of failing.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        LinkRankAdapter.Holder holder;
        if (convertView == null) {
            holder = new LinkRankAdapter.Holder();
            convertView = View.inflate(context, R.layout.spiner_item_layout, null);
            holder.tv = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_pic = (ImageView) convertView.findViewById(R.id.tv_pic);
            holder.v_switch = (SwitchView) convertView.findViewById(R.id.v_switch);
            convertView.setTag(holder);
        } else {
            holder = (LinkRankAdapter.Holder) convertView.getTag();
        }
        // Both views are hidden on every bind, not just at inflation, so a recycled row never
        // shows them.
        holder.tv_pic.setVisibility(View.GONE);
        holder.v_switch.setVisibility(View.GONE);
        holder.tv.setText(listBeans.get(position).getName());
        return convertView;
    }

    private static class Holder {
        public TextView tv;
        public ImageView tv_pic;
        public SwitchView v_switch;
    }
}
