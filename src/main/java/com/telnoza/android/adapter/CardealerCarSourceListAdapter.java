/*
 * Counts shop rows first and then a number of invisible fixed-height rows set by addTenToList. It
 * uses two view types so recycled views never cross between them. Shop rows are bound by an
 * OrderListAdapter given the same list, and that adapter's change notifications are forwarded so
 * this list redraws too.
 */
package com.telnoza.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.telnoza.android.bean.ShopListInfo;
import com.telnoza.android.ui.chooise.OrderFoodActivity;

import java.util.List;

/**
 * 首页门店列表：门店行沿用 OrderListAdapter 的 order_item 绑定，点击进入门店点餐页。
 * addTenToList() 在不满一屏时用空白行补齐，使吸顶的筛选栏能滑到顶部。
 */
public class CardealerCarSourceListAdapter extends BaseAdapter {

    /**
     * 一屏至少展示的行数，不足时用空白行补齐
     */
    private static final int ONE_SCREEN_COUNT = 10;

    private Context context;
    /**
     * Height in pixels of each blank row.
     */
    private int mHeight;
    private List<ShopListInfo.ListBean> listBeans;
    /**
     * Delegate that binds the shop rows; it is given the same list reference as this adapter.
     */
    private OrderListAdapter rows;
    /**
     * Blank rows counted after the shops; the caller's list itself is never padded.
     */
    private int blankCount = 0;

    public CardealerCarSourceListAdapter(Context context, int heightPx, List<ShopListInfo.ListBean> listBeans) {
        this.context = context;
        this.mHeight = heightPx;
        this.listBeans = listBeans;
        rows = new OrderListAdapter(context, listBeans, "0");
        // 展开/收起优惠时 OrderListAdapter 只通知自己，这里转发给列表
        rows.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * For example, 3 shops give 7 blank rows and a count of 10, while 12 shops give none. The
     * padding is computed only here, so this must be called again after the list changes.
     */
    public void addTenToList() {
        int size = listBeans == null ? 0 : listBeans.size();
        blankCount = size < ONE_SCREEN_COUNT ? ONE_SCREEN_COUNT - size : 0;
        notifyDataSetChanged();
    }

    private int shopCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public int getCount() {
        return shopCount() + blankCount;
    }

    @Override
    public Object getItem(int position) {
        // Blank rows have no item and return null.
        return position < shopCount() ? listBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks blank rows, matching the two types declared above.
        return position < shopCount() ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position >= shopCount()) {
            // 空白行：不可见但保留高度
            if (convertView == null) {
                convertView = new View(context);
                // The height is set once at creation; a recycled blank view is returned unchanged.
                convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));
                convertView.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }
        // Only shop-type views come back here as convertView, since blank rows use the other view
        // type.
        convertView = rows.getView(position, convertView, parent);
        // The listener is replaced on each bind so a recycled row opens the shop at its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderFoodActivity.class);
                intent.putExtra("shopid", String.valueOf(listBeans.get(position).getShopId()));
                // Opens the shop page with no table chosen.
                intent.putExtra("tableid", "");
                intent.putExtra("tablename", "");
                intent.putExtra("id", 0);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
