/*
 * Binds each ad DataBean to one reused row: a rounded image or a placeholder, the shop name, a
 * title and an optional price. One Glide request manager tied to the context is made in the
 * constructor and reused for every row.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.AdvertByIdNumInfo;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.util.List;

/**
 * “星星点点”竖向列表（广告位2005）：图片、门店名、标题和价格，一行对应一条广告
 */
public class ChooseCityFoodAdapter extends BaseAdapter {

    private Context context;
    private List<AdvertByIdNumInfo.DataBean> dataBeans;
    private RequestManager glideRequest;

    public ChooseCityFoodAdapter(Context context, List<AdvertByIdNumInfo.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
        glideRequest = Glide.with(context);
    }

    @Override
    public int getCount() {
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
        Holder holder;
        // Views are inflated once and their children are cached in a Holder tag; recycled rows
        // reuse them.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.choose_city_food_item, null);
            holder.pic = (ImageView) convertView.findViewById(R.id.city_food_pic);
            holder.shopname = (TextView) convertView.findViewById(R.id.city_food_shopname);
            holder.title = (TextView) convertView.findViewById(R.id.city_food_title);
            holder.price = (TextView) convertView.findViewById(R.id.city_food_price);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        AdvertByIdNumInfo.DataBean bean = dataBeans.get(position);
        // A URL that changedata turns into an empty string shows the local orderpic placeholder
        // instead of starting a load.
        if (!ChangeString.changedata(bean.getImgUrl()).equals("")) {
            // Rounded by GlideRoundTransform with a radius argument of 4.
            glideRequest.load(bean.getImgUrl()).transform(new GlideRoundTransform(context, 4)).into(holder.pic);
        } else {
            glideRequest.load(R.drawable.orderpic).into(holder.pic);
        }
        holder.shopname.setText(ChangeString.changedata(bean.getShopName()));
        String name = ChangeString.changedata(bean.getFoodPackageName());
        // The package name wins; the ad title is the fallback when the name is empty.
        holder.title.setText(name.equals("") ? ChangeString.changedata(bean.getTitle()) : name);
        // Visibility is set in both branches because a recycled row may keep the last state. A
        // price of 0 or below hides the label.
        if (bean.getFoodPackagePrice() > 0) {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText("¥" + ChangeString.changedata(bean.getFoodPackagePrice()));
        } else {
            holder.price.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class Holder {
        public ImageView pic;
        public TextView shopname;
        public TextView title;
        public TextView price;
    }
}
