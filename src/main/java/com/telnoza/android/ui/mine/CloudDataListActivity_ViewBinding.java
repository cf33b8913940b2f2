/*
 * Binds ten view fields of CloudDataListActivity and attaches click listeners to five of them:
 * back, using, starttime, endtime and exit. Each listener passes the clicked view to
 * onViewClicked(View), which dispatches by id. The five listener views are kept in their own
 * fields so unbind can detach the listeners after it nulls the activity's fields. unbind may run
 * only once; the second call finds target null and throws.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class CloudDataListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private CloudDataListActivity target;

  /**
   * Back button view, kept so its listener can be removed.
   */
  private View view2131296347;

  /**
   * The using toggle view, kept so its listener can be removed.
   */
  private View view2131297674;

  /**
   * The exit button view, assigned from the exit lookup below.
   */
  private View view2131296658;

  /**
   * The starttime label view, assigned from the starttime lookup.
   */
  private View view2131297546;

  /**
   * The endtime label view, assigned from the endtime lookup.
   */
  private View view2131296654;

  @UiThread
  public CloudDataListActivity_ViewBinding(CloudDataListActivity target) {
    // Searches the decor view, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudDataListActivity_ViewBinding(final CloudDataListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing, and the message names both the field and
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because the activity's single handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The using label is clickable too; its click shows or hides the date-range panel.
    view = Utils.findRequiredView(source, R.id.using, "field 'using' and method 'onViewClicked'");
    target.using = Utils.castView(view, R.id.using, "field 'using'", TextView.class);
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", ListView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.pullRefreshScrollview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'", PullToRefreshScrollView.class);
    // The start and end date labels act as buttons that open the date picker.
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onViewClicked'");
    target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", TextView.class);
    view2131297546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'onViewClicked'");
    target.endtime = Utils.castView(view, R.id.endtime, "field 'endtime'", TextView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit button applies the chosen date range.
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", Button.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.choose_layout, "field 'chooseLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudDataListActivity target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.using = null;
    target.commentList = null;
    target.layout = null;
    target.pullRefreshScrollview = null;
    target.starttime = null;
    target.endtime = null;
    target.exit = null;
    target.chooseLayout = null;

    // Each listener captures target, so all five are detached to drop their references to the
    // activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131297546.setOnClickListener(null);
    view2131297546 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
  }
}
