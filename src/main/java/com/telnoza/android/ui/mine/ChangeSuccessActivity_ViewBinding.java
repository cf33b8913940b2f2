/*
 * Binds the five views of ChangeSuccessActivity into its fields, and sends clicks on the back and
 * "using" views to its onViewClicked. The constructor finds each view by id under the source view
 * and keeps the two clickable ones. unbind nulls the fields, detaches both listeners and throws if
 * it is called a second time.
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

public class ChangeSuccessActivity_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings are already cleared.
   */
  private ChangeSuccessActivity target;

  private View backBtView;
  private View usingView;

  @UiThread
  public ChangeSuccessActivity_ViewBinding(ChangeSuccessActivity target) {
    // The decor view is used as the lookup root, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSuccessActivity_ViewBinding(final ChangeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both as the "using" field and as the click source, which is why the result
    // is kept in usingView.
    view = Utils.findRequiredView(source, R.id.using, "field 'using' and method 'onViewClicked'");
    target.using = Utils.castView(view, R.id.using, "field 'using'", TextView.class);
    usingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSuccessActivity target = this.target;
    // This guard makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.using = null;
    target.count = null;
    target.message = null;

    // Listeners are removed because each one holds the activity through the captured target.
    backBtView.setOnClickListener(null);
    backBtView = null;
    usingView.setOnClickListener(null);
    usingView = null;
  }
}
