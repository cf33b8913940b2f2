/*
 * Shows one food order's details and lets the user cancel it. onCreate reads the user id and token
 * from shared preferences and the order code and dining flag from the launching intent. It then
 * builds a detail request and sends it through HttpManager1 with a ProgressSubscriber. The detail
 * callback fills the food list, the prices and the optional note, diet, taste, table and discount
 * rows, hiding a row when its text is empty. The cancel button builds a second request from the
 * same user id, token and order code: success closes the screen, and any other result toasts the
 * server message. Both requests use the shared subscriberOnnextListener field, which each call
 * overwrites.
 */
package com.telnoza.android.ui.indent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.FoodOrderDetailAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.bean.CusOrderUndoneDetailInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CusOrderCancalRequestionModel;
import com.telnoza.android.model.CusOrderUndoneRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen is set up in two steps: ButterKnife binds the view fields in onCreate, and the
 * remaining fields are then set from preferences, the intent and the detail response.
 */
public class FoodOrderDetailActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.expand_shop)
    TextView expandShop;
    @BindView(R.id.expand_look)
    Button expandLook;
    @BindView(R.id.foods_list)
    MyListView foodsList;
    @BindView(R.id.all_foods)
    TextView allFoods;
    @BindView(R.id.all_foods_price)
    TextView allFoodsPrice;
    @BindView(R.id.expand_youhui_message)
    TextView expandYouhuiMessage;
    @BindView(R.id.expand_youhui_money)
    TextView expandYouhuiMoney;
    @BindView(R.id.order_food_youhui)
    LinearLayout orderFoodYouhui;
    @BindView(R.id.all_taste_message)
    TextView allTasteMessage;
    @BindView(R.id.all_taste_message_layout)
    LinearLayout allTasteMessageLayout;
    @BindView(R.id.all_diet_message)
    TextView allDietMessage;
    @BindView(R.id.expand_userecoupon)
    TextView expandUserecoupon;
    @BindView(R.id.expand_usemoney)
    TextView expandUsemoney;
    @BindView(R.id.all_diet_message_layout)
    LinearLayout allDietMessageLayout;
    @BindView(R.id.order_rank)
    LinearLayout orderRank;
    @BindView(R.id.order_rank_message)
    TextView orderRankMessage;
    @BindView(R.id.order_rank_message_layout)
    LinearLayout orderRankMessageLayout;
    @BindView(R.id.order_table)
    TextView orderTable;
    @BindView(R.id.order_table_layout)
    LinearLayout orderTableLayout;
    @BindView(R.id.expand_ordernumber)
    TextView expandOrdernumber;
    @BindView(R.id.expand_ordertime)
    TextView expandOrdertime;
    @BindView(R.id.expand_pay1)
    TextView expandPay1;
    @BindView(R.id.expand_paytime)
    TextView expandPaytime;
    @BindView(R.id.paytime_layout)
    LinearLayout paytimeLayout;
    @BindView(R.id.expand_pay1_detail)
    TextView expandPay1Detail;
    @BindView(R.id.expand_pay1_layout)
    LinearLayout expandPay1Layout;
    @BindView(R.id.expand_pay2)
    TextView expandPay2;
    @BindView(R.id.expand_pay2_pic)
    ImageView expandPay2Pic;
    @BindView(R.id.expand_pay2_phone)
    TextView expandPay2Phone;
    @BindView(R.id.expand_pay2_layout)
    LinearLayout expandPay2Layout;
    @BindView(R.id.other_list)
    ListView otherList;
    @BindView(R.id.all_other_price)
    TextView allOtherPrice;
    @BindView(R.id.all_others)
    TextView allOthers;
    @BindView(R.id.expand_moling)
    TextView expandMoling;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.order_other_detail)
    LinearLayout orderOtherDetail;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.isvisible_pic)
    ImageView isvisiblePic;
    @BindView(R.id.order_detail_message)
    LinearLayout orderDetailMessage;
    @BindView(R.id.isvisible)
    LinearLayout isvisible;

    /**
     * Holds the callback created last, since CusOrderUndoneDetail and CusOrderCancel each replace
     * it before starting their request.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    CusOrderUndoneRequestModel cusOrderUndoneRequestModel;
    /**
     * The rows shown by adapter, replaced by the server's food list on each successful detail
     * response.
     */
    private List<CusOrderUndoneDetailInfo.DataBean.FoodListBean> foodListBeanList;
    FoodOrderDetailAdapter adapter;
    CusOrderUndoneDetailInfo cusOrderUndoneDetailInfo;
    @BindView(R.id.expand_allfood)
    TextView expandAllfood;
    @BindView(R.id.addpic)
    ImageView addpic;


    /**
     * The order code taken from the intent extra "indentid" and sent as the code of both the
     * detail request and the cancel request.
     */
    String orderid = "";
    /**
     * Tracks whether the extra detail section is expanded; false matches the collapsed state the
     * toggle starts from.
     */
    boolean flag = false;
    Intent intent;

    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";
    /**
     * Overwritten in onCreate by the intent extra, where only the exact string "false" shows the
     * cancel button.
     */
    String isdining = "false";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order_detail);

        // Must run after setContentView so the bound fields can find their views; every BindView
        // field is null until this call.
        ButterKnife.bind(this);

        title.setText("订单详情");
        foodListBeanList = new ArrayList<>();


        // The new MyApplication instance is used only to reach the shared preferences that hold
        // the login data; missing keys give empty strings.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();
        orderid = intent.getStringExtra("indentid");


        isdining = intent.getStringExtra("isdining");

        // Any other value, such as "true", hides the cancel button, so an order marked as dining
        // cannot be cancelled from this screen.
        if (isdining.equals("false")) {

            expandLook.setVisibility(View.VISIBLE);
        } else {
            expandLook.setVisibility(View.GONE);
        }

        // 请求订单详情
        cusOrderUndoneRequestModel = new CusOrderUndoneRequestModel();
        cusOrderUndoneRequestModel.setCode(orderid);
        cusOrderUndoneRequestModel.setOperateUserId(userid);
        // getCurrentTime comes from BaseActivity, and userid fills both the user field and the
        // operating-user field.
        cusOrderUndoneRequestModel.setTimeStamp(getCurrentTime());
        cusOrderUndoneRequestModel.setUserId(userid);
        cusOrderUndoneRequestModel.setToken(token);


        // Sends the request; the result arrives later in the listener's onNext, so the views are
        // still unfilled when onCreate returns.
        CusOrderUndoneDetail(cusOrderUndoneRequestModel);

        // show comes from BaseActivity, and the detail callback calls dismiss right after its
        // cast.
        show();


    }

    /**
     * One handler serves three views: back closes the screen, expand_look sends the cancel
     * request, and the isvisible row toggles the detail section.
     */
    @OnClick({R.id.back_bt, R.id.expand_look, R.id.isvisible})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.expand_look:
                // 取消订单
                CusOrderCancalRequestionModel cusOrderCancalRequestionModel = new CusOrderCancalRequestionModel();

                // Carries the same user id, token and order code as the detail request, with a new
                // timestamp.
                cusOrderCancalRequestionModel.setTimeStamp(getCurrentTime());
                cusOrderCancalRequestionModel.setUserId(userid);
                cusOrderCancalRequestionModel.setToken(token);
                cusOrderCancalRequestionModel.setOperateUserId(userid);
                cusOrderCancalRequestionModel.setCode(orderid);

                CusOrderCancel(cusOrderCancalRequestionModel);

                break;
            case R.id.isvisible:
                // Example: the first tap sets flag to true and shows the section with the up
                // arrow; the second tap hides it, shows the pull arrow and resets flag.
                if (flag == false) {
                    flag = true;
                    orderDetailMessage.setVisibility(View.VISIBLE);
                    isvisiblePic.setImageResource(R.mipmap.food_up);
                } else {
                    orderDetailMessage.setVisibility(View.GONE);
                    isvisiblePic.setImageResource(R.mipmap.food_pull);
                    flag = false;
                }
                break;
        }
    }

    /**
     * 获取订单详情
     *
     * @param cusOrderUndoneRequestModel 订单详情请求参数
     */
    private void CusOrderUndoneDetail(CusOrderUndoneRequestModel cusOrderUndoneRequestModel) {

        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // The cast happens before the empty check, so the response object must already be
                // a CusOrderUndoneDetailInfo.
                cusOrderUndoneDetailInfo = (CusOrderUndoneDetailInfo) o;
                dismiss();
                // A response whose string form is empty stops here, after dismiss, and the views
                // stay as they were.
                if (o.toString().length() == 0) {
                    return;
                }
                // Only code 1 fills the screen; any other code leaves the views unchanged and
                // shows no message.
                if (cusOrderUndoneDetailInfo.getCode() == 1) {

                    // clear empties the old list object before the field is pointed at the
                    // server's list, and a new adapter is built each time instead of notifying the
                    // old one.
                    foodListBeanList.clear();
                    foodListBeanList = cusOrderUndoneDetailInfo.getData().getFoodList();
                    adapter = new FoodOrderDetailAdapter(FoodOrderDetailActivity.this, foodListBeanList);
                    foodsList.setAdapter(adapter);
                    // foodsList sits inside a ScrollView, and this call sizes its height from its
                    // children, so it must come after setAdapter.
                    Util.setListViewHeightBasedOnChildren(foodsList);

                    expandShop.setText(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getShopName()));
                    expandOrdernumber.setText(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getID()));
                    // The T between the date and the time is replaced by four spaces, so a value
                    // of the form dateTtime shows as date, four spaces, time.
                    expandOrdertime.setText(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getConfirmOrderTime()).replace("T", "    "));


                    // Prices are formatted to two decimals, so 12.5 becomes "¥ 12.50";
                    // String.format uses the default locale, which sets the decimal mark.
                    expandAllfood.setText("¥ " + String.format("%.2f", cusOrderUndoneDetailInfo.getData().getFoodPrice()));//所有菜品总价
                    allFoodsPrice.setText("¥ " + String.format("%.2f", cusOrderUndoneDetailInfo.getData().getOrderPrice()));//订单总价
                    // Both allFoodsPrice and expandUsemoney show the order price, not the food
                    // price shown above.
                    expandUsemoney.setText("¥ " + String.format("%.2f", cusOrderUndoneDetailInfo.getData().getOrderPrice()));//订单总价


                    // 订单简介
                    if (TextUtils.isEmpty(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getIntroduction()))) {
                        // TextUtils.isEmpty treats null and "" alike, so an empty result from
                        // changedata hides the whole note row.
                        orderRankMessageLayout.setVisibility(View.GONE);

                    } else {

                        orderRankMessage.setText(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getIntroduction()));
                        orderRankMessageLayout.setVisibility(View.VISIBLE);
                    }


                    // 忌口
                    if (TextUtils.isEmpty(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getDiet()))) {
                        allTasteMessageLayout.setVisibility(View.GONE);

                    } else {

                        // Comma-separated values are shown with four spaces between them, so "a,b"
                        // becomes "a    b". The diet value is written into the allTaste views, and
                        // the taste block below writes into the allDiet views.
                        allTasteMessage.setText(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getDiet()).replace(",", "    "));
                        allTasteMessageLayout.setVisibility(View.VISIBLE);
                    }

                    // 口味
                    if (TextUtils.isEmpty(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getTaste()))) {
                        allDietMessageLayout.setVisibility(View.GONE);

                    } else {

                        allDietMessage.setText(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getTaste()).replace(",", "    "));
                        allDietMessageLayout.setVisibility(View.VISIBLE);
                    }

                    // 餐桌
                    if (TextUtils.isEmpty(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getTableName()))) {
                        orderTableLayout.setVisibility(View.GONE);

                    } else {
                        // The row is made visible before its text is set, and both steps happen
                        // only when the table name is non-empty.
                        orderTableLayout.setVisibility(View.VISIBLE);
                        orderTable.setText(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getTableName()));
                    }

                    // The discount row appears only when the order used a discount, and it shows
                    // the discount detail and amount as returned, through changedata.
                    if (cusOrderUndoneDetailInfo.getData().isIsUsedDiscount()) {
                        orderFoodYouhui.setVisibility(View.VISIBLE);

                        expandYouhuiMessage.setText(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getOrderOfficesDetail()));
                        expandYouhuiMoney.setText(ChangeString.changedata(cusOrderUndoneDetailInfo.getData().getOrderOffices()));
                    } else {
                        orderFoodYouhui.setVisibility(View.GONE);
                    }


                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        // Passes the listener and this activity to ProgressSubscriber for the detail call made by
        // HttpManager1.
        HttpManager1.getInstance().CusOrderUndoneDetail(new ProgressSubscriber(subscriberOnnextListener, FoodOrderDetailActivity.this), cusOrderUndoneRequestModel);
    }


    /**
     * 取消订单
     *
     * @param cusOrderCancalRequestionModel 取消订单请求参数
     */
    private void CusOrderCancel(CusOrderCancalRequestionModel cusOrderCancalRequestionModel) {

        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // The cancel response is read as ChangeUserNameInfo, and only its code and message
                // are used.
                ChangeUserNameInfo changeUserNameInfo = (ChangeUserNameInfo) o;

                // As in the detail callback, an empty string form stops handling here, so no toast
                // appears and the screen stays open.
                if (o.toString().length() == 0) {
                    return;
                }
                // Code 1 toasts that the order is cancelled and closes the screen; any other code
                // keeps the screen open and toasts the server's message.
                if (changeUserNameInfo.getCode() == 1) {

                    new ToastUtils();
                    ToastUtils.showToast(FoodOrderDetailActivity.this, "订单已取消");
                    finish();

                } else {

                    new ToastUtils();
                    ToastUtils.showToast(FoodOrderDetailActivity.this, changeUserNameInfo.getMessage());
                }


            }

            @Override
            public void onError(Throwable e) {

            }
        };

        // Assigning the cancel listener to the field replaces the detail listener it held before,
        // so the field always refers to the latest request's callback.
        HttpManager1.getInstance().CusOrderCancel(new ProgressSubscriber(subscriberOnnextListener, FoodOrderDetailActivity.this), cusOrderCancalRequestionModel);
    }


}
