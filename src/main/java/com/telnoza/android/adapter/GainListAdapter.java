/*
 * Binds a list of earning records to rows of the gain_item layout for an AdapterView. getView
 * inflates a row only when no recycled view is offered, and caches its child views in a Holder
 * stored as the view tag. It then rewrites every shown field from the record at that position.
 * Rows are reused, so each branch below sets both the visible and the hidden state of a view, and
 * nothing from an earlier record stays on screen. Pictures load through one Glide RequestManager
 * tied to the constructor's context.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.EarnListInfo;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

public class GainListAdapter extends BaseAdapter {
    private Context context;
    private RequestManager glideRequest;
    private List<EarnListInfo.ListBean> listBeans;
    public GainListAdapter(Context context, List<EarnListInfo.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        // Created once from the constructor's context, so every row's image load shares the same
        // request lifecycle.
        glideRequest = Glide.with(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder = null;
        // First use of this row slot: inflate it and look up every child once; later binds reach
        // them through the tag.
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = View.inflate(context, R.layout.gain_item, null);
            viewHolder.gain_pic = convertView.findViewById(R.id.gain_pic);
            viewHolder.gain_name = convertView.findViewById(R.id.gain_name);
            viewHolder.gain_shopname = convertView.findViewById(R.id.gain_shopname);
            viewHolder.gain_address = convertView.findViewById(R.id.gain_address);
            viewHolder.gain_money = convertView.findViewById(R.id.gain_money);
            viewHolder.gain_date = convertView.findViewById(R.id.gain_date);
            viewHolder.gain_card = convertView.findViewById(R.id.gain_card);
            viewHolder.gain_coupon = convertView.findViewById(R.id.gain_coupon);
            viewHolder.gain_order = convertView.findViewById(R.id.gain_order);
            viewHolder.gain_back = convertView.findViewById(R.id.gain_back);
            viewHolder.gain_phone = convertView.findViewById(R.id.gain_phone);
            viewHolder.gain_layout = convertView.findViewById(R.id.gain_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }

        viewHolder.gain_name.setText(ChangeString.changedata(listBeans.get(position).getBrandName()));
        viewHolder.gain_shopname.setText(ChangeString.changedata(listBeans.get(position).getShopName()));
        // Amount gets a leading plus and a trailing 元, e.g. data 12.5 gives "+12.5元".
        viewHolder.gain_money.setText("+" + ChangeString.changedata(listBeans.get(position).getData()) + "元");
        String date1= ChangeString.changedata(listBeans.get(position).getCreateDate());
        // Splitting on "T" keeps the date part of a value shaped like yyyy-MM-ddThh:mm:ss in
        // dates[0]; a string made only of T characters gives an empty array, which the length
        // check below handles.
        String[] dates=date1.split("T");
        // Earn type 2 hides the gain_layout block and the name, and puts the introduction text
        // where the address goes; any other type restores both views and shows the address.
        if (listBeans.get(position).getEarnType()==2){
            viewHolder.gain_layout.setVisibility(View.GONE);
            viewHolder.gain_address.setText(ChangeString.changedata(listBeans.get(position).getIntroduction()));
            viewHolder.gain_name.setVisibility(View.GONE);
        }else{
            viewHolder.gain_layout.setVisibility(View.VISIBLE);
            viewHolder.gain_name.setVisibility(View.VISIBLE);
            viewHolder.gain_address.setText(ChangeString.changedata(listBeans.get(position).getAddressInfo()));
        }
        if (dates.length>0){
            // Drops the first five characters, the year and its dash, so yyyy-MM-dd becomes MM-dd;
            // strings of five characters or fewer are shown whole.
            if (dates[0].length()>5){
                viewHolder.gain_date.setText(dates[0].substring(5,dates[0].length()));
            }else{
                viewHolder.gain_date.setText(dates[0]);
            }
        }else{
            viewHolder.gain_date.setText("");
        }
        // changedata is applied again for the load, so the value requested is the same one that
        // passed the non-empty test.
        if (!ChangeString.changedata(listBeans.get(position).getListImg()).equals("")) {
            glideRequest.load(ChangeString.changedata(listBeans.get(position).getListImg())).transform(new GlideRoundTransform(context, 0)).into(viewHolder.gain_pic);
        } else {
            // Clearing cancels any load still pending from the record this recycled row showed
            // before, so it cannot overwrite the default picture.
            Glide.clear(viewHolder.gain_pic);
            viewHolder.gain_pic.setImageResource(R.mipmap.gain_deafult);
        }
        // Each badge follows its own flag, with both states set so a recycled row drops badges of
        // earlier records.
        if (listBeans.get(position).isIsHasActive()){
            viewHolder.gain_coupon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.gain_coupon.setVisibility(View.GONE);
        }
        if (listBeans.get(position).isIsHasCard()){
            viewHolder.gain_card.setVisibility(View.VISIBLE);
        }else{
            viewHolder.gain_card.setVisibility(View.GONE);
        }
        if (listBeans.get(position).isIsCanReserve()){
            viewHolder.gain_order.setVisibility(View.VISIBLE);
        }else{
            viewHolder.gain_order.setVisibility(View.GONE);
        }
        if (listBeans.get(position).isIsCanChain()){
            viewHolder.gain_back.setVisibility(View.VISIBLE);
            // Rebate label, e.g. a shop scale of 5 gives "返5%".
            viewHolder.gain_back.setText("返"+ChangeString.changedata(listBeans.get(position).getShopScale())+"%");
        }else{
            viewHolder.gain_back.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Child view references for one inflated row, kept in the row's tag so findViewById runs only
     * at inflation.
     */
    private static class Holder {
        public CircleImageView gain_pic;
        public TextView gain_name;
        public TextView gain_shopname;
        public TextView gain_address;
        public TextView gain_money;
        public TextView gain_date;
        public ImageView gain_card;
        public ImageView gain_coupon;
        public ImageView gain_order;
        public TextView gain_back;
        public TextView gain_phone;
        public LinearLayout gain_layout;
    }
}
