/*
 * Shows the user's score detail list as pages in a pull-to-refresh scroll view and opens
 * CloudDetailActivity for a tapped row. onCreate reads userid and token from shared preferences,
 * sets up the pull labels and both pull directions, then calls setIndentBookDate.
 * setIndentBookDate builds a request for the current page and passes it to ScoreDetailListMessage,
 * which sends it through HttpManager1. The reply either replaces or extends the accumulated rows,
 * then the adapter is rebuilt. Pull down and onResume reset the shared page field to 1, pull up
 * increments it, and the response handler reads page when the reply arrives.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.IntegrationDetailAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.IntegrationDetailListInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CommentPageRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 积分明细
 */

public class IntegrationDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.comment_list)
    ListView commentList;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;

    SubscriberOnnextListener subscriberOnnextListener;
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    String userid = "", token = "", currrenttime = "";
    String type = "0";
    /**
     * Holds only the rows of the most recent successful reply; it is reassigned on each one and
     * never backs the adapter directly.
     */
    private List<IntegrationDetailListInfo.ListBean> expandlistBeans;
    CommentPageRequestionModel commentPageRequestionModel;

    /**
     * Page numbers start at 1; the value set just before a request decides whether its reply
     * replaces the list (1) or is appended (above 1).
     */
    int page = 1;
    IntegrationDetailAdapter integrationDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integration_detail);
        ButterKnife.bind(this);
        allActivity.add(this);
        MyApplication.activitys.add(this);
        title.setText("积分明细");//设置tarbar的title名称

        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");//用户的id
        token = sharedPreferences.getString("token", "");
        expandlistBeans = new ArrayList<>();


        // Giving the outer layout focus at start keeps the initial focus off the list nested
        // inside the scroll view.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();

        pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("下拉加载");
        pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        //设置上拉刷新和下拉加载模式
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollview.setOnRefreshListener(this);

        //获取当前的时间
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
        currrenttime = myFmt.format(new Date(System.currentTimeMillis()));
        type = "0";
        page = 1;
        setIndentBookDate();

    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }

    //获取积分明细列表的信息
    public void setIndentBookDate() {
        // A new model is built for each request; page size stays at 10 and only the page index
        // changes, e.g. after two pull-ups from page 1 it sends PageIndex 3.
        commentPageRequestionModel = new CommentPageRequestionModel();
        commentPageRequestionModel.setUserId(userid);
        commentPageRequestionModel.setTimeStamp(getCurrentTime());
        commentPageRequestionModel.setToken(token);
        commentPageRequestionModel.setPageSize(10);
        commentPageRequestionModel.setPageIndex(page);
        commentPageRequestionModel.setOperateUserId(userid);
        ScoreDetailListMessage(commentPageRequestionModel);
    }

    /**
     * Accumulates every row loaded since the last page-1 reply; the adapter displays it and item
     * clicks index into it by position.
     */
    private List<IntegrationDetailListInfo.ListBean> expandlistBeansall = new ArrayList<IntegrationDetailListInfo.ListBean>();

    private void ScoreDetailListMessage(CommentPageRequestionModel commentPageRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                IntegrationDetailListInfo integrationDetailListInfo = (IntegrationDetailListInfo) o;
                // A reply whose string form is empty returns here before any list, adapter or pull
                // state is touched.
                if (o.toString().length() == 0) {//没有数据直接退出
                    return;
                }
                // Only code 1 updates the list. Any other code leaves the list as it was and only
                // completes the pull.
                if (integrationDetailListInfo.getCode() == 1) {//数据请求成功
                    expandlistBeans.clear();
                    expandlistBeans = integrationDetailListInfo.getList();
                    // Above page 1 this is a pull-up: a non-empty page is appended, while an empty
                    // one means no more rows, so all three pull labels switch to the all-loaded
                    // text.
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
                        // A page-1 reply, from pull down, onCreate or onResume, discards all
                        // appended pages and starts the list over with this page.
                        expandlistBeansall.clear();
                        expandlistBeansall.addAll(expandlistBeans);
                    }

                    pullRefreshScrollview.onRefreshComplete();
                    // The adapter is recreated over the whole accumulated list on each successful
                    // reply rather than updated in place.
                    integrationDetailAdapter = new IntegrationDetailAdapter(IntegrationDetailActivity.this, expandlistBeansall);
                    commentList.setAdapter(integrationDetailAdapter);
                    Util.setListViewHeightBasedOnChildren(commentList);
                    commentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped row's id, formatted amount, score type name and formatted
                            // date each go through ChangeString.changedata and are sent with flag
                            // "2".
                            Intent intent = new Intent(IntegrationDetailActivity.this, CloudDetailActivity.class);
                            intent.putExtra("flag", "2");
                            ChangeString changeString = new ChangeString();
                            intent.putExtra("id", changeString.changedata(expandlistBeansall.get(position).getId()));
                            changeString = new ChangeString();
                            intent.putExtra("money", changeString.changedata(expandlistBeansall.get(position).getAmountFormat()));
                            changeString = new ChangeString();
                            intent.putExtra("type", changeString.changedata(expandlistBeansall.get(position).getScoreTypeName()));
                            changeString = new ChangeString();
                            intent.putExtra("date", changeString.changedata(expandlistBeansall.get(position).getDTFormat()));
                            startActivity(intent);
                        }
                    });
                } else {
                    pullRefreshScrollview.onRefreshComplete();
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the pull indicator is stopped; the list and page keep their
                // current values.
                pullRefreshScrollview.onRefreshComplete();
            }
        };
        // ProgressSubscriber wraps the listener with this activity, and the reply reaches onNext
        // or onError above.
        HttpManager1.getInstance().ScoreDetailListMessage(new ProgressSubscriber<>(subscriberOnnextListener, this), commentPageRequestionModel);
    }

    //当界面显示时调用的内容
    @Override
    public void onResume() {
        super.onResume();
        // Credentials are read again on every resume, and the list is reloaded from page 1. On
        // first start this follows the request made in onCreate, so two requests go out.
        userid = sharedPreferences.getString("userid", "");//用户的id
        token = sharedPreferences.getString("token", "");
        page = 1;
        setIndentBookDate();
        // The adapter is null until the first reply with code 1 arrives.
        if (integrationDetailAdapter != null) {
            integrationDetailAdapter.notifyDataSetChanged();
        }
    }

    //下拉刷新
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Resetting to 1 makes the reply replace the accumulated list.
        page = 1;
        setIndentBookDate();
    }

    //上拉加载
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Incrementing first means the request asks for the next page, e.g. from 2 to 3, and the
        // reply is appended.
        page++;
        setIndentBookDate();
    }
}
