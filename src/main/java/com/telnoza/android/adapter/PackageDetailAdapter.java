/*
 * Lists the dishes of a set meal. Each row shows the name, the quantity with its unit, the
 * specification, the unit price and a line total. Field values go through ChangeString.changedata
 * before display. The line total is computed here from the quantity and the unit price, not read
 * from the data.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.PackageFoodDetailInfo;
import com.telnoza.android.util.ChangeString;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 套餐菜品详情界面
 */
public class PackageDetailAdapter extends BaseAdapter {

    private Context context;
    private List<PackageFoodDetailInfo.DataBean.FoodListBean> foodListBeans;

    /**
     * @param context  上下文
     * @param foodListBeans 菜品数据
     */
    public PackageDetailAdapter(Context context, List<PackageFoodDetailInfo.DataBean.FoodListBean> foodListBeans) {
        this.context = context;
        this.foodListBeans = foodListBeans;
    }

    public int getCount() {
        return foodListBeans==null?0:foodListBeans.size();
    }

    public Object getItem(int i) {
        return foodListBeans.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view==null){
            holder =new Holder();
            view = View.inflate(context, R.layout.food_detail_item,null);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.number = (TextView) view.findViewById(R.id.number);
            holder.size = (TextView) view.findViewById(R.id.size);
            holder.money = (TextView) view.findViewById(R.id.money);
            holder.count = (TextView) view.findViewById(R.id.count);
            view.setTag(holder);
        }else {
            holder = (Holder) view.getTag();
        }

        holder.name.setText(new ChangeString().changedata(foodListBeans.get(position).getFoodName()));
        // Quantity and unit are joined with no separator, so a count of 2 and a unit titled
        // portion give 2portion.
        holder.number.setText(new ChangeString().changedata(foodListBeans.get(position).getCountNum())+new ChangeString().changedata(foodListBeans.get(position).getFoodUnitTitle()));
        holder.size.setText(new ChangeString().changedata(foodListBeans.get(position).getFoodSpecificationsTitle()));
        holder.money.setText("¥ "+String.format("%.2f",foodListBeans.get(position).getPriceGeneral()));

        // The line total is the quantity parsed as an int times the unit price parsed as a double;
        // for example 3 × 12.5 = 37.5, shown as 37.50. A quantity string that is not a plain
        // integer, such as 2.0, makes Integer.valueOf throw NumberFormatException.
        double count =Integer.valueOf( new ChangeString().changedata(foodListBeans.get(position).getCountNum())) *Double.valueOf(  new ChangeString().changedata(foodListBeans.get(position).getPriceGeneral()));//金额

        DecimalFormat df = new DecimalFormat(".##");
        // %.2f rounds half-up and follows the default locale, so the decimal separator may be a
        // comma.
        holder.count.setText(String.format("%.2f",count));//两位小数

        return view;
    }


    private static class Holder {
        TextView name;
        TextView number;
        TextView size;
        TextView money;
        TextView count;

    }
}
