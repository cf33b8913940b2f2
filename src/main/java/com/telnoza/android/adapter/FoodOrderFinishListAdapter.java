/*
 * Renders the food lines of one finished order inside the nested list that FoodOrderFinishAdapter
 * creates for each order row. Each row reuses R.layout.orderinfor_item through a Holder in the
 * view tag. It is filled with the name, optional detail, unit price, count, line total and a size
 * text built from spec and attribute. A divider is drawn under each row except the last.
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
import com.telnoza.android.bean.OrderCompleFinishInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

public class FoodOrderFinishListAdapter extends BaseAdapter {

    private Context context;
    private List<OrderCompleFinishInfo.DataBean.OrderListBean.FoodListBean> listBeans;

    public FoodOrderFinishListAdapter(Context context, List<OrderCompleFinishInfo.DataBean.OrderListBean.FoodListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the nested list simply stays empty.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, which holds up here because the outer adapter creates a fresh
        // instance with a fresh list on each bind.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Views are looked up only for a newly inflated row; a recycled row reads them back from
        // its tag, which keeps each Holder tied to its own row.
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
             holder.line= (TextView) convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The name is written when there is text; otherwise it is cleared.
        if (ChangeString.changedata(listBeans.get(position).getPackageName()).length()>0){
            holder.foodname.setText(ChangeString.changedata(listBeans.get(position).getPackageName()));
        } else {
            holder.foodname.setText("");
        }
        // The detail line's visibility is set on both branches so a recycled row cannot keep the
        // previous item's state.
        if (TextUtils.isEmpty(ChangeString.changedata(listBeans.get(position).getPackageFoodDetail()))){
            holder.fooddetail.setVisibility(View.GONE);
        }else{
            holder.fooddetail.setVisibility(View.VISIBLE);
            holder.fooddetail.setText(ChangeString.changedata(listBeans.get(position).getPackageFoodDetail()));
        }

        // Amounts use two decimals in the default locale, so a unit price of 8 shows as 8.00 and a
        // total of 16.5 as 16.50.
        holder.foodprice.setText(String.format("%.2f",listBeans.get(position).getPackageUnitPrice()));
        holder.shoppingNum.setText(ChangeString.changedata(listBeans.get(position).getPackageCount()));
        holder.foodallprice.setText(String.format("%.2f",listBeans.get(position).getPackageTotalPrice()));

        //规格和属性中含"默认规格"或为空的部分不显示
        if (!ChangeString.changedata(listBeans.get(position).getGoodsSpecificationsName()).equals("") && !ChangeString.changedata(listBeans.get(position).getGoodsSpecificationsName()).contains("默认规格")) {
            holder.foodsize.setVisibility(View.VISIBLE);
            if (!ChangeString.changedata(listBeans.get(position).getFoodAttributeName()).equals("") && !ChangeString.changedata(listBeans.get(position).getFoodAttributeName()).contains("默认规格")) {
                holder.foodsize.setText(ChangeString.changedata(listBeans.get(position).getGoodsSpecificationsName())+"/"+ChangeString.changedata(listBeans.get(position).getFoodAttributeName()));
            } else {
                holder.foodsize.setText(ChangeString.changedata(listBeans.get(position).getGoodsSpecificationsName()));
            }
        }else {
            if (!ChangeString.changedata(listBeans.get(position).getFoodAttributeName()).equals("") && !ChangeString.changedata(listBeans.get(position).getFoodAttributeName()).contains("默认规格")){
                holder.foodsize.setVisibility(View.VISIBLE);
                holder.foodsize.setText(ChangeString.changedata(listBeans.get(position).getFoodAttributeName()));
            }else {
                holder.foodsize.setVisibility(View.GONE);
            }
        }
        // Only the last row hides its divider; with a single food, position 0 is last and shows
        // none.
        if (position == listBeans.size()-1){
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the child views of one inflated row.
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
        private TextView line;
    }
}
