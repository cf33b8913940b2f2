/*
 * Connects ChangePhoneFinishActivity's annotated view fields to views found in a source view and
 * sends clicks on five of them to onViewClicked. The constructor fails fast when an id is missing
 * or has the wrong type, and it keeps each clickable view so unbind can detach its listener.
 * unbind clears the target's fields and every listener, and can run only once.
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

public class ChangePhoneFinishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChangePhoneFinishActivity target;

  /**
   * Each view-numbered field keeps one clickable view so unbind can remove its listener. The names
   * are used as they stand.
   */
  private View view2131296347;

  private View view2131296438;

  private View view2131297089;

  private View view2131296436;

  private View view2131296440;

  @UiThread
  public ChangePhoneFinishActivity_ViewBinding(ChangePhoneFinishActivity target) {
    // Binds against the activity window's decor view, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneFinishActivity_ViewBinding(final ChangePhoneFinishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // Wraps the click in DebouncingOnClickListener, which filters rapid repeat clicks before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and the two text fields have no click handler, so they are only looked up and cast.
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
    ChangePhoneFinishActivity target = this.target;
    // Guards against unbinding twice.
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

    // Removes each click listener so these views no longer call back into the activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
