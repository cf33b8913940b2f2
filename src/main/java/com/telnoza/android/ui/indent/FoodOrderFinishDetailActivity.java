/*
 * Shows the details of a finished order payment. onCreate reads the stored user id and token and
 * the paymentid, orderid and shopid extras, then builds a UserPayDetailRequestionModel.
 * UserPayDetail sends that model through HttpManager1 wrapped in a ProgressSubscriber. Its onNext
 * callback fills the order-item list, the coupon list and the summary rows, and shows or hides
 * each row from flags and amounts in the response. onViewClicked either closes the screen or opens
 * ShowActivity for the same order and shop, so the two extras read in onCreate are also what it
 * forwards.
 */
package com.telnoza.android.ui.indent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.CommentExpandAdapter;
import com.telnoza.android.adapter.CommentItem;
import com.telnoza.android.adapter.FoodOrderFinishAdapter;
import com.telnoza.android.adapter.MyBaseExpandableListAdapter;
import com.telnoza.android.adapter.UseCouponAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.OrderCompleFinishInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UserPayDetailRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.mine.ShowActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FoodOrderFinishDetailActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_time_layout)
    LinearLayout orderTimeLayout;
    @BindView(R.id.order_table)
    TextView orderTable;
    @BindView(R.id.order_table_layout)
    LinearLayout orderTableLayout;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_type_layout)
    LinearLayout orderTypeLayout;
    @BindView(R.id.order_paymoney)
    TextView orderPaymoney;
    @BindView(R.id.order_paymoney_layout)
    LinearLayout orderPaymoneyLayout;
    @BindView(R.id.order_money)
    TextView orderMoney;
    @BindView(R.id.order_money_layout)
    LinearLayout orderMoneyLayout;
    @BindView(R.id.order_maincard)
    TextView orderMaincard;
    @BindView(R.id.order_fucard)
    TextView orderFucard;
    @BindView(R.id.order_cardpay_layout)
    LinearLayout orderCardpayLayout;
    @BindView(R.id.order_cardpay_layout1)
    LinearLayout orderCardpayLayout1;
    @BindView(R.id.order_pay1type)
    TextView orderPay1type;
    @BindView(R.id.order_pay1)
    TextView orderPay1;
    @BindView(R.id.order_pay1_layout)
    LinearLayout orderPay1Layout;
    @BindView(R.id.order_pay2type)
    TextView orderPay2type;
    @BindView(R.id.order_pay2)
    TextView orderPay2;
    @BindView(R.id.order_pay2type_layout)
    LinearLayout orderPay2typeLayout;
    @BindView(R.id.order_zhekou_name)
    TextView orderZhekouName;
    @BindView(R.id.order_zhekou)
    TextView orderZhekou;
    @BindView(R.id.order_zhekou_layout)
    LinearLayout orderZhekouLayout;
    @BindView(R.id.order_youhui)
    TextView orderYouhui;
    @BindView(R.id.order_youhui_layout)
    LinearLayout orderYouhuiLayout;
    @BindView(R.id.food_detail_list)
    MyListView foodDetailList;
    @BindView(R.id.card_type_pay)
    TextView cardTypePay;
    @BindView(R.id.card_type_pay_name)
    TextView cardTypePayName;
    @BindView(R.id.card_type_pay_count)
    TextView cardTypePayCount;
    @BindView(R.id.card_type_pay_mian)
    TextView cardTypePayMian;
    @BindView(R.id.card_type_pay_fu)
    TextView cardTypePayFu;
    @BindView(R.id.usercardpay)
    LinearLayout userCardPay;
    @BindView(R.id.userecoupon_list)
    MyListView userecouponList;
    @BindView(R.id.food_detail_list1)
    ExpandableListView foodDetailList1;
    @BindView(R.id.expand_youhui_message)
    TextView expandYouhuiMessage;
    @BindView(R.id.expand_youhui_money)
    TextView expandYouhuiMoney;
    @BindView(R.id.order_earnest)
    TextView orderEarnest;
    @BindView(R.id.order_earnest_layout)
    LinearLayout orderEarnestLayout;
    @BindView(R.id.order_usermoney)
    TextView orderUsermoney;
    @BindView(R.id.order_usermoney_layout)
    LinearLayout orderUsermoneyLayout;
    @BindView(R.id.order_moling)
    TextView orderMoling;
    @BindView(R.id.order_moling_layout)
    LinearLayout orderMolingLayout;
    @BindView(R.id.order_youhui_money)
    TextView orderYouhuiMoney;
    @BindView(R.id.order_userecoupon)
    TextView orderUserecoupon;
    @BindView(R.id.order_userecoupon_layout)
    LinearLayout orderUserecouponLayout;
    @BindView(R.id.expand_look)
    Button expandLook;
    @BindView(R.id.expand_look_layout)
    LinearLayout expandLookLayout;
    @BindView(R.id.order_pay1name)
    TextView orderPay1name;

    @BindView(R.id.order_food_youhui)
    LinearLayout orderFoodYouhui;
    /**
     * Rebuilt on each UserPayDetail call and handed to the ProgressSubscriber, which calls back
     * into it when the request finishes.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    OrderCompleFinishInfo orderCompleFinishInfo;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    UserPayDetailRequestionModel userPayDetailRequestionModel;
    /**
     * Filled from shared preferences in onCreate and sent in the request only when a shopid extra
     * is present; defaults to the empty string when the key is missing.
     */
    String userid = "";
    String token = "";
    /**
     * Sent to the server as the request's CardID; it comes from the "paymentid" extra and may be
     * null if the extra is absent.
     */
    String paymentid = "";
    Intent intent;
  /**
   * One Boolean per order item, passed to FoodOrderFinishAdapter; entries are appended on each
   * successful response and nothing in this class removes them.
   */
  private List<Boolean> flags = new ArrayList<>();
    String couponmessage = "";
    String orderid = "";
    private CommentExpandAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    FoodOrderFinishAdapter adapter;
    MyBaseExpandableListAdapter myBaseExpandableListAdapter = null;
    String shopid = "";
    UseCouponAdapter useCouponAdapter;

    /**
     * Starts as an empty list in onCreate and is then replaced by the server's order list, so
     * after a response it refers to the response's own list object.
     */
    private List<OrderCompleFinishInfo.DataBean.OrderListBean> orderListBeans;
    private List<OrderCompleFinishInfo.DataBean.CouponListBean>couponListBeans;
    /**
     * Copied from the response's critique state; true keeps the review button hidden whatever the
     * shopid is.
     */
    boolean isshow = false;

    /**
     * The order matters: ButterKnife.bind must come before title.setText, and the request model
     * must be complete before UserPayDetail is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order_finish_detail);
        ButterKnife.bind(this);
        // The MyApplication instance is created here only to obtain the shared preferences that
        // hold userid and token.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();
        title.setText("消费详情");
        paymentid = intent.getStringExtra("paymentid");
        orderid = intent.getStringExtra("orderid");
        shopid = intent.getStringExtra("shopid");
        orderListBeans=new ArrayList<>();
        couponListBeans=new ArrayList<>();
        userPayDetailRequestionModel = new UserPayDetailRequestionModel();
        // TextUtils.isEmpty also treats a missing (null) shopid as empty. In that case the request
        // carries blank operator, token and user ids. Otherwise it carries the stored credentials.
        // In both branches paymentid goes into CardID and orderid into Password.
        if(TextUtils.isEmpty(shopid)){
            userPayDetailRequestionModel.setCardID(paymentid);
            userPayDetailRequestionModel.setPassword(orderid);
            userPayDetailRequestionModel.setOperateUserId("");
            userPayDetailRequestionModel.setTimeStamp(getCurrentTime());
            userPayDetailRequestionModel.setToken("");
            userPayDetailRequestionModel.setUserId("");
        }else {
            userPayDetailRequestionModel.setCardID(paymentid);
            userPayDetailRequestionModel.setPassword(orderid);
            userPayDetailRequestionModel.setOperateUserId(userid);
            userPayDetailRequestionModel.setTimeStamp(getCurrentTime());
            userPayDetailRequestionModel.setToken(token);
            userPayDetailRequestionModel.setUserId(userid);
        }

        // The request is issued before show() is called, and dismiss() runs at the start of both
        // callbacks.
        UserPayDetail(userPayDetailRequestionModel);
        show();
    }


    /**
     * The zero text must appear either at the start of the input or right after a character that
     * is neither a digit nor '.'. Pattern.quote makes the '.' in the zero text match literally.
     * For "¥0.00" with zero "0.00", '¥' precedes the match, so the result is true. For "10.00",
     * the only "0.00" follows '1', so the result is false. Nothing is checked after the match, so
     * "0.005" also counts as zero.
     */
    private static boolean isZeroAmount(String text, String zero) {
        return Pattern.compile("(^|[^0-9.])" + Pattern.quote(zero)).matcher(text).find();
    }

    /**
     * Replaces the expandable adapter's items; mDataAdapter must be assigned before this is
     * called.
     */
    private void addItems(ArrayList<CommentItem> list) {
        mDataAdapter.setItems(list);
    }


    /**
     * Builds the response listener and starts the request; all screen filling happens
     * asynchronously in onNext.
     */
    private void UserPayDetail( UserPayDetailRequestionModel model) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // dismiss() comes first so it runs on every outcome, including the early return
                // and the error-code branch.
                dismiss();
                // The cast happens before the emptiness check, so the subscriber must deliver an
                // OrderCompleFinishInfo.
                orderCompleFinishInfo =(OrderCompleFinishInfo) o;
                // An empty string form of the response stops here and leaves every row as it was
                // inflated.
                if (o.toString().length() == 0) {
                    return;
                }
                // Code 1 is the only value that fills the screen; any other code shows the
                // server's message as a toast instead.
                if (orderCompleFinishInfo.getCode() == 1) {
                    // Clearing first empties the list objects left from a previous response before
                    // the fields are pointed at the new lists.
                    orderListBeans.clear();
                    couponListBeans.clear();
                    orderListBeans=orderCompleFinishInfo.getData().getOrderList();
                    // When the coupon list is null, neither branch runs and the coupon row keeps
                    // its current visibility.
                    if (orderCompleFinishInfo.getData().getCouponList()!=null){
                        couponListBeans=orderCompleFinishInfo.getData().getCouponList();
                        // A non-empty list shows its count, for example 3 coupons gives "3张"; an
                        // empty list hides the row.
                        if (couponListBeans.size()>0){
                            orderUserecoupon.setText(couponListBeans.size()+"张");
                            useCouponAdapter=new UseCouponAdapter(FoodOrderFinishDetailActivity.this,couponListBeans);
                            userecouponList.setAdapter(useCouponAdapter);
                            // Called only after setAdapter so the list is sized from the new
                            // adapter's rows rather than the previous one.
                            Util.setListViewHeightBasedOnChildren(userecouponList);
                            orderUserecouponLayout.setVisibility(View.VISIBLE);
                        }else {
                            orderUserecouponLayout.setVisibility(View.GONE);
                        }
                    }


                    /**
                     * 这个for循环放在单个列表的respon里面
                     */
                    for ( int i=0;i<orderListBeans.size();i++){
                       // Every item starts unselected, giving one flag per order row for the
                       // adapter.
                       flags.add(false);

                    }
                    //动态设置listview的高度

                    adapter = new FoodOrderFinishAdapter(FoodOrderFinishDetailActivity.this, orderListBeans, flags);
                    foodDetailList.setAdapter(adapter);
                    // Same sizing step as for the coupon list, done after the adapter is attached.
                    Util.setListViewHeightBasedOnChildren(foodDetailList);
                    /**
                     * listview的ItemOnclick事件
                     */
                    foodDetailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The adapter records the tapped row, and notifyDataSetChanged redraws
                            // the list so the selection shows.
                            adapter.setSelectionPosition(position);
                            adapter.notifyDataSetChanged();
                        }
                    });

                    //判断下优惠信息是否显示
                    if (   orderCompleFinishInfo.getData().getOrderDetail()) {
                        // When the order-detail flag is true, the discount block shows both the
                        // discount amount and its description.
                        orderFoodYouhui.setVisibility(View.VISIBLE);
                        expandYouhuiMoney.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getOrderOffices()));

                        expandYouhuiMessage.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getOrderOfficesDetail()));
                    } else {
                        orderFoodYouhui.setVisibility(View.GONE);
                    }

                    // A timestamp in "dateTtime" form is displayed as "date  time", with the 'T'
                    // replaced by two spaces.
                    orderTime.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getCreateTime().replace("T", "  ")));
                    orderTable.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getDiningTable()));
                    orderType.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getCombinePayType()));
                    // The same total price fills both the paid-amount row and the order-amount
                    // row.
                    orderPaymoney.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getOrderPriceAll()));
                    orderMoney.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getOrderPriceAll()));
                    //true不显示去点评   false显示去点评
                    isshow = orderCompleFinishInfo.getData().isCritiqueState();
                    // The review button appears only when the order has not been reviewed and a
                    // shopid was supplied.
                    if (isshow == false) {
                        if(TextUtils.isEmpty(shopid)){
                            expandLookLayout.setVisibility(View.GONE);
                        }else {
                            expandLookLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        expandLookLayout.setVisibility(View.GONE);
                    }


                    // The deposit row is hidden when the formatted text contains "0.00" not
                    // preceded by a digit or dot. The balance and rounding checks below match
                    // "0.00元" instead. These are text tests, not numeric comparisons.
                    if (isZeroAmount(new ChangeString().changedata(orderCompleFinishInfo.getData().getTotalReseverPrice()), "0.00")){
                        orderEarnestLayout.setVisibility(View.GONE);
                    }else{
                        orderEarnestLayout.setVisibility(View.VISIBLE);
                        // The deposit text is set only when its row is shown, so a hidden row
                        // keeps whatever text it had.
                        orderEarnest.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getTotalReseverPrice()));

                    }
                    // With the "0.00元" test, a balance of "12.50元" does not match and the row is
                    // shown, and a bare "0.00" without 元 is also shown.
                    if (isZeroAmount(new ChangeString().changedata(orderCompleFinishInfo.getData().getUseBalance()), "0.00元")){
                        orderUsermoneyLayout.setVisibility(View.GONE);
                    }else{
                        orderUsermoneyLayout.setVisibility(View.VISIBLE);
                        orderUsermoney.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getUseBalance()));
                    }
                    // Same rule as the balance row, applied to the small-change discount amount.
                    if (isZeroAmount(new ChangeString().changedata(orderCompleFinishInfo.getData().getSmallDiscount()), "0.00元")){
                        orderMolingLayout.setVisibility(View.GONE);
                    }else{
                        orderMolingLayout.setVisibility(View.VISIBLE);
                        orderMoling.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getSmallDiscount())
                        );
                    }
                    // When a card was used, the card row shows the card name, holder nickname and
                    // member discount, and then the main and secondary discounts by card type.
                    if (orderCompleFinishInfo.getData().isUsedCard()==true){
                        orderCardpayLayout.setVisibility(View.VISIBLE);
                        cardTypePay.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getCardName()));
                        cardTypePayName.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getNickName()));
                        //会员折扣
                        cardTypePayCount.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getCardDiscount()));
                        // Integer.valueOf throws NumberFormatException on a non-numeric card type
                        // id. An id outside 151–155 sets neither discount field.
                        switch (Integer.valueOf(orderCompleFinishInfo.getData().getCardTypeId())){
                            case 151:
                                cardTypePayMian.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getMasterCardDiscount()));
                                cardTypePayFu.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getDeputyCardDiscount()));
                                break;
                            case 152:
                                cardTypePayMian.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getMasterCardDiscount()));
                                cardTypePayFu.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getDeputyCardDiscount()));
                                break;
                            case 153:
                                // Types 153 and 154 put the master-card discount into the
                                // secondary field and leave the main field untouched.
                                cardTypePayFu.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getMasterCardDiscount()));
                                break;
                            case 154:
                                cardTypePayFu.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getMasterCardDiscount()));
                                break;
                            case 155:
                                cardTypePayMian.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getMasterCardDiscount()));
                                cardTypePayFu.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getDeputyCardDiscount()));
                                break;
                        }

                    }else{
                        orderCardpayLayout.setVisibility(View.GONE);
                    }
                    // The first payment row shows its amount and payment type only when the
                    // single-payment flag is true.
                    if (orderCompleFinishInfo.getData().isPayOnce()==true){
                        orderPay1Layout.setVisibility(View.VISIBLE);
                        orderPay1.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getPayDiscountOne()));
                        /**
                         * 支付方式
                         */
                        orderPay1type.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getPayTypeOne()));
                    }else{
                        orderPay1Layout.setVisibility(View.GONE);
                    }
                    // The second payment row is independent of the first and is driven only by the
                    // multiple-payment flag.
                    if (orderCompleFinishInfo.getData().isPayMultiple()==true){
                        orderPay2typeLayout.setVisibility(View.VISIBLE);
                        orderPay2.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getPayDiscountTwo()));
                        /**
                         * 支付方式二的type
                         */
                        orderPay2type.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getPayTypeTwo()));
                    }else{
                        orderPay2typeLayout.setVisibility(View.GONE);
                    }
                    /**
                     * 整单优惠
                     */
                    if (orderCompleFinishInfo.getData().isDiscount()){
                        // The whole-order discount row shows the discounted amount and its scale;
                        // both come from the response and are passed through ChangeString.
                        orderZhekouLayout.setVisibility(View.VISIBLE);
                        orderZhekou.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getGeneralDiscountAmount()));
                        orderZhekouName.setText(new ChangeString().changedata(orderCompleFinishInfo.getData().getGeneralDiscountScale()));
                    }else{
                        orderZhekouLayout.setVisibility(View.GONE);
                    }

                } else {
                    // The toast shows the server's message for any code other than 1; no row is
                    // changed.
                    new ToastUtils().showToast(FoodOrderFinishDetailActivity.this, orderCompleFinishInfo.getMessage());
                }


            }

            @Override
            public void onError(Throwable e) {

                // A failed request only dismisses, so the screen keeps its inflated state with no
                // data filled in.
                dismiss();
            }

        };
        // ProgressSubscriber receives both the listener and this activity and routes the result to
        // onNext or onError.
        HttpManager1.getInstance().UserPayDetail(new ProgressSubscriber(subscriberOnnextListener, this), model);

    }

    /**
     * Both bound view ids are handled here; any other id falls through the switch with no action.
     */
    @OnClick({R.id.back_bt, R.id.expand_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.expand_look:
                // The review screen receives the same orderid and shopid with an empty "id". This
                // activity then finishes, which removes it from the back stack, so going back from
                // ShowActivity does not return here.
                Intent intent = new Intent(this, ShowActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("shopid", shopid);
                intent.putExtra("id", "");
                startActivity(intent);
                finish();
                break;
        }
    }
}
