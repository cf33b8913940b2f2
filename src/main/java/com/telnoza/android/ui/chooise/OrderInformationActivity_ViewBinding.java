/*
 * Binds OrderInformationActivity's annotated fields to views found under a root view and routes
 * clicks on three of them to onViewClicked. The constructor looks up each id and casts the view to
 * the field's declared type, keeping the three clickable views so their listeners can be detached
 * later. unbind nulls every bound field and those listeners, and it works only once: a second call
 * throws IllegalStateException. The one-argument constructor uses the activity window's decor view
 * as the root.
 */
package com.telnoza.android.ui.chooise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.MyListView;

public class OrderInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private OrderInformationActivity target;

  /**
   * This field and the next two keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131296347;

  private View view2131296327;

  private View view2131296835;

  @UiThread
  public OrderInformationActivity_ViewBinding(OrderInformationActivity target) {
    // Uses the decor view as the root, so the layout must already be set; onCreate calls
    // ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInformationActivity_ViewBinding(final OrderInformationActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method in the error raised when the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread runs, so a fast double tap on the order button calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Finds the view and casts it in one call, failing with the field name if the id is missing or
    // the type does not match.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.foodsList = Utils.findRequiredViewAsType(source, R.id.foods_list, "field 'foodsList'", MyListView.class);
    target.allFoods = Utils.findRequiredViewAsType(source, R.id.all_foods, "field 'allFoods'", TextView.class);
    target.allFoodsPrice = Utils.findRequiredViewAsType(source, R.id.all_foods_price, "field 'allFoodsPrice'", TextView.class);
    target.otherList = Utils.findRequiredViewAsType(source, R.id.other_list, "field 'otherList'", ListView.class);
    target.allOtherMoney = Utils.findRequiredViewAsType(source, R.id.all_other_money, "field 'allOtherMoney'", TextView.class);
    target.allOtherPrice = Utils.findRequiredViewAsType(source, R.id.all_other_price, "field 'allOtherPrice'", TextView.class);
    target.shopGoodPrice = Utils.findRequiredViewAsType(source, R.id.shop_good_price, "field 'shopGoodPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_oder_message, "field 'allOderMessage' and method 'onViewClicked'");
    target.allOderMessage = Utils.castView(view, R.id.all_oder_message, "field 'allOderMessage'", LinearLayout.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.indent_order, "field 'indentOrder' and method 'onViewClicked'");
    target.indentOrder = Utils.castView(view, R.id.indent_order, "field 'indentOrder'", Button.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopgoods = Utils.findRequiredViewAsType(source, R.id.shopgoods, "field 'shopgoods'", TextView.class);
    target.shopgoodsLayout = Utils.findRequiredViewAsType(source, R.id.shopgoods_layout, "field 'shopgoodsLayout'", LinearLayout.class);
    target.allDietMessage = Utils.findRequiredViewAsType(source, R.id.all_diet_message, "field 'allDietMessage'", TextView.class);
    target.allTasteMessage = Utils.findRequiredViewAsType(source, R.id.all_taste_message, "field 'allTasteMessage'", TextView.class);
    target.allRankMessage = Utils.findRequiredViewAsType(source, R.id.all_rank_message, "field 'allRankMessage'", TextView.class);
    target.allDietMessageLayout = Utils.findRequiredViewAsType(source, R.id.all_diet_message_layout, "field 'allDietMessageLayout'", LinearLayout.class);
    target.allTasteMessageLayout = Utils.findRequiredViewAsType(source, R.id.all_taste_message_layout, "field 'allTasteMessageLayout'", LinearLayout.class);
    target.allRankMessageLayout = Utils.findRequiredViewAsType(source, R.id.all_rank_message_layout, "field 'allRankMessageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInformationActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.foodsList = null;
    target.allFoods = null;
    target.allFoodsPrice = null;
    target.otherList = null;
    target.allOtherMoney = null;
    target.allOtherPrice = null;
    target.shopGoodPrice = null;
    target.allOderMessage = null;
    target.indentOrder = null;
    target.shopgoods = null;
    target.shopgoodsLayout = null;
    target.allDietMessage = null;
    target.allTasteMessage = null;
    target.allRankMessage = null;
    target.allDietMessageLayout = null;
    target.allTasteMessageLayout = null;
    target.allRankMessageLayout = null;

    // Removing the listeners means the views no longer keep the activity reachable through the
    // click callbacks.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
  }
}
