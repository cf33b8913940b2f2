/*
 * Shows a caller-supplied list of collected shops in a swipeable list and lets the user open or
 * uncollect each one. getView binds each row from the bean at its position and attaches two
 * listeners. Tapping the row content starts OrderFoodActivity for that shop. Tapping the delete
 * action closes the swipe menu and sends an uncollect request through HttpManager1. When the reply
 * carries code 1, CollectShopMessage removes the bean from the shared list and calls
 * notifyDataSetChanged, so getCount and every later getView see the shorter list.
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
import com.telnoza.android.bean.CollectShopInfo;
import com.telnoza.android.bean.CollectShopModel;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CollectShopRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.swipemenulib.SwipeMenuLayout;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CollectionList1Adapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter keeps the caller's list by reference, so a removal after an uncollect also
     * changes the list the caller passed in.
     */
    private List<CollectShopInfo.ListBean> listBeans;
    private RequestManager glideRequest;
    /**
     * This field is replaced on every delete tap, so it only ever holds the most recent request.
     */
    CollectShopRequestionModel collectShopRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    private String userid;
    private String token;

    public CollectionList1Adapter(Context context, List<CollectShopInfo.ListBean> list,
                                  String userid, String token) {
        this.context = context;
        this.listBeans = list;
        this.userid = userid;
        this.token = token;
        // One Glide request manager, tied to the context, is reused for every row's image load.
        glideRequest = Glide.with(context);

    }

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the current position, so after a removal every later row's id shifts down by
        // one.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Rows are recycled: a new row is inflated and its views are looked up once, and later
        // binds fetch the cached Holder from the view's tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.colloect_item, null);
            holder.collection_pic = (ImageView) convertView.findViewById(R.id.collection_pic);
            holder.collection_price = (TextView) convertView.findViewById(R.id.collection_price);
            holder.collection_date = (TextView) convertView.findViewById(R.id.collection_date);
            holder.collection_address = (TextView) convertView.findViewById(R.id.collection_address);
            holder.collection_foodname = (TextView) convertView.findViewById(R.id.collection_foodname);
            holder.collection_shopname = (TextView) convertView.findViewById(R.id.collection_shopname);
            holder.collect_delete = (TextView) convertView.findViewById(R.id.collect_delete);
            holder.collection_distens = (TextView) convertView.findViewById(R.id.collection_distens);
            holder.swipe_content = (SwipeMenuLayout) convertView.findViewById(R.id.swipe_content);
            holder.content=(LinearLayout)convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The anonymous listener needs a final reference to the holder this bind used.
        final Holder finalHolder = holder;
        // Listeners are reattached on every bind because a recycled row must act on its new
        // position, which the listener captures; listBeans is read when the tap happens, not when
        // the row is bound.
        holder.collect_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's swipe menu closes right away, whatever the later request returns.
                finalHolder.swipe_content.quickClose();

                String timestamp;
                // The timestamp comes from the device clock at tap time: an eight-digit date, a
                // space, then hours, minutes, seconds and three-digit milliseconds.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
                timestamp = sdf1.format(new Date(System.currentTimeMillis()));
                collectShopRequestionModel = new CollectShopRequestionModel();
                // Setting collect to false asks for removal from the collection; the shop id
                // passes through ChangeString before it is set.
                collectShopRequestionModel.setCollect(false);
                ChangeString changeString = new ChangeString();
                collectShopRequestionModel.setShopId(changeString.changedata(listBeans.get(position).getShopId()));
                collectShopRequestionModel.setUserId(userid);
                collectShopRequestionModel.setTimeStamp(timestamp);
                collectShopRequestionModel.setOperateUserId(userid);
                collectShopRequestionModel.setToken(token);
                CollectShopMessage(collectShopRequestionModel, position);
            }
        });
        ChangeString changeString = new ChangeString();
        // The emptiness check uses the ChangeString-converted value, but Glide loads the raw
        // getListImg value.
        if (!changeString.changedata(listBeans.get(position).getListImg()).equals("")) {
            glideRequest.load(listBeans.get(position).getListImg())
                    .transform(new GlideRoundTransform(context, 0))
                    .into(holder.collection_pic);
        } else {
            // Clearing cancels any Glide load still pending for this recycled ImageView, so a late
            // load cannot overwrite the placeholder set next.
            Glide.clear(holder.collection_pic);
            holder.collection_pic.setImageResource(R.drawable.orderpic);
        }

        // The row layout is shared with food collections; shop rows hide date and price with
        // INVISIBLE, which keeps their space, and make distance visible below.
        holder.collection_date.setVisibility(View.INVISIBLE);
        holder.collection_price.setVisibility(View.INVISIBLE);
        ChangeString changeString4 = new ChangeString();
        holder.collection_distens.setText(changeString4.changedata(listBeans.get(position).getLinearDistanceDisplay()));
        ChangeString changeString1 = new ChangeString();
        holder.collection_shopname.setText(changeString1.changedata(listBeans.get(position).getShopName()));
        ChangeString changeString2 = new ChangeString();
        holder.collection_foodname.setText(changeString2.changedata(listBeans.get(position).getShopTypeName()));
        ChangeString changeString3 = new ChangeString();
        holder.collection_address.setText(changeString3.changedata(listBeans.get(position).getAddressInfo()));
        holder.collection_distens.setVisibility(View.VISIBLE);
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,OrderFoodActivity.class);
                ChangeString changeString = new ChangeString();
                int shopid=listBeans.get(position).getShopId();
                // The shop id is sent as the "shopid" extra after ChangeString conversion; this
                // adapter always sends "id" as 1.
                intent.putExtra("shopid",changeString.changedata(Integer.valueOf(shopid)));
                intent.putExtra("id",1);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches a row's child views so that findViewById runs only when the row is first inflated.
     */
    private static class Holder {
        public ImageView collection_pic;
        public TextView collection_price;
        public TextView collection_date;
        public TextView collection_address;
        public TextView collection_foodname;
        public TextView collection_shopname;
        public TextView collect_delete;
        public TextView collection_distens;
        public SwipeMenuLayout swipe_content;
        public LinearLayout content;
    }

    private void CollectShopMessage(CollectShopRequestionModel collectShopRequestionModel, final int position) {
        // The bean is captured before the request so the reply removes this exact object, even if
        // positions have shifted by then.
        final CollectShopInfo.ListBean bean = listBeans.get(position);
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                CollectShopModel model = (CollectShopModel) o;
                // An empty response is dropped with no removal and no toast.
                if (o.toString().length() == 0) {
                    return;
                } else {
                    // Only code 1 removes the row; any other code leaves the list as it is and
                    // shows the server's message.
                    if (model.getCode() == 1) {
                        listBeans.remove(bean);
                        // Redraws the list after the removal, with getCount now one lower.
                        notifyDataSetChanged();
                        ToastUtils toastUtils = new ToastUtils();
                        toastUtils.showToast(context, "取消收藏成功");
                    } else {
                        ToastUtils toastUtils = new ToastUtils();
                        toastUtils.showToast(context, model.getMessage());
                    }
                }
            }

            // Failures are ignored in this listener: the row stays and no message is shown here.
            @Override
            public void onError(Throwable e) {

            }
        };
        // ProgressSubscriber wraps the listener with the context and receives the result of the
        // request.
        HttpManager1.getInstance().CollectShopMessage(new ProgressSubscriber(subscriberOnnextListener, context), collectShopRequestionModel);
    }

}
