/*
 * Wires MinePropertyActivity's annotated fields and click handler to the views of its layout, in
 * the form ButterKnife.bind expects. The constructor looks up each view by id, throws if one is
 * missing or of the wrong type, and stores it in the activity. For the ten clickable views it also
 * keeps a reference here and installs a debouncing listener that forwards to onViewClicked. unbind
 * reverses this by clearing the activity's fields and removing those listeners, and it may run
 * only once.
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

public class MinePropertyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private MinePropertyActivity target;

  /**
   * The clickable views are held separately so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View backBtClick;
  private View mineMemberClick;
  private View mineCouponClick;
  private View mineJifenClick;
  private View mineNetworkClick;
  private View moneyMoreClick;
  private View mineSkyClick;
  private View moneyLastClick;
  private View propertyRechangeClick;
  private View propertyRechangeLayoutClick;

  @UiThread
  public MinePropertyActivity_ViewBinding(MinePropertyActivity target) {
    // Used when binding an activity: the decor view holds the whole content tree, so every id in
    // the layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePropertyActivity_ViewBinding(final MinePropertyActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the view is absent, naming both
    // the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtClick = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // the re-enable it posts after the previous click, so a fast double tap opens at most one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and mineCount have no click handler, so they are looked up and cast in one step and no
    // reference is kept here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mineCount = Utils.findRequiredViewAsType(source, R.id.mine_count, "field 'mineCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_member, "field 'mineMember' and method 'onViewClicked'");
    target.mineMember = Utils.castView(view, R.id.mine_member, "field 'mineMember'", LinearLayout.class);
    mineMemberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupon, "field 'mineCoupon' and method 'onViewClicked'");
    target.mineCoupon = Utils.castView(view, R.id.mine_coupon, "field 'mineCoupon'", LinearLayout.class);
    mineCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jifen, "field 'mineJifen' and method 'onViewClicked'");
    target.mineJifen = Utils.castView(view, R.id.mine_jifen, "field 'mineJifen'", LinearLayout.class);
    mineJifenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_network, "field 'mineNetwork' and method 'onViewClicked'");
    target.mineNetwork = Utils.castView(view, R.id.mine_network, "field 'mineNetwork'", LinearLayout.class);
    mineNetworkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_more, "field 'moneyMore' and method 'onViewClicked'");
    target.moneyMore = Utils.castView(view, R.id.money_more, "field 'moneyMore'", LinearLayout.class);
    moneyMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sky, "field 'mineSky' and method 'onViewClicked'");
    target.mineSky = Utils.castView(view, R.id.mine_sky, "field 'mineSky'", LinearLayout.class);
    mineSkyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_last, "field 'moneyLast' and method 'onViewClicked'");
    target.moneyLast = Utils.castView(view, R.id.money_last, "field 'moneyLast'", LinearLayout.class);
    moneyLastClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_rechange, "field 'propertyRechange' and method 'onViewClicked'");
    target.propertyRechange = Utils.castView(view, R.id.property_rechange, "field 'propertyRechange'", ImageView.class);
    propertyRechangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_rechange_layout, "field 'propertyRechangeLayout' and method 'onViewClicked'");
    target.propertyRechangeLayout = Utils.castView(view, R.id.property_rechange_layout, "field 'propertyRechangeLayout'", LinearLayout.class);
    propertyRechangeLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePropertyActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call hits the check above even if the
    // rest of this method throws.
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.mineCount = null;
    target.mineMember = null;
    target.mineCoupon = null;
    target.mineJifen = null;
    target.mineNetwork = null;
    target.moneyMore = null;
    target.mineSky = null;
    target.moneyLast = null;
    target.propertyRechange = null;
    target.propertyRechangeLayout = null;

    // Removing each listener drops the inner listener's reference to the activity, so the views
    // can no longer call onViewClicked after unbinding.
    backBtClick.setOnClickListener(null);
    backBtClick = null;
    mineMemberClick.setOnClickListener(null);
    mineMemberClick = null;
    mineCouponClick.setOnClickListener(null);
    mineCouponClick = null;
    mineJifenClick.setOnClickListener(null);
    mineJifenClick = null;
    mineNetworkClick.setOnClickListener(null);
    mineNetworkClick = null;
    moneyMoreClick.setOnClickListener(null);
    moneyMoreClick = null;
    mineSkyClick.setOnClickListener(null);
    mineSkyClick = null;
    moneyLastClick.setOnClickListener(null);
    moneyLastClick = null;
    propertyRechangeClick.setOnClickListener(null);
    propertyRechangeClick = null;
    propertyRechangeLayoutClick.setOnClickListener(null);
    propertyRechangeLayoutClick = null;
  }
}
