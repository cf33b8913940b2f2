/*
 * Connects AboutActivity's bound fields and its click handler to the views of its layout, and
 * undoes that in unbind. The constructor finds each required view by id and casts it to the
 * field's type. back_bt and new_version also get a DebouncingOnClickListener that forwards the
 * click to target.onViewClicked, and both views are kept so unbind can remove those listeners.
 * unbind clears the fields and listeners and may run only once.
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

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View backBtClickView;

  private View newVersionClickView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root for every lookup, so the layout must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.aboutPic = Utils.findRequiredViewAsType(source, R.id.about_pic, "field 'aboutPic'", ImageView.class);
    target.aboutName = Utils.findRequiredViewAsType(source, R.id.about_name, "field 'aboutName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_version, "field 'newVersion' and method 'onViewClicked'");
    target.newVersion = Utils.castView(view, R.id.new_version, "field 'newVersion'", TextView.class);
    newVersionClickView = view;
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
    AboutActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.aboutPic = null;
    target.aboutName = null;
    target.newVersion = null;

    backBtClickView.setOnClickListener(null);
    backBtClickView = null;
    newVersionClickView.setOnClickListener(null);
    newVersionClickView = null;
  }
}
