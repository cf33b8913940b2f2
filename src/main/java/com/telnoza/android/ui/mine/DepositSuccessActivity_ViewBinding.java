/*
 * Connects DepositSuccessActivity's three view fields to its layout and sends clicks on the back
 * button and the using text to onViewClicked through debouncing listeners. The constructor must
 * finish before the activity touches these fields. unbind clears the fields, detaches both
 * listeners, and can run only once.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class DepositSuccessActivity_ViewBinding implements Unbinder {
  private DepositSuccessActivity target;

  private View backBtView;
  private View usingView;

  @UiThread
  public DepositSuccessActivity_ViewBinding(DepositSuccessActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositSuccessActivity_ViewBinding(final DepositSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is not clickable, so it needs no stored View for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.using, "field 'using' and method 'onViewClicked'");
    target.using = Utils.castView(view, R.id.using, "field 'using'", TextView.class);
    usingView = view;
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
    DepositSuccessActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.using = null;

    // Detaching the listeners removes the references they hold back to the activity.
    backBtView.setOnClickListener(null);
    backBtView = null;
    usingView.setOnClickListener(null);
    usingView = null;
  }
}
