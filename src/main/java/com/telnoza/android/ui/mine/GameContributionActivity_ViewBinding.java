/*
 * Connects GameContributionActivity to its layout: each required view is found by id under the
 * source view, cast to its field's type and stored on the activity, and the back button gets a
 * click handler that calls onViewClicked. unbind clears those fields and the listener once, so any
 * later unbind call fails.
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

public class GameContributionActivity_ViewBinding implements Unbinder {
  private GameContributionActivity target;

  /**
   * Keeps the back button so its listener can be removed in unbind.
   */
  private View view2131296347;

  @UiThread
  public GameContributionActivity_ViewBinding(GameContributionActivity target) {
    // Binds against the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameContributionActivity_ViewBinding(final GameContributionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // handled the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", ListView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // The cast fails with an error naming this field if the view with this id is not a
    // PullToRefreshScrollView.
    target.pullRefreshScrollview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'", PullToRefreshScrollView.class);
    target.contentBg = Utils.findRequiredViewAsType(source, R.id.content_bg, "field 'contentBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameContributionActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.count = null;
    target.date = null;
    target.commentList = null;
    target.layout = null;
    target.pullRefreshScrollview = null;
    target.contentBg = null;

    // The back button reference is kept in its own field so its listener can still be removed
    // after the activity fields are cleared.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
