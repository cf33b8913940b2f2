/*
 * Lists a shop's coupon rules, showing each rule's amount, minimum spend, type name and validity
 * span. An unclaimed rule's claim button opens LoginActivity when userid is empty. Otherwise it
 * sends a claim request through HttpManager1, built from the user id, token and timestamp given to
 * the constructor. A result code of 1 marks the rule claimed, swaps the icon and refreshes the
 * list. Any other code shows the server message and restores the unclaimed icon. Already claimed
 * rules only show a toast saying the coupon cannot be claimed twice.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.CollectShopModel;
import com.telnoza.android.bean.ShopCouponRuleInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CouponRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;

import java.util.List;

public class ShopEcouponAdapter extends BaseAdapter {

    private Context context;
    private RequestManager glideRequest;
    private List<ShopCouponRuleInfo.DataBean> dataBeanList;
    /**
     * Replaced on every claim, so it always refers to the most recent request's callback.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    CouponRequestionModel couponRequestionModel;

    /**
     * Fixed at construction. userid must not be null, because the click handler calls equals on
     * it, and an empty userid means the user is not logged in. currenttime is reused as the
     * timestamp for every claim sent from this adapter.
     */
    private String userid, shopid, token, currenttime;

    public ShopEcouponAdapter(Context context, List<ShopCouponRuleInfo.DataBean> dataBeanList, String userid, String shopid, String token, String currenttime) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.userid = userid;
        this.shopid = shopid;
        this.token = token;
        this.currenttime = currenttime;
        glideRequest = Glide.with(context);
    }

    @Override
    public int getCount() {
        // A null list yields no rows rather than an exception.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.shop_ecoupon_item, null);
            holder.money = (TextView) convertView.findViewById(R.id.money);
            holder.shop_coupon = (TextView) convertView.findViewById(R.id.shop_coupon);
            holder.shop_use = (TextView) convertView.findViewById(R.id.shop_use);

            holder.shop_usetime = (TextView) convertView.findViewById(R.id.shop_usetime);
            holder.shop_now = (LinearLayout) convertView.findViewById(R.id.shop_now);
            holder.shop_now_pic = (ImageView) convertView.findViewById(R.id.shop_now_pic);


            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.money.setText(ChangeString.changedata(dataBeanList.get(position).getSetAmount()));
        // For example, a minimum consumption of 50 shows as "满50元使用".
        holder.shop_use.setText("满" + ChangeString.changedata(dataBeanList.get(position).getMinConsumption()) + "元使用");
        holder.shop_coupon.setText(ChangeString.changedata(dataBeanList.get(position).getTypeName()));

        holder.shop_usetime.setText("领券后" + ChangeString.changedata(dataBeanList.get(position).getRuleUserTimeSpanDisplay()) + "内有效");

        // Both branches set the icon and the click handler, since a recycled row may come from a
        // rule in the other state.
        if (dataBeanList.get(position).isUserHasGet() == false) {
            holder.shop_now_pic.setImageResource(R.drawable.shop_now);
            holder.shop_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userid.equals("")) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        // A new request model is built for each tap, so the model stored in the
                        // field belongs to the latest claim.
                        couponRequestionModel = new CouponRequestionModel();
                        couponRequestionModel.setCouponRuleID(ChangeString.changedata(dataBeanList.get(position).getId()));
                        couponRequestionModel.setUserId(userid);
                        couponRequestionModel.setOperateUserId(userid);
                        couponRequestionModel.setTimeStamp(currenttime);
                        couponRequestionModel.setToken(token);
                        // The row's icon and position are passed along so the response can update
                        // this row directly.
                        LineCouponMessage(couponRequestionModel, holder.shop_now_pic, position);
                    }
                }
            });
        } else {
            holder.shop_now_pic.setImageResource(R.drawable.shop_now1);
            holder.shop_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToast(context, "不能重复领取");
                }
            });
        }
        return convertView;
    }

    private static class Holder {
        public TextView money, shop_coupon, shop_use, shop_usetime;
        public LinearLayout shop_now;
        public ImageView shop_now_pic;
    }

    private void LineCouponMessage(CouponRequestionModel model, final ImageView iv, final int position) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // A response whose string form is empty is ignored. Otherwise it is cast to
                // CollectShopModel.
                if (o.toString().length() == 0) {
                    return;
                }
                CollectShopModel humanResourcesInfo = (CollectShopModel) o;
                if (humanResourcesInfo.getCode()== 1) {
                    ToastUtils.showToast(context, ChangeString.changedata(humanResourcesInfo.getMessage()));
                    // Marking the rule claimed before notifyDataSetChanged makes the rebound row
                    // take the already-claimed branch, so later taps only show the toast.
                    dataBeanList.get(position).setUserHasGet(true);
                    iv.setImageResource(R.drawable.shop_now1);
                    notifyDataSetChanged();


                } else {
                    ToastUtils.showToast(context, ChangeString.changedata(humanResourcesInfo.getMessage()));
                    iv.setImageResource(R.drawable.shop_now);
                }
            }

            @Override
            public void onError(Throwable e) {


            }
        };
        HttpManager1.getInstance().LineCouponMessage(new ProgressSubscriber<Object>(subscriberOnnextListener, context), model);
    }
}
