/*
 * Binds the views of a cloud-list screen into fields of its activity and sends clicks on five of
 * them to the activity's single onViewClicked(View) handler. The constructor looks up each view by
 * resource id under the given root and casts it to the field's declared type. It keeps its own
 * reference to every clickable view so that unbind can later detach those listeners. unbind clears
 * the activity's fields and the listeners, and can succeed only once, since a second call throws.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class MineCloudListActivity_ViewBinding implements Unbinder {
  private MineCloudListActivity target;

  /**
   * The activity's fields are nulled on unbind, so these private copies are what lets unbind still
   * reach each clickable view to remove its listener.
   */
  private View backBtClickable;
  private View usingClickable;
  private View starttimeClickable;
  private View endtimeClickable;
  private View exitClickable;

  @UiThread
  public MineCloudListActivity_ViewBinding(MineCloudListActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the layout must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCloudListActivity_ViewBinding(final MineCloudListActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if no view with this id exists, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    // The view is stored before its listener is attached so unbind can reach it even after the
    // activity field is nulled.
    backBtClickable = view;
    // The debouncing listener drops rapid repeat taps, and every clickable view shares one handler
    // that must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and need no stored reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.using, "field 'using' and method 'onViewClicked'");
    target.using = Utils.castView(view, R.id.using, "field 'using'", TextView.class);
    usingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", ListView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.pullRefreshScrollview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'", PullToRefreshScrollView.class);
    target.chooseItem = Utils.findRequiredViewAsType(source, R.id.choose_item, "field 'chooseItem'", GridView.class);
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onViewClicked'");
    target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", TextView.class);
    starttimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'onViewClicked'");
    target.endtime = Utils.castView(view, R.id.endtime, "field 'endtime'", TextView.class);
    endtimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", Button.class);
    exitClickable = view;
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
    MineCloudListActivity target = this.target;
    // Fails fast on a second unbind, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.using = null;
    target.commentList = null;
    target.layout = null;
    target.pullRefreshScrollview = null;
    target.chooseItem = null;
    target.starttime = null;
    target.endtime = null;
    target.exit = null;
    target.chooseLayout = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    backBtClickable.setOnClickListener(null);
    backBtClickable = null;
    usingClickable.setOnClickListener(null);
    usingClickable = null;
    starttimeClickable.setOnClickListener(null);
    starttimeClickable = null;
    endtimeClickable.setOnClickListener(null);
    endtimeClickable = null;
    exitClickable.setOnClickListener(null);
    exitClickable = null;
  }
}
