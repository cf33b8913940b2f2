/*
 * Shows a user's coupons as rows, reusing each inflated row through a Holder kept in the view's
 * tag. Each bind fills the brand, shop, shop type, minimum spend and validity dates. Type 1 shows
 * a fixed amount, and other types show a discount scale. A used coupon takes precedence over an
 * expired one, and the text, colour and background are chosen for each of the three states.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.CouponListInfo;
import com.telnoza.android.util.ChangeString;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class EcouponList1Adapter extends BaseAdapter {
    private Context context;
    private List<CouponListInfo.ListBean> listBeans;
    private ImageLoader loader;

    public EcouponList1Adapter(Context context, List<CouponListInfo.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        loader = ImageLoader.getInstance();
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
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.ecoupon_item1, null);
            holder.ecoupon_shopared = (TextView) convertView.findViewById(R.id.ecoupon_shopared);
            holder.ecoupon_shopaddress = (TextView) convertView.findViewById(R.id.ecoupon_shopaddress);
            holder.ecoupon_shopname = (TextView) convertView.findViewById(R.id.ecoupon_shopname);
            holder.ecoupon_shopmoney = (TextView) convertView.findViewById(R.id.ecoupon_shopmoney);
            holder.ecoupon_time = (TextView) convertView.findViewById(R.id.ecoupon_time);
            holder.ecoupon_usertype = (TextView) convertView.findViewById(R.id.ecoupon_usertype);
            holder.ecoupon_isuse = (TextView) convertView.findViewById(R.id.ecoupon_isuse);
            holder.ecoupon_isuse_layout = (RelativeLayout) convertView.findViewById(R.id.ecoupon_isuse_layout);
            holder.layout_bg = (LinearLayout) convertView.findViewById(R.id.layout_bg);
            holder.zheunit = (TextView) convertView.findViewById(R.id.zheunit);
            holder.ecoupon_use_layout = (RelativeLayout) convertView.findViewById(R.id.ecoupon_use_layout);
            holder.priceunit = (TextView) convertView.findViewById(R.id.priceunit);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.ecoupon_shopname.setText("【" + new ChangeString().changedata(listBeans.get(position).getShopBrandName()) + "】");
        holder.ecoupon_shopaddress.setText(new ChangeString().changedata(listBeans.get(position).getShopName()));
        // The (int) cast drops any fraction, so a minimum of 99.5 shows as "满99可使用", meaning
        // usable once spending reaches 99.
        holder.ecoupon_usertype.setText("满" + (int) listBeans.get(position).getMinConsumption() + "可使用");
        holder.ecoupon_shopared.setText(new ChangeString().changedata(listBeans.get(position).getShopTypeName()));
        // Turning 'T' into a space and '-' into '.' maps yyyy-MM-ddTHH:mm:ss to yyyy.MM.dd
        // HH:mm:ss. The split on a space below then keeps just yyyy.MM.dd.
        String startime = new ChangeString().changedata(listBeans.get(position).getStartTime()).replace("T", " ").replace("-", ".");
        String endtime = new ChangeString().changedata(listBeans.get(position).getEndTime()).replace("T", " ").replace("-", ".");
        // Type 1 shows the fixed amount as a whole number with the price unit. Any other type
        // shows the discount scale with the zheunit label, and the unused unit is hidden.
        if (listBeans.get(position).getType() == 1) {
            holder.ecoupon_shopmoney.setText((int) listBeans.get(position).getSetAmount() + "");
            holder.priceunit.setVisibility(View.VISIBLE);
            holder.zheunit.setVisibility(View.GONE);
        } else {
            holder.ecoupon_shopmoney.setText(new ChangeString().changedata(listBeans.get(position).getDiscountScale()));
            holder.zheunit.setVisibility(View.VISIBLE);
            holder.priceunit.setVisibility(View.GONE);
        }
        // split always returns at least one element, even for an empty string, so index 0 exists.
        // A date with no space is shown whole.
        String[] stime = startime.split(" ");
        String[] etime = endtime.split(" ");
        // The range joins start and end dates with "~", as in yyyy.MM.dd~yyyy.MM.dd.
        holder.ecoupon_time.setText(stime[0] + "~" + etime[0]);
        // The flags are compared as strings against "true". Used is checked first, so a coupon
        // that is both used and expired shows as used (已使用).
        if (new ChangeString().changedata(listBeans.get(position).isIsUsed()).equals("true")) {
            holder.ecoupon_isuse.setText("已使用");
            // The status text is set but kept invisible, and the isuse layout is shown in its
            // place.
            holder.ecoupon_isuse.setVisibility(View.INVISIBLE);
            holder.ecoupon_isuse_layout.setVisibility(View.VISIBLE);
            holder.ecoupon_use_layout.setVisibility(View.GONE);
            holder.ecoupon_shopared.setTextColor(context.getResources().getColor(R.color.ecoupon4));
            holder.layout_bg.setBackgroundResource(R.drawable.coupon_bg1);
        } else {
            // Every branch sets both layouts, the shop-type colour and the background, so a
            // recycled row does not keep another coupon's state.
            holder.ecoupon_isuse_layout.setVisibility(View.GONE);
            // An expired coupon (已过期) shows the use layout with the coupon_bg4 background.
            if (new ChangeString().changedata(listBeans.get(position).isIsLate()).equals("true")) {
                holder.ecoupon_isuse.setText("已过期");
                holder.ecoupon_use_layout.setVisibility(View.VISIBLE);
                holder.ecoupon_isuse_layout.setVisibility(View.GONE);
                holder.ecoupon_shopared.setTextColor(context.getResources().getColor(R.color.ecoupon6));
                holder.layout_bg.setBackgroundResource(R.drawable.coupon_bg4);
            } else {
                // An unused coupon that has not expired (未使用) hides both layouts and uses the
                // coupon_bg3 background.
                holder.ecoupon_isuse.setText("未使用");
                holder.ecoupon_isuse_layout.setVisibility(View.GONE);
                holder.ecoupon_use_layout.setVisibility(View.GONE);
                holder.ecoupon_shopared.setTextColor(context.getResources().getColor(R.color.ecoupon5));
                holder.layout_bg.setBackgroundResource(R.drawable.coupon_bg3);
            }
        }
        return convertView;
    }

    /**
     * Caches the row's child views so they are looked up only when a row is first inflated.
     */
    private static class Holder {
        private TextView ecoupon_shopaddress;
        private TextView ecoupon_shopname;
        private TextView ecoupon_shopmoney;
        private TextView zheunit;
        private TextView priceunit;
        private RelativeLayout ecoupon_use_layout;
        private TextView ecoupon_shopared;
        private TextView ecoupon_time;
        private TextView ecoupon_usertype;
        private TextView ecoupon_isuse;
        private RelativeLayout ecoupon_isuse_layout;
        private LinearLayout layout_bg;
    }

}
