/*
 * Connects the views of an ApplyShopListActivity layout to its fields and sends clicks on three of
 * them (back_bt, addpic, add) to its single onViewClicked handler. The constructor looks up each
 * view by id under a root view and casts it to the field's type. For each clickable view it also
 * keeps the view in a field of its own, so unbind can later remove that view's listener. The
 * layout must be set before binding, and unbind may be called only once.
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
import com.telnoza.android.common.view.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class ApplyShopListActivity_ViewBinding implements Unbinder {
  private ApplyShopListActivity target;

  private View view2131296347;

  private View view2131296312;

  private View view2131296299;

  @UiThread
  public ApplyShopListActivity_ViewBinding(ApplyShopListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyShopListActivity_ViewBinding(final ApplyShopListActivity target, View source) {
    this.target = target;

    View view;
    // If back_bt is missing, findRequiredView throws an exception that names the field and method
    // given in this text, so a layout without that id cannot bind.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The debouncing listener drops rapid repeat taps before it forwards the click. The activity's
    // one handler tells the three clickable views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addpic, "field 'addpic' and method 'onViewClicked'");
    target.addpic = Utils.castView(view, R.id.addpic, "field 'addpic'", ImageView.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", LinearLayout.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only receive a field and get no listener, so no extra view field is kept
    // for them.
    target.colloectionList = Utils.findRequiredViewAsType(source, R.id.colloection_list, "field 'colloectionList'", MyListView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.pullRefreshScrollview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyShopListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.colloectionList = null;
    target.layout = null;
    target.pullRefreshScrollview = null;

    // Each anonymous listener captures the activity. Detaching it keeps the views from holding the
    // activity after its fields are cleared.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
