/*
 * Binds each ad DataBean to a reused card: a rounded picture or a placeholder, a name, and a price
 * shown only when positive. One Glide request manager made in the constructor serves every card.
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
 * “点点选择”横向卡片（广告位2002）：圆角图片、标题和价格
 */
public class ChooseFoodAdapter extends BaseAdapter {

    private Context context;
    private List<AdvertByIdNumInfo.DataBean> dataBeans;
    private RequestManager glideRequest;

    public ChooseFoodAdapter(Context context, List<AdvertByIdNumInfo.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
        glideRequest = Glide.with(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView still index the list directly.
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
        // Child views are looked up once per inflated card and cached in the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.choose_food_item, null);
            holder.pic = (ImageView) convertView.findViewById(R.id.choose_food_pic);
            holder.name = (TextView) convertView.findViewById(R.id.choose_food_name);
            holder.price = (TextView) convertView.findViewById(R.id.choose_food_price);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        AdvertByIdNumInfo.DataBean bean = dataBeans.get(position);
        // An empty string after changedata means no picture, so the local orderpic resource is
        // loaded instead.
        if (!ChangeString.changedata(bean.getImgUrl()).equals("")) {
            glideRequest.load(bean.getImgUrl()).transform(new GlideRoundTransform(context, 4)).into(holder.pic);
        } else {
            glideRequest.load(R.drawable.orderpic).into(holder.pic);
        }
        // 菜品/套餐名优先，没有时用广告标题
        String name = ChangeString.changedata(bean.getFoodPackageName());
        holder.name.setText(name.equals("") ? ChangeString.changedata(bean.getTitle()) : name);
        // For example, a price of 0 hides the label and a positive price shows it prefixed with a
        // yen sign. Both branches set visibility because the card may be recycled.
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
        public TextView name;
        public TextView price;
    }
}
