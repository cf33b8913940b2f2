/*
 * Fills a ListView of orders from a list of CusOrderUndoneInfo.ListBean, and the type string
 * chooses between two modes. Type "1" links rows to FoodOrderDetailActivity and offers
 * cancellation when an order is not dining. Any other type links rows to
 * FoodOrderFinishDetailActivity and offers ShowActivity for orders whose CritiqueState is 0.
 * Cancelling starts at getView's status click and goes to showDialog, whose confirm button builds
 * a CusOrderCancalRequestionModel from userid and token and hands it to CusOrderCancel. That
 * method sends the request through HttpManager1, and when the response code is 1 it removes the
 * row from the shared listBeans and refreshes the list.
 */
package com.telnoza.android.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.bean.CusOrderUndoneInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CusOrderCancalRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.indent.FoodOrderDetailActivity;
import com.telnoza.android.ui.indent.FoodOrderFinishDetailActivity;
import com.telnoza.android.ui.mine.ShowActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list held by reference to the caller's list; CusOrderCancel removes entries from it,
     * so the caller's list shrinks too.
     */
    private List<CusOrderUndoneInfo.ListBean> listBeans;
    /**
     * Replaced on each cancellation request; each request's ProgressSubscriber is built from the
     * listener created for it.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    private
    RequestManager glideRequest;
    /**
     * Mode switch compared with "1" in getView and in its click listener; the constructor always
     * replaces this default.
     */
    String type = "1";
    /**
     * Sent with every cancellation request; userid fills both the user field and the
     * operating-user field.
     */
    String userid = "", token = "";

    public CommentListAdapter(Context context, List<CusOrderUndoneInfo.ListBean> list, String type, String userid, String token) {
        this.context = context;
        listBeans = list;
        this.type = type;
        this.userid = userid;
        this.token = token;
        glideRequest = Glide.with(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when a cancelled order is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        Holder holder;

        // A new row inflates comment_item and caches its views in a Holder tag, and a recycled row
        // reuses that Holder. Old values remain from the row shown before, so every branch below
        // must set each property it relies on.
        if (convertView == null) {
            holder = new Holder();
            rowView = View.inflate(context, R.layout.comment_item, null);
            holder.comment_pic = (ImageView) rowView.findViewById(R.id.comment_pic);
            holder.comment_price = (TextView) rowView.findViewById(R.id.comment_price);
            holder.comment_date = (TextView) rowView.findViewById(R.id.comment_date);
            holder.comment_shopname = (TextView) rowView.findViewById(R.id.comment_shopname);
            holder.comment_status = (TextView) rowView.findViewById(R.id.comment_status);
            holder.comment_content = (LinearLayout) rowView.findViewById(R.id.comment_content);
            rowView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ChangeString changeString = new ChangeString();
        // The image loads only when changedata of the image path is non-empty. Otherwise
        // Glide.clear cancels any load still pending for this recycled ImageView before the
        // orderpic placeholder is set, so an earlier row's image cannot arrive later and replace
        // it.
        if (!changeString.changedata(listBeans.get(position).getListImg()).equals("")) {
            glideRequest.load(listBeans.get(position).getListImg()).transform(new GlideRoundTransform(context, 0)).into(holder.comment_pic);
        } else {
            Glide.clear(holder.comment_pic);
            holder.comment_pic.setImageResource(R.drawable.orderpic);
        }
        // Formats with two decimals in the default locale, so a price of 12.5 shows as ¥ 12.50.
        holder.comment_price.setText("¥ " + String.format("%.2f", listBeans.get(position).getOrderPrice()));
        holder.comment_shopname.setText(changeString.changedata(listBeans.get(position).getShopName()));
        // Keeps only the text before the first T, the date part of a date-time value; with no T
        // the whole value is shown.
        final String[] times = changeString.changedata(listBeans.get(position).getCreateDate()).split("T");


        // split drops trailing empty strings, so a value made only of T characters yields an empty
        // array, and this check keeps index 0 from throwing.
        if (times.length > 0) {
            holder.comment_date.setText(times[0]);
        }
        // Set again on every bind so the captured position and the current type match the row now
        // shown.
        holder.comment_content.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Type "1" passes the order id and the dining flag as strings; other types pass
                // the payment, order and shop ids to the finished-order screen.
                if (type.equals("1")) {
                    Intent intent = new Intent(context, FoodOrderDetailActivity.class);
                    intent.putExtra("indentid", "" + changeString.changedata(listBeans.get(position).getID()));
                    intent.putExtra("isdining", "" + listBeans.get(position).isIsDining());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, FoodOrderFinishDetailActivity.class);
                    intent.putExtra("paymentid", changeString.changedata(listBeans.get(position).getPaymentID()));
                    intent.putExtra("orderid", changeString.changedata(listBeans.get(position).getID()));
                    intent.putExtra("shopid", changeString.changedata(listBeans.get(position).getShopID()));
                    context.startActivity(intent);
                }
            }
        });

        if (type.equals("1")) {
            // While the order is dining, the status is a non-clickable label; otherwise it becomes
            // a button that opens the confirmation dialog for this position.
            if (listBeans.get(position).isIsDining()) {
                holder.comment_status.setText("就餐中");
                holder.comment_status.setTextColor(context.getResources().getColor(R.color.money));
                holder.comment_status.setBackgroundResource(R.drawable.comment_status);
                holder.comment_status.setClickable(false);
            } else {
                holder.comment_status.setText("取消订单");
                holder.comment_status.setClickable(true);
                holder.comment_status.setTextColor(context.getResources().getColor(R.color.text_black_6));
                holder.comment_status.setBackgroundResource(R.drawable.comment_status1);
                holder.comment_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(context, R.layout.delete_dialoge, position);
                    }
                });
            }
        } else {
            // CritiqueState 0 makes the status a button to ShowActivity, which gets the order id
            // both as orderid and as id. Any other state shows a label and removes the listener,
            // so a recycled view does not keep the old click.
            if (listBeans.get(position).getCritiqueState() == 0) {
                holder.comment_status.setText("晒一晒");
                holder.comment_status.setTextColor(context.getResources().getColor(R.color.money));
                holder.comment_status.setBackgroundResource(R.drawable.comment_status);
                if (listBeans.get(position).getCritiqueState() == 0) {
                    holder.comment_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ShowActivity.class);
                            intent.putExtra("orderid", changeString.changedata(listBeans.get(position).getID()));
                            intent.putExtra("shopid", changeString.changedata(listBeans.get(position).getShopID()));
                            intent.putExtra("id", changeString.changedata(listBeans.get(position).getID()));
                            context.startActivity(intent);
                        }
                    });
                }
            } else {
                holder.comment_status.setText("已评价");
                holder.comment_status.setOnClickListener(null);
                holder.comment_status.setTextColor(context.getResources().getColor(R.color.text_3));
            }

        }
        return rowView;
    }

    private static class Holder {
        public ImageView comment_pic;
        public TextView comment_price;
        public TextView comment_date;
        public TextView comment_shopname;
        public TextView comment_status;
        public LinearLayout comment_content;
    }

    /**
     * The dialog is shown before its text views are filled; they still update because they belong
     * to its content view.
     */
    private void showDialog(Context context, @LayoutRes int layoutRes, final int position) {
        View contentView = View.inflate(context, layoutRes, null);
        final Dialog dialog = new Dialog(context, R.style.dialog1);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置窗口宽度为充满全屏
        window.setGravity(Gravity.CENTER);//设置窗口显示位置
        window.setWindowAnimations(R.style.dialog1);//设置窗口动画
        dialog.show();
        TextView shopname = (TextView) contentView.findViewById(R.id.shopname);
        ChangeString changeString = new ChangeString();
        shopname.setText(changeString.changedata(listBeans.get(position).getShopName()));
        TextView price = (TextView) contentView.findViewById(R.id.price);
        // Unlike the row, the price here is shown as changedata returns it, without two-decimal
        // formatting.
        price.setText("¥ " + changeString.changedata(listBeans.get(position).getOrderPrice()));
        TextView time = (TextView) contentView.findViewById(R.id.time);
        // Every T becomes two spaces, so the date and time sit side by side.
        time.setText(changeString.changedata(listBeans.get(position).getCreateDate()).replace("T", "  "));
        View outline_exit = contentView.findViewById(R.id.outline_exit);
        View outline_fail = contentView.findViewById(R.id.outline_fail);
        outline_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern gives an eight-digit date, a space, then the time with milliseconds,
                // read from the device clock at the moment of confirming.
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
                String date = sDateFormat.format(new Date(System.currentTimeMillis()));
                CusOrderCancalRequestionModel m = new CusOrderCancalRequestionModel();
                ChangeString changeString = new ChangeString();
                m.setCode(changeString.changedata(listBeans.get(position).getID()));
                m.setOperateUserId(userid);
                m.setToken(token);
                m.setUserId(userid);
                m.setTimeStamp(date);
                // The request is sent before dismiss, so the dialog closes while the call is still
                // pending; the position is the one captured when the dialog opened.
                CusOrderCancel(m, position);
                dialog.dismiss();
            }
        });
        outline_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * positions is a list index, and List.remove(int) removes by index, not by value.
     */
    private void CusOrderCancel(CusOrderCancalRequestionModel m, final int positions) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // The cast comes before the emptiness check, so a response of another type fails
                // here; an empty toString ends without any change.
                ChangeUserNameInfo body = (ChangeUserNameInfo) o;
                if (o.toString().length() == 0) {
                    return;
                } else {
                    // On code 1 the row leaves listBeans, notifyDataSetChanged redraws the list
                    // and a confirmation toast appears; any other code shows the server's message
                    // instead.
                    if (body.getCode() == 1) {
                        listBeans.remove(positions);
                        notifyDataSetChanged();
                        ToastUtils.showToast(context, "订单已取消");
                    } else {
                        ToastUtils.showToast(context, body.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        // ProgressSubscriber wraps the listener with the context, and the response reaches onNext
        // above.
        HttpManager1.getInstance().CusOrderCancel(new ProgressSubscriber<>(subscriberOnnextListener, context), m);
    }
}
