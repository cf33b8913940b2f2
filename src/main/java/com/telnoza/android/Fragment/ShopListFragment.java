/*
 * Shows a paged shop list under banner, channel, divider and filter headers, with a floating
 * filter bar and a title bar that fades in as the list scrolls. On creation it reads user id,
 * token and city from shared preferences and starts a Baidu location request with scan span 0.
 * When the network is up, it also requests shop categories and resolves the city name to a city
 * code. It sends a first shop search right away with the default field values. A successful city
 * lookup triggers the advert, county and shop-search requests, and the first advert response
 * builds the list headers and their listeners. Shared fields (page, ordertype, orderrank,
 * orderchoose, coordinates, locationid) feed every search, and category choice, sort, filter,
 * refresh and load-more change them and call setQuestionData again.
 */
package com.telnoza.android.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telnoza.android.R;
import com.telnoza.android.adapter1.TravelingAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.AdvertByIdNumInfo;
import com.telnoza.android.bean.BusinessByCountryInfo;
import com.telnoza.android.bean.CountryByCityInfo;
import com.telnoza.android.bean.LocationCityInfo;
import com.telnoza.android.bean.ShopListInfo;
import com.telnoza.android.bean.ShopTypeInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.AdvertRequestionModel;
import com.telnoza.android.model.CountryByCityRequestionModel;
import com.telnoza.android.model.LocalCityRequestionmodel;
import com.telnoza.android.model.SearchShopRequestionModel;
import com.telnoza.android.model.ShopTypeRequestionModel;
import com.telnoza.android.model1.ChannelEntity;
import com.telnoza.android.model1.FilterData;
import com.telnoza.android.model1.FilterEntity;
import com.telnoza.android.model1.TravelingEntity;
import com.telnoza.android.smoothlistview1.FilterView;
import com.telnoza.android.smoothlistview1.HeaderBannerView;
import com.telnoza.android.smoothlistview1.HeaderChannelView;
import com.telnoza.android.smoothlistview1.HeaderDividerView;
import com.telnoza.android.smoothlistview1.HeaderFilterView;
import com.telnoza.android.SmoothListView.SmoothListView;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.order.ChooseCityActivity;
import com.telnoza.android.ui.order.SearchFoodActivity;
import com.telnoza.android.util.ColorUtil;
import com.telnoza.android.util.DensityUtil;
import com.telnoza.android.util.ModelUtil;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.StatusBarUtil;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.widgets.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShopListFragment extends Fragment implements SmoothListView.ISmoothListViewListener {

    private Activity mActivity;
    private Context mContext;
    /**
     * Top offsets in dp of the banner and filter header rows, refreshed in onScroll. Both start at
     * 0, so the first onScroll measures the headers even while the list is idle, because
     * bannerViewTopMargin >= 0 holds.
     */
    private int bannerViewTopMargin,filterViewTopMargin;
    /**
     * Title bar height in dp. The filter header counts as stuck once its top is at or above this
     * value, and the title bar fade ratio also subtracts it from the banner height.
     */
    private int titleViewHeight = 72;
    /**
     * Starting banner height in dp, replaced by the measured height of the banner row during the
     * first scroll that finds it.
     */
    private int bannerViewHeight = 200;
    @BindView(R.id.listView)
    SmoothListView smoothListView;
    @BindView(R.id.real_filterView)
    FilterView realFilterView;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.choose_city)
    TextView chooseCity;
    @BindView(R.id.index_more)
    ImageView indexMore;
    @BindView(R.id.order_title)
    LinearLayout orderTitle;
    @BindView(R.id.choose_shop)
    EditText chooseShop;
    private HeaderBannerView headerBannerView;
    private HeaderFilterView headerFilterView;
    private HeaderChannelView headerChannelView;
    private HeaderDividerView headerDividerView;
    private int mScreenHeight;

    private FilterData filterData;
    private TravelingAdapter mAdapter;
    private View itemHeaderBannerView, itemHeaderFilterView;


    /**
     * Adverts handed to the banner header. It is set to the same list object as advertbeans when
     * an advert response arrives.
     */
    private List<AdvertByIdNumInfo.DataBean> bannerList = new ArrayList<>();
    private List<ChannelEntity> channelList = new ArrayList<>();
    private List<TravelingEntity> travelingList = new ArrayList<>();
    private List<AdvertByIdNumInfo.DataBean> advertbeans;
    private List<CountryByCityInfo.ListBean> dateBeans;
    private List<ShopTypeInfo.ListBean> listBeans;
    /**
     * shopAlllist collects every page loaded since the last reset to page 1 and is what the
     * adapter shows. shoplist holds only the newest page.
     */
    private List<ShopListInfo.ListBean> shopAlllist;
    private List<ShopListInfo.ListBean> shoplist;
    private List<BusinessByCountryInfo.ListBean> businesslist;

    /**
     * Adapter position of the filter header row, used to scroll to it and to find its view. It
     * starts at 4 and is reset to the last header index after each successful shop response.
     */
    private int filterViewPosition = 4;
    /**
     * isScrollIdle tracks the scroll state, isStickyTop records whether the floating filter bar is
     * showing, and isSmooth marks a pending tap on the in-list filter that should open on the
     * floating bar once it sticks.
     */
    private boolean isScrollIdle = true;
    private boolean isStickyTop = false;
    private boolean isSmooth = false;
    /**
     * Tab index of the last filter tap, -1 before any tap. onScroll passes it to
     * realFilterView.show when a pending tap finishes scrolling.
     */
    private int filterPosition = -1;
    View view, chooseview;
    Intent intent;
    /**
     * Each location fix stores the longitude in Latitude and the latitude in Altitude.
     * setQuestionData sends Altitude as the map latitude and Latitude as the map longitude. These
     * initial values apply until a fix arrives.
     */
    double Latitude = 112.570548, Altitude = 37.747505;
    /**
     * Default city code and name. provinseid is taken from the first two characters of the city
     * code once a city lookup succeeds.
     */
    String locationid = "1401", locationname = "太原市", provinseid = "14", userid = "", token = "", currrenttime = "";
    /**
     * One-based page index for the shop search, with 10 shops per page.
     */
    int page = 1;
    /**
     * Search parameters: orderrank goes to orderBy, ordertype to shopTypeID, orderlocation to
     * areaID and orderchoose to filter. Choosing the prepended 全部 category sets ordertype back to
     * the empty id it carries.
     */
    String orderrank = "0", ordertype = "", orderlocation = "", orderchoose = "0";
    private String DistanceMin = "", DistanceMax = "";
    /**
     * Editor for the same preferences file. It stores coordinates from location fixes and the city
     * confirmed in dialog1.
     */
    private SharedPreferences.Editor editor;
    List<String> images;
    AdvertByIdNumInfo advertByIdNumInfo;
    LocationCityInfo locationCityInfo;
    /**
     * Baidu location client, started in onCreateView and stopped in onDestroy.
     */
    private LocationClient mClient;
    /**
     * Loading dialog shown during creation and closed by the shop search callbacks, on both
     * success and error.
     */
    private LoadingDialog progressDialog;
    SharedPreferences sharedPreferences;
    AdvertRequestionModel advertRequestionModel;
    CountryByCityRequestionModel countryByCityRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    LocalCityRequestionmodel localCityRequestionmodel;
    ShopTypeRequestionModel shopTypeRequestionModel;
    SearchShopRequestionModel searchShopRequestionModel;
    MyApplication myApplication;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated and bound first, because the chooseCity label is read and
        // written a few lines below.
        view = inflater.inflate(R.layout.fragment_shop_list, container, false);
        ButterKnife.bind(this, view);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        advertByIdNumInfo = new AdvertByIdNumInfo();
        images = new ArrayList<>();
        advertbeans = new ArrayList<>();
        dateBeans = new ArrayList<>();
        listBeans = new ArrayList<>();
        shopAlllist = new ArrayList<>();
        shoplist = new ArrayList<>();
        businesslist = new ArrayList<>();
        editor = sharedPreferences.edit();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // locationname falls back to an empty string, while the label falls back to 太原市. The city
        // lookup uses the label text, so without a saved city the first lookup asks for 太原市.
        locationname = sharedPreferences.getString("city", "");
        chooseCity.setText(sharedPreferences.getString("city", "太原市"));
        StatusBarUtil.setStatusBarTranslucent(getActivity(), true);
        // The pattern gives an eight-digit date, a space and the time to milliseconds. It is
        // computed once here, and every request this fragment builds later, including after
        // refreshes, reuses this timestamp.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
        Date curDate = new Date(System.currentTimeMillis());
        currrenttime = formatter.format(curDate);
        // The dialog stays up until a shop search response or error arrives in ShopListMessage.
        progressDialog = LoadingDialog.getInstance(getActivity());
        progressDialog.show();
        // City name lookup built from the label text. Its response supplies the city code that the
        // advert, county and search requests need.
        localCityRequestionmodel = new LocalCityRequestionmodel();
        localCityRequestionmodel.setCityName(chooseCity.getText().toString().trim());
        localCityRequestionmodel.setTimeStamp(currrenttime);
        localCityRequestionmodel.setToken(token);
        localCityRequestionmodel.setUserId(userid);
        mContext = getContext();
        mActivity = getActivity();
        mScreenHeight = DensityUtil.getWindowHeight(getActivity());
        filterData = new FilterData();
        shopTypeRequestionModel = new ShopTypeRequestionModel();
        // Asks for up to 1000 shop categories in a single request.
        shopTypeRequestionModel.setCount(1000);
        mClient = new LocationClient(getActivity());
        LocationClientOption option = new LocationClientOption();
        // bd09ll coordinates, address details so getCity is filled, and scan span 0 so the client
        // takes a single fix. The listener is registered before start so that fix reaches
        // mListener.
        option.setCoorType("bd09ll");// 设置坐标格式
        option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
        option.setScanSpan(0);
        mClient.setLocOption(option);
        mClient.registerLocationListener(mListener);
        mClient.start();
        // When offline, only a toast appears. The category and city requests are skipped, but
        // setQuestionData below still sends a search and initData still fills the local lists.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ShopTypeMessage(shopTypeRequestionModel);
            LocationCityMessage(localCityRequestionmodel);
        } else {
            ToastUtils toastUtils = new ToastUtils();
            ToastUtils.showToast(getActivity(), "当前无网络，请检查您的网络\n" + "是否连接");
        }
        // Sends a search with the default city code and coordinates before the city lookup
        // returns. Its results can fill the list before any header exists.
        setQuestionData();
        // Fills the sort and filter options and the channel list from local data. initView later
        // passes channelList to the channel header and filterData to the floating filter.
        initData();
        return view;
    }

    /**
     * Builds a new search request from the current field values and sends it through
     * ShopListMessage. Every filter change, refresh, load-more, coordinate-only location fix and
     * successful city lookup comes through here.
     */
    public void setQuestionData() {
        searchShopRequestionModel = new SearchShopRequestionModel();
        searchShopRequestionModel.setCityID(locationid);
        // Latitude comes from Altitude and, below, longitude from Latitude, matching how mListener
        // stores a fix.
        searchShopRequestionModel.setCurMapLat(String.valueOf(Altitude));
        searchShopRequestionModel.setPageSize(10);
        // page is read as it stands. Refresh and the category, sort and filter choices reset it
        // to 1 beforehand.
        searchShopRequestionModel.setPageIndex(page);
        searchShopRequestionModel.setShopTypeID(ordertype);
        searchShopRequestionModel.setAreaID(orderlocation);
        searchShopRequestionModel.setOrderBy(orderrank);
        searchShopRequestionModel.setFilter(orderchoose);
        searchShopRequestionModel.setCurMapLng(String.valueOf(Latitude));
        searchShopRequestionModel.setUserId(userid);
        searchShopRequestionModel.setDistanceMax(DistanceMax);
        searchShopRequestionModel.setDistanceMin(DistanceMin);
        searchShopRequestionModel.setToken(token);
        searchShopRequestionModel.setShopNameKey("");
        // Reuses the timestamp computed in onCreateView rather than the time of this call.
        searchShopRequestionModel.setTimeStamp(currrenttime);
        searchShopRequestionModel.setOperateUserId(userid);
        ShopListMessage(searchShopRequestionModel);
    }

    private void initData() {
        filterData.setSorts(ModelUtil.getSortData());
        filterData.setFilters(ModelUtil.getFilterData());
        channelList = ModelUtil.getChannelData();
        travelingList = ModelUtil.getTravelingData();
    }

    /**
     * Adds the four headers in order: banner, channel, divider, filter. It runs only from the
     * first advert response, so bannerList already holds the adverts when the banner header is
     * filled.
     */
    private void initView() {
        headerBannerView = new HeaderBannerView(getActivity());
        headerBannerView.fillView(bannerList, smoothListView);
        // The channel header receives the coordinates and city code as they stand at this call.
        headerChannelView = new HeaderChannelView(getActivity(), Altitude, Latitude, locationid);
        headerChannelView.fillView(channelList, smoothListView);
        headerDividerView = new HeaderDividerView(getActivity());
        headerDividerView.fillView("", smoothListView);
        headerFilterView = new HeaderFilterView(getActivity());
        headerFilterView.fillView(new Object(), smoothListView);
        // The floating filter bar gets the shared filterData and stays hidden until scrolling
        // makes it sticky.
        realFilterView.setFilterData(mActivity, filterData);
        realFilterView.setVisibility(View.GONE);

    }

    private void initListener() {
        // A tap on the in-list filter remembers the tab and scrolls the filter row to 60 dp from
        // the top. onScroll then opens that tab on the floating bar once it becomes sticky, which
        // clears isSmooth.
        headerFilterView.getFilterView().setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                filterPosition = position;
                isSmooth = true;
                smoothListView.smoothScrollToPositionFromTop(filterViewPosition, DensityUtil.dip2px(mContext, 60));
            }
        });
        // A tap on the floating bar opens the tab at once. It scrolls the filter row to 72 dp,
        // equal to titleViewHeight, so the bar stays sticky.
        realFilterView.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                filterPosition = position;
                realFilterView.show(position);
                smoothListView.smoothScrollToPositionFromTop(filterViewPosition, DensityUtil.dip2px(mContext, 72));
            }
        });
        // Choosing a category stores its id and restarts the search from page 1.
        realFilterView.setOnItemCategoryClickListener(new FilterView.OnItemCategoryClickListener() {
            @Override
            public void onItemCategoryClick(ShopTypeInfo.ListBean categoryBean) {
                ordertype = categoryBean.getId();
                page = 1;
                setQuestionData();
            }
        });
        // Choosing a county requests its business areas. The response fills the town list in
        // filterData and shows it on the floating bar.
        realFilterView.setOnItemLocalClickListener(new FilterView.OnItemLocalClickListener() {
            @Override
            public void onItemLocalClick(CountryByCityInfo.ListBean localBean) {
                countryByCityRequestionModel = new CountryByCityRequestionModel();
                countryByCityRequestionModel.setUserId(userid);
                countryByCityRequestionModel.setToken(token);
                countryByCityRequestionModel.setTimeStamp(currrenttime);
                countryByCityRequestionModel.setCode(localBean.getCode());
                countryByCityRequestionModel.setCount(0);
                countryByCityRequestionModel.setHasNear("true");
                AreaBusinessBycountyIDMessage(countryByCityRequestionModel, localBean.getCode());
            }
        });
        realFilterView.setOnItemTownClickListener(new FilterView.OnItemTownClickListener() {
            @Override
            public void onItemLocalClick(BusinessByCountryInfo.ListBean localBean) {
            }
        });
        // Sort and filter choices restart from page 1 and send a new search built from the current
        // fields.
        realFilterView.setOnItemSortClickListener(new FilterView.OnItemSortClickListener() {
            @Override
            public void onItemSortClick(FilterEntity sortBean) {
                page = 1;
                setQuestionData();
            }
        });
        realFilterView.setOnItemFilterClickListener(new FilterView.OnItemFilterClickListener() {
            @Override
            public void onItemFilterClick(FilterEntity filterBean) {
                page = 1;
                setQuestionData();
            }
        });
        // With both enabled, pull-down calls onRefresh and reaching the end calls onLoadMore on
        // this fragment.
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(true);
        smoothListView.setSmoothListViewListener(ShopListFragment.this);
        // 设置滚动监听器
        smoothListView.setOnScrollListener(new SmoothListView.OnSmoothScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScrollIdle = (scrollState == SCROLL_STATE_IDLE);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Measuring runs while the list is moving, or while the banner top is still at or
                // below the screen top (0 dp or more), such as right after setup.
                if (!isScrollIdle || bannerViewTopMargin >= 0) {
                    if (null == itemHeaderBannerView) {
                        // 获取ListView对应的headerView
                        itemHeaderBannerView = smoothListView.getChildAt(1);
                    }
                    if (null != itemHeaderBannerView) {
                        // 获取HeaderView距离顶部的距离
                        bannerViewTopMargin = DensityUtil.px2dip(mContext, itemHeaderBannerView.getTop());
                        bannerViewHeight = DensityUtil.px2dip(mContext, itemHeaderBannerView.getHeight());
                    }
                    if (null == itemHeaderFilterView) {
                        // Converts the filter row's adapter position to a visible child index. For
                        // example, filterViewPosition 4 with firstVisibleItem 1 gives child 3. An
                        // off-screen row gives null and is retried on a later scroll.
                        itemHeaderFilterView = smoothListView.getChildAt(filterViewPosition - firstVisibleItem);
                    }
                    if (null != itemHeaderFilterView) {
                        filterViewTopMargin = DensityUtil.px2dip(mContext, itemHeaderFilterView.getTop());
                    }

                    // The bar sticks when the filter row top is at or above 72 dp, or when the
                    // first visible item is past the filter row. For example, a top of 80 dp hides
                    // the bar and 70 dp shows it.
                    if (filterViewTopMargin <= titleViewHeight || firstVisibleItem > filterViewPosition) {
                        isStickyTop = true;
                        realFilterView.setVisibility(View.VISIBLE);
                    } else {
                        isStickyTop = false;
                        realFilterView.setVisibility(View.GONE);
                    }
                    if (isSmooth && isStickyTop) {
                        isSmooth = false;
                        realFilterView.show(filterPosition);
                    }
                    // 处理顶部栏的逐渐显示
                    handleTitleBarColorEvaluate();
                }
            }

            @Override
            public void onSmoothScrolling(View view) {

            }
        });
    }

    private void AreaBusinessBycountyIDMessage(CountryByCityRequestionModel countryByCityRequestionModel, String code) {
        // Each request method replaces this field. The subscriber receives the listener object
        // when it is constructed, so an earlier request still delivers to its own callback.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                BusinessByCountryInfo businessByCountryInfo = (BusinessByCountryInfo) o;
                // A response whose string form is empty is ignored. Only result code 1 updates the
                // town list.
                if (o.toString().length() == 0) {
                    return;
                }
                if (businessByCountryInfo.getCode() == 1) {
                    businesslist.clear();
                    businesslist = businessByCountryInfo.getList();
                    filterData.setTown(businesslist);
                    realFilterView.showTown();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        HttpManager1.getInstance().AreaBusinessBycountyIDMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), countryByCityRequestionModel);
    }

    /**
     * Sets the title bar opacity and background from the banner position. It runs on each measured
     * scroll event.
     */
    private void handleTitleBarColorEvaluate() {
        if (bannerViewTopMargin > 0) {
            // While the banner sits below the top, the bar fades out. A top of 30 dp gives 1 −
            // 30/60 = 0.5, and 60 dp or more gives 0.
            float alpha = 1.0f - ((bannerViewTopMargin * 1.0f) / 60);
            alpha = alpha < 0 ? 0 : alpha;
            rlBar.setAlpha(alpha);
        } else {
            // Once the banner is scrolled up, the bar is fully opaque and its background blends
            // from transparent to white. With a 200 dp banner and a top of −64 dp, the ratio is 64
            // / (200 − 72) = 0.5, and the value is clamped to the range 0 to 1.
            float radio = (Math.abs(bannerViewTopMargin) * 1.0f) / (bannerViewHeight - titleViewHeight);
            radio = radio < 0 ? 0 : radio;
            radio = radio > 1 ? 1 : radio;
            rlBar.setAlpha(1);
            // At a full ratio or a sticky filter bar, the background becomes solid white and
            // isStickyTop is set.
            if (radio >= 1 || isStickyTop) {
                isStickyTop = true;
                rlBar.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                rlBar.setBackgroundColor(ColorUtil.getNewColorByStartEndColor(mContext, radio, R.color.transparent, R.color.white));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open floating filter panel before the fragment goes away.
        if (realFilterView.isShowing()) {
            realFilterView.resetAllStatus();
        }
        // The listener is unregistered before the client stops, so no later fix reaches mListener.
        mClient.disableLocInForeground(true);
        mClient.unRegisterLocationListener(mListener);
        mClient.stop();
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that are null or report a server error are ignored. Every other fix saves both
            // coordinates to preferences as strings.
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                // With no city name in the fix, only the coordinates change, so the search is
                // re-run at once with the new position.
                if (TextUtils.isEmpty(location.getCity())) {
                    Altitude = location.getLatitude();
                    Latitude = location.getLongitude();
                    editor.putString("Latitude", String.valueOf(Latitude));
                    editor.putString("Altitude", String.valueOf(Altitude));
                    editor.commit();
                    setQuestionData();
                } else {
                    Altitude = location.getLatitude();
                    Latitude = location.getLongitude();
                    editor.putString("Latitude", String.valueOf(Latitude));
                    editor.putString("Altitude", String.valueOf(Altitude));
                    editor.commit();
                    // When the label's text does not equal the located city name, dialog1 offers
                    // to switch. Re-running the search then depends on the user confirming.
                    if (!chooseCity.getText().equals(location.getCity())) {
                        dialog1(location.getCity());
                    }
                }
            }
        }
    };

    /**
     * Asks whether to switch to the city name passed in, shown in the custom layout.
     */
    private void dialog1(String cityid) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.locationdialoge, null);
        final TextView message = (TextView) layout.findViewById(R.id.message);
        message.setText(cityid);
        final Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        // The custom layout is set after show(), because AlertDialog installs its own content when
        // it is first shown.
        dialog.getWindow().setContentView(layout);
        // 取消按钮
        Button drawable = (Button) layout.findViewById(R.id.outline_fail);
        drawable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭窗口
                dialog.dismiss();
            }
        });
        // 确定按钮与监听事件
        Button cancle = (Button) layout.findViewById(R.id.outline_exit);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming updates the label and the saved city, then runs the city lookup
                // again. A successful lookup re-fetches adverts and counties and re-runs the
                // search for that city.
                chooseCity.setText(cityid);
                editor.putString("city", cityid);
                editor.commit();
                dialog.dismiss();
                localCityRequestionmodel = new LocalCityRequestionmodel();
                localCityRequestionmodel.setUserId(userid);
                localCityRequestionmodel.setToken(token);
                localCityRequestionmodel.setCityName(chooseCity.getText().toString().trim());
                localCityRequestionmodel.setTimeStamp(currrenttime);
                LocationCityMessage(localCityRequestionmodel);
            }
        });
    }

    /**
     * 下拉刷新，2s后重新加载第一页
     */
    @Override
    public void onRefresh() {
        // Handler() here binds to the calling thread's looper, so the delayed reload runs on the
        // UI thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothListView.stopRefresh();
                page = 1;
                setQuestionData();
            }
        }, 2000);
    }

    /**
     * 加载更多，2s后加载下一页
     */
    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances to the next page before searching. For example, from page 3 the request
                // asks for page 4 of 10 shops, and ShopListMessage appends the results.
                smoothListView.stopLoadMore();
                page++;
                setQuestionData();
            }
        }, 2000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets a recreated view rebuild them. ShopListMessage creates a new adapter
        // when mAdapter is null, and the next advert response reruns initView and initListener
        // when headerBannerView is null.
        mAdapter = null;
        headerBannerView = null;
    }

    @OnClick({R.id.choose_city, R.id.index_more, R.id.choose_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_city:
                // Opens the city picker. This fragment does not read any result from it.
                intent = new Intent(getActivity(), ChooseCityActivity.class);
                startActivity(intent);
                break;
            case R.id.choose_shop:
                // The search screen receives the current city code under the key locationid.
                intent = new Intent(getActivity(), SearchFoodActivity.class);
                intent.putExtra("locationid", locationid);
                startActivity(intent);
                break;
        }
    }

    /**
     * Resolves a city name to its code and name, then triggers the per-city requests. It runs from
     * onCreateView and from dialog1.
     */
    private void LocationCityMessage(LocalCityRequestionmodel localCityRequestionmodel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                locationCityInfo = (LocationCityInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (locationCityInfo.getCode() == 1) {
                    LocationCityInfo.DataBean datebean = locationCityInfo.getData();
                    locationid = datebean.getCode();
                    locationname = datebean.getName();
                    if (locationid.length() > 0) {
                        // The province id is the code's first two characters, so city code 1401
                        // gives province 14.
                        provinseid = locationid.substring(0, 2);
                    }
                    advertRequestionModel = new AdvertRequestionModel();
                    // The advert request asks for the fixed advert number with the new city and
                    // province ids. Its first response builds the headers.
                    advertRequestionModel.setMobileAdvertNum("1001");
                    advertRequestionModel.setCityID(locationid);
                    advertRequestionModel.setProID(provinseid);
                    AdvertByIdNumMessage(advertRequestionModel);
                    countryByCityRequestionModel = new CountryByCityRequestionModel();
                    countryByCityRequestionModel.setCode(locationid);
                    countryByCityRequestionModel.setCount(0);
                    countryByCityRequestionModel.setHasNear("true");
                    countryByCityRequestionModel.setTimeStamp(currrenttime);
                    countryByCityRequestionModel.setToken(token);
                    countryByCityRequestionModel.setUserId(userid);
                    // Loads the city's counties into the area filter, then searches again so the
                    // list uses the new city code.
                    CountyByCityIDMessage(countryByCityRequestionModel);
                    setQuestionData();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        HttpManager1.getInstance().LocationCityMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), localCityRequestionmodel);
    }

    /**
     * Loads shop categories into the category column of the filter data.
     */
    private void ShopTypeMessage(ShopTypeRequestionModel shopTypeRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ShopTypeInfo shopTypeInfo = (ShopTypeInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (shopTypeInfo.getCode() == 1) {
                    listBeans.clear();
                    listBeans = shopTypeInfo.getList();
                    List<ShopTypeInfo.ListBean> listBeans1 = new ArrayList<>();
                    listBeans1.clear();
                    // Prepends a 全部 entry with an empty id ahead of the server list. For example,
                    // 5 returned types become 6 entries, and picking the first one clears the type
                    // filter.
                    ShopTypeInfo.ListBean categoryBean = new ShopTypeInfo.ListBean();
                    categoryBean.setTitle("全部");
                    categoryBean.setId("");
                    listBeans1.add(categoryBean);
                    for (int i = 0; i < listBeans.size(); i++) {
                        listBeans1.add(listBeans.get(i));
                    }
                    filterData.setCategory(listBeans1);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().ShopTypeMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), shopTypeRequestionModel);
    }

    /**
     * Loads the counties of the given city code into the area column of filterData. Picking one of
     * them leads to AreaBusinessBycountyIDMessage.
     */
    private void CountyByCityIDMessage(CountryByCityRequestionModel countryByCityRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                CountryByCityInfo countryByCityInfo = (CountryByCityInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (countryByCityInfo.getCode() == 1) {
                    dateBeans.clear();
                    dateBeans = countryByCityInfo.getList();
                    filterData.setLocal(dateBeans);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        HttpManager1.getInstance().CountyByCityIDMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), countryByCityRequestionModel);
    }

    /**
     * Stores the advert list for the banner and collects its image URLs. Unlike the other
     * callbacks, it does not check a result code.
     */
    private void AdvertByIdNumMessage(AdvertRequestionModel advertRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                if (o.toString().length() == 0) {
                    return;
                }
                advertByIdNumInfo = (AdvertByIdNumInfo) o;
                advertbeans.clear();
                advertbeans = advertByIdNumInfo.getData();
                images = new ArrayList<>();
                images.clear();
                for (int i = 0; i < advertbeans.size(); i++) {
                    String url = advertbeans.get(i).getImgUrl();
                    images.add(url);
                }
                bannerList = advertbeans;
                // Headers and listeners are set up only here, on the first advert response. Before the
                // city lookup succeeds, the list has no headers and the floating filter has no
                // data.
                if (headerBannerView == null) {
                    initView();
                    initListener();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        HttpManager1.getInstance().AdvertByIdNumMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), advertRequestionModel);
    }

    /**
     * Sends a search. Page 1 replaces the shown shops, and later pages append to them.
     */
    private void ShopListMessage(SearchShopRequestionModel searchShopRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // Dismissing comes before any check, so the loading dialog also closes on empty or
                // unsuccessful responses.
                progressDialog.dismiss();
                ShopListInfo shopListInfo = (ShopListInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (shopListInfo.getCode() == 1) {
                    shoplist.clear();
                    shoplist = shopListInfo.getList();
                    // Later pages append only when non-empty. For example, page 1 with 10 shops,
                    // then page 2 with 10 gives 20, and an empty page 3 leaves 20.
                    if (page > 1) {
                        if (shoplist.size() > 0) {
                            shopAlllist.addAll(shoplist);
                        }
                    } else {
                        shopAlllist.clear();
                        shopAlllist.addAll(shoplist);
                    }
                    // The adapter is built once and refilled from the accumulated list afterwards.
                    if (mAdapter == null) {
                        mAdapter = new TravelingAdapter(getActivity(), shopAlllist);
                        smoothListView.setAdapter(mAdapter);
                    } else {
                        mAdapter.clearAll();
                        mAdapter.addALL(shopAlllist);
                        mAdapter.notifyDataSetChanged();
                    }
                    // Points filterViewPosition at the last header, so with 5 header views it
                    // becomes 4.
                    filterViewPosition = smoothListView.getHeaderViewsCount() - 1;
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error only closes the loading dialog, and the list keeps its current
                // contents.
                progressDialog.dismiss();
            }
        };
        HttpManager1.getInstance().ShopListMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), searchShopRequestionModel);
    }

}
