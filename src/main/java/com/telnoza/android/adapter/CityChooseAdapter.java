/*
 * Binds each district bean's name to a reused text row and marks one position as selected. The
 * selection is stored here only as an index, so changing it takes clearSelection followed by a
 * redraw.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.CountryByCityInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 区域筛选左栏：城市下的区县，选中项高亮（默认第一项，其商圈会先加载）
 */
public class CityChooseAdapter extends BaseAdapter {

    private Context context;
    private List<CountryByCityInfo.ListBean> listBeans;

    /**
     * Defaults to 0, so the first district shows as selected before any tap.
     */
    private int selectedPosition = 0;// 选中的位置

    public CityChooseAdapter(Context context, List<CountryByCityInfo.ListBean> listBeans) {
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
        // A null list counts as empty, but getItem and getView still need a non-null list.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflated once; the TextView is cached in the Holder tag.
            convertView = View.inflate(context, R.layout.text_choose_item, null);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // 选中的区县白底红字，其余灰底
        if (selectedPosition == position) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv.setTextColor(context.getResources().getColor(R.color.money));
        } else {
            // An opaque light gray ARGB literal rather than a color resource. It must be set on
            // each bind because a recycled row may still be white.
            convertView.setBackgroundColor(0xfff5f5f5);
            holder.tv.setTextColor(context.getResources().getColor(R.color.text_black_3));
        }
        // Names pass through ChangeString.changedata before display.
        holder.tv.setText(ChangeString.changedata(listBeans.get(position).getName()));
        return convertView;
    }

    private static class Holder {
        public TextView tv;
    }
}
