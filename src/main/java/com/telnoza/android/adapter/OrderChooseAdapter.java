/*
 * Binds LineInfo items to rows of the shared spinner item layout, showing each item's name and,
 * when the item has one, its picture resource. The list is read without a null check, so the
 * constructor must receive a non-null list. The LayoutInflater is obtained once in the constructor
 * and reused for every row.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.LineInfo;

import java.util.List;

public class OrderChooseAdapter extends BaseAdapter {

    private List<LineInfo> lineInfos;
    private Context context;
    private LayoutInflater inflater;

    public OrderChooseAdapter(Context context, List<LineInfo> lineInfos) {

        this.lineInfos = lineInfos;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return lineInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return lineInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent gives the row no layout params from the list until the
            // list adds it.
            convertView = inflater.inflate(R.layout.spiner_item_layout, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_pic = (ImageView) convertView.findViewById(R.id.tv_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(lineInfos.get(position).getName());
        // A picture id of 0 means no image: setImageResource(0) clears the view and the branch
        // below hides it, while any other id is shown.
        holder.tv_pic.setImageResource(lineInfos.get(position).getPic());
        if (lineInfos.get(position).getPic() != 0) {
            holder.tv_pic.setVisibility(View.VISIBLE);
        } else {
            holder.tv_pic.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView tvName;
        private ImageView tv_pic;
    }
}
