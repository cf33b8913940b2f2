package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.RatingBar;

/**
 * Binds ShowActivity's views and click handlers; unbind releases them.
 */
public class ShowActivity_ViewBinding implements Unbinder {
  private ShowActivity target;

  private View backBtClick;
  private View showExitClick;

  @UiThread
  public ShowActivity_ViewBinding(ShowActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so this must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowActivity_ViewBinding(final ShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, rather than leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtClick = view;
    // Both click views route to onViewClicked, which branches on the view id. Debouncing drops
    // taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.showScore = Utils.findRequiredViewAsType(source, R.id.show_score, "field 'showScore'", TextView.class);
    target.productStar = Utils.findRequiredViewAsType(source, R.id.product_star, "field 'productStar'", RatingBar.class);
    target.productIntro = Utils.findRequiredViewAsType(source, R.id.product_intro, "field 'productIntro'", RatingBar.class);
    target.shopInvir = Utils.findRequiredViewAsType(source, R.id.shop_invir, "field 'shopInvir'", RatingBar.class);
    target.shopServer = Utils.findRequiredViewAsType(source, R.id.shop_server, "field 'shopServer'", RatingBar.class);
    target.showContent = Utils.findRequiredViewAsType(source, R.id.show_content, "field 'showContent'", EditText.class);
    target.showPic = Utils.findRequiredViewAsType(source, R.id.show_pic, "field 'showPic'", GridView.class);
    view = Utils.findRequiredView(source, R.id.show_exit, "field 'showExit' and method 'onViewClicked'");
    target.showExit = Utils.castView(view, R.id.show_exit, "field 'showExit'", Button.class);
    // Kept in a field so unbind can detach the listener.
    showExitClick = view;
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
    ShowActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.showScore = null;
    target.productStar = null;
    target.productIntro = null;
    target.shopInvir = null;
    target.shopServer = null;
    target.showContent = null;
    target.showPic = null;
    target.showExit = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    backBtClick.setOnClickListener(null);
    backBtClick = null;
    showExitClick.setOnClickListener(null);
    showExitClick = null;
  }
}
