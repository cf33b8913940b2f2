/*
 * Binds the withdrawal list screen's views by id into DepositeListActivity's fields and sends back
 * clicks to its no-argument onViewClicked, which finishes the activity. ButterKnife.bind in
 * onCreate creates it after setContentView, and each required lookup either finds its view or
 * throws. unbind nulls these fields and removes the back listener, and calling it a second time
 * throws.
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

public class DepositeListActivity_ViewBinding implements Unbinder {
  private DepositeListActivity target;

  /**
   * Only the back control gets a listener, so it is the only view kept for unbind.
   */
  private View backBtView;

  @UiThread
  public DepositeListActivity_ViewBinding(DepositeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositeListActivity_ViewBinding(final DepositeListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_bt is missing or is not a LinearLayout, and the message names the field.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed, since this activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", ListView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // The type check is against the pull-to-refresh library's PullToRefreshScrollView, so a plain
    // ScrollView under this id fails binding.
    target.pullRefreshScrollview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositeListActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    
    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.commentList = null;
    target.layout = null;
    target.pullRefreshScrollview = null;

    // Detaching the listener drops its hold on the activity.
    backBtView.setOnClickListener(null);
    backBtView = null;
  }
}
