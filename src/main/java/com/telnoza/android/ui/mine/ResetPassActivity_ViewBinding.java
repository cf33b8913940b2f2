/*
 * Connects ResetPassActivity's annotated fields and click handler to its views. The constructor
 * finds each required view by id, casts it to the field's type, and gives the back and save views
 * a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by nulling the
 * fields, removing both listeners, and dropping its own references. A second call to unbind
 * throws.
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

public class ResetPassActivity_ViewBinding implements Unbinder {
  private ResetPassActivity target;

  private View backBtView;

  private View changeSaveView;

  @UiThread
  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The description string names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    // The view is kept so that unbind can remove its click listener later.
    backBtView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onViewClicked.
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
    changeSaveView = view;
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
    ResetPassActivity target = this.target;
    // Clearing target first means that a second unbind finds null and throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.newpass = null;
    target.againpass = null;
    target.changeSave = null;

    // The listeners are removed so that the views no longer hold references back to the activity.
    backBtView.setOnClickListener(null);
    backBtView = null;
    changeSaveView.setOnClickListener(null);
    changeSaveView = null;
  }
}
