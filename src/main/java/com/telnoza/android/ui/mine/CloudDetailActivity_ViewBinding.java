/*
 * Binds CloudDetailActivity's eight view fields and sends back-button clicks to its no-argument
 * onViewClicked, which closes the screen. Only the back button gets a listener, so only that view
 * is kept for unbind. unbind nulls the fields, detaches the listener and may run only once.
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

public class CloudDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private CloudDetailActivity target;

  /**
   * Back button view, kept so unbind can remove its listener.
   */
  private View view2131296347;

  @UiThread
  public CloudDetailActivity_ViewBinding(CloudDetailActivity target) {
    // Searches the decor view, so binding must follow setContentView or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudDetailActivity_ViewBinding(final CloudDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The debouncing listener ignores a repeat click that arrives before the first is handled, so
    // finish is not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.ordernumber = Utils.findRequiredViewAsType(source, R.id.ordernumber, "field 'ordernumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudDetailActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.money = null;
    target.type = null;
    target.date = null;
    target.ordernumber = null;

    // Removing the listener drops the captured activity reference held by the back button.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
