/*
 * Connects ECouponActivity to its layout. The constructor looks up each annotated view by id under
 * the given root and stores it in the activity's fields. It also attaches click listeners to the
 * three status labels, which forward to onViewClicked. unbind reverses this by nulling the fields
 * and detaching the listeners, and it can run only once per binding.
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

public class ECouponActivity_ViewBinding implements Unbinder {
  private ECouponActivity target;

  private View ecouponUnuseView;
  private View ecouponUseView;
  private View ecouponLateView;

  @UiThread
  public ECouponActivity_ViewBinding(ECouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECouponActivity_ViewBinding(final ECouponActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.again = Utils.findRequiredViewAsType(source, R.id.again, "field 'again'", Button.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ecoupon_unuse, "field 'ecouponUnuse' and method 'onViewClicked'");
    target.ecouponUnuse = Utils.castView(view, R.id.ecoupon_unuse, "field 'ecouponUnuse'", TextView.class);
    // Kept so that unbind can remove this listener later.
    ecouponUnuseView = view;
    // The debouncing listener filters rapid repeated clicks before it calls the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ecoupon_use, "field 'ecouponUse' and method 'onViewClicked'");
    target.ecouponUse = Utils.castView(view, R.id.ecoupon_use, "field 'ecouponUse'", TextView.class);
    ecouponUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ecoupon_late, "field 'ecouponLate' and method 'onViewClicked'");
    target.ecouponLate = Utils.castView(view, R.id.ecoupon_late, "field 'ecouponLate'", TextView.class);
    ecouponLateView = view;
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
    ECouponActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.content = null;
    target.again = null;
    target.nodata = null;
    target.ecouponUnuse = null;
    target.ecouponUse = null;
    target.ecouponLate = null;

    ecouponUnuseView.setOnClickListener(null);
    ecouponUnuseView = null;
    ecouponUseView.setOnClickListener(null);
    ecouponUseView = null;
    ecouponLateView.setOnClickListener(null);
    ecouponLateView = null;
  }
}
