/*
 * Lists banks as rows of a rounded logo and a name, loading each logo through a Glide request
 * manager tied to the context. Rows are recycled through a holder that caches the two views, and
 * each bind replaces both the image and the text.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.model1.BankListModel;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

public class BankListAdapter extends BaseAdapter {
    private RequestManager glideRequest;
    private List<BankListModel.ListBean> bankListModels;
    private Context context;
    public BankListAdapter(Context context, List<BankListModel.ListBean> bankListModels) {
        this.context = context;
        this.bankListModels = bankListModels;
        glideRequest = Glide.with(context);
    }
    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem is never reached with a null list.
        return bankListModels == null ? 0 : bankListModels.size();
    }

    @Override
    public Object getItem(int position) {
        return bankListModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View layout;
        final Holder holder;
        if(convertView==null){
            holder=new Holder();
            // Inflated only when there is no view to recycle; otherwise the cached holder is
            // reused.
            convertView = View.inflate(context, R.layout.bank_item,null);
            holder.pic=((ImageView)convertView.findViewById(R.id.pic));
            holder.content=((TextView)convertView.findViewById(R.id.content));
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        layout=convertView;
        // The image URL goes through changedata and is drawn with corners of radius 4, replacing
        // whatever image a recycled row held.
        glideRequest.load(ChangeString.changedata(bankListModels.get(position).getImgUrl())).transform(new GlideRoundTransform(context,4)).into(holder.pic);
        // The name is set as returned, without the changedata step applied to the image URL.
        holder.content.setText(bankListModels.get(position).getName());
        return layout;
    }
    private static class Holder{
        public ImageView pic;
        public TextView content;
    }
}
