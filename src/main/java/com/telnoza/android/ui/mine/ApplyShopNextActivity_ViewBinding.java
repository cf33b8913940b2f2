/*
 * Looks up the ApplyShopNextActivity views by id, assigns them to its fields and forwards clicks
 * on back_bt and submit to onViewClicked. Only those two clickable views are kept in fields of
 * their own, so unbind can strip their listeners after clearing every bound field on the activity.
 * Each view is cast to its declared type, so a layout element of another class makes binding fail
 * right away.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.CircleImageView;

public class ApplyShopNextActivity_ViewBinding implements Unbinder {
  private ApplyShopNextActivity target;

  private View view2131296347;

  private View view2131297559;

  @UiThread
  public ApplyShopNextActivity_ViewBinding(ApplyShopNextActivity target) {
    // The decor view is the lookup root, which requires the content view to be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyShopNextActivity_ViewBinding(final ApplyShopNextActivity target, View source) {
    this.target = target;

    View view;
    // This text names the field and method in the exception raised when back_bt is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131297559 = view;
    // Both clickable views share one handler in the activity, which branches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only filled or shown by the activity, so they get no listener and no extra
    // field here.
    target.shopHead = Utils.findRequiredViewAsType(source, R.id.shop_head, "field 'shopHead'", CircleImageView.class);
    target.shopShop = Utils.findRequiredViewAsType(source, R.id.shop_shop, "field 'shopShop'", CircleImageView.class);
    target.shopPersonname = Utils.findRequiredViewAsType(source, R.id.shop_personname, "field 'shopPersonname'", TextView.class);
    target.shopShopname = Utils.findRequiredViewAsType(source, R.id.shop_shopname, "field 'shopShopname'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
    target.outLine = Utils.findRequiredViewAsType(source, R.id.out_line, "field 'outLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyShopNextActivity target = this.target;
    // Throwing on an already-cleared binding makes a double unbind fail loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.submit = null;
    target.shopHead = null;
    target.shopShop = null;
    target.shopPersonname = null;
    target.shopShopname = null;
    target.message = null;
    target.timer = null;
    target.outLine = null;

    // Removing the listeners drops their captured reference to the activity, which the views would
    // otherwise keep.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297559.setOnClickListener(null);
    view2131297559 = null;
  }
}
