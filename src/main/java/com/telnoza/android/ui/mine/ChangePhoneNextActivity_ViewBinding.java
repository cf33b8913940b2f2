/*
 * Binds the layout views of ChangePhoneNextActivity to its annotated fields and sends clicks on
 * five of them to onViewClicked. The constructor looks up every view as required and casts it to
 * the field's type. It keeps each clickable view so that unbind can remove the listeners and null
 * all fields.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

/**
 * One instance serves one activity. After unbind, target is null and a second unbind is rejected.
 */
public class ChangePhoneNextActivity_ViewBinding implements Unbinder {
  private ChangePhoneNextActivity target;

  /**
   * These five fields hold the clickable views only so that unbind can detach their listeners.
   */
  private View view2131296347;

  private View view2131297089;

  private View view2131296436;

  private View view2131296438;

  private View view2131296440;

  @UiThread
  public ChangePhoneNextActivity_ViewBinding(ChangePhoneNextActivity target) {
    // The activity form binds against the window's decor view, so the layout must already be set,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNextActivity_ViewBinding(final ChangePhoneNextActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from the layout, and the description string
    // names the field and method in that error.
    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not kept.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.oldAccount = Utils.findRequiredViewAsType(source, R.id.old_account, "field 'oldAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.old_account_delete, "field 'oldAccountDelete' and method 'onViewClicked'");
    target.oldAccountDelete = Utils.castView(view, R.id.old_account_delete, "field 'oldAccountDelete'", ImageView.class);
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeCode = Utils.findRequiredViewAsType(source, R.id.change_code, "field 'changeCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_code_delete, "field 'changeCodeDelete' and method 'onViewClicked'");
    target.changeCodeDelete = Utils.castView(view, R.id.change_code_delete, "field 'changeCodeDelete'", ImageView.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_get_code, "field 'changeGetCode' and method 'onViewClicked'");
    target.changeGetCode = Utils.castView(view, R.id.change_get_code, "field 'changeGetCode'", TextView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_next, "field 'changeNext' and method 'onViewClicked'");
    target.changeNext = Utils.castView(view, R.id.change_next, "field 'changeNext'", Button.class);
    view2131296440 = view;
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
    ChangePhoneNextActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.oldAccount = null;
    target.oldAccountDelete = null;
    target.changeCode = null;
    target.changeCodeDelete = null;
    target.changeGetCode = null;
    target.changeNext = null;

    // Clearing the listeners removes the references the views hold back to the activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
