/*
 * Shows the signed-in user's earnings as a paged list inside a pull-to-refresh scroll view, with
 * ten entries per request. onCreate reads userid and token from shared preferences and fetches
 * page 1. Pulling down resets page to 1 and pulling up advances it, and both go through
 * setMemberCardListDate, which builds the request and hands it to UserEarnListMessage. The
 * response callback either replaces or extends dataBeans1, the list the adapter shows. Tapping an
 * entry opens GainDetailActivity when its earn type is 1 and GainMoneyDetailActivity otherwise,
 * passing the entry id as "gainid".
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
import com.telnoza.android.adapter.GainListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.EarnListInfo;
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

public class GainActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView>{
    LinearLayout backBt;
    TextView title;
    ListView memberCardList;
    private LinearLayout layout;
    Intent intent;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    GainListAdapter adapter;
    UserEarnListRequestionModel userEarnListRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    String userid = "";
    String token = "";
    private PullToRefreshScrollView mPullRefreshScrollView;
    /**
     * Holds only the page most recently returned by the server, and is reassigned on each
     * successful response.
     */
    private List<EarnListInfo.ListBean> dataBeans;
    /**
     * Holds every page loaded so far and is the list the adapter shows, so item clicks index
     * straight into it.
     */
    private List<EarnListInfo.ListBean> dataBeans1 = new ArrayList<>();
    /**
     * Replaced in onCreate by the intent's "type" extra, which is null when the caller sets no
     * such extra.
     */
    String type = "1";

    /**
     * A 1-based page index sent as PageIndex: page 1 replaces the shown list and any higher page
     * appends to it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gain);
        // MyApplication.activitys is static, so this instance is needed only for the
        // getMotherSharedPreferences call below.
        myApplication = new MyApplication();
        MyApplication.activitys.add(GainActivity.this);
        backBt = (LinearLayout) findViewById(R.id.back_bt);
        title = (TextView) findViewById(R.id.title);
        backBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回退上一级
                GainActivity.this.finish();
            }
        });
        memberCardList = (ListView) findViewById(R.id.member_card_list);
        layout = (LinearLayout) findViewById(R.id.layout);
        //隐藏软键盘
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();

        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH turns on the pull-down gesture, handled by onPullDownToRefresh, and the pull-up
        // gesture, handled by onPullUpToRefresh.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);

        // Credentials are read here for the first request and read again in onResume.
        sharedPreferences = myApplication.getMotherSharedPreferences(GainActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();
        type = intent.getStringExtra("type");

        title.setText(R.string.gain);
        dataBeans = new ArrayList<>();
        // The first load runs with page still at 1, so its result fills the list from empty.
        setMemberCardListDate();
    }

    //收益列表请求
    public void setMemberCardListDate() {
        // A new model is built on every call so the timestamp and page index match the moment of
        // the request; the page size goes as the string "10".
        userEarnListRequestionModel = new UserEarnListRequestionModel();
        userEarnListRequestionModel.setUserId(userid);
        userEarnListRequestionModel.setTimeStamp(getCurrentTime());
        userEarnListRequestionModel.setToken(token);
        userEarnListRequestionModel.setPageSize("10");
        userEarnListRequestionModel.setPageIndex(page);
        userEarnListRequestionModel.setOperateUserId(userid);
        UserEarnListMessage(userEarnListRequestionModel);
    }

    private void UserEarnListMessage(UserEarnListRequestionModel userEarnListRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                EarnListInfo earnListInfo = (EarnListInfo) o;
                // The refresh is completed before the body is checked, so the spinner stops even
                // when the response is empty or carries another code.
                GainActivity.this.mPullRefreshScrollView.onRefreshComplete();
                if (o.toString().length() == 0) {//空响应，不处理
                } else {
                    // Only code 1 touches the list; any other code leaves the shown entries as
                    // they were.
                    if (earnListInfo.getCode() == 1) {
                        dataBeans.clear();
                        dataBeans = earnListInfo.getList();
                        // Example: with pages 1 and 2 loaded at 10 entries each, a pull-up sets
                        // page to 3; if 4 entries arrive, dataBeans1 grows to 24, and if none
                        // arrive, all three labels switch to the "all loaded" text while 20
                        // entries stay shown.
                        if (page > 1){
                            if (dataBeans.size() > 0){
                                dataBeans1.addAll(dataBeans);
                                mPullRefreshScrollView.onRefreshComplete();
                            } else {
                                mPullRefreshScrollView.onRefreshComplete();
                                mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                            }
                        } else {
                            // On page 1 the accumulated entries are dropped so that a pull-down
                            // replaces the list rather than appending to it, and the normal labels
                            // come back after an earlier empty page may have changed them.
                            dataBeans1.clear();
                            dataBeans1.addAll(dataBeans);
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
                        }
                        mPullRefreshScrollView.onRefreshComplete();
                        // The adapter is rebuilt over dataBeans1 after every success, and the list
                        // is then resized from its current rows.
                        adapter = new GainListAdapter(GainActivity.this, dataBeans1);
                        memberCardList.setAdapter(adapter);
                        Util.setListViewHeightBasedOnChildren(memberCardList);
                        memberCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Earn type 1 goes to GainDetailActivity, which requests with
                                // EarnType "1", and every other value goes to
                                // GainMoneyDetailActivity, which requests with EarnType "2".
                                if (dataBeans1.get(position).getEarnType() == 1){
                                    Intent intent = new Intent(GainActivity.this, GainDetailActivity.class);
                                    ChangeString changeString = new ChangeString();
                                    // The detail screens read this "gainid" extra and send it as
                                    // their request Key.
                                    intent.putExtra("gainid", changeString.changedata(dataBeans1.get(position).getId()));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(GainActivity.this, GainMoneyDetailActivity.class);
                                    ChangeString changeString = new ChangeString();
                                    intent.putExtra("gainid", changeString.changedata(dataBeans1.get(position).getId()));
                                    startActivity(intent);
                                }

                            }
                        });

                    }
                }
            }
            // Errors leave the list as it was; the spinner stops and a failed later page is retried on the next pull-up.
            @Override
            public void onError(Throwable ex) {
                GainActivity.this.mPullRefreshScrollView.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        };

        // The listener is wrapped in a ProgressSubscriber bound to this activity, and the request
        // model is passed through unchanged.
        HttpManager1.getInstance().UserEarnListMessage(new ProgressSubscriber(subscriberOnnextListener,GainActivity.this), userEarnListRequestionModel);

    }

    @Override
    public void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Resetting to 1 before the fetch makes the response take the replace branch in onNext.
        page = 1;
        setMemberCardListDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // The page is advanced before the request, and onError steps it back if that request
        // fails.
        page++;
        setMemberCardListDate();
    }
}
