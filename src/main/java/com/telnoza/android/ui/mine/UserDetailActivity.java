/*
 * Shows a paged list of balance records that switches between two kinds: income records when type
 * is "1" and purchase records when type is "2". Records are loaded ten at a time through
 * HttpManager1 into a list inside a pull-to-refresh scroll view. setMemberCardListDate builds each
 * request from the shared userid, token and page fields and picks the call by type. Pull-down
 * resets page to 1 and pull-up increments it, while the gain and sell tabs also empty both
 * accumulated lists before reloading. Each successful response replaces (page 1) or extends (later
 * pages) its kind's accumulated list, then rebuilds that kind's adapter and item click handler; a
 * failed later page steps page back.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ExpandListAdapter;
import com.telnoza.android.adapter.GainListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.EarnListInfo;
import com.telnoza.android.bean.ExpandListInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UserEarnListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.indent.FoodOrderFinishDetailActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class UserDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.gain)
    TextView gain;
    @BindView(R.id.sell)
    TextView sell;
    @BindView(R.id.member_card_list)
    MyListView memberCardList;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Holds only the latest response's page of income records; the screen shows listBeansall, not
     * this list.
     */
    private List<EarnListInfo.ListBean> listBeans;
    private List<ExpandListInfo.ListBean> expandlistBeans;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    GainListAdapter adapter;
    ExpandListAdapter expandListAdapter;
    UserEarnListRequestionModel userEarnListRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    /**
     * Read from shared preferences in onCreate and again in onResume; each request copies them
     * when it is built, so a value re-read on resume applies from the next request.
     */
    String userid = "";
    String token = "";
    /**
     * Selects the record kind: "1" requests income records and any other value requests purchase
     * records; only the tab clicks change it.
     */
    String type = "1";
    /**
     * 1-based page index sent as pageIndex; pull-up raises it and onError lowers it after a failed
     * later page.
     */
    int page = 1;
    /**
     * Accumulated rows across pages for each kind; these lists back the adapters and are indexed
     * by position in the item click handlers, so they must match what the list view shows.
     */
    private List<EarnListInfo.ListBean> listBeansall = new ArrayList<>();
    private List<ExpandListInfo.ListBean> expandlistBeansall = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        ButterKnife.bind(this);
        title.setText("余额明细");
        listBeans = new ArrayList<>();
        expandlistBeans = new ArrayList<>();
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(UserDetailActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // Making the container focusable in touch mode and requesting focus puts initial focus on
        // it rather than on a child view.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("下拉加载");
        pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        //设置上拉加载，下拉刷新同时存在
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        //刷新的监听
        pullRefreshScrollview.setOnRefreshListener(this);
        // Loads the first page of income records, since type starts as "1" and page as 1.
        setMemberCardListDate();
    }


    /**
     * Builds a new request from the current page, userid and token and sends it through the loader
     * for the current type; results arrive asynchronously in the listeners below.
     */
    public void setMemberCardListDate() {
        // On a first-page load the normal pull labels are restored, undoing the all-loaded text
        // that an earlier empty later page may have set.
        if (page == 1) {
            pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
            pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("下拉加载");
            pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        }
        userEarnListRequestionModel = new UserEarnListRequestionModel();
        userEarnListRequestionModel.setUserId(userid);
        userEarnListRequestionModel.setTimeStamp(getCurrentTime());
        userEarnListRequestionModel.setToken(token);
        // Page size is fixed at ten, so with page 3 the request asks for pageIndex 3 in pages of
        // 10 rows.
        userEarnListRequestionModel.setPageSize("10");
        userEarnListRequestionModel.setPageIndex(page);
        userEarnListRequestionModel.setOperateUserId(userid);
        if (type.equals("1")) {

            UserEarnListMessage(userEarnListRequestionModel);
        } else {
            UserPayList(userEarnListRequestionModel);
        }
    }

    @OnClick({R.id.back_bt, R.id.gain, R.id.sell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.gain:
                // Switching to income underlines this tab and clears the other, restarts at page 1
                // and empties both accumulators; any existing adapters are notified so old rows
                // disappear before the new response arrives.
                type = "1";
                Drawable drawable = getResources().getDrawable(R.drawable.money_line);
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is used as its bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                gain.setCompoundDrawables(null, null, null, drawable);
                sell.setCompoundDrawables(null, null, null, null);
                page = 1;
                listBeansall.clear();
                expandlistBeansall.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (expandListAdapter != null) {
                    expandListAdapter.notifyDataSetChanged();
                }
                setMemberCardListDate();
                break;
            case R.id.sell:
                // Same reset as the gain tab, but for purchase records.
                type = "2";
                Drawable drawable2 = getResources().getDrawable(R.drawable.money_line);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                sell.setCompoundDrawables(null, null, null, drawable2);
                gain.setCompoundDrawables(null, null, null, null);
                page = 1;
                listBeansall.clear();
                expandlistBeansall.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (expandListAdapter != null) {
                    expandListAdapter.notifyDataSetChanged();
                }
                setMemberCardListDate();
                break;
        }
    }

    /**
     * 获取余额充值记录
     */
    private void UserEarnListMessage(UserEarnListRequestionModel requestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                EarnListInfo earnListInfo = (EarnListInfo) o;
                // A response whose string form is empty leaves the list and the refresh indicator
                // untouched.
                if (o.toString().length() == 0) {

                } else {
                    // Code 1 counts as success; any other code only ends the refresh animation.
                    if (earnListInfo.getCode() == 1) {
                        listBeans.clear();
                        listBeans = earnListInfo.getList();
                        // A later page appends its rows if it has any; an empty later page means
                        // no more rows, so the labels switch to the all-loaded text. Page 1
                        // replaces the list instead. For example, after 10 rows a pull-up sends
                        // page 2, and if it returns 4 rows, 14 are shown.
                        if (page > 1) {
                            if (listBeans.size() > 0) {
                                listBeansall.addAll(listBeans);
                                pullRefreshScrollview.onRefreshComplete();
                            } else {
                                pullRefreshScrollview.onRefreshComplete();
                                pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                            }
                        } else {
                            listBeansall.clear();
                            listBeansall.addAll(listBeans);
                        }
                        pullRefreshScrollview.onRefreshComplete();
                        // A new adapter over the whole accumulated list is set on every success,
                        // then Util.setListViewHeightBasedOnChildren is applied to the list for
                        // the new rows.
                        adapter = new GainListAdapter(UserDetailActivity.this, listBeansall);
                        memberCardList.setAdapter(adapter);
                        Util.setListViewHeightBasedOnChildren(memberCardList);
                        memberCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Opens the record detail, passing the clicked row's id through
                                // ChangeString as the gainid extra; position indexes listBeansall.
                                Intent intent = new Intent(UserDetailActivity.this, GainDetailActivity.class);
                                ChangeString changeString = new ChangeString();
                                intent.putExtra("gainid", changeString.changedata(listBeansall.get(position).getId()));
                                startActivity(intent);
                            }
                        });
                    } else {
                        pullRefreshScrollview.onRefreshComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed later page undoes the pull-up increment, so the next pull-up asks for
                // the same page again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                pullRefreshScrollview.onRefreshComplete();
            }
        };
        HttpManager1.getInstance().UserEarnListMessage(new ProgressSubscriber(subscriberOnnextListener, UserDetailActivity.this), requestionModel);
    }

    /**
     * 获取购买记录
     */
    private void UserPayList(UserEarnListRequestionModel requestionModel) {
        // Mirrors the income loader for purchase records, using ExpandListAdapter and
        // expandlistBeansall.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ExpandListInfo earnListInfo = (ExpandListInfo) o;
                if (o.toString().length() == 0) {

                } else {
                    if (earnListInfo.getCode() == 1) {
                        expandlistBeans.clear();
                        expandlistBeans = earnListInfo.getList();
                        if (page > 1) {
                            if (expandlistBeans.size() > 0) {
                                expandlistBeansall.addAll(expandlistBeans);
                                pullRefreshScrollview.onRefreshComplete();
                            } else {
                                pullRefreshScrollview.onRefreshComplete();
                                pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                            }
                        } else {
                            expandlistBeansall.clear();
                            expandlistBeansall.addAll(expandlistBeans);
                        }

                        pullRefreshScrollview.onRefreshComplete();
                        expandListAdapter = new ExpandListAdapter(UserDetailActivity.this, expandlistBeansall);
                        memberCardList.setAdapter(expandListAdapter);
                        Util.setListViewHeightBasedOnChildren(memberCardList);
                        memberCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Opens the order detail for the clicked purchase, with paymentid
                                // taken from the row id and empty orderid and shopid.
                                Intent intent = new Intent(UserDetailActivity.this, FoodOrderFinishDetailActivity.class);
                                ChangeString changeString = new ChangeString();
                                intent.putExtra("paymentid", changeString.changedata(expandlistBeansall.get(position).getId()));
                                intent.putExtra("orderid", "");
                                intent.putExtra("shopid", "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        pullRefreshScrollview.onRefreshComplete();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Same rollback as the income loader: only a failed later page steps page back.
                if (page > 1) {
                    page--;
                }
                pullRefreshScrollview.onRefreshComplete();
            }
        };
        HttpManager1.getInstance().UserPayList(new ProgressSubscriber(subscriberOnnextListener, UserDetailActivity.this), requestionModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the credentials whenever the screen returns to the foreground; rows already
        // loaded are not fetched again here.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-down reloads from the first page, which replaces rather than extends the
        // accumulated list.
        page = 1;
        setMemberCardListDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-up asks for the next page, whose rows are appended on success.
        page++;
        setMemberCardListDate();
    }
}
