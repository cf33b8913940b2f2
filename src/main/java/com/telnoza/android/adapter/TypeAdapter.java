/*
 * Lists category names in text_choose_item rows. Each position whose entry in flags is true gets a
 * white background and money-coloured text, and the others get a light grey background and dark
 * text. flags is read on every bind, so the highlight follows whatever the caller last wrote into
 * the array.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 菜单左侧分类栏：每行一个分类名，flags[i]为true的行高亮
 */
public class TypeAdapter extends BaseAdapter {

    private Context context;
    private List<String> types;
    /**
     * The caller's own array, rewritten in place before notifyDataSetChanged.
     */
    private boolean[] flags;

    public TypeAdapter(Context context, List<String> types, boolean[] flags) {
        this.context = context;
        this.types = types;
        this.flags = flags;
    }

    @Override
    public int getCount() {
        // The row count follows types alone; flags does not need the same length.
        return types == null ? 0 : types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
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
        // 当前分类白底红字，其余灰底黑字
        if (flags != null && position < flags.length && flags[position]) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv.setTextColor(context.getResources().getColor(R.color.money));
        } else {
            // The grey is a literal ARGB value rather than a colour resource.
            convertView.setBackgroundColor(0xfff5f5f5);
            holder.tv.setTextColor(context.getResources().getColor(R.color.text_black_3));
        }
        holder.tv.setText(ChangeString.changedata(types.get(position)));
        return convertView;
    }

    private static class Holder {
        public TextView tv;
    }
}
