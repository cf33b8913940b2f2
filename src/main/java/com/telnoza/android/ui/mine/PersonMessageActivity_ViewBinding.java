/*
 * Binds PersonMessageActivity's layout views to its fields and sends clicks on five rows (back,
 * nickname, sex, birthday, real-name) to onViewClicked. The constructor looks up each view by id
 * and casts it, keeping the five clickable views in fields. unbind must be called at most once: it
 * clears the target's view fields and removes the five click listeners.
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

public class PersonMessageActivity_ViewBinding implements Unbinder {
  private PersonMessageActivity target;

  /**
   * The five view fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131296347;

  private View view2131296268;

  private View view2131296271;

  private View view2131296264;

  private View view2131296270;

  @UiThread
  public PersonMessageActivity_ViewBinding(PersonMessageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonMessageActivity_ViewBinding(final PersonMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the text names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
    view2131296347 = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.changeNickname = Utils.findRequiredViewAsType(source, R.id.change_nickname, "field 'changeNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_nickaneme, "field 'accountNickaneme' and method 'onViewClicked'");
    target.accountNickaneme = Utils.castView(view, R.id.account_nickaneme, "field 'accountNickaneme'", LinearLayout.class);
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeSex = Utils.findRequiredViewAsType(source, R.id.change_sex, "field 'changeSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_sex, "field 'accountSex' and method 'onViewClicked'");
    target.accountSex = Utils.castView(view, R.id.account_sex, "field 'accountSex'", LinearLayout.class);
    view2131296271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeBrithday = Utils.findRequiredViewAsType(source, R.id.change_brithday, "field 'changeBrithday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_brithday, "field 'accountBrithday' and method 'onViewClicked'");
    target.accountBrithday = Utils.castView(view, R.id.account_brithday, "field 'accountBrithday'", LinearLayout.class);
    view2131296264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    target.changeRealmessage = Utils.findRequiredViewAsType(source, R.id.change_realmessage, "field 'changeRealmessage'", TextView.class);
    target.changeRealmessagePic = Utils.findRequiredViewAsType(source, R.id.change_realmessage_pic, "field 'changeRealmessagePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.account_realmessage, "field 'accountRealmessage' and method 'onViewClicked'");
    target.accountRealmessage = Utils.castView(view, R.id.account_realmessage, "field 'accountRealmessage'", LinearLayout.class);
    view2131296270 = view;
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
    PersonMessageActivity target = this.target;
    // A second call fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBt = null;
    target.title = null;
    target.changeNickname = null;
    target.accountNickaneme = null;
    target.changeSex = null;
    target.accountSex = null;
    target.changeBrithday = null;
    target.accountBrithday = null;
    target.addpic = null;
    target.add = null;
    target.changeRealmessage = null;
    target.changeRealmessagePic = null;
    target.accountRealmessage = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296271.setOnClickListener(null);
    view2131296271 = null;
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131296270.setOnClickListener(null);
    view2131296270 = null;
  }
}
