/*
 * Lists BusinessByCountryInfo.ListBean names in text_choose_item rows, with the name at
 * selectedPosition in the money colour and the rest in dark text. The caller sets the highlight
 * with clearSelection and then redraws, and getView reads selectedPosition on every bind.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.BusinessByCountryInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 区域筛选右栏：商圈或“附近”距离段，选中项高亮
 */
public class TownChooseAdapter extends BaseAdapter {

    private Context context;
    private List<BusinessByCountryInfo.ListBean> listBeans;

    /**
     * Starts at 0, so the first entry is highlighted until the caller picks another; an
     * out-of-range value highlights nothing.
     */
    private int selectedPosition = 0;// 选中的位置

    public TownChooseAdapter(Context context, List<BusinessByCountryInfo.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * Only stores the position; the caller redraws with notifyDataSetChanged.
     */
    public void clearSelection(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Needs a non-null list, even though getCount accepts null.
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
            convertView = View.inflate(context, R.layout.text_choose_item, null);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // 选中的商圈红字，其余黑字
        if (selectedPosition == position) {
            // Both branches set the colour because a recycled row keeps the colour of the position
            // it showed before.
            holder.tv.setTextColor(context.getResources().getColor(R.color.money));
        } else {
            holder.tv.setTextColor(context.getResources().getColor(R.color.text_black_3));
        }
        // Only the name of each bean is shown.
        holder.tv.setText(ChangeString.changedata(listBeans.get(position).getName()));
        return convertView;
    }

    private static class Holder {
        public TextView tv;
    }
}
