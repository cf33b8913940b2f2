/*
 * Wires the views of an AccountActivity to its fields and its click handler, and later releases
 * them. The constructor finds each view under a root view, casts it to the field's widget type and
 * stores it on the target. Seven of the views also get a debounced listener that forwards every
 * click to target.onViewClicked, so one method on the activity dispatches all clicks by view id.
 * Those seven views are kept here so unbind can detach their listeners, and unbind clears all ten
 * target fields.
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

/**
 * 我的账号
 */
public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AccountActivity target;

  /**
   * This and the six view fields below hold the clickable views, so unbind can remove their
   * listeners after the target's fields are cleared.
   */
  private View view2131296347;

  private View view2131296273;

  private View view2131296443;

  private View view2131296260;

  private View view2131296444;

  private View view2131296442;

  private View view2131296432;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be set on
   * the activity.
   */
  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not found under source or the view is not of the requested
   * class; the description string names the field and method in that error.
   */
  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // the listener. DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and changeUsername only need the field, so they use the combined find-and-cast call
    // and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.changeUsername = Utils.findRequiredViewAsType(source, R.id.change_username, "field 'changeUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_username, "field 'accountUsername' and method 'onViewClicked'");
    target.accountUsername = Utils.castView(view, R.id.account_username, "field 'accountUsername'", LinearLayout.class);
    view2131296273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pass, "field 'changePass' and method 'onViewClicked'");
    target.changePass = Utils.castView(view, R.id.change_pass, "field 'changePass'", LinearLayout.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changePhone = Utils.findRequiredViewAsType(source, R.id.change_phone, "field 'changePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aaccount_phone, "field 'aaccountPhone' and method 'onViewClicked'");
    target.aaccountPhone = Utils.castView(view, R.id.aaccount_phone, "field 'aaccountPhone'", LinearLayout.class);
    view2131296260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_paypass, "field 'changePaypass' and method 'onViewClicked'");
    target.changePaypass = Utils.castView(view, R.id.change_paypass, "field 'changePaypass'", LinearLayout.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_outline, "field 'changeOutline' and method 'onViewClicked'");
    target.changeOutline = Utils.castView(view, R.id.change_outline, "field 'changeOutline'", Button.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_account, "field 'change_account' and method 'onViewClicked'");
    target.change_account = Utils.castView(view, R.id.change_account, "field 'change_account'", LinearLayout.class);
    view2131296432 = view;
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
    AccountActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.backBt = null;
    target.title = null;
    target.changeUsername = null;
    target.accountUsername = null;
    target.changePass = null;
    target.changePhone = null;
    target.aaccountPhone = null;
    target.changePaypass = null;
    target.changeOutline = null;
    target.change_account = null;

    // Removing each listener drops the anonymous listener's reference from the view back to the
    // activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296273.setOnClickListener(null);
    view2131296273 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296260.setOnClickListener(null);
    view2131296260 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
