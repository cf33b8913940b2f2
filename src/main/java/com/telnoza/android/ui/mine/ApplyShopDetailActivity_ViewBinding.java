/*
 * Connects an ApplyShopDetailActivity to the views under a root view. It fills backBt, title,
 * addpic, add, last, next, bottomLayout and mainViewPager. Clicks on backBt, add, last and next
 * all go to the activity's one onViewClicked, which tells them apart by view id. The four
 * clickable views are kept in fields so that unbind can remove their listeners, and unbind works
 * only once, throwing if it is called again.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class ApplyShopDetailActivity_ViewBinding implements Unbinder {
  private ApplyShopDetailActivity target;

  private View view2131296347;

  private View view2131296299;

  private View view2131296892;

  private View view2131297060;

  @UiThread
  public ApplyShopDetailActivity_ViewBinding(ApplyShopDetailActivity target) {
    // Uses the window's decor view as the search root, which needs the content view to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyShopDetailActivity_ViewBinding(final ApplyShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView fail, with this description naming the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The debouncing listener stops rapid repeat taps from calling onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // addpic is only looked up here and gets no click listener, unlike add.
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", LinearLayout.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
    target.last = Utils.castView(view, R.id.last, "field 'last'", ImageView.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // Both views are required, so a layout without bottom_layout or mainViewPager makes binding
    // fail.
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'mainViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyShopDetailActivity target = this.target;
    // target is checked and then cleared first, so a second unbind throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.last = null;
    target.next = null;
    target.bottomLayout = null;
    target.mainViewPager = null;

    // Detaching each listener drops the anonymous listeners, which hold the activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
  }
}
