/*
 * Binds the finished food order detail screen. Each view is located by resource id under a root
 * view, type-checked, and written into a field of the activity. The back button and the expandLook
 * button get click listeners that forward to the activity's onViewClicked. Every lookup is
 * required and runs in order in the constructor, so the layout must contain every id listed.
 * unbind reverses this work, clearing the fields and the two listeners, and throws if it is called
 * a second time. Many ids come in pairs, a value view and a matching _layout LinearLayout, each
 * bound to its own field.
 */
package com.telnoza.android.ui.indent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.MyListView;

public class FoodOrderFinishDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private FoodOrderFinishDetailActivity target;

  /**
   * backBtView and expandLookView hold the only two views given listeners here, kept so unbind can
   * detach them.
   */
  private View backBtView;

  private View expandLookView;

  @UiThread
  public FoodOrderFinishDetailActivity_ViewBinding(FoodOrderFinishDetailActivity target) {
    // Convenience form for an activity: it searches the whole window from the decor view, which
    // finds the ids only once the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderFinishDetailActivity_ViewBinding(final FoodOrderFinishDetailActivity target,
      View source) {
    // Set first; the rest of the constructor writes into this same activity object.
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with the quoted description
    // in the message. Binding stops at the first failure, and fields bound before it stay set.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    // Debouncing suppresses a repeat click that comes before the earlier one has been processed,
    // so one fast double tap does not act on back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the actual clicked view. The expandLook listener calls the same method, so
        // onViewClicked has to branch on which view it received.
        target.onViewClicked(clickedView);
      }
    });
    // Each plain field is found and cast in one call. If the layout holds a view of another class,
    // such as an ImageView where a TextView is requested, the call throws instead of returning.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderTimeLayout = Utils.findRequiredViewAsType(source, R.id.order_time_layout, "field 'orderTimeLayout'", LinearLayout.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderTypeLayout = Utils.findRequiredViewAsType(source, R.id.order_type_layout, "field 'orderTypeLayout'", LinearLayout.class);
    target.orderTable = Utils.findRequiredViewAsType(source, R.id.order_table, "field 'orderTable'", TextView.class);
    target.orderTableLayout = Utils.findRequiredViewAsType(source, R.id.order_table_layout, "field 'orderTableLayout'", LinearLayout.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.orderMoneyLayout = Utils.findRequiredViewAsType(source, R.id.order_money_layout, "field 'orderMoneyLayout'", LinearLayout.class);
    target.orderZhekou = Utils.findRequiredViewAsType(source, R.id.order_zhekou, "field 'orderZhekou'", TextView.class);
    target.orderZhekouLayout = Utils.findRequiredViewAsType(source, R.id.order_zhekou_layout, "field 'orderZhekouLayout'", LinearLayout.class);
    target.orderEarnest = Utils.findRequiredViewAsType(source, R.id.order_earnest, "field 'orderEarnest'", TextView.class);
    target.orderEarnestLayout = Utils.findRequiredViewAsType(source, R.id.order_earnest_layout, "field 'orderEarnestLayout'", LinearLayout.class);
    target.orderUsermoney = Utils.findRequiredViewAsType(source, R.id.order_usermoney, "field 'orderUsermoney'", TextView.class);
    target.orderUsermoneyLayout = Utils.findRequiredViewAsType(source, R.id.order_usermoney_layout, "field 'orderUsermoneyLayout'", LinearLayout.class);
    target.orderUserecoupon = Utils.findRequiredViewAsType(source, R.id.order_userecoupon, "field 'orderUserecoupon'", TextView.class);
    target.orderUserecouponLayout = Utils.findRequiredViewAsType(source, R.id.order_userecoupon_layout, "field 'orderUserecouponLayout'", LinearLayout.class);
    target.orderMoling = Utils.findRequiredViewAsType(source, R.id.order_moling, "field 'orderMoling'", TextView.class);
    target.orderMolingLayout = Utils.findRequiredViewAsType(source, R.id.order_moling_layout, "field 'orderMolingLayout'", LinearLayout.class);
    // The pay1 group binds five TextViews and their enclosing LinearLayout. Each lookup is
    // independent, so only the first failing id stops the rest.
    target.orderPay1 = Utils.findRequiredViewAsType(source, R.id.order_pay1, "field 'orderPay1'", TextView.class);
    target.orderPay1name = Utils.findRequiredViewAsType(source, R.id.order_pay1name, "field 'orderPay1name'", TextView.class);
    target.orderPay1type = Utils.findRequiredViewAsType(source, R.id.order_pay1type, "field 'orderPay1type'", TextView.class);
    target.orderMaincard = Utils.findRequiredViewAsType(source, R.id.order_maincard, "field 'orderMaincard'", TextView.class);
    target.orderFucard = Utils.findRequiredViewAsType(source, R.id.order_fucard, "field 'orderFucard'", TextView.class);
    target.orderPay1Layout = Utils.findRequiredViewAsType(source, R.id.order_pay1_layout, "field 'orderPay1Layout'", LinearLayout.class);
    target.orderPay2 = Utils.findRequiredViewAsType(source, R.id.order_pay2, "field 'orderPay2'", TextView.class);
    target.orderPay2type = Utils.findRequiredViewAsType(source, R.id.order_pay2type, "field 'orderPay2type'", TextView.class);
    target.orderPay2typeLayout = Utils.findRequiredViewAsType(source, R.id.order_pay2type_layout, "field 'orderPay2typeLayout'", LinearLayout.class);
    target.orderPaymoney = Utils.findRequiredViewAsType(source, R.id.order_paymoney, "field 'orderPaymoney'", TextView.class);
    target.orderPaymoneyLayout = Utils.findRequiredViewAsType(source, R.id.order_paymoney_layout, "field 'orderPaymoneyLayout'", LinearLayout.class);
    target.orderYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.order_youhui_money, "field 'orderYouhuiMoney'", TextView.class);
    target.orderYouhui = Utils.findRequiredViewAsType(source, R.id.order_youhui, "field 'orderYouhui'", TextView.class);
    target.orderYouhuiLayout = Utils.findRequiredViewAsType(source, R.id.order_youhui_layout, "field 'orderYouhuiLayout'", LinearLayout.class);
    // Two food list views are bound: foodDetailList1 as an ExpandableListView and foodDetailList
    // as MyListView. Each requested class must fit the element the layout declares.
    target.foodDetailList1 = Utils.findRequiredViewAsType(source, R.id.food_detail_list1, "field 'foodDetailList1'", ExpandableListView.class);
    target.foodDetailList = Utils.findRequiredViewAsType(source, R.id.food_detail_list, "field 'foodDetailList'", MyListView.class);
    target.userCardPay = Utils.findRequiredViewAsType(source, R.id.usercardpay, "field 'userCardPay'", LinearLayout.class);
    // expandLook is fetched untyped, so the same view can serve both as the Button field and as
    // the listener's source.
    view = Utils.findRequiredView(source, R.id.expand_look, "field 'expandLook' and method 'onViewClicked'");
    target.expandLook = Utils.castView(view, R.id.expand_look, "field 'expandLook'", Button.class);
    // Saved before the listener is set, so unbind can detach it without going through target.
    expandLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // expand_look_layout is a separate id from expand_look; it is bound as a field only and gets
    // no listener.
    target.expandLookLayout = Utils.findRequiredViewAsType(source, R.id.expand_look_layout, "field 'expandLookLayout'", LinearLayout.class);
    target.orderFoodYouhui = Utils.findRequiredViewAsType(source, R.id.order_food_youhui, "field 'orderFoodYouhui'", LinearLayout.class);
    target.expandYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.expand_youhui_money, "field 'expandYouhuiMoney'", TextView.class);
    target.expandYouhuiMessage = Utils.findRequiredViewAsType(source, R.id.expand_youhui_message, "field 'expandYouhuiMessage'", TextView.class);
    target.orderCardpayLayout = Utils.findRequiredViewAsType(source, R.id.order_cardpay_layout, "field 'orderCardpayLayout'", LinearLayout.class);
    target.cardTypePay = Utils.findRequiredViewAsType(source, R.id.card_type_pay, "field 'cardTypePay'", TextView.class);
    target.cardTypePayName = Utils.findRequiredViewAsType(source, R.id.card_type_pay_name, "field 'cardTypePayName'", TextView.class);
    target.orderCardpayLayout1 = Utils.findRequiredViewAsType(source, R.id.order_cardpay_layout1, "field 'orderCardpayLayout1'", LinearLayout.class);
    target.cardTypePayCount = Utils.findRequiredViewAsType(source, R.id.card_type_pay_count, "field 'cardTypePayCount'", TextView.class);
    target.cardTypePayMian = Utils.findRequiredViewAsType(source, R.id.card_type_pay_mian, "field 'cardTypePayMian'", TextView.class);
    target.cardTypePayFu = Utils.findRequiredViewAsType(source, R.id.card_type_pay_fu, "field 'cardTypePayFu'", TextView.class);
    // userecouponList is another MyListView. As with every lookup here, a layout without this id
    // makes the constructor throw.
    target.userecouponList = Utils.findRequiredViewAsType(source, R.id.userecoupon_list, "field 'userecouponList'", MyListView.class);
    target.orderZhekouName = Utils.findRequiredViewAsType(source, R.id.order_zhekou_name, "field 'orderZhekouName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after the binding's own reference is
    // dropped.
    FoodOrderFinishDetailActivity target = this.target;
    // Guards against a double unbind: the first call leaves target null, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including the two clickable views. A
    // field added to one list but not the other would leave a stale view or an unset one.
    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.orderTime = null;
    target.orderTimeLayout = null;
    target.orderType = null;
    target.orderTypeLayout = null;
    target.orderTable = null;
    target.orderTableLayout = null;
    target.orderMoney = null;
    target.orderMoneyLayout = null;
    target.orderZhekou = null;
    target.orderZhekouLayout = null;
    target.orderEarnest = null;
    target.orderEarnestLayout = null;
    target.orderUsermoney = null;
    target.orderUsermoneyLayout = null;
    target.orderUserecoupon = null;
    target.orderUserecouponLayout = null;
    target.orderMoling = null;
    target.orderMolingLayout = null;
    target.orderPay1 = null;
    target.orderPay1name = null;
    target.orderPay1type = null;
    target.orderMaincard = null;
    target.orderFucard = null;
    target.orderPay1Layout = null;
    target.orderPay2 = null;
    target.orderPay2type = null;
    target.orderPay2typeLayout = null;
    target.orderPaymoney = null;
    target.orderPaymoneyLayout = null;
    target.orderYouhuiMoney = null;
    target.orderYouhui = null;
    target.orderYouhuiLayout = null;
    target.foodDetailList1 = null;
    target.foodDetailList = null;
    target.userCardPay = null;
    target.expandLook = null;
    target.expandLookLayout = null;
    target.orderFoodYouhui = null;
    target.expandYouhuiMoney = null;
    target.expandYouhuiMessage = null;
    target.orderCardpayLayout = null;
    target.cardTypePay = null;
    target.cardTypePayName = null;
    target.orderCardpayLayout1 = null;
    target.cardTypePayCount = null;
    target.cardTypePayMian = null;
    target.cardTypePayFu = null;
    target.userecouponList = null;
    target.orderZhekouName = null;

    // Listeners come off through the saved references, because target.backBt and target.expandLook
    // were nulled above. This also lets the anonymous listeners, which capture target, be
    // collected.
    backBtView.setOnClickListener(null);
    backBtView = null;
    expandLookView.setOnClickListener(null);
    expandLookView = null;
  }
}
