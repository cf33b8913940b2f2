/*
 * Links IntegrationDetailActivity's annotated fields to views found under a source view and sends
 * back-button clicks to onViewClicked, and unbind undoes both. The one-argument constructor uses
 * the window's decor view as the source. The two-argument constructor looks up each id through
 * Utils, which reports the field name if a view is missing or has the wrong type. It also keeps
 * the back button so unbind can remove its listener.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class IntegrationDetailActivity_ViewBinding implements Unbinder {
  private IntegrationDetailActivity target;

  /**
   * Keeps the back button view so unbind can clear the click listener set on it.
   */
  private View view2131296347;

  @UiThread
  public IntegrationDetailActivity_ViewBinding(IntegrationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegrationDetailActivity_ViewBinding(final IntegrationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // A DebouncingOnClickListener ignores rapid repeated clicks, so one tap finishes the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", ListView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.pullRefreshScrollview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrationDetailActivity target = this.target;
    // Clearing target right after this check makes a second unbind call throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.commentList = null;
    target.layout = null;
    target.pullRefreshScrollview = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
