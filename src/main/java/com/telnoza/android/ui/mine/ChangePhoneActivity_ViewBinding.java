/*
 * Binds a ChangePhoneActivity to its layout. The constructor finds the back view, title, code
 * field, code image and next button, and stores each in the matching activity field. It routes
 * clicks on the three clickable views to the activity's single onViewClicked, which tells them
 * apart by id. It keeps those three views itself so unbind can detach their listeners. unbind
 * nulls every field and listener it set, and throws if called again.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, marking the bindings as cleared.
     */
    private ChangePhoneActivity target;
    private View backBtView;
    private View changeCodeView;
    private View changeNextView;

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        // Uses the decor view as the root, so lookups span the full activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the id is absent, so a layout mismatch fails at bind
        // time.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        backBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.codeNumber = Utils.findRequiredViewAsType(source, R.id.code_number, "field 'codeNumber'", EditText.class);
        // The code image is clickable too; its taps reach onViewClicked, which requests a new
        // code.
        view = Utils.findRequiredView(source, R.id.change_code, "field 'changeCode' and method 'onViewClicked'");
        target.changeCode = Utils.castView(view, R.id.change_code, "field 'changeCode'", ImageView.class);
        changeCodeView = view;
        // Debouncing drops rapid repeat taps, so one burst on the image sends one refresh request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_next, "field 'changeNext' and method 'onViewClicked'");
        target.changeNext = Utils.castView(view, R.id.change_next, "field 'changeNext'", Button.class);
        changeNextView = view;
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
        ChangePhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above catches any repeat call.
        this.target = null;

        target.backBt = null;
        target.title = null;
        target.codeNumber = null;
        target.changeCode = null;
        target.changeNext = null;

        // Removing each listener releases the anonymous class's reference to the activity; all
        // three clickable views are handled.
        backBtView.setOnClickListener(null);
        backBtView = null;
        changeCodeView.setOnClickListener(null);
        changeCodeView = null;
        changeNextView.setOnClickListener(null);
        changeNextView = null;
    }
}
