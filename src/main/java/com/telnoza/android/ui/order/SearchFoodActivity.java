/*
 * Searches either shops or dishes through HttpManager1 and shows the paged results in one list
 * inside a pull-to-refresh scroll view. setSearchData builds a request from shared fields (type,
 * page, content, coordinates, and the dish sort field and direction), then hands it to FoodSearch
 * or ShopListMessage. Their callbacks merge each returned page into shopAlllist or foodalllist,
 * rebuild the adapter and point item clicks at a detail screen. onViewClicked switches the search
 * mode, changes the sort and starts searches. Pull down resets page to 1 and pull up advances it,
 * both reusing the content last read by a click.
 */
package com.telnoza.android.ui.order;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ListScrollUtil;
import com.telnoza.android.adapter.MemberCardAdapter;
import com.telnoza.android.adapter.OrderListAdapter;
import com.telnoza.android.adapter.SearchFoodAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.FoodSearchInfo;
import com.telnoza.android.bean.ShopListInfo;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CardListRequestionModel;
import com.telnoza.android.model.FoodSearchRequestionModel;
import com.telnoza.android.model.SearchShopRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class SearchFoodActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";
    /**
     * Search mode: "1" searches shops; any other value, set to "2" by the clicks, searches dishes.
     */
    String type = "1";
    /**
     * Trimmed search text, refreshed only at the start of onViewClicked, so pull-to-refresh
     * queries whatever text the last click read.
     */
    String content = "";
    /**
     * Taken from the launching intent's "locationid" extra in onCreate, and null when that extra
     * is absent.
     */
    String locationid = "";
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.shop_line)
    TextView shopLine;
    @BindView(R.id.food)
    TextView food;
    @BindView(R.id.food_line)
    TextView foodLine;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.sell_layout)
    LinearLayout sellLayout;
    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.sell)
    TextView sell;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.search_list)
    MyListView searchList;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.search_shop)
    LinearLayout searchShop;
    @BindView(R.id.search_food)
    LinearLayout searchFood;
    @BindView(R.id.search_type_layout)
    RelativeLayout searchTypeLayout;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    @BindView(R.id.search_type)
    TextView searchType;
    @BindView(R.id.seach_choose)
    LinearLayout seachChoose;
    Intent intent;
    OrderListAdapter orderListAdapter;
    private LinearLayout layout;
    private PullToRefreshScrollView mPullRefreshScrollView;
    SearchFoodAdapter searchFoodAdapter;
    /**
     * Holds only the most recent page of shops and is replaced by each successful response.
     */
    private List<ShopListInfo.ListBean> shoplist;
    /**
     * Every shop page loaded so far for the current query; this is the list the adapter and item
     * clicks index into.
     */
    private List<ShopListInfo.ListBean> shopAlllist = new ArrayList<>();
    private List<FoodSearchInfo.ListBean> foodlist;
    /**
     * Every dish page loaded so far; item clicks map list positions directly onto this list.
     */
    private List<FoodSearchInfo.ListBean> foodalllist = new ArrayList<>();
    /**
     * One-based page index sent with each request (page size 10). Pull-up increments it, and a
     * failed request steps it back.
     */
    int page = 1;
    double Latitude = 0;
    double Altitude = 0;
    /**
     * Dish sort field sent as OrderFiled, either "SaleCount" or "FoodPrice"; only the dish request
     * reads it.
     */
    String foodtype="SaleCount";
    String SaleCountRank = "";
    String FoodPriceRank = "";
    /**
     * Dish sort direction, "asc" or "desc", sent as OrderAscDesc.
     */
    String foodrank = "asc";
    SearchShopRequestionModel searchShopRequestionModel;
    FoodSearchRequestionModel foodSearchRequestionModel;
    CardListRequestionModel cardListRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    MemberCardAdapter adapter;
    MyApplication myApplication;
    /**
     * Price sort toggle: false means the next price click sorts ascending, true means it sorts
     * descending.
     */
    boolean priceflag=false;
    boolean countflag=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_food);
        ButterKnife.bind(this);
        myApplication=new MyApplication();
        // All login and location values below come from this preferences file; missing keys fall
        // back to the defaults given here.
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // Latitude and Altitude are stored as numeric strings. When none is stored yet, "0" keeps
        // the fields' initial value.
        Latitude = Double.valueOf(sharedPreferences.getString("Latitude", "0"));
        Altitude = Double.valueOf(sharedPreferences.getString("Altitude", "0"));
        intent = getIntent();
        shoplist = new ArrayList<>();
        foodlist = new ArrayList<>();
        // getStringExtra returns null when the extra is missing, and that null then goes out as
        // the city id.
        locationid = intent.getStringExtra("locationid");
        etSearch.setFocusable(true);
        layout = (LinearLayout) findViewById(R.id.layout);
        // Focus moves to the outer layout so the search field does not hold focus when the screen
        // opens.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pulling from either end: pulling down calls onPullDownToRefresh and pulling
        // up calls onPullUpToRefresh.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text, including the setText("") calls in onViewClicked, hides the
                // clear icon. Typing hides the search-type dropdown and shows the icon.
                if (TextUtils.isEmpty(s.toString())) {
                    ivSearchClear.setVisibility(View.GONE);
                } else {
                    searchTypeLayout.setVisibility(View.GONE);
                    ivSearchClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 搜索数据
     */
    public void setSearchData(String content) {
        // Any type other than "1" builds a dish request, so the two branches cover every value.
        if (type.equals("1")) {
            searchShopRequestionModel = new SearchShopRequestionModel();
            searchShopRequestionModel.setCityID(locationid);
            searchShopRequestionModel.setCurMapLat(String.valueOf(Altitude));
            // Page size 10 matches the paging in the callbacks: an empty page beyond the first
            // means nothing more is left to load.
            searchShopRequestionModel.setPageSize(10);
            searchShopRequestionModel.setPageIndex(page);
            // Empty type, area, filter and distance values leave the shop search unfiltered apart
            // from the name key.
            searchShopRequestionModel.setShopTypeID("");
            searchShopRequestionModel.setAreaID("");
            searchShopRequestionModel.setOrderBy("0");
            searchShopRequestionModel.setFilter("");
            searchShopRequestionModel.setCurMapLng(String.valueOf(Latitude));
            searchShopRequestionModel.setUserId(userid);
            searchShopRequestionModel.setDistanceMax("");
            searchShopRequestionModel.setDistanceMin("");
            searchShopRequestionModel.setToken(token);
            searchShopRequestionModel.setShopNameKey(content);
            searchShopRequestionModel.setTimeStamp(getCurrentTime());
            searchShopRequestionModel.setOperateUserId(userid);

            ShopListMessage(searchShopRequestionModel);
        } else {
            foodSearchRequestionModel = new FoodSearchRequestionModel();
            foodSearchRequestionModel.setCityId(locationid);
            foodSearchRequestionModel.setFoodNameKey(content);
            foodSearchRequestionModel.setOperateUserId(userid);
            foodSearchRequestionModel.setCurMapLat(String.valueOf(Altitude));
            foodSearchRequestionModel.setCurMapLng(String.valueOf(Latitude));
            // Sort field and direction come from the fields set by the sell and price clicks, so
            // changing the sort first and then calling this method is what makes the sort take
            // effect.
            foodSearchRequestionModel.setOrderFiled(foodtype);
            foodSearchRequestionModel.setOrderAscDesc(foodrank);
            foodSearchRequestionModel.setPageIndex(page);
            foodSearchRequestionModel.setPageSize(10);
            foodSearchRequestionModel.setShopId(null);
            foodSearchRequestionModel.setTimeStamp(getCurrentTime());
            foodSearchRequestionModel.setToken(token);
            foodSearchRequestionModel.setUserId(userid);
            FoodSearch(foodSearchRequestionModel);
        }
    }

    /**
     * 菜品搜索
     */
    private void FoodSearch(FoodSearchRequestionModel foodSearchRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // The cast happens before the empty check. A response whose string form is empty
                // is then dropped without touching the list or the refresh indicator.
                FoodSearchInfo foodSearchInfo = (FoodSearchInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                // Only code 1 updates the list; any other code leaves the screen as it was.
                if (foodSearchInfo.getCode() == 1) {
                    // Empties the previous page's list before the field is pointed at the new one.
                    // foodalllist keeps its own copies, added through addAll, so they are
                    // unaffected.
                    foodlist.clear();
                    foodlist = foodSearchInfo.getList();
                    // A page after the first is appended. Example: after two pages of 10, a
                    // pull-up with page 3 that returns 4 items leaves 24 in foodalllist. If page 3
                    // returns none, the list stays at 20 and the labels switch to the all-loaded
                    // message.
                    if (page > 1) {
                        if (foodlist.size() > 0) {
                            foodalllist.addAll(foodlist);
                            //告诉他完成
                            mPullRefreshScrollView.onRefreshComplete();
                        } else {
                            //告诉他完成
                            mPullRefreshScrollView.onRefreshComplete();
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }

                    } else {
                        // Page 1 replaces everything. That is why the search and sort clicks do
                        // not need to clear foodalllist themselves.
                        foodalllist.clear();
                        foodalllist.addAll(foodlist);
                        mPullRefreshScrollView.onRefreshComplete();
                    }
                    // A fresh adapter over the whole accumulated list is set on every response, so
                    // the list always shows foodalllist from its first item.
                    searchFoodAdapter = new SearchFoodAdapter(SearchFoodActivity.this, foodalllist);
                    searchList.setAdapter(searchFoodAdapter);
                    //告诉他完成
                    mPullRefreshScrollView.onRefreshComplete();
                    searchFoodAdapter.notifyDataSetChanged();
                    // The height is recalculated after the adapter is set so that it accounts for
                    // the rows just loaded into the list inside the scroll view.
                    ListScrollUtil.setListViewHeightBasedOnChildren(searchList);
                    //告诉他完成
                    mPullRefreshScrollView.onRefreshComplete();
                    // The listener reads foodalllist at click time, so position i always refers to
                    // the accumulated list rather than the last page.
                    searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent = new Intent(SearchFoodActivity.this, FoodDetailActivity.class);
                            intent.putExtra("foodid", String.valueOf(foodalllist.get(i).getID()));
                            intent.putExtra("shopid", String.valueOf(foodalllist.get(i).getShopID()));
                            // The detail screen receives the dish and its shop as strings,
                            // together with a fixed type of "1".
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stops the refresh spinner, then steps page back once so the same page is
                // requested again on the next pull-up. Example: a failed page 2 leaves page at 1,
                // and pulling up asks for 2 again. Page 1 is never lowered.
                mPullRefreshScrollView.onRefreshComplete();
                if (page > 1) {
                    page = page - 1;
                }
            }
        };
        // ProgressSubscriber delivers the parsed response to the listener above. The field is
        // replaced on each request, so only the newest callbacks are kept here.
        HttpManager1.getInstance().FoodSearch(new ProgressSubscriber(subscriberOnnextListener, this), foodSearchRequestionModel);
    }

    /**
     * 商家搜索
     */
    private void ShopListMessage(SearchShopRequestionModel shopListRequestModel) {
        // Mirrors FoodSearch step for step, using shoplist and shopAlllist and ShopListInfo
        // responses.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ShopListInfo shopListInfo = (ShopListInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (shopListInfo.getCode() == 1) {
                    shoplist.clear();
                    // The previous page list is emptied before it is replaced; shopAlllist holds
                    // its own copies.
                    shoplist = shopListInfo.getList();
                    // Later pages are appended, and an empty later page switches the labels to the
                    // all-loaded message. Page 1 replaces the whole list.
                    if (page > 1) {
                        if (shoplist.size() > 0) {
                            shopAlllist.addAll(shoplist);
                            //告诉他完成
                            mPullRefreshScrollView.onRefreshComplete();
                        } else {
                            //告诉他完成
                            mPullRefreshScrollView.onRefreshComplete();
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }

                    } else {
                        shopAlllist.clear();
                        shopAlllist.addAll(shoplist);
                        mPullRefreshScrollView.onRefreshComplete();
                    }
                    // The adapter is rebuilt over all loaded shops with a fixed third argument of
                    // "0".
                    orderListAdapter = new OrderListAdapter(SearchFoodActivity.this, shopAlllist, "0");
                    searchList.setAdapter(orderListAdapter);
                    //告诉他完成
                    mPullRefreshScrollView.onRefreshComplete();
                    orderListAdapter.notifyDataSetChanged();
                    ListScrollUtil.setListViewHeightBasedOnChildren(searchList);
                    //告诉他完成
                    mPullRefreshScrollView.onRefreshComplete();

                    // Position i indexes shopAlllist at click time. The shop screen gets the shop
                    // id as a string and an int extra "id" of 0.
                    searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent = new Intent(SearchFoodActivity.this, OrderFoodActivity.class);
                            intent.putExtra("shopid", String.valueOf(shopAlllist.get(i).getShopId()));
                            intent.putExtra("id", 0);
                            startActivity(intent);
                        }
                    });


                }
            }

            @Override
            public void onError(Throwable e) {
                mPullRefreshScrollView.onRefreshComplete();
                // On failure the page number is rolled back, as in FoodSearch, so a failed pull-up
                // can be retried.
                if (page > 1) {
                    page = page - 1;
                }
            }
        };
        HttpManager1.getInstance().ShopListMessage(new ProgressSubscriber(subscriberOnnextListener, this), shopListRequestModel);
    }

    @OnClick({R.id.back, R.id.shop, R.id.food, R.id.et_search, R.id.search, R.id.iv_search_clear, R.id.sell, R.id.sell_layout, R.id.price_layout, R.id.price, R.id.search_type, R.id.search_shop, R.id.search_food})
    public void onViewClicked(View view) {
        // The text is read on every click, including back and tab clicks. That keeps content
        // current for the search and sort cases and for later pull-to-refresh.
        content = etSearch.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Switches to dish mode and resets paging. Clearing the text fires the watcher, which
            // hides the clear icon. Results already loaded stay in the list until the next search.
            case R.id.food:
                shop.setTextColor(getResources().getColor(R.color.text_3));
                shopLine.setVisibility(View.GONE);
                food.setTextColor(getResources().getColor(R.color.money));
                foodLine.setVisibility(View.VISIBLE);
                type = "2";
                page = 1;
                etSearch.setText("");
                break;
            case R.id.shop:
                shop.setTextColor(getResources().getColor(R.color.money));
                shopLine.setVisibility(View.VISIBLE);
                food.setTextColor(getResources().getColor(R.color.text_3));
                foodLine.setVisibility(View.GONE);
                type = "1";
                page = 1;
                etSearch.setText("");
                break;
            // Clears the text field only; the loaded results and page number are left as they are.
            case R.id.iv_search_clear:
                searchTypeLayout.setVisibility(View.GONE);
                etSearch.setText("");
                ivSearchClear.setVisibility(View.GONE);
                break;
            case R.id.et_search:
                break;
            // Sort by sales ascending, highlighting the sales label and resetting the price icon
            // to its down state. priceflag is not reset, so the next price click continues its own
            // toggle.
            case R.id.sell:

                price.setTextColor(getResources().getColor(R.color.text_3));
                Drawable drawable4 = getResources().getDrawable(R.drawable.price_down);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                price.setCompoundDrawables(null, null, drawable4, null);
                foodtype="SaleCount";
                sell.setTextColor(getResources().getColor(R.color.money));
                foodrank="asc";
                page = 1;
                shopAlllist.clear();
                setSearchData(content);
                break;
            // Same as the sell case, but with a descending direction, and it leaves the sales
            // label's color unchanged.
            case R.id.sell_layout:

                price.setTextColor(getResources().getColor(R.color.text_3));
                Drawable drawable5 = getResources().getDrawable(R.drawable.price_down);
                drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                price.setCompoundDrawables(null, null, drawable5, null);
                foodtype="SaleCount";
                foodrank="desc";
                page = 1;
                // The shop list is cleared here, while the dish list is replaced when the page-1
                // response arrives.
                shopAlllist.clear();
                setSearchData(content);
                break;
            case R.id.price:
                sell.setTextColor(getResources().getColor(R.color.text_3));
                foodtype="FoodPrice";
              // Each click flips between ascending (up icon, highlighted) and descending (down
              // icon, normal color). Example: from false, the first click gives asc and sets true,
              // and the second gives desc and sets false.
              if(priceflag==false){
                  priceflag=true;
                  Drawable drawable6 = getResources().getDrawable(R.drawable.price_up);
                  drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                  price.setCompoundDrawables(null, null, drawable6, null);
                  price.setTextColor(getResources().getColor(R.color.money));
                  foodrank="asc";
              }else {
                  priceflag=false;
                  Drawable drawable7 = getResources().getDrawable(R.drawable.price_down);
                  drawable7.setBounds(0, 0, drawable7.getMinimumWidth(), drawable7.getMinimumHeight());
                  price.setCompoundDrawables(null, null, drawable7, null);
                  price.setTextColor(getResources().getColor(R.color.text_3));
                  foodrank="desc";
              }
                page = 1;
                shopAlllist.clear();
                setSearchData(content);
                break;
            // Repeats the price case, so tapping the label or its surrounding layout toggles the
            // same flag.
            case R.id.price_layout:
                foodtype="FoodPrice";
                sell.setTextColor(getResources().getColor(R.color.text_3));
                if(priceflag==false){
                    priceflag=true;
                    Drawable drawable8 = getResources().getDrawable(R.drawable.price_up);
                    drawable8.setBounds(0, 0, drawable8.getMinimumWidth(), drawable8.getMinimumHeight());
                    price.setCompoundDrawables(null, null, drawable8, null);
                    price.setTextColor(getResources().getColor(R.color.money));
                    foodrank="asc";
                }else {
                    priceflag=false;
                    Drawable drawable9 = getResources().getDrawable(R.drawable.price_down);
                    drawable9.setBounds(0, 0, drawable9.getMinimumWidth(), drawable9.getMinimumHeight());
                    price.setCompoundDrawables(null, null, drawable9, null);
                    price.setTextColor(getResources().getColor(R.color.text_3));
                    foodrank="desc";
                }
                page = 1;
                shopAlllist.clear();
                setSearchData(content);
                break;
            // A new search clears both lists and starts from page 1 in the current mode with the
            // current text.
            case R.id.search:
                searchTypeLayout.setVisibility(View.GONE);
                foodalllist.clear();
                page = 1;
                shopAlllist.clear();
                setSearchData(content);
                break;
            case R.id.search_type:
                // Toggles the mode dropdown open or closed.
                if (searchTypeLayout.getVisibility() == View.VISIBLE) {
                    searchTypeLayout.setVisibility(View.GONE);
                } else {
                    searchTypeLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Shop mode hides the sort bar, because only the dish request uses foodtype and
            // foodrank. Lists are cleared only when their adapter exists, so the empty list is
            // redrawn immediately.
            case R.id.search_shop:
                etSearch.setText("");
                searchType.setText("商家");
                type = "1";
                page = 1;
                seachChoose.setVisibility(View.GONE);
                searchTypeLayout.setVisibility(View.GONE);
                if (null != searchFoodAdapter) {
                    foodalllist.clear();
                    searchFoodAdapter.notifyDataSetChanged();
                }
                if (null != orderListAdapter) {
                    shopAlllist.clear();
                    orderListAdapter.notifyDataSetChanged();
                }
                break;
            // Dish mode shows the sort bar; the sort values already chosen are kept for the next
            // search.
            case R.id.search_food:
                etSearch.setText("");
                searchType.setText("菜品");
                type = "2";
                page = 1;
                seachChoose.setVisibility(View.VISIBLE);
                if (null != searchFoodAdapter) {
                    foodalllist.clear();
                    searchFoodAdapter.notifyDataSetChanged();
                }
                if (null != orderListAdapter) {
                    shopAlllist.clear();
                    orderListAdapter.notifyDataSetChanged();
                }
                searchTypeLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Puts drawable ids to the right of textView. setBounds is required because
     * setCompoundDrawables draws with the drawable's bounds as given rather than its intrinsic
     * size.
     */
    private void setTextImage(int ids,TextView textView){
        Drawable drawable = getResources().getDrawable(ids);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }
    // 下拉刷新
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull down reloads the first page, and that response replaces the accumulated list.
        page = 1;
        setSearchData(content);
    }

    // 加载更多，上拉刷新的过程
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull up requests the next page, which is appended. If the request fails, onError steps
        // page back again.
        page = page + 1;
        setSearchData(content);
    }

}
