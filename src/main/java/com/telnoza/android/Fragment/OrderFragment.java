/*
 * Drives the food-ordering home screen: it resolves the saved city to a city code, then loads the
 * advert banner, the county and business-area lists and a paged shop list for that code. Four
 * dropdowns share one panel, order_type_choose, and four open-state flags: shop type, sort order,
 * multi-choice filters and area. Each pick writes one filter field and reruns setQuestionData.
 * Pull-down reloads page 1 and pull-up appends the next page into shopAlllist. On start it also
 * caches whether a pay password is set and checks the server version, offering to download and
 * install a newer APK.
 */
package com.telnoza.android.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telnoza.android.R;
import com.telnoza.android.adapter.CityChooseAdapter;
import com.telnoza.android.adapter.LinkChooseAdapter;
import com.telnoza.android.adapter.LinkRankAdapter;
import com.telnoza.android.adapter.ListScrollUtil;
import com.telnoza.android.adapter.OrderListAdapter;
import com.telnoza.android.adapter.OrderTypeChooseAdapter;
import com.telnoza.android.adapter.TownChooseAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.AdvertByIdNumInfo;
import com.telnoza.android.bean.BusinessByCountryInfo;
import com.telnoza.android.bean.CountryByCityInfo;
import com.telnoza.android.bean.IsPAyPassInfo;
import com.telnoza.android.bean.LineInfo;
import com.telnoza.android.bean.LocationCityInfo;
import com.telnoza.android.bean.OpenCityListInfo;
import com.telnoza.android.bean.ShopListInfo;
import com.telnoza.android.bean.ShopTypeInfo;
import com.telnoza.android.bean.VersionInfo;
import com.telnoza.android.common.tools.GlideImageLoader;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.AdvertRequestionModel;
import com.telnoza.android.model.CountryByCityRequestionModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.LocalCityRequestionmodel;
import com.telnoza.android.model.SearchShopRequestionModel;
import com.telnoza.android.model.ShopTypeRequestionModel;
import com.telnoza.android.model.VersionRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.ui.mine.AddCloudActivity;
import com.telnoza.android.ui.mine.ECouponActivity;
import com.telnoza.android.ui.mine.MemberCardActivity;
import com.telnoza.android.ui.mine.MoneyDetailActivity;
import com.telnoza.android.ui.order.AddFriendActivity;
import com.telnoza.android.ui.order.ChooseCityActivity;
import com.telnoza.android.ui.order.ChooseTypeFoodActivity;
import com.telnoza.android.ui.order.FoodDetailActivity;
import com.telnoza.android.ui.order.PackageFoodDetailActivity;
import com.telnoza.android.ui.order.SearchFoodActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.CustomDialog;
import com.telnoza.android.util.FormatUtil;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.StringUtils;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.widgets.LoadingDialog;
import com.telnoza.android.zxing.android.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Registered as its own OnRefreshListener2, so the scroll view's pull-down and pull-up gestures go
 * straight to onPullDownToRefresh and onPullUpToRefresh, which both end in setQuestionData.
 */
public class OrderFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "meiweiyun.apk";

    private LinearLayout layout;
    View view;
    ProgressDialog progressDialog1;
    OrderTypeChooseAdapter adapter;
    SharedPreferences.Editor editor;
    /**
     * Sort options shown by changeLine through setContentInList; each entry's id becomes orderrank
     * and its flag text becomes the sort tab label.
     */
    private List<LineInfo> orderranks = new ArrayList<>();
    /**
     * Filter values sent by setQuestionData. orderrank holds a sort id from "0" to "4". ordertype
     * holds a shop type id, with "" for the prepended all entry. orderlocation holds an area code
     * and stays "" for nearby picks. orderchoose holds the comma-joined filter selections.
     */
    String orderrank = "";
    String ordertype = "";
    String orderlocation = "";
    String orderchoose = "";
    /**
     * Open states of the type, sort, filter and area dropdowns. Every change method sets the other
     * three to false, so at most one panel is marked open after any tab click.
     */
    boolean flag = false;
    /**
     * The four toggle rows (ids "1" to "4") shown in the multi-choice filter list; their selected
     * values are read back only when choose_number is tapped.
     */
    private List<LineInfo> lineInfos = new ArrayList<>();
    String userid = "";
    String token = "";
    /**
     * Formatted once in onCreateView and reused unchanged as the TimeStamp of every later request,
     * including those sent from onResume, onStart and the dialogs.
     */
    String currrenttime = "";
    String ordertypeid = "";
    boolean rankflag = false;
    boolean chooseflag = false;
    boolean partflag = false;
    SharedPreferences sharedPreferences;
    @BindView(R.id.choose_city)
    TextView chooseCity;
    @BindView(R.id.head_search_rr)
    RelativeLayout headSearchRr;
    @BindView(R.id.order_type_layout)
    LinearLayout orderTypeLayout;
    @BindView(R.id.order_line_layout)
    LinearLayout orderLineLayout;
    @BindView(R.id.order_choose_layout)
    LinearLayout orderChooseLayout;
    @BindView(R.id.order_location_layout)
    LinearLayout orderLocationLayout;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.order_self)
    LinearLayout orderSelf;
    @BindView(R.id.order_fire)
    LinearLayout orderFire;
    @BindView(R.id.order_fish)
    LinearLayout orderFish;
    @BindView(R.id.order_party)
    LinearLayout orderParty;
    @BindView(R.id.order_sea)
    LinearLayout orderSea;
    @BindView(R.id.order_locat)
    LinearLayout orderLocat;
    @BindView(R.id.order_cook)
    LinearLayout orderCook;
    @BindView(R.id.order_coffe)
    LinearLayout orderCoffe;
    @BindView(R.id.order_shop)
    MyListView orderShop;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_line)
    TextView orderLine;
    @BindView(R.id.order_choose)
    TextView orderChoose;
    @BindView(R.id.order_location)
    TextView orderLocation;
    @BindView(R.id.topmenu)
    LinearLayout topmenu;
    @BindView(R.id.order_photo)
    LinearLayout orderPhoto;
    @BindView(R.id.order_vip)
    LinearLayout orderVip;
    @BindView(R.id.order_ecoupon)
    LinearLayout orderEcoupon;
    @BindView(R.id.order_money)
    LinearLayout orderMoney;
    @BindView(R.id.order_addperson)
    LinearLayout orderAddperson;
    @BindView(R.id.nolocaldata)
    LinearLayout nolocaldata;
    @BindView(R.id.choose_add)
    ImageView chooseAdd;
    @BindView(R.id.order_town)
    ListView orderTown;
    @BindView(R.id.order_country)
    ListView orderCountry;
    @BindView(R.id.choose_shop)
    EditText chooseShop;
    @BindView(R.id.choose_number)
    Button chooseNumber;
    LinearLayout ll_title_top;
    @BindView(R.id.choose_ok)
    LinearLayout chooseOk;
    @BindView(R.id.order_more)
    LinearLayout orderMore;
    @BindView(R.id.choose_add1)
    LinearLayout chooseAdd1;
    @BindView(R.id.order_part)
    LinearLayout orderPart;
    private LinearLayout order_type_choose;
    private GridView order_type_content;
    private ListView order_type_content1;
    @BindView(R.id.order_choose_content1)
    MyListView order_choose_content1;
    LinkChooseAdapter linkChooseAdapter;
    private List<ShopTypeInfo.ListBean> listBeans;
    RelativeLayout searchView;
    private List<AdvertByIdNumInfo.DataBean> advertbeans;
    PopupWindow window;
    /**
     * One-shot task scheduled two seconds after the view is created; it posts WHAT to handler so
     * the loading dialog and refresh spinner close even if no shop response arrives.
     */
    private TimerTask task;
    private Timer timer;
    /**
     * shoplist holds only the page just received, while shopAlllist is the accumulated list that
     * the adapter shows and that item clicks index into.
     */
    private List<ShopListInfo.ListBean> shoplist;
    private List<ShopListInfo.ListBean> shopAlllist;
    private List<BusinessByCountryInfo.ListBean> businesslist;
    private List<CountryByCityInfo.ListBean> dateBeans;
    private List<OpenCityListInfo.ListBeanX.ListBean> citys;
    AdvertRequestionModel advertRequestionModel;
    SearchShopRequestionModel searchShopRequestionModel;
    CityChooseAdapter cityChooseAdapter;
    TownChooseAdapter townChooseAdapter;
    LinkRankAdapter linkRankAdapter;
    MyApplication myApplication;
    private CustomDialog mDialog;
    private CustomDialog.Builder builder;
    ShopTypeRequestionModel shopTypeRequestionModel;
    OrderListAdapter orderListAdapter;
    Intent intent;
    AdvertByIdNumInfo advertByIdNumInfo;
    SubscriberOnnextListener subscriberOnnextListener;
    LocationCityInfo locationCityInfo;
    private CountryByCityRequestionModel countryByCityRequestionModel;
    LocalCityRequestionmodel localCityRequestionmodel;
    Unbinder unbinder;
    private LoadingDialog progressDialog;
    /**
     * Fallback city code used by the first shop search before LocationCityMessage replaces it.
     * provinseid is later derived as the first two characters of the code, so "1401" gives "14".
     */
    String locationid = "1401";
    String locationname = "太原市";
    String provinseid = "14";
    private PullToRefreshScrollView mPullRefreshScrollView;
    /**
     * Coordinates kept as strings, both overwritten in onCreateView from preferences with "" as
     * the default, and then passed unchanged into search requests and category intents.
     */
    String Latitude = "0.0";
    String Altitude = "0.0";
    private String DistanceMin = "";
    private String DistanceMax = "";
    /**
     * One-based page index for shop search. Filter changes and pull-down reset it to 1, pull-up
     * increments it, and a failed request steps it back by one.
     */
    int page = 1;
    private List<String> images;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    VersionRequestionModel versionRequestionModel;
    /**
     * Mirrors the "issetpaypas" preference as the text "true" or "false"; IsHavePayPasswordMessage
     * updates both.
     */
    String issetpaypas = "false";
    @BindView(R.id.main_darkview)
    View mainDarkview;
    @BindView(R.id.main_div_line)
    View mainDivLine;
    RelativeLayout relayout;
    /**
     * City name read from the "newcity" preference; when it differs from the saved "city" value,
     * dialog1 offers to switch to it.
     */
    String newcity = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as onCreateView requires; the fragment manager adds the
        // returned view to the container.
        view = inflater.inflate(R.layout.fragment_order, container, false);
        setTranslucentStatus(getActivity(), true);
        // A fresh MyApplication instance is used only to reach the shared preferences; the editor
        // obtained from it is reused by dialog1 and IsHavePayPasswordMessage.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        editor = sharedPreferences.edit();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        locationname = sharedPreferences.getString("city", "");
        issetpaypas = sharedPreferences.getString("issetpaypas", "false");
        newcity = sharedPreferences.getString("newcity", "");
        Latitude = sharedPreferences.getString("Latitude", "");
        Altitude = sharedPreferences.getString("Altitude", "");
        // Binding must come before any use of the @BindView fields below, such as chooseCity and
        // orderLocation, which are null until this call.
        unbinder = ButterKnife.bind(this, view);

        advertByIdNumInfo = new AdvertByIdNumInfo();
        layout = (LinearLayout) view.findViewById(R.id.layout);
        // Gives initial focus to the outer container rather than to the chooseShop EditText, so
        // the screen does not open with the search field focused.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        builder = new CustomDialog.Builder(getActivity());
        mPullRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_scrollview);
        // The three labels are later replaced with an all-loaded message by ShopListMessage once a
        // later page comes back empty.
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pull-down (reload page 1) and pull-up (load the next page); without it only
        // one of the two callbacks would fire.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);
        relayout = (RelativeLayout) view.findViewById(R.id.relayout);
        searchView = (RelativeLayout) view.findViewById(R.id.head_search_rr);
        order_type_choose = (LinearLayout) view.findViewById(R.id.order_type_choose);
        order_type_content = (GridView) view.findViewById(R.id.order_type_content);
        ll_title_top = (LinearLayout) view.findViewById(R.id.ll_title_top);
        images = new ArrayList<>();
        advertbeans = new ArrayList<>();
        // picimages must exist before the banner can be tapped, because the image-preview branches
        // of the banner click clear and refill it.
        picimages = new ArrayList<>();
        chooseCity.setText(sharedPreferences.getString("city", "太原市"));
        lineInfos.clear();
        progressDialog = LoadingDialog.getInstance(getActivity());
        // The loading dialog is closed by ShopListMessage, by the error handlers of the other
        // requests, or by the timer message two seconds later, whichever comes first.
        progressDialog.show();
        // Builds the four multi-choice filter rows with ids "1" to "4", each starting unopened and
        // carrying its own icon; setChooseList hands them to LinkChooseAdapter.
        LineInfo lineInfo = new LineInfo();
        lineInfo.setName("仅看预定");
        lineInfo.setFlag("预定");
        lineInfo.setId("1");
        lineInfo.setOpened(false);
        lineInfo.setPic(R.drawable.ordertion);
        lineInfos.add(lineInfo);
        LineInfo lineInfo1 = new LineInfo();
        lineInfo1.setName("仅看会员卡");
        lineInfo1.setFlag("会员卡");
        lineInfo1.setId("2");
        lineInfo1.setOpened(false);
        lineInfo1.setPic(R.drawable.card);
        lineInfos.add(lineInfo1);
        LineInfo lineInfo2 = new LineInfo();
        lineInfo2.setName("仅看电子券");
        lineInfo2.setFlag("电子券");
        lineInfo2.setId("3");
        lineInfo2.setOpened(false);
        lineInfo2.setPic(R.drawable.ordercoupon);
        lineInfos.add(lineInfo2);
        LineInfo lineInfo3 = new LineInfo();
        lineInfo3.setName("仅看返佣");
        lineInfo3.setFlag("返佣");
        lineInfo3.setId("4");
        lineInfo3.setOpened(false);
        lineInfo3.setPic(R.drawable.back2);
        lineInfos.add(lineInfo3);
        orderranks.clear();
        // Builds the five sort choices with ids "0" to "4" and no icon; picking one sends its id
        // as OrderBy, so the third entry gives orderrank "2".
        LineInfo orderrank = new LineInfo();
        orderrank.setName("智能排序");
        orderrank.setPic(0);
        orderrank.setFlag("智能排序");
        orderrank.setId("0");
        orderranks.add(orderrank);

        final LineInfo orderrank1 = new LineInfo();
        orderrank1.setName("离我最近");
        orderrank1.setPic(0);
        orderrank1.setFlag("离我最近");
        orderrank1.setId("1");
        orderranks.add(orderrank1);

        LineInfo orderrank2 = new LineInfo();
        orderrank2.setName("评价最高");
        orderrank2.setPic(0);
        orderrank2.setFlag("评价最高");
        orderrank2.setId("2");
        orderranks.add(orderrank2);

        LineInfo orderrank4 = new LineInfo();
        orderrank4.setName("销量最好");
        orderrank4.setPic(0);
        orderrank4.setFlag("销量最好");
        orderrank4.setId("3");
        orderranks.add(orderrank4);

        LineInfo orderrank7 = new LineInfo();
        orderrank7.setName("返利最高");
        orderrank7.setPic(0);
        orderrank7.setFlag("返利最高");
        orderrank7.setId("4");
        orderranks.add(orderrank7);

        listBeans = new ArrayList<>();
        shopAlllist = new ArrayList<>();
        dateBeans = new ArrayList<>();
        citys = new ArrayList<>();
        shoplist = new ArrayList<>();
        businesslist = new ArrayList<>();
        // The pattern gives a four-digit year, month and day, a space, then 24-hour time with
        // milliseconds.
        currrenttime = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
        order_type_content1 = (ListView) view.findViewById(R.id.order_type_content1);
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setTimeStamp(currrenttime);
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(sharedPreferences.getString("userid", ""));
        isSetPayPassRequestModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        // Starts the pay-password lookup immediately; the result is cached in preferences, and
        // onStart and onResume repeat it.
        IsHavePayPasswordMessage(isSetPayPassRequestModel);
        localCityRequestionmodel = new LocalCityRequestionmodel();
        localCityRequestionmodel.setCityName(chooseCity.getText().toString().trim());
        localCityRequestionmodel.setTimeStamp(currrenttime);
        localCityRequestionmodel.setToken(token);
        localCityRequestionmodel.setUserId(userid);

        shopTypeRequestionModel = new ShopTypeRequestionModel();
        // Asks for up to 1000 shop types, so the type grid is filled from a single request.
        shopTypeRequestionModel.setCount(1000);
        partflag = false;
        setTextImage(R.drawable.pull1, orderLocation);
        setChooseList(lineInfos);
        // With no network the fragment sends none of the three requests and only shows a toast;
        // the loading dialog then closes through the two-second timer.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ShopTypeMessage(shopTypeRequestionModel);
            LocationCityMessage(localCityRequestionmodel);
            // This first search uses the default or previous locationid; LocationCityMessage runs
            // setQuestionData again once the city code comes back.
            setQuestionData();
            dismiss();
        } else {
            new ToastUtils();
            ToastUtils.showToast(getActivity(), "当前无网络，请检查您的网络\n是否连接");
        }
        // On each scroll step the listener recomputes the title bar alpha. changeAphla reads the
        // title row position itself and only uses the sign of its first argument.
        mPullRefreshScrollView.setPullScrollViewListener(new PullToRefreshScrollView.PullScrollViewListener() {
            @Override
            public void onScrollChanged(PullToRefreshScrollView refreshView, int l, int t, int oldl, int oldt) {
                changeAphla(oldt, t + oldt);
            }
        });
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // The handler below matches on WHAT. The message carries the send time in obj, but
                // handleMessage does not read it.
                message.what = WHAT;
                message.obj = System.currentTimeMillis();
                handler.sendMessage(message);
            }
        };
        timer = new Timer();
        // A single run after 2000 ms; nothing reschedules it.
        timer.schedule(task, 2000);
        // Both values default to "" when the preference is missing, so with neither set no prompt
        // appears; for example, "newcity" set to a different city than "city" opens dialog1 with
        // that name.
        if (!newcity.equals(locationname)) {
            dialog1(newcity);
        }
        // Reads the installed versionName into localVercode first, so the version reply is
        // compared against the real local version rather than the "1.0" default.
        getVersionCode();
        versionRequestionModel = new VersionRequestionModel();
        versionRequestionModel.setTerminalIdentify("21");
        CurrentVersionMessage(versionRequestionModel);
        return view;
    }

    /**
     * Rebuilds the whole search model from the current fields on every call, so type, area, sort,
     * filters, distance range and page are always sent together; page size is fixed at 10. Every
     * filter pick, pull gesture and city resolution comes through here.
     */
    public void setQuestionData() {
        searchShopRequestionModel = new SearchShopRequestionModel();
        searchShopRequestionModel.setCityID(locationid);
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
        ShopListMessage(searchShopRequestionModel);
    }

    /**
     * Fades the toolbar background relayout as the title row ll_title_top scrolls up. abs is the
     * scroll span of the fade: 400 minus the toolbar height. With a toolbar 150 px high, abs is
     * 250, and a title top of -100 gives v = 0.4 and alpha 102. A top of -250 or above the window
     * reaches full 255.
     */
    private void changeAphla(int i, int t) {
        int measuredHeight = relayout.getMeasuredHeight();
        int abs = 400 - measuredHeight;
        final int[] position = new int[2];
        ll_title_top.getLocationInWindow(position);
        int top = position[1];

        if (top >= 0) {
            // mutate() gives this view its own drawable state, so changing alpha does not also
            // change other views that share the same background resource.
            relayout.getBackground().mutate().setAlpha(0);
        }
        if (top < measuredHeight) {
            if (top >= -abs) {
                double v = Math.abs(top) * 1.0 / (1.0 * abs);
                int alpha = (int) (v * 255);
                // Within the fade band the alpha is only applied while the first argument is
                // nonzero; with 0 the previous alpha stays.
                if (i > 0) {
                    relayout.getBackground().mutate().setAlpha(alpha);

                } else if (i < 0) {
                    relayout.getBackground().mutate().setAlpha(alpha);
                }
            }
        }
        if (top < -abs) {
            relayout.getBackground().mutate().setAlpha(255);
        }
    }

    /**
     * On Lollipop and later it lays content out behind a fully transparent status bar and ignores
     * the on flag. On KitKat alone it sets or clears FLAG_TRANSLUCENT_STATUS according to on.
     * Earlier versions are left unchanged.
     */
    public void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            win.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(Color.TRANSPARENT);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;

            }
            win.setAttributes(winParams);
        }

    }

    /**
     * Prompts the user to switch to the given city. Confirming shows it in chooseCity, stores it
     * as "city" and reruns the city lookup. That lookup in turn reloads the adverts, county lists
     * and shops.
     */
    private void dialog1(final String city) {
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.locationdialoge, null);
        TextView message = (TextView) layout.findViewById(R.id.message);
        message.setText(city);
        final Dialog pwDialog = new AlertDialog.Builder(getActivity()).create();
        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        pwDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown; replacing the content afterwards keeps the custom layout.
        pwDialog.show();
        pwDialog.getWindow().setContentView(layout);
        Button cancel = (Button) layout.findViewById(R.id.outline_fail);
        Button login = (Button) layout.findViewById(R.id.outline_exit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwDialog.dismiss();
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseCity.setText(city);
                editor.putString("city", city);
                // commit() writes synchronously, so onResume and onStart read the new city from
                // preferences right away.
                editor.commit();
                pwDialog.dismiss();
                localCityRequestionmodel = new LocalCityRequestionmodel();
                localCityRequestionmodel.setUserId(userid);
                localCityRequestionmodel.setToken(token);
                localCityRequestionmodel.setCityName(chooseCity.getText().toString().trim());
                localCityRequestionmodel.setTimeStamp(currrenttime);
                LocationCityMessage(localCityRequestionmodel);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every @BindView field is cleared, so nothing may touch those views once
        // the view is destroyed.
        unbinder.unbind();
    }


    /**
     * One handler serves every bound click. Tab texts and their surrounding layouts map to the
     * same change method, so tapping either opens the same dropdown.
     */
    @OnClick({R.id.order_self, R.id.order_fire, R.id.order_fish, R.id.order_party, R.id.order_sea, R.id.order_locat, R.id.order_type, R.id.order_line, R.id.order_choose, R.id.order_location, R.id.topmenu, R.id.order_photo, R.id.order_vip, R.id.order_addperson, R.id.order_ecoupon, R.id.choose_number, R.id.choose_add1, R.id.order_money, R.id.order_cook, R.id.order_coffe, R.id.choose_city, R.id.choose_add, R.id.order_type_layout, R.id.order_line_layout, R.id.order_choose_layout, R.id.order_location_layout, R.id.choose_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_city:
                // The city picker runs in its own activity. The current shop lists are emptied at
                // once, and the new city is read back from the "city" preference when onStart and
                // onResume run on return.
                intent = new Intent(getActivity(), ChooseCityActivity.class);
                startActivity(intent);
                shoplist.clear();
                shopAlllist.clear();
                if (orderListAdapter != null) {
                    orderListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.choose_add:
            case R.id.choose_add1:
                // Toggles the inline top menu; picking any of its entries, or tapping the menu
                // itself, hides it again.
                if (topmenu.getVisibility() == View.VISIBLE) {
                    topmenu.setVisibility(View.GONE);
                } else {
                    topmenu.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.order_self:
                // Each category tile opens the same list screen, differing only in title text,
                // type and id extras; the coordinates and city code are passed so that screen can
                // search the same city.
                intent = new Intent(getActivity(), ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", getString(R.string.order_menu_choose1));
                intent.putExtra("type", "1");
                intent.putExtra("id", "4");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                startActivity(intent);
                break;
            case R.id.order_fire:
                intent = new Intent(getActivity(), ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", getString(R.string.order_menu_choose2));
                intent.putExtra("type", "2");
                intent.putExtra("id", "2");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                startActivity(intent);
                break;
            case R.id.order_fish:
                intent = new Intent(getActivity(), ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", getString(R.string.order_menu_choose3));
                intent.putExtra("type", "3");
                intent.putExtra("id", "5");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                startActivity(intent);
                break;
            case R.id.order_party:
                intent = new Intent(getActivity(), ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", getString(R.string.order_menu_choose4));
                intent.putExtra("type", "4");
                intent.putExtra("id", "12");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                startActivity(intent);
                break;
            case R.id.order_sea:
                intent = new Intent(getActivity(), ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", getString(R.string.order_menu_choose5));
                intent.putExtra("type", "5");
                intent.putExtra("id", "7");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                startActivity(intent);
                break;
            case R.id.order_locat:
                intent = new Intent(getActivity(), ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", getString(R.string.order_menu_choose6));
                intent.putExtra("type", "6");
                intent.putExtra("id", "6");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                startActivity(intent);
                break;
            case R.id.order_cook:
                intent = new Intent(getActivity(), ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", getString(R.string.order_menu_choose7));
                intent.putExtra("type", "7");
                intent.putExtra("id", "19");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                startActivity(intent);
                break;
            case R.id.order_coffe:
                intent = new Intent(getActivity(), ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", getString(R.string.order_menu_choose8));
                intent.putExtra("type", "8");
                intent.putExtra("id", "9");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                startActivity(intent);
                break;

            case R.id.order_type:
            case R.id.order_type_layout:
                changeType();
                break;
            case R.id.order_line:
            case R.id.order_line_layout:
                changeLine();
                break;
            case R.id.order_choose:
            case R.id.order_choose_layout:
                changChoose();
                break;
            case R.id.order_location:
            case R.id.order_location_layout:
                changeLocation();
                break;
            case R.id.topmenu:
                topmenu.setVisibility(View.GONE);
                break;
            case R.id.order_photo:
                // Every top-menu entry checks for an empty userid and sends a signed-out user to
                // LoginActivity instead of the feature; the menu is hidden in both cases.
                if (userid.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivity(intent);
                }
                topmenu.setVisibility(View.GONE);
                break;
            case R.id.order_vip:
                if (userid.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MemberCardActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                topmenu.setVisibility(View.GONE);
                break;
            case R.id.order_ecoupon:
                if (userid.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), ECouponActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                topmenu.setVisibility(View.GONE);
                break;

            case R.id.order_money:
                if (userid.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MoneyDetailActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                topmenu.setVisibility(View.GONE);
                break;
            case R.id.order_addperson:
                if (userid.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), AddFriendActivity.class);
                    startActivity(intent);
                }
                topmenu.setVisibility(View.GONE);
                break;
            case R.id.choose_shop:
                intent = new Intent(getActivity(), SearchFoodActivity.class);
                intent.putExtra("locationid", locationid);
                startActivity(intent);
                break;
            case R.id.choose_number:
                // Confirms the multi-choice filter. It closes the panel, then joins the adapter's
                // selected values with commas; selections "1" and "3" give "1,3", and no
                // selections give "", which clears the filter. page is already 1 because
                // changChoose reset it when the panel opened.
                orderChoose.setTextColor(getResources().getColor(R.color.text_black_3));
                order_type_choose.setVisibility(View.GONE);
                chooseflag = false;
                chooseOk.setVisibility(View.GONE);
                setTextImage(R.drawable.pull1, orderChoose);
                if (linkChooseAdapter != null) {
                    List<String> allresult = linkChooseAdapter.getAllresult();
                    if (allresult != null) {
                        String choosestr = "";
                        for (int i = 0; i < allresult.size(); i++) {
                            if (choosestr.length() == 0) {
                                choosestr = allresult.get(i);
                            } else {
                                choosestr = choosestr + "," + allresult.get(i);
                            }
                        }
                        orderchoose = choosestr;
                        setQuestionData();
                        linkChooseAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens or closes the multi-choice filter panel. Opening shows only the choice list and the
     * confirm row inside the shared container. The other three tabs are reset to grey text and a
     * closed arrow either way.
     */
    public void changChoose() {
        orderType.setTextColor(getResources().getColor(R.color.text_black_3));
        orderLocation.setTextColor(getResources().getColor(R.color.text_black_3));
        orderLine.setTextColor(getResources().getColor(R.color.text_black_3));
        page = 1;
        flag = false;
        setTextImage(R.drawable.pull1, orderType);
        rankflag = false;
        setTextImage(R.drawable.pull1, orderLine);
        partflag = false;
        setTextImage(R.drawable.pull1, orderLocation);
        if (!chooseflag) {
            orderChoose.setTextColor(getResources().getColor(R.color.money));
            chooseflag = true;
            order_type_choose.setVisibility(View.VISIBLE);
            order_type_content1.setVisibility(View.GONE);
            order_choose_content1.setVisibility(View.VISIBLE);
            chooseOk.setVisibility(View.VISIBLE);
            order_type_content.setVisibility(View.GONE);
            orderPart.setVisibility(View.GONE);
            setTextImage(R.drawable.orderpush, orderChoose);
        } else {
            orderChoose.setTextColor(getResources().getColor(R.color.text_black_3));
            order_type_choose.setVisibility(View.GONE);
            chooseflag = false;
            setTextImage(R.drawable.pull1, orderChoose);
        }
    }

    /**
     * Opens or closes the sort list. The panel is hidden first and shown again only when opening.
     * The list adapter is rebuilt from orderranks on each open, and the other three flags are
     * cleared afterwards.
     */
    public void changeLine() {
        page = 1;
        orderType.setTextColor(getResources().getColor(R.color.text_black_3));
        orderLocation.setTextColor(getResources().getColor(R.color.text_black_3));
        orderChoose.setTextColor(getResources().getColor(R.color.text_black_3));
        order_type_choose.setVisibility(View.GONE);
        if (!rankflag) {
            orderLine.setTextColor(getResources().getColor(R.color.money));
            setContentInList(orderranks);
            order_type_choose.setVisibility(View.VISIBLE);
            order_type_content1.setVisibility(View.VISIBLE);
            order_choose_content1.setVisibility(View.GONE);
            order_type_content.setVisibility(View.GONE);
            chooseOk.setVisibility(View.GONE);
            orderPart.setVisibility(View.GONE);
            rankflag = true;
            setTextImage(R.drawable.orderpush, orderLine);
        } else {
            orderLine.setTextColor(getResources().getColor(R.color.text_black_3));
            order_type_choose.setVisibility(View.GONE);
            rankflag = false;
            setTextImage(R.drawable.pull1, orderLine);
        }
        flag = false;
        setTextImage(R.drawable.pull1, orderType);
        chooseflag = false;
        setTextImage(R.drawable.pull1, orderChoose);
        partflag = false;
        setTextImage(R.drawable.pull1, orderLocation);
    }

    /**
     * Opens or closes the area panel, whose two columns hold counties on the left and business
     * areas on the right. The shared container is made visible before the branch, so the close
     * branch has to hide it again.
     */
    public void changeLocation() {
        orderType.setTextColor(getResources().getColor(R.color.text_black_3));
        page = 1;
        orderLine.setTextColor(getResources().getColor(R.color.text_black_3));
        orderChoose.setTextColor(getResources().getColor(R.color.text_black_3));
        order_type_choose.setVisibility(View.VISIBLE);
        flag = false;
        setTextImage(R.drawable.pull1, orderType);
        rankflag = false;
        setTextImage(R.drawable.pull1, orderLine);
        chooseflag = false;
        setTextImage(R.drawable.pull1, orderChoose);
        if (!partflag) {
            orderLocation.setTextColor(getResources().getColor(R.color.money));
            partflag = true;
            order_type_choose.setVisibility(View.VISIBLE);
            order_type_content1.setVisibility(View.GONE);
            order_type_choose.setVerticalScrollBarEnabled(true);
            order_type_content.setVisibility(View.GONE);
            order_choose_content1.setVisibility(View.GONE);
            chooseOk.setVisibility(View.GONE);
            orderPart.setVisibility(View.VISIBLE);
            setTextImage(R.drawable.orderpush, orderLocation);
        } else {
            orderLocation.setTextColor(getResources().getColor(R.color.text_black_3));
            order_type_choose.setVisibility(View.GONE);
            partflag = false;
            setTextImage(R.drawable.pull1, orderLocation);
        }
    }

    /**
     * Opens or closes the shop-type grid. Opening shows only the grid inside the shared container
     * and highlights the tab text. The other three flags and arrows are reset after the branch.
     */
    public void changeType() {
        orderLocation.setTextColor(getResources().getColor(R.color.text_black_3));
        orderLine.setTextColor(getResources().getColor(R.color.text_black_3));
        orderChoose.setTextColor(getResources().getColor(R.color.text_black_3));
        page = 1;
        if (!flag) {
            order_type_choose.setVisibility(View.VISIBLE);
            order_type_content1.setVisibility(View.GONE);
            order_type_content.setVisibility(View.VISIBLE);
            order_choose_content1.setVisibility(View.GONE);
            chooseOk.setVisibility(View.GONE);
            orderPart.setVisibility(View.GONE);
            flag = true;
            setTextImage(R.drawable.orderpush, orderType);
            orderType.setTextColor(getResources().getColor(R.color.money));
        } else {
            orderType.setTextColor(getResources().getColor(R.color.text_black_3));
            order_type_choose.setVisibility(View.GONE);
            flag = false;
            setTextImage(R.drawable.pull1, orderType);
        }
        rankflag = false;
        setTextImage(R.drawable.pull1, orderLine);
        chooseflag = false;
        setTextImage(R.drawable.pull1, orderChoose);
        partflag = false;
        setTextImage(R.drawable.pull1, orderLocation);
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set from
     * the drawable's minimum size first. The image goes on the right of the text: pull1 marks a
     * closed tab and orderpush an open one.
     */
    private void setTextImage(int pull, TextView tv) {
        Drawable drawable = getResources().getDrawable(pull);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Requests the adverts for the banner. An empty response string is ignored. Otherwise it
     * builds images from each advert's ImgUrl in the same order as advertbeans, so banner position
     * i matches advert i when it is tapped.
     */
    private void AdvertByIdNumMessage(AdvertRequestionModel advertRequestionModel) {
        // Each request method overwrites this shared field, but the ProgressSubscriber built below
        // keeps the instance it was given, so an earlier request still reports to its own
        // listener.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object response) {
                if (!(response.toString().length() == 0)) {
                    advertByIdNumInfo = (AdvertByIdNumInfo) response;
                    advertbeans.clear();
                    advertbeans = advertByIdNumInfo.getData();
                    images = new ArrayList<>();
                    images.clear();
                    for (int i = 0; i < advertbeans.size(); i++) {
                        String url = advertbeans.get(i).getImgUrl();
                        Log.i("urlTAG", url);
                        images.add(url);
                    }
                    setPicInBanner(advertbeans);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().AdvertByIdNumMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), advertRequestionModel);
    }

    private ArrayList<String> picimages;

    /**
     * Loads the URL list into the banner with a 3000 ms slide delay. Taps are routed by advert
     * type: 1 opens a food detail, 2 a package detail, 3 and 4 the shop ordering screen with that
     * number as id, and 10 AddCloudActivity. Every other type previews the advert image.
     */
    private void setPicInBanner(final List<AdvertByIdNumInfo.DataBean> dateBeans) {
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(1);
        banner.setImages(images);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                PhotoPreviewIntent previewIntent;
                switch (dateBeans.get(position).getAdvertType()) {
                    case 1:
                        intent = new Intent(getActivity(), FoodDetailActivity.class);
                        // IDs are passed through ChangeString.changedata before being put into the
                        // extras, as in every branch here.
                        intent.putExtra("foodid", ChangeString.changedata(dateBeans.get(position).getFoodId()));
                        intent.putExtra("shopid", ChangeString.changedata(dateBeans.get(position).getShopId()));
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), PackageFoodDetailActivity.class);
                        intent.putExtra("foodid", ChangeString.changedata(dateBeans.get(position).getPackageId()));
                        intent.putExtra("shopid", ChangeString.changedata(dateBeans.get(position).getShopId()));
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), OrderFoodActivity.class);
                        intent.putExtra("shopid", ChangeString.changedata(dateBeans.get(position).getShopId()));
                        intent.putExtra("tableid", "");
                        intent.putExtra("tablename", "");
                        intent.putExtra("id", 3);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(getActivity(), OrderFoodActivity.class);
                        intent.putExtra("shopid", ChangeString.changedata(dateBeans.get(position).getShopId()));
                        intent.putExtra("tableid", "");
                        intent.putExtra("tablename", "");
                        intent.putExtra("id", 4);
                        startActivity(intent);
                        break;
                    case 10:
                        intent = new Intent(getActivity(), AddCloudActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        // picimages is cleared before each preview, so the preview list holds only
                        // the tapped advert's image.
                        picimages.clear();
                        picimages.add(ChangeString.changedata(dateBeans.get(position).getImgUrl()));
                        previewIntent = new PhotoPreviewIntent(getActivity());
                        previewIntent.setCurrentItem(position);
                        previewIntent.setPhotoPaths(picimages);
                        previewIntent.setCurrentFlag(1);
                        startActivity(previewIntent);
                        break;
                    default:
                        picimages.clear();
                        picimages.add(ChangeString.changedata(dateBeans.get(position).getImgUrl()));
                        previewIntent = new PhotoPreviewIntent(getActivity());
                        previewIntent.setCurrentItem(position);
                        previewIntent.setPhotoPaths(picimages);
                        previewIntent.setCurrentFlag(1);
                        startActivity(previewIntent);
                        break;
                }
            }
        });
        banner.start();
    }

    /**
     * Runs on every return to the screen. It re-reads login and city, where the city defaults to a
     * fixed name when unset, resets page and reruns the city lookup, so a city picked elsewhere
     * reloads adverts, areas and shops. The pay-password check is repeated too.
     */
    @Override
    public void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        locationname = sharedPreferences.getString("city", "太原市");
        chooseCity.setText(locationname);
        page = 1;
        localCityRequestionmodel = new LocalCityRequestionmodel();
        localCityRequestionmodel.setCityName(chooseCity.getText().toString().trim());
        localCityRequestionmodel.setTimeStamp(currrenttime);
        localCityRequestionmodel.setToken(token);
        localCityRequestionmodel.setUserId(userid);
        LocationCityMessage(localCityRequestionmodel);
        mPullRefreshScrollView.onRefreshComplete();
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setTimeStamp(currrenttime);
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(sharedPreferences.getString("userid", ""));
        isSetPayPassRequestModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        IsHavePayPasswordMessage(isSetPayPassRequestModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads shop types into the grid. On code 1 it puts an all entry with id "" first, so a reply
     * of [A, B] shows as [all, A, B]. Tapping the first cell sets ordertype to "" and drops the
     * type filter.
     */
    private void ShopTypeMessage(ShopTypeRequestionModel shopTypeRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object response) {
                ShopTypeInfo shopTypeInfo = (ShopTypeInfo) response;
                if (response.toString().length() == 0) {
                    return;
                }
                if (shopTypeInfo.getCode() == 1) {
                    listBeans.clear();
                    listBeans = shopTypeInfo.getList();
                    List lb = new ArrayList<>();
                    lb.clear();
                    ShopTypeInfo.ListBean listBean = new ShopTypeInfo.ListBean();
                    listBean.setTitle("全部");
                    listBean.setId("");
                    lb.add(listBean);
                    for (int i = 0; i < listBeans.size(); i++) {
                        lb.add(listBeans.get(i));
                    }
                    setContentInGrid(lb);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().ShopTypeMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), shopTypeRequestionModel);
    }

    /**
     * Builds a full-screen popup (-1 is MATCH_PARENT for both sizes) below chooseAdd with the same
     * login-gated entries as the inline top menu. Focusable and outside-touchable let a touch
     * outside close it, and each entry dismisses it after acting.
     */
    public void initpopview() {
        final View contentView = getActivity().getLayoutInflater().inflate(R.layout.topmenu, null);
        window = new PopupWindow(contentView, -1, -1);
        LinearLayout photo = (LinearLayout) contentView.findViewById(R.id.order_photo);
        LinearLayout vip = (LinearLayout) contentView.findViewById(R.id.order_vip);
        LinearLayout ecoupon = (LinearLayout) contentView.findViewById(R.id.order_ecoupon);
        LinearLayout money = (LinearLayout) contentView.findViewById(R.id.order_money);
        LinearLayout person = (LinearLayout) contentView.findViewById(R.id.order_addperson);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userid.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivity(intent);
                }
                window.dismiss();
            }
        });
        vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userid.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    window.dismiss();
                } else {
                    intent = new Intent(getActivity(), MemberCardActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    window.dismiss();
                }
                window.dismiss();
            }
        });
        ecoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userid.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), ECouponActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                window.dismiss();
            }
        });
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userid.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MoneyDetailActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                window.dismiss();
            }
        });
        person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userid.equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), AddFriendActivity.class);
                    startActivity(intent);
                }
                window.dismiss();
            }
        });
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAsDropDown(chooseAdd, 0, 0);
    }

    /**
     * Fills the type grid with a fresh adapter. A tap marks the cell, stores its id in ordertype,
     * shows its title on the tab and reruns the search. It then closes the panel and resets all
     * four tabs to grey with closed arrows.
     */
    private void setContentInGrid(final List<ShopTypeInfo.ListBean> lb) {
        adapter = new OrderTypeChooseAdapter(getActivity(), lb);
        order_type_content.setAdapter(adapter);
        Util.setGridViewHeightBasedOnChildrens(order_type_content);
        order_type_content.setSelector(new ColorDrawable(Color.TRANSPARENT));
        order_type_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.clearSelection(i);
                adapter.notifyDataSetChanged();
                order_type_choose.setVisibility(View.VISIBLE);
                ordertypeid = lb.get(i).getId();
                orderType.setText(lb.get(i).getTitle());
                ordertype = lb.get(i).getId();
                setQuestionData();
                order_type_choose.setVisibility(View.GONE);
                flag = false;
                setTextImage(R.drawable.pull1, orderType);
                rankflag = false;
                setTextImage(R.drawable.pull1, orderLine);
                chooseflag = false;
                setTextImage(R.drawable.pull1, orderChoose);
                partflag = false;
                setTextImage(R.drawable.pull1, orderLocation);
                orderType.setTextColor(getResources().getColor(R.color.text_black_3));
                orderLocation.setTextColor(getResources().getColor(R.color.text_black_3));
                orderLine.setTextColor(getResources().getColor(R.color.text_black_3));
                orderChoose.setTextColor(getResources().getColor(R.color.text_black_3));
            }
        });
        order_type_content.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Fills the left area column with counties. When the list is not empty it loads the business
     * areas of the first county right away, so the right column is never left blank. A tap loads
     * the areas of the tapped county with the same request settings.
     */
    private void setPartContent(final List<CountryByCityInfo.ListBean> list) {
        cityChooseAdapter = new CityChooseAdapter(getActivity(), list);
        orderCountry.setAdapter(cityChooseAdapter);
        Util.setListViewHeightBasedOnChildren(orderCountry);
        orderCountry.setSelector(new ColorDrawable(Color.TRANSPARENT));
        if (list.size() > 0) {
            countryByCityRequestionModel = new CountryByCityRequestionModel();
            countryByCityRequestionModel.setUserId(userid);
            countryByCityRequestionModel.setToken(token);
            countryByCityRequestionModel.setTimeStamp(currrenttime);
            countryByCityRequestionModel.setCode(list.get(0).getCode());
            countryByCityRequestionModel.setCount(0);
            // Count 0 and HasNear "true" are sent with every area request here and in
            // LocationCityMessage; the "nearby" code checked in setPartRightContent is the county
            // code passed with each request.
            countryByCityRequestionModel.setHasNear("true");
            AreaBusinessBycountyIDMessage(countryByCityRequestionModel, list.get(0).getCode());
        }
        orderCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                cityChooseAdapter.clearSelection(i);
                cityChooseAdapter.notifyDataSetChanged();
                orderCountry.setVisibility(View.VISIBLE);
                orderPart.setVisibility(View.VISIBLE);
                order_type_choose.setVisibility(View.VISIBLE);
                ordertypeid = list.get(i).getCode();
                countryByCityRequestionModel = new CountryByCityRequestionModel();
                countryByCityRequestionModel.setUserId(userid);
                countryByCityRequestionModel.setToken(token);
                countryByCityRequestionModel.setTimeStamp(currrenttime);
                countryByCityRequestionModel.setCode(list.get(i).getCode());
                countryByCityRequestionModel.setCount(0);
                countryByCityRequestionModel.setHasNear("true");
                AreaBusinessBycountyIDMessage(countryByCityRequestionModel, list.get(i).getCode());
            }
        });
        orderCountry.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Fills the right column for the county whose code is given. For the "nearby" code a tap sets
     * the distance range from the entry and clears orderlocation. For other codes it uses the
     * entry's code as the area filter. Both show the entry's name on the tab, rerun the search and
     * close every dropdown.
     */
    private void setPartRightContent(final List<BusinessByCountryInfo.ListBean> listBeans, final String code) {
        townChooseAdapter = new TownChooseAdapter(getActivity(), listBeans);
        orderTown.setAdapter(townChooseAdapter);
        Util.setListViewHeightBasedOnChildren(orderTown);
        orderTown.setSelector(new ColorDrawable(Color.TRANSPARENT));
        orderTown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                townChooseAdapter.clearSelection(i);
                townChooseAdapter.notifyDataSetChanged();
                orderTown.setVisibility(View.VISIBLE);
                orderPart.setVisibility(View.VISIBLE);
                order_type_choose.setVisibility(View.VISIBLE);
                ordertypeid = listBeans.get(i).getCode();
                if (code.equals("nearby")) {
                    DistanceMax = String.valueOf(listBeans.get(i).getDistanceMax());
                    DistanceMin = String.valueOf(listBeans.get(i).getDistanceMin());
                    orderlocation = "";
                    orderLocation.setText(listBeans.get(i).getName());
                } else {
                    orderlocation = listBeans.get(i).getCode();
                    orderLocation.setText(listBeans.get(i).getName());
                }
                setQuestionData();
                order_type_choose.setVisibility(View.GONE);
                flag = false;
                setTextImage(R.drawable.pull1, orderType);
                rankflag = false;
                setTextImage(R.drawable.pull1, orderLine);
                chooseflag = false;
                setTextImage(R.drawable.pull1, orderChoose);
                partflag = false;
                setTextImage(R.drawable.pull1, orderLocation);
                orderType.setTextColor(getResources().getColor(R.color.text_black_3));
                orderLocation.setTextColor(getResources().getColor(R.color.text_black_3));
                orderLine.setTextColor(getResources().getColor(R.color.text_black_3));
                orderChoose.setTextColor(getResources().getColor(R.color.text_black_3));
            }
        });
        orderCountry.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Fills the sort list with a new LinkRankAdapter. A tap sets orderrank to the entry's id,
     * reruns the search and then shows the entry's flag text as the sort tab label; picking the
     * second entry sends "1".
     */
    private void setContentInList(final List<LineInfo> listBeans) {
        linkRankAdapter = new LinkRankAdapter(getActivity(), listBeans);
        order_type_content1.setAdapter(linkRankAdapter);
        Util.setListViewHeightBasedOnChildren(order_type_content1);
        order_type_content1.setSelector(new ColorDrawable(Color.TRANSPARENT));
        order_type_content1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                order_type_content1.setVisibility(View.VISIBLE);
                order_type_choose.setVisibility(View.VISIBLE);
                ordertypeid = listBeans.get(i).getName();
                orderrank = listBeans.get(i).getId();
                setQuestionData();
                order_type_choose.setVisibility(View.GONE);
                flag = false;
                setTextImage(R.drawable.pull1, orderType);
                rankflag = false;
                setTextImage(R.drawable.pull1, orderLine);
                chooseflag = false;
                setTextImage(R.drawable.pull1, orderChoose);
                partflag = false;
                setTextImage(R.drawable.pull1, orderLocation);
                orderLine.setText(listBeans.get(i).getFlag());
                orderType.setTextColor(getResources().getColor(R.color.text_black_3));
                orderLocation.setTextColor(getResources().getColor(R.color.text_black_3));
                orderLine.setTextColor(getResources().getColor(R.color.text_black_3));
                orderChoose.setTextColor(getResources().getColor(R.color.text_black_3));
            }
        });
        order_type_content1.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setChooseList(final List<LineInfo> listBeans) {
        // The choice list's selections live in LinkChooseAdapter and are collected only by the
        // choose_number handler.
        linkChooseAdapter = new LinkChooseAdapter(getActivity(), listBeans);
        order_choose_content1.setAdapter(linkChooseAdapter);
        Util.setListViewHeightBasedOnChildren(order_choose_content1);
        order_type_content1.setSelector(new ColorDrawable(Color.TRANSPARENT));
        order_type_content1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                order_type_content1.setVisibility(View.VISIBLE);
                order_type_choose.setVisibility(View.VISIBLE);
                ordertypeid = listBeans.get(i).getName();
                order_type_choose.setVisibility(View.GONE);
                flag = false;
                setTextImage(R.drawable.pull1, orderType);
                rankflag = false;
                setTextImage(R.drawable.pull1, orderLine);
                chooseflag = false;
                setTextImage(R.drawable.pull1, orderChoose);
                partflag = false;
                setTextImage(R.drawable.pull1, orderLocation);
                orderType.setTextColor(getResources().getColor(R.color.text_black_3));
                orderLocation.setTextColor(getResources().getColor(R.color.text_black_3));
                orderLine.setTextColor(getResources().getColor(R.color.text_black_3));
                orderChoose.setTextColor(getResources().getColor(R.color.text_black_3));
            }
        });
        order_type_content1.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Also runs on each return to the screen, before onResume. It reloads the city text with "" as
     * the default, re-reads userid and repeats the city lookup and pay-password check with the
     * token already held.
     */
    @Override
    public void onStart() {
        super.onStart();
        chooseCity.setText(sharedPreferences.getString("city", ""));
        userid = sharedPreferences.getString("userid", "");
        localCityRequestionmodel = new LocalCityRequestionmodel();
        localCityRequestionmodel.setUserId(userid);
        localCityRequestionmodel.setToken(token);
        localCityRequestionmodel.setCityName(chooseCity.getText().toString().trim());
        localCityRequestionmodel.setTimeStamp(currrenttime);
        LocationCityMessage(localCityRequestionmodel);
        page = 1;
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setTimeStamp(currrenttime);
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(sharedPreferences.getString("userid", ""));
        isSetPayPassRequestModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        IsHavePayPasswordMessage(isSetPayPassRequestModel);
    }

    /**
     * Loads the counties of a city code. On code 1 it replaces dateBeans and builds the left area
     * column, which in turn fetches the first county's business areas.
     */
    private void CountyByCityIDMessage(CountryByCityRequestionModel countryByCityRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object response) {
                CountryByCityInfo countryByCityInfo = (CountryByCityInfo) response;
                if (response.toString().length() == 0) {
                    return;
                }
                if (countryByCityInfo.getCode() == 1) {
                    dateBeans.clear();
                    dateBeans = countryByCityInfo.getList();
                    setPartContent(dateBeans);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().CountyByCityIDMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), countryByCityRequestionModel);
    }

    /**
     * Loads the business areas of one county. The county code is passed through to
     * setPartRightContent so the click handler can tell nearby entries from real area codes.
     */
    private void AreaBusinessBycountyIDMessage(CountryByCityRequestionModel model, final String code) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object response) {
                BusinessByCountryInfo businessByCountryInfo = (BusinessByCountryInfo) response;
                if (response.toString().length() == 0) {
                    return;
                }
                if (businessByCountryInfo.getCode() == 1) {
                    businesslist.clear();
                    businesslist = businessByCountryInfo.getList();
                    setPartRightContent(businesslist, code);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().AreaBusinessBycountyIDMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), model);
    }

    /**
     * Turns the city name into a city code and starts the chain that fills the screen. On code 1
     * it stores the code and name, and takes the province from the first two characters, so "1401"
     * gives "14"; an empty code keeps the previous province. It then requests adverts, counties
     * and a fresh shop search.
     */
    private void LocationCityMessage(LocalCityRequestionmodel localCityRequestionmodel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object response) {
                locationCityInfo = (LocationCityInfo) response;
                if (response.toString().length() == 0) {
                    return;
                }
                if (locationCityInfo.getCode() == 1) {
                    LocationCityInfo.DataBean dataBean = locationCityInfo.getData();
                    locationid = dataBean.getCode();
                    locationname = dataBean.getName();
                    if (locationid.length() > 0) {
                        provinseid = locationid.substring(0, 2);
                    }
                    advertRequestionModel = new AdvertRequestionModel();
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
                    CountyByCityIDMessage(countryByCityRequestionModel);
                    setQuestionData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the loading dialog is closed on failure; the fields keep the previous city
                // code, so later searches use it.
                progressDialog.dismiss();
            }
        };
        HttpManager1.getInstance().LocationCityMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), localCityRequestionmodel);
    }

    /**
     * Handles a shop search reply. Page 1 replaces shopAlllist and shows the empty view when
     * nothing comes back. Later pages append, and an empty later page only changes the pull labels
     * to an all-loaded message. A new adapter is then built over the whole accumulated list.
     */
    private void ShopListMessage(SearchShopRequestionModel searchShopRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object response) {
                // The dialog is closed before the empty-response check, so it also closes when the
                // reply is empty.
                progressDialog.dismiss();
                ShopListInfo shopListInfo = (ShopListInfo) response;
                if (response.toString().length() == 0) {
                    return;
                }
                mPullRefreshScrollView.onRefreshComplete();
                if (shopListInfo.getCode() == 1) {
                    shoplist.clear();
                    shoplist = shopListInfo.getList();
                    if (page > 1) {
                        nolocaldata.setVisibility(View.GONE);
                        if (shoplist.size() > 0) {
                            shopAlllist.addAll(shoplist);
                        } else {
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }
                    } else {
                        shopAlllist.clear();
                        if (shoplist.size() > 0) {
                            shopAlllist.addAll(shoplist);
                            nolocaldata.setVisibility(View.GONE);
                        } else {
                            nolocaldata.setVisibility(View.VISIBLE);
                        }
                    }
                    if (shopAlllist.size() > 0) {
                        nolocaldata.setVisibility(View.GONE);
                        orderListAdapter = new OrderListAdapter(getActivity(), shopAlllist, "0");
                        orderShop.setAdapter(orderListAdapter);
                        mPullRefreshScrollView.onRefreshComplete();
                        orderListAdapter.notifyDataSetChanged();
                        ListScrollUtil.setListViewHeightBasedOnChildren(orderShop);
                        mPullRefreshScrollView.onRefreshComplete();
                        orderShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent(getActivity(), OrderFoodActivity.class);
                                // Looks up the tapped row in shopAlllist, the list the adapter
                                // shows, so row i matches the shop at index i across all loaded
                                // pages.
                                intent.putExtra("shopid", String.valueOf(shopAlllist.get(i).getShopId()));
                                intent.putExtra("tableid", "");
                                intent.putExtra("tablename", "");
                                intent.putExtra("id", 0);
                                startActivity(intent);
                            }
                        });
                    } else {
                        if (orderListAdapter != null) {
                            orderListAdapter.notifyDataSetChanged();
                        }
                        nolocaldata.setVisibility(View.VISIBLE);
                    }
                } else {
                    mPullRefreshScrollView.onRefreshComplete();
                    nolocaldata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed pull-up steps page back, so the next pull-up asks for the same page
                // again; when page 3 fails, page returns to 2 and the retry requests 3.
                progressDialog.dismiss();
                mPullRefreshScrollView.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        };
        HttpManager1.getInstance().ShopListMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), searchShopRequestionModel);
    }

    /**
     * Message code shared by the timer task and the handler; any other what value is ignored.
     */
    final int WHAT = 0x66;
    /**
     * Created when the fragment object is built, so its messages run on that thread's looper,
     * where the dialog and refresh views can be changed.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT) {
                progressDialog.dismiss();
                mPullRefreshScrollView.onRefreshComplete();
            }

        }
    };

    /**
     * Caches whether the user has a pay password as the text "true" or "false" in both the field
     * and preferences. A reply whose code is not 1 stores "false" in preferences but leaves the
     * field unchanged. An empty reply changes neither.
     */
    private void IsHavePayPasswordMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object response) {
                IsPAyPassInfo isPAyPassInfo = (IsPAyPassInfo) response;
                if (response.toString().length() == 0) {
                    return;
                }
                if (isPAyPassInfo.getCode() == 1) {
                    if (!isPAyPassInfo.getData()) {
                        issetpaypas = "false";
                        editor.putString("issetpaypas", "false");
                        editor.commit();
                    } else {
                        issetpaypas = "true";
                        editor.putString("issetpaypas", "true");
                        editor.commit();
                    }
                } else {
                    editor.putString("issetpaypas", "false");
                    editor.commit();
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
            }
        };
        HttpManager1.getInstance().IsHavePayPasswordMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), isSetPayPassRequestModel);
    }

    String netVercode = "";
    /**
     * Replaced by the installed versionName in getVersionCode; "1.0" remains only when the package
     * lookup fails.
     */
    String localVercode = "1.0";
    String localVerMessage = "";
    String localVerUrl = "";

    /**
     * Fetches the latest version for terminal "21". On code 1 it stores the version number,
     * release notes and download URL, then compares versions.
     */
    private void CurrentVersionMessage(VersionRequestionModel versionRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object response) {
                VersionInfo versionInfo = (VersionInfo) response;
                if (response.toString().length() == 0) {
                    return;
                }
                if (versionInfo.getCode() == 1) {
                    netVercode = versionInfo.getData().getVersion_Number();
                    localVerMessage = versionInfo.getData().getSummary();
                    localVerUrl = versionInfo.getData().getVersionUrl();
                    doCheckVersion();
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
            }
        };
        HttpManager1.getInstance().CurrentVersionMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), versionRequestionModel);

    }

    /**
     * Opens the update dialog only when StringUtils.compareVersion ranks the server version above
     * the local one; equal or lower versions show nothing.
     */
    private void doCheckVersion() {
        if (StringUtils.compareVersion(netVercode, localVercode) > 0) {
            showUpdateDialog();
        }
    }

    /**
     * Reads the versionName of this app's own package into localVercode. If the lookup throws,
     * only the stack trace is printed and the default is kept.
     */
    private int getVersionCode() {
        PackageManager pm = getContext().getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getActivity().getPackageName(), 0);
            localVercode = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Shows the release notes in a custom dialog, shown before its content is replaced as in
     * dialog1. The upload_now button starts downloadApk and closes the dialog, and upload_after
     * only closes it.
     */
    private void showUpdateDialog() {
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.uploadappdialoge, null);
        final TextView message = (TextView) layout.findViewById(R.id.upload_message);
        final Dialog pwDialog = new AlertDialog.Builder(getActivity()).create();
        pwDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        pwDialog.show();
        pwDialog.getWindow().setContentView(layout);
        message.setText(localVerMessage);
        Button cancel = (Button) layout.findViewById(R.id.upload_now);
        TextView login = (TextView) layout.findViewById(R.id.upload_after);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadApk();
                pwDialog.dismiss();
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwDialog.dismiss();
            }
        });
    }

    /**
     * Reloads from page 1, and the reply replaces the whole list. Offline it completes the refresh
     * at once so the spinner stops, and page is left unchanged.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            page = 1;
            setQuestionData();
        } else {
            mPullRefreshScrollView.onRefreshComplete();
            new ToastUtils();
            ToastUtils.showToast(getActivity(), "当前无网络，请检查您的网络\n是否连接");
        }
    }

    /**
     * Raises page before the request. A failure steps it back in ShopListMessage, and offline the
     * page is not touched at all.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            page++;
            setQuestionData();
        } else {
            mPullRefreshScrollView.onRefreshComplete();
            new ToastUtils();
            ToastUtils.showToast(getActivity(), "当前无网络，请检查您的网络\n是否连接");
        }
    }

    /**
     * Downloads the APK from localVerUrl to the root of external storage, and only when that
     * storage is mounted; otherwise it does nothing. Connect and read timeouts are 20 seconds
     * each.
     */
    private void downloadApk() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            progressDialog1 = new ProgressDialog(getActivity());
            progressDialog1.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);  //设置水平进度条
            // 标题在主线程设置：下载回调在 OkHttp 的线程里，改对话框标题会抛 CalledFromWrongThreadException
            progressDialog1.setTitle("更新版本");
            progressDialog1.show();
            progressDialog1.setCanceledOnTouchOutside(false);
            final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "meiweiyun.apk";
            final Request request = new Request.Builder().get().url(localVerUrl).build();
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a network failure the progress dialog is closed and a toast is shown; no
                    // file is written and no install starts.
                    progressDialog1.dismiss();
                    ToastUtils.showToast(getActivity(), "网络异常，请查看你的网络!!!");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final ResponseBody body = response.body();
                    final InputStream is = body.byteStream();
                    File file = new File(path);
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // Streams the body in 1 KB chunks and updates the progress after each chunk.
                    // The percentage is bytes so far over contentLength times 100, so 512 KB of a
                    // 2048 KB file gives 25, and the same two sizes are shown as text.
                    byte[] buff = new byte[1024];
                    int hasRead;
                    int press = 0;
                    while ((hasRead = is.read(buff)) != -1) {
                        outputStream.write(buff, 0, hasRead);
                        press += hasRead;
                        final int pressFinal = press;
                        int pressProgress = (int) (((float) press / body.contentLength()) * 100);
                        progressDialog1.setProgress(pressProgress);
                        progressDialog1.setProgressNumberFormat(FormatUtil.sizeFormatNum2String(pressFinal) + "/" + FormatUtil.sizeFormatNum2String(body.contentLength()));
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    progressDialog1.dismiss();
                    // The install starts only after the loop has read the stream to its end.
                    installApk(file);
                }
            });
        }
    }

    private void installApk(File apkfile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriFile = FileProvider.getUriForFile(mContext.getApplicationContext(), mContext.getPackageName() + ".fileprovider", apkfile);
            intent.setDataAndType(uriFile, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(apkfile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }
}
