/*
 * Shows shop type titles as tag-style grid cells with exactly one highlighted: the cell at
 * selectedPosition. That index starts at 0, so the first cell is highlighted until clearSelection
 * sets another one.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.ShopTypeInfo;

import java.util.List;

/**
 * 标签管理器
 */

public class OrderTypeChooseAdapter extends BaseAdapter{

    private Context context;
    private List<ShopTypeInfo.ListBean> listBeans;

    public OrderTypeChooseAdapter(Context context, List<ShopTypeInfo.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans==null?0:listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    private int selectedPosition = 0;// 选中的位置

    /**
     * Records the given index as the selected one; the highlight moves only when getView runs
     * again, for example after the list is told its data changed.
     */
    public void clearSelection(int position) {
        selectedPosition = position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView==null){
            holder =new Holder();
            convertView = View.inflate(context, R.layout.account_grid_item,null);
            holder.tv= (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        //如果点击的position等于本地的position就为true
        if (selectedPosition==position){
           // Both branches set background and text colour, so a recycled cell that was highlighted
           // is reset when it shows an unselected item.
           holder.tv.setBackgroundResource(R.drawable.bt_shape_diarycommon);//分类标签背景
           holder.tv.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.tv.setBackgroundResource(R.drawable.bt_shape_diaryselector);//当不被选中标签为白色背景

            holder.tv.setTextColor(context.getResources().getColor(R.color.text_black_3));
        }

        holder.tv.setText(listBeans.get(position).getTitle());

        return convertView;
    }

    private static class Holder{
        public TextView tv;
    }
}
