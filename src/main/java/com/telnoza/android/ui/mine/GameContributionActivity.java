/*
 * Shows the contribution entries for one item, whose id arrives as the intent extra "id", in a
 * list inside a pull-to-refresh scroll view together with a total and a date. onCreate, onResume
 * and both pull gestures set the page and call setIndentBookDate, which sends the request through
 * HttpManager1. The listener built in CloudDistributionDetailOfActivityMessage then updates the
 * total, the date, the accumulated list listBeansll and the adapter. Pull-down and onResume go
 * back to page 1 while pull-up asks for the next page, so page must be set before each request is
 * built.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.GameContributionAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ShopContributionInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CloudDistributionDetailOfShopListRequestion;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class GameContributionActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {


    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.comment_list)
    ListView commentList;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @BindView(R.id.content_bg)
    LinearLayout contentBg;
    SubscriberOnnextListener subscriberOnnextListener;
    String userid = "";
    String id = "";
    String token = "";
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    Intent intent;
    CloudDistributionDetailOfShopListRequestion cloudDistributionDetailOfShopListRequestion;
    GameContributionAdapter adapter;
    private List<ShopContributionInfo.ListBean> listBeans;
    /**
     * Entries shown so far across pages; listBeans only holds the latest response.
     */
    private List<ShopContributionInfo.ListBean> listBeansll;

    /**
     * A value of 1 makes a response replace listBeansll, and anything above 1 makes it append.
     * Pull-down and onResume reset it and pull-up increments it.
     */
    int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_contribution_activity);
        ButterKnife.bind(this);
        // BOTH enables pull-down to reload and pull-up to fetch the next page.
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollview.setOnRefreshListener(this);
        title.setText("活动贡献");
        myApplication=new MyApplication();
        intent=getIntent();
        id=intent.getStringExtra("id");
        listBeans=new ArrayList<>();
        listBeansll=new ArrayList<>();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        // Missing credentials fall back to empty strings and are still sent with the request.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");


        setIndentBookDate();
    }

    /**
     * Builds a request for up to 100 entries from the current page, stamped with the current time
     * and the stored user id and token.
     */
    public void setIndentBookDate() {
        cloudDistributionDetailOfShopListRequestion = new CloudDistributionDetailOfShopListRequestion();
        cloudDistributionDetailOfShopListRequestion.setId(id);
        cloudDistributionDetailOfShopListRequestion.setOperateUserId(userid);
        cloudDistributionDetailOfShopListRequestion.setPageIndex(page);
        cloudDistributionDetailOfShopListRequestion.setPageSize(100);
        cloudDistributionDetailOfShopListRequestion.setTimeStamp(getCurrentTime());
        cloudDistributionDetailOfShopListRequestion.setToken(token);
        cloudDistributionDetailOfShopListRequestion.setUserId(userid);
        CloudDistributionDetailOfActivityMessage(cloudDistributionDetailOfShopListRequestion);
    }

    private void CloudDistributionDetailOfActivityMessage(CloudDistributionDetailOfShopListRequestion cloudDistributionDetailOfShopListRequestion) {
        // Both callbacks start with dismiss so the progress display closes whatever the outcome.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                ShopContributionInfo shopContributionInfo = (ShopContributionInfo) o;
                if (o.toString().length() == 0) {
                } else {
                    if (shopContributionInfo.getCode() == 1) {
                        // The total comes from the response data and the date from the first entry
                        // only, so an empty page leaves the previous date in place.
                        count.setText((new ChangeString().changedata(shopContributionInfo.getData().getTotalAmountFormat())));
                        if (shopContributionInfo.getList().size()>0){
                            date.setText((new ChangeString().changedata(shopContributionInfo.getList().get(0).getDTFormat())));
                        }
                        listBeans.clear();
                        listBeans = shopContributionInfo.getList();
                        // Worked example: page 1 returns 3 entries and listBeansll holds 3; a
                        // pull-up to page 2 returning 2 makes it 5; page 3 returning none leaves 5
                        // and switches the pull, release and last-updated labels to one fixed
                        // message.
                        if (page > 1) {
                            pullRefreshScrollview.onRefreshComplete();
                            if (listBeans.size() > 0) {
                                listBeansll.addAll(listBeans);
                            } else {
                                pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                            }
                        } else {
                            pullRefreshScrollview.onRefreshComplete();
                            // An empty first page leaves listBeansll unchanged, so the entries
                            // already on screen stay.
                            if (listBeans.size() > 0) {
                                listBeansll.clear();
                                listBeansll.addAll(listBeans);
                            }
                        }

                        // A new adapter is built over the whole accumulated list on each response,
                        // then the list's height is recalculated from its rows.
                        if (listBeansll.size()>0) {
                            adapter=new GameContributionAdapter(GameContributionActivity.this,listBeansll);
                            commentList.setAdapter(adapter);
                            Util.setListViewHeightBasedOnChildren(commentList);
                        }
                    } else {
                        // A response code other than 1 only stops the refresh indicator; total,
                        // date and list keep their old values.
                        pullRefreshScrollview.onRefreshComplete();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors dismiss the progress display and stop the refresh indicator, and the
                // list and labels are not changed.
                dismiss();
                pullRefreshScrollview.onRefreshComplete();
            }
        };
        // The request is only sent here; results arrive later through the listener above, so
        // callers return before any view changes.
        HttpManager1.getInstance().CloudDistributionDetailOfActivityMessage(new ProgressSubscriber<Object>(subscriberOnnextListener, GameContributionActivity.this), cloudDistributionDetailOfShopListRequestion);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Credentials are reread so values stored since onCreate are used for the reload.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // Returning to the screen reloads from page 1, which replaces rather than appends to the
        // list.
        page = 1;
        setIndentBookDate();
        // This runs before the new response arrives, so it only redraws the current entries.
        if (adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-down restarts at page 1 so the response replaces the accumulated list.
        page = 1;
        setIndentBookDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // page advances before the request is built, since setIndentBookDate reads it.
        page += 1;
        setIndentBookDate();
    }
}
