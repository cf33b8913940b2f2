/*
 * Wires the views of an AccountDetailActivity to its fields and its single click handler, and
 * releases them again. The constructor finds each view under a root view, casts it to the field's
 * widget type and stores it on the target. Six of the thirteen views (back, bank text and icon,
 * address text and icon, save) also get a debounced listener that forwards the click to
 * target.onViewClicked, which switches on the view id. Those six are kept here so unbind can
 * detach their listeners.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

/**
 * 详细账户
 */
public class AccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null to detect a repeat call.
   */
  private AccountDetailActivity target;

  /**
   * This and the next five fields keep the six clickable views for unbind.
   */
  private View view2131296347;

  private View view2131297099;

  private View view2131297100;

  private View view2131296313;

  private View view2131296315;

  private View view2131297395;

  /**
   * Searches the activity's decor view, so setContentView must have run first, as
   * AccountDetailActivity.onCreate does before binding.
   */
  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes the lookup throw, naming the field from the
   * description string.
   */
  @UiThread
  public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
    this.target = target;

    View view;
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
    // addpic, add and opennetPic are bound without a listener, so clicks on them are not
    // forwarded.
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.openback, "field 'openback' and method 'onViewClicked'");
    target.openback = Utils.castView(view, R.id.openback, "field 'openback'", TextView.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openback_pic, "field 'openbackPic' and method 'onViewClicked'");
    target.openbackPic = Utils.castView(view, R.id.openback_pic, "field 'openbackPic'", ImageView.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address text and icon both forward to onViewClicked, where they share one case that
    // opens the city picker.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_pic, "field 'addressPic' and method 'onViewClicked'");
    target.addressPic = Utils.castView(view, R.id.address_pic, "field 'addressPic'", ImageView.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.opennet = Utils.findRequiredViewAsType(source, R.id.opennet, "field 'opennet'", EditText.class);
    target.opennetPic = Utils.findRequiredViewAsType(source, R.id.opennet_pic, "field 'opennetPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131297395 = view;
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
    AccountDetailActivity target = this.target;
    // Throws on a second call because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.name = null;
    target.number = null;
    target.openback = null;
    target.openbackPic = null;
    target.address = null;
    target.addressPic = null;
    target.opennet = null;
    target.opennetPic = null;
    target.save = null;

    // Replacing each listener with null drops the anonymous listener's reference to the activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
