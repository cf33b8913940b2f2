/*
 * Supplies the rows of a discount list built from SelShopDiscountListBean items, each row showing
 * the item's title beside an icon picked by its type. The list is held by reference as passed to
 * the constructor, and a null list counts as empty. Rows follow the view-holder pattern: a
 * recycled view carries its Holder in its tag, so the findViewById lookups run only when a row is
 * first inflated.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.ShopListInfo;

import java.util.List;

/**
 * 优惠类型
 */
public class OrderPulneAdapter extends BaseAdapter {

    private Context context;
    private List<ShopListInfo.ListBean.SelShopDiscountListBean> shopDiscountBeans;

    public OrderPulneAdapter(Context context, List<ShopListInfo.ListBean.SelShopDiscountListBean> shopDiscountBeans) {
        this.context = context;
        this.shopDiscountBeans = shopDiscountBeans;
    }

    @Override
    public int getCount() {
        // A null list yields 0 rows, so no row is requested from it.
        return shopDiscountBeans == null ? 0 : shopDiscountBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return shopDiscountBeans.get(position);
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
            convertView = View.inflate(context, R.layout.plues_item, null);
            holder.order_plue_pic = (ImageView) convertView.findViewById(R.id.order_plue_pic);
            holder.order_plue_message = (TextView) convertView.findViewById(R.id.order_plue_message);
            holder.order_up = (ImageView) convertView.findViewById(R.id.order_up);
            holder.order_plue = (LinearLayout) convertView.findViewById(R.id.order_plue);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }


        holder.order_plue_message.setText(shopDiscountBeans.get(position).getTitle());

        //判断显示类型

        switch (shopDiscountBeans.get(position).getType()) {
            // Type 1 shows the orderplue icon and type 2 the ordersell icon; the title above is
            // set for every type.
            case 1:
                holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                break;
            case 2:
                holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                break;
        }

        return convertView;
    }


    /**
     * Caches the child views of one inflated plues_item row so a recycled row skips the
     * findViewById lookups.
     */
    private static class Holder {
        ImageView order_plue_pic;
        TextView order_plue_message;
        ImageView order_up;
        LinearLayout order_plue;
    }


}
