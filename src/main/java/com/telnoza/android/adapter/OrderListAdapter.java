/*
 * Binds shop rows for a list view from ShopListInfo list beans, using the order_item layout. Each
 * row shows name, address, rating stars, shop type, distance and a Glide-loaded image. Icons for
 * card, vouchers, reservation and rebate are shown or hidden by each shop's flags. Unless the type
 * string is "1", a discount area is built from the shop's selShopDiscountList: a top line and a
 * second line whose icons depend on each discount's type. The field currentItem is shared by all
 * rows. A row's toggle click changes it and calls notifyDataSetChanged, which reruns getView so
 * that at most one row has its second line open.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.ShopListInfo;
import com.telnoza.android.common.view.RatingBar;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    /**
     * Mode string; "1" hides the whole discount area in every row.
     */
    String type;
    private Context context;
    private List<ShopListInfo.ListBean> listBeans;

    /**
     * Glide request manager made once from the constructor's context and reused for every row's
     * image load.
     */
    private RequestManager glideRequest;
    Boolean flag=false;

    public OrderListAdapter(Context context, List<ShopListInfo.ListBean> listBeans,String type) {
        this.context = context;
        this.listBeans = listBeans;
        this.type=type;
        glideRequest = Glide.with(context);
    }

    @Override
    public int getCount() {
        return (listBeans == null ? 0 : listBeans.size());
    }

    @Override
    public Object getItem(int i) {
        return listBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Position of the one row whose second discount line is open, or -1 for none; only the toggle
     * click listener changes it.
     */
    private int currentItem=-1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.order_item, null);
            holder.order_pic = (ImageView) convertView.findViewById(R.id.order_pic);
            holder.order_score = (TextView) convertView.findViewById(R.id.order_score);
            holder.order_count = (TextView) convertView.findViewById(R.id.order_count);
            holder.order_shopname = (TextView) convertView.findViewById(R.id.order_shopname);
            holder.order_type = (TextView) convertView.findViewById(R.id.order_type);
            holder.order_order = (ImageView) convertView.findViewById(R.id.order_order);
            holder.order_back = (TextView) convertView.findViewById(R.id.order_back);
            holder.order_star = (RatingBar) convertView.findViewById(R.id.order_star);
            holder.order_addres = (TextView) convertView.findViewById(R.id.order_addres);
            holder.order_size = (TextView) convertView.findViewById(R.id.order_size);
            holder.order_plue = (LinearLayout) convertView.findViewById(R.id.order_plue);
            holder.order_plue_message = (TextView) convertView.findViewById(R.id.order_plue_message);
            holder.order_up = (ImageView) convertView.findViewById(R.id.order_up);
            holder.order_card = (ImageView) convertView.findViewById(R.id.order_card);
            holder.order_coupon = (ImageView) convertView.findViewById(R.id.order_coupon);
            holder.order_hot=(ListView)convertView.findViewById(R.id.order_hot);
            holder.line=(TextView)convertView.findViewById(R.id.line);
            holder.layout=(LinearLayout)convertView.findViewById(R.id.layout);
            holder.order_plue_pic=(ImageView)convertView.findViewById(R.id.order_plue_pic);
            holder.order_up_layout=(LinearLayout)convertView.findViewById(R.id.order_up_layout);
            holder.order_zhe=(LinearLayout)convertView.findViewById(R.id.order_zhe);
            holder.order_zhe_pic=(ImageView)convertView.findViewById(R.id.order_zhe_pic);
            holder.order_zhe_message=(TextView)convertView.findViewById(R.id.order_zhe_message);
            holder.line1=(TextView)convertView.findViewById(R.id.line1);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The top divider shows only above the first row; both branches are needed for recycled
        // rows.
        if(position==0){
            holder.line1.setVisibility(View.VISIBLE);
        }else{
            holder.line1.setVisibility(View.GONE);
        }
        holder.order_shopname.setText(new ChangeString().changedata(listBeans.get(position).getShopName()));
        holder.order_addres.setText(new ChangeString().changedata(listBeans.get(position).getAddressInfo()));

        // The score is cast to float for the star widget only when its changedata result is not
        // the empty string.
        if (!new ChangeString().changedata(listBeans.get(position).getShopScoreDisplay()).equals("")) {
            holder.order_star.setStar((float) listBeans.get(position).getShopScoreDisplay());
        }
        holder.order_score.setVisibility(View.GONE);
        holder.order_type.setText(new ChangeString().changedata(listBeans.get(position).getShopTypeName()));
        holder.order_size.setText(new ChangeString().changedata(listBeans.get(position).getLinearDistanceDisplay()));
        // A radius of 0 is passed to GlideRoundTransform. With no image URL, Glide.clear drops any
        // request still tied to this recycled ImageView, so an older load cannot replace the
        // placeholder set next.
        if (!new ChangeString().changedata(listBeans.get(position).getListImg()).equals("")) {
            glideRequest.load(listBeans.get(position).getListImg()).transform(new GlideRoundTransform(context, 0)).into(holder.order_pic);
        } else {
            Glide.clear(holder.order_pic);
            holder.order_pic.setImageResource(R.drawable.orderpic);
        }
        /**是否有会员卡*/
        if (new ChangeString().changedata(listBeans.get(position).isIsHasCard()).equals("true")) {
            holder.order_card.setVisibility(View.VISIBLE);
        } else {
            holder.order_card.setVisibility(View.GONE);
        }
        /**是否有优惠劵*/
        if (new ChangeString().changedata(listBeans.get(position).isIsHasVouchers()).equals("true")) {
            holder.order_coupon.setVisibility(View.VISIBLE);
        } else {
            holder.order_coupon.setVisibility(View.GONE);
        }
        /**是否可预订*/
        if (new ChangeString().changedata(listBeans.get(position).isIsCanReserve()).equals("true")) {
            holder.order_order.setVisibility(View.VISIBLE);
        } else {
            holder.order_order.setVisibility(View.GONE);
        }
        /**是否显示返利比例*/
        if (new ChangeString().changedata(listBeans.get(position).isIsDistribution()).equals("true")) {
            holder.order_back.setVisibility(View.VISIBLE);
            holder.order_back.setText("返" + new ChangeString().changedata(listBeans.get(position).getPercentageSubPlat()) + "%");
        } else {
            holder.order_back.setVisibility(View.GONE);
        }
        //type为"1"时不显示优惠区域
        if (type.equals("1")) {
            holder.order_hot.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
            holder.layout.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
            /**selShopDiscountList个数是0*/

            if (listBeans.get(position).getSelShopDiscountList().size()==0) {
                holder.layout.setVisibility(View.GONE);
            } else {
                // Reset to visible first, because some three-discount cases set this icon
                // INVISIBLE and a recycled row would keep that.
                holder.order_zhe_pic.setVisibility(View.VISIBLE);
                /**selShopDiscountList个数是1*/
                if (listBeans.get(position).getSelShopDiscountList().size() == 1) {
                    holder.order_up_layout.setVisibility(View.GONE);
                    holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle());
                    switch (listBeans.get(position).getSelShopDiscountList().get(0).getType()) {
                        case 1:
                            holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                            break;
                        case 2:
                            holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                            break;
                    }
                } else if (listBeans.get(position).getSelShopDiscountList().size() == 2) {
                    /**selShopDiscountList个数是2*/
                    if (listBeans.get(position).getSelShopDiscountList().get(0).getType() == 1) {
                        if (listBeans.get(position).getSelShopDiscountList().get(1).getType() == 1) {
                            holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                            holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle() + "，" + listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                            holder.order_up_layout.setVisibility(View.GONE);
                            holder.order_zhe.setVisibility(View.GONE);
                        } else {
                            holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                            holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle());
                            holder.order_zhe_pic.setImageResource(R.drawable.ordersell);
                            holder.order_zhe_message.setText(listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                            holder.order_up_layout.setVisibility(View.VISIBLE);
                            holder.order_zhe.setVisibility(View.VISIBLE);
                        }
                    } else if (listBeans.get(position).getSelShopDiscountList().get(1).getType() == 1) {
                        holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                        holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle());
                        holder.order_zhe_pic.setImageResource(R.drawable.orderplue);
                        holder.order_zhe_message.setText(listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                        holder.order_up_layout.setVisibility(View.VISIBLE);
                        holder.order_zhe.setVisibility(View.VISIBLE);
                    } else {
                        holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                        holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle() + "，" + listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                        holder.order_up_layout.setVisibility(View.GONE);
                        holder.order_zhe.setVisibility(View.GONE);
                    }
                } else if(listBeans.get(position).getSelShopDiscountList().size()==3){
                    holder.order_up_layout.setVisibility(View.VISIBLE);
                    holder.order_zhe.setVisibility(View.VISIBLE);
                    // Trace for types [1,2,2]: the top line is orderplue with "t0", and the second
                    // line is ordersell with "t2，t1". For [2,1,2], the top line is ordersell with
                    // "t2，t0", and the second is orderplue with "t1".
                    if (listBeans.get(position).getSelShopDiscountList().get(0).getType()==1) {
                    if(listBeans.get(position).getSelShopDiscountList().get(1).getType()==1) {
                        if(listBeans.get(position).getSelShopDiscountList().get(2).getType()==1) {
                            holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                            holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle()+"，"+ listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                            holder.order_zhe_pic.setVisibility(View.INVISIBLE);
                            holder.order_zhe_message.setText(listBeans.get(position).getSelShopDiscountList().get(2).getTitle());
                        }else{
                            holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                            holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle()+"，"+listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                            holder.order_zhe_pic.setImageResource(R.drawable.ordersell);
                            holder.order_zhe_message.setText(listBeans.get(position).getSelShopDiscountList().get(2).getTitle());
                        }
                    }else{
                        if(listBeans.get(position).getSelShopDiscountList().get(2).getType()==1) {
                            holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                            holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle()+"，"+ listBeans.get(position).getSelShopDiscountList().get(2).getTitle());
                            holder.order_zhe_pic.setImageResource(R.drawable.ordersell);
                            holder.order_zhe_message.setText(listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                        }else{
                            holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                            holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle());
                            holder.order_zhe_pic.setImageResource(R.drawable.ordersell);
                            holder.order_zhe_message.setText(listBeans.get(position).getSelShopDiscountList().get(2).getTitle()+"，"+listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                        }
                    }
                    } else if (listBeans.get(position).getSelShopDiscountList().get(1).getType() == 1) {
                        if(listBeans.get(position).getSelShopDiscountList().get(2).getType()==1) {
                            holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                            holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle());
                            holder.order_zhe_pic.setImageResource(R.drawable.orderplue);
                            holder.order_zhe_message.setText(listBeans.get(position).getSelShopDiscountList().get(2).getTitle()+"，"+listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                        }else{
                            holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                            holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(2).getTitle()+"，"+listBeans.get(position).getSelShopDiscountList().get(0).getTitle());
                            holder.order_zhe_pic.setImageResource(R.drawable.orderplue);
                            holder.order_zhe_message.setText(listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                        }
                    }else if(listBeans.get(position).getSelShopDiscountList().get(2).getType()==1)
                    {

                        holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                        holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle()+"，"+listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                        holder.order_zhe_pic.setImageResource(R.drawable.orderplue);
                        holder.order_zhe_message.setText(listBeans.get(position).getSelShopDiscountList().get(2).getTitle());
                    }else {
                        holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                        holder.order_plue_message.setText(listBeans.get(position).getSelShopDiscountList().get(0).getTitle()+"，"+listBeans.get(position).getSelShopDiscountList().get(1).getTitle());
                        holder.order_zhe_pic.setVisibility(View.INVISIBLE);
                        holder.order_zhe_message.setText(listBeans.get(position).getSelShopDiscountList().get(2).getTitle());
                    }

                }
                // Whatever the branches above set, the second line is hidden here and shown again
                // only for the open row. The arrow uses orderpush when the row is open and pull1
                // when it is closed.
                holder.order_zhe.setVisibility(View.GONE);
                if (currentItem == position) {
                    holder.order_zhe.setVisibility(View.VISIBLE);
                    holder.order_up.setImageResource(R.drawable.orderpush);
                } else {
                    holder.order_zhe.setVisibility(View.GONE);
                    holder.order_up.setImageResource(R.drawable.pull1);
                }
                // The listener is replaced on every bind, so it captures this call's position even
                // on a recycled view. Clicking the open row closes it (currentItem back to -1).
                // Clicking any other row opens that row and closes the previous one; e.g.
                // currentItem 2, click on row 5, currentItem becomes 5.
                holder.order_up_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (position == currentItem) {
                            currentItem = -1;
                        } else {
                            currentItem = position;
                        }
                        // Rebinding every visible row redraws both the newly opened row and the
                        // one just closed.
                        notifyDataSetChanged();
                    }
                });
                // Shown last, so any non-empty discount list makes the area visible even on a row
                // recycled from a hidden one.
                holder.layout.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }
    /**
     * Per-row cache of child views, filled once when a row is inflated and kept as the view's tag.
     */
    private static class Holder {
        public ImageView order_pic;
        public TextView order_score;
        public TextView order_count;
        public TextView order_shopname;
        public TextView order_type;
        public ImageView order_order;
        public TextView order_back;
        public RatingBar order_star;
        public TextView order_addres;
        public TextView order_size;
        public LinearLayout order_plue;
        public TextView order_plue_message;
        public  ImageView order_plue_pic;
        public LinearLayout order_up_layout;
        public LinearLayout order_zhe;
        public ImageView order_zhe_pic;
        public TextView order_zhe_message;
        public ImageView order_card;
        public  ImageView order_coupon;
        public  LinearLayout layout;
        public ImageView order_up;
        public ListView order_hot;
        public TextView line;
        public TextView line1;
    }
}
