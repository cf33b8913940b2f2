/*
 * Shows a user's finished reviews as list rows, reusing each inflated row through a Holder kept in
 * the view's tag. For each position getView fills the shop name, date, review text and star score,
 * gathers the non-empty image strings into a nested ItemPictureAdapter grid, and loads the avatar
 * through Glide or falls back to a default drawable. Tapping the content area opens
 * ShopOpinoinMessageActivity with the item's id.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.UserCritiqueListModel;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.common.view.RatingBar;
import com.telnoza.android.ui.order.ShopOpinoinMessageActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class CommentfinishAdapter extends BaseAdapter {
    private Context context;
    private List<UserCritiqueListModel.ListBean> listBeans;
    /**
     * Made once from the constructor's context and reused for every row's avatar load.
     */
    private RequestManager glideRequest;
    /**
     * Replaced with a new list on each getView call, so it only ever holds the images of the row
     * bound most recently.
     */
    private List<String> images;

    public CommentfinishAdapter(Context context, List<UserCritiqueListModel.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        glideRequest = Glide.with(context);
    }


    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Inflates and caches the child views only for a new row; a recycled row takes its Holder
        // from the tag, so every field below must be set again on each bind.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.commentfinish_item, null);
            holder.comment_finish_pic = (CircleImageView) convertView.findViewById(R.id.comment_finish_pic);
            holder.comment_finish_shopname = (TextView) convertView.findViewById(R.id.comment_finish_shopname);
            holder.comment_finish_date = (TextView) convertView.findViewById(R.id.comment_finish_date);
            holder.comment_finish_star = (RatingBar) convertView.findViewById(R.id.comment_finish_star);
            holder.comment_finish_image = (GridView) convertView.findViewById(R.id.comment_finish_image);
            holder.comment_finish_message = (TextView) convertView.findViewById(R.id.comment_finish_message);
            holder.content = (LinearLayout) convertView.findViewById(R.id.content);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.comment_finish_shopname.setText(new ChangeString().changedata(listBeans.get(position).getShopName()));
        // Every 'T' becomes three spaces, so a value shaped like yyyy-MM-ddTHH:mm:ss shows the
        // date and time with a gap between them.
        holder.comment_finish_date.setText(new ChangeString().changedata(listBeans.get(position).getCreateTime()).replace("T", "   "));
        // A fresh list per bind keeps a recycled row from carrying over the previous item's
        // pictures.
        images = new ArrayList<>();
        // Image1 to Image9 are checked in order and empty ones are skipped, so the grid is packed;
        // with only Image2 and Image5 set, it gets two entries in that order.
        if (!TextUtils.isEmpty(new ChangeString().changedata(listBeans.get(position).getImage1()))) {
            images.add(new ChangeString().changedata(listBeans.get(position).getImage1()));
        }
        if (!TextUtils.isEmpty(new ChangeString().changedata(listBeans.get(position).getImage2()))) {
            images.add(new ChangeString().changedata(listBeans.get(position).getImage2()));
        }
        if (!TextUtils.isEmpty(new ChangeString().changedata(listBeans.get(position).getImage3()))) {
            images.add(new ChangeString().changedata(listBeans.get(position).getImage3()));
        }
        if (!TextUtils.isEmpty(new ChangeString().changedata(listBeans.get(position).getImage4()))) {
            images.add(new ChangeString().changedata(listBeans.get(position).getImage4()));
        }
        if (!TextUtils.isEmpty(new ChangeString().changedata(listBeans.get(position).getImage5()))) {
            images.add(new ChangeString().changedata(listBeans.get(position).getImage5()));
        }
        if (!TextUtils.isEmpty(new ChangeString().changedata(listBeans.get(position).getImage6()))) {
            images.add(new ChangeString().changedata(listBeans.get(position).getImage6()));
        }
        if (!TextUtils.isEmpty(new ChangeString().changedata(listBeans.get(position).getImage7()))) {
            images.add(new ChangeString().changedata(listBeans.get(position).getImage7()));
        }
        if (!TextUtils.isEmpty(new ChangeString().changedata(listBeans.get(position).getImage8()))) {
            images.add(new ChangeString().changedata(listBeans.get(position).getImage8()));
        }
        if (!TextUtils.isEmpty(new ChangeString().changedata(listBeans.get(position).getImage9()))) {
            images.add(new ChangeString().changedata(listBeans.get(position).getImage9()));
        }
        if (images.size() > 0) {
            ItemPictureAdapter adapter = new ItemPictureAdapter(context, images);
            holder.comment_finish_image.setAdapter(adapter);
            // Runs after setAdapter so it works from the new items.
            Util.setGridViewHeightBasedOnChildrens(holder.comment_finish_image);
        } else {
            // Removing the adapter keeps a recycled row from showing another review's pictures.
            holder.comment_finish_image.setAdapter(null);
        }
        holder.comment_finish_message.setText(new ChangeString().changedata(listBeans.get(position).getContents()));
        // The score goes double to string to Float; Float.valueOf throws NumberFormatException if
        // that string is not numeric.
        holder.comment_finish_star.setStar(Float.valueOf(new ChangeString().changedata((double) listBeans.get(position).getTotalScore())));
        if (new ChangeString().changedata(listBeans.get(position).getImgUrl()).length() > 0) {
            glideRequest.load(new ChangeString().changedata(listBeans.get(position).getImgUrl()))
                    .transform(new GlideRoundTransform(context, 2))
                    .into(holder.comment_finish_pic);
        } else {
            // Cancels any pending Glide load on this recycled view so an older request cannot
            // later replace the default background.
            Glide.clear(holder.comment_finish_pic);
            holder.comment_finish_pic.setImageDrawable(null);
            holder.comment_finish_pic.setBackgroundResource(R.drawable.headdefault);
        }
        // A new listener is set on each bind and captures this bind's final position, so a
        // recycled row opens the item it currently shows.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopOpinoinMessageActivity.class);
                intent.putExtra("opinoinid", new ChangeString().changedata(listBeans.get(position).getId()));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    private static class Holder {
        public CircleImageView comment_finish_pic;
        public TextView comment_finish_shopname;
        public TextView comment_finish_date;
        public RatingBar comment_finish_star;
        public GridView comment_finish_image;
        public TextView comment_finish_message;
        public LinearLayout content;
    }
}
