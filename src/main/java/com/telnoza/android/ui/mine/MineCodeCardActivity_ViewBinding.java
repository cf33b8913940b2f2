/*
 * Connects the QR-card activity's Butter Knife fields to their views and routes back-button clicks
 * to its no-argument onViewClicked. The constructor finds each view by id under the given root,
 * casting it to the field type, and keeps the one clickable view so its listener can be removed
 * later. unbind nulls every field and detaches that listener, and throws if called again.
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
import com.telnoza.android.common.view.CircleImageView;

public class MineCodeCardActivity_ViewBinding implements Unbinder {
  private MineCodeCardActivity target;

  /**
   * back_bt is the only view with a click handler, so only it is kept for listener removal.
   */
  private View backBtClickable;

  @UiThread
  public MineCodeCardActivity_ViewBinding(MineCodeCardActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCodeCardActivity_ViewBinding(final MineCodeCardActivity target, View source) {
    this.target = target;

    View view;
    // A missing back_bt view makes Butter Knife throw with this description, naming both field and
    // method.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the activity handler takes no argument.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.windowPersonHead = Utils.findRequiredViewAsType(source, R.id.window_person_head, "field 'windowPersonHead'", CircleImageView.class);
    target.windowAccount = Utils.findRequiredViewAsType(source, R.id.window_account, "field 'windowAccount'", TextView.class);
    target.windowSex = Utils.findRequiredViewAsType(source, R.id.window_sex, "field 'windowSex'", ImageView.class);
    target.windowInvitor = Utils.findRequiredViewAsType(source, R.id.window_invitor, "field 'windowInvitor'", TextView.class);
    target.windowCode = Utils.findRequiredViewAsType(source, R.id.window_code, "field 'windowCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCodeCardActivity target = this.target;
    // A second unbind is rejected here before any null listener field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.windowPersonHead = null;
    target.windowAccount = null;
    target.windowSex = null;
    target.windowInvitor = null;
    target.windowCode = null;

    // Detaching the listener drops the anonymous class that holds the activity.
    backBtClickable.setOnClickListener(null);
    backBtClickable = null;
  }
}
