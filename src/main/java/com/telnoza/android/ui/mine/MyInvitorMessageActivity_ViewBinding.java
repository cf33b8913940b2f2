/*
 * Connects MyInvitorMessageActivity's view fields to the views in its layout and sends back-button
 * clicks to onViewClicked. unbind undoes all of this. The one-argument constructor searches the
 * activity's window decor view. The Utils lookups throw if an id is absent or its view has the
 * wrong type, so the layout must contain all six ids.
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

public class MyInvitorMessageActivity_ViewBinding implements Unbinder {
  private MyInvitorMessageActivity target;

  /**
   * Keeps the back button so unbind can detach its click listener after the target's fields are
   * cleared.
   */
  private View view2131296347;

  @UiThread
  public MyInvitorMessageActivity_ViewBinding(MyInvitorMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitorMessageActivity_ViewBinding(final MyInvitorMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.invitorName = Utils.findRequiredViewAsType(source, R.id.invitor_name, "field 'invitorName'", TextView.class);
    target.invitorPhone = Utils.findRequiredViewAsType(source, R.id.invitor_phone, "field 'invitorPhone'", TextView.class);
    target.invitorNumber = Utils.findRequiredViewAsType(source, R.id.invitor_number, "field 'invitorNumber'", TextView.class);
    target.invitorDate = Utils.findRequiredViewAsType(source, R.id.invitor_date, "field 'invitorDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitorMessageActivity target = this.target;
    // unbind is allowed only once; target becomes null here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.invitorName = null;
    target.invitorPhone = null;
    target.invitorNumber = null;
    target.invitorDate = null;

    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
