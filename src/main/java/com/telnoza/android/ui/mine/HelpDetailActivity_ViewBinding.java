/*
 * Fills HelpDetailActivity's view fields from its layout and forwards taps on the back control to
 * onViewClicked. The constructor fails at once if any id is missing or has the wrong type. back_bt
 * is the only view given a listener, so it is the only one remembered for unbind, which detaches
 * it and nulls every field once.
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
import com.telnoza.android.view.MyTextView;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  private View backBtView;

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    // Searches from the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDetailActivity_ViewBinding(final HelpDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view isn't passed because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
    // The layout's content view must be a MyTextView or a subclass of it, or the cast fails here
    // at bind time.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MyTextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDetailActivity target = this.target;
    // A second unbind throws because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.detailTitle = null;
    target.content = null;
    target.content1 = null;

    backBtView.setOnClickListener(null);
    backBtView = null;
  }
}
