/*
 * Connects OrderFoodActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id in the source view, casts it and writes it
 * straight into the activity's field. It then gives the back button and the five tab layouts click
 * listeners, and every listener forwards to onViewClicked. unbind undoes this by clearing the
 * activity's fields and removing the listeners, and a second call throws.
 */
package com.telnoza.android.ui.chooise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class OrderFoodActivity_ViewBinding implements Unbinder {
  private OrderFoodActivity target;

  /**
   * Each clickable view is kept here so unbind can remove the listener from the same view it was
   * set on.
   */
  private View backBtView;

  private View orderCookLayoutView;

  private View shopLayoutView;

  private View indentBookLayoutView;

  private View orderSellLayoutView;

  private View orderMemeberLayoutView;

  @UiThread
  public OrderFoodActivity_ViewBinding(OrderFoodActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFoodActivity_ViewBinding(final OrderFoodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent.
    // castView throws when the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    // ButterKnife's debouncing listener drops further clicks on any such listener until the main
    // thread has run a post queued by the accepted click, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener, because only the
    // layouts and the back button are listed in @OnClick.
    target.orderCook = Utils.findRequiredViewAsType(source, R.id.order_cook, "field 'orderCook'", TextView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.indentBook = Utils.findRequiredViewAsType(source, R.id.indent_book, "field 'indentBook'", TextView.class);
    target.orderSell = Utils.findRequiredViewAsType(source, R.id.order_sell, "field 'orderSell'", TextView.class);
    target.orderMemeber = Utils.findRequiredViewAsType(source, R.id.order_memeber, "field 'orderMemeber'", TextView.class);
    target.oderCookLine = Utils.findRequiredViewAsType(source, R.id.oder_cook_line, "field 'oderCookLine'", TextView.class);
    target.shopLine = Utils.findRequiredViewAsType(source, R.id.shop_line, "field 'shopLine'", TextView.class);
    target.indentBookLine = Utils.findRequiredViewAsType(source, R.id.indent_book_line, "field 'indentBookLine'", TextView.class);
    target.oderSellLine = Utils.findRequiredViewAsType(source, R.id.oder_sell_line, "field 'oderSellLine'", TextView.class);
    target.oderMemberLine = Utils.findRequiredViewAsType(source, R.id.oder_member_line, "field 'oderMemberLine'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.order_cook_layout, "field 'orderCookLayout' and method 'onViewClicked'");
    target.orderCookLayout = Utils.castView(view, R.id.order_cook_layout, "field 'orderCookLayout'", RelativeLayout.class);
    orderCookLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onViewClicked'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    shopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indent_book_layout, "field 'indentBookLayout' and method 'onViewClicked'");
    target.indentBookLayout = Utils.castView(view, R.id.indent_book_layout, "field 'indentBookLayout'", RelativeLayout.class);
    indentBookLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sell_layout, "field 'orderSellLayout' and method 'onViewClicked'");
    target.orderSellLayout = Utils.castView(view, R.id.order_sell_layout, "field 'orderSellLayout'", RelativeLayout.class);
    orderSellLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_memeber_layout, "field 'orderMemeberLayout' and method 'onViewClicked'");
    target.orderMemeberLayout = Utils.castView(view, R.id.order_memeber_layout, "field 'orderMemeberLayout'", RelativeLayout.class);
    orderMemeberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFoodActivity target = this.target;
    // A null target means unbind already ran; the exception makes a second call fail instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer keeps the activity reachable even if a later step
    // fails.
    this.target = null;

    target.backBt = null;
    target.orderCook = null;
    target.shop = null;
    target.indentBook = null;
    target.orderSell = null;
    target.orderMemeber = null;
    target.oderCookLine = null;
    target.shopLine = null;
    target.indentBookLine = null;
    target.oderSellLine = null;
    target.oderMemberLine = null;
    target.vp = null;
    target.orderCookLayout = null;
    target.shopLayout = null;
    target.indentBookLayout = null;
    target.orderSellLayout = null;
    target.orderMemeberLayout = null;

    // The listeners hold the activity through target, so detaching them breaks that link from
    // views that may outlive the binding.
    backBtView.setOnClickListener(null);
    backBtView = null;
    orderCookLayoutView.setOnClickListener(null);
    orderCookLayoutView = null;
    shopLayoutView.setOnClickListener(null);
    shopLayoutView = null;
    indentBookLayoutView.setOnClickListener(null);
    indentBookLayoutView = null;
    orderSellLayoutView.setOnClickListener(null);
    orderSellLayoutView = null;
    orderMemeberLayoutView.setOnClickListener(null);
    orderMemeberLayoutView = null;
  }
}
