/*
 * Shows one shop's menu as a category sidebar (mainlist) beside a product list with pinned section
 * headers (morelist), and adds a cart panel, a size and option chooser, a rolling notice line and
 * a fly-to-cart animation. onCreateView and onResume send the cart request and the shop percentage
 * request. The cart reply starts a chain of three menu requests (food types, then foods, then
 * packages), and the package reply groups foods and packages under their categories in
 * productCategorizes before initData builds the adapters. Cart edits change productList on the
 * device, then go to the server through updateShoppingCar, changeShoppingcar and UpDateShoppingCar
 * as numbered action types. setPrise recomputes the totals and the cart styling from productList
 * after each local change.
 */
package com.telnoza.android.Fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ShopAdapter;
import com.telnoza.android.adapter.ShopNotiesAdapter;
import com.telnoza.android.adapter.TestSectionedAdapter1;
import com.telnoza.android.adapter.TypeAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.assistant.ShopToDetailListener1;
import com.telnoza.android.assistant.onCallBackListener1;
import com.telnoza.android.bean.FoodChooseFeaultModel;
import com.telnoza.android.bean.FoodProductListInfo;
import com.telnoza.android.bean.FoodTypeListInfo;
import com.telnoza.android.bean.LoadShoppingCarInfo;
import com.telnoza.android.bean.PackageListInfo;
import com.telnoza.android.bean.ShopPercentInfo;
import com.telnoza.android.bean.UpDataShoppingCarInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.FoodListRequestionModel;
import com.telnoza.android.model.FoodTypeRequestModel;
import com.telnoza.android.model.LoadShoppingCarRequestionModel;
import com.telnoza.android.model.ProductType;
import com.telnoza.android.model.ShopPercentRequestionModel;
import com.telnoza.android.model.ShopProduct;
import com.telnoza.android.model.UpdateShoppingCarRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.chooise.OrderInformationActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.DoubleUtil;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.MyGridView;
import com.telnoza.android.view.PinnedHeaderListView;
import com.telnoza.android.widgets.LoadingDialog;
import com.pelveto.DataSetAdapter;
import com.pelveto.VerticalRollingTextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * desc:商品页面的实现
 * 边栏的点击监听和状态的修改
 * onScrollStateChanged 表示已经停止
 * onScroll 表示正在滚动
 */
@SuppressLint("ValidFragment")
public class ProductsFragment extends Fragment implements View.OnClickListener, ShopToDetailListener1, VerticalRollingTextView.OnItemClickListener, onCallBackListener1 {
    /**
     * Root of the inflated fragment_classify layout, kept so initView can look up every child view
     * from it.
     */
    View view;
    private ListView mainlist;

    /**
     * Built in initData from productCategorizes; it also fills the chooser views passed to it and
     * later hands back the tapped product and option model to onClick.
     */
    private TestSectionedAdapter1 sectionedAdapter;

    /**
     * One entry per category, in the order of the food type reply; each entry holds that
     * category's foods followed by its packages. It is rebuilt only in the package reply.
     */
    private List<ProductType> productCategorizes;

    TypeAdapter typeAdapter;

    /**
     * Product list whose sections line up index for index with the sidebar rows in mainlist.
     */
    private PinnedHeaderListView morelist;

    /**
     * Category titles in section order; index i here is sidebar row i and section i of
     * sectionedAdapter.
     */
    private List<String> strings;

    /**
     * Set false when a sidebar row is clicked, so that the next onScroll (caused by setSelection
     * on morelist) leaves the clicked highlight alone; that onScroll call sets it back to true.
     */
    private boolean isScroll = true;

    //用以判断边栏的状态
    private boolean[] flagArray;


    /**
     * Cart rows shown by shopAdapter and summed by setPrise. It is created in initData, so it
     * stays null until the first menu load completes, which is why settlement checks it for null.
     */
    private List<LoadShoppingCarInfo.DataBean> productList;

    /**
     * Option choices confirmed with the ok button; ok attaches those with the same food id to the
     * product, and delete1 and delete empty the list.
     */
    private List<FoodChooseFeaultModel> foodChooseFeaultModels = new ArrayList<>();

    private ImageView shopping_cart;

    private FrameLayout animation_viewGroup;

    private int AnimationDuration = 500;

    /**
     * Number of fly-to-cart animations that have started and not yet ended; the end callback
     * clears the animation layer once it drops back to zero.
     */
    private int number = 0;

    /**
     * When true, doAnim empties the animation layer before adding the next flying image.
     */
    private boolean isClean = false;

    private FrameLayout cardLayout;

    private LinearLayout cardShopLayout, food_type_layout, food_feault_layout;

    private ListView shoppingListView;

    private LinearLayout delete1, layout, choose_add, choose_plus, classify_clear;

    private TextView shoppingPrise, settlement, shoppingNum, defaultText, choose_number, choose_price, choose_oldprice, choose_special_price, food_name, noData;

    private VerticalRollingTextView noties;

    private RelativeLayout parentLayout, choose_style_layout, choose_noties_layout;

    ShopAdapter shopAdapter;

    private View bg_layout;

    private Button delete, ok;

    LinearLayout content;

    private MyGridView food_type, food_feault;

    /**
     * Set by the cart reply; when true, initData seeds productList with the server's rows and the
     * package step copies their counts onto matching menu products.
     */
    boolean isshoppingcar = false;

    ShopNotiesAdapter adapter;

    private LinearLayout noties_more;


    ///////////////////////////////////////////////////////////////////////////
    // 参数
    ///////////////////////////////////////////////////////////////////////////

    MyApplication myApplication;
    /**
     * Read in onCreateView and again in onResume, so a login done in another screen is picked up
     * when this fragment comes back.
     */
    SharedPreferences sharedPreferences;
    /**
     * Shown when requests start and dismissed from the reply and error callbacks.
     */
    private LoadingDialog progressDialog;
    /**
     * Overwritten by every request method; each method passes its own new listener to a new
     * ProgressSubscriber straight away, so a later overwrite does not change a request already
     * sent.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * The request models below are filled with shop id, user id, token and timestamp in
     * onCreateView; onResume refreshes only the user id and token.
     */
    FoodTypeRequestModel foodTypeRequestModel;
    FoodListRequestionModel foodListRequestionModel;
    LoadShoppingCarRequestionModel loadShoppingCarRequestionModel;
    ShopPercentRequestionModel shopPercentRequestionModel;
    UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel;
    /**
     * id is the shop id. The request models copy these values in onCreateView and again in onResume.
     */
    String userid = "", token = "", currenttime = "", id = "", numbercount = "";
    private List<ShopProduct> shopProducts = new ArrayList<>();
    /**
     * Scratch reference: reassigned to a fresh list per category in the package step and to each
     * category's product list in the loops over productCategorizes.
     */
    private List<ShopProduct> shopProductsAll;

    /**
     * Latest food type list; it decides the categories and their order.
     */
    private List<FoodTypeListInfo.ListBean> listBeans;

    /**
     * Latest food list; each food is placed under the category whose ID equals its FoodTypeID.
     */
    private List<FoodProductListInfo.ListBean> foodlist;

    /**
     * Cart rows from the last successful cart reply, read by initData and by the package step.
     */
    private List<LoadShoppingCarInfo.DataBean> cardataBeans;

    /**
     * Latest package list; packages go under categories by FoodTypeID just like foods.
     */
    private List<PackageListInfo.ListBean> packagelist;

    private List<UpdateShoppingCarRequestionModel.SubmitOrderDetailBean> submitOrderDetailBeans = new ArrayList<>();

    UpdateShoppingCarRequestionModel.SubmitOrderInfoBean submitOrderInfoBean;

    private List<CharSequence> mDataSet; //定义滚动文字信息

    /**
     * Copied from the arguments in onCreateView and only passed on to OrderInformationActivity.
     */
    String tableid = "";
    String tablename = "";


    /**
     * The system re-creates fragments through this empty constructor; the shop and table ids then
     * come back from the arguments.
     */
    public ProductsFragment() {
    }

    /**
     * The shop id feeds every request; the table id and name are only passed on to the order
     * screen. All three also go into the arguments, which survive re-creation.
     */
    public ProductsFragment(String shopid, String tableid, String tablename) {
        super();
        this.id = shopid;
        this.tableid = tableid;
        this.tablename = tablename;
        // The keys shopid, tableid and tablename must match the ones onCreateView reads back.
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopid);
        bundle.putString("tableid", tableid);
        bundle.putString("tablename", tablename);
        setArguments(bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_classify, container, false);
        // Reads the ids back from the arguments rather than trusting the fields, so a fragment
        // rebuilt through the empty constructor gets the same shop and table.
        id = getArguments().getString("shopid");
        tableid = getArguments().getString("tableid");
        tablename = getArguments().getString("tablename");
        productCategorizes = new ArrayList<>();
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        // An empty user id marks a visitor who is not logged in; settlement then opens
        // LoginActivity instead of the order screen.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        progressDialog = LoadingDialog.getInstance(getActivity());
        listBeans = new ArrayList<>();
        foodlist = new ArrayList<>();
        packagelist = new ArrayList<>();
        cardataBeans = new ArrayList<>();
        foodTypeRequestModel = new FoodTypeRequestModel();
        // The pattern gives year, month and day, a space, then time down to milliseconds. This
        // single stamp is used by every request the fragment sends afterwards, cart updates
        // included, because onResume does not refresh it.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
        currenttime = sDateFormat.format(new Date(System.currentTimeMillis()));
        foodTypeRequestModel.setShopId(id);
        foodTypeRequestModel.setTimeStamp(currenttime);
        foodTypeRequestModel.setToken(token);
        foodTypeRequestModel.setOperateUserId(userid);
        foodTypeRequestModel.setUserId(userid);
        foodListRequestionModel = new FoodListRequestionModel();
        // Sent with an empty type id; the package step later groups the returned foods by each
        // food's own FoodTypeID.
        foodListRequestionModel.setFoodTypeID("");
        foodListRequestionModel.setShopId(id);
        foodListRequestionModel.setTimeStamp(currenttime);
        foodListRequestionModel.setToken(token);
        foodListRequestionModel.setUserId(userid);
        shopPercentRequestionModel = new ShopPercentRequestionModel();
        shopPercentRequestionModel.setShopId(id);
        shopPercentRequestionModel.setOperateUserId(userid);
        shopPercentRequestionModel.setTimeStamp(currenttime);
        shopPercentRequestionModel.setToken(token);
        shopPercentRequestionModel.setUserId(userid);
        // Must run before any reply arrives, because every reply callback writes into the views
        // found here.
        initView(view);

        // The cart request carries the shop id through setID, while the other models use
        // setShopId.
        loadShoppingCarRequestionModel = new LoadShoppingCarRequestionModel();
        loadShoppingCarRequestionModel.setID(id);
        loadShoppingCarRequestionModel.setOperateUserId(userid);
        loadShoppingCarRequestionModel.setTimeStamp(currenttime);
        loadShoppingCarRequestionModel.setToken(token);
        loadShoppingCarRequestionModel.setUserId(userid);

        // Only the cart and percentage requests start here; the three menu requests follow from
        // the cart reply, so without a network the menu stays empty until a later onResume.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            LoadShoppingCar(loadShoppingCarRequestionModel);
            ShopPercentMessage(shopPercentRequestionModel);
            progressDialog.show();
        } else {
            progressDialog.dismiss();
            new ToastUtils();
            ToastUtils.showToast(getActivity(), "当前无网络，请检查您的网络\n是否连接");
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * desc:控件的初始化
     */
    private void initView(View view) {
        // Adds a full-window transparent layer to the activity's decor view for the flying images;
        // onDestroyView removes it again.
        animation_viewGroup = createAnimLayout();
        noData = (TextView) view.findViewById(R.id.noData);
        noties = (VerticalRollingTextView) view.findViewById(R.id.noties);
        parentLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
        shoppingPrise = (TextView) view.findViewById(R.id.shoppingPrise);
        shoppingNum = (TextView) view.findViewById(R.id.shoppingNum);
        settlement = (TextView) view.findViewById(R.id.settlement);
        mainlist = (ListView) view.findViewById(R.id.classify_mainlist);
        noties_more = (LinearLayout) view.findViewById(R.id.noties_more);
        choose_style_layout = (RelativeLayout) view.findViewById(R.id.choose_style_layout);
        morelist = (PinnedHeaderListView) view.findViewById(R.id.classify_morelist);
        shopping_cart = (ImageView) view.findViewById(R.id.shopping_cart);
        defaultText = (TextView) view.findViewById(R.id.defaultText);
        food_name = (TextView) view.findViewById(R.id.food_name);
        shoppingListView = (ListView) view.findViewById(R.id.shopproductListView);
        cardLayout = (FrameLayout) view.findViewById(R.id.cardLayout);
        classify_clear = (LinearLayout) view.findViewById(R.id.classify_clear);
        cardShopLayout = (LinearLayout) view.findViewById(R.id.cardShopLayout);
        delete1 = (LinearLayout) view.findViewById(R.id.delete1);
        content = (LinearLayout) view.findViewById(R.id.content);
        layout = (LinearLayout) view.findViewById(R.id.layout);
        bg_layout = view.findViewById(R.id.bg_layout);
        food_type = (MyGridView) view.findViewById(R.id.food_type);
        choose_noties_layout = (RelativeLayout) view.findViewById(R.id.choose_noties_layout);
        food_type_layout = (LinearLayout) view.findViewById(R.id.food_type_layout);
        food_feault = (MyGridView) view.findViewById(R.id.food_feault);
        food_feault_layout = (LinearLayout) view.findViewById(R.id.food_feault_layout);
        choose_plus = (LinearLayout) view.findViewById(R.id.choose_plus);
        choose_add = (LinearLayout) view.findViewById(R.id.choose_add);
        choose_price = (TextView) view.findViewById(R.id.choose_price);
        choose_oldprice = (TextView) view.findViewById(R.id.choose_oldprice);
        choose_number = (TextView) view.findViewById(R.id.choose_number);
        choose_special_price = (TextView) view.findViewById(R.id.choose_special_price);
        delete = (Button) view.findViewById(R.id.delete);
        ok = (Button) view.findViewById(R.id.ok);
        // Only the chooser and notice controls get listeners here; bg_layout, settlement,
        // shopping_cart and classify_clear are wired in initData, and only when the menu has at
        // least one category.
        choose_style_layout.setOnClickListener(this);
        delete1.setOnClickListener(this);
        choose_plus.setOnClickListener(this);
        choose_add.setOnClickListener(this);
        delete.setOnClickListener(this);
        ok.setOnClickListener(this);
        noties_more.setOnClickListener(this);
    }

    /**
     * desc:数据的加载
     */
    public void initData() {
        // A new cart list replaces the old one on every menu reload, so rows added earlier in the
        // session are replaced by the server's rows, or by nothing when the cart request failed.
        productList = new ArrayList<>();
        strings = new ArrayList<>();
        for (ProductType item : productCategorizes) {
            strings.add(item.getType());
        }
        // With no categories the else branch shows noData instead, and none of the list, scroll or
        // cart listeners are set.
        if (productCategorizes.size() > 0) {
            noData.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            sectionedAdapter = new TestSectionedAdapter1(getActivity(), productCategorizes, id, getActivity(), choose_style_layout, food_name, food_type, food_type_layout, food_feault, food_feault_layout, choose_price, choose_oldprice, choose_special_price, choose_number, token, strings);
            sectionedAdapter.setUserid(userid);
            // A tap on a product row in the adapter reports the product image and its on-screen
            // position, which start the fly-to-cart animation.
            sectionedAdapter.SetOnSetHolderClickListener(new TestSectionedAdapter1.HolderClickListener() {
                @Override
                public void onHolderClick(Drawable bitmap, int[] start_location) {
                    doAnim(bitmap, start_location);
                }
            });
            //代表当前边栏的状态
            flagArray = new boolean[strings.size()];
            for (int i = 0; i < strings.size(); i++) {
                //默认边栏的第一项是选择显示的
                if (i == 0) {
                    flagArray[i] = true;
                } else {
                    flagArray[i] = false;
                }
            }
            morelist.setAdapter(sectionedAdapter);
            sectionedAdapter.setCallBackListener1(this);
            typeAdapter = new TypeAdapter(getActivity(), strings, flagArray);
            mainlist.setAdapter(typeAdapter);
            // The server's cart rows become the local cart and the totals are worked out at once,
            // before shopAdapter is built on the same list.
            if (isshoppingcar) {
                productList.addAll(cardataBeans);
                setPrise();
            }
            shopAdapter = new ShopAdapter(getActivity(), productList);
            shoppingListView.setAdapter(shopAdapter);
            shopAdapter.setShopToDetailListener1(this);
            // Sends action 3 for row i; that row is taken out of productList only when the server
            // answers with code 1.
            shoppingListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                    updateShoppingCar(productList.get(i), 3, i);
                    return false;
                }
            });
            mainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stops the onScroll that follows setSelection from moving the highlight back
                    // to the section that happens to be on top.
                    isScroll = false;
                    for (int i = 0; i < strings.size(); i++) {
                        if (i == position) {
                            flagArray[i] = true;
                        } else {
                            flagArray[i] = false;
                        }
                    }
                    typeAdapter.notifyDataSetChanged();
                    // Each earlier section takes its item count plus one header row. Example:
                    // sections of 3 and 5 items and a click on row 2 give pos = (3 + 1) + (5 + 1)
                    // = 10, and morelist selects 11; a click on row 0 selects 1.
                    int pos = 0;
                    for (int i = 0; i < position; i++) {
                        pos += sectionedAdapter.getCountForSection(i);
                        pos += 1;
                    }
                    morelist.setSelection(pos + 1);
                }
            });

            // x is the section of the first visible product row, y the section last highlighted,
            // and z a sidebar position that moves one step at a time as the highlight nears either
            // edge of the sidebar.
            morelist.setOnScrollListener(new AbsListView.OnScrollListener() {
                int y = 0;
                int x = 0;
                int z = 0;

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    switch (scrollState) {
                        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                            // When scrolling stops at the very end of the products, the sidebar
                            // jumps to fixed index 130; when it stops at the top, the sidebar goes
                            // back to row 0.
                            if (morelist.getLastVisiblePosition() == morelist.getCount() - 1) {
                                mainlist.setSelection(130);
                            }
                            if (morelist.getFirstVisiblePosition() == 0) {
                                mainlist.setSelection(0);
                            }
                            break;
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (isScroll) {
                        // Sets the flag only for the category of the first visible product row and
                        // clears all others, so exactly one sidebar row is highlighted.
                        for (int i = 0; i < productCategorizes.size(); i++) {
                            if (i == sectionedAdapter.getSectionForPosition(morelist.getFirstVisiblePosition())) {
                                flagArray[i] = true;
                                x = i;
                            } else {
                                flagArray[i] = false;
                            }
                        }
                        // Work is done only when the top section changes. The checks below run in
                        // order and each may call setSelection, so the last one that matches
                        // decides where the sidebar ends up. Example: x = 5, y = 4 and the
                        // sidebar's last visible row is 5, so z goes up by one and the sidebar
                        // selects z.
                        if (x != y) {
                            typeAdapter.notifyDataSetChanged();
                            y = x;
                            if (y == mainlist.getLastVisiblePosition()) {
                                z++;
                                mainlist.setSelection(z);
                            }
                            if (x <= mainlist.getFirstVisiblePosition()) {
                                z--;
                                mainlist.setSelection(z);
                            }
                            // When the sidebar's first visible row is at or below the product
                            // list's first visible row, the sidebar jumps to fixed index 33.
                            if (mainlist.getFirstVisiblePosition() >= morelist.getFirstVisiblePosition()) {
                                mainlist.setSelection(33);
                            }
                            // Matches when the visible product rows end one row short of the last
                            // row; the sidebar then jumps to fixed index 130.
                            if (firstVisibleItem + visibleItemCount == totalItemCount - 1) {
                                mainlist.setSelection(130);
                            }
                            if ((totalItemCount - firstVisibleItem) < visibleItemCount) {
                                mainlist.setSelection(33);
                            }
                        }
                    } else {
                        isScroll = true;
                    }
                }
            });
            bg_layout.setOnClickListener(this);
            settlement.setOnClickListener(this);
            shopping_cart.setOnClickListener(this);
            classify_clear.setOnClickListener(this);
        } else {
            // Reached when the package reply gave no categories, or when a failed reply left
            // productCategorizes empty.
            noData.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        }
    }

    /**
     * desc:获取网络数据
     */

    private void FoodTypeMessage(FoodTypeRequestModel foodTypeRequestModel) {

        // First step of the menu chain, started from the cart reply. On success it stores the
        // categories and asks for the foods; on any other code the chain stops, initData is never
        // called and the screen keeps its previous menu.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object object) {
                progressDialog.dismiss();
                // An empty reply ends the chain quietly; the loading dialog has already been
                // dismissed above.
                if (object.toString().length() == 0) {
                    return;
                }
                FoodTypeListInfo foodTypeListInfo = (FoodTypeListInfo) object;
                if (foodTypeListInfo.getCode() == 1) {
                    // clear() empties the old list object before the field moves to the reply's
                    // list, so anything else still holding the old list sees it empty.
                    listBeans.clear();
                    listBeans = foodTypeListInfo.getList();
                    FoodListMessage(foodListRequestionModel);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A connect timeout gets its own toast; every other error shows the general
                // network toast.
                if (e instanceof ConnectTimeoutException) {
                    Toast.makeText(getActivity(), "数据请求延时，请查看你的网络!!!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                } else {
                    Toast.makeText(getActivity(), "网络异常，请查看你的网络!!!", Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        };
        HttpManager1.getInstance().FoodTypeMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), foodTypeRequestModel);

    }

    /**
     * Second step of the chain. It does not dismiss the dialog on success; the package reply does
     * that. The same request model is passed on to the package request.
     */
    private void FoodListMessage(FoodListRequestionModel foodListRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object object) {
                if (object.toString().length() == 0) {
                    return;
                }
                FoodProductListInfo foodProductListInfo = (FoodProductListInfo) object;
                if (foodProductListInfo.getCode() == 1) {
                    foodlist.clear();
                    foodlist = foodProductListInfo.getList();
                    PackageListMessage(foodListRequestionModel);

                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectTimeoutException) {
                    Toast.makeText(getActivity(), "数据请求延时，请查看你的网络!!!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                } else {
                    Toast.makeText(getActivity(), "网络异常，请查看你的网络!!!", Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        };
        HttpManager1.getInstance().FoodListMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), foodListRequestionModel);

    }

    /**
     * Runs beside the cart request and does not feed the menu chain. On success it reveals the
     * notice row and fills the rolling text with two entries, both set to the same percentage
     * string.
     */
    private void ShopPercentMessage(ShopPercentRequestionModel shopPercentRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object object) {

                if (object.toString().length() == 0) {
                    return;
                }
                ShopPercentInfo shopPercentInfo = (ShopPercentInfo) object;
                // Without code 1 and a data object, the notice row keeps whatever visibility the
                // layout file gives it.
                if (shopPercentInfo.getCode() == 1 && shopPercentInfo.getData() != null) {
                    layout.setVisibility(View.VISIBLE);
                    CharSequence data[] = new CharSequence[]{shopPercentInfo.getData().getPercentageDisplayString(), shopPercentInfo.getData().getPercentageDisplayString()};
                    mDataSet = Arrays.asList(data);
                    // The rolling view shows each entry as its plain string form.
                    noties.setDataSetAdapter(new DataSetAdapter(mDataSet) {
                        @Override
                        protected String text(Object data) {
                            return String.valueOf(data);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                if (e instanceof ConnectTimeoutException) {
                    Toast.makeText(getActivity(), "数据请求延时，请查看你的网络!!!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                } else {
                    Toast.makeText(getActivity(), "网络异常，请查看你的网络!!!", Toast.LENGTH_SHORT).show();
                }
            }
        };
        HttpManager1.getInstance().ShopPercentMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), shopPercentRequestionModel);

    }

    /**
     * Last step of the chain: builds productCategorizes from the categories, foods and packages
     * held in the fields, then always calls initData, even when the reply code is not 1 and the
     * old categories are still in place.
     */
    private void PackageListMessage(FoodListRequestionModel foodListRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object object) {
                progressDialog.dismiss();
                if (object.toString().length() == 0) {
                    return;
                }
                PackageListInfo packageListInfo = (PackageListInfo) object;
                if (packageListInfo.getCode() == 1) {
                    packagelist.clear();
                    packagelist = packageListInfo.getList();
                    productCategorizes.clear();
                    // For each category in reply order, matching foods come first and matching
                    // packages after them. A food or package whose FoodTypeID matches no category
                    // ID appears in no section.
                    for (int i = 0; i < listBeans.size(); i++) {
                        ProductType productCategorize = new ProductType();
                        productCategorize.setType(listBeans.get(i).getTitle());
                        productCategorize.setTypeId(listBeans.get(i).getID());
                        shopProductsAll = new ArrayList<>();
                        for (int j = 0; j < foodlist.size(); j++) {
                            if (listBeans.get(i).getID().equals(foodlist.get(j).getFoodTypeID())) {
                                ShopProduct shopProduct = new ShopProduct();
                                shopProduct.setFoodid(foodlist.get(j).getID());
                                shopProduct.setGoods(ChangeString.changedata(foodlist.get(j).getFoodName()));
                                // Prices are turned into strings with two decimals; for example a
                                // general price of 12.5 becomes "12.50". Double.valueOf throws
                                // NumberFormatException on text that is not a number.
                                shopProduct.setPriceGeneral(String.format("%.2f", Double.valueOf(foodlist.get(j).getPriceGeneral())));
                                shopProduct.setPriceVip(String.format("%.2f", Double.valueOf(foodlist.get(j).getPriceVip())));
                                shopProduct.setPriceSpecial(String.format("%.2f", Double.valueOf(foodlist.get(j).getPriceSpecial())));
                                shopProduct.setPriceTakeOut(String.format("%.2f", Double.valueOf(foodlist.get(j).getPriceTakeOut())));
                                shopProduct.setSellnumber(ChangeString.changedata(foodlist.get(j).getSoldCount()));
                                shopProduct.setListImgUrl(ChangeString.changedata(foodlist.get(j).getListImgUrl()));
                                shopProduct.setSpecial(foodlist.get(j).isIsSpecial());
                                shopProduct.setType(listBeans.get(i).getTitle());
                                shopProduct.setTypeid(foodlist.get(j).getFoodTypeID());
                                shopProduct.setSpecificationsLists(foodlist.get(j).getSpecificationsList());
                                shopProduct.setAttributeLists(foodlist.get(j).getAttributeList());
                                // Foods are marked "0" and packages "1"; both start with no option
                                // choices.
                                shopProduct.setIsPackage("0");
                                shopProduct.setFoodChooseFeaultModels(null);
                                // The first size and the first option become the product's
                                // defaults; with an empty list both the id and the title are left
                                // as empty strings.
                                if (foodlist.get(j).getSpecificationsList().size() > 0) {
                                    shopProduct.setSizeID(foodlist.get(j).getSpecificationsList().get(0).getID());
                                    shopProduct.setSize(foodlist.get(j).getSpecificationsList().get(0).getTitle());
                                } else {
                                    shopProduct.setSizeID("");
                                    shopProduct.setSize("");
                                }
                                if (foodlist.get(j).getAttributeList().size() > 0) {
                                    shopProduct.setFeaultID(foodlist.get(j).getAttributeList().get(0).getId());
                                    shopProduct.setFeault(foodlist.get(j).getAttributeList().get(0).getTitle());
                                } else {
                                    shopProduct.setFeaultID("");
                                    shopProduct.setFeault("");
                                }
                                // Every product starts at zero; the cart merge below can raise it.
                                shopProduct.setNumber(0);
                                shopProduct.setFoodUnitTitle(ChangeString.changedata(foodlist.get(j).getFoodUnitTitle()));
                                shopProductsAll.add(shopProduct);
                            }
                        }
                        for (int j = 0; j < packagelist.size(); j++) {
                            if (listBeans.get(i).getID().equals(packagelist.get(j).getFoodTypeID())) {
                                ShopProduct shopProduct = new ShopProduct();
                                // Concatenating an empty string turns the package fields into
                                // strings for a product model that holds strings.
                                shopProduct.setFoodid(packagelist.get(j).getID() + "");
                                shopProduct.setGoods(packagelist.get(j).getTitle());
                                shopProduct.setPriceGeneral(String.format("%.2f", Double.valueOf(packagelist.get(j).getPrice())));
                                shopProduct.setSellnumber(packagelist.get(j).getUsageCount() + "");
                                shopProduct.setListImgUrl(packagelist.get(j).getListImgUrl() + "");
                                shopProduct.setShopName(packagelist.get(j).getShopID() + "");
                                // Packages have only a general price. The "-1" markers make
                                // onClick hide the member price line for packages.
                                shopProduct.setPriceVip("-1");
                                shopProduct.setPriceSpecial("-1");
                                shopProduct.setPriceTakeOut("-1");
                                shopProduct.setSpecial(false);
                                shopProduct.setIsPackage("1");
                                shopProduct.setFoodUnitTitle("");
                                shopProduct.setType(listBeans.get(i).getTitle());
                                shopProduct.setTypeid(packagelist.get(j).getFoodTypeID());
                                // Packages carry no size or option lists, and their size and
                                // option fields are empty strings.
                                shopProduct.setSpecificationsLists(null);
                                shopProduct.setAttributeLists(null);
                                shopProduct.setFoodChooseFeaultModels(null);
                                shopProduct.setSize("");
                                shopProduct.setSizeID("");
                                shopProduct.setFeault("");
                                shopProduct.setFeaultID("");
                                shopProduct.setNumber(0);
                                shopProductsAll.add(shopProduct);
                            }
                        }
                        // For each server cart row, every product in this category with the same
                        // goods id takes the row's count, and the row is marked as found. Rows
                        // that match no product in any category keep the isoutline value the
                        // server sent, and settlement checks that flag. Matching uses the goods id
                        // alone, so if two rows share a goods id with different sizes, the later
                        // row's count is the one the product keeps.
                        if (isshoppingcar) {
                            for (LoadShoppingCarInfo.DataBean item : cardataBeans) {
                                for (ShopProduct detail : shopProductsAll) {
                                    if (item.getGoodsId().equals(detail.getFoodid())) {
                                        detail.setNumber(item.getGoodsCount());
                                        item.setIsoutline(false);
                                    }
                                }
                            }
                        }
                        productCategorize.setProduct(shopProductsAll);
                        productCategorizes.add(productCategorize);
                    }
                }
                initData();
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                if (e instanceof ConnectTimeoutException) {
                    Toast.makeText(getActivity(), "数据请求延时，请查看你的网络!!!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                } else {
                    Toast.makeText(getActivity(), "网络异常，请查看你的网络!!!", Toast.LENGTH_SHORT).show();
                }

            }
        };
        HttpManager1.getInstance().PackageListMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), foodListRequestionModel);

    }

    /**
     * Called with tag "1" from ok to add or raise a quantity, and with tag "2" to set a new count,
     * where zero removes the row. A cart row is identified by goods id, size id and option id, and
     * the option ids go through ChangeString.changedata on both sides. After either tag the cart
     * list and totals are redrawn.
     */
    @Override
    public void updateProduct(LoadShoppingCarInfo.DataBean dataBean, String tag) {
        if (tag.equals("1")) {
            if (productList.size() > 0) {
                // The contains() checks on productList.toString() are a first filter; the exact
                // field comparison is done in the loop below.
                if (productList.toString().contains(dataBean.getGoodsId()) && productList.toString().contains(dataBean.getGoodsSpecificationsId()) && (productList.toString().contains(dataBean.getFoodAttributeId()))) {
                    boolean isHave = false;
                    for (int j = 0; j < productList.size(); j++) {
                        // A matching row takes the new count and is sent as action 2. Example: the
                        // cart holds goods A with size S1 at count 2; tag "1" with A, S1 and count
                        // 3 sets the row to 3 and sends action 2, while A with size S2 appends a
                        // new row and sends action 1.
                        if (dataBean.getGoodsId().equals(productList.get(j).getGoodsId()) && dataBean.getGoodsSpecificationsId().equals(productList.get(j).getGoodsSpecificationsId()) && ChangeString.changedata(dataBean.getFoodAttributeId()).equals(ChangeString.changedata(productList.get(j).getFoodAttributeId()))) {
                            productList.get(j).setGoodsCount(dataBean.getGoodsCount());
                            updateShoppingCar(dataBean, 2, 0);
                            isHave = true;
                        }

                    }
                    if (!isHave) {
                        productList.add(dataBean);
                        updateShoppingCar(dataBean, 1, 0);
                    }
                } else {
                    productList.add(dataBean);
                    updateShoppingCar(dataBean, 1, 0);
                }
            } else {
                productList.add(dataBean);
                updateShoppingCar(dataBean, 1, 0);
            }
        } else if (tag.equals("2")) {
            // A matching row with count 0 is removed and sent as action 0; any other count
            // replaces the row's count and is sent as action 2.
            if (productList.toString().contains(dataBean.getGoodsId()) && productList.toString().contains(dataBean.getGoodsSpecificationsId()) && productList.toString().contains(dataBean.getFoodAttributeId())) {
                for (int j = 0; j < productList.size(); j++) {
                    if (dataBean.getGoodsId().equals(productList.get(j).getGoodsId()) && dataBean.getGoodsSpecificationsId().equals(productList.get(j).getGoodsSpecificationsId()) && ChangeString.changedata(dataBean.getFoodAttributeId()).equals(ChangeString.changedata(productList.get(j).getFoodAttributeId()))) {
                        if (dataBean.getGoodsCount() == 0) {
                            productList.remove(j);
                            updateShoppingCar(dataBean, 0, 0);
                        } else {
                            productList.get(j).setGoodsCount(dataBean.getGoodsCount());
                            updateShoppingCar(dataBean, 2, 0);
                        }
                        deleteflag = true;
                    }
                }
            } else {
                // With no match in the string check, a zero count removes the row by equals(), and
                // any other count appends the row but sends it as action 2, not 1.
                if (dataBean.getGoodsCount() == 0) {
                    productList.remove(dataBean);
                    updateShoppingCar(dataBean, 0, 0);
                } else {
                    productList.add(dataBean);
                    updateShoppingCar(dataBean, 2, 0);
                }
            }
        }
        shopAdapter.notifyDataSetChanged();
        setPrise();
    }

    boolean deleteflag = false;

    /**
     * Copies one cart row into the order info bean; option id and name go through
     * ChangeString.changedata, and price and type are boxed. It then sends the bean with no detail
     * list. Callers here use action 0 to remove, 1 to add, 2 to change a count and 3 for the
     * long-press delete; position matters only for action 3.
     */
    public void updateShoppingCar(LoadShoppingCarInfo.DataBean dataBean, int type, int position) {
        UpdateShoppingCarRequestionModel.SubmitOrderInfoBean submitOrderInfoBean = new UpdateShoppingCarRequestionModel.SubmitOrderInfoBean();
        submitOrderInfoBean.setFoodAttributeId(ChangeString.changedata(dataBean.getFoodAttributeId()));
        submitOrderInfoBean.setFoodAttributeName(ChangeString.changedata(dataBean.getFoodAttributeName()));
        submitOrderInfoBean.setFoodTypeId(dataBean.getFoodTypeId());
        submitOrderInfoBean.setFoodTypeName(dataBean.getFoodTypeName());
        submitOrderInfoBean.setGoodsCount(dataBean.getGoodsCount());
        submitOrderInfoBean.setGoodsId(dataBean.getGoodsId());
        submitOrderInfoBean.setGoodsPrice(Double.valueOf(dataBean.getGoodsPrice()));
        submitOrderInfoBean.setGoodsSpecificationsId(dataBean.getGoodsSpecificationsId());
        submitOrderInfoBean.setGoodsSpecificationsName(dataBean.getGoodsSpecificationsName());
        submitOrderInfoBean.setName(dataBean.getName());
        submitOrderInfoBean.setType(Integer.valueOf(dataBean.getType()));
        submitOrderInfoBean.setGoodsUnit(dataBean.getGoodsUnit());
        changeShoppingcar(type, submitOrderInfoBean, null, position);
    }

    /**
     * Action 5 is used only by the clear button, after the per-product removals.
     */
    public void updateClearShoppingCar() {
        changeShoppingcar(5, submitOrderInfoBean, null, 0);
    }


    @Override
    public void onUpdateDetailList(LoadShoppingCarInfo.DataBean dataBean, String tag) {
        if (tag.equals("1")) {
            for (int j = 0; j < productCategorizes.size(); j++) {
                shopProductsAll = productCategorizes.get(j).getProduct();
                for (ShopProduct detail : shopProductsAll) {
                    if (dataBean.getGoodsId().equals(detail.getFoodid())) {
                        detail.setNumber(dataBean.getGoodsCount());
                        updateShoppingCar(dataBean, 2, 0);
                    }
                }
            }
        } else if (tag.equals("2")) {
            for (int j = 0; j < productCategorizes.size(); j++) {
                shopProductsAll = productCategorizes.get(j).getProduct();
                for (ShopProduct detail : shopProductsAll) {
                    if (dataBean.getGoodsId().equals(detail.getFoodid())) {
                        detail.setNumber(dataBean.getGoodsCount());
                        updateShoppingCar(dataBean, 2, 0);
                    }
                }
            }
        }
        sectionedAdapter.notifyDataSetChanged();
        shopAdapter.notifyDataSetChanged();
        setPrise();
    }


    @Override
    public void onRemovePriduct(LoadShoppingCarInfo.DataBean dataBean) {
        for (int j = 0; j < productCategorizes.size(); j++) {
            shopProductsAll = productCategorizes.get(j).getProduct();
            for (ShopProduct detail : shopProductsAll) {
                if (dataBean.getGoodsId().equals(detail.getFoodid())) {
                    detail.setNumber(0);
                    productList.remove(detail);
                }
            }
        }
        productList.remove(dataBean);
        updateShoppingCar(dataBean, 0, 0);
        sectionedAdapter.notifyDataSetChanged();
        shopAdapter.notifyDataSetChanged();
        setPrise();
    }


    @Override
    public void onChangePriduct(LoadShoppingCarInfo.DataBean dataBean) {
        for (int j = 0; j < productCategorizes.size(); j++) {
            shopProductsAll = productCategorizes.get(j).getProduct();
            for (ShopProduct detail : shopProductsAll) {
                if (dataBean.getGoodsId().equals(detail.getFoodid())) {
                    detail.setColor("0");
                } else {
                    detail.setColor("1");
                }
            }
        }
        sectionedAdapter.notifyDataSetChanged();
        shopAdapter.notifyDataSetChanged();
        setPrise();
    }


    /**
     * Sums count times price over every cart row with DoubleUtil. Example: rows of 2 × 12.50 and 1
     * × 8.00 give ¥ 33.00 and a badge of 3. The second if sets the cart background and settlement
     * colour again from the total, so a cart with items but a zero total shows the empty styling.
     * The price text stays visible, and the badge is hidden at zero.
     */
    public void setPrise() {
        double prise = 0;
        int shoppingNums = 0;
        for (LoadShoppingCarInfo.DataBean dataBean : productList) {
            prise = DoubleUtil.sum(prise, DoubleUtil.mul(dataBean.getGoodsCount(), dataBean.getGoodsPrice()));
            shoppingNums += dataBean.getGoodsCount();
        }
        if (shoppingNums > 0) {
            shoppingNum.setVisibility(View.VISIBLE);
            shopping_cart.setBackgroundResource(R.drawable.shape_shopping_cart);
            settlement.setBackgroundColor(getResources().getColor(R.color.money));
        } else {
            shoppingNum.setVisibility(View.GONE);
            shoppingNum.setText("0");
            shopping_cart.setBackgroundResource(R.drawable.shape_shopping_cart1);
            settlement.setBackgroundColor(getResources().getColor(R.color.bg_6));
        }
        if (prise > 0) {
            shoppingPrise.setVisibility(View.VISIBLE);
            shopping_cart.setBackgroundResource(R.drawable.shape_shopping_cart);
            settlement.setBackgroundColor(getResources().getColor(R.color.money));
        } else {
            shoppingPrise.setVisibility(View.VISIBLE);
            shopping_cart.setBackgroundResource(R.drawable.shape_shopping_cart1);
            settlement.setBackgroundColor(getResources().getColor(R.color.bg_6));
        }
        DecimalFormat df = new DecimalFormat("0.00");
        shoppingPrise.setText("¥ " + df.format(prise));
        shoppingNum.setText(String.valueOf(shoppingNums));
    }

    @Override
    public void onClick(View view) {
        // The chooser count is read on every click, whichever view was tapped; only the plus,
        // minus and ok cases use it.
        numbercount = choose_number.getText().toString().trim();
        switch (view.getId()) {
            // 购物车背景
            case R.id.bg_layout:
                cardLayout.setVisibility(View.GONE);
                bg_layout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);
                break;
            // 加
            case R.id.choose_add:
                // Integer.valueOf would throw if the text were not a whole number; this code only
                // ever writes digits into it. The totals are the unit prices times the new count,
                // printed as a raw Double; for example a general price of "12.50" at count 2 shows
                // ¥25.0.
                int i = Integer.valueOf(numbercount);
                int mynum = i + 1;
                choose_number.setText(String.valueOf(mynum));
                if (mynum > 0) {
                    choose_plus.setClickable(true);
                }
                if (sectionedAdapter != null) {
                    ShopProduct shopProduct = sectionedAdapter.getShopProduct();
                    Double prise_price = DoubleUtil.mul(Double.valueOf(shopProduct.getPriceGeneral()), mynum);
                    choose_price.setText("¥" + prise_price);
                    if (shopProduct.getSpecial()) {
                        Double prise_special_price = DoubleUtil.mul(Double.valueOf(shopProduct.getPriceSpecial()), mynum);
                        choose_special_price.setText("特价¥" + prise_special_price);
                        choose_special_price.setVisibility(View.VISIBLE);
                    } else {
                        choose_special_price.setVisibility(View.GONE);
                    }
                    // The member price line is hidden when the member price is "-1" (packages) or
                    // "0.0"; otherwise it shows member price times count.
                    if (shopProduct.getPriceVip().equals("-1") || shopProduct.getPriceVip().equals("0.0")) {
                        choose_oldprice.setVisibility(View.GONE);
                    } else {
                        Double prise_vip_price = DoubleUtil.mul(Double.valueOf(shopProduct.getPriceVip()), mynum);
                        choose_oldprice.setText("会员价¥" + prise_vip_price);
                        choose_oldprice.setVisibility(View.VISIBLE);
                    }
                }
                break;
            //减
            case R.id.choose_plus:
                // At "0" the minus control is disabled and the count stays 0; otherwise the count
                // drops by one and can reach 0, with the control disabled only on the next press.
                // Plus enables it again.
                int mynum1 = 0;
                if (numbercount.equals("0")) {
                    choose_plus.setClickable(false);
                } else {
                    int i1 = Integer.valueOf(numbercount);
                    mynum1 = i1 - 1;
                    choose_number.setText(String.valueOf(mynum1));
                }
                if (sectionedAdapter != null) {
                    ShopProduct shopProduct = sectionedAdapter.getShopProduct();
                    Double prise_price = DoubleUtil.mul(Double.valueOf(shopProduct.getPriceGeneral()), mynum1);
                    choose_price.setText("¥" + prise_price);
                    if (shopProduct.getSpecial()) {
                        Double prise_special_price = DoubleUtil.mul(Double.valueOf(shopProduct.getPriceSpecial()), mynum1);
                        choose_special_price.setText("特价¥" + prise_special_price);
                        choose_special_price.setVisibility(View.VISIBLE);
                    } else {
                        choose_special_price.setVisibility(View.GONE);
                    }
                    if (shopProduct.getPriceVip().equals("-1") || shopProduct.getPriceVip().equals("0.0")) {
                        choose_oldprice.setVisibility(View.GONE);
                    } else {
                        Double prise_vip_price = DoubleUtil.mul(Double.valueOf(shopProduct.getPriceVip()), mynum1);
                        choose_oldprice.setText("会员价¥" + prise_vip_price);
                        choose_oldprice.setVisibility(View.VISIBLE);
                    }
                }
                break;
            //选择商品的规格 点击布局框
            case R.id.choose_style_layout:
                // Tapping the dim area around the chooser closes it without changing anything.
                choose_style_layout.setVisibility(View.GONE);
                break;
            //选择商品的规格 添加进入购物车
            case R.id.ok:
                // Takes the product and option model picked in the adapter, stores the chosen
                // count on the model, and gives the product a fresh list of every confirmed choice
                // with its food id.
                choose_style_layout.setVisibility(View.GONE);
                ShopProduct shopProduct = sectionedAdapter.getShopProduct();
                FoodChooseFeaultModel foodChooseFeaultModel = sectionedAdapter.getFoodChooseFeaultModel();
                shopProduct.getNumber();
                int foodnumber = Integer.valueOf(choose_number.getText().toString().trim());
                shopProduct.setNumber(1);
                shopProducts.add(shopProduct);
                foodChooseFeaultModel.setNumber(foodnumber);
                foodChooseFeaultModels.add(foodChooseFeaultModel);
                List<FoodChooseFeaultModel> nulist = new ArrayList<FoodChooseFeaultModel>();
                for (int j = 0; j < foodChooseFeaultModels.size(); j++) {
                    if (shopProduct.getFoodid().equals(foodChooseFeaultModels.get(j).getFoodid())) {
                        nulist.add(foodChooseFeaultModels.get(j));
                        shopProduct.setFoodChooseFeaultModels(nulist);
                    }
                }
                // A count of zero adds nothing. Otherwise a cart row is built from the product and
                // the chosen size and option, with the general price as its price and type 1, and
                // passed to updateProduct with tag "1".
                if (foodnumber > 0) {
                    shopProduct.setNumber(foodnumber);
                    // This briefly shows only this product's count on the badge; setPrise, run
                    // inside updateProduct, replaces it with the cart total.
                    shoppingNum.setText("" + shopProduct.getNumber());
                    LoadShoppingCarInfo.DataBean dataBean = new LoadShoppingCarInfo.DataBean();
                    dataBean.setFoodTypeName(shopProduct.getType());
                    dataBean.setGoodsId(shopProduct.getFoodid());
                    dataBean.setGoodsCount(shopProduct.getNumber());
                    dataBean.setGoodsPrice(shopProduct.getNumber());
                    dataBean.setName(shopProduct.getGoods());
                    dataBean.setGoodsPrice(Double.valueOf(shopProduct.getPriceGeneral()));
                    dataBean.setGoodsUnit(shopProduct.getFoodUnitTitle());
                    dataBean.setGoodsSpecificationsId(foodChooseFeaultModel.getSizeid());
                    dataBean.setGoodsSpecificationsName(foodChooseFeaultModel.getSize());
                    dataBean.setFoodAttributeName(foodChooseFeaultModel.getFeault());
                    dataBean.setFoodAttributeId(foodChooseFeaultModel.getFeaultid());
                    dataBean.setType(1);
                    dataBean.setFoodTypeId(shopProduct.getTypeid());
                    dataBean.setFoodTypeName(shopProduct.getType());

                    updateProduct(dataBean, "1");
                }
                // Resets the chooser to count 1 and the default price text, ready for the next
                // product.
                choose_special_price.setVisibility(View.GONE);
                choose_oldprice.setVisibility(View.VISIBLE);
                choose_price.setText(getContext().getResources().getString(R.string.price_deafult));
                choose_number.setText("1");
                break;
            case R.id.shopping_cart:
                // The empty-cart text is shown when there are no rows. The panel toggles, and the
                // slide-in animation plays only when opening.
                if (productList != null && !productList.isEmpty()) {
                    defaultText.setVisibility(View.GONE);
                } else {
                    defaultText.setVisibility(View.VISIBLE);
                }
                if (cardLayout.getVisibility() == View.GONE) {
                    cardLayout.setVisibility(View.VISIBLE);
                    Animation cardAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.push_bottom_in);
                    cardShopLayout.setVisibility(View.VISIBLE);
                    cardShopLayout.startAnimation(cardAnim);
                    bg_layout.setVisibility(View.VISIBLE);
                } else {
                    cardLayout.setVisibility(View.GONE);
                    bg_layout.setVisibility(View.GONE);
                    cardShopLayout.setVisibility(View.GONE);
                }
                break;
            //购物车里面的清空按钮
            case R.id.classify_clear:
                // Every product on the menu gets a zero-count row passed to onRemovePriduct, which
                // sends one action 0 request per product; action 5 follows after the loop.
                // Example: 3 categories of 4 products send 12 removal requests and then one clear
                // request.
                for (int j = 0; j < productCategorizes.size(); j++) {
                    shopProductsAll = productCategorizes.get(j).getProduct();
                    for (ShopProduct detail : shopProductsAll) {
                        detail.setNumber(0);
                        LoadShoppingCarInfo.DataBean dataBean = new LoadShoppingCarInfo.DataBean();
                        dataBean.setFoodTypeName(detail.getType());
                        dataBean.setGoodsId(detail.getFoodid());
                        dataBean.setGoodsCount(detail.getNumber());
                        dataBean.setGoodsCount(detail.getNumber());
                        dataBean.setName(detail.getGoods());
                        dataBean.setGoodsPrice(Double.valueOf(detail.getPriceGeneral()));
                        dataBean.setGoodsUnit(detail.getFoodUnitTitle());
                        dataBean.setGoodsSpecificationsId(detail.getSizeID());
                        dataBean.setGoodsSpecificationsName(detail.getSize());
                        dataBean.setFoodAttributeName(detail.getFeault());
                        dataBean.setFoodAttributeId(detail.getFeaultID());
                        dataBean.setType(1);
                        dataBean.setFoodTypeId(detail.getTypeid());
                        dataBean.setFoodTypeName(detail.getType());
                        onRemovePriduct(dataBean);
                    }
                }
                productList.clear();
                sectionedAdapter.notifyDataSetChanged();
                shopAdapter.notifyDataSetChanged();
                setPrise();
                updateClearShoppingCar();
                cardLayout.setVisibility(View.GONE);
                bg_layout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);
                break;
            //关闭规格选择
            case R.id.delete1:
                // Closing the chooser drops all confirmed option choices; the count text is left
                // as it is.
                foodChooseFeaultModels.clear();
                choose_style_layout.setVisibility(View.GONE);
                break;
            // 重新选择
            case R.id.delete:
                // Unlike delete1, this also sets the count back to 1.
                choose_style_layout.setVisibility(View.GONE);
                choose_number.setText("1");
                foodChooseFeaultModels.clear();
                break;
            //更多公告
            case R.id.noties_more:
                // The rolling notice stops while the full notice panel is open and starts again
                // when the panel closes.
                if (choose_noties_layout.getVisibility() == View.VISIBLE) {
                    choose_noties_layout.setVisibility(View.GONE);
                    noties.run();
                } else {
                    choose_noties_layout.setVisibility(View.VISIBLE);
                    noties.stop();
                }
                break;

            case R.id.settlement:
                // An empty or not yet loaded cart does nothing. Without a user id the login screen
                // opens, and onResume reads the new id on return.
                if (productList == null) {
                    return;
                }
                if (productList.size() == 0) {
                    return;
                }
                if (userid.equals("")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                } else {
                    // Stays true only if no cart row has isoutline set; the package step clears
                    // that flag for rows whose goods id matches a menu product.
                    boolean isHaveoutofdate = true;
                    for (LoadShoppingCarInfo.DataBean dataBean : productList) {
                        if (dataBean.isIsoutline()) {
                            isHaveoutofdate = false;
                        }
                    }
                    if (!isHaveoutofdate) {
                        ToastUtils toastUtils = new ToastUtils();
                        toastUtils.showToast(getActivity(), " 请删除下架菜品再提交");
                        return;
                    } else {
                        // Table id and name come from the constructor, through the arguments.
                        Intent intent = new Intent(getActivity(), OrderInformationActivity.class);
                        intent.putExtra("tableid", tableid);
                        intent.putExtra("tablename", tablename);
                        intent.putExtra("shopid", id);
                        startActivity(intent);
                    }

                }
                break;

            default:
                break;
        }
    }

    /**
     * @description 创建动画层
     */
    private FrameLayout createAnimLayout() {
        // Attached to the window's decor view, not to this fragment's layout, so the flying image
        // can cross the whole screen.
        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(getActivity());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * @description 开始动画层动画
     */
    private void doAnim(Drawable drawable, int[] start_location) {
        // On the clearing path, the finally block leaves isClean true after setAnim, so the next
        // call clears the layer again before adding its image.
        if (!isClean) {
            setAnim(drawable, start_location);
        } else {
            try {
                animation_viewGroup.removeAllViews();
                isClean = false;
                setAnim(drawable, start_location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isClean = true;
            }

        }
    }


    /**
     * @description 向动画层Layout中添加View 为开始动画作准备
     */

    @SuppressLint("NewApi")
    private void setAnim(final Drawable drawable, int[] start_location) {
        // The image starts at 1.2× its size and shrinks to 0.6× around its own centre.
        Animation anim = new ScaleAnimation(1.2f,0.6f,1.2f,0.6f,ScaleAnimation.RELATIVE_TO_SELF , 0.5f ,ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(true);
        final ImageView iview = new ImageView(getActivity());
        iview.setImageDrawable(drawable);
        // 将view添加到动画层
        final View view = addViewToAnimLayout(animation_viewGroup, iview,
                start_location);
        view.setAlpha(0.6f);
        int[] end_location = new int[2]; // 存放动画结束位置的X、Y坐标
        settlement.getLocationInWindow(end_location);// 以结算按钮的位置作为动画结束位置
        // 计算位移
        int endX = 0 - start_location[0] + 40;// 动画位移的X坐标
        int endY = end_location[1] - start_location[1];// 动画位移的y坐标

        // The horizontal move is linear and the vertical one speeds up, so together the image
        // follows a curved path downward.
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);

        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数

        translateAnimationX.setFillAfter(true);
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数

        translateAnimationX.setFillAfter(true);
        // The image turns half a circle around a point 30% into its width and height.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180, TranslateAnimation.RELATIVE_TO_SELF, 0.3f,
                RotateAnimation.RELATIVE_TO_SELF, 0.3f);
        rotateAnimation.setFillAfter(true);
        // false lets each child keep its own interpolator; setDuration on the set then gives all
        // four children 500 ms.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setFillAfter(false);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(anim);
        animationSet.addAnimation(translateAnimationY);
        animationSet.addAnimation(translateAnimationX);

        animationSet.setDuration(500);// 动画的执行时间
        // The listener is added right after start but still catches onAnimationStart, because the
        // animation starts on a later frame after this method returns.
        view.startAnimation(animationSet);
        // 动画监听事件
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            // 动画的开始
            @Override
            public void onAnimationStart(Animation animation) {
                number++;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // 动画的结束
            @Override
            public void onAnimationEnd(Animation animation) {
                // When the last running animation ends, the layer is emptied through the handler
                // and not inside this callback. The cart icon and badge then bounce down 4, up 2
                // and back to rest over 400 ms.
                number--;
                if (number == 0) {
                    isClean = true;
                    myHandler.sendEmptyMessage(0);
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(shopping_cart, "translationY", 0, 4, -2, 0);
                animator.setDuration(400);
                animator.start();
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(shoppingNum, "translationY", 0, 4, -2, 0);
                animator1.setDuration(400);
                animator1.start();
            }
        });
    }

    @SuppressLint("Handler")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 empties the animation layer on a later turn of the main thread's message
            // loop and resets isClean.
            if (msg.what == 0) {
                try {
                    animation_viewGroup.removeAllViews();
                } catch (Exception e) {
                }
                isClean = false;
            }
        }
    };

    /**
     * @description 将View添加到动画层
     */
    private View addViewToAnimLayout(final ViewGroup parent, final View view,
                                     int[] location) {
        // The start location is taken as window coordinates and becomes the margins inside the
        // full-window layer, so the image appears over the tapped product.
        int x = location[0];
        int y = location[1];
        parent.addView(view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);// 宽高
        lp.leftMargin = x;// 开始位置的x坐标
        lp.topMargin = y;// 开始位置的y坐标

        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(lp);


        return view;
    }

    @Override
    public void onLowMemory() {
        // Empties the animation layer on low memory; isClean ends false, so the next animation
        // adds its image without clearing first.
        isClean = true;
        try {
            animation_viewGroup.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isClean = false;

        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaches the layer from the activity's decor view; otherwise it would stay on the window
        // after this view is gone. initView creates a new one on the next onCreateView.
        if (animation_viewGroup != null && animation_viewGroup.getParent() != null) {
            ((ViewGroup) animation_viewGroup.getParent()).removeView(animation_viewGroup);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on return, e.g. after login, and handed to the adapter and the requests.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // Only the user id and token are refreshed; shop id and timestamp keep their onCreateView
        // values.
        loadShoppingCarRequestionModel.setOperateUserId(userid);
        loadShoppingCarRequestionModel.setToken(token);
        loadShoppingCarRequestionModel.setUserId(userid);
        foodTypeRequestModel.setToken(token);
        foodTypeRequestModel.setOperateUserId(userid);
        foodTypeRequestModel.setUserId(userid);
        foodListRequestionModel.setToken(token);
        foodListRequestionModel.setUserId(userid);
        shopPercentRequestionModel.setOperateUserId(userid);
        shopPercentRequestionModel.setToken(token);
        shopPercentRequestionModel.setUserId(userid);
        if (sectionedAdapter != null) {
            sectionedAdapter.notifyDataSetChanged();
            sectionedAdapter.setUserid(userid);
        }
        // Refetches the cart and the percentage, and the cart reply reloads the whole menu. The
        // first time the fragment appears, onCreateView has already sent the same two requests, so
        // both are sent again here.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            LoadShoppingCar(loadShoppingCarRequestionModel);
            ShopPercentMessage(shopPercentRequestionModel);
            progressDialog.show();
        } else {
            progressDialog.dismiss();
            new ToastUtils();
            ToastUtils.showToast(getActivity(), "当前无网络，请检查您的网络\n是否连接");
        }
    }

    /**
     * Builds a new request on every call with the current user id and token and the timestamp from
     * onCreateView.
     */
    public void changeShoppingcar(int actionType, UpdateShoppingCarRequestionModel.SubmitOrderInfoBean submitOrderInfoBean, List<UpdateShoppingCarRequestionModel.SubmitOrderDetailBean> submitOrderDetailBeans, int position) {
        updateShoppingCarRequestionModel = new UpdateShoppingCarRequestionModel();
        updateShoppingCarRequestionModel.setActionType(actionType);
        updateShoppingCarRequestionModel.setOperateUserId(userid);
        updateShoppingCarRequestionModel.setShopId(id);
        updateShoppingCarRequestionModel.setSubmitOrderDetail(submitOrderDetailBeans);
        updateShoppingCarRequestionModel.setSubmitOrderInfo(submitOrderInfoBean);
        updateShoppingCarRequestionModel.setTimeStamp(currenttime);
        updateShoppingCarRequestionModel.setToken(token);
        updateShoppingCarRequestionModel.setUserId(userid);
        UpDateShoppingCar(updateShoppingCarRequestionModel, actionType, position);
    }

    private void UpDateShoppingCar(UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel, int ActionType, int position) {
        // Reads the row at send time, so for action 3 the position must still be valid in
        // productList when the request is made.
        final LoadShoppingCarInfo.DataBean target = ActionType == 3 ? productList.get(position) : null;
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object object) {
                if (object.toString().length() == 0) {
                    return;
                }
                UpDataShoppingCarInfo shopPercentInfo = (UpDataShoppingCarInfo) object;
                if (shopPercentInfo.getCode() == 1) {
                    // Only action 3 edits productList after the server answers; the other actions
                    // changed it before sending. The row taken at send time is removed when the
                    // answer arrives.
                    if (ActionType == 3) {
                        productList.remove(target);
                        if (shopAdapter != null) {
                            shopAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only dismiss the dialog; cart changes already made on the device stay as
                // they are.
                progressDialog.dismiss();
            }
        };
        HttpManager1.getInstance().UpDateShoppingCar(new ProgressSubscriber(subscriberOnnextListener, getActivity()), updateShoppingCarRequestionModel);
    }

    /**
     * Starts the menu chain. It reads only the cart reply, and the reply sets isshoppingcar and
     * cardataBeans.
     */
    private void LoadShoppingCar(LoadShoppingCarRequestionModel loadShoppingCarRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object object) {
                if (object.toString().length() == 0) {
                    return;
                }
                LoadShoppingCarInfo loadShoppingCarInfo = (LoadShoppingCarInfo) object;
                // The menu chain starts on any non-empty reply, whatever its code. The cart flag
                // and rows are set just after; the package step, which reads them, runs only after
                // two more replies.
                FoodTypeMessage(foodTypeRequestModel);
                if (loadShoppingCarInfo.getCode() == 1) {
                    isshoppingcar = true;
                    cardataBeans.clear();
                    cardataBeans = loadShoppingCarInfo.getData();
                } else {
                    isshoppingcar = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the menu chain never starts, so the product list stays empty until the
                // next onResume.
                progressDialog.dismiss();
            }
        };
        HttpManager1.getInstance().LoadShoppingCar(new ProgressSubscriber(subscriberOnnextListener, getActivity()), loadShoppingCarRequestionModel);
    }

    /**
     * Taps on the rolling notice entries do nothing.
     */
    @Override
    public void onItemClick(VerticalRollingTextView view, int position) {
    }
}
