/*
 * Shows shop rows built from ShopListInfo.ListBean items in a list. setData replaces the contents
 * and either switches to placeholder mode or pads short lists with blank beans up to
 * ONE_SCREEN_COUNT. Placeholder mode is used when the list is exactly one bean flagged as no-data.
 * getView reads the isNoData and mHeight fields that setData sets, so rows drawn after setData
 * follow its mode. Each row is drawn as a fixed-height placeholder, an invisible blank row, or a
 * recycled shop row whose views a ViewHolder holds. A shop row shows text, a Glide image, badges
 * and a collapsible discount area.
 */
package com.telnoza.android.adapter1;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.ShopListInfo;
import com.telnoza.android.common.view.RatingBar;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Blank padding rows have the same bean type as real shops; getView tells them apart only by an
 * empty shop name.
 */
public class TravelingAdapter extends BaseListAdapter<ShopListInfo.ListBean> {

    /**
     * 一页固定展示几个，如果不满8个，需要用空白补齐
     */
    public static final int ONE_SCREEN_COUNT = 8;
    public static final int ONE_REQUEST_COUNT = 10;

    /**
     * Glide request manager tied to the constructor's context, used to load each row's list image.
     */
    private RequestManager glideRequest;
    /**
     * True only after setData got exactly one bean whose isNoData() is true; then getView draws
     * the placeholder at every position.
     */
    private boolean isNoData;
    /**
     * That placeholder bean's getHeight(), used as the placeholder root's layout height in pixels.
     */
    private int mHeight;


    public TravelingAdapter(Context context) {
        super(context);
        this.context = context;
        glideRequest = Glide.with(context);
    }

    public TravelingAdapter(Context context ,List<ShopListInfo.ListBean> list) {
        super(context, list);
        this.context = context;
        glideRequest = Glide.with(context);
    }

    /**
     * Replaces the whole list and redraws. listnear must not be null, because its size is read.
     * With 3 beans, 5 blank beans are appended so the adapter holds 8; with 8 or more, nothing is
     * added.
     */
    public void setData(List<ShopListInfo.ListBean> listnear) {
        clearAll();
        addALL(listnear);
        // Reset first so a placeholder state from an earlier call does not carry over to real
        // data.
        isNoData = false;
        // The single no-data bean stays in the adapter as its only item; it is not padded.
        if(listnear.size() == 1 && listnear.get(0).isNoData()){
            isNoData = listnear.get(0).isNoData();
            mHeight = listnear.get(0).getHeight();
        }else {
            //间不满一屏幕内容 进行空白补齐
            if (listnear.size() < ONE_SCREEN_COUNT){
                List<ShopListInfo.ListBean> emptyList = createEmptyList(ONE_SCREEN_COUNT - listnear.size());
                addALL(emptyList);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds size beans from the no-argument constructor; getView draws such a bean as an
     * invisible row when its shop name is empty.
     */
    public List<ShopListInfo.ListBean> createEmptyList(int size) {
        List<ShopListInfo.ListBean> emptyList = new ArrayList<>();
        // Zero or a negative size gives an empty list instead of an exception.
        if(size <= 0)
            return emptyList;

        for (int i = 0; i < size; i++) {
            ShopListInfo.ListBean listDTO = new ShopListInfo.ListBean();
            emptyList.add(listDTO);
        }
        return emptyList;
    }


    /**
     * Set by both constructors and passed to GlideRoundTransform when loading row images.
     */
    Context context;
    /**
     * Adapter-wide field written by every row's expand/collapse click, so it holds the state of
     * the last row tapped, not of any one row.
     */
    Boolean flag = false;
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // Placeholder path: a fresh view is inflated on each call and the recycled view is
        // ignored. Its root gets MATCH_PARENT width and mHeight height.
        if(isNoData){
            view = mInflater.inflate(R.layout.item_no_data_layout, null);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            RelativeLayout rlRootView = ButterKnife.findById(view, R.id.rl_root_view);
            rlRootView.setLayoutParams(params);
            return view;
        }

        ViewHolder holder;
        // A recycled view is reused only if it is a LinearLayout; any other view is replaced by a
        // new order_item row and holder.
        if (view != null && view instanceof LinearLayout) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.order_item, null);
            // The constructor binds only shop through Butter Knife; every other holder field is
            // looked up by hand below.
            holder = new ViewHolder(view);
            holder.order_pic = (ImageView) view.findViewById(R.id.order_pic);
            holder.order_score = (TextView) view.findViewById(R.id.order_score);
            holder.order_count = (TextView) view.findViewById(R.id.order_count);
            holder.order_shopname = (TextView) view.findViewById(R.id.order_shopname);
            holder.order_type = (TextView) view.findViewById(R.id.order_type);
            holder.order_order = (ImageView) view.findViewById(R.id.order_order);
            holder.order_back = (TextView) view.findViewById(R.id.order_back);
            holder.order_star = (RatingBar) view.findViewById(R.id.order_star);
            holder.order_addres = (TextView) view.findViewById(R.id.order_addres);
            holder.order_size = (TextView) view.findViewById(R.id.order_size);
            holder.order_plue = (LinearLayout) view.findViewById(R.id.order_plue);
            holder.order_plue_message = (TextView) view.findViewById(R.id.order_plue_message);
            holder.order_up = (ImageView) view.findViewById(R.id.order_up);
            holder.order_card = (ImageView) view.findViewById(R.id.order_card);
            holder.order_coupon = (ImageView) view.findViewById(R.id.order_coupon);
            holder.order_hot = (ListView) view.findViewById(R.id.order_hot);
            holder.line = (TextView) view.findViewById(R.id.line);
            holder.layout = (LinearLayout) view.findViewById(R.id.layout);
            holder.order_plue_pic = (ImageView) view.findViewById(R.id.order_plue_pic);
            holder.order_up_layout = (LinearLayout) view.findViewById(R.id.order_up_layout);
            holder.order_zhe = (LinearLayout) view.findViewById(R.id.order_zhe);
            holder.order_zhe_pic = (ImageView) view.findViewById(R.id.order_zhe_pic);
            holder.order_zhe_message = (TextView) view.findViewById(R.id.order_zhe_message);
            holder.line1 = (TextView) view.findViewById(R.id.line1);
            // Storing the holder as the tag lets the recycle branch above get it back without
            // repeating the lookups.
            view.setTag(holder);
        }

        final ShopListInfo.ListBean dataBean = getItem(i);
        // A recycled row may have been a blank row, so the shop area is made visible again before
        // the check below.
        holder.shop.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(dataBean.getShopName())) {
            // INVISIBLE keeps the row's space, so padding rows still take up room on screen while
            // showing nothing.
            holder.shop.setVisibility(View.INVISIBLE);
            return view;
        }

        // Only the row at position 0 shows line1.
        if (i == 0){
            holder.line1.setVisibility(View.VISIBLE);
        }else {
            holder.line1.setVisibility(View.GONE);
        }


        ChangeString changeString = new ChangeString();
        holder.order_shopname.setText(changeString.changedata(dataBean.getShopName()));
        ChangeString changeString1 = new ChangeString();
        holder.order_addres.setText(changeString1.changedata(dataBean.getAddressInfo()));

        final ChangeString changeString2 = new ChangeString();
        // The rating is set only when the score, passed through changedata, is not the empty
        // string.
        if(!changeString2.changedata(dataBean.getShopScoreDisplay()).equals("")){
            holder.order_star.setStar((float)dataBean.getShopScoreDisplay());
        }

        // The numeric score text is always hidden; only the star bar shows the score.
        holder.order_score.setVisibility(View.GONE);


        ChangeString changeString4 = new ChangeString();
        holder.order_type.setText(changeString4.changedata(dataBean.getShopTypeName()));


        ChangeString changeString5 = new ChangeString();
        holder.order_size.setText(changeString5.changedata(dataBean.getLinearDistanceDisplay()));


        ChangeString changeString6 = new ChangeString();
        // A non-empty image URL is loaded through Glide with a round transform of radius 0.
        if (!changeString6.changedata(dataBean.getListImg()).equals("")) {
            glideRequest.load(dataBean.getListImg()).transform(new GlideRoundTransform(context, 0)).into(holder.order_pic);
        }else {
            // Clearing first cancels any Glide load still pending on this recycled ImageView, so
            // it cannot replace the default picture that follows.
            Glide.clear(holder.order_pic);
            holder.order_pic.setImageResource(R.drawable.orderpic);
        }

        ChangeString changeString7 = new ChangeString();
        // The boolean flags are compared as the string "true" after changedata; each flag shows or
        // hides its own badge.
        if (changeString7.changedata(dataBean.isIsHasCard()).equals("true")) {
            holder.order_card.setVisibility(View.VISIBLE);
        } else {
            holder.order_card.setVisibility(View.GONE);
        }
        ChangeString changeString8 = new ChangeString();
        if (changeString8.changedata(dataBean.isIsHasVouchers()).equals("true")) {
            holder.order_coupon.setVisibility(View.VISIBLE);
        }else {
            holder.order_coupon.setVisibility(View.GONE);
        }
        ChangeString changeString9 = new ChangeString();
        if (changeString9.changedata(dataBean.isIsCanReserve()).equals("true")) {
            holder.order_order.setVisibility(View.VISIBLE);
        }else {
            holder.order_order.setVisibility(View.GONE);
        }
        ChangeString changeString10 = new ChangeString();

        // The rebate label is shown only for distribution shops. It reads "返", then the platform
        // percentage boxed as a Double and passed through changedata, then "%".
        if (changeString10.changedata(dataBean.isIsDistribution()).equals("true")) {
            holder.order_back.setVisibility(View.VISIBLE);
            changeString10 = new ChangeString();
            holder.order_back.setText("返"+changeString10.changedata(Double.valueOf(dataBean.getPercentageSubPlat()))+"%");
        }else {
            holder.order_back.setVisibility(View.GONE);
        }

        // These are reset because the three-discount branches can hide order_zhe_pic, and a
        // recycled row would keep that state.
        holder.line.setVisibility(View.VISIBLE);
        holder.order_zhe_pic.setVisibility(View.VISIBLE);
        // getSelShopDiscountList() must not be null. With no discounts, the whole discount area is
        // hidden and no click listener is set.
        if (dataBean.getSelShopDiscountList().size() == 0) {
            holder.layout.setVisibility(View.GONE);

        } else {
            // One discount goes in the first line only. Type 1 gets the orderplue icon and type 2
            // gets ordersell; any other type leaves the icon as it was.
            if (dataBean.getSelShopDiscountList().size() == 1) {
                holder.order_up_layout.setVisibility(View.GONE);
                holder.order_plue_message.setText(dataBean.getSelShopDiscountList().get(0).getTitle());
                switch (dataBean.getSelShopDiscountList().get(0).getType()) {
                    case 1:
                        holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                        break;
                    case 2:
                        holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                        break;
                }

            } else if (dataBean.getSelShopDiscountList().size() == 2) {
                if (dataBean.getSelShopDiscountList().get(0).getType() == 1) {
                    if ( dataBean.getSelShopDiscountList().get(1).getType() == 1) {
                        holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                        holder.order_plue_message.setText(dataBean.getSelShopDiscountList().get(0).getTitle() + "，" +  dataBean.getSelShopDiscountList().get(1).getTitle());
                        holder.order_up_layout.setVisibility(View.GONE);
                        holder.order_zhe.setVisibility(View.GONE);
                    }else {
                        holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                        holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(0).getTitle());
                        holder.order_zhe_pic.setImageResource(R.drawable.ordersell);
                        holder.order_zhe_message.setText( dataBean.getSelShopDiscountList().get(1).getTitle());
                        holder.order_up_layout.setVisibility(View.VISIBLE);
                        holder.order_zhe.setVisibility(View.VISIBLE);
                    }
                }else if ( dataBean.getSelShopDiscountList().get(1).getType() == 1) {
                    holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                    holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(1).getTitle());
                    holder.order_zhe_pic.setImageResource(R.drawable.ordersell);
                    holder.order_zhe_message.setText( dataBean.getSelShopDiscountList().get(0).getTitle());
                    holder.order_up_layout.setVisibility(View.VISIBLE);
                    holder.order_zhe.setVisibility(View.VISIBLE);
                }else {
                    holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                    holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(0).getTitle() + "，" +  dataBean.getSelShopDiscountList().get(1).getTitle());
                    holder.order_up_layout.setVisibility(View.GONE);
                    holder.order_zhe.setVisibility(View.GONE);
                }
            } else if ( dataBean.getSelShopDiscountList().size() == 3) {
                // order_zhe is shown here, but the common code below hides it again for every
                // non-empty list.
                holder.order_up_layout.setVisibility(View.VISIBLE);
                holder.order_zhe.setVisibility(View.VISIBLE);

                if ( dataBean.getSelShopDiscountList().get(0).getType() == 1) {
                    if ( dataBean.getSelShopDiscountList().get(1).getType() == 1) {
                        // All three are type 1: two titles go on the first line and the third goes
                        // on the second line with no icon.
                        if ( dataBean.getSelShopDiscountList().get(2).getType() == 1) {
                            holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                            holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(0).getTitle() + "，" +  dataBean.getSelShopDiscountList().get(1).getTitle());
                            holder.order_zhe_pic.setVisibility(View.INVISIBLE);
                            holder.order_zhe_message.setText( dataBean.getSelShopDiscountList().get(2).getTitle());
                        } else {
                            holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                            holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(0).getTitle() + "，" +  dataBean.getSelShopDiscountList().get(1).getTitle());
                            holder.order_zhe_pic.setImageResource(R.drawable.ordersell);
                            holder.order_zhe_message.setText( dataBean.getSelShopDiscountList().get(2).getTitle());

                        }
                    }else if ( dataBean.getSelShopDiscountList().get(2).getType() == 1) {
                        holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                        holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(0).getTitle() + "，" +  dataBean.getSelShopDiscountList().get(2).getTitle());
                        holder.order_zhe_pic.setImageResource(R.drawable.ordersell);
                        holder.order_zhe_message.setText( dataBean.getSelShopDiscountList().get(1).getTitle());

                    }else {
                        // Only the first discount is type 1, so the other two share the second
                        // line, with index 2 listed before index 1.
                        holder.order_plue_pic.setImageResource(R.drawable.orderplue);
                        holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(0).getTitle());
                        holder.order_zhe_pic.setImageResource(R.drawable.ordersell);
                        holder.order_zhe_message.setText( dataBean.getSelShopDiscountList().get(2).getTitle() + "，" +  dataBean.getSelShopDiscountList().get(1).getTitle());

                    }
                }else if ( dataBean.getSelShopDiscountList().get(1).getType() == 1) {
                    if ( dataBean.getSelShopDiscountList().get(2).getType() == 1) {
                        holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                        holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(0).getTitle());
                        holder.order_zhe_pic.setImageResource(R.drawable.orderplue);
                        holder.order_zhe_message.setText( dataBean.getSelShopDiscountList().get(2).getTitle() + "，" +  dataBean.getSelShopDiscountList().get(1).getTitle());
                    }else {
                        holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                        holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(2).getTitle() + "，" +  dataBean.getSelShopDiscountList().get(0).getTitle());
                        holder.order_zhe_pic.setImageResource(R.drawable.orderplue);
                        holder.order_zhe_message.setText( dataBean.getSelShopDiscountList().get(1).getTitle());
                    }
                }else if ( dataBean.getSelShopDiscountList().get(2).getType() == 1) {
                    holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                    holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(0).getTitle() + "，" +  dataBean.getSelShopDiscountList().get(1).getTitle());
                    holder.order_zhe_pic.setImageResource(R.drawable.orderplue);
                    holder.order_zhe_message.setText( dataBean.getSelShopDiscountList().get(2).getTitle());
                }else {
                    // None are type 1: the same layout as three type-1 discounts, but with the
                    // ordersell icon.
                    holder.order_plue_pic.setImageResource(R.drawable.ordersell);
                    holder.order_plue_message.setText( dataBean.getSelShopDiscountList().get(0).getTitle() + "，" +  dataBean.getSelShopDiscountList().get(1).getTitle());
                    holder.order_zhe_pic.setVisibility(View.INVISIBLE);
                    holder.order_zhe_message.setText( dataBean.getSelShopDiscountList().get(2).getTitle());

                }


            }


            // Every row with discounts starts collapsed: the second line is hidden and the arrow
            // shows pull1.
            holder.order_zhe.setVisibility(View.GONE);
            holder.order_up.setImageResource(R.drawable.pull1);
            // A final copy lets the listener reach this holder. The listener is set again on every
            // bind, so a recycled row always toggles its current views.
            final ViewHolder finalHolder = holder;
            holder.order_up_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips the second line between shown, with the orderpush arrow, and
                    // hidden, with pull1. The expand control is hidden in the two-same-type case,
                    // so that row cannot expand.
                    if (finalHolder.order_zhe.getVisibility() != View.VISIBLE) {
                        flag = true;
                        finalHolder.order_zhe.setVisibility(View.VISIBLE);
                        finalHolder.order_up.setImageResource(R.drawable.orderpush);
                    } else {
                        flag = false;
                        finalHolder.order_zhe.setVisibility(View.GONE);
                        finalHolder.order_up.setImageResource(R.drawable.pull1);
                    }
                }
            });
            holder.layout.setVisibility(View.VISIBLE);
        }
        return view;
    }


    /**
     * Holds one shop row's views and is stored as the row's tag. shop is filled by the generated
     * binding; every other field is filled by hand in getView.
     */
    static class ViewHolder {
        @BindView(R.id.shop)
        LinearLayout shop;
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
        public ImageView order_up;
        public ListView order_hot;
        public ImageView order_card;
        public ImageView order_coupon;
        public TextView line,line1;
        public LinearLayout layout;
        public ImageView order_plue_pic;
        public LinearLayout order_zhe;
        public LinearLayout order_up_layout;
        public ImageView order_zhe_pic;
        public TextView order_zhe_message;


        /**
         * Butter Knife's required lookup throws if the view has no R.id.shop, so the row layout
         * must contain it. The returned Unbinder is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
