/*
 * Links InviterUserMessageActivity's annotated fields to views found under a source view and sends
 * clicks on both back_bt and user_back to onViewClicked, and unbind undoes both. The one-argument
 * constructor uses the window's decor view as the source. Each lookup goes through Utils, which
 * reports the field name if a view is missing or has the wrong type. The two clickable views are
 * kept so unbind can remove their listeners.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class InviterUserMessageActivity_ViewBinding implements Unbinder {
  private InviterUserMessageActivity target;

  /**
   * Keeps the back_bt view so unbind can clear its click listener.
   */
  private View view2131296347;

  /**
   * Keeps the user_back view for the same reason.
   */
  private View view2131297660;

  @UiThread
  public InviterUserMessageActivity_ViewBinding(InviterUserMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviterUserMessageActivity_ViewBinding(final InviterUserMessageActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.message1 = Utils.findRequiredViewAsType(source, R.id.message1, "field 'message1'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", WebView.class);
    // user_back is looked up as a plain view first so it can both fill the field and get a
    // listener.
    view = Utils.findRequiredView(source, R.id.user_back, "field 'userBack' and method 'onViewClicked'");
    target.userBack = Utils.castView(view, R.id.user_back, "field 'userBack'", LinearLayout.class);
    view2131297660 = view;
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
    InviterUserMessageActivity target = this.target;
    // Clearing target right after this check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.message1 = null;
    target.start = null;
    target.userBack = null;

    // Both listeners are removed so neither keeps the activity reachable after unbinding.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
  }
}
