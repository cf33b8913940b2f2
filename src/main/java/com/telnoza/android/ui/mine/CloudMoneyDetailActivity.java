/*
 * Shows the user's balance history as a paged list with pull-to-refresh. onCreate and onResume
 * read the user id and token from shared preferences and request page 1; pulling down resets the
 * page to 1 and pulling up advances it, and every request goes through setIndentBookDate to
 * JinbiDetailListMessage. The response handler replaces the accumulated rows on page 1 and appends
 * to them on later pages, then rebuilds the adapter and the item click handling over that list.
 * The page field is shared between the refresh callbacks and the response handler, which steps it
 * back when a request fails.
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
import com.telnoza.android.adapter.CloudDetailAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.JinBiDetailListInfo;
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

public class CloudMoneyDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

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
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";
    String currrenttime = "";
    String type = "0";
    /**
     * One-based index of the last page requested; the refresh callbacks change it before each
     * request and onError lowers it again.
     */
    int page = 1;
    CloudDetailAdapter cloudDetailAdapter;
    MyApplication myApplication;
    CommentPageRequestionModel commentPageRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * Rows from the most recent response only; each successful response replaces it with its own
     * list.
     */
    private List<JinBiDetailListInfo.ListBean> expandlistBeans;
    /**
     * All rows loaded so far across pages; it is the adapter's data and the list the item click
     * handler indexes by position.
     */
    private List<JinBiDetailListInfo.ListBean> expandlistBeansall = new ArrayList<JinBiDetailListInfo.ListBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_money_detail);
        ButterKnife.bind(this);
        allActivity.add(this);
        MyApplication.activitys.add(this);
        title.setText("余额明细");
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        expandlistBeans = new ArrayList<>();
        //获取焦点
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("下拉加载");
        pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // Mode BOTH enables both gestures, so pulling down calls onPullDownToRefresh and pulling
        // up calls onPullUpToRefresh.
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollview.setOnRefreshListener(this);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
        currrenttime = sdf.format(new Date(System.currentTimeMillis()));
        type = "0";
        page = 1;
        setIndentBookDate();
    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds a request for the current page with a fixed page size of 10 and sends the stored user
     * id as both the user and the operating user. Callers must set page first; for example, page 3
     * asks for rows 21 to 30.
     */
    public void setIndentBookDate() {
        commentPageRequestionModel = new CommentPageRequestionModel();
        commentPageRequestionModel.setUserId(userid);
        commentPageRequestionModel.setTimeStamp(getCurrentTime());
        commentPageRequestionModel.setToken(token);
        commentPageRequestionModel.setPageSize(10);
        commentPageRequestionModel.setPageIndex(page);
        commentPageRequestionModel.setOperateUserId(userid);
        JinbiDetailListMessage(commentPageRequestionModel);
    }

    /**
     * A new listener is created for each request. A response with code 1 updates the list, while
     * any other code or an error only ends the refresh animation.
     */
    private void JinbiDetailListMessage(CommentPageRequestionModel commentPageRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object data) {
                JinBiDetailListInfo jinBiDetailListInfo = (JinBiDetailListInfo) data;
                if (data.toString().length() == 0) {
                    return;
                } else {
                    if (jinBiDetailListInfo.getCode() == 1) {
                        expandlistBeans.clear();
                        expandlistBeans = jinBiDetailListInfo.getList();
                        // Later pages are appended. An empty later page means nothing more is
                        // left, so the labels switch to an all-loaded message and the list stays
                        // as it was.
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
                        // The adapter is rebuilt on every successful response, and the list height
                        // is recomputed afterwards to fit the new row count.
                        cloudDetailAdapter = new CloudDetailAdapter(CloudMoneyDetailActivity.this, expandlistBeansall);
                        commentList.setAdapter(cloudDetailAdapter);
                        com.telnoza.android.common.tools.Util.setListViewHeightBasedOnChildren(commentList);
                        // The position is read from expandlistBeansall, the same list the adapter
                        // shows, so it matches the tapped row.
                        commentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(CloudMoneyDetailActivity.this, CloudDetailActivity.class);
                                intent.putExtra("flag", "1");
                                ChangeString changeString1 = new ChangeString();
                                // Each value passes through ChangeString.changedata before going
                                // into the extras read by CloudDetailActivity, which also receives
                                // flag "1".
                                intent.putExtra("id", changeString1.changedata(expandlistBeansall.get(position).getId()));
                                ChangeString changeString2 = new ChangeString();
                                intent.putExtra("money", changeString2.changedata(expandlistBeansall.get(position).getAmountFormat()));
                                ChangeString changeString3 = new ChangeString();
                                intent.putExtra("type", changeString3.changedata(expandlistBeansall.get(position).getJinbiTypeName()));
                                ChangeString changeString4 = new ChangeString();
                                intent.putExtra("date", changeString4.changedata(expandlistBeansall.get(position).getDTFormat()));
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
                pullRefreshScrollview.onRefreshComplete();
                // Stepping back makes the next pull-up ask again for the page that failed: if page
                // 3 fails, page returns to 2 and the next pull-up requests 3. Page 1 is left
                // alone, so page never drops below 1.
                if (page > 1) {
                    page = page - 1;
                }
            }
        };
        // ProgressSubscriber wraps the listener with this activity as its context and is handed to
        // HttpManager1 together with the request model.
        HttpManager1.getInstance().JinbiDetailListMessage(new ProgressSubscriber<JinBiDetailListInfo>(subscriberOnnextListener, this), commentPageRequestionModel);
    }

    @Override
    public void onResume() {
        // Credentials are read again so a login change made while this screen was hidden is used
        // for the reload. The reload starts again from page 1 so the list is replaced.
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        page = 1;
        setIndentBookDate();
        if (cloudDetailAdapter != null) {
            cloudDetailAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-down restarts from the first page, so the response replaces the list rather than
        // extending it.
        page = 1;
        setIndentBookDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-up requests the next page; onError undoes this increment if the request fails.
        page = page + 1;
        setIndentBookDate();
    }
}
