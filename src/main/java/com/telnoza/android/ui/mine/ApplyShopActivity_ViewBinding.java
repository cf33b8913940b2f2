/*
 * Connects an ApplyShopActivity to the views under a root view. It fills the activity's backBt,
 * title, submit and shopid fields and sends clicks on backBt and submit to the activity's
 * onViewClicked. The two clickable views are kept in fields so that unbind can detach their
 * listeners, and unbind throws if it is called a second time.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.view.PayPwdEditText;

public class ApplyShopActivity_ViewBinding implements Unbinder {
  private ApplyShopActivity target;

  private View view2131296347;

  private View view2131297559;

  @UiThread
  public ApplyShopActivity_ViewBinding(ApplyShopActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyShopActivity_ViewBinding(final ApplyShopActivity target, View source) {
    this.target = target;

    View view;
    // If no view with this id exists, findRequiredView fails, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The debouncing listener stops a quick double tap from calling onViewClicked twice in a row.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopid = Utils.findRequiredViewAsType(source, R.id.shopid, "field 'shopid'", PayPwdEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyShopActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.submit = null;
    target.shopid = null;

    // Removing the listeners drops the anonymous listeners, which still hold the activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297559.setOnClickListener(null);
    view2131297559 = null;
  }
}
