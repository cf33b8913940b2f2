/*
 * Generated ButterKnife binder for the cloud change screen: the constructor looks up each view by
 * id, stores it into the matching field of ChangeCloudActivity, and attaches a debouncing click
 * listener to the clickable ones. Every listener forwards the clicked view to the single
 * target.onViewClicked(View) method, so that method must tell the buttons and keypad keys apart by
 * view id. The binder keeps its own reference to each clickable view so that unbind can later
 * detach the listeners. unbind clears all target fields and listeners and may be called only once
 * per binder.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.view.PwdEditText;

public class ChangeCloudActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private ChangeCloudActivity target;

  /**
   * The clicked views are kept here, separately from the target's fields, so unbind can remove
   * their listeners after the target fields have already been nulled.
   */
  private View backBtClickView;
  private View nowLineClickView;
  private View payMoneyClickView;
  private View deleteClickView;
  private View payClickView;
  private View key1ClickView;
  private View key2ClickView;
  private View key3ClickView;
  private View keydeleteClickView;
  private View key4ClickView;
  private View key5ClickView;
  private View key6ClickView;
  private View key0ClickView;
  private View key7ClickView;
  private View key8ClickView;
  private View key9ClickView;
  private View keyokClickView;
  private View secondLayoutClickView;

  @UiThread
  public ChangeCloudActivity_ViewBinding(ChangeCloudActivity target) {
    // Uses the window decor view as the lookup root, so the activity's layout must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCloudActivity_ViewBinding(final ChangeCloudActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and reports the 'backBt' field in the
    // error if it is not.
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtClickView = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until the main
    // thread has handled the current one, so a rapid double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one call and get no stored click
    // reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.cloudCount = Utils.findRequiredViewAsType(source, R.id.cloud_count, "field 'cloudCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.now_line, "field 'nowLine' and method 'onViewClicked'");
    target.nowLine = Utils.castView(view, R.id.now_line, "field 'nowLine'", TextView.class);
    nowLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // changeCount is an EditText bound only as a field; typing into it does not pass through
    // onViewClicked.
    target.changeCount = Utils.findRequiredViewAsType(source, R.id.change_count, "field 'changeCount'", EditText.class);
    target.currentChangeClound = Utils.findRequiredViewAsType(source, R.id.current_change_clound, "field 'currentChangeClound'", TextView.class);
    target.changeMoney = Utils.findRequiredViewAsType(source, R.id.change_money, "field 'changeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_money, "field 'payMoney' and method 'onViewClicked'");
    target.payMoney = Utils.castView(view, R.id.pay_money, "field 'payMoney'", Button.class);
    payMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // petPwd uses the app's own PwdEditText type, so the cast fails if the layout uses a different
    // widget class for pet_pwd.
    target.petPwd = Utils.findRequiredViewAsType(source, R.id.pet_pwd, "field 'petPwd'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Digit keys, keydelete and keyok form the on-screen keypad; all of them share onViewClicked,
    // which receives the pressed key's view and must branch on its id.
    view = Utils.findRequiredView(source, R.id.key1, "field 'key1' and method 'onViewClicked'");
    target.key1 = Utils.castView(view, R.id.key1, "field 'key1'", LinearLayout.class);
    key1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key2, "field 'key2' and method 'onViewClicked'");
    target.key2 = Utils.castView(view, R.id.key2, "field 'key2'", LinearLayout.class);
    key2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key3, "field 'key3' and method 'onViewClicked'");
    target.key3 = Utils.castView(view, R.id.key3, "field 'key3'", LinearLayout.class);
    key3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keydelete, "field 'keydelete' and method 'onViewClicked'");
    target.keydelete = Utils.castView(view, R.id.keydelete, "field 'keydelete'", LinearLayout.class);
    keydeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key4, "field 'key4' and method 'onViewClicked'");
    target.key4 = Utils.castView(view, R.id.key4, "field 'key4'", LinearLayout.class);
    key4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key5, "field 'key5' and method 'onViewClicked'");
    target.key5 = Utils.castView(view, R.id.key5, "field 'key5'", LinearLayout.class);
    key5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key6, "field 'key6' and method 'onViewClicked'");
    target.key6 = Utils.castView(view, R.id.key6, "field 'key6'", LinearLayout.class);
    key6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key0, "field 'key0' and method 'onViewClicked'");
    target.key0 = Utils.castView(view, R.id.key0, "field 'key0'", LinearLayout.class);
    key0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key7, "field 'key7' and method 'onViewClicked'");
    target.key7 = Utils.castView(view, R.id.key7, "field 'key7'", LinearLayout.class);
    key7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key8, "field 'key8' and method 'onViewClicked'");
    target.key8 = Utils.castView(view, R.id.key8, "field 'key8'", LinearLayout.class);
    key8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.key9, "field 'key9' and method 'onViewClicked'");
    target.key9 = Utils.castView(view, R.id.key9, "field 'key9'", LinearLayout.class);
    key9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyok, "field 'keyok' and method 'onViewClicked'");
    target.keyok = Utils.castView(view, R.id.keyok, "field 'keyok'", LinearLayout.class);
    keyokClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RelativeLayout container is itself clickable and is routed to the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.second_layout, "field 'secondLayout' and method 'onViewClicked'");
    target.secondLayout = Utils.castView(view, R.id.second_layout, "field 'secondLayout'", RelativeLayout.class);
    secondLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two fields are display-only and get no listener.
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.cloudCountLayout = Utils.findRequiredViewAsType(source, R.id.cloud_count_layout, "field 'cloudCountLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCloudActivity target = this.target;
    // A second call finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binder no longer holds the activity even if a later
    // step fails.
    this.target = null;

    // Nulling every bound field keeps the activity from retaining its views once it is unbound.
    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.cloudCount = null;
    target.nowLine = null;
    target.changeCount = null;
    target.currentChangeClound = null;
    target.changeMoney = null;
    target.payMoney = null;
    target.delete = null;
    target.petPwd = null;
    target.pay = null;
    target.key1 = null;
    target.key2 = null;
    target.key3 = null;
    target.keydelete = null;
    target.key4 = null;
    target.key5 = null;
    target.key6 = null;
    target.key0 = null;
    target.key7 = null;
    target.key8 = null;
    target.key9 = null;
    target.keyok = null;
    target.secondLayout = null;
    target.allMoney = null;
    target.cloudCountLayout = null;

    // Each stored view loses its listener, and with it the anonymous class that captured the
    // target activity, then the stored reference is dropped.
    backBtClickView.setOnClickListener(null);
    backBtClickView = null;
    nowLineClickView.setOnClickListener(null);
    nowLineClickView = null;
    payMoneyClickView.setOnClickListener(null);
    payMoneyClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    key1ClickView.setOnClickListener(null);
    key1ClickView = null;
    key2ClickView.setOnClickListener(null);
    key2ClickView = null;
    key3ClickView.setOnClickListener(null);
    key3ClickView = null;
    keydeleteClickView.setOnClickListener(null);
    keydeleteClickView = null;
    key4ClickView.setOnClickListener(null);
    key4ClickView = null;
    key5ClickView.setOnClickListener(null);
    key5ClickView = null;
    key6ClickView.setOnClickListener(null);
    key6ClickView = null;
    key0ClickView.setOnClickListener(null);
    key0ClickView = null;
    key7ClickView.setOnClickListener(null);
    key7ClickView = null;
    key8ClickView.setOnClickListener(null);
    key8ClickView = null;
    key9ClickView.setOnClickListener(null);
    key9ClickView = null;
    keyokClickView.setOnClickListener(null);
    keyokClickView = null;
    secondLayoutClickView.setOnClickListener(null);
    secondLayoutClickView = null;
  }
}
