/*
 * Wires the views of a deposit screen's layout into fields of a DepositActivity and routes clicks
 * on eighteen of them to the activity's single onViewClicked method. The constructor looks up each
 * view by id under a root view and casts it to the field's widget type. For each clickable view it
 * also keeps the raw View in a private field and attaches a debouncing listener. unbind reverses
 * this: it clears the activity's fields, detaches every listener and drops the stored views, and
 * it may run only once per binding.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.view.PwdEditText;

/**
 * Holds the activity plus one View per click-bound widget, so that unbind can detach exactly the
 * listeners the constructor attached.
 */
public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as the sign that the bindings
   * are already cleared.
   */
  private DepositActivity target;

  /**
   * Each field keeps the found View for one clicked widget. unbind clears the activity's typed
   * fields before it reaches these, so it still needs them to remove the listeners.
   */
  private View backBtView;
  private View usingView;
  private View submitView;
  private View deleteView;
  private View payView;
  private View key1View;
  private View key2View;
  private View key3View;
  private View keydeleteView;
  private View key4View;
  private View key5View;
  private View key6View;
  private View key0View;
  private View key7View;
  private View key8View;
  private View key9View;
  private View keyokView;
  private View secondLayoutView;

  /**
   * Binds against the activity window's decor view, so every id must be findable anywhere in the
   * activity's content. It therefore has to run on the UI thread after the layout has been set.
   */
  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * type under it, makes the constructor throw part way through. The fields assigned before that
   * point stay set on the activity.
   */
  @UiThread
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget: found once, cast for the typed field, stored raw for
    // unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    // A click arriving right after another one is dropped by the debouncing listener. Every widget
    // funnels into the same onViewClicked, which gets the pressed View and must tell the widgets
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so it is looked up and cast in one step and needs no stored
    // View.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.using, "field 'using' and method 'onViewClicked'");
    target.using = Utils.castView(view, R.id.using, "field 'using'", TextView.class);
    usingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount input and the list are bound for display only; nothing in this class listens to
    // them.
    target.rechangeMoney = Utils.findRequiredViewAsType(source, R.id.rechange_money, "field 'rechangeMoney'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The binding only requires the view with this id to be an instance of PwdEditText.
    target.petPwd = Utils.findRequiredViewAsType(source, R.id.pet_pwd, "field 'petPwd'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Keypad keys are bound in the order 1, 2, 3, delete, 4, 5, 6, 0, 7, 8, 9, ok. The order only
    // decides which missing id is reported first, and every key's click reaches the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.key1, "field 'key1' and method 'onViewClicked'");
    target.key1 = Utils.castView(view, R.id.key1, "field 'key1'", LinearLayout.class);
    key1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key2, "field 'key2' and method 'onViewClicked'");
    target.key2 = Utils.castView(view, R.id.key2, "field 'key2'", LinearLayout.class);
    key2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key3, "field 'key3' and method 'onViewClicked'");
    target.key3 = Utils.castView(view, R.id.key3, "field 'key3'", LinearLayout.class);
    key3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keydelete, "field 'keydelete' and method 'onViewClicked'");
    target.keydelete = Utils.castView(view, R.id.keydelete, "field 'keydelete'", LinearLayout.class);
    keydeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key4, "field 'key4' and method 'onViewClicked'");
    target.key4 = Utils.castView(view, R.id.key4, "field 'key4'", LinearLayout.class);
    key4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key5, "field 'key5' and method 'onViewClicked'");
    target.key5 = Utils.castView(view, R.id.key5, "field 'key5'", LinearLayout.class);
    key5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key6, "field 'key6' and method 'onViewClicked'");
    target.key6 = Utils.castView(view, R.id.key6, "field 'key6'", LinearLayout.class);
    key6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key0, "field 'key0' and method 'onViewClicked'");
    target.key0 = Utils.castView(view, R.id.key0, "field 'key0'", LinearLayout.class);
    key0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key7, "field 'key7' and method 'onViewClicked'");
    target.key7 = Utils.castView(view, R.id.key7, "field 'key7'", LinearLayout.class);
    key7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key8, "field 'key8' and method 'onViewClicked'");
    target.key8 = Utils.castView(view, R.id.key8, "field 'key8'", LinearLayout.class);
    key8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key9, "field 'key9' and method 'onViewClicked'");
    target.key9 = Utils.castView(view, R.id.key9, "field 'key9'", LinearLayout.class);
    key9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyok, "field 'keyok' and method 'onViewClicked'");
    target.keyok = Utils.castView(view, R.id.keyok, "field 'keyok'", LinearLayout.class);
    keyokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second layout container is itself clickable, so taps on its background also reach
    // onViewClicked with that container's view.
    view = Utils.findRequiredView(source, R.id.second_layout, "field 'secondLayout' and method 'onViewClicked'");
    target.secondLayout = Utils.castView(view, R.id.second_layout, "field 'secondLayout'", RelativeLayout.class);
    secondLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called at most once: a second call throws IllegalStateException because target has
   * already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared at once while the rest of the method still writes
    // to the activity's fields.
    DepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two bound fields on the activity are nulled, so any later access through them
    // sees null instead of the old views.
    target.backBt = null;
    target.title = null;
    target.using = null;
    target.rechangeMoney = null;
    target.list = null;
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

    // Each anonymous listener references the activity. Removing the listeners means a view kept
    // alive elsewhere no longer keeps the activity reachable through them.
    backBtView.setOnClickListener(null);
    backBtView = null;
    usingView.setOnClickListener(null);
    usingView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    payView.setOnClickListener(null);
    payView = null;
    key1View.setOnClickListener(null);
    key1View = null;
    key2View.setOnClickListener(null);
    key2View = null;
    key3View.setOnClickListener(null);
    key3View = null;
    keydeleteView.setOnClickListener(null);
    keydeleteView = null;
    key4View.setOnClickListener(null);
    key4View = null;
    key5View.setOnClickListener(null);
    key5View = null;
    key6View.setOnClickListener(null);
    key6View = null;
    key0View.setOnClickListener(null);
    key0View = null;
    key7View.setOnClickListener(null);
    key7View = null;
    key8View.setOnClickListener(null);
    key8View = null;
    key9View.setOnClickListener(null);
    key9View = null;
    keyokView.setOnClickListener(null);
    keyokView = null;
    secondLayoutView.setOnClickListener(null);
    secondLayoutView = null;
  }
}
