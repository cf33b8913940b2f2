/*
 * Connects the annotated fields and the click handler of IntentDateChooseActivity to the views of
 * its layout, and undoes that in unbind. The constructor looks up each view by id in the source
 * view and stores it in the activity's fields. It also keeps the back button in view2131296347 so
 * its click listener can be removed later.
 */
package com.telnoza.android.ui.indent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.MyListView;

public class IntentDateChooseActivity_ViewBinding implements Unbinder {
  private IntentDateChooseActivity target;

  private View view2131296347;

  @UiThread
  public IntentDateChooseActivity_ViewBinding(IntentDateChooseActivity target) {
    // Uses the window's decor view as the root for every lookup, so ids are searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentDateChooseActivity_ViewBinding(final IntentDateChooseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the text names the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // processed, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indentDate = Utils.findRequiredViewAsType(source, R.id.indent_date, "field 'indentDate'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentDateChooseActivity target = this.target;
    // A second unbind is rejected, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.indentDate = null;

    // Removing the listener drops the anonymous listener that still refers to the activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
