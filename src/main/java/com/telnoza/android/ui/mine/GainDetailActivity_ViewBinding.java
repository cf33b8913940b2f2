/*
 * Connects GainDetailActivity's back button to onViewClicked through a DebouncingOnClickListener,
 * and undoes that link on unbind. The one-argument constructor uses the activity window's decor
 * view as the root for the lookup. unbind clears target first, so a second call throws
 * IllegalStateException, and then removes the click listener.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class GainDetailActivity_ViewBinding implements Unbinder {
  private GainDetailActivity target;

  /**
   * Keeps the back_bt view so that unbind can remove its listener.
   */
  private View view2131296347;

  @UiThread
  public GainDetailActivity_ViewBinding(GainDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GainDetailActivity_ViewBinding(final GainDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_bt is missing, and it uses the given string to name the
    // method in that message.
    view = Utils.findRequiredView(source, R.id.back_bt, "method 'onViewClicked'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GainDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
