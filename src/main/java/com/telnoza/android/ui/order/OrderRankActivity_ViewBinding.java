/*
 * Binds the views of the order-rank screen to OrderRankActivity's fields and sends clicks on ten
 * of them to its onViewClicked method, implementing Butter Knife's Unbinder so the links can be
 * dropped later. The constructor looks up each view under a root view, casts it to the field's
 * type and stores it on the target. Each clickable view is also kept in one of this object's own
 * fields, so that unbind can detach its listener. unbind may run only once after construction: it
 * clears every target field, then removes each stored listener.
 */
package com.telnoza.android.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class OrderRankActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which uses null
   * to detect a second call.
   */
  private OrderRankActivity target;

  /**
   * Holds the back button view so unbind can clear its listener; each view field below does the
   * same for one clickable view.
   */
  private View view2131296347;

  private View view2131297395;

  private View view2131297330;

  private View view2131297317;

  private View view2131297321;

  private View view2131297319;

  private View view2131297309;

  private View view2131297311;

  private View view2131297327;

  private View view2131297314;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  @UiThread
  public OrderRankActivity_ViewBinding(OrderRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source may be any view that contains the layout. Each findRequired call throws if the id is
   * absent or the view has the wrong type, and the quoted text names the field in the message, so
   * one missing view stops the whole binding.
   */
  @UiThread
  public OrderRankActivity_ViewBinding(final OrderRankActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between lookup, cast and listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once; the activity tells the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast; no reference is kept here because
    // unbind has no listener to remove from them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    // The taste and diet radio buttons and their groups get fields only; no listener is attached
    // to them here.
    target.rbSmallhot = Utils.findRequiredViewAsType(source, R.id.rb_smallhot, "field 'rbSmallhot'", RadioButton.class);
    target.rbHot = Utils.findRequiredViewAsType(source, R.id.rb_hot, "field 'rbHot'", RadioButton.class);
    target.rbLight = Utils.findRequiredViewAsType(source, R.id.rb_light, "field 'rbLight'", RadioButton.class);
    target.rbLessOil = Utils.findRequiredViewAsType(source, R.id.rb_less_oil, "field 'rbLessOil'", RadioButton.class);
    target.rgTaste = Utils.findRequiredViewAsType(source, R.id.rg_taste, "field 'rgTaste'", RadioGroup.class);
    target.rbAginomoto = Utils.findRequiredViewAsType(source, R.id.rb_aginomoto, "field 'rbAginomoto'", RadioButton.class);
    target.rbCoriander = Utils.findRequiredViewAsType(source, R.id.rb_coriander, "field 'rbCoriander'", RadioButton.class);
    target.rbScallion = Utils.findRequiredViewAsType(source, R.id.rb_scallion, "field 'rbScallion'", RadioButton.class);
    target.rbGinger = Utils.findRequiredViewAsType(source, R.id.rb_ginger, "field 'rbGinger'", RadioButton.class);
    target.rgDiet = Utils.findRequiredViewAsType(source, R.id.rg_diet, "field 'rgDiet'", RadioGroup.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.noties = Utils.findRequiredViewAsType(source, R.id.noties, "field 'noties'", TextView.class);
    // The save button forwards to the same onViewClicked as the back button, so that method must
    // branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The TextViews whose ids end in 1 each forward clicks to onViewClicked, unlike the similarly
    // named radio buttons above, which get no listener.
    view = Utils.findRequiredView(source, R.id.rb_smallhot1, "field 'rbSmallhot1' and method 'onViewClicked'");
    target.rbSmallhot1 = Utils.castView(view, R.id.rb_smallhot1, "field 'rbSmallhot1'", TextView.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_hot1, "field 'rbHot1' and method 'onViewClicked'");
    target.rbHot1 = Utils.castView(view, R.id.rb_hot1, "field 'rbHot1'", TextView.class);
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_light1, "field 'rbLight1' and method 'onViewClicked'");
    target.rbLight1 = Utils.castView(view, R.id.rb_light1, "field 'rbLight1'", TextView.class);
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_less_oil1, "field 'rbLessOil1' and method 'onViewClicked'");
    target.rbLessOil1 = Utils.castView(view, R.id.rb_less_oil1, "field 'rbLessOil1'", TextView.class);
    view2131297319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_aginomoto1, "field 'rbAginomoto1' and method 'onViewClicked'");
    target.rbAginomoto1 = Utils.castView(view, R.id.rb_aginomoto1, "field 'rbAginomoto1'", TextView.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_coriander1, "field 'rbCoriander1' and method 'onViewClicked'");
    target.rbCoriander1 = Utils.castView(view, R.id.rb_coriander1, "field 'rbCoriander1'", TextView.class);
    view2131297311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_scallion1, "field 'rbScallion1' and method 'onViewClicked'");
    target.rbScallion1 = Utils.castView(view, R.id.rb_scallion1, "field 'rbScallion1'", TextView.class);
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ginger1, "field 'rbGinger1' and method 'onViewClicked'");
    target.rbGinger1 = Utils.castView(view, R.id.rb_ginger1, "field 'rbGinger1'", TextView.class);
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is read and nulled before any clearing, so a second call throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity finds null.
    target.backBt = null;
    target.title = null;
    target.addpic = null;
    target.add = null;
    target.rbSmallhot = null;
    target.rbHot = null;
    target.rbLight = null;
    target.rbLessOil = null;
    target.rgTaste = null;
    target.rbAginomoto = null;
    target.rbCoriander = null;
    target.rbScallion = null;
    target.rbGinger = null;
    target.rgDiet = null;
    target.content = null;
    target.noties = null;
    target.save = null;
    target.rbSmallhot1 = null;
    target.rbHot1 = null;
    target.rbLight1 = null;
    target.rbLessOil1 = null;
    target.rbAginomoto1 = null;
    target.rbCoriander1 = null;
    target.rbScallion1 = null;
    target.rbGinger1 = null;

    // Each anonymous listener captures the target, so removing it keeps the views from holding the
    // activity; the listener is cleared before the field is nulled.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
  }
}
