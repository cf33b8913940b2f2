/*
 * Shows the user's collected items in two tabs, dishes (type "1") and shops (type "2"), fetched
 * from the server in pages of 10 through HttpManager1. A tab click, a resume or a pull gesture
 * sets `page` and calls setCollectListDate. That method builds the request model for the current
 * `type` and sends it. The matching success callback merges the page into an accumulated list,
 * rebuilds the list adapter, resizes the list and installs a tap handler. `type`, `page`, the
 * accumulated lists and the credentials read from SharedPreferences are shared by all these steps,
 * and tapping a row opens a dish detail screen or a shop ordering screen.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.adapter.CollectionList1Adapter;
import com.telnoza.android.adapter.CollectionListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CollectFoodListInfo;
import com.telnoza.android.bean.CollectShopInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CollectFoodRequesitonModel;
import com.telnoza.android.model.CollectShopListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.ui.order.FoodDetailActivity;
import com.telnoza.android.ui.order.PackageFoodDetailActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectionActivity extends BaseActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2<ScrollView>{
    /**
     * View references filled in by initview; they are used by the click handler and by both
     * network callbacks.
     */
    private LinearLayout back;
    private TextView title;
    private TextView food;
    private TextView shop;
    private MyListView colloection_list;
    private LinearLayout layout;
    private PullToRefreshScrollView mPullRefreshScrollView;//允许布局上下拉实现刷新功能
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    String userid="";
    String token="";
    /**
     * Selects the request in setCollectListDate: "1" loads collected dishes and any other value
     * loads collected shops. The tab clicks set "1" or "2", so the screen starts on dishes.
     */
    String type="1";
    /**
     * Holds only the rows of the latest shop response. dataBeans1 accumulates the rows across
     * pages and is the list handed to CollectionList1Adapter.
     */
    private List<CollectShopInfo.ListBean> dataBeans;
    private List<CollectShopInfo.ListBean> dataBeans1=new ArrayList<>();
    /**
     * Same split for dishes: foodlist is the latest response page and foodlist1 is the accumulated
     * list given to CollectionListAdapter.
     */
    private List<CollectFoodListInfo.ListBean> foodlist;
    private List<CollectFoodListInfo.ListBean> foodlist1=new ArrayList<>();
    CollectionListAdapter adapter;
    CollectionList1Adapter collectionList1Adapter;
    /**
     * One-based page index sent as PageIndex. Tab switches, onResume and pull-down reset it to 1,
     * and pull-up raises it by one.
     */
    int page=1;

    /**
     * These defaults are overwritten in onCreate by the stored values, which fall back to "0.0"
     * when absent.
     */
    String Latitude="112.570548";
    String Altitude="37.747505";
    /**
     * Replaced on every request, so it always refers to the listener of the most recent call.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    CollectShopListRequestionModel collectShopListRequestionModel;
    CollectFoodRequesitonModel collectFoodRequesitonModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Adds this activity to the application's shared static activity list.
        MyApplication.activitys.add(this);
        myApplication=new MyApplication();
        // The same preferences are read again in onResume, so credentials are refreshed on every
        // return to the screen.
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        Latitude=sharedPreferences.getString("Latitude", "0.0");
        Altitude=sharedPreferences.getString("Altitude", "0.0");
        // Both lists must exist before initview, because the first response's callback calls
        // clear() on them.
        dataBeans=new ArrayList<>();
        foodlist=new ArrayList<>();
        // initview ends by sending the first request. onResume runs after onCreate and sends a
        // page-1 request again.
        initview();
    }
    //页面初始化
    private void initview() {
        back= (LinearLayout)findViewById(R.id.back_bt);
        title= (TextView) findViewById(R.id.title);
        title.setText(R.string.mine_colltion);
        food= (TextView) findViewById(R.id.colloction_food);
        shop= (TextView) findViewById(R.id.colloction_shop);
        colloection_list= (MyListView) findViewById(R.id.colloection_list);
        layout= (LinearLayout) findViewById(R.id.layout);
        // Gives the outer layout focus when the screen opens, instead of a child view.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();

        mPullRefreshScrollView = (PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables the pull-down and pull-up gestures, which reach onPullDownToRefresh and
        // onPullUpToRefresh below.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);
        back.setOnClickListener(this);
        shop.setOnClickListener(this);
        food.setOnClickListener(this);
        setCollectListDate();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_bt:
                finish();
                break;
            case R.id.colloction_shop:
                shop.setTextColor(ContextCompat.getColor(CollectionActivity.this, R.color.button_bg));
                food.setTextColor(getResources().getColor(R.color.text_black_3));
                type="2";

                // Resetting the page and clearing both accumulated lists makes the new tab start
                // at its first page. Both adapters are notified because either one may be the
                // adapter currently attached to the list.
                page=1;
                dataBeans1.clear();
                foodlist1.clear();
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                if (collectionList1Adapter!=null){
                    collectionList1Adapter.notifyDataSetChanged();
                }
                setCollectListDate();
                break;
            case R.id.colloction_food:
                food.setTextColor(ContextCompat.getColor(CollectionActivity.this, R.color.button_bg));
                shop.setTextColor(getResources().getColor(R.color.text_black_3));
                type="1";

                // Same reset as the shop tab, but for type "1".
                page=1;
                dataBeans1.clear();
                foodlist1.clear();
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                if (collectionList1Adapter!=null){
                    collectionList1Adapter.notifyDataSetChanged();
                }
                setCollectListDate();
                break;
            default:
                break;

        }
    }

    public void setCollectListDate(){
        // A fresh model is built on every call, so the current page, userid and token are always
        // the ones sent. Both branches ask for 10 rows per page.
        if (type.equals("1")){
            collectFoodRequesitonModel=new CollectFoodRequesitonModel();
            collectFoodRequesitonModel.setUserId(userid);
            collectFoodRequesitonModel.setTimeStamp(getCurrentTime());
            collectFoodRequesitonModel.setToken(token);
            collectFoodRequesitonModel.setPageSize(10);
            collectFoodRequesitonModel.setPageIndex(page);
            collectFoodRequesitonModel.setOperateUserId(userid);
            collectFoodRequesitonModel.setIsPackage(null);
            CollectFoodPackageList(collectFoodRequesitonModel);
        }else{
            collectShopListRequestionModel=new CollectShopListRequestionModel();
            collectShopListRequestionModel.setCurMapLat(Altitude);
            collectShopListRequestionModel.setCurMapLng(Latitude);
            collectShopListRequestionModel.setOperateUserId(userid);
            collectShopListRequestionModel.setPageIndex(page);
            collectShopListRequestionModel.setPageSize(10);
            collectShopListRequestionModel.setTimeStamp(getCurrentTime());
            collectShopListRequestionModel.setToken(token);
            collectShopListRequestionModel.setUserId(userid);
            CollectShopList(collectShopListRequestionModel);
        }

    }

    /**
     * 获取收藏列表 1 收藏列表 2 收藏商家
     */
    private void CollectFoodPackageList(CollectFoodRequesitonModel mo) {
        //成功回调处理
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // The cast runs before the empty check. When toString() is empty, the method
                // returns without touching the lists, the page or the refresh header.
                final CollectFoodListInfo info = (CollectFoodListInfo) o;
                if (o.toString().length()==0){
                    return;
                }else{
                    if(info.getCode()==1){
                        // Clearing empties the previous response's list before the field is
                        // pointed at the new one. The shown rows survive because they were copied
                        // into foodlist1 with addAll.
                        foodlist.clear();
                        foodlist=((CollectFoodListInfo) info).getList();

                        // Page 1 replaces the shown rows and later pages append. For example, page
                        // 1 shows 10 rows and a pull-up sends page 2, whose rows are added after
                        // them. An empty later page leaves the shown rows as they were and steps
                        // `page` back; an empty page 1 empties the list.
                        if (page > 1) {
                            if (foodlist.size() > 0) {
                                foodlist1.addAll(foodlist);
                                mPullRefreshScrollView.onRefreshComplete();
                            } else {
                                // Example: a pull-up requests page 3 and gets no rows, so page
                                // goes back to 2 and the next pull-up asks for page 3 again.
                                page--;
                                mPullRefreshScrollView.onRefreshComplete();
                                // The header keeps these "all loaded" labels until a page-1
                                // response restores the normal ones.
                                mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                            }
                        } else {
                            foodlist1.clear();
                            foodlist1.addAll(foodlist);
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
                        }
                        // The refresh indicator is reset here and on an error. Any other code
                        // leaves the pull-to-refresh header as it is and keeps `page` where it was.
                        mPullRefreshScrollView.onRefreshComplete();
                        // A new adapter is built on every successful response over the whole of
                        // foodlist1, so all accumulated rows are bound again.
                        adapter=new CollectionListAdapter(CollectionActivity.this,foodlist1,userid,token);
                        colloection_list.setAdapter(adapter);
                        //手动计算listview的数据
                        Util.setListViewHeightBasedOnChildren(colloection_list);
                        // The listener is reinstalled on each response, and the position i is used
                        // directly as an index into foodlist1.
                        colloection_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // isIsPackage chooses between the package detail screen and the
                                // single-dish detail screen. Both screens receive foodid and
                                // shopid passed through ChangeString.changedata, plus type "1",
                                // and this screen is closed afterwards.
                                if (foodlist1.get(i).isIsPackage()){
                                    Intent intent=new Intent(CollectionActivity.this, PackageFoodDetailActivity.class);
                                    ChangeString changeString=new ChangeString();
                                    intent.putExtra("foodid",ChangeString.changedata(foodlist1.get(i).getFoodId()));
                                    changeString=new ChangeString();
                                    intent.putExtra("shopid",ChangeString.changedata(foodlist1.get(i).getShopId()));
                                    intent.putExtra("type","1");
                                    startActivity(intent);
                                    finish();
                                }else{
                                    Intent intent=new Intent(CollectionActivity.this, FoodDetailActivity.class);
                                    ChangeString changeString=new ChangeString();
                                    intent.putExtra("foodid",ChangeString.changedata(foodlist1.get(i).getFoodId()));
                                    changeString=new ChangeString();
                                    intent.putExtra("shopid",ChangeString.changedata(foodlist1.get(i).getShopId()));
                                    intent.putExtra("type","1");
                                    startActivity(intent);
                                    finish();
                                }

                            }
                        });


                    }

                }

            }

            // Failures end the refresh indicator, and the list keeps its previous rows.
            @Override
            public void onError(Throwable e) {
                mPullRefreshScrollView.onRefreshComplete();
            }
        };
        // ProgressSubscriber wraps the listener together with this activity, and the response is
        // delivered to onNext or onError above.
        HttpManager1.getInstance().CollectFoodPackageList(new ProgressSubscriber(subscriberOnnextListener,this), mo);
    }

    /**
     * 获取商家收藏列表 1 收藏列表 2 收藏商家
     */
    private void CollectShopList(CollectShopListRequestionModel mo) {
        //成功回调处理
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // As in the dish callback, the cast comes before the empty-string check, and an
                // empty value leaves all state unchanged.
                final CollectShopInfo info = (CollectShopInfo) o;
                if (o.toString().length()==0){
                    return;
                }else{
                    if(info.getCode()==1){
                        // Clears the previous shop page before replacing the reference. The
                        // displayed rows live in dataBeans1, so they are kept.
                        dataBeans.clear();
                        dataBeans=((CollectShopInfo) info).getList();

                        // Same paging rule as the food list: page 1 replaces dataBeans1 and later
                        // pages append to it.
                        if (page > 1) {
                            if (dataBeans.size() > 0) {
                                dataBeans1.addAll(dataBeans);
                                mPullRefreshScrollView.onRefreshComplete();
                            } else {
                                // An empty later page steps page back, so the same page is
                                // requested again on the next pull-up.
                                page--;
                                mPullRefreshScrollView.onRefreshComplete();
                                mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                            }
                        } else {
                            dataBeans1.clear();
                            dataBeans1.addAll(dataBeans);
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
                        }
                        mPullRefreshScrollView.onRefreshComplete();

                        // Rebuilt over the full dataBeans1 on each successful shop response,
                        // replacing whichever adapter was attached before.
                        collectionList1Adapter=new CollectionList1Adapter(CollectionActivity.this,dataBeans1,userid,token);
                        colloection_list.setAdapter(collectionList1Adapter);
                        //手动计算listview的数据
                        Util.setListViewHeightBasedOnChildren(colloection_list);
                        // Shop taps open OrderFoodActivity with the converted shopid and an int
                        // extra id of 1. Unlike dish taps, this screen stays open.
                        colloection_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent=new Intent(CollectionActivity.this, OrderFoodActivity.class);
                                ChangeString changeString=new ChangeString();
                                intent.putExtra("shopid",ChangeString.changedata(dataBeans1.get(i).getShopId()));
                                intent.putExtra("id",1);
                                startActivity(intent);
                            }
                        });


                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                // Failures end the refresh indicator, leave dataBeans1 as it was, and leave page
                // unchanged.
                mPullRefreshScrollView.onRefreshComplete();
            }
        };
        // Sends the shop request; its result reaches the listener built just above.
        HttpManager1.getInstance().CollectShopList(new ProgressSubscriber(subscriberOnnextListener,this), mo);
    }


    //页面刷新
    @Override
    public void onResume() {
        super.onResume();
        // Credentials are re-read on every resume, so the request always uses the values currently
        // stored.
        userid=sharedPreferences.getString("userid", "");
        token=sharedPreferences.getString("token", "");
        // The page-1 request is sent before the lists are cleared. The clear empties the shown
        // rows now, and the page-1 branch of the callback replaces the rows anyway when the
        // response arrives.
        page=1;
        setCollectListDate();
        dataBeans1.clear();
        foodlist1.clear();
        if (collectionList1Adapter!=null){
            collectionList1Adapter.notifyDataSetChanged();
        }
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-down reloads from page 1, so the page-1 branch replaces the accumulated rows of the
        // current tab.
        page=1;
        setCollectListDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-up asks for the next page, whose rows are appended. If that page comes back empty,
        // the callback undoes this increment.
        page++;
        setCollectListDate();
    }
}
