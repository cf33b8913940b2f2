/*
 * Shows a caller-supplied list of collected dishes and food packages in a swipeable list, with
 * open and uncollect actions on each row. getView fills each row from the bean at its position,
 * showing price and creation date and hiding distance. It also attaches a content listener that
 * picks PackageFoodDetailActivity or FoodDetailActivity by the bean's package flag. The delete
 * action sends an uncollect request through HttpManager1 carrying the food id and that flag. On
 * reply code 1, CollectFoodPackageMessage removes the bean from the shared list and refreshes the
 * adapter, so later getCount and getView calls see the change.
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
import com.telnoza.android.bean.CollectFoodListInfo;
import com.telnoza.android.bean.CollectShopModel;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CollectFoodPackageRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.swipemenulib.SwipeMenuLayout;
import com.telnoza.android.ui.order.FoodDetailActivity;
import com.telnoza.android.ui.order.PackageFoodDetailActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CollectionListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter keeps the caller's list by reference, so a removal after an uncollect also
     * changes the caller's list.
     */
    private List<CollectFoodListInfo.ListBean> listBeans;
    private RequestManager glideRequest;
    /**
     * This field is replaced on every delete tap and holds only the latest request.
     */
    CollectFoodPackageRequestionModel collectFoodPackageRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    private String userid;
    private String token;

    public CollectionListAdapter(Context context, List<CollectFoodListInfo.ListBean> list,
                                 String userid, String token) {
        this.context = context;
        this.listBeans = list;
        this.userid = userid;
        this.token = token;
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
        // Ids are positions, so they shift down by one for every row after a removed item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and its views looked up once; recycled rows reuse the Holder
        // stored in the view's tag.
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
        final Holder finalHolder = holder;
        // Reattached on every bind so a recycled row acts on its current position; the bean is
        // looked up when the tap happens.
        holder.collect_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalHolder.swipe_content.quickClose();

                String timestamp;
                // The timestamp comes from the device clock at tap time: an eight-digit date, a
                // space, then time down to three-digit milliseconds.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
                timestamp = sdf1.format(new Date(System.currentTimeMillis()));
                collectFoodPackageRequestionModel = new CollectFoodPackageRequestionModel();
                // The request is keyed by the food id and carries the bean's package flag, with
                // collect set to false to ask for removal.
                collectFoodPackageRequestionModel.setFoodPackageId(listBeans.get(position).getFoodId());
                collectFoodPackageRequestionModel.setUserId(userid);
                collectFoodPackageRequestionModel.setTimeStamp(timestamp);
                collectFoodPackageRequestionModel.setOperateUserId(userid);
                collectFoodPackageRequestionModel.setToken(token);
                collectFoodPackageRequestionModel.setPackage(listBeans.get(position).isIsPackage());
                collectFoodPackageRequestionModel.setCollect(false);
                CollectFoodPackageMessage(collectFoodPackageRequestionModel, position);
            }
        });
        ChangeString changeString = new ChangeString();
        // The emptiness check uses the converted URL, while Glide loads the raw getListImgUrl
        // value.
        if (!changeString.changedata(listBeans.get(position).getListImgUrl()).equals("")) {
            glideRequest.load(listBeans.get(position).getListImgUrl())
                    .transform(new GlideRoundTransform(context, 0))
                    .into(holder.collection_pic);
        } else {
            // Cancels any Glide load still pending on this recycled ImageView so it cannot replace
            // the placeholder.
            Glide.clear(holder.collection_pic);
            holder.collection_pic.setImageResource(R.drawable.orderpic);
        }

        // Food rows show date and price and hide distance with INVISIBLE, the reverse of what the
        // shop adapter sets on the same layout.
        holder.collection_date.setVisibility(View.VISIBLE);
        holder.collection_price.setVisibility(View.VISIBLE);
        holder.collection_distens.setVisibility(View.INVISIBLE);
        ChangeString changeString1 = new ChangeString();
        // The view named for the shop name gets the food name, and the next line puts the shop
        // name into the food-name view.
        holder.collection_shopname.setText(changeString1.changedata(listBeans.get(position).getFoodName()));
        ChangeString changeString2 = new ChangeString();
        holder.collection_foodname.setText(changeString2.changedata(listBeans.get(position).getShopName()));
        ChangeString changeString3 = new ChangeString();
        holder.collection_address.setText(changeString3.changedata(listBeans.get(position).getAddressInfo()));
        ChangeString changeString4 = new ChangeString();
        // The price is boxed to Double, converted through ChangeString, and shown with a currency
        // suffix appended.
        holder.collection_price.setText(changeString4.changedata(Double.valueOf(listBeans.get(position).getPrice()))+"元");
        ChangeString changeString5 = new ChangeString();
        String datestr = changeString5.changedata(listBeans.get(position).getCreateTime());
        // Splitting on "T" keeps the text before the first T, so a value made of a date, a T and a
        // time shows only the date; a value with no T is shown whole.
        String date[]=datestr.split("T");
        // The guard matters when the value is made only of T characters: "T".split("T") gives an
        // empty array because String.split drops trailing empty strings, and the date view then
        // keeps whatever text the recycled row held.
        if (date.length>0){
            holder.collection_date.setText(date[0]);
        }

        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package flag picks the detail screen; both branches send the same extras:
                // foodid and shopid after ChangeString conversion, and type as the string "1".
                if (listBeans.get(position).isIsPackage()) {
                    Intent intent = new Intent(context, PackageFoodDetailActivity.class);
                    ChangeString changeString = new ChangeString();
                    String foodId=listBeans.get(position).getFoodId();
                    ChangeString changeString1 = new ChangeString();
                    int shopid=listBeans.get(position).getShopId();
                    intent.putExtra("foodid",changeString.changedata(foodId));
                    intent.putExtra("shopid",changeString1.changedata(Integer.valueOf(shopid)));
                    intent.putExtra("type","1");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, FoodDetailActivity.class);
                    ChangeString changeString = new ChangeString();
                    String foodId=listBeans.get(position).getFoodId();
                    ChangeString changeString1 = new ChangeString();
                    int shopid=listBeans.get(position).getShopId();
                    intent.putExtra("foodid",changeString.changedata(foodId));
                    intent.putExtra("shopid",changeString1.changedata(Integer.valueOf(shopid)));
                    intent.putExtra("type","1");
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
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

    private void CollectFoodPackageMessage(CollectFoodPackageRequestionModel collectFoodPackageRequestionModel, final int position) {
        // The bean is captured now so the later reply removes this exact object, even if positions
        // have shifted since the tap.
        final CollectFoodListInfo.ListBean bean = listBeans.get(position);
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                CollectShopModel model = (CollectShopModel) o;
                // An empty response is dropped with no removal and no toast.
                if (o.toString().length() == 0) {
                    return;
                } else {
                    // Only code 1 removes the row; both branches show the server's message as the
                    // toast.
                    if (model.getCode() == 1) {
                        listBeans.remove(bean);
                        ToastUtils toastUtils = new ToastUtils();
                        toastUtils.showToast(context, model.getMessage());
                        // The refresh comes after the toast, and the list is already one shorter
                        // when it runs.
                        notifyDataSetChanged();
                    } else {
                        ToastUtils toastUtils = new ToastUtils();
                        toastUtils.showToast(context, model.getMessage());
                    }
                }
            }

            // Failures are ignored in this listener: the row stays and nothing is shown here.
            @Override
            public void onError(Throwable e) {

            }
        };
        // ProgressSubscriber wraps the listener with the context and receives the request's
        // result.
        HttpManager1.getInstance().CollectFoodPackageMessage(new ProgressSubscriber(subscriberOnnextListener, context), collectFoodPackageRequestionModel);
    }


}
