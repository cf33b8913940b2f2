/*
 * Connects ShopOpinoinActivity's annotated fields to views in its layout, and its back button to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id under
 * the source view, casts it to the field's type and assigns it to the target. unbind clears the
 * same fields and the click listener, and may run only once per binding.
 */
package com.telnoza.android.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.MyListView;

public class ShopOpinoinActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the target's fields; setting it to null on unbind marks the
   * binding as cleared.
   */
  private ShopOpinoinActivity target;

  /**
   * Holds the back button view so unbind can remove its click listener.
   */
  private View view2131296347;

  @UiThread
  public ShopOpinoinActivity_ViewBinding(ShopOpinoinActivity target) {
    // With no explicit source, views are searched for under the window's decor view, which holds
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOpinoinActivity_ViewBinding(final ShopOpinoinActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error ButterKnife raises when
    // the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.foodScore = Utils.findRequiredViewAsType(source, R.id.food_score, "field 'foodScore'", TextView.class);
    target.food = Utils.findRequiredViewAsType(source, R.id.food, "field 'food'", TextView.class);
    target.expandScore = Utils.findRequiredViewAsType(source, R.id.expand_score, "field 'expandScore'", TextView.class);
    target.expand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", TextView.class);
    target.shopScore = Utils.findRequiredViewAsType(source, R.id.shop_score, "field 'shopScore'", TextView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.serverScore = Utils.findRequiredViewAsType(source, R.id.server_score, "field 'serverScore'", TextView.class);
    target.server = Utils.findRequiredViewAsType(source, R.id.server, "field 'server'", TextView.class);
    target.memberCardList = Utils.findRequiredViewAsType(source, R.id.member_card_list, "field 'memberCardList'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOpinoinActivity target = this.target;
    // A second unbind call finds target null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.foodScore = null;
    target.food = null;
    target.expandScore = null;
    target.expand = null;
    target.shopScore = null;
    target.shop = null;
    target.serverScore = null;
    target.server = null;
    target.memberCardList = null;

    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
