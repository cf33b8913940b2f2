/*
 * Connects MemberCardActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view, stores it in the activity, and wires the again and
 * back_bt views to onViewClicked; unbind undoes all of this and can run only once.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class MemberCardActivity_ViewBinding implements Unbinder {
  private MemberCardActivity target;

  private View view2131296347;

  private View view2131296316;

  @UiThread
  public MemberCardActivity_ViewBinding(MemberCardActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCardActivity_ViewBinding(final MemberCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the message
    // names the field.
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.again, "field 'again' and method 'onViewClicked'");
    target.again = Utils.castView(view, R.id.again, "field 'again'", Button.class);
    view2131296316 = view;
    // Clicks go through a debouncing listener, so a rapid second tap is dropped before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_bt gets only a click listener here; the activity stores its own backBt reference
    // through findViewById.
    view = Utils.findRequiredView(source, R.id.back_bt, "method 'onViewClicked'");
    view2131296347 = view;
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
    MemberCardActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodata = null;
    target.pic = null;
    target.message = null;
    target.content = null;
    target.again = null;

    // The listeners are removed so the views no longer point back at the activity.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
