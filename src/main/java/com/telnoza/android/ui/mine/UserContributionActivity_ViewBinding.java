/*
 * Connects UserContributionActivity to its layout: each annotated field receives its view, looked
 * up by id under a root view, and the back button's clicks go to onViewClicked. The constructor
 * must run after the activity has set its content view, or the required lookups fail. unbind
 * reverses this: it nulls every field, detaches the click listener and drops its own target. A
 * second unbind call throws.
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

public class UserContributionActivity_ViewBinding implements Unbinder {
  private UserContributionActivity target;

  private View backBtView;

  @UiThread
  public UserContributionActivity_ViewBinding(UserContributionActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContributionActivity_ViewBinding(final UserContributionActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error thrown when the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    // Kept so that unbind can remove the listener after the target's field has been nulled.
    backBtView = view;
    // Debouncing drops a click that arrives while an earlier one is still being handled, so a
    // double tap reaches onViewClicked only once.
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
    target.downpersonName = Utils.findRequiredViewAsType(source, R.id.downperson_name, "field 'downpersonName'", TextView.class);
    target.downpersonCount = Utils.findRequiredViewAsType(source, R.id.downperson_count, "field 'downpersonCount'", TextView.class);
    target.downpersonLayout = Utils.findRequiredViewAsType(source, R.id.downperson_layout, "field 'downpersonLayout'", LinearLayout.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", ListView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.pullRefreshScrollview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'", PullToRefreshScrollView.class);
    target.contentBg = Utils.findRequiredViewAsType(source, R.id.content_bg, "field 'contentBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContributionActivity target = this.target;
    // Clearing target first makes this check fail on any later call, so the bindings can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.count = null;
    target.date = null;
    target.downpersonName = null;
    target.downpersonCount = null;
    target.downpersonLayout = null;
    target.commentList = null;
    target.layout = null;
    target.pullRefreshScrollview = null;
    target.contentBg = null;

    // Detaching the listener removes the view's reference to the anonymous class, which holds the
    // activity.
    backBtView.setOnClickListener(null);
    backBtView = null;
  }
}
