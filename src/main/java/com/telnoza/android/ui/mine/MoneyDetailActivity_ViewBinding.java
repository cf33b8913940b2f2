/*
 * Connects MoneyDetailActivity to its layout. The constructor looks up each view by id under a
 * source view, casts it to the declared field type and stores it in the activity. Sixteen of those
 * views also get a DebouncingOnClickListener that forwards to onViewClicked, and each is kept in a
 * private field so unbind can detach its listener. unbind clears every activity field and
 * listener, and a binding can be cleared only once.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.view.PwdEditText;

/**
 * Returned as an Unbinder so the owner can release the views and listeners by calling unbind.
 */
public class MoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, which is how a second unbind is detected.
   */
  private MoneyDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The same holds for each private view
   * field below.
   */
  private View viewBackBt;

  private View viewDelete;

  private View viewPay;

  private View viewKey1;

  private View viewKey2;

  private View viewKey3;

  private View viewKeydelete;

  private View viewKey4;

  private View viewKey5;

  private View viewKey6;

  private View viewKey0;

  private View viewKey7;

  private View viewKey8;

  private View viewKey9;

  private View viewKeyok;

  private View viewSecondLayout;

  /**
   * Searches from the window's decor view. The activity's layout must already be set, because
   * findRequiredView throws when an id is not found.
   */
  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string names the field and method involved and appears in the exception text
   * when a view is missing or has the wrong type.
   */
  @UiThread
  public MoneyDetailActivity_ViewBinding(final MoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first and cast afterwards, so that the raw View can be stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    viewBackBt = view;
    // The debouncing listener rejects a click that arrives while an earlier click from any such
    // listener is still pending on the main thread, so near-simultaneous taps on different keys
    // register once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not kept for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userPic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'userPic'", ImageView.class);
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'userMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Must be a PwdEditText, the type the activity's petPwd field declares.
    target.petPwd = Utils.findRequiredViewAsType(source, R.id.pet_pwd, "field 'petPwd'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every digit key follows the same pattern: find, cast, keep the view, and forward clicks to
    // the single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.key1, "field 'key1' and method 'onViewClicked'");
    target.key1 = Utils.castView(view, R.id.key1, "field 'key1'", LinearLayout.class);
    viewKey1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key2, "field 'key2' and method 'onViewClicked'");
    target.key2 = Utils.castView(view, R.id.key2, "field 'key2'", LinearLayout.class);
    viewKey2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key3, "field 'key3' and method 'onViewClicked'");
    target.key3 = Utils.castView(view, R.id.key3, "field 'key3'", LinearLayout.class);
    viewKey3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // keydelete has a listener of its own but shares the same handler, which tells keys apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.keydelete, "field 'keydelete' and method 'onViewClicked'");
    target.keydelete = Utils.castView(view, R.id.keydelete, "field 'keydelete'", LinearLayout.class);
    viewKeydelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key4, "field 'key4' and method 'onViewClicked'");
    target.key4 = Utils.castView(view, R.id.key4, "field 'key4'", LinearLayout.class);
    viewKey4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key5, "field 'key5' and method 'onViewClicked'");
    target.key5 = Utils.castView(view, R.id.key5, "field 'key5'", LinearLayout.class);
    viewKey5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key6, "field 'key6' and method 'onViewClicked'");
    target.key6 = Utils.castView(view, R.id.key6, "field 'key6'", LinearLayout.class);
    viewKey6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key0, "field 'key0' and method 'onViewClicked'");
    target.key0 = Utils.castView(view, R.id.key0, "field 'key0'", LinearLayout.class);
    viewKey0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key7, "field 'key7' and method 'onViewClicked'");
    target.key7 = Utils.castView(view, R.id.key7, "field 'key7'", LinearLayout.class);
    viewKey7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key8, "field 'key8' and method 'onViewClicked'");
    target.key8 = Utils.castView(view, R.id.key8, "field 'key8'", LinearLayout.class);
    viewKey8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key9, "field 'key9' and method 'onViewClicked'");
    target.key9 = Utils.castView(view, R.id.key9, "field 'key9'", LinearLayout.class);
    viewKey9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // keyok forwards to the same handler, which submits the current password text.
    view = Utils.findRequiredView(source, R.id.keyok, "field 'keyok' and method 'onViewClicked'");
    target.keyok = Utils.castView(view, R.id.keyok, "field 'keyok'", LinearLayout.class);
    viewKeyok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // secondLayout also forwards clicks, but onViewClicked has no case for its id.
    view = Utils.findRequiredView(source, R.id.second_layout, "field 'secondLayout' and method 'onViewClicked'");
    target.secondLayout = Utils.castView(view, R.id.second_layout, "field 'secondLayout'", RelativeLayout.class);
    viewSecondLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches the listeners from the kept views. A
   * second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields means the binding counts as cleared even if a later
    // step fails.
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.userPic = null;
    target.userMoney = null;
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

    // Removing each listener drops the views' references to the anonymous listeners, which hold
    // the activity through target.
    viewBackBt.setOnClickListener(null);
    viewBackBt = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewKey1.setOnClickListener(null);
    viewKey1 = null;
    viewKey2.setOnClickListener(null);
    viewKey2 = null;
    viewKey3.setOnClickListener(null);
    viewKey3 = null;
    viewKeydelete.setOnClickListener(null);
    viewKeydelete = null;
    viewKey4.setOnClickListener(null);
    viewKey4 = null;
    viewKey5.setOnClickListener(null);
    viewKey5 = null;
    viewKey6.setOnClickListener(null);
    viewKey6 = null;
    viewKey0.setOnClickListener(null);
    viewKey0 = null;
    viewKey7.setOnClickListener(null);
    viewKey7 = null;
    viewKey8.setOnClickListener(null);
    viewKey8 = null;
    viewKey9.setOnClickListener(null);
    viewKey9 = null;
    viewKeyok.setOnClickListener(null);
    viewKeyok = null;
    viewSecondLayout.setOnClickListener(null);
    viewSecondLayout = null;
  }
}
