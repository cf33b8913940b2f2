/*
 * Turns a list of recharge records into rows of the record_item layout and reuses row views
 * through a Holder kept in each view's tag. Each row shows a rule message, the creation time split
 * into a date and a time, and amounts. The unit and visibility of those amounts depend on the card
 * type code given to the constructor, which is read again for every row.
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
import com.telnoza.android.bean.PayInListInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

public class RechargeRecordListAdapter extends BaseAdapter {
    private Context context;
    private List<PayInListInfo.ListBean> dataBeans;
    /**
     * Card type code as decimal text. getView parses it with Integer.valueOf for every row, so a
     * non-numeric value throws NumberFormatException.
     */
    private String cardtype;
    private RequestManager glideRequest;

    public RechargeRecordListAdapter(Context context, List<PayInListInfo.ListBean> dataBeans, String cardtype) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.cardtype = cardtype;
        glideRequest = Glide.with(context);
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getView index the list directly, so they
        // rely on positions below this count.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Child views are inflated and looked up only for a new row; a recycled row brings its
        // Holder back from the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.record_item, null);
            holder.message = (TextView) convertView.findViewById(R.id.message);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.money = (TextView) convertView.findViewById(R.id.money);
            holder.times = (TextView) convertView.findViewById(R.id.times);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Recycled rows are reused, so time is made visible again and cleared before the row is filled.
        holder.time.setVisibility(View.VISIBLE);
        holder.time.setText("");
        // The creation time is cut at each T. For example, a value shaped like yyyy-MM-ddTHH:mm
        // gives the parts yyyy-MM-dd and HH:mm.
        String[] cdate = new ChangeString().changedata(dataBeans.get(position).getCreateTime()).split("T");//注意：split使用的是正则表达式，所以需要对’|'等符号转义
        // Only a string made purely of "T" characters splits into an empty array. In that case the
        // date keeps whatever text it had.
        if (cdate.length > 0) {
            if (cdate.length>1) {
                if (cdate[0].length()>5){
                    // Dropping the first five characters turns yyyy-MM-dd into MM-dd. A date part
                    // of five characters or fewer is shown whole and leaves time empty.
                    holder.date.setText(cdate[0].substring(5, cdate[0].length()));
                    holder.time.setText(cdate[1]);
                }else {
                    holder.date.setText(cdate[0]);
                }
            } else {
                // With no time part, the date is trimmed the same way and time keeps the empty
                // text set above.
                if (cdate[0].length()>5){
                    holder.date.setText(cdate[0].substring(5, cdate[0].length()));
                }else {
                    holder.date.setText(cdate[0]);
                }
            }
        }

        // Each 送 in the rule name gets a line break after it, so the text that follows starts on a
        // new line.
        holder.message.setText(new ChangeString().changedata(dataBeans.get(position).getRuleName()).replace("送", "送\n"));
        // Default amount text in 元; the card type cases below overwrite it.
        holder.money.setText(new ChangeString().changedata(dataBeans.get(position).getDataOriginAmount()) + "元");
        switch (Integer.valueOf(cardtype)) {
            // The (int) cast drops the fraction, so an origin amount of 50.8 shows as 50元.
            case 151: holder.times.setVisibility(View.VISIBLE);
                holder.money.setText(new ChangeString().changedata((int) dataBeans.get(position).getDataOriginAmount()) + "元");
                holder.times.setText(String.valueOf((int) dataBeans.get(position).getDataExtendAmount()) + "元");
                break;
            case 152:
                holder.money.setText(new ChangeString().changedata((int) dataBeans.get(position).getDataOriginAmount()) + "元");
                // The discount text is set, but the times view is then hidden, so only the amount
                // appears.
                holder.times.setText(new ChangeString().changedata(dataBeans.get(position).getDataExtendAmount()) + "折");
                holder.times.setVisibility(View.GONE);
                break;
            case 153: holder.money.setText(new ChangeString().changedata(dataBeans.get(position).getDataOriginAmount()) + "折");
                holder.times.setVisibility(View.GONE);
                break;
            case 154: holder.money.setText(new ChangeString().changedata((int) dataBeans.get(position).getDataOriginAmount()) + "元");
                holder.times.setVisibility(View.GONE);
                break;
            // Here both amounts are counts: they are truncated to integers and labelled 次.
            case 155: holder.money.setText(new ChangeString().changedata((int) dataBeans.get(position).getDataOriginAmount()) + "次");
                holder.times.setVisibility(View.VISIBLE);
                holder.times.setText(new ChangeString().changedata((int) dataBeans.get(position).getDataExtendAmount()) + "次");
                break;
            default: break;
        }
        return convertView;
    }

    private static class Holder {
        public TextView message;//介绍
        public TextView date;
        public TextView time;
        public TextView money;
        public TextView times;

    }
}
