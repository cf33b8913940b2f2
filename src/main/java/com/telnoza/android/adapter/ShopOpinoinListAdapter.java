/*
 * Renders review rows: the reviewer's nickname, creation time, text, star score, avatar, and a
 * grid of attached images. Image paths are filtered down to non-empty .png and .jpg entries, shown
 * through a nested ItemPictureAdapter. The grid's height is then adjusted with Util. Tapping a
 * grid image rebuilds the same filtered list and opens PhotoPreviewIntent at the tapped index.
 * Avatars with a .png or .jpg path load through Glide with a rounding transform, and any other
 * path falls back to the unlogin drawable.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.telnoza.android.R;
import com.telnoza.android.bean.CritiqueTopInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.common.view.RatingBar;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.lidong.photopicker.intent.PhotoPreviewIntent;

import java.util.ArrayList;
import java.util.List;

public class ShopOpinoinListAdapter extends BaseAdapter {

    private Context context;
    private RequestManager glideRequest;
/**
 * Rebuilt on every image tap and handed to the preview intent.
 */
private ArrayList<String> pics;
    private List<CritiqueTopInfo.ListBean> listBeans;
    /**
     * A new list is made on each getView, so grid adapters created for earlier rows keep their own
     * lists.
     */
    private List<String> images;

    public ShopOpinoinListAdapter(Context context, List<CritiqueTopInfo.ListBean> listBeans) {
        this.context = context;
        glideRequest = Glide.with(context);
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.opinoin_item, null);
            holder.comment_finish_pic = (CircleImageView) convertView.findViewById(R.id.comment_finish_pic);
            holder.comment_finish_shopname = (TextView) convertView.findViewById(R.id.comment_finish_shopname);
            holder.comment_finish_star = (RatingBar) convertView.findViewById(R.id.comment_finish_star);
            holder.comment_finish_image = (GridView) convertView.findViewById(R.id.comment_finish_image);
            holder.comment_finish_message = (TextView) convertView.findViewById(R.id.comment_finish_message);
            holder.comment_finish_time = (TextView) convertView.findViewById(R.id.comment_finish_time);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }


        holder.comment_finish_shopname.setText(ChangeString.changedata(listBeans.get(position).getNickName()));
        // Each "T" in the time text becomes two spaces.
        holder.comment_finish_time.setText(ChangeString.changedata(listBeans.get(position).getCreateTime()).replace("T","  "));
       images = new ArrayList<>();
        // Example: ["a.jpg", "", "b.gif"] keeps only "a.jpg". The suffix check is case-sensitive,
        // so ".PNG" paths are dropped.
        for (int j = 0; j < listBeans.get(position).getImageList().size(); j++) {
            if (!TextUtils.isEmpty(listBeans.get(position).getImageList().get(j))) {
                if(ChangeString.changedata(listBeans.get(position).getImageList().get(j)).endsWith(".png")||ChangeString.changedata(listBeans.get(position).getImageList().get(j)).endsWith(".jpg")) {
                    images.add(listBeans.get(position).getImageList().get(j));
                }
            }
        }
holder.comment_finish_image.setAdapter(new ItemPictureAdapter(context,images));
        // Runs after setAdapter so it works on the adapter just attached.
        Util.setGridViewHeightBasedOnChildrens(holder.comment_finish_image);
        holder.comment_finish_image.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // Uses the same filter as the grid, so the tapped index i points to the same
                // picture in pics.
                pics = new ArrayList<String>();
                for (int j = 0; j < listBeans.get(position).getImageList().size(); j++) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getImageList().get(j))) {
                        if (ChangeString.changedata(listBeans.get(position).getImageList().get(j)).endsWith(".png") ||
                                ChangeString.changedata(listBeans.get(position).getImageList().get(j)).endsWith(".jpg")) {
                            pics.add(listBeans.get(position).getImageList().get(j));
                        }

                    }
                }
                PhotoPreviewIntent intent = new PhotoPreviewIntent(context);
                intent.setCurrentItem(i);
                intent.setPhotoPaths(pics);
                intent.setCurrentFlag(1);
                context.startActivity(intent);
            }});
        holder.comment_finish_message.setText(ChangeString.changedata(listBeans.get(position).getContents()));
        // The score text must parse as a float, for example "4.5" gives 4.5f. Otherwise
        // Float.valueOf throws NumberFormatException.
        holder.comment_finish_star.setStar(Float.valueOf(ChangeString.changedata(listBeans.get(position).getTotalScoreDisplay())));
        if(ChangeString.changedata(listBeans.get(position).getHeadImgUrl()).endsWith(".png")||ChangeString.changedata(listBeans.get(position).getHeadImgUrl()).endsWith(".jpg")) {
            glideRequest.load(ChangeString.changedata(listBeans.get(position).getHeadImgUrl())).
                    transform(new BitmapTransformation[]{new GlideRoundTransform(context,2)}).
                    into(holder.comment_finish_pic);
        }else {
            // Clearing cancels any pending Glide load into this recycled view, so an earlier
            // reviewer's avatar cannot arrive after the fallback is set.
            Glide.clear(holder.comment_finish_pic);
            holder.comment_finish_pic.setBackgroundResource(R.drawable.unlogin);
        }

        return convertView;
    }

    private static class Holder {
        public TextView comment_finish_shopname, comment_finish_time, comment_finish_message;
        public CircleImageView comment_finish_pic;
        public GridView comment_finish_image;
        public RatingBar comment_finish_star;
    }
}
