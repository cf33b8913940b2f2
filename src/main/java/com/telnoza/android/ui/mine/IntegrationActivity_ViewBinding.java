/*
 * Fills IntegrationActivity's four view fields and routes taps on back_bt and using to
 * onViewClicked, which tells them apart by view id. Only those two clickable views are remembered,
 * so unbind can detach their listeners before dropping them. The title and integration views are
 * looked up and cast in one step. A missing id or wrong view type throws during binding, and
 * calling unbind twice throws.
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

public class IntegrationActivity_ViewBinding implements Unbinder {
  private IntegrationActivity target;

  private View backBtView;

  private View usingView;

  @UiThread
  public IntegrationActivity_ViewBinding(IntegrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegrationActivity_ViewBinding(final IntegrationActivity target, View source) {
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
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.using, "field 'using' and method 'onViewClicked'");
    // The cast checks that the view is a TextView, matching the field's type in
    // IntegrationActivity.
    target.using = Utils.castView(view, R.id.using, "field 'using'", TextView.class);
    usingView = view;
    // Debouncing drops a quick second tap, so one tap on using opens a single
    // IntegrationDetailActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integration = Utils.findRequiredViewAsType(source, R.id.integration, "field 'integration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running again.
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.using = null;
    target.integration = null;

    backBtView.setOnClickListener(null);
    backBtView = null;
    usingView.setOnClickListener(null);
    usingView = null;
  }
}
