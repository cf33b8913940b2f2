/*
 * Feeds a grid of type filter labels from a list of CloudTypeInfo.DataBean. The item at
 * selectedPosition gets the common background and white text, and every other item gets the
 * selector background and dark text. The caller moves the highlight with clearSelection and then
 * redraws, and getView reads the stored position on each bind.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.CloudTypeInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 云彩明细类型筛选标签，选中项高亮
 */
public class CloudIncreaseTypeAdapter extends BaseAdapter {

    private Context context;
    private List<CloudTypeInfo.DataBean> dataBeans;

    /**
     * Starts at 0, so the first label is highlighted before any tap; a value outside 0..count-1
     * leaves no label highlighted.
     */
    private int selectedPosition = 0;// 选中的位置

    public CloudIncreaseTypeAdapter(Context context, List<CloudTypeInfo.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    /**
     * Only stores the position; the caller redraws with notifyDataSetChanged.
     */
    public void clearSelection(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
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
            convertView = View.inflate(context, R.layout.account_grid_item, null);
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Both branches set both the background and the text colour, because a recycled view keeps
        // whatever the position it showed before set on it.
        if (selectedPosition == position) {
            holder.tv.setBackgroundResource(R.drawable.bt_shape_diarycommon);
            holder.tv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tv.setBackgroundResource(R.drawable.bt_shape_diaryselector);
            holder.tv.setTextColor(context.getResources().getColor(R.color.text_black_3));
        }
        holder.tv.setText(ChangeString.changedata(dataBeans.get(position).getTitle()));
        return convertView;
    }

    private static class Holder {
        public TextView tv;
    }
}
