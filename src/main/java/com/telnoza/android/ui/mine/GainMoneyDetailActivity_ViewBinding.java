/*
 * Connects GainMoneyDetailActivity to its layout: the constructors look up each required view by
 * id, cast it to the field's type and store it on the activity, and give the back button a click
 * handler that calls onViewClicked. unbind undoes this once, clearing every stored view and the
 * button's listener so the binding no longer links the activity to those views.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.CircleImageView;

public class GainMoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private GainMoneyDetailActivity target;

  /**
   * Holds the back button view so unbind can remove its click listener after the activity fields
   * are cleared.
   */
  private View view2131296347;

  @UiThread
  public GainMoneyDetailActivity_ViewBinding(GainMoneyDetailActivity target) {
    // Uses the window's decor view as the search root, so views are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GainMoneyDetailActivity_ViewBinding(final GainMoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the description string names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.gainPic = Utils.findRequiredViewAsType(source, R.id.gain_pic, "field 'gainPic'", CircleImageView.class);
    target.gainShopname = Utils.findRequiredViewAsType(source, R.id.gain_shopname, "field 'gainShopname'", TextView.class);
    target.gainAddress = Utils.findRequiredViewAsType(source, R.id.gain_address, "field 'gainAddress'", TextView.class);
    target.gainMoney = Utils.findRequiredViewAsType(source, R.id.gain_money, "field 'gainMoney'", TextView.class);
    target.gainBack = Utils.findRequiredViewAsType(source, R.id.gain_back, "field 'gainBack'", TextView.class);
    target.gainExpand = Utils.findRequiredViewAsType(source, R.id.gain_expand, "field 'gainExpand'", TextView.class);
    target.gainContent = Utils.findRequiredViewAsType(source, R.id.gain_content, "field 'gainContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GainMoneyDetailActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.gainPic = null;
    target.gainShopname = null;
    target.gainAddress = null;
    target.gainMoney = null;
    target.gainBack = null;
    target.gainExpand = null;
    target.gainContent = null;

    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
