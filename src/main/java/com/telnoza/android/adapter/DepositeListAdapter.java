/*
 * Lists balance withdrawal records, one row per BalanceWithdrawInfo.ListBean, reusing rows through
 * a Holder kept in the view's tag. Each bind shows the date part of the apply time, the status
 * name and the amount in yuan. A null list shows no rows.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.BalanceWithdrawInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

public class DepositeListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so the adapter reads the caller's list rather than a copy.
     */
    List<BalanceWithdrawInfo.ListBean> listBeans;

    public DepositeListAdapter(Context context, List<BalanceWithdrawInfo.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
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
        Holder holder = null;
        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // tagged Holder.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.deposite_list_item, null);
            holder.message = (TextView) convertView.findViewById(R.id.message);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.money = (TextView) convertView.findViewById(R.id.money);
            holder.status = (TextView) convertView.findViewById(R.id.status);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }
        String time = new ChangeString().changedata(listBeans.get(position).getApply_InTime());
        // Only the text before the first 'T' is shown, so yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd.
        // Without a 'T' the date is blanked so a recycled row does not keep the old one.
        if (time.contains("T")) {
            String[] times = time.split("T");
            holder.date.setText(times[0]);
        } else {
            holder.date.setText("");
        }
        holder.status.setText(new ChangeString().changedata(listBeans.get(position).getStatusName()));
        // The amount is widened to double before formatting, and "元" (yuan) is appended.
        holder.money.setText(new ChangeString().changedata((double) listBeans.get(position).getApply_Amount()) + "元");
        return convertView;
    }

    private static class Holder {
        public TextView message;
        public TextView date;
        public TextView money;
        public TextView status;
    }
}
