/*
 * Binds a ChangePayPassActivity to its layout. The constructor finds each required view, assigns
 * it to the matching activity field, and routes clicks on the back and save views to
 * onViewClicked. It holds the two clickable views itself so their listeners can be removed later.
 * unbind must follow construction at most once: it nulls every assigned field and removes both
 * listeners, and a second call throws.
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

public class ChangePayPassActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value here means the bindings are already gone.
     */
    private ChangePayPassActivity target;
    private View backBtView;
    private View changeSaveView;

    @UiThread
    public ChangePayPassActivity_ViewBinding(ChangePayPassActivity target) {
        // Falls back to the decor view as the root, which covers the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePayPassActivity_ViewBinding(final ChangePayPassActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws with this description rather than leaving backBt null.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        backBtView = view;
        // The debouncing listener swallows quick repeat taps, so back or save fires onViewClicked
        // once per burst.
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
        // Plain fields without listeners use the typed lookup directly; only the clickable views
        // are also stored on this binding.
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
        ChangePayPassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the fields are cleared, so the guard above catches any repeat call.
        this.target = null;

        target.backBt = null;
        target.title = null;
        target.oldpass = null;
        target.textView = null;
        target.newpass = null;
        target.againpass = null;
        target.changeSave = null;

        // Clearing the listeners removes the views' references to the activity held by the
        // anonymous classes.
        backBtView.setOnClickListener(null);
        backBtView = null;
        changeSaveView.setOnClickListener(null);
        changeSaveView = null;
    }
}
