/*
 * Shows UserRecommendListChildInfo entries as rows holding the name, the phone, the month and day
 * of binding, and the recommend code. Field values go through ChangeString.changedata before
 * display. Rows reuse their views through a Holder kept in the view tag.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.UserRecommendListChildInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 第一推荐人界面
 */
public class PersonOneListAdapter extends BaseAdapter {
    public PersonOneListAdapter(Context context, List<UserRecommendListChildInfo.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        glideRequest = Glide.with(context);
    }

    private Context context;
    private RequestManager glideRequest;

    private List<UserRecommendListChildInfo.ListBean> listBeans;

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested from it.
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
            convertView = View.inflate(context, R.layout.person_one_item, null);
            holder.username = (TextView) convertView.findViewById(R.id.username);
            holder.userphone = (TextView) convertView.findViewById(R.id.userphone);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.invitor = (TextView) convertView.findViewById(R.id.invitor);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.username.setText(new ChangeString().changedata(listBeans.get(position).getUserName()));
        holder.userphone.setText(new ChangeString().changedata(listBeans.get(position).getPhone()));


      // The binding time is split at T, then at dashes, so a value shaped YYYY-MM-DDThh:mm:ss
      // shows MM-DD. With fewer than three dash parts the cell is set to empty text, so a reused
      // row drops its old date.
      String d= new ChangeString().changedata(listBeans.get(position).getBindingParentUserIdTime());

        String[] date = d.split("T");
        if (date.length>0){
            String[] day = date[0].split("-");
            if (day.length>2){
                String month = day[1];
                month  =day[1]+"-"+day[2];
                holder.date.setText(month);

            }else{

                holder.date.setText("");
            }

        }else {
            holder.date.setText("");

        }//时间


        // The recommend code is written on every bind, so a reused row does not keep another
        // user's code.
        holder.invitor.setText(new ChangeString().changedata(listBeans.get(position).getRecommendCode()));//邀请码

        return convertView;
    }

    private static class Holder {


        public TextView date;
        public TextView username;
        public TextView userphone;
        public TextView invitor;
    }
}
