/*
 * Connects ResetPayPassActivity's fields and click handler to the views under a root view: each
 * required view is found by id, cast to its field type and assigned. Clicks on back_bt and
 * change_save are routed to onViewClicked through a debouncing listener, and those two views are
 * kept here so unbind can remove their listeners. unbind clears the target's fields and both
 * listeners and can succeed only once; after that, target is null and a second call throws.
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

public class ResetPayPassActivity_ViewBinding implements Unbinder {
  private ResetPayPassActivity target;

  private View view2131296347;

  private View view2131296448;

  @UiThread
  public ResetPayPassActivity_ViewBinding(ResetPayPassActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPayPassActivity_ViewBinding(final ResetPayPassActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so the error raised for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // ButterKnife's debouncing listener merges taps that arrive in quick succession into a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paypassTishi = Utils.findRequiredViewAsType(source, R.id.paypass_tishi, "field 'paypassTishi'", TextView.class);
    target.oldpass = Utils.findRequiredViewAsType(source, R.id.oldpass, "field 'oldpass'", EditText.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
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
    ResetPayPassActivity target = this.target;
    // target is nulled below, so this guard makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.paypassTishi = null;
    target.oldpass = null;
    target.textView = null;
    target.newpass = null;
    target.againpass = null;
    target.changeSave = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
  }
}
