/*
 * Lists reservation orders, each row showing shop name, state name, creation time and, depending
 * on the state, a second time. The state code picks the status colour and which time goes in
 * date1: state 1 and any other unknown code show the meal time, state 3 shows the cancel time in
 * red, and state 2 hides the shop block. Rows are reused through a Holder. Shop pictures load
 * through one Glide RequestManager created from the constructor's context.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.IndentBookList1Info;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

public class IndentListAdapter extends BaseAdapter {
    private Context context;
    private RequestManager glideRequest;
    private List<IndentBookList1Info.ListBean> listBeans;
    Boolean flag=false;

    public IndentListAdapter(Context context, List<IndentBookList1Info.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        glideRequest = Glide.with(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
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
        Holder viewHolder = null;
        // Inflate and cache child views only when no recycled row is offered.
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = View.inflate(context, R.layout.indent_item, null);
            viewHolder.pic = convertView.findViewById(R.id.pic);
            viewHolder.shopname = convertView.findViewById(R.id.shopname);
            viewHolder.date = convertView.findViewById(R.id.date);
            viewHolder.status = convertView.findViewById(R.id.status);
            viewHolder.pic1 = convertView.findViewById(R.id.pic1);
            viewHolder.shop = convertView.findViewById(R.id.shop);
            viewHolder.date1 = convertView.findViewById(R.id.date1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }

        viewHolder.shopname.setText(ChangeString.changedata(listBeans.get(position).getShopName()));
        viewHolder.status.setText(ChangeString.changedata(listBeans.get(position).getReserveStateName()));
        // Codes are compared as text after changedata, so only the exact strings "1", "2" and "3"
        // pick their branches.
        if (ChangeString.changedata(listBeans.get(position).getReserveState()).equals("1")) {
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.money));
            viewHolder.pic1.setImageResource(R.drawable.clock);
            // Replacing T with three spaces turns yyyy-MM-ddThh:mm into yyyy-MM-dd   hh:mm for
            // display.
            viewHolder.date.setText(ChangeString.changedata(listBeans.get(position).getCreateTime()).replace("T", "   "));
            viewHolder.date1.setText(ChangeString.changedata(listBeans.get(position).getMealTime()).replace("T", "   "));
            viewHolder.shop.setVisibility(View.VISIBLE);
        } else if (ChangeString.changedata(listBeans.get(position).getReserveState()).equals("2")) {
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.money));
            viewHolder.date.setText(ChangeString.changedata(listBeans.get(position).getCreateTime()).replace("T", "   "));
            viewHolder.pic1.setImageResource(R.drawable.clock);
            // No second time is set for state 2; the shop block is hidden instead.
            viewHolder.shop.setVisibility(View.GONE);
        } else if (ChangeString.changedata(listBeans.get(position).getReserveState()).equals("3")) {
            // State 3 alone uses the text_red1 colour, and it shows the cancel time in date1.
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.text_red1));
            viewHolder.pic1.setImageResource(R.drawable.clock);
            viewHolder.date.setText(ChangeString.changedata(listBeans.get(position).getCreateTime()).replace("T", "   "));
            viewHolder.date1.setText(ChangeString.changedata(listBeans.get(position).getCancelTime()).replace("T", "   "));
            viewHolder.shop.setVisibility(View.VISIBLE);
        } else {
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.money));
            viewHolder.pic1.setImageResource(R.drawable.clock);
            viewHolder.date.setText(ChangeString.changedata(listBeans.get(position).getCreateTime()).replace("T", "   "));
            viewHolder.date1.setText(ChangeString.changedata(listBeans.get(position).getMealTime()).replace("T", "   "));
            viewHolder.shop.setVisibility(View.VISIBLE);
        }
        if (!ChangeString.changedata(listBeans.get(position).getShopListImg()).equals("")) {
            // Loads the record's own value, while the emptiness test above runs on its changedata
            // form.
            glideRequest.load(listBeans.get(position).getShopListImg()).transform(new GlideRoundTransform(context, 0)).into(viewHolder.pic);
        } else {
            // Loading the placeholder through Glide rather than setImageResource also replaces any
            // request still pending on this recycled ImageView.
            glideRequest.load(R.drawable.orderpic).into(viewHolder.pic);
        }

        return convertView;
    }

    /**
     * Cached child views of one row, stored in its tag.
     */
    private static class Holder {
        public ImageView pic;
        public TextView shopname;
        public TextView date;
        public TextView status;
        public ImageView pic1;
        public LinearLayout shop;
        public TextView  date1;

    }
}
