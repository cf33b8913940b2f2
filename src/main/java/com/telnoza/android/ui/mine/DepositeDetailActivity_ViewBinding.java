/*
 * Looks up the deposit detail screen's views by resource id, stores them in the activity's fields,
 * and connects the back and revoke controls to the activity's onViewClicked(View). Every lookup is
 * required, so the constructors must run after the activity's layout is set, or they fail on the
 * first absent view. unbind reverses the binding: it nulls every field it filled and removes both
 * click listeners, and it may run only once per binding.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class DepositeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which also marks the
   * binding as already cleared.
   */
  private DepositeDetailActivity target;

  /**
   * Kept apart from the target's fields so unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View backBtView;
  private View revokeView;

  @UiThread
  public DepositeDetailActivity_ViewBinding(DepositeDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole window's view tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositeDetailActivity_ViewBinding(final DepositeDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found, and the description string names the field
    // and method in that error; castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    // A debouncing listener drops taps that arrive before the previous one has been handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so the single handler can tell back from revoke by its id.
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTime'", TextView.class);
    target.opeartionTime = Utils.findRequiredViewAsType(source, R.id.opeartion_time, "field 'opeartionTime'", TextView.class);
    target.requestTime = Utils.findRequiredViewAsType(source, R.id.request_time, "field 'requestTime'", TextView.class);
    target.requestMessage = Utils.findRequiredViewAsType(source, R.id.request_message, "field 'requestMessage'", TextView.class);
    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'statusTitle'", TextView.class);
    target.requestLayout = Utils.findRequiredViewAsType(source, R.id.request_layout, "field 'requestLayout'", LinearLayout.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'messageLayout'", LinearLayout.class);
    target.opeartionLayout = Utils.findRequiredViewAsType(source, R.id.opeartion_layout, "field 'opeartionLayout'", LinearLayout.class);
    // Same pattern as the back control: the revoke Button is both a field and a click source for
    // the same handler.
    view = Utils.findRequiredView(source, R.id.revoke, "field 'revoke' and method 'onViewClicked'");
    target.revoke = Utils.castView(view, R.id.revoke, "field 'revoke'", Button.class);
    revokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositeDetailActivity target = this.target;
    // A second unbind finds target already null and throws here, before it can reach the listener
    // views it nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    
    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.money = null;
    target.status = null;
    target.submitTime = null;
    target.opeartionTime = null;
    target.requestTime = null;
    target.requestMessage = null;
    target.statusTitle = null;
    target.requestLayout = null;
    target.messageLayout = null;
    target.opeartionLayout = null;
    target.revoke = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    backBtView.setOnClickListener(null);
    backBtView = null;
    revokeView.setOnClickListener(null);
    revokeView = null;
  }
}
