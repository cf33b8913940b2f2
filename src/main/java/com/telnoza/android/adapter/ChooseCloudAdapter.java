/*
 * Shows a fixed set of item cards built from two parallel arrays, with no data source or listener.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoza.android.R;

/**
 * 云彩道具横向卡片：固定的三种道具（提额卡、添彩卡、停止卡），图标和说明，无网络数据
 */
public class ChooseCloudAdapter extends BaseAdapter {

    /**
     * Parallel to TEXTS: index i pairs an icon with its caption. getCount uses this array's
     * length, so both arrays must stay the same length.
     */
    private static final int[] PICS = {R.mipmap.cloudadd, R.mipmap.cloudmore, R.mipmap.cloudstop};
    private static final String[] TEXTS = {"可兑换云彩额度提升", "添彩后云彩数量增加", "停止参加活动时间用"};

    private Context context;

    public ChooseCloudAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PICS.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the caption string for that position.
        return TEXTS[position];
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
            convertView = View.inflate(context, R.layout.choose_food_item, null);
            holder.pic = (ImageView) convertView.findViewById(R.id.choose_food_pic);
            holder.name = (TextView) convertView.findViewById(R.id.choose_food_name);
            // The shared layout's price view is hidden once at inflation. Nothing shows it again,
            // so recycled cards keep it hidden.
            convertView.findViewById(R.id.choose_food_price).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The icon and caption are reset on every bind.
        holder.pic.setImageResource(PICS[position]);
        holder.name.setText(TEXTS[position]);
        return convertView;
    }

    private static class Holder {
        public ImageView pic;
        public TextView name;
    }
}
