/*
 * Fills each row of an order-detail list from a list of submitted order detail beans, using the
 * orderinfor_item layout. Each row shows a name, optional detail text, unit price, count, line
 * total and a spec/attribute label. getView inflates a row only when no recycled view is passed
 * in, keeps the looked-up views in a Holder stored as the view's tag, and rebinds each field on
 * every call. The list is held by reference; getCount treats null as empty, but getItem and
 * getView index it directly.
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
import com.telnoza.android.bean.OrderShopCarInfo;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.DoubleUtil;

import java.util.List;

public class OrderInformationAdapter extends BaseAdapter {
    private Context context;
    private List<OrderShopCarInfo.DataBean.SubmitOrderDetailBean> listBeans;


    public OrderInformationAdapter(Context context, List<OrderShopCarInfo.DataBean.SubmitOrderDetailBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view draws nothing instead of calling into
        // the list.
        return (listBeans==null?0:listBeans.size());
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }



    @Override
    public long getItemId(int position) {
        // The id is only the position, so it shifts if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // findViewById runs once per inflated row; a recycled row gets its views back from the
        // tag.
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
        ChangeString changeString=new ChangeString();
        // The name is shown only when its changedata result is non-empty; otherwise the text is
        // set to "" so a recycled row does not keep the previous item's name.
        if (changeString.changedata(listBeans.get(position).getName()).length() >0) {
            ChangeString change=new ChangeString();
            int id=change.changedata(listBeans.get(position).getName()).length();
            holder.foodname.setText(new ChangeString().changedata(listBeans.get(position).getName()));
        } else {
            holder.foodname.setText("");
        }
        // Both branches set visibility because a recycled row may carry the other state.
        if (listBeans.get(position).getType() == 1) {
            holder.fooddetail.setVisibility(View.GONE);
        }else{
            holder.fooddetail.setVisibility(View.VISIBLE);
            ChangeString change=new ChangeString();
            holder.fooddetail.setText(change.changedata(listBeans.get(position).getGoodsDetail()));}
        // Two decimals, e.g. a price of 12.5 shows as "12.50".
        holder.foodprice.setText(String.format("%.2f",listBeans.get(position).getGoodsPrice()));
        holder.shoppingNum.setText(String.valueOf(listBeans.get(position).getGoodsCount()));
        // The count is read back from the text set just above, so it equals getGoodsCount; e.g.
        // price 12.5 and count 3 give 37.5, shown as "37.50".
        double mul = DoubleUtil.mul(Double.parseDouble(String.valueOf(listBeans.get(position).getGoodsPrice())), Double.parseDouble(holder.shoppingNum.getText().toString().trim()));
        holder.foodallprice.setText(String.format("%.2f",mul));
        ChangeString changeString1 = new ChangeString();
        // Example: spec name "Large" with attribute "Spicy" shows "Large/Spicy", and with an empty
        // attribute shows "Large"; a spec containing the default marker shows "Spicy", or hides
        // the label when the attribute is empty.
        if(changeString1.changedata(listBeans.get(position).getGoodsSpecificationsName()).contains("默认规格")) {//包含默认规格，不显示默认规格
            ChangeString i = new ChangeString();
            if ((i.changedata(listBeans.get(position).getFoodAttributeName())).equals("")) { //只显示默认规格，隐藏
                holder.foodsize.setVisibility(View.GONE);
            } else {                                                  //显示属性
                holder.foodsize.setVisibility(View.VISIBLE);
                holder.foodsize.setText(new ChangeString().changedata(listBeans.get(position).getFoodAttributeName()));
            }
        }else{//规格是其他
            ChangeString i=new ChangeString();
            if((i.changedata(listBeans.get(position).getFoodAttributeName())).equals("")){ //只显示规格
                holder.foodsize.setVisibility(View.VISIBLE);
                holder.foodsize.setText(new ChangeString().changedata(listBeans.get(position).getGoodsSpecificationsName()));
            }else{                                                  //显示属性
                holder.foodsize.setVisibility(View.VISIBLE);
                holder.foodsize.setText(new ChangeString().changedata(listBeans.get(position).getGoodsSpecificationsName())+"/"+
                        new ChangeString().changedata(listBeans.get(position).getFoodAttributeName()));
            }
        }
        return convertView;
    }

    /**
     * Per-row cache of child views, created once per inflated row and kept as its tag.
     */
    private static class Holder {
        private LinearLayout choiceLayout; //加减相关的视图属性

        public TextView foodname; //商品名称

        public TextView foodsize;//商品规格

        public TextView foodprice;//商品单价

        private ImageView reduce; //减少按钮

        private TextView shoppingNum; //商品数量

        private ImageView increase; //增加按钮

        private TextView foodallprice; //商品价格*商品数量

        private TextView fooddetail;//商品详情
    }
}
