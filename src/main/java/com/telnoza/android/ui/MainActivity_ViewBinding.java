/*
 * Looks up the tab container, the four tab radio buttons and the radio group by id in one root
 * view and assigns them to MainActivity's fields. Each lookup throws, naming the field, if the id
 * is absent or the view has a different type, so a layout mismatch fails at bind time rather than
 * as a null later.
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

/**
 * Binds the views of MainActivity,
 * written by hand in the form ButterKnife generates. ButterKnife.bind finds this class by
 * name; unbind() clears every field.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The activity form searches from the window's decor view, so ids anywhere in the
        // activity's layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // No click listeners are attached here; these views are only assigned to the activity's
        // fields.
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
        MainActivity target = this.target;
        // A second unbind throws instead of silently passing, because the target was cleared by
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its hold on the activity before clearing its fields, using the local
        // copy.
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbind.
        target.flTabContent = null;
        target.tabIndex0 = null;
        target.tabIndex1 = null;
        target.tabIndex2 = null;
        target.tabIndex3 = null;
        target.mainRadioGroup = null;
    }
}
