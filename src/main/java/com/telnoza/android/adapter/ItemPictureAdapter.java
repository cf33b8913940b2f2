/*
 * Shows a list of image address strings as pictures, one ImageView per row. Non-empty entries load
 * through a shared Glide RequestManager with a GlideRoundTransform. Empty entries cancel any
 * pending load and show the orderpic drawable as the background instead.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

public class ItemPictureAdapter extends BaseAdapter {
    private Context context;
    private RequestManager glideRequest;
    private List<String> images;

    public ItemPictureAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
        glideRequest = Glide.with(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder = null;
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = View.inflate(context, R.layout.pic_item, null);
            viewHolder.pic_name = convertView.findViewById(R.id.pic_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }
        // Length is tested on the changedata result, and that same string is what gets loaded.
        if (ChangeString.changedata(images.get(position)).length()>0) {
            glideRequest.load(ChangeString.changedata(images.get(position))).transform(new GlideRoundTransform(context, 2)).into(viewHolder.pic_name);
        }else {
            // Clearing first stops an earlier record's load from landing on this recycled view.
            Glide.clear(viewHolder.pic_name);
            // Removing the drawable drops a picture shown earlier, leaving the background below
            // visible.
            viewHolder.pic_name.setImageDrawable(null);
            viewHolder.pic_name.setBackgroundResource(R.drawable.orderpic);
        }
        return convertView;
    }

    private static class Holder {
        public ImageView pic_name;
    }
}
