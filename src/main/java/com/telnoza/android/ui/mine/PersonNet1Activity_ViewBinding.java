/*
 * Wires PersonNet1Activity's annotated view fields and its click handler. The constructor finds
 * each required view under source, casts it to the field's declared type, and stores it on the
 * target. It also gives the four clickable views listeners that forward to onViewClicked. unbind
 * reverses this: it nulls every field and detaches every listener, and it may run only once per
 * binding.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class PersonNet1Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private PersonNet1Activity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View view2131296347;

  /**
   * Kept so unbind can remove the all tab's click listener.
   */
  private View view2131297243;

  /**
   * Kept so unbind can remove the one tab's click listener.
   */
  private View view2131297247;

  /**
   * Kept so unbind can remove the two tab's click listener.
   */
  private View view2131297251;

  @UiThread
  public PersonNet1Activity_ViewBinding(PersonNet1Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonNet1Activity_ViewBinding(final PersonNet1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, using the description string to name the
    // field and method in the message; castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked, so a
    // quick double tap does not run the tab switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step; a missing view or a wrong type throws here instead of
    // leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.personNetAllPic = Utils.findRequiredViewAsType(source, R.id.person_net_all_pic, "field 'personNetAllPic'", ImageView.class);
    target.personNetAllTxt = Utils.findRequiredViewAsType(source, R.id.person_net_all_txt, "field 'personNetAllTxt'", TextView.class);
    target.personNetAllCount = Utils.findRequiredViewAsType(source, R.id.person_net_all_count, "field 'personNetAllCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_net_all, "field 'personNetAll' and method 'onViewClicked'");
    target.personNetAll = Utils.castView(view, R.id.person_net_all, "field 'personNetAll'", LinearLayout.class);
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personNetOnePic = Utils.findRequiredViewAsType(source, R.id.person_net_one_pic, "field 'personNetOnePic'", ImageView.class);
    target.personNetOneTxt = Utils.findRequiredViewAsType(source, R.id.person_net_one_txt, "field 'personNetOneTxt'", TextView.class);
    target.personNetOneCount = Utils.findRequiredViewAsType(source, R.id.person_net_one_count, "field 'personNetOneCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_net_one, "field 'personNetOne' and method 'onViewClicked'");
    target.personNetOne = Utils.castView(view, R.id.person_net_one, "field 'personNetOne'", LinearLayout.class);
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personNetTwoPic = Utils.findRequiredViewAsType(source, R.id.person_net_two_pic, "field 'personNetTwoPic'", ImageView.class);
    target.personNetTwoTxt = Utils.findRequiredViewAsType(source, R.id.person_net_two_txt, "field 'personNetTwoTxt'", TextView.class);
    target.personNetTwoCount = Utils.findRequiredViewAsType(source, R.id.person_net_two_count, "field 'personNetTwoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_net_two, "field 'personNetTwo' and method 'onViewClicked'");
    target.personNetTwo = Utils.castView(view, R.id.person_net_two, "field 'personNetTwo'", LinearLayout.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is also required, so the layout must contain mainViewPager even though the tab
    // clicks use R.id.container.
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'mainViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonNet1Activity target = this.target;
    // A second call to unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.backBt = null;
    target.title = null;
    target.personNetAllPic = null;
    target.personNetAllTxt = null;
    target.personNetAllCount = null;
    target.personNetAll = null;
    target.personNetOnePic = null;
    target.personNetOneTxt = null;
    target.personNetOneCount = null;
    target.personNetOne = null;
    target.personNetTwoPic = null;
    target.personNetTwoTxt = null;
    target.personNetTwoCount = null;
    target.personNetTwo = null;
    target.mainViewPager = null;

    // Removing each listener drops the anonymous class's reference back to the activity, then the
    // stored view is released.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
  }
}
