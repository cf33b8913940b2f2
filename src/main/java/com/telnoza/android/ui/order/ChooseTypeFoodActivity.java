/*
 * Shows a paged list of shops of one type, loaded from the server, where pulling up appends the
 * next page and pulling down reloads page 1. onCreate reads the title, type, shop type id and city
 * id from the launching intent, and the user id, token and coordinates from shared preferences. It
 * then wires the search clear icon and the pull-to-refresh view and requests the first page.
 * setQuestionData builds a request from these fields and the current page. ShopListMessage sends
 * that request, and its callback either replaces shopAlllist (on page 1) or extends it (on later
 * pages), then rebuilds the adapter. The page counter is shared state: the refresh callbacks
 * change it, and onError rolls it back.
 */
package com.telnoza.android.ui.order;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.OrderListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ShopListInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.SearchShopRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分类显示店铺列表的Activity
 */

public class ChooseTypeFoodActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    @BindView(R.id.food_list)
    MyListView foodList;
    @BindView(R.id.title)
    TextView title;
    Intent intent;
    SharedPreferences sharedPreferences;
    SubscriberOnnextListener subscriberOnnextListener;
    MyApplication myApplication;
    SearchShopRequestionModel searchShopRequestionModel;
    /**
     * shoplist holds only the latest response's page. shopAlllist gathers every page shown so far
     * and is what the adapter and the row click handler index into.
     */
    private List<ShopListInfo.ListBean> shoplist, shopAlllist;
    OrderListAdapter adapter;
    String userid = "";
    String token = "";
    String type = "";
    /**
     * The defaults for id and locationid are overwritten in onCreate by the intent extras of the
     * same names.
     */
    String id = "4";
    String locationid = "1401";
    /**
     * setQuestionData sends Latitude as CurMapLng and Altitude as CurMapLat. These initial values
     * are replaced in onCreate from preferences.
     */
    double Latitude = 112.570548;
    double Altitude = 37.747505;
    /**
     * Counts from 1. A response for page 1 replaces the list, while a response for any higher page
     * is appended.
     */
    int page = 1;
    private PullToRefreshScrollView mPullRefreshScrollView;
    private LinearLayout layout;
    String titlemessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_type_food);
        ButterKnife.bind(this);
        // A fresh MyApplication instance is used here only to reach getMotherSharedPreferences.
        // The activity itself is added to the static activitys list.
        myApplication = new MyApplication();
        MyApplication.activitys.add(this);
        shoplist = new ArrayList<>();
        shopAlllist = new ArrayList<>();
        intent = getIntent();
        title.setText(intent.getStringExtra("titlemessage"));
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        locationid = intent.getStringExtra("locationid");
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // The defaults apply only when a key is missing. A stored value that isn't numeric makes
        // Double.valueOf throw NumberFormatException.
        Latitude = Double.valueOf(sharedPreferences.getString("Latitude", "112.570548"));
        Altitude = Double.valueOf(sharedPreferences.getString("Altitude", "37.747505"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the clear icon visible exactly while the search field holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivSearchClear.setVisibility(View.GONE);
                } else {
                    ivSearchClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Gives the container focus at start so that the search field is not focused when the
        // screen opens.
        layout = (LinearLayout) findViewById(R.id.layout);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pulling down and pulling up, which call onPullDownToRefresh and
        // onPullUpToRefresh respectively.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

        mPullRefreshScrollView.setOnRefreshListener(this);
        // The first load runs with page at its initial value of 1.
        setQuestionData();
    }

    /**
     * 加载请求数据
     */
    public void setQuestionData() {
        // Builds a new model on each call from the current fields. For example, after two pull-ups
        // page is 3, so the request carries PageIndex 3 with PageSize 10.
        searchShopRequestionModel = new SearchShopRequestionModel();
        searchShopRequestionModel.setCityID(locationid);
        searchShopRequestionModel.setCurMapLat(Altitude + "");
        searchShopRequestionModel.setPageSize(10);
        searchShopRequestionModel.setPageIndex(page);
        searchShopRequestionModel.setShopTypeID(id);
        searchShopRequestionModel.setAreaID("");
        searchShopRequestionModel.setOrderBy("0");
        searchShopRequestionModel.setFilter("0");
        searchShopRequestionModel.setCurMapLng(Latitude + "");
        searchShopRequestionModel.setUserId(userid);
        searchShopRequestionModel.setToken(token);
        searchShopRequestionModel.setTimeStamp(getCurrentTime());
        searchShopRequestionModel.setOperateUserId(userid);
        ShopListMessage(searchShopRequestionModel);
    }

    @OnClick({R.id.back, R.id.iv_search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_search_clear:
                // Setting empty text also fires afterTextChanged, which hides the icon as well.
                etSearch.setText("");
                ivSearchClear.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取店铺列表信息
     *
     * @param searchShopRequestionModel 店铺查询条件
     */
    private void ShopListMessage(SearchShopRequestionModel searchShopRequestionModel) {
        // Errors stop the refresh indicator and keep the shown list with its previous contents.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onError(Throwable e) {
                // Undoes the increment made by onPullUpToRefresh, so the next pull-up asks for the
                // same page again. If page 3 fails, page becomes 2 and the next pull-up requests
                // 3. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onNext(Object o) {
                ShopListInfo shopListInfo = (ShopListInfo) o;
                // A response whose string form is empty is ignored without touching the list or
                // the refresh indicator.
                if (o.toString().length() == 0)
                    return;
                if (shopListInfo.getCode() == 1) {
                    // Clearing the previous page list cannot affect shopAlllist, because addAll
                    // copied its elements.
                    shoplist.clear();
                    shoplist = shopListInfo.getList();
                    // A later page with no shops is taken as the end of the data. The labels
                    // change, but page is left as it is, so if page 4 comes back empty the next
                    // pull-up requests 5.
                    if (page > 1) {
                        if (shoplist.size() > 0) {
                            shopAlllist.addAll(shoplist);
                        } else {
                            mPullRefreshScrollView.onRefreshComplete();
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }
                    } else {
                        // Page 1 results replace everything gathered so far, which is how
                        // pull-down resets the list.
                        shopAlllist.clear();
                        shopAlllist.addAll(shoplist);
                    }
                    // The adapter is rebuilt over the whole accumulated list on every first-page
                    // response and every response that has shops.
                    if (shopAlllist.size() > 0 || page == 1) {
                        mPullRefreshScrollView.onRefreshComplete();
                        adapter = new OrderListAdapter(ChooseTypeFoodActivity.this, shopAlllist, "0");
                        foodList.setAdapter(adapter);
                        // Runs after setAdapter so that it works on the rows of the new adapter.
                        Util.setListViewHeightBasedOnChildren(foodList);
                        mPullRefreshScrollView.onRefreshComplete();
                        //添加点击事件
                        foodList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent2 = new Intent(ChooseTypeFoodActivity.this, OrderFoodActivity.class);
                                ChangeString changeString = new ChangeString();
                                // The shop id string is parsed with Integer.valueOf, so a
                                // non-numeric id throws NumberFormatException before
                                // ChangeString.changedata converts it.
                                intent2.putExtra("shopid", changeString.changedata(Integer.valueOf(shopAlllist.get(i).getShopId())));
                                intent2.putExtra("tableid", "");
                                intent2.putExtra("tablename", "");
                                intent2.putExtra("id", "0");
                                startActivity(intent2);
                            }
                        });
                    }
                } else {
                    // A response with a code other than 1 only stops the indicator. Unlike
                    // onError, it leaves page unchanged.
                    mPullRefreshScrollView.onRefreshComplete();
                }
                if (shopListInfo.getCode() == 1) {
                    shoplist = shopListInfo.getList();
                }
            }
        };
        // ProgressSubscriber wraps the listener with this activity, and the response comes back
        // through onNext or onError.
        HttpManager1.getInstance().ShopListMessage(new ProgressSubscriber<>(subscriberOnnextListener, this), searchShopRequestionModel);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Resetting to 1 makes the response replace shopAlllist instead of appending to it.
        page = 1;
        setQuestionData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // The counter is incremented before the request goes out, and onError rolls it back if the
        // request fails.
        page++;
        setQuestionData();
    }
}
