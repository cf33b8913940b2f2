/*
 * Connects the views of the change-account screen to fields on a ChangeAccountActivity and sends
 * clicks on three of them to its onViewClicked. The constructor finds each required view by id
 * under a root view, casts it to the field's type and assigns it. For the back, save and close
 * views it also keeps the view and attaches a debouncing click listener. unbind reverses all of
 * this once: it nulls the fields, detaches the listeners and drops the target, and a second call
 * throws.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class ChangeAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind treats a null here as proof that it has
     * already run.
     */
    private ChangeAccountActivity target;

    /**
     * Kept only so unbind can remove the listener, because by then target.backBt has already been
     * nulled.
     */
    private View backBtClickView;

    private View changeSaveClickView;

    private View changeCloseClickView;

    /**
     * Uses the window's decor view as the search root, so the activity must have set its content
     * view before this runs, or the required lookups fail.
     */
    @UiThread
    public ChangeAccountActivity_ViewBinding(ChangeAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeAccountActivity_ViewBinding(final ChangeAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing under source; the description string only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        backBtClickView = view;
        // Butter Knife's DebouncingOnClickListener drops a repeat click that arrives before the
        // previous one has been handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.newAccount = Utils.findRequiredViewAsType(source, R.id.new_account, "field 'newAccount'", EditText.class);
        target.newAccount1 = Utils.findRequiredViewAsType(source, R.id.new_account1, "field 'newAccount1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change_save, "field 'changeSave' and method 'onViewClicked'");
        target.changeSave = Utils.castView(view, R.id.change_save, "field 'changeSave'", Button.class);
        changeSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_close, "field 'changeClose' and method 'onViewClicked'");
        target.changeClose = Utils.castView(view, R.id.change_close, "field 'changeClose'", Button.class);
        changeCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field newToties is bound to the id new_noties; the names differ, so keep both when
        // renaming.
        target.newToties = Utils.findRequiredViewAsType(source, R.id.new_noties, "field 'newToties'", TextView.class);
        target.newMessage = Utils.findRequiredViewAsType(source, R.id.new_message, "field 'newMessage'", LinearLayout.class);
        target.newMessage1 = Utils.findRequiredViewAsType(source, R.id.new_message1, "field 'newMessage1'", LinearLayout.class);
        target.username1 = Utils.findRequiredViewAsType(source, R.id.username, "field 'username1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeAccountActivity target = this.target;
        // Reading target into a local first lets the fields be cleared after this.target is set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBt = null;
        target.title = null;
        target.newAccount = null;
        target.newAccount1 = null;
        target.changeSave = null;
        target.changeClose = null;
        target.newToties = null;
        target.newMessage = null;
        target.newMessage1 = null;
        target.username1 = null;

        // Listeners are removed through the saved views, since the target's fields were nulled
        // above.
        backBtClickView.setOnClickListener(null);
        backBtClickView = null;
        changeSaveClickView.setOnClickListener(null);
        changeSaveClickView = null;
        changeCloseClickView.setOnClickListener(null);
        changeCloseClickView = null;
    }
}
