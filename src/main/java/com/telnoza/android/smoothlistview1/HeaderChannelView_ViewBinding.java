/*
 * Wires HeaderChannelView's eight tile fields to views in the inflated header and sends their
 * clicks to onViewClicked; unbind undoes both. Each tile is handled the same way: find the
 * required view, cast it to LinearLayout into the target field, keep a private reference to it and
 * attach a debouncing click listener. These private references let unbind remove listeners after
 * the target's fields are nulled.
 */
package com.telnoza.android.smoothlistview1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class HeaderChannelView_ViewBinding implements Unbinder {
  private HeaderChannelView target;

  /**
   * Held tile views, one per bound id, kept only so unbind can remove their click listeners.
   */
  private View view2131297170;

  private View view2131297126;

  private View view2131297127;

  private View view2131297150;

  private View view2131297169;

  private View view2131297135;

  private View view2131297117;

  private View view2131297116;

  @UiThread
  public HeaderChannelView_ViewBinding(final HeaderChannelView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, with a message naming the field and
    // method; castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.order_self, "field 'orderSelf' and method 'onViewClicked'");
    target.orderSelf = Utils.castView(view, R.id.order_self, "field 'orderSelf'", LinearLayout.class);
    view2131297170 = view;
    // DebouncingOnClickListener ignores clicks that arrive before a posted reset runs on the main
    // thread, so a quick double tap starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked tile, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // The remaining tiles repeat the same pattern, each with its own held field.
    view = Utils.findRequiredView(source, R.id.order_fire, "field 'orderFire' and method 'onViewClicked'");
    target.orderFire = Utils.castView(view, R.id.order_fire, "field 'orderFire'", LinearLayout.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_fish, "field 'orderFish' and method 'onViewClicked'");
    target.orderFish = Utils.castView(view, R.id.order_fish, "field 'orderFish'", LinearLayout.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_party, "field 'orderParty' and method 'onViewClicked'");
    target.orderParty = Utils.castView(view, R.id.order_party, "field 'orderParty'", LinearLayout.class);
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sea, "field 'orderSea' and method 'onViewClicked'");
    target.orderSea = Utils.castView(view, R.id.order_sea, "field 'orderSea'", LinearLayout.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_locat, "field 'orderLocat' and method 'onViewClicked'");
    target.orderLocat = Utils.castView(view, R.id.order_locat, "field 'orderLocat'", LinearLayout.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_cook, "field 'orderCook' and method 'onViewClicked'");
    target.orderCook = Utils.castView(view, R.id.order_cook, "field 'orderCook'", LinearLayout.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_coffe, "field 'orderCoffe' and method 'onViewClicked'");
    target.orderCoffe = Utils.castView(view, R.id.order_coffe, "field 'orderCoffe'", LinearLayout.class);
    // Last tile: each tile needs its own held field, or unbind could not reach it.
    view2131297116 = view;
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
    HeaderChannelView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the tile fields so the host no longer keeps references to the header's views.
    target.orderSelf = null;
    target.orderFire = null;
    target.orderFish = null;
    target.orderParty = null;
    target.orderSea = null;
    target.orderLocat = null;
    target.orderCook = null;
    target.orderCoffe = null;

    // Listeners are removed through the held references, since the target fields were nulled
    // above; each reference is then dropped.
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131297150.setOnClickListener(null);
    view2131297150 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
  }
}
