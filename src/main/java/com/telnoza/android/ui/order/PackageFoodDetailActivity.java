/*
 * Shows one set-meal package: it reads the login user id and token from shared preferences and the
 * shop id, package id and type from the intent, then requests the package detail and fills the
 * name, cover, prices, food list, intro, validity dates, banner and collect star from the reply.
 * Three network calls share one listener field and all go through HttpManager1 wrapped in a
 * ProgressSubscriber: detail on create, collect or uncollect on the star tap, and add-to-cart on
 * the cart tap. The collect toggle depends on iscollection, which the detail reply sets, and the
 * cart tap needs packageFoodDetailInfo from that same reply. Type "1" allows ordering and type "0"
 * only viewing.
 */
package com.telnoza.android.ui.order;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.adapter.PackageDetailAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CollectShopModel;
import com.telnoza.android.bean.PackageFoodDetailInfo;
import com.telnoza.android.bean.UpDataShoppingCarInfo;
import com.telnoza.android.common.tools.GlideImageLoader;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CollectFoodPackageRequestionModel;
import com.telnoza.android.model.PackageFoodDetailRequestionModel;
import com.telnoza.android.model.UpdateShoppingCarRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐详情页面
 */

public class PackageFoodDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.star)
    ImageView star;
    @BindView(R.id.collection)
    LinearLayout collection;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.sharing)
    LinearLayout sharing;
    @BindView(R.id.packagename)
    TextView packagename;
    @BindView(R.id.packagprice)
    TextView packagprice;
    @BindView(R.id.sellcount)
    TextView sellcount;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.foodmessage)
    MyListView foodmessage;
    @BindView(R.id.marketprice)
    TextView marketprice;
    @BindView(R.id.nowprice)
    TextView nowprice;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.packagepic)
    ImageView packagepic;
    @BindView(R.id.detail_shop)
    LinearLayout detailShop;
    @BindView(R.id.detail_car)
    LinearLayout detailCar;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Held from onCreate so every cover load in the detail callback uses a request manager tied to
     * this activity's lifecycle.
     */
    private RequestManager glideRequest;
    /**
     * Rebuilt on each successful detail reply and handed to the banner.
     */
    private List<String> images;
    /**
     * Reused: first holds the launching intent, later overwritten by the outgoing
     * OrderFoodActivity intents.
     */
    Intent intent;
    /**
     * Set by the detail callback; the cart tap checks it and its data for null before using it.
     */
    PackageFoodDetailInfo packageFoodDetailInfo;     //套餐详情
    PackageDetailAdapter packageDetailAdapter;      //列表适配器
    /**
     * Replaced by the reply's food list rather than filled, so the adapter gets the reply's own
     * list.
     */
    private List<PackageFoodDetailInfo.DataBean.FoodListBean> dataBeans;
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    /**
     * Overwritten by each request method; a ProgressSubscriber keeps the instance it was built
     * with, so a later request does not redirect an earlier reply.
     */
    SubscriberOnnextListener subscriberOnnextListener;      //回调接口
    PackageFoodDetailRequestionModel packageFoodDetailRequestionModel;      //套餐详情请求参数
    CollectFoodPackageRequestionModel collectFoodPackageRequestionModel;    //收藏套餐请求参数
    /**
     * Empty means not logged in; the collect and cart taps open LoginActivity in that case.
     */
    String userid = "";
    String token = "";
    String shopid = "";     //店铺id
    String foodid = "";     //套餐id
    /**
     * False until the detail reply says otherwise; decides whether the next star tap collects or
     * uncollects.
     */
    boolean iscollection;
    UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel;     //购物车请求参数
    /**
     * Compared as a string, so the intent must carry "0" or "1" as text.
     */
    String type = "0";      //自己详情只可查看 传 0; 店铺详情可点击加入购物车 传 1

    /**
     * Reads session and intent data, sets the bottom area's visibility from type, then starts the
     * detail request; the page stays empty until that reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_food_detail);
        ButterKnife.bind(this);
        // Registers this activity in the application's activitys list.
        myApplication = new MyApplication();
        myApplication.activitys.add(this);
        glideRequest = Glide.with(this);
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        // Missing keys fall back to empty strings, which the click handlers treat as logged out.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();
        // All three extras are read as strings; type is dereferenced just below.
        shopid = intent.getStringExtra("shopid");
        foodid = intent.getStringExtra("foodid");
        type = intent.getStringExtra("type");

        // With type "0" layout1 is hidden, so its detail_shop and detail_car views can't be
        // tapped; any other value shows it.
        if (type.equals("0"))
            layout1.setVisibility(View.GONE);
        else
            layout1.setVisibility(View.VISIBLE);


        //套餐详情请求
        dataBeans = new ArrayList<>();
        // The detail request carries the package id, shop id and current session, plus a fresh
        // timestamp from getCurrentTime.
        packageFoodDetailRequestionModel = new PackageFoodDetailRequestionModel();
        packageFoodDetailRequestionModel.setPackageID(foodid);
        packageFoodDetailRequestionModel.setShopId(shopid);
        packageFoodDetailRequestionModel.setToken(token);
        packageFoodDetailRequestionModel.setTimeStamp(getCurrentTime());
        packageFoodDetailRequestionModel.setUserId(userid);
        PackageDetailMessage(packageFoodDetailRequestionModel);
    }

    /**
     * One handler for all five bound clickable views; sharing is bound here too but has no case
     * below, so tapping it does nothing.
     */
    @OnClick({R.id.back_bt, R.id.detail_shop, R.id.collection, R.id.detail_car, R.id.sharing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back_bt:
                finish();
                break;

            //跳转至点餐
            case R.id.detail_shop:
                // Type "1" opens ordering for this shop with id 1 and blank table fields, then
                // closes this page; any other type just closes the page.
                if (type.equals("1")) {
                    intent = new Intent(this, OrderFoodActivity.class);
                    intent.putExtra("shopid", shopid);      //店铺id
                    intent.putExtra("tableid", "");
                    intent.putExtra("tablename", "");
                    intent.putExtra("id", 1);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;

            //收藏
            case R.id.collection:
                // Login is checked against the value refreshed in onResume, so logging in and
                // coming back lets the next tap go through.
                if (TextUtils.isEmpty(userid) == true) {
                    startActivity(new Intent(PackageFoodDetailActivity.this, LoginActivity.class));
                } else {
                    collectFoodPackageRequestionModel = new CollectFoodPackageRequestionModel();
                    collectFoodPackageRequestionModel.setFoodPackageId(foodid);     //套餐id
                    collectFoodPackageRequestionModel.setUserId(userid);
                    collectFoodPackageRequestionModel.setTimeStamp(getCurrentTime());
                    collectFoodPackageRequestionModel.setOperateUserId(userid);
                    collectFoodPackageRequestionModel.setToken(token);
                    // Marks the target as a package rather than a single food.
                    collectFoodPackageRequestionModel.setPackage(true);

                    // The request asks for the opposite of the current state: not collected
                    // becomes collect true, collected becomes collect false.
                    if (!iscollection) {
                        collectFoodPackageRequestionModel.setCollect(true);
                    } else {
                        collectFoodPackageRequestionModel.setCollect(false);
                    }
                    CollectFoodPackageMessage(collectFoodPackageRequestionModel);
                }
                break;

            //加入购物车
            case R.id.detail_car:
                // Same login gate as collecting.
                if (TextUtils.isEmpty(userid) == true) {
                    startActivity(new Intent(PackageFoodDetailActivity.this, LoginActivity.class));
                } else {
                    // Adding to cart is ignored until a detail reply with data has been stored.
                    if (packageFoodDetailInfo != null && packageFoodDetailInfo.getData() != null)
                        updateShoppingCar(packageFoodDetailInfo);
                }
                break;
        }
    }


    /**
     * 收藏套餐
     */
    private void CollectFoodPackageMessage(final CollectFoodPackageRequestionModel foodPackageFavoriteRequestionModel) {
        // On code 1 the local flag and star icon flip to match the requested change and a success
        // toast is shown; any other code shows the server message and leaves the state as it was.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object result) {
                CollectShopModel collectShopModel = (CollectShopModel) result;
                if (result.toString().length() == 0) {
                    return;
                }
                if (collectShopModel.getCode() == 1) {
                    // The branch uses iscollection as it was when the request was sent, because
                    // the flag is only changed here after success.
                    if (!iscollection) {
                        iscollection = true;
                        star.setImageResource(R.drawable.staron_black);
                        ToastUtils toastUtils = new ToastUtils();
                        toastUtils.showToast(PackageFoodDetailActivity.this, "收藏成功");
                    } else {
                        iscollection = false;
                        star.setImageResource(R.drawable.star_black);
                        ToastUtils toastUtils = new ToastUtils();
                        toastUtils.showToast(PackageFoodDetailActivity.this, "取消收藏成功");
                    }
                } else {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(PackageFoodDetailActivity.this, collectShopModel.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // The ProgressSubscriber gets this activity as its context together with the listener that
        // handles the reply.
        HttpManager1.getInstance().CollectFoodPackageMessage(new ProgressSubscriber(subscriberOnnextListener, this), foodPackageFavoriteRequestionModel);
    }


    /**
     * 套餐详情
     */
    private void PackageDetailMessage(final PackageFoodDetailRequestionModel packageFoodDetailRequestionModel) {
        // Only a reply with code 1 updates the page; other codes leave the views as they are.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object result) {
                // Stored before the code check, so the cart tap sees whatever reply arrived last,
                // even a failed one that still has data.
                packageFoodDetailInfo = (PackageFoodDetailInfo) result;
                if (result.toString().length() == 0) {
                    return;
                }
                if (packageFoodDetailInfo.getCode() == 1) {
                    //套餐名称
                    packagename.setText(ChangeString.changedata(packageFoodDetailInfo.getData().getTitle()));
                    // The cover falls back to the placeholder drawable when the image path is
                    // empty or already equals the file-service base prefix; otherwise the relative
                    // path is appended to that prefix and loaded with a zero-radius round
                    // transform.
                    if (TextUtils.isEmpty(ChangeString.changedata(packageFoodDetailInfo.getData().getImgUrl())) == true) {
                        packagepic.setImageResource(R.drawable.pic1);
                    } else if (ChangeString.changedata(packageFoodDetailInfo.getData().getImgUrl()).equals("http://fileservice.example/") == true) {
                        //套餐封面没传  表示没有图片
                        packagepic.setImageResource(R.drawable.pic1);
                    } else {
                        // The prefix is concatenated with the raw getImgUrl value rather than the
                        // ChangeString result tested above.
                        glideRequest.load("http://fileservice.example/" + packageFoodDetailInfo.getData().getImgUrl())
                                .transform(new GlideRoundTransform(PackageFoodDetailActivity.this, 0)).into(packagepic);
                    }

                    dataBeans.clear();
                    dataBeans = packageFoodDetailInfo.getData().getFoodList();
                    // Price is a string parsed to double and formatted to two decimals, so "12.5"
                    // is shown as "¥ 12.50".
                    packagprice.setText("¥ " + String.format("%.2f", Double.valueOf(packageFoodDetailInfo.getData().getPrice())));       //套餐价格
                    // Unlike the package price, the original total goes through
                    // ChangeString.changedata and is not forced to two decimals.
                    marketprice.setText("¥ " + ChangeString.changedata(Double.valueOf(packageFoodDetailInfo.getData().getFoodPriceSum())));    //套餐总原价
                    packageDetailAdapter = new PackageDetailAdapter(PackageFoodDetailActivity.this, dataBeans);
                    message.setText(ChangeString.changedata(packageFoodDetailInfo.getData().getIntroduction()));    //套餐介绍
                    foodmessage.setAdapter(packageDetailAdapter);
                    // Resets the scroll to the top after the list content changes; the instant
                    // scroll and the smooth scroll both target 0,0.
                    scroll.scrollTo(0, 0);
                    scroll.smoothScrollTo(0, 0);
                    // The list sits inside a ScrollView, so its height is set from the item views
                    // just after the adapter is attached.
                    Util.setListViewHeightBasedOnChildren(foodmessage);     //固定套餐列表高度

                    //放轮播图的list
                    images = new ArrayList<>();
                    // Copies every URL from the package image list in order; an empty list leaves
                    // the banner with no images.
                    images.clear();
                    List<String> list = packageFoodDetailInfo.getData().getPackageImgList();
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            String image_url = list.get(i);
                            images.add(image_url);
                        }
                    }
                    //是否收藏此套餐
                    if (packageFoodDetailInfo.getData().isIsUserCollect() == true) {
                        // The server's isIsUserCollect value sets the starting state for the star
                        // toggle.
                        iscollection = true;
                        star.setImageResource(R.drawable.staron_black);
                    } else {
                        iscollection = false;
                        star.setImageResource(R.drawable.star_black);
                    }

                    //时间
                    String[] time_down = packageFoodDetailInfo.getData().getStartTime().split("T");
                    // Start and end times are split on "T" and only the part before the first T is
                    // kept, so "xTy" shows as "x"; two parts are joined with "至", one alone is
                    // shown as is.
                    String[] time_up = packageFoodDetailInfo.getData().getEndTime().split("T");
                    // split drops trailing empty strings, so a value made only of T characters
                    // gives length 0 and that side is skipped.
                    if (time_down.length > 0) {
                        if (time_up.length > 0) {
                            time.setText(time_down[0] + "至" + time_up[0]);
                        } else {
                            time.setText(time_down[0]);
                        }
                    } else {
                        if (time_up.length > 0) {
                            time.setText(time_up[0]);
                        }
                    }
                    // Started only after all fields are set, with the list built above.
                    setPicInBanner(images);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().PackageDetailMessage(new ProgressSubscriber(subscriberOnnextListener, this), packageFoodDetailRequestionModel);

    }

    /**
     * 放轮播图
     */
    private void setPicInBanner(List<String> list) {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());

        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片集合
        banner.setImages(list);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        // Banner taps are accepted but do nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        // Starts the carousel with the loader, style, images and 3000 ms interval set above; those
        // settings come before this call.
        banner.start();
    }

    /**
     * Runs after onCreate and after returning from LoginActivity, so the collect and cart taps use
     * the latest stored session.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
    }

    /**
     * Builds one cart line for the whole package: quantity 1.0, the package id as goods id, its
     * price parsed from string, its title and food type, type 2, and empty attribute,
     * specification and unit fields.
     */
    public void updateShoppingCar(PackageFoodDetailInfo packageFoodDetailInfo) {
        UpdateShoppingCarRequestionModel.SubmitOrderInfoBean entity = new UpdateShoppingCarRequestionModel.SubmitOrderInfoBean();
        entity.setFoodAttributeId("");
        entity.setFoodAttributeName("");
        entity.setGoodsSpecificationsId("");
        entity.setGoodsSpecificationsName("");
        entity.setFoodTypeId(packageFoodDetailInfo.getData().getFoodTypeId());
        entity.setFoodTypeName("");
        entity.setGoodsCount(1.0);
        entity.setGoodsId(packageFoodDetailInfo.getData().getID());
        entity.setGoodsPrice(Double.valueOf(packageFoodDetailInfo.getData().getPrice()));
        entity.setName(packageFoodDetailInfo.getData().getTitle());
        // Type 2 is what this page sends for a package line.
        entity.setType(2);
        entity.setGoodsUnit("");
        // No detail lines are passed; the package is sent as a single entry.
        changeShoppingcar(entity, null);
    }


    /**
     * 添加购物车
     */
    public void changeShoppingcar(UpdateShoppingCarRequestionModel.SubmitOrderInfoBean entity, List<UpdateShoppingCarRequestionModel.SubmitOrderDetailBean> list) {
        // Action type 1 with the shop id from the intent and the current session; list may be
        // null, as updateShoppingCar passes.
        updateShoppingCarRequestionModel = new UpdateShoppingCarRequestionModel();
        updateShoppingCarRequestionModel.setActionType(1);
        updateShoppingCarRequestionModel.setOperateUserId(userid);
        updateShoppingCarRequestionModel.setShopId(shopid);
        updateShoppingCarRequestionModel.setSubmitOrderDetail(list);
        updateShoppingCarRequestionModel.setSubmitOrderInfo(entity);
        updateShoppingCarRequestionModel.setTimeStamp(getCurrentTime());
        updateShoppingCarRequestionModel.setToken(token);
        updateShoppingCarRequestionModel.setUserId(userid);
        UpDateShoppingCar(updateShoppingCarRequestionModel);
    }

    /**
     * 请求添加购物车
     */
    private void UpDateShoppingCar(final UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel) {
        // On code 1 opens ordering for the same shop with id 0 and blank table fields, then closes
        // this page; any other code keeps the user here with a toast.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object result) {
                // An empty reply string ends handling before the cast.
                if (result.toString().length() == 0) {
                    return;
                }
                UpDataShoppingCarInfo upDataShoppingCarInfo = (UpDataShoppingCarInfo) result;
                if (upDataShoppingCarInfo.getCode() == 1) {
                    intent = new Intent(PackageFoodDetailActivity.this, OrderFoodActivity.class);
                    intent.putExtra("tableid", "");
                    intent.putExtra("tablename", "");
                    intent.putExtra("shopid", shopid);
                    // Cart success uses id 0, while the shop button uses id 1.
                    intent.putExtra("id", 0);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(PackageFoodDetailActivity.this, " 请删除下架菜品再提交");
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // The same ProgressSubscriber wrapping as the other two calls, with this activity as
        // context.
        HttpManager1.getInstance().UpDateShoppingCar(new ProgressSubscriber(subscriberOnnextListener, this), updateShoppingCarRequestionModel);
    }

    /**
     * 点击返回键时处理逻辑,finish当前的activity,而不是直接退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this page at once and returns false; other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
