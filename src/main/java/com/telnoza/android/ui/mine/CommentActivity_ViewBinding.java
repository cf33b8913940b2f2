/*
 * Binds CommentActivity's views from its layout and sends clicks on the back button and both
 * comment tabs to the activity's onViewClicked, passing the clicked view so one handler can tell
 * them apart. The constructor finds each required view by id, stores it in the activity's fields
 * and keeps its own references to the three clickable views. unbind later clears both sets and can
 * succeed only once per binding.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View backBtView;
  private View commentUnfinishView;
  private View commentFinishView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_unfinish, "field 'commentUnfinish' and method 'onViewClicked'");
    target.commentUnfinish = Utils.castView(view, R.id.comment_unfinish, "field 'commentUnfinish'", TextView.class);
    commentUnfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_finish, "field 'commentFinish' and method 'onViewClicked'");
    target.commentFinish = Utils.castView(view, R.id.comment_finish, "field 'commentFinish'", TextView.class);
    commentFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.commentUnfinish = null;
    target.commentFinish = null;
    target.commentList = null;

    // The anonymous listeners capture target, so removing them means the views no longer hold the
    // activity.
    backBtView.setOnClickListener(null);
    backBtView = null;
    commentUnfinishView.setOnClickListener(null);
    commentUnfinishView = null;
    commentFinishView.setOnClickListener(null);
    commentFinishView = null;
  }
}
