/*
 * Binds ContributionActivity's views by id and connects only the back button, to the activity's
 * no-argument onViewClicked. All other views are plain field bindings with no listeners. After
 * nulling the activity's fields, unbind therefore has one listener to detach and one stored view
 * reference to clear.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class ContributionActivity_ViewBinding implements Unbinder {
  private ContributionActivity target;

  private View backBtView;

  @UiThread
  public ContributionActivity_ViewBinding(ContributionActivity target) {
    // Searches the decor view, so setContentView must already have run; ContributionActivity calls
    // ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributionActivity_ViewBinding(final ContributionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    // DebouncingOnClickListener blocks further clicks until the next main-loop pass, so a quick
    // double tap reaches onViewClicked once and finish runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if its id is absent or the view is not of the given class, so the layout
    // must contain all eleven bound ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.shopPic = Utils.findRequiredViewAsType(source, R.id.shop_pic, "field 'shopPic'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.cloundName = Utils.findRequiredViewAsType(source, R.id.clound_name, "field 'cloundName'", TextView.class);
    target.cloundCount = Utils.findRequiredViewAsType(source, R.id.clound_count, "field 'cloundCount'", TextView.class);
    target.cloundShop = Utils.findRequiredViewAsType(source, R.id.clound_shop, "field 'cloundShop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.count = null;
    target.date = null;
    target.shopPic = null;
    target.shopName = null;
    target.cloundName = null;
    target.cloundCount = null;
    target.cloundShop = null;

    backBtView.setOnClickListener(null);
    backBtView = null;
  }
}
