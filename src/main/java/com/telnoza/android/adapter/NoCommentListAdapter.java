/*
 * Lists orders that are waiting for a comment. Each row shows a shop picture, the order price, the
 * shop name and the creation time, plus a 晒一晒 button that opens ShowActivity for that order. A
 * single Glide RequestManager made in the constructor loads every row image. Rows are inflated
 * only when no recycled view is given, and their child views are cached in a Holder tag.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.UserCritiqueListModel;
import com.telnoza.android.ui.mine.ShowActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

/**
 * 未评论列表适配器
 */

public class NoCommentListAdapter extends BaseAdapter {
    private List<UserCritiqueListModel.ListBean> listBeans;
    private Context context;
    private RequestManager glideRequest;

    public NoCommentListAdapter(Context context, List<UserCritiqueListModel.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        this.glideRequest = Glide.with(context);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.comment_item, null);
            holder.comment_pic = (ImageView) convertView.findViewById(R.id.comment_pic);
            holder.comment_price = (TextView) convertView.findViewById(R.id.comment_price);
            holder.comment_date = (TextView) convertView.findViewById(R.id.comment_date);
            holder.comment_shopname = (TextView) convertView.findViewById(R.id.comment_shopname);
            holder.comment_status = (TextView) convertView.findViewById(R.id.comment_status);
            convertView.setTag(holder);
        } else {
            holder = (NoCommentListAdapter.Holder) convertView.getTag();
        }
        // A value that is empty after changedata falls back to the bundled orderpic drawable, so a
        // row always gets a new image instead of keeping a recycled one.
        if (!ChangeString.changedata(listBeans.get(position).getImgUrl()).equals("")) {
            glideRequest.load(listBeans.get(position).getImgUrl()).transform(new GlideRoundTransform(context, 0)).into(holder.comment_pic);
        } else {
            glideRequest.load(R.drawable.orderpic).into(holder.comment_pic);
        }
        holder.comment_price.setText("¥ " + ChangeString.changedata(listBeans.get(position).getOrderPrice()));
        holder.comment_shopname.setText(ChangeString.changedata(listBeans.get(position).getShopName()));
        // Every "T" becomes a space, so a timestamp of the form "A T B" displays as "A B".
        holder.comment_date.setText(ChangeString.changedata(listBeans.get(position).getCreateTime()).replace("T", " "));
        // The button's text, color and background are reset on each bind, so a recycled row always
        // shows the same button style.
        holder.comment_status.setText("晒一晒");
        holder.comment_status.setTextColor(context.getResources().getColor(R.color.money));
        holder.comment_status.setBackgroundResource(R.drawable.comment_status);
        // A new listener replaces the old one on each bind. It captures this call's final
        // position, so a recycled row opens the activity for the item it now shows.
        holder.comment_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowActivity.class);
                // ShowActivity receives the comment id, the order id and the shop id as string
                // extras under the keys id, orderid and shopid.
                intent.putExtra("id", ChangeString.changedata(listBeans.get(position).getId()));
                intent.putExtra("orderid", ChangeString.changedata(listBeans.get(position).getOrderId()));//订单id
                intent.putExtra("shopid", ChangeString.changedata(listBeans.get(position).getShopId()));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private static class Holder {
        public ImageView comment_pic;
        public TextView comment_price;
        public TextView comment_date;
        public TextView comment_shopname;
        public TextView comment_status;
    }
}
