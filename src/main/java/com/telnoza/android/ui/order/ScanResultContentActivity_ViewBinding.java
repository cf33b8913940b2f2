/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by ID in the given root, casts it, stores it in the activity, and
 * sends clicks on the back, bind and delete views to onViewClicked. unbind clears those fields and
 * click listeners and may run only once per binding.
 */
package com.telnoza.android.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class ScanResultContentActivity_ViewBinding implements Unbinder {
  private ScanResultContentActivity target;

  private View backBtView;

  private View personBunderView;

  private View deleteView;

  @UiThread
  public ScanResultContentActivity_ViewBinding(ScanResultContentActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run, as it does
    // before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultContentActivity_ViewBinding(final ScanResultContentActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this ID; the description text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    // Kept so unbind can detach the click listener later.
    backBtView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_bunder, "field 'personBunder' and method 'onViewClicked'");
    target.personBunder = Utils.castView(view, R.id.person_bunder, "field 'personBunder'", Button.class);
    personBunderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.out_line = Utils.findRequiredViewAsType(source, R.id.out_line, "field 'out_line'", RelativeLayout.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultContentActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above catch repeated calls.
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.personBunder = null;
    target.delete = null;
    target.personName = null;
    target.out_line = null;
    target.timer = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    backBtView.setOnClickListener(null);
    backBtView = null;
    personBunderView.setOnClickListener(null);
    personBunderView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
