/*
 * Shows one dish's details fetched from the server, and lets the user mark it as collected or not,
 * add one unit of it to the shop's cart, or open the shop's ordering screen. onCreate reads the
 * user id and token from shared preferences and the food and shop ids from the launching intent,
 * then asks the server for the dish. FoodDetailMessage fills the views and stores foodDetailInfo
 * and iscollection, which the click handlers later read. Adding to the cart passes through
 * updateShoppingCar, then changeShoppingcar, then UpDateShoppingCar. Each request replaces the
 * shared subscriberOnnextListener field with its own callback.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CollectShopModel;
import com.telnoza.android.bean.FoodDetailInfo;
import com.telnoza.android.bean.UpDataShoppingCarInfo;
import com.telnoza.android.common.tools.GlideImageLoader;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CollectFoodPackageRequestionModel;
import com.telnoza.android.model.FoodDetailRequestModel;
import com.telnoza.android.model.UpdateShoppingCarRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 菜品详情页面
 */
public class FoodDetailActivity extends BaseActivity  {
    @BindView(R.id.foodpic)
    ImageView foodpic;
    @BindView(R.id.foodname)
    TextView foodname;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.oldprice)
    TextView oldprice;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.sellcount)
    TextView sellcount;
    @BindView(R.id.explain)
    TextView explain;
    @BindView(R.id.mainingredient)
    TextView mainingredient;
    @BindView(R.id.accessories)
    TextView accessories;
    /**
     * Glide handle tied to this activity's lifecycle; banner images load through GlideImageLoader
     * instead.
     */
    private RequestManager glideRequest;
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    SharedPreferences sharedPreferences;
    /**
     * An empty userid means no one is logged in; the collect and cart handlers send the user to
     * LoginActivity in that case.
     */
    String userid = "";
    String token = "";
    String foodid = "";
    Intent intent,intent1;
    CollectFoodPackageRequestionModel collectFoodPackageRequestionModel;
    /**
     * Mirrors the server's collected flag for this dish. It is set from the detail response and
     * flipped only after a collect request succeeds.
     */
    boolean iscollection = false;
    /**
     * Reassigned by each request method; every ProgressSubscriber gets the listener that was
     * current when it was built.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    FoodDetailRequestModel foodDetailRequestModel;
    String shopid = "";
    /**
     * Stays null until the detail response arrives; the cart click does nothing while it or its
     * data is null.
     */
    FoodDetailInfo foodDetailInfo;
    UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel;
    @BindView(R.id.star)
    ImageView star;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.time_name)
    TextView timeName;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.open)
    LinearLayout open;

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.open_tv)
    TextView openTv;
    @BindView(R.id.open_pic)
    ImageView openPic;
    @BindView(R.id.explain1)
    TextView explain1;
    @BindView(R.id.collection)
    LinearLayout collection;
    @BindView(R.id.detail_car1)
    LinearLayout detailCar;
    @BindView(R.id.detail_shop1)
    LinearLayout detailShop;
    MyApplication myApplication;
    @BindView(R.id.special_price)
    TextView specialPrice;
    /**
     * True while explain1 is shown in place of explain.
     */
    boolean isOpen = false;
    /**
     * Launch mode from the intent: "0" hides the layout block, and any other value shows it.
     */
    String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        // Views must be bound here, before the visibility change below touches layout.
        ButterKnife.bind(this);
        myApplication = new MyApplication();
        myApplication.activitys.add(this);
        // Credentials are read before the detail request is built because it carries them. With
        // empty defaults, a signed-out user still gets the dish details.
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();

        glideRequest = Glide.with(this);
        foodid = intent.getStringExtra("foodid");
        shopid = intent.getStringExtra("shopid");

        type = intent.getStringExtra("type");
        if (type.equals("0")){
            layout.setVisibility(View.GONE);
        }else{
            layout.setVisibility(View.VISIBLE);
        }

        // The reply is handled asynchronously in FoodDetailMessage, so the views stay unfilled
        // until it arrives.
        foodDetailRequestModel = new FoodDetailRequestModel();
        foodDetailRequestModel.setFoodID(foodid);
        foodDetailRequestModel.setShopId(shopid);
        foodDetailRequestModel.setTimeStamp(getCurrentTime());
        foodDetailRequestModel.setToken(token);
        foodDetailRequestModel.setUserId(userid);
        FoodDetailMessage(foodDetailRequestModel);
    }


    /**
     * A single handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.back_bt, R.id.collection,R.id.detail_car1, R.id.detail_shop1,R.id.open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.collection:
                // Sends a signed-out user to login. onResume rereads userid, so after a successful
                // login the next tap sends the request.
                if (TextUtils.isEmpty(userid)) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    collectFoodPackageRequestionModel = new CollectFoodPackageRequestionModel();
                    collectFoodPackageRequestionModel.setFoodPackageId(foodid);
                    collectFoodPackageRequestionModel.setUserId(userid);
                    collectFoodPackageRequestionModel.setTimeStamp(getCurrentTime());
                    collectFoodPackageRequestionModel.setOperateUserId(userid);
                    collectFoodPackageRequestionModel.setToken(token);
                    // Uses the food id as the package id, with the package flag set to false.
                    collectFoodPackageRequestionModel.setPackage(false);
                    // Asks for the opposite of the current state. The local flag and star only
                    // change once the server replies with code 1.
                    if (!iscollection) {
                        collectFoodPackageRequestionModel.setCollect(true);
                    } else {
                        collectFoodPackageRequestionModel.setCollect(false);
                    }
                    CollectFoodPackageMessage(collectFoodPackageRequestionModel);
                }
                break;
            case R.id.detail_car1:
                // Ignored until details have loaded, because updateShoppingCar reads lists and
                // fields from the data.
                if (foodDetailInfo != null && foodDetailInfo.getData() != null) {
                    if (TextUtils.isEmpty(userid)) {
                        startActivity(new Intent(FoodDetailActivity.this,LoginActivity.class));
                    } else {
                        updateShoppingCar(foodDetailInfo);
                    }
                }
                break;
            case R.id.detail_shop1:
                // Opens the shop's order screen with id 1 and an empty table, then closes this
                // screen. A successful cart add opens the same screen with id 0.
                intent1 = new Intent(this, OrderFoodActivity.class);
                intent1.putExtra("shopid", shopid);
                intent1.putExtra("id",1);
                intent1.putExtra("tableid", "");
                intent1.putExtra("tablename", "");
                startActivity(intent1);
                finish();
                break;
            case R.id.open:
                // explain and explain1 hold the same introduction text. The toggle swaps which one
                // is visible and changes the icon and label to match.
                if (!isOpen){
                    isOpen = true;
                    openPic.setImageResource(R.drawable.orderpush);
                    openTv.setText("合并");
                    explain1.setVisibility(View.VISIBLE);
                    explain.setVisibility(View.GONE);
                }else{
                    isOpen = false;
                    openPic.setImageResource(R.drawable.open);
                    openTv.setText("展开");
                    explain1.setVisibility(View.GONE);
                    explain.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    /**
     * 收藏/取消收藏
     * @param request
     */
    private void CollectFoodPackageMessage(CollectFoodPackageRequestionModel request) {
        // On code 1 this flips iscollection and the star and shows a matching toast. Any other
        // code shows the server's message.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                CollectShopModel collectShopModel = (CollectShopModel) o;
                // An empty response string ends handling with no UI change.
                if (o.toString().length() == 0) {
                    return;
                }
                if (collectShopModel.getCode() == 1) {
                    if (!iscollection) {
                        iscollection = true;
                        star.setImageResource(R.drawable.staron_black);
                        new ToastUtils();
                        ToastUtils.showToast(FoodDetailActivity.this, "收藏成功");
                    } else {
                        iscollection = false;
                        star.setImageResource(R.drawable.star_black);
                        new ToastUtils();
                        ToastUtils.showToast(FoodDetailActivity.this, "取消收藏成功");
                    }
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(FoodDetailActivity.this, collectShopModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // ProgressSubscriber wraps the listener and gets this activity as its context.
        HttpManager1.getInstance().CollectFoodPackageMessage(new ProgressSubscriber(subscriberOnnextListener, this), request);
    }

    /**
     * Fills every detail view from one response, and only when the code is 1. It also sets
     * iscollection, which the collect click relies on.
     */
    private void FoodDetailMessage(FoodDetailRequestModel request) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                foodDetailInfo = (FoodDetailInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (foodDetailInfo.getCode() == 1) {
                    foodname.setText(ChangeString.changedata(foodDetailInfo.getData().getFoodName()));
                    // Shows the general price with two decimals, for example 18.5 as "¥18.50".
                    price.setText("¥" + String.format("%.2f", foodDetailInfo.getData().getPriceGeneral()));
                    // Formats with Locale.US so the comparison with "0.00" holds whatever the
                    // device's decimal separator. A VIP price of 0 hides the line, while 12.5
                    // shows "会员价 ¥12.50".
                    if (!String.format(Locale.US, "%.2f", foodDetailInfo.getData().getPriceVip()).equals("0.00")) {
                        oldprice.setVisibility(View.VISIBLE);
                        oldprice.setText("会员价 ¥" + String.format("%.2f", foodDetailInfo.getData().getPriceVip()));
                    }else{
                        oldprice.setVisibility(View.GONE);
                    }
                    // The special flag shows or hides the special price and the time row together.
                    if (foodDetailInfo.getData().isIsSpecial()) {
                        timeLayout.setVisibility(View.VISIBLE);
                        specialPrice.setVisibility(View.VISIBLE);
                        specialPrice.setText("特价 ¥" + String.format("%.2f", foodDetailInfo.getData().getPriceSpecial()));
                    } else {
                        specialPrice.setVisibility(View.GONE);
                        timeLayout.setVisibility(View.GONE);
                    }
                    // A time type of "周" gives a weekly label; any other value gives a monthly one
                    // built from the same day text.
                    if (foodDetailInfo.getData().getSpecialTimeTypeName().equals("周")) {
                        time.setText("每周" + ChangeString.changedata(foodDetailInfo.getData().getDayValueDisplay())+".");
                    } else {
                        time.setText("每月" +  ChangeString.changedata(foodDetailInfo.getData().getDayValueDisplay())+".");
                    }
                    // Sets the starting collected state and star icon, which the next collect tap
                    // inverts.
                    if (foodDetailInfo.getData().isIsUserCollect()) {
                        iscollection = true;
                        star.setImageResource(R.drawable.staron_black);
                    } else {
                        iscollection = false;
                        star.setImageResource(R.drawable.star_black);
                    }
                    explain.setText(ChangeString.changedata(foodDetailInfo.getData().getIntroduction()));
                    explain1.setText(ChangeString.changedata(foodDetailInfo.getData().getIntroduction()));
                    // The expand toggle appears only when the introduction is longer than 7
                    // characters. An 8-character text shows it, and a 7-character one hides it.
                    if (explain.length()>7){
                        open.setVisibility(View.VISIBLE);
                    }else{
                        open.setVisibility(View.GONE);
                    }
                   
                    sellcount.setText("已售" + ChangeString.changedata(foodDetailInfo.getData().getSoldCount()));
                    mainingredient.setText(ChangeString.changedata(foodDetailInfo.getData().getMainIngredient()));
                    accessories.setText(ChangeString.changedata(foodDetailInfo.getData().getAccessories()));
                    images = new ArrayList<>();
                    images.clear();
                    foodDetailInfo.getData().getListImgUrl().split(",");
                    // The banner is fed from the food image list in the response.
                    images = foodDetailInfo.getData().getFoodImgList();
                    setPicInBanner(images);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().FoodDetailMessage(new ProgressSubscriber(subscriberOnnextListener, this), request);
    }

    /**
     * Holds the list last handed to the banner.
     */
    private List<String> images;

    /**
     * Sets up the banner with the Glide loader, style 1, a 3000 ms autoplay delay and a click
     * listener that does nothing. start() is called last, after all settings are applied.
     */
    private void setPicInBanner(List<String> images) {
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(1);

        banner.setImages(images);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.start();
    }

    /**
     * Rereads the credentials so a login done in LoginActivity is picked up when the user returns
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
    }

    /**
     * Builds one order line for this dish and hands it to changeShoppingcar. It takes the first
     * attribute and the first specification when those lists are non-empty, and empty id and name
     * strings otherwise.
     */
    public void updateShoppingCar(FoodDetailInfo foodDetailInfo) {
        UpdateShoppingCarRequestionModel.SubmitOrderInfoBean submitOrderInfoBean = new UpdateShoppingCarRequestionModel.SubmitOrderInfoBean();
        // With attributes A and B, only A's id and title are sent; with none, both fields are "".
        if (foodDetailInfo.getData().getAttributeList().size() > 0) {
            submitOrderInfoBean.setFoodAttributeId(ChangeString.changedata(foodDetailInfo.getData().getAttributeList().get(0).getId()));
            submitOrderInfoBean.setFoodAttributeName(ChangeString.changedata(foodDetailInfo.getData().getAttributeList().get(0).getTitle()));
        } else {
            submitOrderInfoBean.setFoodAttributeId("");
            submitOrderInfoBean.setFoodAttributeName("");
        }
        if (foodDetailInfo.getData().getSpecificationsList().size() > 0) {
            submitOrderInfoBean.setGoodsSpecificationsId(ChangeString.changedata(foodDetailInfo.getData().getSpecificationsList().get(0).getID()));
            submitOrderInfoBean.setGoodsSpecificationsName(ChangeString.changedata(foodDetailInfo.getData().getSpecificationsList().get(0).getTitle()));
        } else {
            submitOrderInfoBean.setGoodsSpecificationsId("");
            submitOrderInfoBean.setGoodsSpecificationsName("");
        }
        submitOrderInfoBean.setFoodTypeId(foodDetailInfo.getData().getFoodTypeID());
        // The food type name is always sent empty; only the type id comes from the response.
        submitOrderInfoBean.setFoodTypeName("");
        // The quantity is fixed at one unit, priced at the general price rather than the VIP or
        // special price.
        submitOrderInfoBean.setGoodsCount(1.0);
        submitOrderInfoBean.setGoodsId(foodDetailInfo.getData().getID());
        submitOrderInfoBean.setGoodsPrice(foodDetailInfo.getData().getPriceGeneral());
        submitOrderInfoBean.setName(foodDetailInfo.getData().getFoodName());
        submitOrderInfoBean.setType(1);
        submitOrderInfoBean.setGoodsUnit(foodDetailInfo.getData().getFoodUnitTitle());

        // No detail lines go with this single-dish entry, so the detail list is null.
        changeShoppingcar(submitOrderInfoBean, null);
    }

    /**
     * * 更改对象
     *
     * @param orderInfoBean
     * @param orderDetailBeanList
     */
    public void changeShoppingcar(UpdateShoppingCarRequestionModel.SubmitOrderInfoBean orderInfoBean, List<UpdateShoppingCarRequestionModel.SubmitOrderDetailBean> orderDetailBeanList) {
        // Wraps the order line in a cart request with action type 1, the current shop and the
        // current credentials. It then sends the request through UpDateShoppingCar.
        updateShoppingCarRequestionModel = new UpdateShoppingCarRequestionModel();
        updateShoppingCarRequestionModel.setActionType(1);
        updateShoppingCarRequestionModel.setOperateUserId(userid);
        updateShoppingCarRequestionModel.setShopId(shopid);
        updateShoppingCarRequestionModel.setSubmitOrderDetail(orderDetailBeanList);
        updateShoppingCarRequestionModel.setSubmitOrderInfo(orderInfoBean);
        updateShoppingCarRequestionModel.setTimeStamp(getCurrentTime());
        updateShoppingCarRequestionModel.setToken(token);
        updateShoppingCarRequestionModel.setUserId(userid);
        UpDateShoppingCar(updateShoppingCarRequestionModel);
    }

    /**
     * 加入购物车
     *
     * @param updateShoppingCarRequestionModel
     */
    private void UpDateShoppingCar(UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel) {
        // On code 1 this opens the shop's order screen with id 0 and an empty table, then
        // finishes. Any other code shows a toast asking the user to remove delisted dishes before
        // submitting.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // An empty response string is ignored, so the user stays on this screen.
                if (o.toString().length() == 0) {
                    return;
                }
                UpDataShoppingCarInfo updataShoppingCarInfo = (UpDataShoppingCarInfo) o;
                if (updataShoppingCarInfo.getCode() == 1) {
                    intent1 = new Intent(FoodDetailActivity.this, OrderFoodActivity.class);
                    intent1.putExtra("tableid", "");
                    intent1.putExtra("tablename", "");
                    intent1.putExtra("shopid", shopid);
                    intent1.putExtra("id", 0);
                    startActivity(intent1);
                    finish();
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(FoodDetailActivity.this, " 请删除下架菜品再提交");
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().UpDateShoppingCar(new ProgressSubscriber(subscriberOnnextListener, FoodDetailActivity.this), updateShoppingCarRequestionModel);
    }

    /**
     * The back key closes the screen directly and returns false. Every other key gets the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

}
