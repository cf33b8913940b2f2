/*
 * Runs the app's home screen: a SmoothListView of shops with header views, a filter bar that
 * sticks to the top once scrolled up, and a filter panel whose choices feed the shop search.
 * Startup reads user id, token and city from shared preferences, starts a one-shot location fix
 * and, through the city lookup, chains the advert, county and shop-list requests; onResume repeats
 * that lookup every time the screen comes back. Filter choices live in the order* fields and
 * DistanceMin/DistanceMax, and each shop query is rebuilt from them together with page, locationid
 * and the stored coordinates. Taps on the header filter bar and the floating filter bar arrive as
 * RxBus events, and the scroll listener decides which bar is active and fades the title bar.
 */
package com.telnoza.android.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telnoza.android.R;
import com.telnoza.android.RxBus.RxUtils;
import com.telnoza.android.SmoothListView.SmoothListView;
import com.telnoza.android.adapter.CardealerCarSourceListAdapter;
import com.telnoza.android.adapter.CityChooseAdapter;
import com.telnoza.android.adapter.LinkChooseAdapter;
import com.telnoza.android.adapter.LinkRankAdapter;
import com.telnoza.android.adapter.OrderTypeChooseAdapter;
import com.telnoza.android.adapter.TownChooseAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.AdvertByIdNumInfo;
import com.telnoza.android.bean.BusinessByCountryInfo;
import com.telnoza.android.bean.CountryByCityInfo;
import com.telnoza.android.bean.LineInfo;
import com.telnoza.android.bean.LocationCityInfo;
import com.telnoza.android.bean.ShopListInfo;
import com.telnoza.android.bean.ShopTypeInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.AdvertRequestionModel;
import com.telnoza.android.model.CountryByCityRequestionModel;
import com.telnoza.android.model.LocalCityRequestionmodel;
import com.telnoza.android.model.SearchShopRequestionModel;
import com.telnoza.android.model.ShopTypeRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.mine.ECouponActivity;
import com.telnoza.android.ui.mine.MemberCardActivity;
import com.telnoza.android.ui.mine.MoneyDetailActivity;
import com.telnoza.android.ui.order.AddFriendActivity;
import com.telnoza.android.ui.order.ChooseCityActivity;
import com.telnoza.android.ui.order.SearchFoodActivity;
import com.telnoza.android.util.AndroidUtils;
import com.telnoza.android.util.ColorUtil;
import com.telnoza.android.util.DisplayUtil;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.CardealFilterView;
import com.telnoza.android.view.CardealerHeaderFilterView;
import com.telnoza.android.view.CardealerHeaderMsgView;
import com.telnoza.android.widgets.LoadingDialog;
import com.telnoza.android.zxing.android.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 *  首页
 * */
public class IndexFragment extends Fragment implements SmoothListView.ISmoothListViewListener, View.OnClickListener {
    View view;
    private TextView choose_city;
    private Button choose_number;
    private LinearLayout choose_ok;
    private EditText choose_shop;
    private ImageView index_more;
    Intent intent;
    private GridView order_type_content;
    private ListView order_type_content1;
    private MyListView order_choose_content1;
    private LinearLayout order_type_choose;
    private RelativeLayout order_type_nodata;
    private View order_title;
    private SmoothListView mListView;
    private CardealerCarSourceListAdapter shopAdapter;
    ShopTypeRequestionModel shopTypeRequestionModel;
    private CardealFilterView fvTopFilter;
    private CardealerHeaderFilterView mCardealFilterView;        // 过滤器
    private CardealerHeaderMsgView mCardealMsgView;         // 消息
    private View msgView;                                           // 消息 view
    private View filterView;                                        // 筛选栏 view
    /**
     * Set when a header filter item is checked; the scroll listener clears it and opens the panel
     * only once the bar has reached the sticky position, so the panel appears after the scroll and
     * not part-way through it.
     */
    private boolean isSmooth = false;                               // 是否是 平滑滑动
    private boolean isScrollIdle = true;                            // 界面是否静止
    /**
     * Measured in dp; it starts at 0 so the first onScroll call passes the msgViewTopSpace >= 0
     * test and measures the headers.
     */
    private int msgViewTopSpace;                                    // 消息栏距离顶部的距离
    /**
     * Height in dp used by handleTitleBarColorEvaluate until the message header has been measured
     * in onScroll.
     */
    private int msgViewHeight = 424;
    private int filterViewTopSpace;                                 // 筛选栏距离顶部的距离
    private boolean isStickyTop = false;                             // 筛选是否悬停在顶部
    private int filterViewPosition;                                 // 筛选栏所在的 Position
    /**
     * Holds a view id (R.id.button1 to R.id.button4), not an index, because onFilterViewClick
     * switches on those ids and updateFilterView passes it back to both bars.
     */
    private int mFilterPosition;                                    // 筛选栏选中的 Position
    /**
     * Default city and province ids used until LocationCityMessage replaces them; provinseid is
     * always re-derived from the first two characters of the city code.
     */
    String locationid="1401";// 城市ID
    String locationname="太原市";
    String provinseid="14";// 省份ID
    String userid="";
    String token="";
    AdvertRequestionModel advertRequestionModel;              //首页轮播的广告请求实体
    AdvertByIdNumInfo advertByIdNumInfo;
    SubscriberOnnextListener subscriberOnnextListener;
    private List<AdvertByIdNumInfo.DataBean> advertbeans;
    private List<String> images;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    MyApplication myApplication;
    /**
     * "0" matches the id of the first entry built into orderranks, so the first query uses the
     * first sort order.
     */
    String orderrank="0";//排序规则
    String ordertype="";//点餐优惠
    String orderlocation="";//区域
    /**
     * "0" matches none of the ids "1" to "4" given to the entries in lineInfos.
     */
    String orderchoose="0";//仅看
    LinkChooseAdapter linkChooseAdapter;//条件选择适配器
    LinkRankAdapter linkRankAdapter;//智能排序适配器

    /**
     * Both lists are filled once in onCreateView and reused each time the panel is opened.
     */
    private List<LineInfo> lineInfos=new ArrayList<>();//条件选择数据
    private List<LineInfo> orderranks=new ArrayList<>();//排序数据

    private List<CountryByCityInfo.ListBean> dateBeans;
    private List<ShopListInfo.ListBean> shoplist;//商家信息列表
    private List<ShopListInfo.ListBean> shopAlllist;//商家总列表
    private List<ShopTypeInfo.ListBean> listBeans;//点餐优惠
    private List<BusinessByCountryInfo.ListBean> businesslist;
    TownChooseAdapter townChooseAdapter;//查询区县级别商圈适配器
    CityChooseAdapter cityChooseAdapter;
    CountryByCityRequestionModel countryByCityRequestionModel;
    LocalCityRequestionmodel localCityRequestionmodel;
    LocationCityInfo locationCityInfo;
    SearchShopRequestionModel searchShopRequestionModel;
    /**
     * Formatted once in onCreateView and then reused as the TimeStamp of every request this
     * fragment sends, including those sent much later.
     */
    String currrenttime="";//当前时间
    OrderTypeChooseAdapter adapter;
    private ListView orderCountry;//查询市级别行政管辖
    private ListView orderTown;//查询区县级别商圈
    /**
     * Page 1 makes ShopListMessage replace the shown shops; any higher page appends to them.
     */
    int page=1;//查询列表分页参数
    private LinearLayout order_part;
    private LoadingDialog progressDialog;//网络加载框
    /**
     * Default coordinates until a location fix arrives; the listener stores the longitude in the
     * field named Latitude and the latitude in Altitude, and setQuestionData sends Altitude as
     * CurMapLat and Latitude as CurMapLng, so the pairing stays consistent.
     */
    double Latitude=112.570548;
    double Altitude=37.747505;
    /**
     * Both stay empty until a "nearby" area item is chosen in setPartRightContent.
     */
    private String DistanceMin="";
    private String DistanceMax="";
    private LocationClient mClient;
    /**
     * Receives the one-shot fix started in onCreateView, saves the coordinates to preferences
     * under "Latitude" and "Altitude" and either reloads the shop list or offers to switch city.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes whose location type is 167 are ignored, as is a null location, so the default
            // or stored coordinates remain in use.
            if (location != null && location.getLocType() != 167) {
                // 得到纬度
                if (TextUtils.isEmpty(location.getCity())) {
                    Altitude=location.getLatitude();
                    Latitude=location.getLongitude();
                    editor.putString("Latitude", (Latitude)+"");
                    editor.putString("Altitude",Altitude+"");
                    editor.commit();
                    setQuestionData("0");
                }else {
                    Altitude=location.getLatitude();
                    Latitude=location.getLongitude();
                    editor.putString("Latitude", (Latitude)+"");
                    editor.putString("Altitude",Altitude+"");
                    editor.commit();
                    if (!choose_city.getText().equals(location.getCity())) {
                        dialog1(location.getCity());
                    }
                }
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the screen in a fixed order: preferences and data lists first, then the static
        // filter entries, then the views and listeners, and only then the location client and
        // network requests whose callbacks touch those views.
        view=inflater.inflate(R.layout.fragment_index, container, false);
        myApplication=new MyApplication();
        sharedPreferences=myApplication.getMotherSharedPreferences(getActivity());
        editor = sharedPreferences.edit();
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        locationname =sharedPreferences.getString("city","");
        advertByIdNumInfo=new AdvertByIdNumInfo();
        shopTypeRequestionModel=new ShopTypeRequestionModel();
        shopTypeRequestionModel.setCount(1000);
        dateBeans = new ArrayList<>();
        shoplist = new ArrayList<>();
        shopAlllist = new ArrayList<>();
        listBeans = new ArrayList<>();
        businesslist = new ArrayList<>();
        images = new ArrayList<>();
        advertbeans = new ArrayList<>();
        // Fields survive when the fragment's view is recreated, so both lists are cleared before
        // refilling to keep the four entries and five ranks from repeating.
        lineInfos.clear();
        // The loading dialog shown here is dismissed by the shop-list callbacks or by a failed
        // city lookup.
        progressDialog = LoadingDialog.getInstance(getActivity());
        progressDialog.show();
        // The four choose entries carry ids "1" to "4", which setChooseList copies into
        // orderchoose when one is tapped.
        LineInfo lineInfo1=new LineInfo();
        lineInfo1.setName("仅看预定");
        lineInfo1.setFlag("预定");
        lineInfo1.setId("1");
        lineInfo1.setOpened(false);
        lineInfo1.setPic(R.drawable.ordertion);
        lineInfos.add(lineInfo1);
        LineInfo lineInfo2=new LineInfo();
        lineInfo2.setName("仅看会员卡");
        lineInfo2.setFlag("会员卡");
        lineInfo2.setId("2");
        lineInfo2.setOpened(false);
        lineInfo2.setPic(R.drawable.card);
        lineInfos.add(lineInfo2);
        LineInfo lineInfo3=new LineInfo();
        lineInfo3.setName("仅看电子券");
        lineInfo3.setFlag("电子券");
        lineInfo3.setId("3");
        lineInfo3.setOpened(false);
        lineInfo3.setPic(R.drawable.ordercoupon);
        lineInfos.add(lineInfo3);
        LineInfo lineInfo4=new LineInfo();
        lineInfo4.setName("仅看返佣");
        lineInfo4.setFlag("返佣");
        lineInfo4.setId("4");
        lineInfo4.setOpened(false);
        lineInfo4.setPic(R.drawable.back2);
        lineInfos.add(lineInfo4);
        // The five rank entries carry ids "0" to "4", which setContentInList copies into
        // orderrank; picture 0 means no icon resource is given.
        orderranks.clear();
        LineInfo orderrank1=new LineInfo();
        orderrank1.setName("智能排序");
        orderrank1.setPic(0);
        orderrank1.setFlag("智能排序");
        orderrank1.setId("0");
        orderranks.add(orderrank1);
        LineInfo orderrank2=new LineInfo();
        orderrank2.setName("离我最近");
        orderrank2.setPic(0);
        orderrank2.setFlag("离我最近");
        orderrank2.setId("1");
        orderranks.add(orderrank2);
        LineInfo orderrank3=new LineInfo();
        orderrank3.setName("评价最高");
        orderrank3.setPic(0);
        orderrank3.setFlag("评价最高");
        orderrank3.setId("2");
        orderranks.add(orderrank3);
        LineInfo orderrank4=new LineInfo();
        orderrank4.setName("销量最好");
        orderrank4.setPic(0);
        orderrank4.setFlag("销量最好");
        orderrank4.setId("3");
        orderranks.add(orderrank4);
        LineInfo orderrank5=new LineInfo();
        orderrank5.setName("返利最高");
        orderrank5.setPic(0);
        orderrank5.setFlag("返利最高");
        orderrank5.setId("4");
        orderranks.add(orderrank5);
        // Pattern yields year, month and day packed together, then the time with milliseconds, all
        // from the device clock.
        currrenttime =new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
        // initField must run before initListener, because the listener registers on mListView and
        // reads mCardealFilterView, both created in initField.
        initField(view);
        initListener();
        mClient = new LocationClient(getActivity());
        LocationClientOption option = new LocationClientOption();
        /**
         * 是否需要地址信息
         */
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        // A span of 0 requests a single fix instead of periodic updates, so mListener normally
        // fires once per start.
        option.setScanSpan(0);
        mClient.setLocOption(option);
        mClient.registerLocationListener(mListener);
        mClient.start();
        // Requests are sent only when a network is available; otherwise just a toast is shown.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ShopTypeMessage(shopTypeRequestionModel);
            LocationCityMessage(localCityRequestionmodel);
        }else {
            ToastUtils toastUtils=new ToastUtils();
            toastUtils.showToast(getActivity(),"当前无网络，请检查您的网络\n是否连接");
        }
        return view;
    }
    /**
     * Looks up all views of the main layout, adds the two header views to the list and wires click
     * handling.
     */
    private void initField(View view) {
        mListView = (SmoothListView) view.findViewById(R.id.listview1);
        order_title=view.findViewById(R.id.order_title);
        choose_city= (TextView) view.findViewById(R.id.choose_city);
        index_more= (ImageView) view.findViewById(R.id.index_more);
        fvTopFilter = (CardealFilterView) view.findViewById(R.id.filter);
        choose_shop= (EditText) view.findViewById(R.id.choose_shop);
        order_type_choose= (LinearLayout) view.findViewById(R.id.order_type_choose);
        order_type_content= (GridView) view.findViewById(R.id.order_type_content);
        order_type_content1= (ListView) view.findViewById(R.id.order_type_content1);
        order_choose_content1= (MyListView) view.findViewById(R.id.order_choose_content1);
        order_type_nodata= (RelativeLayout) view.findViewById(R.id.order_type_nodata);
        choose_number= (Button) view.findViewById(R.id.choose_number);
        choose_ok= (LinearLayout) view.findViewById(R.id.choose_ok);
        order_part= (LinearLayout) view.findViewById(R.id.order_part);
        orderCountry= (ListView) view.findViewById(R.id.order_country);
        orderTown= (ListView) view.findViewById(R.id.order_town);
        // The message header is built with the default coordinates and ids present at this moment,
        // before any location fix or city lookup has run.
        mCardealMsgView = new CardealerHeaderMsgView(getActivity(),Altitude,Latitude,locationid,provinseid);
        mCardealFilterView = new CardealerHeaderFilterView(getActivity());
        // fillView adds each header to the list, so both calls must run before getHeaderViewsCount
        // is read below.
        mCardealMsgView.fillView(new Object(), mListView);
        mCardealFilterView.fillView(new Object(), mListView);
        mListView.setRefreshEnable(false);
        mListView.setLoadMoreEnable(false);
        mListView.setSmoothListViewListener(this);
        choose_shop.setOnClickListener(this);
        // The filter header is the last header added, so its adapter position is the header count
        // minus one; with three headers it is position 2.
        filterViewPosition = mListView.getHeaderViewsCount() - 1;
        index_more.setOnClickListener(this);
        choose_city.setOnClickListener(this);
        choose_number.setOnClickListener(this);
        order_type_nodata.setOnClickListener(this);
    }

    private Subscription mSub;
    /**
     * Sets up two mechanisms that share state with onFilterViewClick: an RxBus subscription for
     * filter bar events and the list scroll listener that tracks the header positions.
     */
    private void initListener() {
        //  RxBus 事件限流
        mSub = AndroidUtils
                .getRxBus()
                .toObserverable()
                .publish(new Func1<Observable<Object>, Observable<List<Object>>>() {
                    @Override
                    public Observable<List<Object>> call(Observable<Object> observable) {
                        // debounce emits once events have been quiet for 100 ms and buffer closes
                        // a batch at each such emission, so a burst of events 30 ms apart arrives
                        // as one list.
                        return observable.buffer(observable.debounce(100, TimeUnit.MILLISECONDS));
                    }
                })
                .map(new Func1<List<Object>, List<Object>>() {
                    @Override
                    public List<Object> call(List<Object> list) {
                        // Header bar events take precedence: if any are in the batch only they are
                        // handled, and floating bar events in that batch are dropped.
                        List<Object> clickEvents = new ArrayList<>();
                        List<Object> filterEvents = new ArrayList<>();
                        for (Object item : list) {
                            if (item instanceof CardealerHeaderFilterView.ClickEvent
                                    || item instanceof CardealerHeaderFilterView.CheckedChangeEvent) {
                                clickEvents.add(item);
                            } else if (item instanceof CardealFilterView.ClickEvent
                                    || item instanceof CardealFilterView.CheckedChangeEvent) {
                                filterEvents.add(item);
                            }
                        }
                        if (clickEvents.size() > 0) {
                            return clickEvents;
                        }
                        return filterEvents;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Object>>() {
                    @Override
                    public void call(List<Object> list) {
                        for (Object item : list) {
                            // 点击事件处理
                            // ListView 平滑滑动到悬停状态
                            if (item instanceof CardealerHeaderFilterView.ClickEvent) {
                                // A tap on the header bar scrolls it up to 72 dp from the top
                                // unless it is already sticky.
                                if (!isStickyTop) {
                                    mListView.smoothScrollToPositionFromTop(mListView.getHeaderViewsCount() - 1, DisplayUtil.dip2px(getActivity(),72));
                                }
                            }
                            // 选择事件处理
                            if (item instanceof CardealerHeaderFilterView.CheckedChangeEvent) {
                                // The panel is not opened yet; the position is kept and isSmooth
                                // asks onScroll to open it once the scroll makes the bar sticky.
                                CardealerHeaderFilterView.CheckedChangeEvent event = (CardealerHeaderFilterView.CheckedChangeEvent) item;
                                mFilterPosition = event.position;
                                isSmooth = true;
                                mListView.smoothScrollToPositionFromTop(mListView.getHeaderViewsCount() - 1, DisplayUtil.dip2px(getActivity(),72));
                            }
                            if (item instanceof CardealFilterView.ClickEvent) {
                            }
                            // 选择事件处理
                            if (item instanceof CardealFilterView.CheckedChangeEvent) {
                                CardealFilterView.CheckedChangeEvent event = (CardealFilterView.CheckedChangeEvent) item;
                                // The floating bar is already at the top, so its selection opens
                                // the panel at once.
                                onFilterViewClick(event.position);
                            }
                        }
                    }
                });
        // ListView 滑动时事件
        mListView.setOnScrollListener(new SmoothListView.OnSmoothScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any state other than idle, whether dragging or flinging, counts as moving.
                isScrollIdle = (scrollState == SCROLL_STATE_IDLE);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Work is done while the list moves, or while the message header has not yet gone
                // above the top, so a settled list does no measuring.
                if (!isScrollIdle || msgViewTopSpace >= 0) {
                    if (msgView == null) {
                        // A child index is the adapter position minus firstVisibleItem; the
                        // message header sits at position 1, and getChildAt returns null for an
                        // index outside the visible children, so the lookup is retried on later
                        // calls until found and then cached.
                        msgView = mListView.getChildAt(1 - firstVisibleItem);
                    }
                    if (msgView != null) {
                        msgViewTopSpace = DisplayUtil.px2dip(getActivity(), msgView.getTop());
                        msgViewHeight = DisplayUtil.px2dip(getActivity(), msgView.getHeight());
                    }
                    // header view 距离屏幕顶端的距离（单位：dp）
                    if (filterView == null) {
                        // Same lookup for the filter header at filterViewPosition, cached once
                        // found.
                        filterView = mListView.getChildAt(filterViewPosition - firstVisibleItem);
                    }
                    if (filterView != null) {
                        // Converted to dp so it can be compared with the 100 dp threshold below.
                        filterViewTopSpace = DisplayUtil.px2dip(getActivity(), filterView.getTop());
                    }
                    // With the filter header more than 100 dp below the top, the floating bar
                    // hides; for example 150 dp hides it and 80 dp shows it.
                    if (filterViewTopSpace > 100) {
                        isStickyTop = false;
                        fvTopFilter.setVisibility(View.GONE);
                        // Only one bar emits events at a time: the header bar's subscription is
                        // restored here when not sticky and dropped below when sticky.
                        if (mCardealFilterView.getMsub().isUnsubscribed()) {
                            mCardealFilterView.setObservable();
                            }
                    } else {
                        isStickyTop = true;
                        fvTopFilter.setVisibility(View.VISIBLE);
                        RxUtils.unsubscribeIfNotNull(mCardealFilterView.getMsub());
                    }
                    // Once the filter header has scrolled past the first visible row it may no
                    // longer be a child, so being past its position forces the sticky state.
                    if (firstVisibleItem > filterViewPosition) {
                        isStickyTop = true;
                        fvTopFilter.setVisibility(View.VISIBLE);
                    }
                    // Keeps both bars showing the same checked item after the sticky state may
                    // have changed.
                    updateFilterView();
                    fvTopFilter.setmIsStickyTop(isStickyTop);
                    // Completes a checked-change from the header bar: the panel opens only once
                    // the scroll has made the bar sticky, and isSmooth is cleared so it opens
                    // once.
                    if (isSmooth && isStickyTop) {
                        isSmooth = false;
                        onFilterViewClick(mFilterPosition);
                    }
                    handleTitleBarColorEvaluate();
                }
            }

            @Override
            public void onSmoothScrolling(View view) {

            }
        });
    }

    /**
     * Releases the RxBus subscription and the header filter's own subscription; the location
     * client is stopped separately in onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.unsubscribeIfNotNull(mSub);
        RxUtils.unsubscribeIfNotNull(mCardealFilterView.getMsub());
    }

    /**
     * 保证筛选项选择一致
     */
    private void updateFilterView() {
        // Both bars receive mFilterPosition, each only when it exists, so a choice made on one is
        // shown as checked on the other.
        if (mCardealFilterView != null && mCardealFilterView.getmFilterView() != null) {
            mCardealFilterView.getmFilterView().setItemChecked(mFilterPosition);
        }
        if (fvTopFilter != null) {
            fvTopFilter.setItemChecked(mFilterPosition);
        }
    }
    /**
     * Shows a full-width dialog pinned to the top of the window and shows one section of the
     * inflated layout for the given flag; any other flag leaves the layout's own visibilities, and
     * a null flag fails on equals.
     */
    private void showDialog(Context context, @LayoutRes int layoutID, String flag) {
        View view = View.inflate(context, layoutID, null);
        final Dialog dialog = new Dialog(context, R.style.dialog1);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.TOP);
        dialogWindow.setWindowAnimations(R.style.dialog1);
        dialog.show();
        Button choose_number= (Button) view.findViewById(R.id.choose_number);
        GridView order_type_content= (GridView) view.findViewById(R.id.order_type_content);
        ListView order_type_content1= (ListView) view.findViewById(R.id.order_type_content1);
        MyListView order_choose_content1= (MyListView) view.findViewById(R.id.order_choose_content1);
        LinearLayout ok= (LinearLayout) view.findViewById(R.id.choose_ok);
        ListView order_country= (ListView) view.findViewById(R.id.order_country);
        ListView order_town= (ListView) view.findViewById(R.id.order_town);
        LinearLayout order_part= (LinearLayout) view.findViewById(R.id.order_part);
        // "orderrank" is the only flag that also shows the OK row; "orderlocation" shows the
        // two-level area section.
        if (flag.equals("ordertype")){
            ok.setVisibility(View.GONE);
            order_part.setVisibility(View.GONE);
            order_type_content.setVisibility(View.VISIBLE);
            order_type_content1.setVisibility(View.GONE);
        }else if (flag.equals("orderlocation")){
            order_part.setVisibility(View.VISIBLE);
            ok.setVisibility(View.GONE);
            order_type_content.setVisibility(View.GONE);
            order_type_content1.setVisibility(View.GONE);
        } else if (flag.equals("orderchoose")){
            order_part.setVisibility(View.GONE);
            ok.setVisibility(View.GONE);
            order_type_content.setVisibility(View.GONE);
            order_type_content1.setVisibility(View.VISIBLE);
        }else if (flag.equals("orderrank")){
            order_part.setVisibility(View.GONE);
            ok.setVisibility(View.VISIBLE);
            order_type_content.setVisibility(View.GONE);
            order_type_content1.setVisibility(View.VISIBLE);
        }
        // The dialog's own choose_number button closes it; the fragment's field of the same name
        // is not involved.
        choose_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示顶部更多的小弹出窗口
     */
    public void initpopview() {
        // Builds the drop-down menu under index_more; each of its five entries sends a user
        // without a stored user id to LoginActivity instead of the target screen and then closes
        // the menu.
        View v= getActivity().getLayoutInflater().inflate(R.layout.topmenu, null);
        final PopupWindow window = new PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes input while shown, and outside touches are allowed to reach
        // it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        LinearLayout camera= (LinearLayout) v.findViewById(R.id.order_photo);
        LinearLayout vip= (LinearLayout) v.findViewById(R.id.order_vip);
        LinearLayout coupon= (LinearLayout) v.findViewById(R.id.order_ecoupon);
        LinearLayout money= (LinearLayout) v.findViewById(R.id.order_money);
        LinearLayout addperson= (LinearLayout) v.findViewById(R.id.order_addperson);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userid.equals("")) {
                    intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent=new Intent(getActivity(), CaptureActivity.class);
                    startActivity(intent);
                }
                window.dismiss();
            }
        });
        vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userid.equals("")) {
                    intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent=new Intent(getActivity(), MemberCardActivity.class);
                    // The member card, coupon and money screens are opened with the extra "type"
                    // set to "1"; the scan and add-friend screens get no extra.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                window.dismiss();
            }
        });
        coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userid.equals("")) {
                    intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent=new Intent(getActivity(), ECouponActivity.class);
                    intent.putExtra("type","1");
                    startActivity(intent);
                }
                window.dismiss();
            }
        });
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userid.equals("")) {
                    intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent=new Intent(getActivity(), MoneyDetailActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                window.dismiss();
            }
        });
        addperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userid.equals("")) {
                    intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent=new Intent(getActivity(), AddFriendActivity.class);
                    startActivity(intent);
                }
                window.dismiss();
            }
        });
        window.showAsDropDown(index_more, 0, 0);
    }

    /**
     *  筛选项点击事件处理
     * */
    private void onFilterViewClick(int position) {
        // Records the chosen bar item and opens the panel with exactly one content area; any id
        // other than the four buttons only records the position and leaves the panel unchanged.
        mFilterPosition = position;
        switch (position) {
            // Button 1 shows the shop-type grid filled by ShopTypeMessage.
            case R.id.button1:
                order_type_choose.setVisibility(View.VISIBLE);
                order_type_content.setVisibility(View.VISIBLE);
                order_choose_content1.setVisibility(View.GONE);
                choose_ok.setVisibility(View.GONE);
                order_type_content1.setVisibility(View.GONE);
                order_choose_content1.setVisibility(View.GONE);
                order_part.setVisibility(View.GONE);
                break;
            // Button 2 shows the county and business-area lists filled through
            // CountyByCityIDMessage.
            case R.id.button2:
                order_type_choose.setVisibility(View.VISIBLE);
                order_type_content.setVisibility(View.GONE);
                order_choose_content1.setVisibility(View.GONE);
                choose_ok.setVisibility(View.GONE);
                order_choose_content1.setVisibility(View.GONE);
                order_type_content1.setVisibility(View.GONE);
                order_part.setVisibility(View.VISIBLE);
                break;
            case R.id.button3:
                order_type_choose.setVisibility(View.VISIBLE);
                order_type_content.setVisibility(View.GONE);
                order_type_content1.setVisibility(View.VISIBLE);
                order_choose_content1.setVisibility(View.GONE);
                choose_ok.setVisibility(View.GONE);
                order_part.setVisibility(View.GONE);
                // The rank list gets a new adapter each time it is opened, built from orderranks.
                setContentInList(orderranks);
                break;
            case R.id.button4:
                order_type_choose.setVisibility(View.VISIBLE);
                order_type_content.setVisibility(View.GONE);
                order_choose_content1.setVisibility(View.VISIBLE);
                // Button 4 is the only choice that shows the OK row, since tapping a choose item
                // leaves the panel open.
                choose_ok.setVisibility(View.VISIBLE);
                order_type_content1.setVisibility(View.GONE);
                order_part.setVisibility(View.GONE);
                setChooseList(lineInfos);
                break;
        }
    }
    /**
     * Fades the title bar from the message header position: while the header is below the top the
     * bar's alpha rises to 1 over the first 60 dp; once it scrolls above, the background blends
     * from transparent to white over the header height less 72 dp.
     */
    private void handleTitleBarColorEvaluate() {
        float fraction;
        if (msgViewTopSpace > 0) {
            // For example 30 dp gives 1 - 30/60 = 0.5 alpha, and anything past 60 dp clamps to 0.
            fraction = 1f - (msgViewTopSpace * 1f/60);
            if (fraction < 0) {
                fraction = 0f;
            }
            order_title.setAlpha(fraction);
        } else {
            // For example at -176 dp with a height of 424 dp the fraction is 176 / 352 = 0.5; the
            // result is clamped to the range 0 to 1.
            fraction = (Math.abs(msgViewTopSpace) * 1f )/(msgViewHeight-72);
            if (fraction < 0) {
                fraction = 0f;
            }
            if (fraction > 1) {
                fraction = 1f;
            }
            order_title.setAlpha(1f);
            // Reaching a full blend also marks the bar as sticky, and from then on the title keeps
            // the white background and the city label turns black.
            if (fraction >= 1f || isStickyTop) {
                isStickyTop = true;
                order_title.setBackgroundColor(AndroidUtils.getColor(R.color.white));
                choose_city.setTextColor(AndroidUtils.getColor(R.color.black));
            } else {
                order_title.setBackgroundColor(ColorUtil.getNewColorByStartEndColor(getActivity(), fraction,
                        R.color.colorTransparent,
                        R.color.white));
            }
        }
    }
    /**
     * Resets to the first page so ShopListMessage replaces the list; flag "1" also scrolls the
     * list back to the filter bar.
     */
    @Override
    public void onRefresh() {
        page=1;
        setQuestionData("1");
    }
    @Override
    public void onLoadMore() {
        // Moves to the next page so ShopListMessage appends its results to the shops already
        // shown.
        page++;
        setQuestionData("1");
    }
    @Override
    public void onClick(View v) {
        // choose_number and order_type_nodata both simply close the filter panel; choose_shop
        // opens the shop search with the current city id.
        switch (v.getId()){
            case R.id.index_more:
                initpopview();
                break;
            case R.id.choose_city:
                intent=new Intent(getActivity(), ChooseCityActivity.class);
                startActivity(intent);
                break;
            case R.id.choose_number:
                order_type_choose.setVisibility(View.GONE);
                break;
            case R.id.order_type_nodata:
                order_type_choose.setVisibility(View.GONE);
                break;
            case R.id.choose_shop:
                intent=new Intent(getActivity(), SearchFoodActivity.class);
                intent.putExtra("locationid",locationid);
                startActivity(intent);
                break;
        }
    }

    /**
     *  根据城市名称加载地址
     * */
    private void LocationCityMessage(LocalCityRequestionmodel localCityRequestionmodel){
        // Resolves the chosen city name to codes; on a code of 1 it sets locationid, locationname
        // and provinseid, then starts the advert, county and shop-list requests, so the first shop
        // query runs only after a successful lookup.
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                locationCityInfo= (LocationCityInfo) o;
                // Responses whose string form is empty are ignored, and a code other than 1
                // changes nothing.
                if (o.toString().length()==0){
                    return;
                }
                if (locationCityInfo.getCode()==1){
                    LocationCityInfo.DataBean localcity=locationCityInfo.getData();
                    locationid=localcity.getCode();
                    locationname=localcity.getName();
                    // Province id is the first two characters of the city code, for example "1401"
                    // gives "14"; an empty code keeps the previous province.
                    if (locationid.length()>0){
                        provinseid=locationid.substring(0, 2);
                    }
                    // Advert number "1001" selects which advert list the server returns for this
                    // city and province.
                    advertRequestionModel=new AdvertRequestionModel();
                    advertRequestionModel.setMobileAdvertNum("1001");
                    advertRequestionModel.setCityID(locationid);
                    advertRequestionModel.setProID(provinseid);
                    AdvertByIdNumMessage(advertRequestionModel);
                    countryByCityRequestionModel=new CountryByCityRequestionModel();
                    countryByCityRequestionModel.setCode(locationid);
                    countryByCityRequestionModel.setCount(0);
                    countryByCityRequestionModel.setHasNear("true");
                    countryByCityRequestionModel.setTimeStamp(currrenttime);
                    countryByCityRequestionModel.setToken(token);
                    countryByCityRequestionModel.setUserId(userid);
                    CountyByCityIDMessage(countryByCityRequestionModel);
                    // Flag "0" loads the list without scrolling to the filter bar.
                    setQuestionData("0");
                }
            }
            @Override
            public void onError(Throwable e) {
                // Only a failed city lookup and a failed shop list dismiss the loading dialog and
                // show a toast; the other requests ignore errors.
                progressDialog.dismiss();
                ToastUtils toastUtils=new ToastUtils();
                toastUtils.showToast(getActivity(),"加载失败，请稍后重试");
            }
        };
        // Each request is handed a new listener object when it starts, so assigning a different
        // listener to the shared field later does not change the one already passed.
        HttpManager1.getInstance().LocationCityMessage(new ProgressSubscriber(subscriberOnnextListener,getActivity()),localCityRequestionmodel);

    }
    /**
     *  点餐优惠服务
     * */
    private void ShopTypeMessage(ShopTypeRequestionModel shopTypeRequestionModel){
        // Loads the shop types for the grid; shopTypeRequestionModel asks for up to 1000 entries.
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ShopTypeInfo shopTypeInfo= (ShopTypeInfo) o;
                if (o.toString().length()==0){
                    return;
                }
                if (shopTypeInfo.getCode()==1){
                    listBeans.clear();
                    listBeans=shopTypeInfo.getList();
                    List<ShopTypeInfo.ListBean> newList=new ArrayList<ShopTypeInfo.ListBean>();
                    newList.clear();
                    // An "all" entry with an empty id goes first, so a server list of three types
                    // becomes a grid of four and position 0 sets ordertype to "", the same value
                    // it starts with.
                    ShopTypeInfo.ListBean all=new ShopTypeInfo.ListBean();
                    all.setTitle("全部");
                    all.setId("");
                    newList.add(all);
                    for (int i = 0; i < listBeans.size(); i++) {
                        newList.add(listBeans.get(i));
                    }
                    setContentInGrid(newList);
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().ShopTypeMessage(new ProgressSubscriber(subscriberOnnextListener,getActivity()),shopTypeRequestionModel);
    }

    /**
     *  查询商家列表
     * */
    public void setQuestionData(final String flag) {
        // Builds a fresh search from the current filter state, page and coordinates and sends it;
        // each page holds 10 shops, and an empty shop name key is sent each time.
        searchShopRequestionModel=new SearchShopRequestionModel();
        searchShopRequestionModel.setCityID(locationid);
        // CurMapLat takes Altitude and CurMapLng takes Latitude, matching how the location
        // listener stores the fix.
        searchShopRequestionModel.setCurMapLat(String.valueOf(Altitude));
        searchShopRequestionModel.setPageSize(10);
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
        searchShopRequestionModel.setTimeStamp(currrenttime);
        searchShopRequestionModel.setOperateUserId(userid);
        ShopListMessage(searchShopRequestionModel,flag);
    }
    /**
     *  查询商家列表
     * */
    private void ShopListMessage(SearchShopRequestionModel searchShopRequestionModel,final String flag){
        // Applies one page of shops; flag "0" leaves the scroll position alone and any other flag
        // scrolls the list so the filter bar sits 100 dp from the top.
        subscriberOnnextListener=new SubscriberOnnextListener() {

            @Override
            public void onNext(Object o) {
                // The loading dialog is dismissed on every response, before the empty check.
                progressDialog.dismiss();
                ShopListInfo shopListInfo= (ShopListInfo) o;
                if (o.toString().length()==0){
                    return;
                }
                if (shopListInfo.getCode()==1){
                    shoplist.clear();
                    shoplist=shopListInfo.getList();
                    // Pages after the first are appended only when non-empty; the first page
                    // always replaces the full list, even when it is empty.
                    if (page > 1) {
                        if (shoplist.size() > 0) {
                            shopAlllist.addAll(shoplist);
                        }
                    }else {
                        shopAlllist.clear();
                        shopAlllist.addAll(shoplist);
                    }
                    // A new adapter over the full accumulated list is set on every response, so
                    // the list view is rebuilt from shopAlllist each time.
                    shopAdapter = new CardealerCarSourceListAdapter(getActivity(), DisplayUtil.dip2px(getActivity(), 72), shopAlllist);
                    mListView.setAdapter(shopAdapter);
                    shopAdapter.addTenToList();
                    if (!flag.equals("0")) {
                        mListView.smoothScrollToPositionFromTop(filterViewPosition, DisplayUtil.dip2px(getActivity(), 100));
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                ToastUtils toastUtils=new ToastUtils();
                toastUtils.showToast(getActivity(),"加载失败，请稍后重试");
            }
        };
        HttpManager1.getInstance().ShopListMessage(new ProgressSubscriber(subscriberOnnextListener,getActivity()),searchShopRequestionModel);
    }
    /**
     *  根据城市ID查询下级行政管辖区
     * */
    private void CountyByCityIDMessage(CountryByCityRequestionModel countryByCityRequestionModel){
        // Fills the county column of the area section when the server answers with code 1.
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                CountryByCityInfo countryByCityInfo= (CountryByCityInfo) o;
                if (o.toString().length()==0){
                    return;
                }
                if (countryByCityInfo.getCode()==1){
                    dateBeans.clear();
                    // The list is replaced by the server's list, which setPartContent binds
                    // directly.
                    dateBeans=countryByCityInfo.getList();
                    setPartContent(dateBeans);
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().CountyByCityIDMessage(new ProgressSubscriber(subscriberOnnextListener,getActivity()),countryByCityRequestionModel);
    }
    /**
     * 广告  通过广告编号获取广告列表
     */
    private void AdvertByIdNumMessage(AdvertRequestionModel advertRequestionModel){
        // Collects the image URL of each advert returned for the city into images, in server
        // order.
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                if (o.toString().length()==0){
                    return;
                }
                advertByIdNumInfo= (AdvertByIdNumInfo) o;
                advertbeans.clear();
                advertbeans=advertByIdNumInfo.getData();
                // A new list is created for every response, so earlier URLs are never mixed in.
                images=new ArrayList<String>();
                images.clear();
                AdvertByIdNumInfo.DataBean dataBean;
                for (int i = 0; i < advertbeans.size(); i++) {
                    dataBean=advertbeans.get(i);
                    String url1=dataBean.getImgUrl();
                    images.add(url1);
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().AdvertByIdNumMessage(new ProgressSubscriber(subscriberOnnextListener,getActivity()),advertRequestionModel);
    }
    /**
     * Runs after onCreateView and on each return to the screen: reloads user id, token and city
     * from preferences, resets paging and repeats the city lookup, which in turn reloads adverts,
     * counties and the shop list.
     */
    @Override
    public void onResume() {
        super.onResume();
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        // Here the city falls back to the default name when none is stored, whereas onCreateView
        // falls back to an empty string.
        locationname =sharedPreferences.getString("city","太原市");
        choose_city.setText(locationname);
        page=1;
        localCityRequestionmodel=new LocalCityRequestionmodel();
        localCityRequestionmodel.setCityName(choose_city.getText().toString().trim());
        localCityRequestionmodel.setTimeStamp(currrenttime);
        localCityRequestionmodel.setToken(token);
        localCityRequestionmodel.setUserId(userid);
        LocationCityMessage(localCityRequestionmodel);
    }
    /**
     * Stops location updates when the view goes away; the fragment keeps the client field, and
     * onCreateView creates a new client when the view is built again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mClient.disableLocInForeground(true);
        mClient.unRegisterLocationListener(mListener);
        mClient.stop();
    }
    /**
     * Offers to switch to the city reported by the location fix; outline_fail only closes the
     * dialog, outline_exit applies the switch.
     */
    private void dialog1( final String city) {
        LinearLayout linearLayout= (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.locationdialoge, null);
        TextView textView= (TextView) linearLayout.findViewById(R.id.message);
        textView.setText(city);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        // The custom layout is set on the window after show(), replacing the content the dialog
        // installed when it was shown.
        dialog.getWindow().setContentView(linearLayout);
        Button outline_fail= (Button) linearLayout.findViewById(R.id.outline_fail);
        Button outline_exit= (Button) linearLayout.findViewById(R.id.outline_exit);
        outline_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        outline_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting stores the city under "city" so onResume keeps it, then repeats the
                // city lookup with the new name to reload the screen's data.
                choose_city.setText(city);
                editor.putString("city", city);
                editor.commit();
                dialog.dismiss();
                localCityRequestionmodel=new LocalCityRequestionmodel();
                localCityRequestionmodel.setUserId(userid);
                localCityRequestionmodel.setToken(token);
                localCityRequestionmodel.setCityName(choose_city.getText().toString().trim());
                localCityRequestionmodel.setTimeStamp(currrenttime);
                LocationCityMessage(localCityRequestionmodel);
            }
        });
    }
    /**
     * Binds the shop-type grid; a tap marks the item, closes the panel and stores its id in
     * ordertype.
     */
    private void setContentInGrid(final List<ShopTypeInfo.ListBean> list) {
        adapter = new OrderTypeChooseAdapter(getActivity(), list);
        order_type_content.setAdapter(adapter);
        Util.setGridViewHeightBasedOnChildrens(order_type_content);
        order_type_content.setSelector(new ColorDrawable(0));
        order_type_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.clearSelection(position);
                adapter.notifyDataSetChanged();
                order_type_choose.setVisibility(View.GONE);
                // No request is sent here; the new ordertype takes effect in the next shop query
                // from any other filter change, refresh or resume.
                ordertype = list.get(position).getId();
            }
        });
        order_type_content.setSelector(new ColorDrawable(0));
    }
    /**
     * Binds the county column; when it is non-empty the business areas of the first county are
     * loaded at once, and tapping a county loads its areas.
     */
    private void setPartContent(final List<CountryByCityInfo.ListBean> list) {
        cityChooseAdapter = new CityChooseAdapter(getActivity(), list);
        orderCountry.setAdapter(cityChooseAdapter);
        Util.setListViewHeightBasedOnChildren(orderCountry);
        orderCountry.setSelector(new ColorDrawable(0));
        // Each request captures its county code so setPartRightContent knows, through the code
        // "nearby", whether items are distance ranges or areas.
        if (list.size()>0){
            countryByCityRequestionModel=new CountryByCityRequestionModel();
            countryByCityRequestionModel.setUserId(userid);
            countryByCityRequestionModel.setToken(token);
            countryByCityRequestionModel.setTimeStamp(currrenttime);
            countryByCityRequestionModel.setCode(list.get(0).getCode());
            countryByCityRequestionModel.setCount(0);
            countryByCityRequestionModel.setHasNear("true");
            AreaBusinessBycountyIDMessage(countryByCityRequestionModel, list.get(0).getCode());
        }
        orderCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityChooseAdapter.clearSelection(position);
                cityChooseAdapter.notifyDataSetChanged();
                orderCountry.setVisibility(View.VISIBLE);
                order_part.setVisibility(View.VISIBLE);
                order_type_choose.setVisibility(View.VISIBLE);
                countryByCityRequestionModel=new CountryByCityRequestionModel();
                countryByCityRequestionModel.setUserId(userid);
                countryByCityRequestionModel.setToken(token);
                countryByCityRequestionModel.setTimeStamp(currrenttime);
                countryByCityRequestionModel.setCode(list.get(position).getCode());
                countryByCityRequestionModel.setCount(0);
                countryByCityRequestionModel.setHasNear("true");
                AreaBusinessBycountyIDMessage(countryByCityRequestionModel, list.get(position).getCode());
            }
        });
        orderCountry.setSelector(new ColorDrawable(0));
    }
    /**
     * Binds the business-area column for one county code; a tap sets the area or distance filter,
     * reloads the shop list and closes the panel.
     */
    private void setPartRightContent(final List<BusinessByCountryInfo.ListBean> list, final String code) {
        townChooseAdapter = new TownChooseAdapter(getActivity(), list);
        orderTown.setAdapter(townChooseAdapter);
        Util.setListViewHeightBasedOnChildren(orderTown);
        orderTown.setSelector(new ColorDrawable(0));
        orderTown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                townChooseAdapter.clearSelection(position);
                townChooseAdapter.notifyDataSetChanged();
                orderTown.setVisibility(View.VISIBLE);
                order_part.setVisibility(View.VISIBLE);
                order_type_choose.setVisibility(View.VISIBLE);
                // For the "nearby" code each item is a distance range, for example min 0 and max
                // 1000 become DistanceMin "0" and DistanceMax "1000", and the area id is cleared.
                if (code.equals("nearby")){
                    DistanceMax=String.valueOf(list.get(position).getDistanceMax());
                    DistanceMin=String.valueOf(list.get(position).getDistanceMin());
                    orderlocation="";
                }else {
                    orderlocation=list.get(position).getCode();
                }
                // Flag "1" makes the reload scroll the list back to the filter bar; page is not
                // reset here.
                setQuestionData("1");
                order_type_choose.setVisibility(View.GONE);
            }
        });
        orderCountry.setSelector(new ColorDrawable(0));
    }
    /**
     *  根据区县查询商圈
     * */
    private void AreaBusinessBycountyIDMessage(CountryByCityRequestionModel countryByCityRequestionModel,final String code){
        // Loads the business areas for one county and passes the county code on so the right
        // column can tell "nearby" items apart.
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                BusinessByCountryInfo businessByCountryInfo= (BusinessByCountryInfo) o;
                if (o.toString().length()==0){
                    return;
                }
                if (businessByCountryInfo.getCode()==1){
                    businesslist.clear();
                    businesslist=businessByCountryInfo.getList();
                    setPartRightContent(businesslist, code);
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().AreaBusinessBycountyIDMessage(new ProgressSubscriber(subscriberOnnextListener,getActivity()),countryByCityRequestionModel);
    }
    /**
     * Binds the rank list to orderranks; a new adapter replaces the old one each time the panel is
     * opened.
     */
    private void setContentInList(final List<LineInfo> orderranks) {
        //绑定适配器
        linkRankAdapter = new LinkRankAdapter(getActivity(), orderranks);
        order_type_content1.setAdapter(linkRankAdapter);
        Util.setListViewHeightBasedOnChildren(order_type_content1);
        order_type_content1.setSelector(new ColorDrawable(0));
        //设置点击事件
        order_type_content1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a rank records orderrank, reloads the list and closes the panel.
                orderrank = orderranks.get(position).getId();
                setQuestionData("1");
                order_type_content1.setVisibility(View.GONE);
                order_type_choose.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Binds the choose list; unlike the other panels, a tap stores the entry id in orderchoose and
     * reloads the shops while the panel stays open.
     */
    private void setChooseList(final List<LineInfo> orderranks){
        //绑定适配器
        linkChooseAdapter=new LinkChooseAdapter(getActivity(),orderranks);
        order_choose_content1.setAdapter(linkChooseAdapter);
        Util.setListViewHeightBasedOnChildren(order_choose_content1);
        order_choose_content1.setSelector(new ColorDrawable(0));
        //设置点击事件
        order_choose_content1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                orderchoose = orderranks.get(position).getId();
                setQuestionData("1");
                order_choose_content1.setVisibility(View.VISIBLE);
                order_type_choose.setVisibility(View.VISIBLE);
            }
        });
        order_choose_content1.setSelector(new ColorDrawable(0));
    }
    /**
     * Puts the drawable on the right of the text; the bounds are set first because
     * setCompoundDrawables draws with the bounds the drawable already has.
     */
    private void setTextImage(int id,TextView textView){
        Drawable drawable= getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }
}
