/*
 * Shows a list of recommended users. Each row holds the name, the phone, the month and day the
 * user was bound to a parent, and one extra column chosen by the type string given to the
 * constructor. Type 0 shows the chain level text, type 1 the child count and type 2 the user id.
 * Rows reuse their views through a Holder stored in the view tag.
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
import com.telnoza.android.bean.UserRecommendListInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

/**
 * 第一推荐人界面
 */
public class PersonNetListAdapter extends BaseAdapter {
    public PersonNetListAdapter(Context context, List<UserRecommendListInfo.ListBean> listBeans,String type) {
        this.context = context;
        this.type= type;
        this.listBeans = listBeans;
        glideRequest = Glide.with(context);
    }

    private Context context;
    /**
     * Defaults to 1, but the constructor always overwrites it; a null type makes the type.equals
     * checks in getView throw.
     */
    String type="1";
    private RequestManager glideRequest;

    private List<UserRecommendListInfo.ListBean> listBeans;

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
            convertView = View.inflate(context, R.layout.person_net_item, null);
            holder.username = (TextView) convertView.findViewById(R.id.username);
            holder.userphone = (TextView) convertView.findViewById(R.id.userphone);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.glass = (TextView) convertView.findViewById(R.id.glass);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.username.setText(new ChangeString().changedata(listBeans.get(position).getUserName()));
        holder.userphone.setText(new ChangeString().changedata(listBeans.get(position).getPhone()));


      // The binding time is split at T, then its date part at dashes, so a value shaped
      // YYYY-MM-DDThh:mm:ss gives day = [YYYY, MM, DD] and shows MM-DD. With fewer than three dash
      // parts the cell is set to empty text, so a recycled row shows no old date.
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
            // split drops trailing empty strings, so it returns an empty array only when the
            // string consists of T characters alone.
            holder.date.setText("");

        }//时间


        if (type.equals("0")){
            String status = new ChangeString().changedata(listBeans.get(position).getChainLvInt());

            if (status.equals("1")){
                holder.glass.setText(new ChangeString().changedata(listBeans.get(position).getChainLvStr()));

            }else {
                holder.glass.setText(new ChangeString().changedata(listBeans.get(position).getChainLvStr()));
            }
        }else if (type.equals("1")){
            // The child count is turned into text with String.valueOf instead of going through
            // changedata.
            holder.glass.setText(String.valueOf(listBeans.get(position).getChildCount()));
        }else if (type.equals("2")){
            holder.glass.setText(new ChangeString().changedata(listBeans.get(position).getUserId()));
        }


        return convertView;
    }

    private static class Holder {


        public TextView date;
        public TextView username;
        public TextView userphone;
        public TextView glass;
    }
}
