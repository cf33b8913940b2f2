/*
 * Lists a product's specification choices as text chips built from R.layout.type_item. The chip at
 * selectedPosition gets the selected background and money text color, and all others are drawn in
 * the plain style. The selection is changed from outside through clearSelection, and the new
 * highlight appears only after the list is redrawn.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.FoodProductListInfo;

import java.util.List;

public class FoodTypeAdapter extends BaseAdapter {
    private Context context;
    private List<FoodProductListInfo.ListBean.SpecificationsListBean> listBeans;
    //记录当前选择的位置，默认为0
    private int selectedPosition = 0;

    public FoodTypeAdapter(Context context, List<FoodProductListInfo.ListBean.SpecificationsListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    /**
     * Sets the highlighted position rather than clearing it; -1 or any index outside the list
     * leaves no chip highlighted. It does not call notifyDataSetChanged, so the caller must
     * redraw.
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
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.type_item, null);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        //被选择的position使用选中背景和文字颜色，其他的使用普通背景和文字颜色
        if (selectedPosition == position) {
            holder.tv.setBackgroundResource(R.drawable.type_select);
            holder.tv.setTextColor(context.getResources().getColor(R.color.money));
        }else{
            holder.tv.setBackgroundResource(R.drawable.type_edit);
            holder.tv.setTextColor(context.getResources().getColor(R.color.text_black_9));
        }
        holder.tv.setText(listBeans.get(position).getTitle());

        return convertView;
    }

    private static class Holder {
        public TextView tv;
    }

}
