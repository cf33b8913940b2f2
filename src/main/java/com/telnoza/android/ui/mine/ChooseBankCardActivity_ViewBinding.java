/*
 * Binds the six views of ChooseBankCardActivity into its fields, and sends clicks on the back view
 * and the search box to its onViewClicked. The constructor finds each view by id under the source
 * view and keeps the two clickable ones. unbind nulls the fields, detaches both listeners and
 * refuses to run twice.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class ChooseBankCardActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks bindings that are already cleared.
   */
  private ChooseBankCardActivity target;

  private View backBtView;
  private View searchContentView;

  @UiThread
  public ChooseBankCardActivity_ViewBinding(ChooseBankCardActivity target) {
    // The decor view is the lookup root, so the layout must already be set when the binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBankCardActivity_ViewBinding(final ChooseBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    // The search box is bound for clicks as well as being a field, so its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.search_content, "field 'searchContent' and method 'onViewClicked'");
    target.searchContent = Utils.castView(view, R.id.search_content, "field 'searchContent'", EditText.class);
    searchContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid needs only a field; any click handling for its items is set up later by the
    // activity itself.
    target.bankList = Utils.findRequiredViewAsType(source, R.id.bank_list, "field 'bankList'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBankCardActivity target = this.target;
    // A second unbind throws here rather than running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.searchContent = null;
    target.bankList = null;

    // Detaching the listeners breaks the link from each view back to the activity through the
    // captured target.
    backBtView.setOnClickListener(null);
    backBtView = null;
    searchContentView.setOnClickListener(null);
    searchContentView = null;
  }
}
