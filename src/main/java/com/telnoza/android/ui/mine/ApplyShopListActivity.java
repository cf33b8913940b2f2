/*
 * Lists the shops the user has applied to join, ten rows per page, inside a pull-to-refresh scroll
 * view. onCreate reads userid and token and loads page 1. Pulling down resets the page to 1 and
 * pulling up moves it forward, and ApplyShopListData then requests the current page. Responses
 * with code 1 either replace the rows (page 1) or add to them (later pages), and the rows are
 * shown through a new ApplyShopListAdapter. Tapping a row opens ApplyShopDetailActivity when its
 * review status is 1 and ApplyShopStatusActivity otherwise, and a failed request undoes the page
 * step.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.telnoza.android.adapter.ApplyShopListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ApplayShopListInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ApplayShopListInfoRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplyShopListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";
    SubscriberOnnextListener subscriberOnnextListener;
    ApplayShopListInfoRequestionModel applayShopListInfoRequestionModel;
    /**
     * listBeans holds the latest page from the server, while listBeansAll gathers every row shown
     * and is what row taps index into.
     */
    private List<ApplayShopListInfo.ListBean> listBeans;
    private List<ApplayShopListInfo.ListBean> listBeansAll;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.colloection_list)
    MyListView colloectionList;
    /**
     * The page number starts at 1; pull-up raises it before the request and onError lowers it
     * again.
     */
    int page = 1;
    ApplyShopListAdapter applyShopListAdapter;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop_list);
        ButterKnife.bind(this);
        add.setVisibility(View.VISIBLE);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        title.setText("加入商家");
        listBeans = new ArrayList<>();
        listBeansAll = new ArrayList<>();
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();

        pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("下拉加载");
        pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH mode lets a pull down call onPullDownToRefresh and a pull up call
        // onPullUpToRefresh.
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollview.setOnRefreshListener(this);
        ApplyShopListData();
    }

    //加入商家列表信息
    public void ApplyShopListData() {
        // A new model is built for each call, with the page size fixed at 10 and PageIndex taken
        // from page at the moment of the call.
        applayShopListInfoRequestionModel = new ApplayShopListInfoRequestionModel();
        applayShopListInfoRequestionModel.setUserId(userid);
        applayShopListInfoRequestionModel.setTimeStamp(getCurrentTime());
        applayShopListInfoRequestionModel.setToken(token);
        applayShopListInfoRequestionModel.setPageSize(10);
        applayShopListInfoRequestionModel.setPageIndex(page);
        applayShopListInfoRequestionModel.setOperateUserId(userid);
        applayShopListInfoRequestionModel.setActioType(1);
        ApplyShopListInfo(applayShopListInfoRequestionModel);
    }

    private void ApplyShopListInfo(ApplayShopListInfoRequestionModel applayShopListInfoRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ApplayShopListInfo applayShopListInfo = (ApplayShopListInfo) o;
                // An object whose string form is empty is ignored, and nothing else in this method
                // runs.
                if (o.toString().length() == 0) {
                    return;
                } else {
                    if (applayShopListInfo.getCode() == 1) {
                        // The previous page list is emptied before the reference is swapped to the
                        // new page.
                        listBeans.clear();
                        listBeans = applayShopListInfo.getList();
                        // An empty page adds nothing, and listBeansAll keeps its current rows.
                        if (listBeans.size() > 0) {
                            // Later pages add to the rows; page 1 replaces them. Example: with 10
                            // rows shown, page 2 returning 10 more gives 20 rows.
                            if (page > 1) {
                                if (listBeans.size() > 0) {
                                    listBeansAll.addAll(listBeans);
                                    pullRefreshScrollview.onRefreshComplete();
                                } else {
                                    pullRefreshScrollview.onRefreshComplete();
                                    pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                    pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                    pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel(
                                            "数据已全部加载");
                                }
                            } else {
                                listBeansAll.clear();
                                listBeansAll.addAll(listBeans);
                            }
                        }
                        // Every code-1 response stops the refresh indicator, whether or not rows
                        // came back.
                        pullRefreshScrollview.onRefreshComplete();
                        // A new adapter is made for each response over the whole listBeansAll
                        // list.
                        applyShopListAdapter = new ApplyShopListAdapter(ApplyShopListActivity.this, listBeansAll);
                        colloectionList.setAdapter(applyShopListAdapter);
                        Util.setListViewHeightBasedOnChildren(colloectionList);
                        colloectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // position indexes listBeansAll, the same list the adapter shows.
                                if (listBeansAll.get(position).getReviewStatus() == 1) {
                                    Intent intent = new Intent(ApplyShopListActivity.this, ApplyShopDetailActivity.class);
                                    ChangeString changeString = new ChangeString();
                                    // The converted AuditUserId becomes the "shopid" extra, which
                                    // ApplyShopDetailActivity reads and sends as its request ID.
                                    intent.putExtra("shopid", changeString.changedata(listBeansAll.get(position).getAuditUserId()));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(ApplyShopListActivity.this, ApplyShopStatusActivity.class);
                                    // The whole entry is passed as a Serializable extra, so the
                                    // cast requires ListBean to implement Serializable.
                                    intent.putExtra("data", (Serializable) listBeansAll.get(position));
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stopping the indicator here keeps a failed pull from spinning forever.
                pullRefreshScrollview.onRefreshComplete();
                // Undoes the pull-up step: if page 3 fails, page goes back to 2 and the next
                // pull-up asks for 3 again; page 1 stays 1.
                if (page > 1) {
                    page--;
                }
            }
        };
        HttpManager1.getInstance().ApplyShopListInfo(new ProgressSubscriber<Object>(subscriberOnnextListener, this), applayShopListInfoRequestionModel);
    }

    @OnClick({R.id.back_bt, R.id.addpic, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            // Both the addpic image and the add layout open ApplyShopActivity without extras.
            case R.id.addpic:
                startActivity(new Intent(ApplyShopListActivity.this, ApplyShopActivity.class));
                break;
            case R.id.add:
                startActivity(new Intent(ApplyShopListActivity.this, ApplyShopActivity.class));
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Going back to page 1 makes the response replace the shown rows instead of adding to
        // them.
        page = 1;
        ApplyShopListData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Raised before the request so that it asks for the next page; onError lowers it again if
        // the request fails.
        page++;
        ApplyShopListData();
    }
}
