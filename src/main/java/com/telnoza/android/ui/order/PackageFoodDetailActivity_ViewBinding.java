/*
 * Binds the activity's annotated fields by looking up each id in a source view and casting it to
 * the field's type, and routes the five clickable ids to onViewClicked. It keeps its own
 * references to those clickable views so unbind can detach their listeners after it has nulled
 * every field on the target. The activity must have set its content view before binding, since the
 * one-argument constructor searches the window's decor view.
 */
package com.telnoza.android.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.MyListView;
import com.youth.banner.Banner;

/**
 * Holds the target until unbind; a second unbind throws because target is already null.
 */
public class PackageFoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which is how a repeated unbind is detected.
   */
  private PackageFoodDetailActivity target;

  /**
   * Kept apart from target.backBt so the listener can be removed after the target's fields are
   * nulled.
   */
  private View backBtView;

  private View collectionView;

  private View sharingView;

  private View detailShopView;

  private View detailCarView;

  /**
   * Uses the whole window as the lookup root, so any view in the content layout can be found.
   */
  @UiThread
  public PackageFoodDetailActivity_ViewBinding(PackageFoodDetailActivity target) {
    // Must run after setContentView, otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once if the id is absent, so the layout must contain every bound
   * id.
   */
  @UiThread
  public PackageFoodDetailActivity_ViewBinding(final PackageFoodDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Clickable views are found and then cast in two steps, because the plain View is also stored
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    // A debouncing listener drops another click that comes right after one it has just handled, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, and onViewClicked chooses its branch by its id.
        target.onViewClicked(p0);
      }
    });
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ImageView.class);
    // Bound in the same way as back_bt and sent to the same handler.
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", LinearLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // The sharing view gets a listener like the others, so taps reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.sharing, "field 'sharing' and method 'onViewClicked'");
    target.sharing = Utils.castView(view, R.id.sharing, "field 'sharing'", LinearLayout.class);
    sharingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // View-only fields are found and cast in one call and need no stored reference.
    target.sellcount = Utils.findRequiredViewAsType(source, R.id.sellcount, "field 'sellcount'", TextView.class);
    target.packagename = Utils.findRequiredViewAsType(source, R.id.packagename, "field 'packagename'", TextView.class);
    target.packagprice = Utils.findRequiredViewAsType(source, R.id.packagprice, "field 'packagprice'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.foodmessage = Utils.findRequiredViewAsType(source, R.id.foodmessage, "field 'foodmessage'", MyListView.class);
    target.marketprice = Utils.findRequiredViewAsType(source, R.id.marketprice, "field 'marketprice'", TextView.class);
    target.nowprice = Utils.findRequiredViewAsType(source, R.id.nowprice, "field 'nowprice'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.packagepic = Utils.findRequiredViewAsType(source, R.id.packagepic, "field 'packagepic'", ImageView.class);
    // Its listener forwards to onViewClicked just as back_bt does.
    view = Utils.findRequiredView(source, R.id.detail_shop, "field 'detailShop' and method 'onViewClicked'");
    target.detailShop = Utils.castView(view, R.id.detail_shop, "field 'detailShop'", LinearLayout.class);
    detailShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like the other clickable views, so its taps also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.detail_car, "field 'detailCar' and method 'onViewClicked'");
    target.detailCar = Utils.castView(view, R.id.detail_car, "field 'detailCar'", LinearLayout.class);
    detailCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout1 is the view whose visibility the activity sets from type.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  /**
   * Subclasses overriding this must call it, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below still has the activity
    // to work on.
    PackageFoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty view fields, so using them on the activity after this fails with a null
    // reference.
    target.banner = null;
    target.backBt = null;
    target.star = null;
    target.collection = null;
    target.share = null;
    target.sharing = null;
    target.sellcount = null;
    target.packagename = null;
    target.packagprice = null;
    target.layout = null;
    target.foodmessage = null;
    target.marketprice = null;
    target.nowprice = null;
    target.message = null;
    target.time = null;
    target.packagepic = null;
    target.detailShop = null;
    target.detailCar = null;
    target.layout1 = null;
    target.scroll = null;

    // Removes each stored click listener before dropping the view, so a late click can't reach the
    // activity after unbinding.
    backBtView.setOnClickListener(null);
    backBtView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    sharingView.setOnClickListener(null);
    sharingView = null;
    detailShopView.setOnClickListener(null);
    detailShopView = null;
    detailCarView.setOnClickListener(null);
    detailCarView = null;
  }
}
