/*
 * Links FoundPassSuccessActivity to its layout: it finds the back bar, title and button, stores
 * them in the activity's fields, and sends clicks on the back bar and the button to onViewClicked
 * through debouncing listeners. unbind clears the fields and removes both listeners, and may run
 * only once.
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

public class FoundPassSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second call fail.
   */
  private FoundPassSuccessActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131296347;

  private View view2131297562;

  @UiThread
  public FoundPassSuccessActivity_ViewBinding(FoundPassSuccessActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundPassSuccessActivity_ViewBinding(final FoundPassSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails here with the given field and method description.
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
    view = Utils.findRequiredView(source, R.id.success_go, "field 'successGo' and method 'onViewClicked'");
    target.successGo = Utils.castView(view, R.id.success_go, "field 'successGo'", Button.class);
    view2131297562 = view;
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
    FoundPassSuccessActivity target = this.target;
    // A repeated unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.successGo = null;

    // Detaching the listeners stops late clicks from reaching the finished activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
  }
}
