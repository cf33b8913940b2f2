/*
 * Lists the pre-orders of a scanned table and lets the user confirm that an order's food has been
 * served. getView shows each order's price, creation time and a status button. Tapping the button
 * of an order that is not yet dining builds a ConfirmUpFoodRequestionModel from the order plus the
 * token and tableId given to the constructor, then hands it to ConfirmUpFood. On a success reply
 * the order bean is flagged as dining, and the outLine overlay and timer text owned by the
 * activity show a five-second countdown. Tapping a row's content opens FoodOrderDetailActivity for
 * that order.
 */
package com.telnoza.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.bean.ScanTableQRCodeInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ConfirmUpFoodRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.indent.FoodOrderDetailActivity;
import com.telnoza.android.ui.order.OrderResultActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 订单结果界面
 */
public class OrderResultAdapter extends BaseAdapter {

    private Context context;


    //服务器数据
    private List<ScanTableQRCodeInfo.DataBean.PreOrderListBean> listBeans;
    private ImageLoader loader;
    /**
     * The timer and outLine views belong to the hosting screen; this adapter only changes their
     * text and visibility.
     */
    TextView timer;
    RelativeLayout outLine;
    String token = "";
    String tableId = "";

    Activity activity;

    /**
     * @param context  上下文
     * @param listBeans 二维码数据
     */
    public OrderResultAdapter(Context context, List<ScanTableQRCodeInfo.DataBean.PreOrderListBean> listBeans, String token, String tableId, RelativeLayout outLine, TextView timer, OrderResultActivity activity) {
        this.context = context;
        this.listBeans = listBeans;
        this.token = token;
        this.tableId = tableId;
        this.outLine = outLine;
        this.timer = timer;
        this.activity = activity;
        loader = ImageLoader.getInstance();

    }

    public int getCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public Object getItem(int i) {
        return listBeans.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            holder = new Holder();
            view = View.inflate(context, R.layout.orderresult_item, null);
            holder.money = (TextView) view.findViewById(R.id.money);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.status = (TextView) view.findViewById(R.id.status);
            holder.content = (LinearLayout) view.findViewById(R.id.content);
            // Saved once per inflated row from the layout's own status colours, so a recycled row
            // that was switched to the dining colour can get its original colours back.
            holder.statusColors = holder.status.getTextColors();


            view.setTag(holder);

        } else {
            holder = (Holder) view.getTag();
        }

        // The price is prefixed with the yuan sign; every T in the creation time becomes a space,
        // so a date-T-time value shows as date and time separated by a blank.
        holder.money.setText("¥ " + new ChangeString().changedata(listBeans.get(position).getOrderPrice()));
        holder.time.setText(new ChangeString().changedata(listBeans.get(position).getCreateTime()).replace("T", " "));


        // Each state branch sets text, clickability, background and text colour, so a recycled row
        // does not keep the other state's look.
        if (!listBeans.get(position).isDining()) {//false 还没就餐
            holder.status.setText(new ChangeString().changedata(listBeans.get(position).getOrderStateName2()));
            holder.status.setBackgroundResource(R.drawable.mine_unlogin);
            holder.status.setTextColor(holder.statusColors);
            holder.status.setClickable(true);

            // The listener needs a final reference to this row's holder; the order itself is read
            // from listBeans by position when the tap happens, not when the row is drawn.
            final Holder finalHolder = holder;
            holder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request timestamp to the millisecond, in the device's default time zone.
                    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
                    ConfirmUpFoodRequestionModel m = new ConfirmUpFoodRequestionModel();
                    m.setOperateUserId(new ChangeString().changedata(listBeans.get(position).getUserId()));
                    m.setOrderId(new ChangeString().changedata(listBeans.get(position).getId()));
                    m.setShopId(new ChangeString().changedata(listBeans.get(position).getShopID()));
                    m.setUserId(new ChangeString().changedata(listBeans.get(position).getUserId()));
                    m.setTableId(tableId);
                    m.setToken(token);
                    m.setTimeStamp(time);

                    // Passes the live bean so that a success reply can flag it as dining in the
                    // list itself.
                    ConfirmUpFood(m, finalHolder.status, listBeans.get(position));
                }
            });


        } else {

            holder.status.setText("就餐中");
            holder.status.setClickable(false);
            holder.status.setBackgroundColor((context.getResources().getColor(R.color.white)));
            holder.status.setTextColor(context.getResources().getColor(R.color.text_4));

        }

        // Set on every bind so a recycled row opens the order it currently shows; the dining flag
        // is sent as the string "true" or "false", not as a boolean extra.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FoodOrderDetailActivity.class);
                String isdining = listBeans.get(position).isDining() == false ? "false" : "true";
                intent.putExtra("indentid", new ChangeString().changedata(listBeans.get(position).getId()));
                intent.putExtra("isdining", isdining);
                context.startActivity(intent);
            }
        });

        return view;
    }

    //上菜接口(ConfirmUpFood)
    SubscriberOnnextListener subscriberOnnextListener;

    /**
     * On code 1 the order is marked dining, the button switches to the dining style and can no
     * longer be clicked, and the outLine overlay shows with a 5-second countdown.
     */
    private void ConfirmUpFood(ConfirmUpFoodRequestionModel m, final TextView btn, final ScanTableQRCodeInfo.DataBean.PreOrderListBean bean) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {

                // A reply whose string form is empty counts as no data and is ignored; any other
                // reply is cast to ChangeUserNameInfo, so this call must receive that type.
                if (o.toString().length() == 0) {
                    //没有任何数据
                    return;
                }
                ChangeUserNameInfo info = (ChangeUserNameInfo) o;
                if (info.getCode() == 1) {

                    // A new TimeCount is made on each success and kept in the time field;
                    // bean.setDining(true) makes later getView passes draw this row in the dining
                    // state too.
                    time = new TimeCount(5000, 1000);
                    bean.setDining(true);
                    btn.setText("就餐中");
                    btn.setClickable(false);
                    btn.setBackgroundColor((context.getResources().getColor(R.color.white)));
                    btn.setTextColor(context.getResources().getColor(R.color.text_4));

                    time.start();
                    outLine.setVisibility(View.VISIBLE);
                    // The overlay is hidden both by this delayed task and by TimeCount.onFinish,
                    // each after about five seconds, so whichever runs first closes it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            outLine.setVisibility(View.GONE);
                        }
                    }, 5000);

                } else {
                    // For any code other than 1 only the server message is shown, and the button
                    // stays clickable.
                    ToastUtils.showToast(context, info.getMessage());
                }
            }


            @Override
            public void onError(Throwable e) {

            }
        };

        // The request runs through ProgressSubscriber with this listener; the
        // subscriberOnnextListener field is replaced on each call.
        HttpManager1.getInstance().ConfirmUpFood(new ProgressSubscriber<>(subscriberOnnextListener, context), m);
    }

    TimeCount time;

    /**
     * Counts down 5000 ms in 1000 ms steps for ConfirmUpFood. onTick writes the whole seconds left
     * into timer, so 3200 ms remaining shows 3, and onFinish hides outLine.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            outLine.setVisibility(View.GONE);

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            timer.setText(millisUntilFinished / 1000 + "秒后自动关闭");
        }
    }


    private static class Holder {

        public TextView time;
        public TextView status;
        public TextView money;
        public LinearLayout content;
        public ColorStateList statusColors;
    }
}
