/*
 * Binds each food line of an order's details to a row built from R.layout.orderinfor_item. getView
 * reuses a row through the Holder kept in the view tag. It then fills the name, optional detail
 * text, unit price, count, line total and a size text from the FoodListBean at that position.
 * Every shown or hidden state is set on both branches, so a reused row never keeps the state of
 * the item it showed before. The adapter keeps the list reference it was given, so later changes
 * to that list appear after the next redraw.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.CusOrderUndoneDetailInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

public class FoodOrderDetailAdapter extends BaseAdapter {
    private Context context;
    private List<CusOrderUndoneDetailInfo.DataBean.FoodListBean> listBeans;

    public FoodOrderDetailAdapter(Context context, List<CusOrderUndoneDetailInfo.DataBean.FoodListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the view never asks getItem or getView for a position
        // before data is set.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Views are looked up only when a new row is inflated. A recycled row reads them back from
        // the tag set here, which avoids findViewById calls on every bind.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.orderinfor_item, null);

            holder.foodname = (TextView) convertView.findViewById(R.id.foodname);
            holder.foodsize = (TextView) convertView.findViewById(R.id.foodsize);
            holder.foodprice = (TextView) convertView.findViewById(R.id.foodprice);
            holder.choiceLayout = (LinearLayout) convertView.findViewById(R.id.choiceLayout);
            holder.reduce = (ImageView) convertView.findViewById(R.id.reduce);
            holder.shoppingNum = (TextView) convertView.findViewById(R.id.shoppingNum);
            holder.increase = (ImageView) convertView.findViewById(R.id.increase);
            holder.foodallprice = (TextView) convertView.findViewById(R.id.foodallprice);

            holder.fooddetail = (TextView) convertView.findViewById(R.id.fooddetail);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The name is written when there is text for it, and cleared otherwise.
        if (ChangeString.changedata(listBeans.get(position).getPackageName()).length() > 0) {
            holder.foodname.setText(ChangeString.changedata(listBeans.get(position).getPackageName()));
        } else {
            holder.foodname.setText("");
        }
        // The detail line is hidden when empty and made visible again otherwise, because a
        // recycled row may arrive with it hidden.
        if (TextUtils.isEmpty(ChangeString.changedata(listBeans.get(position).getPackageFoodDetail()))) {
            holder.fooddetail.setVisibility(View.GONE);
        } else {
            holder.fooddetail.setVisibility(View.VISIBLE);
            holder.fooddetail.setText(ChangeString.changedata(listBeans.get(position).getPackageFoodDetail()));
        }
        // Amounts are formatted to two decimals in the default locale, so a unit price of 12.5
        // shows as 12.50 and a line total of 25 as 25.00.
        holder.foodprice.setText(String.format("%.2f",listBeans.get(position).getPackageUnitPrice()));
        holder.shoppingNum.setText(ChangeString.changedata(listBeans.get(position).getPackageCount()));
        holder.foodallprice.setText(String.format("%.2f",listBeans.get(position).getPackageTotalPrice()));

        //规格和属性中含"默认规格"或为空的部分不显示
        if (!ChangeString.changedata(listBeans.get(position).getGoodsSpecificationsName()).equals("") && !ChangeString.changedata(listBeans.get(position).getGoodsSpecificationsName()).contains("默认规格")) {
            holder.foodsize.setVisibility(View.VISIBLE);
            if (!ChangeString.changedata(listBeans.get(position).getFoodAttributeName()).equals("") && !ChangeString.changedata(listBeans.get(position).getFoodAttributeName()).contains("默认规格")) {
                holder.foodsize.setText(ChangeString.changedata(listBeans.get(position).getGoodsSpecificationsName())
                        + "/" + ChangeString.changedata(listBeans.get(position).getFoodAttributeName()));
            } else {
                holder.foodsize.setText(ChangeString.changedata(listBeans.get(position).getGoodsSpecificationsName()));
            }
        } else {
            if (!ChangeString.changedata(listBeans.get(position).getFoodAttributeName()).equals("") && !ChangeString.changedata(listBeans.get(position).getFoodAttributeName()).contains("默认规格")){
                holder.foodsize.setVisibility(View.VISIBLE);
                holder.foodsize.setText(ChangeString.changedata(listBeans.get(position).getFoodAttributeName()));
            }else {
                holder.foodsize.setVisibility(View.GONE);
            }
        }
        return convertView;
    }



    /**
     * Holds the child views found once per inflated row and stored in that row's tag.
     */
    private static class Holder {

        public TextView foodname;
        public TextView foodsize;
        public TextView foodprice;
        private LinearLayout choiceLayout;
        private ImageView reduce;
        private TextView shoppingNum;
        private ImageView increase;
        private TextView foodallprice;
        private TextView fooddetail;

    }
}
