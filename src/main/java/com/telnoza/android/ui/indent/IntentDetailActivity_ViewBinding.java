/*
 * Binds the annotated view fields and the back-button click of IntentDetailActivity to the views
 * of its layout, and clears them again in unbind. Each required lookup throws an exception if the
 * id is missing from the layout, so every field is non-null once construction finishes. The back
 * button is also kept in view2131296347 so that unbind can remove its listener.
 */
package com.telnoza.android.ui.indent;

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

public class IntentDetailActivity_ViewBinding implements Unbinder {
  private IntentDetailActivity target;

  private View view2131296347;

  @UiThread
  public IntentDetailActivity_ViewBinding(IntentDetailActivity target) {
    // The decor view of the activity window is the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentDetailActivity_ViewBinding(final IntentDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored.
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // Debounced so that rapid repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each field is looked up and type-checked in one call; a wrong type or a missing id throws
    // during binding, before the activity can use the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indentShopname = Utils.findRequiredViewAsType(source, R.id.indent_shopname, "field 'indentShopname'", TextView.class);
    target.indentTime = Utils.findRequiredViewAsType(source, R.id.indent_time, "field 'indentTime'", TextView.class);
    target.personCount = Utils.findRequiredViewAsType(source, R.id.person_count, "field 'personCount'", TextView.class);
    target.personPhone = Utils.findRequiredViewAsType(source, R.id.person_phone, "field 'personPhone'", TextView.class);
    target.personRank = Utils.findRequiredViewAsType(source, R.id.person_rank, "field 'personRank'", TextView.class);
    target.personHall = Utils.findRequiredViewAsType(source, R.id.person_hall, "field 'personHall'", TextView.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'pic1'", ImageView.class);
    target.indentStaute = Utils.findRequiredViewAsType(source, R.id.indent_staute, "field 'indentStaute'", TextView.class);
    target.operationTime = Utils.findRequiredViewAsType(source, R.id.operation_time, "field 'operationTime'", TextView.class);
    target.personTable = Utils.findRequiredViewAsType(source, R.id.person_table, "field 'personTable'", TextView.class);
    target.personTime = Utils.findRequiredViewAsType(source, R.id.person_time, "field 'personTime'", TextView.class);
    target.secondLayout = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'secondLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentDetailActivity target = this.target;
    // Unbinding twice is an error, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null lets the views be freed even while the activity object is
    // still referenced.
    target.backBt = null;
    target.title = null;
    target.indentShopname = null;
    target.indentTime = null;
    target.personCount = null;
    target.personPhone = null;
    target.personRank = null;
    target.personHall = null;
    target.pic1 = null;
    target.indentStaute = null;
    target.operationTime = null;
    target.personTable = null;
    target.personTime = null;
    target.secondLayout = null;

    // The listener refers to the activity, so it is detached before the stored view reference is
    // dropped.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
