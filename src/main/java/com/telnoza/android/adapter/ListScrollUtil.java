/*
 * Sizes a ListView to the full height of all its rows, by building and measuring every item view
 * through the adapter and writing the sum into the view's layout params.
 */
package com.telnoza.android.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class ListScrollUtil {

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取listview的adapter
        android.widget.ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalheight = 0;
        // listAdapter.getCount()返回数据项的数目
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // 计算子项View 的宽高
            View listItem = listAdapter.getView(i, null, listView);
            // A measure spec of 0 means UNSPECIFIED, so each row reports its natural height with
            // no width or height limit.
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalheight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        params.height = totalheight
                + (listView.getDividerHeight() * (listAdapter.getCount()));
        listView.setLayoutParams(params);
    }
}
