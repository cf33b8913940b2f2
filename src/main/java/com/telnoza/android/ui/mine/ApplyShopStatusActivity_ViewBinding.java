/*
 * Binds the ApplyShopStatusActivity layout views to its fields and sends clicks on back_bt and
 * commit to onViewClicked. unbind undoes both. The addpic and add views are bound as plain fields
 * with no listener, unlike in the list screen's binding. The two clickable views are kept in their
 * own fields so unbind can detach their listeners.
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
import com.telnoza.android.common.view.CircleImageView;

public class ApplyShopStatusActivity_ViewBinding implements Unbinder {
  private ApplyShopStatusActivity target;

  private View view2131296347;

  private View view2131296557;

  @UiThread
  public ApplyShopStatusActivity_ViewBinding(ApplyShopStatusActivity target) {
    // Using the decor view as the root requires the content view to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyShopStatusActivity_ViewBinding(final ApplyShopStatusActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the exception message names the field and method given in this text.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.shoppic = Utils.findRequiredViewAsType(source, R.id.shoppic, "field 'shoppic'", CircleImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // commit is cast to TextView to match the activity field, and it gets the same debounced
    // forwarding as back_bt.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131296557 = view;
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
    ApplyShopStatusActivity target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.shoppic = null;
    target.content = null;
    target.commit = null;

    // Detaching the listeners releases the activity reference captured by each anonymous listener.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
  }
}
