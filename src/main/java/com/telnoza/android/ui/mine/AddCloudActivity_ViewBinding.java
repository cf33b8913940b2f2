/*
 * Connects AddCloudActivity's annotated fields to views in a layout and routes clicks on four of
 * them to onViewClicked, then undoes all of it in unbind. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target. Clickable views are also
 * kept in local fields so unbind can remove their listeners. unbind works once: it nulls the
 * target reference first, so a second call throws IllegalStateException.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class AddCloudActivity_ViewBinding implements Unbinder {
  private AddCloudActivity target;

  /**
   * Each viewNNN field holds one clickable view so unbind can clear its listener.
   */
  private View view2131297559;

  private View view2131296302;

  private View view2131296746;

  private View view2131297277;

  @UiThread
  public AddCloudActivity_ViewBinding(AddCloudActivity target) {
    // Uses the activity's decor view as the search root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCloudActivity_ViewBinding(final AddCloudActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", ImageView.class);
    view2131297559 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cloud_derection, "field 'addCloudDerection' and method 'onViewClicked'");
    target.addCloudDerection = Utils.castView(view, R.id.add_cloud_derection, "field 'addCloudDerection'", ImageView.class);
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frist, "field 'frist' and method 'onViewClicked'");
    target.frist = Utils.castView(view, R.id.frist, "field 'frist'", RelativeLayout.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addCloud = Utils.findRequiredViewAsType(source, R.id.add_cloud, "field 'addCloud'", ImageView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.addCloudLight = Utils.findRequiredViewAsType(source, R.id.add_cloud_light, "field 'addCloudLight'", ImageView.class);
    target.addCloudMore = Utils.findRequiredViewAsType(source, R.id.add_cloud_more, "field 'addCloudMore'", ImageView.class);
    target.present = Utils.findRequiredViewAsType(source, R.id.present, "field 'present'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.popWindow = Utils.findRequiredViewAsType(source, R.id.pop_window, "field 'popWindow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pop_window_other, "field 'popWindowOther' and method 'onViewClicked'");
    target.popWindowOther = Utils.castView(view, R.id.pop_window_other, "field 'popWindowOther'", RelativeLayout.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pop_window_submit is bound without a listener here; the activity attaches its own in
    // onCreate.
    target.popWindowSubmit = Utils.findRequiredViewAsType(source, R.id.pop_window_submit, "field 'popWindowSubmit'", ImageView.class);
    target.addCloudPic = Utils.findRequiredViewAsType(source, R.id.add_cloud_pic, "field 'addCloudPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCloudActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.commentList = null;
    target.submit = null;
    target.addCloudDerection = null;
    target.frist = null;
    target.addCloud = null;
    target.scroll = null;
    target.addCloudLight = null;
    target.addCloudMore = null;
    target.present = null;
    target.count = null;
    target.content = null;
    target.popWindow = null;
    target.popWindowOther = null;
    target.popWindowSubmit = null;
    target.addCloudPic = null;

    // Listeners are removed so the views no longer hold handlers that reference the target.
    view2131297559.setOnClickListener(null);
    view2131297559 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
  }
}
