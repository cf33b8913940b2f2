/*
 * Links FoundPassActivity to its layout. The constructor finds each required view, stores it in
 * the matching activity field, and sends clicks on the back bar and the save button to
 * onViewClicked. unbind reverses every step and may run only once.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class FoundPassActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its being null is how a second unbind call is detected.
   */
  private FoundPassActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296347;

  private View view2131296448;

  @UiThread
  public FoundPassActivity_ViewBinding(FoundPassActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundPassActivity_ViewBinding(final FoundPassActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent from the layout, so a renamed id shows
    // up when the screen opens.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so one tap cannot send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.newpass = Utils.findRequiredViewAsType(source, R.id.newpass, "field 'newpass'", EditText.class);
    target.againpass = Utils.findRequiredViewAsType(source, R.id.againpass, "field 'againpass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_save, "field 'changeSave' and method 'onViewClicked'");
    target.changeSave = Utils.castView(view, R.id.change_save, "field 'changeSave'", Button.class);
    view2131296448 = view;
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
    FoundPassActivity target = this.target;
    // Calling unbind twice throws here instead of failing on a null field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.newpass = null;
    target.againpass = null;
    target.changeSave = null;

    // Removing the listeners keeps the views from calling into the released activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
  }
}
