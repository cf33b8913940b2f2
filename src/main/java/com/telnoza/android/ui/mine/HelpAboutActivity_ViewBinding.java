/*
 * Connects HelpAboutActivity's fields to the views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each field's view by id and fails at once if one is
 * missing or has the wrong type. It wraps the eight clickable views in debouncing listeners and
 * keeps its own reference to each. unbind later uses those references to detach the listeners,
 * nulls the activity's fields, and works only once.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class HelpAboutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here means unbinding has already happened.
   */
  private HelpAboutActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view. The target's field is nulled
   * first, so it can't be used for that.
   */
  private View backBtView;

  private View helpContent1View;

  private View helpContent2View;

  private View helpContent3View;

  private View helpContent4View;

  private View helpContent5View;

  private View helpContent6View;

  private View helpPhoneView;

  @UiThread
  public HelpAboutActivity_ViewBinding(HelpAboutActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found, including the title bar ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAboutActivity_ViewBinding(final HelpAboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // from the layout. A layout edit that drops one of these ids therefore fails here at bind
    // time, not later on a click.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    // castView checks the view's type and throws if it isn't a LinearLayout, again quoting the
    // description.
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled. A
    // quick double tap therefore doesn't open two detail screens or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and its id drives the switch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use the combined lookup-and-cast. They keep no separate view
    // reference because there is no listener to remove later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.help_content1, "field 'helpContent1' and method 'onViewClicked'");
    target.helpContent1 = Utils.castView(view, R.id.help_content1, "field 'helpContent1'", LinearLayout.class);
    helpContent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_content2, "field 'helpContent2' and method 'onViewClicked'");
    target.helpContent2 = Utils.castView(view, R.id.help_content2, "field 'helpContent2'", LinearLayout.class);
    helpContent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_content3, "field 'helpContent3' and method 'onViewClicked'");
    target.helpContent3 = Utils.castView(view, R.id.help_content3, "field 'helpContent3'", LinearLayout.class);
    helpContent3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_content4, "field 'helpContent4' and method 'onViewClicked'");
    target.helpContent4 = Utils.castView(view, R.id.help_content4, "field 'helpContent4'", LinearLayout.class);
    helpContent4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_content5, "field 'helpContent5' and method 'onViewClicked'");
    target.helpContent5 = Utils.castView(view, R.id.help_content5, "field 'helpContent5'", LinearLayout.class);
    helpContent5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_content6, "field 'helpContent6' and method 'onViewClicked'");
    target.helpContent6 = Utils.castView(view, R.id.help_content6, "field 'helpContent6'", LinearLayout.class);
    helpContent6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_phone, "field 'helpPhone' and method 'onViewClicked'");
    // The phone entry must be a TextView, unlike the LinearLayout entries, so a layout that
    // changes its type fails this cast.
    target.helpPhone = Utils.castView(view, R.id.help_phone, "field 'helpPhone'", TextView.class);
    helpPhoneView = view;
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
    // Reads target and then clears it first, so a second unbind throws instead of nulling the
    // fields twice.
    HelpAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity gets a NullPointerException.
    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.helpContent1 = null;
    target.helpContent2 = null;
    target.helpContent3 = null;
    target.helpContent4 = null;
    target.helpContent5 = null;
    target.helpContent6 = null;
    target.helpPhone = null;

    // Detaches each listener so the view no longer holds the anonymous class that references the
    // activity, then drops the binding's own reference.
    backBtView.setOnClickListener(null);
    backBtView = null;
    helpContent1View.setOnClickListener(null);
    helpContent1View = null;
    helpContent2View.setOnClickListener(null);
    helpContent2View = null;
    helpContent3View.setOnClickListener(null);
    helpContent3View = null;
    helpContent4View.setOnClickListener(null);
    helpContent4View = null;
    helpContent5View.setOnClickListener(null);
    helpContent5View = null;
    helpContent6View.setOnClickListener(null);
    helpContent6View = null;
    helpPhoneView.setOnClickListener(null);
    helpPhoneView = null;
  }
}
