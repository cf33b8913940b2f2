/*
 * Connects GatheringAccountActivity to its layout by finding each required view by id, casting it
 * and storing it on the activity. The back button, the add icon and the add layout each get a
 * click handler that passes the clicked view to onViewClicked(View), where the id selects the
 * action. unbind clears the fields and all three listeners and may run only once.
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

public class GatheringAccountActivity_ViewBinding implements Unbinder {
  private GatheringAccountActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131296347;

  /**
   * Add icon view, kept for the same reason.
   */
  private View view2131296312;

  /**
   * Add layout view, kept for the same reason.
   */
  private View view2131296299;

  @UiThread
  public GatheringAccountActivity_ViewBinding(GatheringAccountActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatheringAccountActivity_ViewBinding(final GatheringAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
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
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.pullRefreshScrollview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringAccountActivity target = this.target;
    // Calling unbind a second time throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.list = null;
    target.layout = null;
    target.pullRefreshScrollview = null;

    // Removing the listeners drops the anonymous handlers, which reach the activity through the
    // captured target.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
