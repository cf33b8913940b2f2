/*
 * Binds MineCloudActivity's view fields and its click handler to the views under a root view, and
 * later releases them. The constructor finds each required view by id under `source`, casts it to
 * the field's type and stores it on `target`. Eight clickable views also get a debouncing listener
 * that forwards to `target.onViewClicked`, and they are kept in the `*ViewRef` fields so `unbind`
 * can detach those listeners. `unbind` may run only once; afterwards every bound field on the
 * activity is null.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

/**
 * The caller keeps this `Unbinder` and calls `unbind` when the bound views go away.
 */
public class MineCloudActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; a null value marks the bindings as already cleared.
   */
  private MineCloudActivity target;

  /**
   * Only views with click listeners get a reference here, because `unbind` still needs to reach
   * them after the activity's fields are nulled.
   */
  private View backBtViewRef;
  private View usingViewRef;
  private View addCloudViewRef;
  private View plueCloudViewRef;
  private View recodeCloudViewRef;
  private View gameCloudViewRef;
  private View cloudChangeViewRef;
  private View cloudRolloutViewRef;

  @UiThread
  public MineCloudActivity_ViewBinding(MineCloudActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window. The activity's layout must already be inflated, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCloudActivity_ViewBinding(final MineCloudActivity target, View source) {
    this.target = target;

    // `view` is reused for every clickable lookup. `findRequiredView` throws when the id is absent
    // under `source`, and the description string is used in that exception's message; `castView`
    // fails in the same way when the view has a different type.
    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    backBtViewRef = view;
    // Each click passes the clicked view, so `onViewClicked` must switch on the view id to tell
    // the eight clickable views apart. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use the one-step `findRequiredViewAsType` and keep no extra
    // reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.using, "field 'using' and method 'onViewClicked'");
    target.using = Utils.castView(view, R.id.using, "field 'using'", TextView.class);
    usingViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_cloud, "field 'addCloud' and method 'onViewClicked'");
    target.addCloud = Utils.castView(view, R.id.add_cloud, "field 'addCloud'", LinearLayout.class);
    addCloudViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plue_cloud, "field 'plueCloud' and method 'onViewClicked'");
    target.plueCloud = Utils.castView(view, R.id.plue_cloud, "field 'plueCloud'", LinearLayout.class);
    plueCloudViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recode_cloud, "field 'recodeCloud' and method 'onViewClicked'");
    target.recodeCloud = Utils.castView(view, R.id.recode_cloud, "field 'recodeCloud'", LinearLayout.class);
    recodeCloudViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_cloud, "field 'gameCloud' and method 'onViewClicked'");
    target.gameCloud = Utils.castView(view, R.id.game_cloud, "field 'gameCloud'", LinearLayout.class);
    gameCloudViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_change, "field 'cloudChange' and method 'onViewClicked'");
    target.cloudChange = Utils.castView(view, R.id.cloud_change, "field 'cloudChange'", Button.class);
    cloudChangeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_rollout, "field 'cloudRollout' and method 'onViewClicked'");
    target.cloudRollout = Utils.castView(view, R.id.cloud_rollout, "field 'cloudRollout'", Button.class);
    cloudRolloutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest are display-only views: a missing id or a wrong type still throws, but no listener
    // is set.
    target.addCloudPic = Utils.findRequiredViewAsType(source, R.id.add_cloud_pic, "field 'addCloudPic'", ImageView.class);
    target.cloudAddnote = Utils.findRequiredViewAsType(source, R.id.cloud_addnote, "field 'cloudAddnote'", LinearLayout.class);
    target.plueCloudPic = Utils.findRequiredViewAsType(source, R.id.plue_cloud_pic, "field 'plueCloudPic'", ImageView.class);
    target.cloudPluenote = Utils.findRequiredViewAsType(source, R.id.cloud_pluenote, "field 'cloudPluenote'", LinearLayout.class);
    target.recodeCloudPic = Utils.findRequiredViewAsType(source, R.id.recode_cloud_pic, "field 'recodeCloudPic'", ImageView.class);
    target.cloudRecodenote = Utils.findRequiredViewAsType(source, R.id.cloud_recodenote, "field 'cloudRecodenote'", TextView.class);
    target.gameCloudPic = Utils.findRequiredViewAsType(source, R.id.game_cloud_pic, "field 'gameCloudPic'", ImageView.class);
    target.cloudGamenote = Utils.findRequiredViewAsType(source, R.id.cloud_gamenote, "field 'cloudGamenote'", LinearLayout.class);
    target.cloudAddnote4 = Utils.findRequiredViewAsType(source, R.id.cloud_addnote4, "field 'cloudAddnote4'", TextView.class);
    target.cloudPluenote1 = Utils.findRequiredViewAsType(source, R.id.cloud_pluenote1, "field 'cloudPluenote1'", TextView.class);
    target.cloudAddnote6 = Utils.findRequiredViewAsType(source, R.id.cloud_addnote6, "field 'cloudAddnote6'", TextView.class);
    target.cloudAddnote2 = Utils.findRequiredViewAsType(source, R.id.cloud_addnote2, "field 'cloudAddnote2'", TextView.class);
    target.cloudPluenote2 = Utils.findRequiredViewAsType(source, R.id.cloud_pluenote2, "field 'cloudPluenote2'", TextView.class);
    target.cloudPluenote3 = Utils.findRequiredViewAsType(source, R.id.cloud_pluenote3, "field 'cloudPluenote3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCloudActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // layout.
    target.backBt = null;
    target.title = null;
    target.using = null;
    target.count = null;
    target.addCloud = null;
    target.plueCloud = null;
    target.recodeCloud = null;
    target.gameCloud = null;
    target.cloudChange = null;
    target.cloudRollout = null;
    target.addCloudPic = null;
    target.cloudAddnote = null;
    target.plueCloudPic = null;
    target.cloudPluenote = null;
    target.recodeCloudPic = null;
    target.cloudRecodenote = null;
    target.gameCloudPic = null;
    target.cloudGamenote = null;
    target.cloudAddnote4 = null;
    target.cloudPluenote1 = null;
    target.cloudAddnote6 = null;
    target.cloudAddnote2 = null;
    target.cloudPluenote2 = null;
    target.cloudPluenote3 = null;

    // The anonymous listeners capture `target`, so removing them stops the views from holding the
    // activity after unbinding.
    backBtViewRef.setOnClickListener(null);
    backBtViewRef = null;
    usingViewRef.setOnClickListener(null);
    usingViewRef = null;
    addCloudViewRef.setOnClickListener(null);
    addCloudViewRef = null;
    plueCloudViewRef.setOnClickListener(null);
    plueCloudViewRef = null;
    recodeCloudViewRef.setOnClickListener(null);
    recodeCloudViewRef = null;
    gameCloudViewRef.setOnClickListener(null);
    gameCloudViewRef = null;
    cloudChangeViewRef.setOnClickListener(null);
    cloudChangeViewRef = null;
    cloudRolloutViewRef.setOnClickListener(null);
    cloudRolloutViewRef = null;
  }
}
