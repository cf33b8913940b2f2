/*
 * Binds the views of the ChangeRealMessageActivity layout into that activity's fields, and sends
 * clicks on five of them (back, right side, left side, hold side and submit) to the activity's
 * single onViewClicked handler. The constructor looks up each view by id under a source view,
 * casts it to the field's declared widget type, and keeps its own reference to each clickable
 * view. unbind reverses this: it nulls every bound field, detaches each click listener and drops
 * the stored views. It may run only once per binding.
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

public class ChangeRealMessageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings were already cleared, which
   * is what the guard in unbind checks.
   */
  private ChangeRealMessageActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View backBtView;
  private View rightSideView;
  private View leftSideView;
  private View holdSideView;
  private View submitView;

  @UiThread
  public ChangeRealMessageActivity_ViewBinding(ChangeRealMessageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this constructor runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeRealMessageActivity_ViewBinding(final ChangeRealMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the description string names
    // the field and method in that error. The view is then cast separately so it can also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first one has
    // been handled, so one quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are found and cast in one step; a view of another widget type
    // makes the cast fail with an error naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.unpassStatus = Utils.findRequiredViewAsType(source, R.id.unpass_status, "field 'unpassStatus'", TextView.class);
    target.unpassReason = Utils.findRequiredViewAsType(source, R.id.unpass_reason, "field 'unpassReason'", TextView.class);
    target.unpassLayout = Utils.findRequiredViewAsType(source, R.id.unpass_layout, "field 'unpassLayout'", LinearLayout.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'accountNumber'", TextView.class);
    target.accountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", EditText.class);
    target.accountIdcard = Utils.findRequiredViewAsType(source, R.id.account_idcard, "field 'accountIdcard'", TextView.class);
    target.accountIdcardnumber = Utils.findRequiredViewAsType(source, R.id.account_idcardnumber, "field 'accountIdcardnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_side, "field 'rightSide' and method 'onViewClicked'");
    target.rightSide = Utils.castView(view, R.id.right_side, "field 'rightSide'", ImageView.class);
    rightSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_side, "field 'leftSide' and method 'onViewClicked'");
    target.leftSide = Utils.castView(view, R.id.left_side, "field 'leftSide'", ImageView.class);
    leftSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hold_side, "field 'holdSide' and method 'onViewClicked'");
    target.holdSide = Utils.castView(view, R.id.hold_side, "field 'holdSide'", ImageView.class);
    holdSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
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
    ChangeRealMessageActivity target = this.target;
    // A second unbind call ends here with an exception instead of quietly running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind fails at the guard
    // above.
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.unpassStatus = null;
    target.unpassReason = null;
    target.unpassLayout = null;
    target.accountNumber = null;
    target.accountType = null;
    target.accountName = null;
    target.accountIdcard = null;
    target.accountIdcardnumber = null;
    target.rightSide = null;
    target.leftSide = null;
    target.holdSide = null;
    target.submit = null;

    // Removing each listener releases the anonymous listener, which holds the activity through the
    // captured target.
    backBtView.setOnClickListener(null);
    backBtView = null;
    rightSideView.setOnClickListener(null);
    rightSideView = null;
    leftSideView.setOnClickListener(null);
    leftSideView = null;
    holdSideView.setOnClickListener(null);
    holdSideView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
