/*
 * Wires CloudActivity's required views into its fields and routes back-button clicks to the
 * activity's no-argument onViewClicked. Unbinding undoes the wiring. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root it is given. unbind
 * may run only once, because the first call clears target and a second call then throws.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.HorizontalListView;
import com.telnoza.android.view.MyGalleryView;

public class CloudActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; a null value also marks the bindings as already
   * cleared.
   */
  private CloudActivity target;

  /**
   * Holds the back button view so unbind can still remove its click listener after the activity's
   * fields are set to null.
   */
  private View view2131296347;

  @UiThread
  public CloudActivity_ViewBinding(CloudActivity target) {
    // The decor view only holds the views once the activity has set its content view, so binding
    // must come after setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudActivity_ViewBinding(final CloudActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.chooiseLocal = Utils.findRequiredViewAsType(source, R.id.chooise_local, "field 'chooiseLocal'", HorizontalListView.class);
    target.cloudGamenote = Utils.findRequiredViewAsType(source, R.id.cloud_gamenote, "field 'cloudGamenote'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'galleryView'", MyGalleryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already null and
    // call through the cleared listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.chooiseLocal = null;
    target.cloudGamenote = null;
    target.scroll = null;
    target.galleryView = null;

    // The anonymous listener captures target, so detaching it stops the back button from keeping a
    // reference to the finished activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
