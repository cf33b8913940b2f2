/*
 * Connects a SettingActivity to its layout. The constructor finds eleven views by id, writes each
 * into the matching activity field, and gives eight of them a click listener that calls the
 * activity's onViewClicked. unbind() undoes all of this. The activity owns the fields, while this
 * object keeps only the target and its own references to the eight clickable views, which unbind()
 * still needs after the target's fields are null. The constructor must run after the activity's
 * content view is set, because every lookup is required, and unbind() may run only once.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

/**
 * Binds the views and click handler of SettingActivity,
 * written by hand in the form ButterKnife generates. ButterKnife.bind finds this class by
 * name; unbind() clears every field and detaches the listeners.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). A null value marks bindings that were
     * already released, and that is what makes a second unbind() throw.
     */
    private SettingActivity target;

    /**
     * Each of these eight holds the same view object stored in a target field, so unbind() can
     * remove its listener without reading the target.
     */
    private View viewBackBt;
    private View viewPersonMessage;
    private View viewSettingApply;
    private View viewSettingAccount;
    private View viewSettingInvitor;
    private View viewSettingOutline;
    private View viewSettingAbout;
    private View viewSettingClear;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so once setContentView has run it finds
        // views anywhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when no view with this id exists under
        // source, and the quoted description becomes part of that message. castView on the next
        // line then checks that the found view is a LinearLayout and throws if it is not.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        viewBackBt = view;
        // Every listener forwards the clicked view to the single onViewClicked, so the activity
        // must tell the eight views apart by id. The debouncing listener drops extra clicks that
        // arrive before it re-enables itself, which keeps a quick double tap from running the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and type-checked in one call and kept only on the
        // target, so unbind() has no listener to detach from them.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.person_message, "field 'personMessage' and method 'onViewClicked'");
        target.personMessage = Utils.castView(view, R.id.person_message, "field 'personMessage'", LinearLayout.class);
        viewPersonMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_apply, "field 'settingApply' and method 'onViewClicked'");
        target.settingApply = Utils.castView(view, R.id.setting_apply, "field 'settingApply'", LinearLayout.class);
        viewSettingApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_account, "field 'settingAccount' and method 'onViewClicked'");
        target.settingAccount = Utils.castView(view, R.id.setting_account, "field 'settingAccount'", LinearLayout.class);
        viewSettingAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_invitor, "field 'settingInvitor' and method 'onViewClicked'");
        target.settingInvitor = Utils.castView(view, R.id.setting_invitor, "field 'settingInvitor'", LinearLayout.class);
        viewSettingInvitor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_outline, "field 'settingOutline' and method 'onViewClicked'");
        target.settingOutline = Utils.castView(view, R.id.setting_outline, "field 'settingOutline'", LinearLayout.class);
        viewSettingOutline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_about, "field 'settingAbout' and method 'onViewClicked'");
        target.settingAbout = Utils.castView(view, R.id.setting_about, "field 'settingAbout'", LinearLayout.class);
        viewSettingAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_clear, "field 'settingClear' and method 'onViewClicked'");
        target.settingClear = Utils.castView(view, R.id.setting_clear, "field 'settingClear'", LinearLayout.class);
        viewSettingClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two display-only fields are bound after all the clickable rows. They are nulled
        // in unbind() like the rest.
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.personBunder = Utils.findRequiredViewAsType(source, R.id.person_bunder, "field 'personBunder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind() stops here with an exception instead of reaching the already-null view
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first drops this binding's link to the activity even if a later
        // step throws.
        this.target = null;

        target.backBt = null;
        target.title = null;
        target.personMessage = null;
        target.settingApply = null;
        target.settingAccount = null;
        target.settingInvitor = null;
        target.settingOutline = null;
        target.settingAbout = null;
        target.settingClear = null;
        target.count = null;
        target.personBunder = null;

        // Listeners are removed through the locally kept views because the target's fields were
        // nulled above. Removing them also releases the anonymous listeners, which hold the final
        // target reference.
        viewBackBt.setOnClickListener(null);
        viewBackBt = null;
        viewPersonMessage.setOnClickListener(null);
        viewPersonMessage = null;
        viewSettingApply.setOnClickListener(null);
        viewSettingApply = null;
        viewSettingAccount.setOnClickListener(null);
        viewSettingAccount = null;
        viewSettingInvitor.setOnClickListener(null);
        viewSettingInvitor = null;
        viewSettingOutline.setOnClickListener(null);
        viewSettingOutline = null;
        viewSettingAbout.setOnClickListener(null);
        viewSettingAbout = null;
        viewSettingClear.setOnClickListener(null);
        viewSettingClear = null;
    }
}
