/*
 * Renders shopping-cart rows from a list of cart items, reusing each inflated row through a holder
 * kept in the view's tag. For items whose isIsoutline flag is false, the plus and minus buttons
 * change goodsCount directly in the shared list. They report each change to the optional listener
 * with "1" for an increase and "2" for a decrease. A decrease that would reach zero goes to
 * onRemovePriduct instead, and tapping the name calls onChangePriduct. Offline items get the
 * outline drawables and lose their click handlers. The listener may be set at any time, because
 * every click checks it for null first.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.assistant.ShopToDetailListener1;
import com.telnoza.android.bean.LoadShoppingCarInfo;
import com.telnoza.android.util.ChangeString;

import java.util.List;

public class ShopAdapter extends BaseAdapter {

    /**
     * Stays null until setShopToDetailListener1 is called. Clicks before then still change the
     * count locally but report nothing.
     */
    private ShopToDetailListener1 shopToDetailListener;
    /**
     * Held by reference, so count changes made by the buttons are visible to whoever passed the
     * list in.
     */
    private List<LoadShoppingCarInfo.DataBean> shopProducts;

    private LayoutInflater mInflater;

    public void setShopToDetailListener1(ShopToDetailListener1 shopToDetailListener) {
        this.shopToDetailListener = shopToDetailListener;
    }


    public ShopAdapter(Context context,
                        List<LoadShoppingCarInfo.DataBean> shopProducts) {
        this.shopProducts = shopProducts;

        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return shopProducts.size();
    }

    public Object getItem(int i) {
        return shopProducts.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return i;
    }

    /**
     * Every field and listener is set again on each call, because a recycled row still carries
     * whatever the previous item left on it.
     */
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;

        if (view == null) {
            view = mInflater.inflate(R.layout.trade_widget, null);
            viewHolder = new ViewHolder();
            viewHolder.commodityName = (TextView) view
                    .findViewById(R.id.commodityName);
            viewHolder.commodityPrise = (TextView) view
                    .findViewById(R.id.commodityPrise);
            viewHolder.commodityNum = (TextView) view
                    .findViewById(R.id.commodityNum);
            viewHolder.increase = (ImageView) view.findViewById(R.id.increase);
            viewHolder.reduce = (ImageView) view.findViewById(R.id.reduce);
            viewHolder.shoppingNum = (TextView) view
                    .findViewById(R.id.shoppingNum);
            viewHolder.commodityUnit = (TextView) view
                    .findViewById(R.id.commodityUnit);
            viewHolder.commoditysize = (TextView) view
                    .findViewById(R.id.commoditysize);
            viewHolder.specialPrise = (TextView) view.findViewById(R.id.specialPrise);
            viewHolder.outlineshop = (ImageView) view.findViewById(R.id.outlineshop);
            view.setTag(viewHolder);// 将Holder存储到convertView中
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        // Names of zero or one character leave the name blank in the row.
        if ((shopProducts.get(position).getName()).length() > 1) {
            viewHolder.commodityName.setText(shopProducts.get(position).getName());
        } else {
            viewHolder.commodityName.setText("");
        }


        // The price always shows two decimals, for example 12.5 becomes "12.50".
        viewHolder.commodityPrise.setText(String.format("%.2f",shopProducts.get(position).getGoodsPrice()));

        // commodityNum always shows 1, whatever the item's count is.
        viewHolder.commodityNum.setText(1 + "");

        viewHolder.shoppingNum.setText(shopProducts.get(position).getGoodsCount() + "");

        viewHolder.commodityUnit.setText("/" + ChangeString.changedata(shopProducts.get(position).getGoodsUnit()));
        // Spec and attribute combine as follows: both empty hides the label, only an attribute
        // shows its name, only a spec shows its name, and both show "spec/attribute". Visibility
        // is set in every branch so a recycled row never keeps a hidden or shown state from
        // another item.
        if (ChangeString.changedata(shopProducts.get(position).getGoodsSpecificationsId()).equals("")) {
            if (ChangeString.changedata(shopProducts.get(position).getFoodAttributeId()).equals("")) {
                viewHolder.commoditysize.setVisibility(View.GONE);
            } else {
                viewHolder.commoditysize.setVisibility(View.VISIBLE);
                viewHolder.commoditysize.setText(ChangeString.changedata(shopProducts.get(position).getFoodAttributeName()));
            }
        } else {
            if (ChangeString.changedata(shopProducts.get(position).getFoodAttributeId()).equals("")) {
                viewHolder.commoditysize.setVisibility(View.VISIBLE);
                viewHolder.commoditysize.setText(ChangeString.changedata(shopProducts.get(position).getGoodsSpecificationsName()));
            } else {
                viewHolder.commoditysize.setVisibility(View.VISIBLE);
                viewHolder.commoditysize.setText(ChangeString.changedata(shopProducts.get(position).getGoodsSpecificationsName()) +
                        "/" + ChangeString.changedata(shopProducts.get(position).getFoodAttributeName()));
            }
        }
        // Offline items show the badge and the outline drawables. Their click listeners are
        // cleared here.
        if (shopProducts.get(position).isIsoutline() == false) {
            // Online items show the normal drawables and get fresh handlers that capture this
            // position and holder.
            viewHolder.outlineshop.setVisibility(View.GONE);
            viewHolder.reduce.setImageResource(R.drawable.plus);
            viewHolder.increase.setImageResource(R.drawable.add);
            viewHolder.increase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Increase example: a count of 3 becomes 4. It is written back to the item,
                    // shown in shoppingNum, and reported with "1".
                    int num = shopProducts.get(position).getGoodsCount();
                    int num1 = ++num;
                    shopProducts.get(position).setGoodsCount(num1);
                    viewHolder.shoppingNum.setText(shopProducts.get(position).getGoodsCount() + "");

                    if (shopToDetailListener != null) {
                        shopToDetailListener.onUpdateDetailList(shopProducts.get(position), "1");
                    }
                }
            });
            viewHolder.reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decrease example: a count of 3 becomes 2 and is reported with "2". At a
                    // count of 1 the item's count and label stay unchanged, and removal is handed
                    // to onRemovePriduct. A count of 0 or less does nothing.
                    int count = shopProducts.get(position).getGoodsCount();
                    if (count > 0) {
                        count--;
                        if (count == 0) {
                            if (shopToDetailListener != null) {
                                shopToDetailListener.onRemovePriduct(shopProducts.get(position));
                            }
                        } else {
                            shopProducts.get(position).setGoodsCount(count);
                            viewHolder.shoppingNum.setText(shopProducts.get(position).getGoodsCount() + "");
                            if (shopToDetailListener != null) {
                                shopToDetailListener.onUpdateDetailList(shopProducts.get(position), "2");
                            }
                        }
                    }
                }
            });

            // Tapping the name hands the whole item to the listener.
            viewHolder.commodityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shopToDetailListener != null) {
                        shopToDetailListener.onChangePriduct(shopProducts.get(position));
                    }

                }
            });
        } else {
            viewHolder.outlineshop.setVisibility(View.VISIBLE);
            viewHolder.reduce.setImageResource(R.drawable.outlineplus);
            viewHolder.increase.setImageResource(R.drawable.outlineadd);
            // Cleared so a row recycled from an online item cannot keep live handlers.
            viewHolder.increase.setOnClickListener(null);
            viewHolder.reduce.setOnClickListener(null);
            viewHolder.commodityName.setOnClickListener(null);
        }
        return view;
    }

    /**
     * Caches the child lookups so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        public TextView commodityName, commodityPrise, commodityNum,
                shoppingNum, commodityUnit, commoditysize,specialPrise;
        public ImageView increase, reduce,outlineshop;
    }
}
