/*
 * Connects CloudMoneyDetailActivity's fields to views in its layout by id and routes back button
 * clicks to its onViewClicked. The one-argument constructor searches the activity's decor view.
 * unbind reverses the work by clearing every field and the click listener, and it can be called
 * only once.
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

public class CloudMoneyDetailActivity_ViewBinding implements Unbinder {
  private CloudMoneyDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button after the field itself
   * has been cleared.
   */
  private View view2131296347;

  @UiThread
  public CloudMoneyDetailActivity_ViewBinding(CloudMoneyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudMoneyDetailActivity_ViewBinding(final CloudMoneyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so every bound view must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap does not call onViewClicked twice.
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
    CloudMoneyDetailActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call fails here instead of acting on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.commentList = null;
    target.layout = null;
    target.pullRefreshScrollview = null;

    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
