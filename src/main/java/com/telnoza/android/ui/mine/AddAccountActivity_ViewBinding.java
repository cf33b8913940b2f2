/*
 * Connects AddAccountActivity's view fields to the views in its layout and sends clicks from six
 * of them to onViewClicked. The constructor looks up each view under a root view and checks its
 * type, stores the six clickable views in its own fields, and gives each of them a debouncing
 * listener. unbind reverses this once: it nulls the activity's fields, detaches the listeners, and
 * throws if it is called a second time.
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

public class AddAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private AddAccountActivity target;

  /**
   * Each of these six fields holds one view that received a click listener, kept so unbind can
   * detach it.
   */
  private View view2131296347;

  private View view2131297099;

  private View view2131297100;

  private View view2131296313;

  private View view2131296315;

  private View view2131297395;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method to show
    // in that exception.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept in
    // this class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.openback, "field 'openback' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, TextView or other type the field
    // expects, rather than letting a wrong type through.
    target.openback = Utils.castView(view, R.id.openback, "field 'openback'", TextView.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openback_pic, "field 'openbackPic' and method 'onViewClicked'");
    target.openbackPic = Utils.castView(view, R.id.openback_pic, "field 'openbackPic'", ImageView.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_pic, "field 'addressPic' and method 'onViewClicked'");
    target.addressPic = Utils.castView(view, R.id.address_pic, "field 'addressPic'", ImageView.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.opennet = Utils.findRequiredViewAsType(source, R.id.opennet, "field 'opennet'", EditText.class);
    target.opennetPic = Utils.findRequiredViewAsType(source, R.id.opennet_pic, "field 'opennetPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131297395 = view;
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
    AddAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means code that touches a view after unbind gets a
    // NullPointerException rather than a stale view.
    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.name = null;
    target.number = null;
    target.openback = null;
    target.openbackPic = null;
    target.address = null;
    target.addressPic = null;
    target.opennet = null;
    target.opennetPic = null;
    target.save = null;

    // Listeners are removed before each reference is dropped, so the views no longer call into the
    // activity after unbinding.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
