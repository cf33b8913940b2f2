/*
 * Shows a paged list of records fetched through HttpManager1.UserPayList inside a pull-to-refresh
 * scroll view. Pulling down resets page to 1 and pulling up advances it; both call
 * setMemberCardListDate, which builds a request for ten items on the current page. UserPayList's
 * listener keeps the rows shown so far in dataBeans1, replacing them for page 1 and appending for
 * later pages, then rebuilds the adapter. Tapping a row opens ExpandDetailActivity with that row's
 * id.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ExpandListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ExpandListInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UserEarnListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class ExpandActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<ScrollView> {
	ListView memberCardList;
	TextView title;
	LinearLayout backBt;
	UserEarnListRequestionModel userEarnListRequestionModel;
	SubscriberOnnextListener subscriberOnnextListener;
	/**
	 * Holds only the rows of the most recent response; the rows on screen are in dataBeans1.
	 */
	private List<ExpandListInfo.ListBean> dataBeans;
	String userid = "";
	String token = "";
	MyApplication myApplication;
	SharedPreferences sharedPreferences;
	private LinearLayout layout;
	ExpandListAdapter adapter;
	private PullToRefreshScrollView mPullRefreshScrollView;
	/**
	 * Rows accumulated over every page loaded since the last refresh; the adapter and the item
	 * click both read from it.
	 */
	private List<ExpandListInfo.ListBean> dataBeans1 = new ArrayList<ExpandListInfo.ListBean>();
	/**
	 * 1-based page index sent with each request; the pull handlers change it before calling
	 * setMemberCardListDate.
	 */
	int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expand);
		myApplication = new MyApplication();
		MyApplication.activitys.add(this);
		backBt = (LinearLayout) findViewById(R.id.back_bt);
		title = (TextView) findViewById(R.id.title);
		backBt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ExpandActivity.this.finish();
			}
		});
		memberCardList = (ListView) findViewById(R.id.member_card_list);
		layout = (LinearLayout) findViewById(R.id.layout);
		// The outer layout takes focus when the page opens, rather than a child view such as the
		// list.
		layout.setFocusable(true);
		layout.setFocusableInTouchMode(true);
		layout.requestFocus();
		mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		// 设置显示最后刷新时间
		mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel(
				"上次刷新时间");
		// 设置下拉前的字段
		mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
		// 设置释放后显示的字段
		mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel(
				"松开即可刷新");
		// BOTH turns on pull-down refresh and pull-up loading, which arrive in onPullDownToRefresh
		// and onPullUpToRefresh.
		mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullRefreshScrollView.setOnRefreshListener(this);
		sharedPreferences = myApplication
				.getMotherSharedPreferences(ExpandActivity.this);
		userid = sharedPreferences.getString("userid", "");
		token = sharedPreferences.getString("token", "");
		title.setText(R.string.expand);
		dataBeans = new ArrayList<ExpandListInfo.ListBean>();
		setMemberCardListDate();
	}

	public void setMemberCardListDate() {
		userEarnListRequestionModel = new UserEarnListRequestionModel();
		userEarnListRequestionModel.setUserId(userid);
		userEarnListRequestionModel.setTimeStamp(getCurrentTime());
		userEarnListRequestionModel.setToken(token);
		// Page size goes out as the string "10", while the page index is sent as the int field
		// page.
		userEarnListRequestionModel.setPageSize("10");
		userEarnListRequestionModel.setPageIndex(page);
		userEarnListRequestionModel.setOperateUserId(userid);
		UserPayList(userEarnListRequestionModel);
	}

	private void UserPayList(UserEarnListRequestionModel model) {
		subscriberOnnextListener = new SubscriberOnnextListener() {

			@Override
			public void onNext(Object resultList) {
				ExpandListInfo memberCardListInfo = (ExpandListInfo) resultList;
				if (resultList.toString().length() == 0) {
					return;
				}
				if (memberCardListInfo.getCode() == 1) {
					// Clearing the previous response's list does not affect dataBeans1, because
					// addAll copied its elements.
					dataBeans.clear();
					dataBeans = memberCardListInfo.getList();
					// For page 3 with 10 new rows, dataBeans1 grows from 20 to 30 rows; an empty
					// page adds nothing and changes every pull label to "all data loaded".
					if (page > 1) {
						if (dataBeans.size() > 0) {
							dataBeans1.addAll(dataBeans);
							mPullRefreshScrollView.onRefreshComplete();

						} else {
							mPullRefreshScrollView.onRefreshComplete();
							mPullRefreshScrollView
									.getLoadingLayoutProxy()
									.setLastUpdatedLabel(
											"数据已全部加载");
							mPullRefreshScrollView
									.getLoadingLayoutProxy()
									.setPullLabel(
											"数据已全部加载");
							mPullRefreshScrollView
							.getLoadingLayoutProxy()
							.setReleaseLabel(
									"数据已全部加载");
						}
					} else {
						// Page 1 is a fresh load, so earlier rows are dropped before the new ones
						// are added.
						dataBeans1.clear();
						dataBeans1.addAll(dataBeans);
					}
					mPullRefreshScrollView.onRefreshComplete();
					// A new adapter is built on every successful response, and the list height is
					// recalculated after it is set.
					adapter =  new ExpandListAdapter(ExpandActivity.this,dataBeans1);
					memberCardList.setAdapter(adapter);
					Util.setListViewHeightBasedOnChildren(memberCardList);
					memberCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							Intent member_card_message_page = new Intent(
									ExpandActivity.this,
									ExpandDetailActivity.class);
							// The row id goes through ChangeString before being passed on as the
							// "expandid" extra.
							member_card_message_page.putExtra("expandid", (new ChangeString()).changedata(dataBeans1.get(position).getId()));
							startActivity(member_card_message_page);
						}
					});
				} else {
					mPullRefreshScrollView.onRefreshComplete();
				}
			}

			@Override
			public void onError(Throwable e) {
				// Undoes the increment from onPullUpToRefresh, so the next pull-up asks for the
				// same page again; page 1 is never lowered.
				if (page > 1) {
					page--;
				}
				mPullRefreshScrollView.onRefreshComplete();
			}
		};
		HttpManager1.getInstance().UserPayList(new ProgressSubscriber<Object>(subscriberOnnextListener, ExpandActivity.this), model);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the credentials each time the page returns, so the next request uses values
		// saved by other screens.
		userid = sharedPreferences.getString("userid", "");
		token = sharedPreferences.getString("token", "");
	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ScrollView> refreshView) {
		// Going back to page 1 makes the listener replace dataBeans1 instead of appending to it.
		page = 1;
		setMemberCardListDate();
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ScrollView> refreshView) {
		// page is advanced before the request and is rolled back if the request fails.
		page++;
		setMemberCardListDate();
	}

}
