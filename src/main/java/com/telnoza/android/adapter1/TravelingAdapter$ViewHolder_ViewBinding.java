/*
 * Butter Knife binding for TravelingAdapter.ViewHolder. The constructor finds the required shop
 * LinearLayout in the row view and stores it on the holder. unbind clears that field and the
 * stored target, and a second call throws IllegalStateException.
 */
package com.telnoza.android.adapter1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class TravelingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelingAdapter.ViewHolder target;

  @UiThread
  public TravelingAdapter$ViewHolder_ViewBinding(TravelingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
  }
}
