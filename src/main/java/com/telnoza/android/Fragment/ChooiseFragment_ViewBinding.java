/*
 * Wires the views of a ChooiseFragment layout into that fragment's fields and later clears them
 * again. The constructor looks up each view by id in the given root view, casts it to the field's
 * type and stores it on the target. The unbind method drops the target and nulls the same fields.
 * Construction comes first, and unbind can succeed only once per binding, since a second call
 * finds no target and throws.
 */
package com.telnoza.android.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.HorizontalListView;
import com.youth.banner.Banner;

public class ChooiseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is what marks the binding as cleared.
   */
  private ChooiseFragment target;

  /**
   * Must run on the main thread. Every lookup is required: if an id is absent from source, or the
   * view found is not of the named class, the call throws and the fragment keeps only the fields
   * assigned before it. The quoted text names the field in that error.
   */
  @UiThread
  public ChooiseFragment_ViewBinding(ChooiseFragment target, View source) {
    this.target = target;

    target.chooiseType1Pic1 = Utils.findRequiredViewAsType(source, R.id.chooise_type1_pic1, "field 'chooiseType1Pic1'", ImageView.class);
    target.chooiseType1Pic2 = Utils.findRequiredViewAsType(source, R.id.chooise_type1_pic2, "field 'chooiseType1Pic2'", ImageView.class);
    target.chooiseType1Pic3 = Utils.findRequiredViewAsType(source, R.id.chooise_type1_pic3, "field 'chooiseType1Pic3'", ImageView.class);
    target.chooisePart1 = Utils.findRequiredViewAsType(source, R.id.chooise_part1, "field 'chooisePart1'", RelativeLayout.class);
    target.chooisePart2 = Utils.findRequiredViewAsType(source, R.id.chooise_part2, "field 'chooisePart2'", RelativeLayout.class);
    target.chooisePart3 = Utils.findRequiredViewAsType(source, R.id.chooise_part3, "field 'chooisePart3'", RelativeLayout.class);
    target.chooisePart4 = Utils.findRequiredViewAsType(source, R.id.chooise_part4, "field 'chooisePart4'", RelativeLayout.class);
    target.chooiseBanner = Utils.findRequiredViewAsType(source, R.id.chooise_banner, "field 'chooiseBanner'", Banner.class);
    // Typed as the app's own HorizontalListView, so the layout must declare that class for this
    // id.
    target.chooiseLocal = Utils.findRequiredViewAsType(source, R.id.chooise_local, "field 'chooiseLocal'", HorizontalListView.class);
    target.chooisePart1Pic1 = Utils.findRequiredViewAsType(source, R.id.chooise_part1_pic1, "field 'chooisePart1Pic1'", ImageView.class);
    target.chooisePart1Title = Utils.findRequiredViewAsType(source, R.id.chooise_part1_title, "field 'chooisePart1Title'", TextView.class);
    target.chooisePart2Pic = Utils.findRequiredViewAsType(source, R.id.chooise_part2_pic, "field 'chooisePart2Pic'", ImageView.class);
    target.chooisePart2Title = Utils.findRequiredViewAsType(source, R.id.chooise_part2_title, "field 'chooisePart2Title'", TextView.class);
    target.chooisePart3Pic = Utils.findRequiredViewAsType(source, R.id.chooise_part3_pic, "field 'chooisePart3Pic'", ImageView.class);
    target.chooisePart3Title = Utils.findRequiredViewAsType(source, R.id.chooise_part3_title, "field 'chooisePart3Title'", TextView.class);
    target.chooisePart4Pic = Utils.findRequiredViewAsType(source, R.id.chooise_part4_pic, "field 'chooisePart4Pic'", ImageView.class);
    target.chooisePart4Title = Utils.findRequiredViewAsType(source, R.id.chooise_part4_title, "field 'chooisePart4Title'", TextView.class);
    target.chooisePart = Utils.findRequiredViewAsType(source, R.id.chooise_part, "field 'chooisePart'", LinearLayout.class);
    target.chooiseShop = Utils.findRequiredViewAsType(source, R.id.chooise_shop, "field 'chooiseShop'", ListView.class);
    // These assignments reach the fragment's fields directly, so those fields cannot be private.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  /**
   * Subclasses that override this must still call it, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the nulling below still has the fragment to
    // work on.
    ChooiseFragment target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the fragment holding these views, and any later use of them
    // fails with a NullPointerException rather than touching stale views.
    target.chooiseType1Pic1 = null;
    target.chooiseType1Pic2 = null;
    target.chooiseType1Pic3 = null;
    target.chooisePart1 = null;
    target.chooisePart2 = null;
    target.chooisePart3 = null;
    target.chooisePart4 = null;
    target.chooiseBanner = null;
    target.chooiseLocal = null;
    target.chooisePart1Pic1 = null;
    target.chooisePart1Title = null;
    target.chooisePart2Pic = null;
    target.chooisePart2Title = null;
    target.chooisePart3Pic = null;
    target.chooisePart3Title = null;
    target.chooisePart4Pic = null;
    target.chooisePart4Title = null;
    target.chooisePart = null;
    target.chooiseShop = null;
    target.scroll = null;
  }
}
