/*
 * Wires RolloutActivity's layout to its fields and its click handling. The constructor looks up
 * each required view by id, casts it to the field's declared widget type and stores it on the
 * target. For eighteen clickable views it also keeps a private reference and attaches a debouncing
 * listener that forwards to target.onViewClicked. Every listener calls that same method with the
 * clicked view, so the activity must tell the buttons apart by id. unbind reverses all of this and
 * may succeed only once per binding.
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

public class RolloutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been cleared.
   */
  private RolloutActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, so unbind can still detach it
   * after the target's own fields have been nulled.
   */
  private View backBtClickView;
  private View submitClickView;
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
  private View outLineClickView;

  @UiThread
  public RolloutActivity_ViewBinding(RolloutActivity target) {
    // Binds against the activity's window decor view, so the activity's content view must already
    // be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RolloutActivity_ViewBinding(final RolloutActivity target, View source) {
    // The target is stored first, so unbind can work even if a later lookup throws; fields
    // assigned before a failing lookup stay set on the activity.
    this.target = target;

    View view;
    // Every lookup is required: if the id is absent from source, or the view is not of the
    // requested class, ButterKnife throws and the description string appears in the exception
    // message.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before debounced clicks are
    // re-enabled on the main thread, so a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no ...ClickView field, so unbind
    // only nulls their target fields.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.rechangeMoney = Utils.findRequiredViewAsType(source, R.id.rechange_money, "field 'rechangeMoney'", EditText.class);
    target.rechangeAccount = Utils.findRequiredViewAsType(source, R.id.rechange_account, "field 'rechangeAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // petPwd is bound as the custom PwdEditText type, so the layout view with this id must be that
    // class or the cast fails.
    target.petPwd = Utils.findRequiredViewAsType(source, R.id.pet_pwd, "field 'petPwd'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The keypad views are bound in the order 1, 2, 3, delete, 4, 5, 6, 0, 7, 8, 9, ok; the order
    // has no effect because each key gets its own listener and all of them forward to one method.
    view = Utils.findRequiredView(source, R.id.key1, "field 'key1' and method 'onViewClicked'");
    target.key1 = Utils.castView(view, R.id.key1, "field 'key1'", LinearLayout.class);
    key1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.key2, "field 'key2' and method 'onViewClicked'");
    target.key2 = Utils.castView(view, R.id.key2, "field 'key2'", LinearLayout.class);
    key2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.key3, "field 'key3' and method 'onViewClicked'");
    target.key3 = Utils.castView(view, R.id.key3, "field 'key3'", LinearLayout.class);
    key3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.keydelete, "field 'keydelete' and method 'onViewClicked'");
    target.keydelete = Utils.castView(view, R.id.keydelete, "field 'keydelete'", LinearLayout.class);
    keydeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.key4, "field 'key4' and method 'onViewClicked'");
    target.key4 = Utils.castView(view, R.id.key4, "field 'key4'", LinearLayout.class);
    key4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.key5, "field 'key5' and method 'onViewClicked'");
    target.key5 = Utils.castView(view, R.id.key5, "field 'key5'", LinearLayout.class);
    key5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.key6, "field 'key6' and method 'onViewClicked'");
    target.key6 = Utils.castView(view, R.id.key6, "field 'key6'", LinearLayout.class);
    key6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.key0, "field 'key0' and method 'onViewClicked'");
    target.key0 = Utils.castView(view, R.id.key0, "field 'key0'", LinearLayout.class);
    key0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.key7, "field 'key7' and method 'onViewClicked'");
    target.key7 = Utils.castView(view, R.id.key7, "field 'key7'", LinearLayout.class);
    key7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.key8, "field 'key8' and method 'onViewClicked'");
    target.key8 = Utils.castView(view, R.id.key8, "field 'key8'", LinearLayout.class);
    key8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.key9, "field 'key9' and method 'onViewClicked'");
    target.key9 = Utils.castView(view, R.id.key9, "field 'key9'", LinearLayout.class);
    key9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyok, "field 'keyok' and method 'onViewClicked'");
    target.keyok = Utils.castView(view, R.id.keyok, "field 'keyok'", LinearLayout.class);
    keyokClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // secondLayout and outLine are container layouts, yet they are bound as clickable like the
    // buttons, so taps on them also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.second_layout, "field 'secondLayout' and method 'onViewClicked'");
    target.secondLayout = Utils.castView(view, R.id.second_layout, "field 'secondLayout'", RelativeLayout.class);
    secondLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three text views are display-only here and receive no listener.
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.noties = Utils.findRequiredViewAsType(source, R.id.noties, "field 'noties'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out_line, "field 'outLine' and method 'onViewClicked'");
    target.outLine = Utils.castView(view, R.id.out_line, "field 'outLine'", RelativeLayout.class);
    outLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RolloutActivity target = this.target;
    // Reading and then clearing this.target first means a second call finds null and throws
    // IllegalStateException instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity is null, so activity code that runs after
    // unbind must not dereference them.
    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.rechangeMoney = null;
    target.rechangeAccount = null;
    target.submit = null;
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
    target.noties = null;
    target.timer = null;
    target.outLine = null;

    // Detaching each listener drops the anonymous class's captured reference to target, so a view
    // that outlives the binding no longer reaches the activity through it.
    backBtClickView.setOnClickListener(null);
    backBtClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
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
    outLineClickView.setOnClickListener(null);
    outLineClickView = null;
  }
}
