/*
 * Shows a shop's cart as an order to confirm, then submits it. onCreate reads the user id and
 * token from shared preferences and the shop and table from the launching intent, then requests
 * the cart summary. The response fills the food list, the price totals and the offer text, and
 * keeps the cart rows in submitOrderDetailBeans. Notes for diet, taste and introduction come back
 * from OrderRankActivity under request code 100. The order button copies the cart rows into a
 * submit request; on success the cart is updated with action type 5, and once that succeeds the
 * screen closes. All three network calls assign their callback to the shared
 * subscriberOnnextListener field.
 */
package com.telnoza.android.ui.chooise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.OrderInformationAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.bean.OrderShopCarInfo;
import com.telnoza.android.bean.UpDataShoppingCarInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.FoodOrderListRequestionModel;
import com.telnoza.android.model.OrderShoppingCarRequestionModel;
import com.telnoza.android.model.UpdateShoppingCarRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.order.OrderRankActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：订单信息界面
 */
public class OrderInformationActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.foods_list)
    MyListView foodsList;
    @BindView(R.id.all_foods)
    TextView allFoods;
    @BindView(R.id.all_foods_price)
    TextView allFoodsPrice;
    @BindView(R.id.other_list)
    ListView otherList;
    @BindView(R.id.all_other_money)
    TextView allOtherMoney;
    @BindView(R.id.all_other_price)
    TextView allOtherPrice;
    @BindView(R.id.shop_good_price)
    TextView shopGoodPrice;
    @BindView(R.id.all_oder_message)
    LinearLayout allOderMessage;
    @BindView(R.id.indent_order)
    Button indentOrder;
    @BindView(R.id.shopgoods)
    TextView shopgoods;
    @BindView(R.id.shopgoods_layout)
    LinearLayout shopgoodsLayout;
    @BindView(R.id.all_diet_message)
    TextView allDietMessage;
    @BindView(R.id.all_taste_message)
    TextView allTasteMessage;
    @BindView(R.id.all_rank_message)
    TextView allRankMessage;
    @BindView(R.id.all_diet_message_layout)
    LinearLayout allDietMessageLayout;
    @BindView(R.id.all_taste_message_layout)
    LinearLayout allTasteMessageLayout;
    @BindView(R.id.all_rank_message_layout)
    LinearLayout allRankMessageLayout;
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    /**
     * Holds the callback of whichever request was started last; each request method overwrites it
     * before handing it to its ProgressSubscriber.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * All start as "", but shopid, tableid and tablename are replaced by intent extras, which are
     * null when the launcher did not supply them. Diet, Taste and rank are replaced in
     * onActivityResult and sent unchanged in the order request.
     */
    String userid="",
            token="",
            shopid="",
            Diet="",
            rank="",
            Taste="",
            tableid="",
            tablename="";
    OrderInformationAdapter orderInformationAdapter;
    Intent intent;
    /**
     * Stays null until the cart request's onNext runs, and the order button does nothing while it
     * is null. It is assigned before the response code is checked, so a failed summary also
     * enables the button.
     */
    OrderShopCarInfo orderShopCarInfo;
    /**
     * After the first successful summary this field points to the list inside the response rather
     * than to this ArrayList. The adapter and the submit loop therefore read the same instance.
     */
    private List<OrderShopCarInfo.DataBean.SubmitOrderDetailBean> submitOrderDetailBeans=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_information);
        ButterKnife.bind(this);
        MyApplication.activitys.add(this);
        myApplication=new MyApplication();
        // Preferences come from a MyApplication instance created on the line above; missing keys
        // leave userid and token as "".
        sharedPreferences=myApplication.getMotherSharedPreferences(OrderInformationActivity.this);
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        title.setText(R.string.indent_order);
        intent=getIntent();
        shopid=intent.getStringExtra("shopid");
        tableid=intent.getStringExtra("tableid");
        tablename=intent.getStringExtra("tablename");
        // The three note rows stay hidden until onActivityResult receives non-empty text for them.
        allDietMessageLayout.setVisibility(View.GONE);
        allTasteMessageLayout.setVisibility(View.GONE);
        allRankMessageLayout.setVisibility(View.GONE);
        // The cart request uses the shop id as its ID and the same user id as both operator and
        // user; OrderShoppingCar sends it right away.
        orderShoppingCarRequestionModel=new OrderShoppingCarRequestionModel();
        orderShoppingCarRequestionModel.setID(shopid);
        orderShoppingCarRequestionModel.setOperateUserId(userid);
        orderShoppingCarRequestionModel.setTimeStamp(getCurrentTime());
        orderShoppingCarRequestionModel.setToken(token);
        orderShoppingCarRequestionModel.setUserId(userid);
        OrderShoppingCar(orderShoppingCarRequestionModel);
    }
    /**
     * Handles all three clickable views; the binding class routes each of their clicks here.
     */
    @OnClick({R.id.back_bt, R.id.all_oder_message, R.id.indent_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.all_oder_message:
               // Request code 100 must match the case in onActivityResult, or the chosen notes are
               // dropped.
               startActivityForResult(new Intent(OrderInformationActivity.this,OrderRankActivity.class),100);
                break;
            case R.id.indent_order:
                if(orderShopCarInfo!=null){
                    FoodOrderListRequestionModel foodOrderListRequestionModel=new FoodOrderListRequestionModel();
                    foodOrderListRequestionModel.setDiet(Diet);
                    // OrderOfficesID is "" until a successful cart summary sets it in
                    // OrderShoppingCar.
                    foodOrderListRequestionModel.setDiscountStr(OrderOfficesID);
                    foodOrderListRequestionModel.setIntroduction(rank);
                    foodOrderListRequestionModel.setShopId(shopid);
                    foodOrderListRequestionModel.setOperateUserId(userid);
                    foodOrderListRequestionModel.setTableId(tableid);
                    foodOrderListRequestionModel.setTaste(Taste);
                    foodOrderListRequestionModel.setTableName(tablename);
                    foodOrderListRequestionModel.setTimeStamp(getCurrentTime());
                    foodOrderListRequestionModel.setUserId(userid);
                    foodOrderListRequestionModel.setToken(token);
                    foodOrderListRequestionModel.setSubmitOrderDetail(null);
                    // Clearing first keeps rows from an earlier press out of this request, because
                    // the same list is reused for every submission.
                    submitOrderDetailBeans1.clear();
                    FoodOrderListRequestionModel.SubmitOrderDetailBean submitOrderDetailBean;
                 // Converts each cart row field by field into the submit bean. Price and type go
                 // through Double.valueOf and Integer.valueOf to match the submit bean's types.
                 // With an empty cart the loop adds nothing, and an order with no rows is still
                 // sent.
                 for(int i=0;i<submitOrderDetailBeans.size();i++){
                     submitOrderDetailBean=new FoodOrderListRequestionModel.SubmitOrderDetailBean();
                     submitOrderDetailBean.setFoodAttributeId(submitOrderDetailBeans.get(i).getFoodAttributeId());
                     submitOrderDetailBean.setFoodAttributeName(submitOrderDetailBeans.get(i).getFoodAttributeName());
                     submitOrderDetailBean.setFoodTypeId(submitOrderDetailBeans.get(i).getFoodTypeId());
                     submitOrderDetailBean.setFoodTypeName(submitOrderDetailBeans.get(i).getFoodTypeName());
                     submitOrderDetailBean.setGoodsCount(submitOrderDetailBeans.get(i).getGoodsCount());
                     submitOrderDetailBean.setGoodsId(submitOrderDetailBeans.get(i).getGoodsId());
                     submitOrderDetailBean.setGoodsPrice(Double.valueOf(submitOrderDetailBeans.get(i).getGoodsPrice()));
                     submitOrderDetailBean.setGoodsSpecificationsId(submitOrderDetailBeans.get(i).getGoodsSpecificationsId());
                     submitOrderDetailBean.setGoodsSpecificationsName(submitOrderDetailBeans.get(i).getGoodsSpecificationsName());
                     submitOrderDetailBean.setName(submitOrderDetailBeans.get(i).getName());
                     submitOrderDetailBean.setType(Integer.valueOf(submitOrderDetailBeans.get(i).getType()));
                     submitOrderDetailBeans1.add(submitOrderDetailBean);
                 }
                    foodOrderListRequestionModel.setSubmitOrderDetail(submitOrderDetailBeans1);
                    // show() is paired with the dismiss() calls in both CusSubmitOrder callbacks.
                    show();
                    CusSubmitOrder(foodOrderListRequestionModel);
                }
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if(bundle!=null){
                        // getString returns null for a missing key; TextUtils.isEmpty treats null
                        // like "", so that row is hidden.
                        Diet=bundle.getString("Diet");
                        Taste=bundle.getString("Taste");
                        rank=bundle.getString("Introduction");
                        if(TextUtils.isEmpty(Taste)){
                            allTasteMessageLayout.setVisibility(View.GONE);
                        }else{
                            allTasteMessageLayout.setVisibility(View.VISIBLE);
                            allTasteMessage.setText(Taste);
                        }
                        if(TextUtils.isEmpty(Diet)){
                            allDietMessageLayout.setVisibility(View.GONE);
                        }else{
                            allDietMessageLayout.setVisibility(View.VISIBLE);
                            // Only the displayed text swaps each comma for five spaces, so "a,b"
                            // shows as "a     b", while Diet keeps its commas for submission.
                            allDietMessage.setText(Diet.replace(",","     "));
                        }
                        if(TextUtils.isEmpty(rank)){
                            allRankMessageLayout.setVisibility(View.GONE);
                        }else{
                            allRankMessageLayout.setVisibility(View.VISIBLE);
                            allRankMessage.setText(rank);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
    OrderShoppingCarRequestionModel orderShoppingCarRequestionModel;
    /**
     * Sends the order. A response with code 1 triggers UpDateShoppingCar, and any other code or an
     * error shows the same failure toast. dismiss() runs first in both callbacks, so the progress
     * shown by show() closes whatever the outcome.
     */
    private void CusSubmitOrder(FoodOrderListRequestionModel foodOrderListRequestionModel){
        subscriberOnnextListener =new SubscriberOnnextListener() {
            @Override
            public void onNext(Object data) {
                dismiss();
                // A response whose text is empty ends the callback here, after the dismiss()
                // above.
                if(data.toString().length()==0){return;}
                // The order response is read as ChangeUserNameInfo, and code 1 means the server
                // accepted it.
                ChangeUserNameInfo changeUserNameInfo=(ChangeUserNameInfo)data;
                if(changeUserNameInfo.getCode()==1){
                    updateShoppingCarRequestionModel=new UpdateShoppingCarRequestionModel();
                    // Action type 5 is sent with null order detail and info, so only the shop and
                    // user identify the cart being updated.
                    updateShoppingCarRequestionModel.setActionType(5);
                    updateShoppingCarRequestionModel.setOperateUserId(userid);
                    updateShoppingCarRequestionModel.setShopId(shopid);
                    updateShoppingCarRequestionModel.setSubmitOrderDetail(null);
                    updateShoppingCarRequestionModel.setSubmitOrderInfo(null);
                    updateShoppingCarRequestionModel.setTimeStamp(getCurrentTime());
                    updateShoppingCarRequestionModel.setToken(token);
                    updateShoppingCarRequestionModel.setUserId(userid);
                    UpDateShoppingCar(updateShoppingCarRequestionModel);
                }else{
                    ToastUtils toastUtils=new ToastUtils();
                    toastUtils.showToast(OrderInformationActivity.this,"订单提交失败，请稍后再试");
                }
            }
            @Override
            public void onError(Throwable e) {
                dismiss();
                ToastUtils toastUtils=new ToastUtils();
                toastUtils.showToast(OrderInformationActivity.this,"订单提交失败，请稍后再试");
            }
        };
        HttpManager1.getInstance().CusSubmitOrder(new ProgressSubscriber(subscriberOnnextListener, OrderInformationActivity.this), foodOrderListRequestionModel);
    }
    /**
     * Loads the cart summary for the shop. On code 1 it rebuilds the list adapter, fills the
     * totals and offer text, and stores the offer IDs that the order button later sends. Any other
     * code shows the server message as a toast. Errors are ignored, which leaves orderShopCarInfo
     * null and the order button without effect.
     */
    private void OrderShoppingCar(OrderShoppingCarRequestionModel orderShoppingCarRequestionModel){
        subscriberOnnextListener =new SubscriberOnnextListener() {
            @Override
            public void onNext(Object data) {
                if(data.toString().length()==0){return;}
                orderShopCarInfo=(OrderShopCarInfo)data;
                if(orderShopCarInfo.getCode()==1){
                    // Empties the old list object, which an earlier adapter may still hold, and
                    // then points the field at the response's list.
                    submitOrderDetailBeans.clear();
                    submitOrderDetailBeans=orderShopCarInfo.getData().getSubmitOrderDetail();
                    // A new adapter is made for every successful response rather than being
                    // notified of changes.
                    orderInformationAdapter=new OrderInformationAdapter(OrderInformationActivity.this,submitOrderDetailBeans);
                    foodsList.setAdapter(orderInformationAdapter);
                    // Runs after setAdapter so the helper works on the new rows.
                    Util.setListViewHeightBasedOnChildren(foodsList);
                    ChangeString changeString1=new ChangeString();
                    shopgoods.setText(changeString1.changedata(orderShopCarInfo.getData().getOrderOfficesDetail()));
                    ChangeString changeString=new ChangeString();
                    shopGoodPrice.setText(changeString.changedata(orderShopCarInfo.getData().getOrderOffices()));
                    // Totals are shown with two decimals, for example 25.5 becomes "25.50".
                    // String.format uses the default locale, so the separator can be a comma.
                    allFoodsPrice.setText(String.format("%.2f",orderShopCarInfo.getData().getOrderPrice()));
                    allOtherPrice.setText(String.format("%.2f",orderShopCarInfo.getData().getOrderRulePrice()));
                    ChangeString changeString2=new ChangeString();
                    // Saved for setDiscountStr when the order is submitted.
                    OrderOfficesID=changeString2.changedata(orderShopCarInfo.getData().getOrderOfficesID());
                    ChangeString changeString4=new ChangeString();
                    // The offers row is hidden when the converted offer text is null or "", and
                    // shown otherwise.
                    if(TextUtils.isEmpty(changeString4.changedata(orderShopCarInfo.getData().getOrderOffices()))){
                        shopgoodsLayout.setVisibility(View.GONE);
                    }else{
                        shopgoodsLayout.setVisibility(View.VISIBLE);
                    }
                }else{
                    Toast.makeText(OrderInformationActivity.this,orderShopCarInfo.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(Throwable e) {
            }
        };
        HttpManager1.getInstance().OrderShoppingCar(new ProgressSubscriber(subscriberOnnextListener, OrderInformationActivity.this), orderShoppingCarRequestionModel);
    }
    String OrderOfficesID="";
    UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel;
    /**
     * Updates the cart with action type 5 after a successful order. Code 1 shows a confirmation
     * toast and closes the screen; any other code shows the server message and leaves the screen
     * open. Errors are ignored.
     */
    private void UpDateShoppingCar(UpdateShoppingCarRequestionModel updateShoppingCarRequestionModel){
        subscriberOnnextListener =new SubscriberOnnextListener() {
            @Override
            public void onNext(Object data) {
                if(data.toString().length()==0){return;}
                dismiss();
                UpDataShoppingCarInfo upDataShoppingCarInfo=(UpDataShoppingCarInfo)data;
                if(upDataShoppingCarInfo.getCode()==1){
                    ToastUtils toastUtils=new ToastUtils();
                    toastUtils.showToast(OrderInformationActivity.this,"订单已保存，可在订单列表中查看");
                    // Closes only after the cart update succeeds, so a failed update leaves the
                    // user on this screen.
                    finish();
                }else{
                    ToastUtils toastUtils=new ToastUtils();
                    toastUtils.showToast(OrderInformationActivity.this,upDataShoppingCarInfo.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().UpDateShoppingCar(new ProgressSubscriber(subscriberOnnextListener, OrderInformationActivity.this), updateShoppingCarRequestionModel);
    }
    /**
     * The rows of the last order request, cleared and refilled on every press of the order button.
     */
    private List<FoodOrderListRequestionModel.SubmitOrderDetailBean> submitOrderDetailBeans1=new ArrayList<>();
}
