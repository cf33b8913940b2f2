/*
 * Renders balance-detail beans with the same row layout and holder pattern as the cloud activity
 * list. It reads the type name instead of an activity name for the middle field.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.JinBiDetailListInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 余额明细：每条 JinBiDetailListInfo.ListBean 一行 cloud_userdetail_item，显示日期、类型名和金额
 */
public class CloudDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list appear after
     * notifyDataSetChanged.
     */
    private List<JinBiDetailListInfo.ListBean> listBeans;
    public CloudDetailAdapter(Context context, List<JinBiDetailListInfo.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem still needs a non-null list.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly, so the position must be below getCount.
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder = null;
        // Inflated only when no row is recycled; the three text views are cached in the tag.
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = View.inflate(context, R.layout.cloud_userdetail_item, null);
            // Assigned without a cast, relying on the generic findViewById.
            viewHolder.date = convertView.findViewById(R.id.date);
            viewHolder.message = convertView.findViewById(R.id.message);
            viewHolder.money = convertView.findViewById(R.id.money);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }
        // Date and amount come already formatted from the bean and pass only through
        // ChangeString.changedata.
        viewHolder.date.setText(ChangeString.changedata(listBeans.get(position).getDTFormat()));
        viewHolder.money.setText(ChangeString.changedata(listBeans.get(position).getAmountFormat()));
        // The jinbi type name fills the middle field. All three fields are rewritten on each bind,
        // so recycled rows keep no old text.
        viewHolder.message.setText(ChangeString.changedata(listBeans.get(position).getJinbiTypeName()));
        return convertView;
    }

    private static class Holder {
        public TextView date;
        public TextView message;
        public TextView money;
    }
}
