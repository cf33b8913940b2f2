/*
 * Binds membership-card entries to list rows. Each row shows the card name in brackets, the card
 * type, the shop, the date part of the end time, a shop picture, and an amount whose format and
 * styling depend on the card type id. A single Glide RequestManager, made from the context in the
 * constructor, serves every image load. Row views are inflated only when no recycled view is
 * given, with their child views cached in a Holder tag, and every bind rewrites the fields from
 * the item at that position.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.CardListInfo;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

public class MemberCardAdapter extends BaseAdapter {
    private List<CardListInfo.ListBean> dataBeans;
    private Context context;
    /**
     * Created once from the adapter's context, so every row's image load shares the same request
     * manager and its lifecycle.
     */
    private RequestManager glideRequest;

    public MemberCardAdapter(Context context,
                             List<CardListInfo.ListBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
        glideRequest = Glide.with(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        MemberCardAdapter.Holder holder;
        if (convertView == null) {
            holder = new MemberCardAdapter.Holder();
            convertView = View.inflate(context, R.layout.member_card_item, null);
            holder.card_pic = (CircleImageView) convertView.findViewById(R.id.card_pic);
            holder.card_message = (TextView) convertView.findViewById(R.id.card_message);
            holder.card_money = (TextView) convertView.findViewById(R.id.card_money);
            holder.card_type = (Button) convertView.findViewById(R.id.card_type);
            holder.card_time = (TextView) convertView.findViewById(R.id.card_time);
            holder.card_name = (TextView) convertView.findViewById(R.id.card_name);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            holder.card_money_type = (TextView) convertView.findViewById(R.id.card_money_type);
            convertView.setTag(holder);
        } else {
            holder = (MemberCardAdapter.Holder) convertView.getTag();
        }
        holder.card_message.setText("【" + ChangeString.changedata(dataBeans.get(position).getCardName()) + "】");
        holder.card_type.setText(ChangeString.changedata(dataBeans.get(position).getCardTypeName()));
        String endtime = ChangeString.changedata(dataBeans.get(position).getEndTime());
        // split returns at least one element, even for an empty string, so index 0 is always
        // present. Only the text before the first "T" is shown, and a value without any "T" is
        // shown whole.
        String[] str_endtime = endtime.split("T");
        holder.card_time.setText(str_endtime[0]);
        holder.card_name.setText(ChangeString.changedata(dataBeans.get(position).getShopName()));
        // This prefix is only a default: every case of the switch below overwrites card_money_type
        // with its own label.
        holder.card_money_type.setText(ChangeString.changedata(dataBeans.get(position).getOriginPrefix()));
        // The image is loaded only when the URL is non-empty; otherwise the row's picture is
        // cleared. getShopListImg must not return null here.
        if (dataBeans.get(position).getShopListImg().length() > 0) {
            glideRequest.load(dataBeans.get(position).getShopListImg())
                    .transform(new GlideRoundTransform(context, 0)).into(holder.card_pic);
        } else {
            glideRequest.load((String) null).into(holder.card_pic);
        }
        Holder finalHolder = holder;
        // The type id picks the row's background drawable, the color of the type label, and how
        // the amount is shown. An id that matches no case sets none of these, so a recycled row
        // keeps the background, color and amount text of the item it last showed.
        switch (dataBeans.get(position).getCardTypeId()) {
            case 151:
                finalHolder.layout.setBackgroundResource(R.drawable.member_card_bg1);
                finalHolder.card_type.setTextColor(context.getResources().getColor(R.color.cardtype1));
                // Balance-style cards show the display amount as a currency value; if changedata
                // yields "50", the text is "¥ 50元".
                finalHolder.card_money.setText("¥ " + ChangeString.changedata(dataBeans.get(position).getOriginDisplay()) + "元");
                finalHolder.card_money_type.setText("余额: ");
                break;
            case 152:
                finalHolder.layout.setBackgroundResource(R.drawable.member_card_bg2);
                finalHolder.card_type.setTextColor(context.getResources().getColor(R.color.cardtype2));
                finalHolder.card_money.setText("¥ " +  ChangeString.changedata(dataBeans.get(position).getOriginDisplay()) + "元");
                finalHolder.card_money_type.setText("余额: ");
                break;
            case 153:
                finalHolder.layout.setBackgroundResource(R.drawable.member_card_bg3);
                finalHolder.card_type.setTextColor(context.getResources().getColor(R.color.cardtype3));
                // This type shows a discount taken from the extend amount instead of the display
                // amount, with a 折 suffix and a 折扣 label.
                finalHolder.card_money.setText( "  " + ChangeString.changedata(dataBeans.get(position).getExtendAmount()) + "折");
                finalHolder.card_money_type.setText("折扣: ");
                break;
            case 154:
                finalHolder.layout.setBackgroundResource(R.drawable.member_card_bg4);
                finalHolder.card_type.setTextColor(context.getResources().getColor(R.color.cardtype4));
                finalHolder.card_money.setText("¥ " + ChangeString.changedata(dataBeans.get(position).getOriginDisplay()) + "元");
                finalHolder.card_money_type.setText("余额: ");
                break;
            case 155:
                finalHolder.layout.setBackgroundResource(R.drawable.member_card_bg5);
                finalHolder.card_type.setTextColor(context.getResources().getColor(R.color.cardtype5));
                // The (int) cast drops any fraction before concatenation, so a fractional display
                // value such as 3.7 shows as "3次".
                finalHolder.card_money.setText( (int) dataBeans.get(position).getOriginDisplay() + "次");
                finalHolder.card_money_type.setText("次数: ");
                break;

        }
        return convertView;
    }

    private static class Holder {
        TextView card_message;
        TextView card_money;
        Button card_type;
        TextView card_time;
        CircleImageView card_pic;
        TextView card_name;
        LinearLayout layout;
        TextView card_money_type;
    }
}
