/*
 * Shows a fixed, in-memory list of strings inside a pull-to-refresh scroll view, with no network
 * or storage. onCreateView fills the list with 20 entries, one ten-item run repeated, before
 * building the adapter on it. A pull in either direction adds three more strings. It then notifies
 * the adapter, recomputes the list height with ListScrollUtil, ends the refresh and shows a toast.
 */
package com.telnoza.android.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ListAdapter;
import com.telnoza.android.adapter.ListScrollUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class OrderFoodFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
	View view;
    private ListView lv;  
    /**
     * Backing list handed to the adapter; nothing clears it, so it only grows, by three entries
     * per pull.
     */
    private List<String> list;
    private ListAdapter adapter;
    private LinearLayout layout;
    private PullToRefreshScrollView mPullRefreshScrollView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_food, container, false);
        layout = (LinearLayout) view.findViewById(R.id.layout);
        layout.setFocusable(true);//能获取焦点
        layout.setFocusableInTouchMode(true);//触摸模式下也能获取焦点
        layout.requestFocus();//获取焦点
        mPullRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_scrollview);  
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");  
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables both refresh callbacks at the bottom of the class.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);  
        lv = (ListView)view.findViewById(R.id.listView);  
        // Must run before the adapter is created, since list is null until then.
        initListData();  
        adapter = new ListAdapter(list, getActivity());  
        lv.setAdapter(adapter);  
        ListScrollUtil.setListViewHeightBasedOnChildren(lv);
        return view;
    }

    private void initListData() {  
        list = new ArrayList<String>();  
        list.add("123");
        list.add("qwe");
        list.add("asd");
        list.add("126");
        list.add("127");
        list.add("128");
        list.add("129");
        list.add("130");
        list.add("132");
        list.add("133");
        list.add("123");
        list.add("qwe");
        list.add("asd");
        list.add("126");
        list.add("127");
        list.add("128");
        list.add("129");
        list.add("130");
        list.add("132");
        list.add("133");
    }

    /**
     * Pull-down also appends at the end, just as pull-up does, and the existing rows stay. After
     * one pull down and one pull up the list holds 26 entries.
     */
    private void task1() {  
        list.add("下拉添加的1");
        list.add("下拉添加的2");
        list.add("下拉添加的3");

        // The adapter is notified before the list is re-measured, so the new height is computed
        // after it sees the added rows and before the refresh indicator closes.
        adapter.notifyDataSetChanged();  
        ListScrollUtil.setListViewHeightBasedOnChildren(lv);
        mPullRefreshScrollView.onRefreshComplete();  
        Toast.makeText(getActivity(), "下拉刷新数据", Toast.LENGTH_SHORT).show();  
    }  
  
    private void task2() {  
        list.add("上啦添加的1");
        list.add("上啦添加的2");
        list.add("上啦添加的3");

        adapter.notifyDataSetChanged();  
        ListScrollUtil.setListViewHeightBasedOnChildren(lv);
        mPullRefreshScrollView.onRefreshComplete();  
        Toast.makeText(getActivity(), "上啦加载更多", Toast.LENGTH_SHORT).show();  
    }  
  
    @Override  
    public void onPullDownToRefresh(  
            PullToRefreshBase<ScrollView> refreshView) {  
        task1();  
  
    }  
  
    @Override  
    public void onPullUpToRefresh(  
            PullToRefreshBase<ScrollView> refreshView) {  
        task2();  
    }
}
