/*
 * Shows finished orders as expandable rows built from R.layout.order_finish_item. Each row carries
 * the shop, order number, confirm time and total, an optional coupon block, and a nested list of
 * that order's food lines drawn by FoodOrderFinishListAdapter. At most one row is expanded at a
 * time: selectionPosition holds its index, or -1 for none, and getView compares each row against
 * it. The header's click listener toggles that index and calls notifyDataSetChanged so every
 * visible row rebinds. Both the nested adapter and the click listener are rebuilt on each bind, so
 * a recycled row reflects the order at its current position.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.OrderCompleFinishInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.util.ChangeString;

import java.util.List;

public class FoodOrderFinishAdapter extends BaseAdapter {
    private Context context;
    private List<OrderCompleFinishInfo.DataBean.OrderListBean> listBeans;

    private List<Boolean> flags;
    /**
     * -1 means no order is expanded; any value from 0 to getCount()-1 expands that row.
     */
    private int selectionPosition = -1;

    public FoodOrderFinishAdapter(Context context, List<OrderCompleFinishInfo.DataBean.OrderListBean> listBeans, List<Boolean> flags) {
        this.context = context;
        this.listBeans = listBeans;
        this.flags = flags;
    }

    /**
     * Only stores the index and starts no redraw, so rows already on screen change only after the
     * caller triggers one, for example with notifyDataSetChanged.
     */
    public void setSelectionPosition(int selectionPosition) {
        this.selectionPosition = selectionPosition;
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
            convertView = View.inflate(context, R.layout.order_finish_item, null);

             holder.expand_shop = (TextView) convertView.findViewById(R.id.expand_shop);
             holder.expand_ordernumber = (TextView) convertView.findViewById(R.id.expand_ordernumber);
             holder.expand_ordertime = (TextView) convertView.findViewById(R.id.expand_ordertime);
             holder.expand_paytime = (TextView) convertView.findViewById(R.id.expand_paytime);
             holder.expand_allfood = (TextView) convertView.findViewById(R.id.expand_allfood);
            holder.isvisible = (LinearLayout) convertView.findViewById(R.id.isvisible);
             holder.foods_list = (ListView) convertView.findViewById(R.id.foods_list);
             holder.order_other_detail = (LinearLayout) convertView.findViewById(R.id.order_other_detail);
             holder.order_detail_message = (LinearLayout) convertView.findViewById(R.id.order_detail_message);
            holder.other_list = (ListView) convertView.findViewById(R.id.other_list);
            holder.isvisible_pic = (ImageView) convertView.findViewById(R.id.isvisible_pic);

            holder.ecoupon_layout = (LinearLayout) convertView.findViewById(R.id.ecoupon_layout);
            holder.order_layout = (LinearLayout) convertView.findViewById(R.id.order_layout);
            holder.ecoupon_money = (TextView) convertView.findViewById(R.id.ecoupon_money);
            holder.order_money = (TextView) convertView.findViewById(R.id.order_money);

            holder.line = (TextView) convertView.findViewById(R.id.line);
            holder.line1 = (TextView) convertView.findViewById(R.id.line1);

            holder.ecoupon_money_message = (TextView) convertView.findViewById(R.id.ecoupon_money_message);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.expand_shop.setText(ChangeString.changedata(listBeans.get(position).getShopName()));
        if (!TextUtils.isEmpty(ChangeString.changedata(listBeans.get(position).getConfirmOrderTime()))) {
            // The T between the date and time parts is replaced by four spaces. An empty value
            // clears the text so a reused row does not keep an older time.
            holder.expand_ordertime.setText(ChangeString.changedata(listBeans.get(position).getConfirmOrderTime().replace("T", "    ")));
        } else {
            holder.expand_ordertime.setText("");
        }
        holder.expand_ordernumber.setText(ChangeString.changedata(listBeans.get(position).getID()));
        // The total gets a ¥ prefix and two decimals, so 30 shows as "¥ 30.00".
        holder.expand_allfood.setText("¥ "+String.format("%.2f",listBeans.get(position).getOrderPrice()));
        // This block is hidden on every bind and is never shown by this adapter.
        holder.order_other_detail.setVisibility(View.GONE);
        // Only the coupon detail decides whether the coupon block shows; the message beside it is
        // written without its own empty check.
        if (TextUtils.isEmpty(ChangeString.changedata(listBeans.get(position).getOrderOfficesDetail()))) {
            holder.ecoupon_layout.setVisibility(View.GONE);
        } else {
            holder.ecoupon_layout.setVisibility(View.VISIBLE);
            holder.ecoupon_money.setText(ChangeString.changedata(listBeans.get(position).getOrderOfficesDetail()));
            holder.ecoupon_money_message.setText(ChangeString.changedata(listBeans.get(position).getOrderOffices()));
        }


        // A new FoodOrderFinishListAdapter is made on each bind, so the nested list shows this
        // order's foods even in a recycled row. The height helper runs after setAdapter so it
        // works on those rows.
        if (listBeans.get(position).getFoodList() != null) {
            FoodOrderFinishListAdapter foodOrderFinishListAdapter = new FoodOrderFinishListAdapter(context, listBeans.get(position).getFoodList());
            holder.foods_list.setAdapter(foodOrderFinishListAdapter);
            Util.setListViewHeightBasedOnChildren(holder.foods_list);
            // The listener captures this bind's position and is replaced on the next bind, so a
            // recycled header never toggles an older position.
            holder.isvisible.setOnClickListener(new OnLvItemClickListener(position));
            //根据展开位置切换详情的显示和下拉按钮的图标。
            if (selectionPosition == position) {
                holder.order_detail_message.setVisibility(View.VISIBLE);
                holder.isvisible_pic.setImageResource(R.mipmap.food_up);
            } else {
                holder.order_detail_message.setVisibility(View.GONE);
                holder.isvisible_pic.setImageResource(R.mipmap.food_pull);
            }
        } else {
            // Without foods the row cannot expand, so the nested adapter and click listener are
            // removed and the details forced closed. This also clears anything left over from the
            // row's previous use.
            holder.foods_list.setAdapter(null);
            holder.isvisible.setOnClickListener(null);
            holder.order_detail_message.setVisibility(View.GONE);
            holder.isvisible_pic.setImageResource(R.mipmap.food_pull);
        }
        // The last row swaps the regular divider for line1; with a single order, position 0 is
        // both first and last and takes line1.
        if (position == listBeans.size() - 1){
            holder.line.setVisibility(View.GONE);
            holder.line1.setVisibility(View.VISIBLE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class Holder {
        public TextView expand_shop;
        public TextView expand_ordernumber;
        public TextView expand_ordertime;
        public TextView expand_paytime;
         public TextView expand_allfood;
        public LinearLayout isvisible;
        public ListView foods_list;
        public LinearLayout order_other_detail;
        public LinearLayout order_detail_message;
        public ListView other_list;
        public ImageView isvisible_pic;
        public LinearLayout ecoupon_layout;
        public LinearLayout order_layout;
        public TextView ecoupon_money;
        public TextView order_money;
        private TextView ecoupon_money_message;
        private TextView line;
        private TextView line1;
    }

    /**
     * Toggles the expanded row. If row 2 is open and row 5 is clicked, selectionPosition becomes 5
     * and row 2 closes on redraw; clicking row 5 again sets it to -1 and closes all rows.
     * notifyDataSetChanged is needed because the open state is only applied in getView.
     */
    class OnLvItemClickListener implements View.OnClickListener {

        private int position;
        public OnLvItemClickListener(int position) {
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            if (selectionPosition == position) {
                selectionPosition = -1;
            } else {
                selectionPosition = position;
            }
            notifyDataSetChanged();
        }
    }

}
