/*
 * Connects AddFriendActivity's bound fields and click handler to views under a root view; the
 * one-argument constructor uses the window's decor view as that root. Looks up back_bt,
 * invitor_pic, invitor and invitor_friend, stores the typed views in the activity's fields, and
 * sends clicks on three of them to onViewClicked through debouncing listeners. unbind clears the
 * fields and listeners again and may run only once.
 */
package com.telnoza.android.ui.order;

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

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  private View view2131296347;

  private View view2131296847;

  private View view2131296851;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the root, the lookup fails with this description in its error
    // message.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // Drops a second tap that arrives before the main thread has finished handling the first, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invitorPic = Utils.findRequiredViewAsType(source, R.id.invitor_pic, "field 'invitorPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invitor, "field 'invitor' and method 'onViewClicked'");
    target.invitor = Utils.castView(view, R.id.invitor, "field 'invitor'", TextView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // invitor_friend has only a method binding, so no field is set; the view is kept only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.invitor_friend, "method 'onViewClicked'");
    view2131296851 = view;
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
    AddFriendActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.invitorPic = null;
    target.invitor = null;

    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
