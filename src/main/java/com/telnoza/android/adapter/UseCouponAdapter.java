/*
 * Shows each coupon used on an order as a use_coupon_item row with its name and its price as a
 * deduction. Values pass through ChangeString.changedata, and rows are reused through a Holder in
 * the view tag.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.OrderCompleFinishInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 订单详情中使用的优惠券：名称和面额
 */
public class UseCouponAdapter extends BaseAdapter {

    private Context context;
    private List<OrderCompleFinishInfo.DataBean.CouponListBean> listBeans;

    public UseCouponAdapter(Context context, List<OrderCompleFinishInfo.DataBean.CouponListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Needs a non-null list, though getCount treats null as empty.
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflated with a null parent, so layout parameters on the root of use_coupon_item are
            // not applied by inflation.
            convertView = View.inflate(context, R.layout.use_coupon_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.coupon_name);
            holder.price = (TextView) convertView.findViewById(R.id.coupon_price);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.name.setText(ChangeString.changedata(listBeans.get(position).getCouponName()));
        // A minus sign and the currency sign go before the price text, so the row reads as money
        // taken off the order.
        holder.price.setText("-¥" + ChangeString.changedata(listBeans.get(position).getCouponPrice()));
        return convertView;
    }

    private static class Holder {
        public TextView name;
        public TextView price;
    }
}
