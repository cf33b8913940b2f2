/*
 * Connects MyInvitorPersonActivity's view fields to the views in its layout and sends clicks from
 * both the back button and the account row to onViewClicked(View). unbind clears the fields and
 * both listeners. The one-argument constructor searches the activity's window decor view. A
 * missing id or a view of the wrong type makes the Utils lookups throw.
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

public class MyInvitorPersonActivity_ViewBinding implements Unbinder {
  private MyInvitorPersonActivity target;

  /**
   * Holds the back button and, in the next field, the account row, so unbind can detach each click
   * listener.
   */
  private View view2131296347;

  private View view2131296273;

  @UiThread
  public MyInvitorPersonActivity_ViewBinding(MyInvitorPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitorPersonActivity_ViewBinding(final MyInvitorPersonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the two buttons apart by getId.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.myinvitor = Utils.findRequiredViewAsType(source, R.id.myinvitor, "field 'myinvitor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_username, "field 'accountUsername' and method 'onViewClicked'");
    target.accountUsername = Utils.castView(view, R.id.account_username, "field 'accountUsername'", LinearLayout.class);
    view2131296273 = view;
    // The account row shares the same handler; both listeners debounce repeated taps.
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
    MyInvitorPersonActivity target = this.target;
    // unbind is allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.myinvitor = null;
    target.accountUsername = null;

    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    // Both stored views lose their listeners, so no click can reach the target after unbinding.
    view2131296273.setOnClickListener(null);
    view2131296273 = null;
  }
}
