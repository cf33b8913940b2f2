/*
 * Shows a list of shop applications, with an image, name, apply and check times, a remark and a
 * status text for each row. Rows are recycled through a holder that also keeps the status view's
 * original text colors, so a row reused after a review-status-2 row can get its colors back.
 * Images load through Glide when an audit image is present, and otherwise fall back to a local
 * drawable.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.ApplayShopListInfo;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

public class ApplyShopListAdapter extends BaseAdapter {

    private Context context ;
    private RequestManager glideRequest;
    private List<ApplayShopListInfo.ListBean>listBeans;
    public ApplyShopListAdapter(Context context, List<ApplayShopListInfo.ListBean>listBeans) {
        this.context = context;
        this.listBeans=listBeans;
        glideRequest= Glide.with(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are only called with valid
        // positions.
        return listBeans==null?0:listBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return listBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View layout;
        final ApplyShopListAdapter.Holder holder;
        if(convertView==null){
            holder=new ApplyShopListAdapter.Holder();
            convertView = View.inflate(context, R.layout.applyshop_item,null);
            holder.apply_pic=((CircleImageView)convertView.findViewById(R.id.apply_pic));
            holder.apply_shopname=((TextView)convertView.findViewById(R.id.apply_shopname));
            holder.apply_time=((TextView)convertView.findViewById(R.id.apply_time));
            holder.check_time=((TextView)convertView.findViewById(R.id.check_time));
            holder.apply_content=((TextView)convertView.findViewById(R.id.apply_content));
            holder.apply_status=((TextView)convertView.findViewById(R.id.apply_status));
            // The layout's starting colors are captured once, at inflation, before any row can
            // change them; they are the colors the default branch below restores.
            holder.default_status_colors=holder.apply_status.getTextColors();
            convertView.setTag(holder);
        }else {
            holder = (ApplyShopListAdapter.Holder) convertView.getTag();
        }
        layout=convertView;

        // The check uses the changedata result, but the load uses the raw getAuditImg value.
        if (!ChangeString.changedata(listBeans.get(i).getAuditImg()).equals("")){
            glideRequest.load(listBeans.get(i).getAuditImg()).transform(new GlideRoundTransform(context, 0)).into(holder.apply_pic);
        }else {
            // Clearing cancels any Glide load still pending for this recycled view, so an older
            // row's image cannot arrive after the placeholder is set.
            Glide.clear(holder.apply_pic);
            holder.apply_pic.setImageResource(R.drawable.orderpic);
        }
        // Only review status 2 changes the status text color. Other statuses restore the layout's color.
        switch (listBeans.get(i).getReviewStatus()){
            case 2:
                holder.apply_status.setTextColor(context.getResources().getColor(R.color.unpass));
                break;
            default:
                holder.apply_status.setTextColor(holder.default_status_colors);
                break;
        }
        holder.apply_shopname.setText(ChangeString.changedata(listBeans.get(i).getAuditName()));
        // Replacing "T" with a space turns a timestamp written with a T between date and time into
        // a space-separated form; check_time below is treated the same way.
        holder.apply_time.setText(ChangeString.changedata(listBeans.get(i).getApplyTime()).replace("T"," "));
        holder.apply_content.setText(ChangeString.changedata(listBeans.get(i).getAuditRemark()));
        holder.check_time.setText(ChangeString.changedata(listBeans.get(i).getAuditTime()).replace("T"," "));
        holder.apply_status.setText(ChangeString.changedata(listBeans.get(i).getAuditStatus()));
        return layout;
    }
    /**
     * Holds one row's views plus its default status colors, so each recycled row carries its own
     * copy.
     */
    private static class Holder{
        public CircleImageView apply_pic;
        public TextView apply_shopname,apply_time,check_time,apply_content,apply_status;
        public ColorStateList default_status_colors;
    }

}
