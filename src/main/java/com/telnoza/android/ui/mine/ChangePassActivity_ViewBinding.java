/*
 * Binds a ChangePassActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also wires the back and save views to the activity's
 * onViewClicked through debouncing click listeners. The binding keeps its own references to those
 * two clickable views so unbind can detach their listeners later. unbind reverses everything the
 * constructor set, and calling it a second time throws.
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

public class ChangePassActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is how a repeated unbind is detected.
     */
    private ChangePassActivity target;
    private View backBtView;
    private View changeSaveView;

    @UiThread
    public ChangePassActivity_ViewBinding(ChangePassActivity target) {
        // Uses the window's decor view as the lookup root, so every id in the activity's content
        // is searchable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming this field and method if the layout lacks the id, instead
        // of leaving the field null.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        backBtView = view;
        // A debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.oldpass = Utils.findRequiredViewAsType(source, R.id.oldpass, "field 'oldpass'", EditText.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.newpass = Utils.findRequiredViewAsType(source, R.id.newpass, "field 'newpass'", EditText.class);
        target.againpass = Utils.findRequiredViewAsType(source, R.id.againpass, "field 'againpass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change_save, "field 'changeSave' and method 'onViewClicked'");
        target.changeSave = Utils.castView(view, R.id.change_save, "field 'changeSave'", Button.class);
        changeSaveView = view;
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
        ChangePassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call, even if clearing
        // below fails.
        this.target = null;

        target.backBt = null;
        target.title = null;
        target.oldpass = null;
        target.textView = null;
        target.newpass = null;
        target.againpass = null;
        target.changeSave = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, so the views
        // no longer call back into it.
        backBtView.setOnClickListener(null);
        backBtView = null;
        changeSaveView.setOnClickListener(null);
        changeSaveView = null;
    }
}
