/*
 * Fills Main2Activity's six bound view fields from views found under a root view, and sets them
 * back to null on unbind.
 */
package com.telnoza.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class Main2Activity_ViewBinding implements Unbinder {
    private Main2Activity target;

    @UiThread
    public Main2Activity_ViewBinding(Main2Activity target) {
        // Without a given root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Main2Activity_ViewBinding(Main2Activity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing, so a layout lacking any of
        // these ids stops the binding.
        target.flTabContent = Utils.findRequiredViewAsType(source, R.id.flTabContent, "field 'flTabContent'", FrameLayout.class);
        target.tabIndex0 = Utils.findRequiredViewAsType(source, R.id.tabIndex0, "field 'tabIndex0'", AppCompatRadioButton.class);
        target.tabIndex1 = Utils.findRequiredViewAsType(source, R.id.tabIndex1, "field 'tabIndex1'", AppCompatRadioButton.class);
        target.tabIndex2 = Utils.findRequiredViewAsType(source, R.id.tabIndex2, "field 'tabIndex2'", AppCompatRadioButton.class);
        target.tabIndex3 = Utils.findRequiredViewAsType(source, R.id.tabIndex3, "field 'tabIndex3'", AppCompatRadioButton.class);
        target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.mainRadioGroup, "field 'mainRadioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Main2Activity target = this.target;
        // Clearing target before nulling the fields makes a second unbind call throw instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flTabContent = null;
        target.tabIndex0 = null;
        target.tabIndex1 = null;
        target.tabIndex2 = null;
        target.tabIndex3 = null;
        target.mainRadioGroup = null;
    }
}
