/*
 * Looks up the views of the food order detail screen by resource id, checks each one's type, and
 * stores it in a field of the given activity. Clicks on three of them (back_bt, isvisible and
 * expand_look) are routed to the activity's single onViewClicked method. All lookups happen once,
 * in the constructor. unbind later clears every field and detaches the three listeners, and it may
 * run only once per binding. The activity's fields are written directly, so they cannot be
 * private.
 */
package com.telnoza.android.ui.indent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.MyListView;

public class FoodOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private FoodOrderDetailActivity target;

  /**
   * This field and the two below keep the clickable views, so unbind can remove their listeners
   * after the activity's own fields have been nulled.
   */
  private View backBtView;

  private View isvisibleView;

  private View expandLookView;

  @UiThread
  public FoodOrderDetailActivity_ViewBinding(FoodOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderDetailActivity_ViewBinding(final FoodOrderDetailActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor fails and no binding is
    // returned, but fields assigned up to that point stay set on the activity.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted text names the field and method in that message. The view is fetched untyped first
    // because it serves both as the LinearLayout field and as the click source.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    // castView checks the class and throws if the view found is not a LinearLayout.
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a fast double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three clickable views call this same method with the view itself, so onViewClicked
        // has to tell them apart, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Views that need only a field, with no click handler, are found and type-checked in one call.
    // A mismatch, such as an ImageView where a TextView is requested, throws instead of returning.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.expandShop = Utils.findRequiredViewAsType(source, R.id.expand_shop, "field 'expandShop'", TextView.class);
    target.expandOrdernumber = Utils.findRequiredViewAsType(source, R.id.expand_ordernumber, "field 'expandOrdernumber'", TextView.class);
    target.expandOrdertime = Utils.findRequiredViewAsType(source, R.id.expand_ordertime, "field 'expandOrdertime'", TextView.class);
    target.expandPaytime = Utils.findRequiredViewAsType(source, R.id.expand_paytime, "field 'expandPaytime'", TextView.class);
    target.paytimeLayout = Utils.findRequiredViewAsType(source, R.id.paytime_layout, "field 'paytimeLayout'", LinearLayout.class);
    target.expandAllfood = Utils.findRequiredViewAsType(source, R.id.expand_allfood, "field 'expandAllfood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.isvisible, "field 'isvisible' and method 'onViewClicked'");
    target.isvisible = Utils.castView(view, R.id.isvisible, "field 'isvisible'", LinearLayout.class);
    isvisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // foodsList is bound as MyListView, while otherList below is a plain ListView. The class
    // passed must fit the element the layout declares, or the check throws.
    target.foodsList = Utils.findRequiredViewAsType(source, R.id.foods_list, "field 'foodsList'", MyListView.class);
    target.allFoods = Utils.findRequiredViewAsType(source, R.id.all_foods, "field 'allFoods'", TextView.class);
    target.allFoodsPrice = Utils.findRequiredViewAsType(source, R.id.all_foods_price, "field 'allFoodsPrice'", TextView.class);
    target.orderDetailMessage = Utils.findRequiredViewAsType(source, R.id.order_detail_message, "field 'orderDetailMessage'", LinearLayout.class);
    target.otherList = Utils.findRequiredViewAsType(source, R.id.other_list, "field 'otherList'", ListView.class);
    target.allOthers = Utils.findRequiredViewAsType(source, R.id.all_others, "field 'allOthers'", TextView.class);
    target.allOtherPrice = Utils.findRequiredViewAsType(source, R.id.all_other_price, "field 'allOtherPrice'", TextView.class);
    target.orderOtherDetail = Utils.findRequiredViewAsType(source, R.id.order_other_detail, "field 'orderOtherDetail'", LinearLayout.class);
    target.expandYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.expand_youhui_money, "field 'expandYouhuiMoney'", TextView.class);
    target.expandYouhuiMessage = Utils.findRequiredViewAsType(source, R.id.expand_youhui_message, "field 'expandYouhuiMessage'", TextView.class);
    target.expandUsemoney = Utils.findRequiredViewAsType(source, R.id.expand_usemoney, "field 'expandUsemoney'", TextView.class);
    target.expandUserecoupon = Utils.findRequiredViewAsType(source, R.id.expand_userecoupon, "field 'expandUserecoupon'", TextView.class);
    target.expandMoling = Utils.findRequiredViewAsType(source, R.id.expand_moling, "field 'expandMoling'", TextView.class);
    target.expandPay1 = Utils.findRequiredViewAsType(source, R.id.expand_pay1, "field 'expandPay1'", TextView.class);
    target.expandPay1Detail = Utils.findRequiredViewAsType(source, R.id.expand_pay1_detail, "field 'expandPay1Detail'", TextView.class);
    target.expandPay1Layout = Utils.findRequiredViewAsType(source, R.id.expand_pay1_layout, "field 'expandPay1Layout'", LinearLayout.class);
    target.expandPay2 = Utils.findRequiredViewAsType(source, R.id.expand_pay2, "field 'expandPay2'", TextView.class);
    target.expandPay2Phone = Utils.findRequiredViewAsType(source, R.id.expand_pay2_phone, "field 'expandPay2Phone'", TextView.class);
    target.expandPay2Pic = Utils.findRequiredViewAsType(source, R.id.expand_pay2_pic, "field 'expandPay2Pic'", ImageView.class);
    target.expandPay2Layout = Utils.findRequiredViewAsType(source, R.id.expand_pay2_layout, "field 'expandPay2Layout'", LinearLayout.class);
    target.orderRankMessage = Utils.findRequiredViewAsType(source, R.id.order_rank_message, "field 'orderRankMessage'", TextView.class);
    target.orderRank = Utils.findRequiredViewAsType(source, R.id.order_rank, "field 'orderRank'", LinearLayout.class);
    // Same steps as back_bt, but the field type here is Button.
    view = Utils.findRequiredView(source, R.id.expand_look, "field 'expandLook' and method 'onViewClicked'");
    target.expandLook = Utils.castView(view, R.id.expand_look, "field 'expandLook'", Button.class);
    expandLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.orderFoodYouhui = Utils.findRequiredViewAsType(source, R.id.order_food_youhui, "field 'orderFoodYouhui'", LinearLayout.class);
    target.isvisiblePic = Utils.findRequiredViewAsType(source, R.id.isvisible_pic, "field 'isvisiblePic'", ImageView.class);
    target.orderTable = Utils.findRequiredViewAsType(source, R.id.order_table, "field 'orderTable'", TextView.class);
    target.orderTableLayout = Utils.findRequiredViewAsType(source, R.id.order_table_layout, "field 'orderTableLayout'", LinearLayout.class);
    target.allDietMessage = Utils.findRequiredViewAsType(source, R.id.all_diet_message, "field 'allDietMessage'", TextView.class);
    target.allDietMessageLayout = Utils.findRequiredViewAsType(source, R.id.all_diet_message_layout, "field 'allDietMessageLayout'", LinearLayout.class);
    target.allTasteMessage = Utils.findRequiredViewAsType(source, R.id.all_taste_message, "field 'allTasteMessage'", TextView.class);
    target.allTasteMessageLayout = Utils.findRequiredViewAsType(source, R.id.all_taste_message_layout, "field 'allTasteMessageLayout'", LinearLayout.class);
    target.orderRankMessageLayout = Utils.findRequiredViewAsType(source, R.id.order_rank_message_layout, "field 'orderRankMessageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    FoodOrderDetailActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so code that reads one of
    // them after unbind gets null.
    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.expandShop = null;
    target.expandOrdernumber = null;
    target.expandOrdertime = null;
    target.expandPaytime = null;
    target.paytimeLayout = null;
    target.expandAllfood = null;
    target.isvisible = null;
    target.foodsList = null;
    target.allFoods = null;
    target.allFoodsPrice = null;
    target.orderDetailMessage = null;
    target.otherList = null;
    target.allOthers = null;
    target.allOtherPrice = null;
    target.orderOtherDetail = null;
    target.expandYouhuiMoney = null;
    target.expandYouhuiMessage = null;
    target.expandUsemoney = null;
    target.expandUserecoupon = null;
    target.expandMoling = null;
    target.expandPay1 = null;
    target.expandPay1Detail = null;
    target.expandPay1Layout = null;
    target.expandPay2 = null;
    target.expandPay2Phone = null;
    target.expandPay2Pic = null;
    target.expandPay2Layout = null;
    target.orderRankMessage = null;
    target.orderRank = null;
    target.expandLook = null;
    target.scroll = null;
    target.orderFoodYouhui = null;
    target.isvisiblePic = null;
    target.orderTable = null;
    target.orderTableLayout = null;
    target.allDietMessage = null;
    target.allDietMessageLayout = null;
    target.allTasteMessage = null;
    target.allTasteMessageLayout = null;
    target.orderRankMessageLayout = null;

    // Listeners are removed through the saved view references rather than the activity fields,
    // which are already null at this point. Removing them also releases the anonymous listeners,
    // which capture target.
    backBtView.setOnClickListener(null);
    backBtView = null;
    isvisibleView.setOnClickListener(null);
    isvisibleView = null;
    expandLookView.setOnClickListener(null);
    expandLookView = null;
  }
}
