/*
 * Binds the views of a FoodDetailActivity layout to the activity's fields and sends clicks on five
 * of them to the activity's one onViewClicked handler. The constructors do the binding, and unbind
 * undoes it. The five clickable views are also kept in this object's own fields. That way unbind
 * can detach their listeners after it has cleared the activity's references. unbind works only
 * once, because it nulls target and a second call then throws.
 */
package com.telnoza.android.ui.order;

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
import com.youth.banner.Banner;

public class FoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings are already cleared,
   * and unbind checks for that.
   */
  private FoodDetailActivity target;

  /**
   * Each of these five fields keeps one view that got a click listener. unbind needs these fields
   * because it nulls the activity's fields before it removes the listeners.
   */
  private View view2131296347;

  private View view2131296530;

  private View view2131297095;

  private View view2131296615;

  private View view2131296612;

  @UiThread
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target) {
    // Looks views up under the window's decor view. It must run after the activity has set its
    // content view, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodDetailActivity_ViewBinding(final FoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has the wrong type.
    // The quoted description names the field in that error message.
    target.foodpic = Utils.findRequiredViewAsType(source, R.id.foodpic, "field 'foodpic'", ImageView.class);
    // A single lookup serves both the field and the click listener, so both always refer to the
    // same view instance.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // handled. All five listeners call the same onViewClicked, so that method must branch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", LinearLayout.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foodname = Utils.findRequiredViewAsType(source, R.id.foodname, "field 'foodname'", TextView.class);
    target.sellcount = Utils.findRequiredViewAsType(source, R.id.sellcount, "field 'sellcount'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.mainingredient = Utils.findRequiredViewAsType(source, R.id.mainingredient, "field 'mainingredient'", TextView.class);
    target.accessories = Utils.findRequiredViewAsType(source, R.id.accessories, "field 'accessories'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", LinearLayout.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView.class);
    target.openTv = Utils.findRequiredViewAsType(source, R.id.open_tv, "field 'openTv'", TextView.class);
    target.openPic = Utils.findRequiredViewAsType(source, R.id.open_pic, "field 'openPic'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The layout id ends in 1 while the field does not, so the id and the field name differ here
    // and for detailCar.
    view = Utils.findRequiredView(source, R.id.detail_shop1, "field 'detailShop' and method 'onViewClicked'");
    target.detailShop = Utils.castView(view, R.id.detail_shop1, "field 'detailShop'", LinearLayout.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_car1, "field 'detailCar' and method 'onViewClicked'");
    target.detailCar = Utils.castView(view, R.id.detail_car1, "field 'detailCar'", LinearLayout.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.specialPrice = Utils.findRequiredViewAsType(source, R.id.special_price, "field 'specialPrice'", TextView.class);
    target.timeName = Utils.findRequiredViewAsType(source, R.id.time_name, "field 'timeName'", TextView.class);
    target.explain1 = Utils.findRequiredViewAsType(source, R.id.explain1, "field 'explain1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodDetailActivity target = this.target;
    // Guards against a second unbind. The check reads a local copy of target, and target is then
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object lives
    // on.
    target.foodpic = null;
    target.backBt = null;
    target.collection = null;
    target.foodname = null;
    target.sellcount = null;
    target.price = null;
    target.oldprice = null;
    target.time = null;
    target.timeLayout = null;
    target.mainingredient = null;
    target.accessories = null;
    target.explain = null;
    target.open = null;
    target.star = null;
    target.openTv = null;
    target.openPic = null;
    target.banner = null;
    target.detailShop = null;
    target.detailCar = null;
    target.layout = null;
    target.specialPrice = null;
    target.timeName = null;
    target.explain1 = null;

    // Removing each listener drops the anonymous listener's reference to target. A view that
    // outlives the activity then no longer keeps the activity reachable.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
  }
}
