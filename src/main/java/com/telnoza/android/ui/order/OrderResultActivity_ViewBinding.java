/*
 * Binds OrderResultActivity's views to its fields and sends clicks on the back button and the
 * out_line layout to onViewClicked, implementing Butter Knife's Unbinder. Those two clickable
 * views are also kept in this object so unbind can remove their listeners after clearing the
 * activity's fields; unbind may run only once.
 */
package com.telnoza.android.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class OrderResultActivity_ViewBinding implements Unbinder {
  private OrderResultActivity target;

  private View view2131296347;

  private View view2131297211;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  @UiThread
  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted text names the field in the
    // message.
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
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'resultList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.out_line, "field 'outLine' and method 'onViewClicked'");
    target.outLine = Utils.castView(view, R.id.out_line, "field 'outLine'", RelativeLayout.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
    // onCreate later looks up the layout and pull-to-refresh views again by the same ids and
    // assigns them to these same fields.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.pullRefreshScrollview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before any clearing, so a second call throws instead of repeating the
    // work.
    OrderResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.resultTitle = null;
    target.resultList = null;
    target.outLine = null;
    target.timer = null;
    target.layout = null;
    target.pullRefreshScrollview = null;

    // Clearing the listeners drops the views' hold on the activity, which each anonymous listener
    // captures.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
  }
}
