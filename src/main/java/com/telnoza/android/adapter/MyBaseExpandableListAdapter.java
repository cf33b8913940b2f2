/*
 * Drives a two-level expandable list of orders. Each group is one order and shows its shop name;
 * its children are the entries of that order's food list, each showing a package name. Both the
 * counts and the views index straight into the stored list, so the list and every order's food
 * list must be non-null. Group and child views are inflated only when no recycled view is given,
 * and their child views are cached in holder objects set as tags.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.bean.OrderCompleFinishInfo;

import java.util.List;

/**
 * 订单item详情
 */

public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {
    private List<OrderCompleFinishInfo.DataBean.OrderListBean> orderListBeans;
    private Context mContext;

    public MyBaseExpandableListAdapter(List<OrderCompleFinishInfo.DataBean.OrderListBean> orderListBeans, Context mContext) {
        this.orderListBeans = orderListBeans;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        return orderListBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of this order's food list, so an order with an empty list
        // expands to no rows.
        return orderListBeans.get(groupPosition).getFoodList().size();
    }

    @Override
    public OrderCompleFinishInfo.DataBean.OrderListBean getGroup(int groupPosition) {
        return orderListBeans.get(groupPosition);
    }

    @Override
    public OrderCompleFinishInfo.DataBean.OrderListBean.FoodListBean getChild(int groupPosition,
                                                                              int childPosition) {
        return orderListBeans.get(groupPosition).getFoodList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and are unique only within a group, which is why hasStableIds
        // reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup parent) {
        ViewHolderGroup holderGroup = null;
        if (convertView == null) {
            // Passing the parent with false lets the row take its layout params from the list
            // without being attached to it here; the list attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.order_finish_item, parent, false);
            holderGroup = new ViewHolderGroup();
            holderGroup.expand_shop = (TextView) convertView.findViewById(R.id.expand_shop);
            holderGroup.isvisible = (LinearLayout) convertView.findViewById(R.id.isvisible);
            holderGroup.isvisible_pic = (ImageView) convertView.findViewById(R.id.isvisible_pic);
            holderGroup.order_detail_message = (LinearLayout) convertView.findViewById(R.id.order_detail_message);
            holderGroup.order_other_detail = (LinearLayout) convertView.findViewById(R.id.order_other_detail);

            convertView.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) convertView.getTag();
        }
        holderGroup.expand_shop.setText(orderListBeans.get(groupPosition).getShopName());

        // This view is hidden on every bind, whatever the expansion state.
        holderGroup.order_other_detail.setVisibility(View.GONE);
        // b is the group's expanded state. When expanded, the row shows the pull1 arrow and the
        // detail block; when collapsed, it shows the orderpush arrow and hides the block. Both
        // branches set both views, so a recycled group view never keeps the other state.
        if (b) {
            holderGroup.isvisible_pic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pull1));
            holderGroup.order_detail_message.setVisibility(View.VISIBLE);
        } else {
            holderGroup.isvisible_pic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.orderpush));
            holderGroup.order_detail_message.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem holderItem = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.orderinfor_item, parent, false);
            holderItem = new ViewHolderItem();
            holderItem.foodname = (TextView) convertView.findViewById(R.id.foodname);
            holderItem.foodsize = (TextView) convertView.findViewById(R.id.foodsize);
            convertView.setTag(holderItem);
        } else {
            holderItem = (ViewHolderItem) convertView.getTag();
        }
        // The child row is filled from the same nested lookup that getChild performs.
        holderItem.foodname.setText(orderListBeans.get(groupPosition).getFoodList().get(childPosition)
                .getPackageName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver click events for child rows.
        return true;
    }

    private static class ViewHolderItem {
        private TextView foodname;//菜名及价格
        private TextView foodsize;
    }

    private static class ViewHolderGroup {
        private LinearLayout order_detail_message;//二级列表
        private TextView expand_shop;//门店名称
        private LinearLayout isvisible;//图片展开及收拢
        private ImageView isvisible_pic;
        private LinearLayout order_other_detail;
    }
}
