/*
 * Shows a shop's reviews: average scores in four categories and a paged list of single reviews.
 * onCreate reads the shop id from the "shopid" extra and the user id and token from shared
 * preferences. It then sends a one-time score request and the first list request. The
 * pull-to-refresh scroll view drives paging: pulling down resets to page 1, pulling up moves to
 * the next page, and both go through setDate, which builds a new request from the current page
 * field. The list callback merges each page into listBeans1, which backs both the adapter and the
 * item clicks that open ShopOpinoinMessageActivity.
 */
package com.telnoza.android.ui.order;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ShopOpinoinListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CardListInfo;
import com.telnoza.android.bean.CritiqueTopInfo;
import com.telnoza.android.bean.CusCritiqueListRequestionModel;
import com.telnoza.android.bean.ShopScoreAvgInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.ShopScoreAvgRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 店铺评价
 * </pre>
 */
public class ShopOpinoinActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    //头
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.food_score)
    TextView foodScore;
    @BindView(R.id.food)
    TextView food;
    @BindView(R.id.expand_score)
    TextView expandScore;
    @BindView(R.id.expand)
    TextView expand;
    @BindView(R.id.shop_score)
    TextView shopScore;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.server_score)
    TextView serverScore;
    @BindView(R.id.server)
    TextView server;
    MyApplication myApplication;
    //参数
    SharedPreferences sharedPreferences;
    /**
     * These empty defaults hold only until onCreate reads the stored values, and every request
     * model is filled from these fields.
     */
    String userid = "";
    String token = "";
    String shopid = "";
    //复用
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    SubscriberOnnextListener subscriberOnnextListener;
    Intent intent;
    //评价列表
    @BindView(R.id.member_card_list)
    MyListView memberCardList;
    ShopOpinoinListAdapter adapter;
    //获取评价
    List<CritiqueTopInfo.ListBean> listBeans = new ArrayList<>();
    /**
     * Holds the reviews gathered across all loaded pages. It is the list given to the adapter and
     * indexed by item clicks, whereas listBeans holds only the latest response.
     */
    List<CritiqueTopInfo.ListBean> listBeans1 = new ArrayList<>();
    /**
     * One-based page of the review list. Only the pull handlers move it forward, and the list
     * callbacks step it back after a failed page.
     */
    int page = 1;
    private PullToRefreshScrollView mPullRefreshScrollView;
    private LinearLayout layout;
    CusCritiqueListRequestionModel cusCritiqueListRequestionModel;
    private List<CardListInfo.ListBean> dataBeans;
    ShopScoreAvgRequestionModel shopScoreAvgRequestionModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_opinoin);
        myApplication = new MyApplication();
        ButterKnife.bind(this);
        intent = getIntent();
        // The same shop id feeds the score request and every page request.
        shopid = intent.getStringExtra("shopid");
        MyApplication.activitys.add(ShopOpinoinActivity.this);
        sharedPreferences = myApplication.getMotherSharedPreferences(ShopOpinoinActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        title.setText(R.string.evaluate);
        shopScoreAvgRequestionModel = new ShopScoreAvgRequestionModel();
        shopScoreAvgRequestionModel.setOperateUserId(userid);
        shopScoreAvgRequestionModel.setShopId(shopid);
        shopScoreAvgRequestionModel.setTimeStamp(getCurrentTime());
        shopScoreAvgRequestionModel.setToken(token);
        shopScoreAvgRequestionModel.setUserId(userid);
        // Scores are requested only here. The pull handlers reload only the review list, so
        // pulling does not refresh the averages.
        ShopScoreAvgMessage(shopScoreAvgRequestionModel);
        layout = (LinearLayout) findViewById(R.id.layout);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH turns on pull-down and pull-up, and with this activity as listener they reach
        // onPullDownToRefresh and onPullUpToRefresh.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);
        // The first page is requested after the scroll view is assigned, because the list
        // callbacks call onRefreshComplete and change its labels.
        setDate();
    }

    /**
     * 初始化数据
     */
    public void setDate() {
        // A new model is built on each call so the page index and timestamp match the moment of
        // the request. Ten reviews are asked for per page, so page 3 covers reviews 21 to 30.
        cusCritiqueListRequestionModel = new CusCritiqueListRequestionModel();
        cusCritiqueListRequestionModel.setOperateUserId(userid);
        cusCritiqueListRequestionModel.setPageIndex(page);
        cusCritiqueListRequestionModel.setPageSize(10);
        cusCritiqueListRequestionModel.setShopId(shopid);
        cusCritiqueListRequestionModel.setTimeStamp(getCurrentTime());
        cusCritiqueListRequestionModel.setToken(token);
        cusCritiqueListRequestionModel.setUserId(userid);
        CusCritiqueListMessage(cusCritiqueListRequestionModel);
    }

    //评价得分
    private void ShopScoreAvgMessage(ShopScoreAvgRequestionModel model) {
        // Every request replaces the shared listener field; the object passed in this call's
        // ProgressSubscriber construction is the one tied to this request.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ShopScoreAvgInfo info = (ShopScoreAvgInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (info.getCode() == 1) {
                    // Each average is passed through ChangeString.changedata and shown with the 分
                    // suffix. If the code is not 1 or the request fails, the labels keep their
                    // layout text, because onError is empty.
                    foodScore.setText(new ChangeString().changedata(info.getData().getPriceScoreAvg()) + "分");
                    expandScore.setText(new ChangeString().changedata(info.getData().getDescriptionScoreAvg()) + "分");
                    shopScore.setText(new ChangeString().changedata(info.getData().getEnvironmentalScoreAvg()) + "分");
                    serverScore.setText(new ChangeString().changedata(info.getData().getServiceScoreAvg()) + "分");
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().ShopScoreAvgMessage(new ProgressSubscriber<Object>(subscriberOnnextListener, ShopOpinoinActivity.this), model);
    }

    //获取评价
    private void CusCritiqueListMessage(CusCritiqueListRequestionModel model) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                if (o.toString().length() == 0) {
                    return;
                }
                CritiqueTopInfo info = (CritiqueTopInfo) o;
                // Any code other than 1 leaves the list as it was.
                if (info.getCode() == 1) {
                    listBeans.clear();
                    listBeans = info.getList();
                    // Later pages are appended to listBeans1. A later page with no items leaves
                    // the list as it is and switches all three pull labels to the all-loaded text.
                    if (page > 1) {
                        if (listBeans.size() > 0) {
                            listBeans1.addAll(listBeans);
                            mPullRefreshScrollView.onRefreshComplete();
                        } else {
                            mPullRefreshScrollView.onRefreshComplete();
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }
                    } else {
                        // Page 1, from the first load or a pull-down, replaces the whole gathered
                        // list.
                        listBeans1.clear();
                        listBeans1.addAll(listBeans);
                    }
                    mPullRefreshScrollView.onRefreshComplete();
                    // Each success sets a new adapter over listBeans1, and the height helper runs
                    // after it so it works on the new items.
                    adapter = new ShopOpinoinListAdapter(ShopOpinoinActivity.this, listBeans1);
                    memberCardList.setAdapter(adapter);
                    Util.setListViewHeightBasedOnChildren(memberCardList);
                    memberCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent = new Intent(ShopOpinoinActivity.this, ShopOpinoinMessageActivity.class);
                            // The review's ID goes under the "opinoinid" key, which
                            // ShopOpinoinMessageActivity reads to request that review's details.
                            intent.putExtra("opinoinid", listBeans1.get(i).getID());
                            startActivity(intent);
                        }
                    });
                } else {
                    // Stepping back undoes the increment from onPullUpToRefresh, so the next
                    // pull-up asks for the same page again. For example, a failed page 3 sets page
                    // to 2, and the retry requests 3. Page 1 is never lowered.
                    if (page > 1) {
                        page -= 1;
                    }
                    mPullRefreshScrollView.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (page > 1) {
                    page -= 1;
                }
                // The refresh indicator is also closed on failure, so the pull animation does not
                // stay on screen.
                mPullRefreshScrollView.onRefreshComplete();
            }

        };
        HttpManager1.getInstance().CusCritiqueListMessage(new ProgressSubscriber(subscriberOnnextListener, ShopOpinoinActivity.this), model);
    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        page = 1;
        setDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // The end of the data is seen only in the callback, when a later page comes back with no
        // items.
        page += 1;
        setDate();
    }
}
