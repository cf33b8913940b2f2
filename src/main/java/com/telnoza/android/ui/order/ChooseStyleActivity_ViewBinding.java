/*
 * Fills the fields of ChooseStyleActivity with views found in its layout and sends taps on five of
 * those views to the activity's single onViewClicked method. The constructor looks up each view
 * under the source root, checks its widget type and stores it on the activity. Views that take
 * clicks are also kept in this object's own fields so that unbind can later remove their
 * listeners. The calls must come in order: construct once, then unbind once. A second unbind
 * throws IllegalStateException, because target has already been set to null.
 */
package com.telnoza.android.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

/**
 * 选择样式Activity的绑定
 */

public class ChooseStyleActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Its null value is the marker that bindings were already cleared.
     */
    private ChooseStyleActivity target;

    /**
     * These five fields keep only the views that were given click listeners, so that unbind can
     * detach those listeners after the activity's fields have been nulled.
     */
    private View view2131296603;
    private View view2131297085;
    private View view2131296602;
    private View view2131296489;
    private View view2131296477;

    @UiThread
    public ChooseStyleActivity_ViewBinding(ChooseStyleActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseStyleActivity_ViewBinding(final ChooseStyleActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup fails with an exception if the id is absent or the view is of
        // another type. The quoted text names the field in that error.
        target.foodName = Utils.findRequiredViewAsType(source, R.id.food_name, "field 'foodName'", TextView.class);
        // Finding and casting are split here because this one view is both stored as a field and
        // used as a click target.
        view = Utils.findRequiredView(source, R.id.delete1, "field 'delete1' and method 'onViewClicked'");
        target.delete1 = Utils.castView(view, R.id.delete1, "field 'delete1'", LinearLayout.class);
        view2131296603 = view;
        // ButterKnife's debouncing listener drops a tap that arrives before the previous tap's
        // re-enable has run, so a rapid double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five click targets call the same handler, which must tell them apart by the
                // id of the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.foodType = Utils.findRequiredViewAsType(source, R.id.food_type, "field 'foodType'", GridView.class);
        target.foodTypeLayout = Utils.findRequiredViewAsType(source, R.id.food_type_layout, "field 'foodTypeLayout'", LinearLayout.class);
        target.foodFeault = Utils.findRequiredViewAsType(source, R.id.food_feault, "field 'foodFeault'", GridView.class);
        target.foodFeaultLayout = Utils.findRequiredViewAsType(source, R.id.food_feault_layout, "field 'foodFeaultLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.choose_plus, "field 'choosePlus' and method 'onViewClicked'");
        target.choosePlus = Utils.castView(view, R.id.choose_plus, "field 'choosePlus'", LinearLayout.class);
        view2131296489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chooseNumber = Utils.findRequiredViewAsType(source, R.id.choose_number, "field 'chooseNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_add, "field 'chooseAdd' and method 'onViewClicked'");
        target.chooseAdd = Utils.castView(view, R.id.choose_add, "field 'chooseAdd'", LinearLayout.class);
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.choosePrice = Utils.findRequiredViewAsType(source, R.id.choose_price, "field 'choosePrice'", TextView.class);
        target.chooseOldprice = Utils.findRequiredViewAsType(source, R.id.choose_oldprice, "field 'chooseOldprice'", TextView.class);
        target.chooseSpecialPrice = Utils.findRequiredViewAsType(source, R.id.choose_special_price, "field 'chooseSpecialPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
        view2131296602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
        target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
        view2131297085 = view;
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
        ChooseStyleActivity target = this.target;
        // Guards against a double unbind. The check reads the local copy so the field can be
        // cleared before any other work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the activity drop its references to the layout views
        // after unbinding.
        target.foodName = null;
        target.delete1 = null;
        target.foodType = null;
        target.foodTypeLayout = null;
        target.foodFeault = null;
        target.foodFeaultLayout = null;
        target.choosePlus = null;
        target.chooseNumber = null;
        target.chooseAdd = null;
        target.choosePrice = null;
        target.chooseOldprice = null;
        target.chooseSpecialPrice = null;
        target.delete = null;
        target.ok = null;

        // Each stored view loses its listener before the reference is dropped. After that, a tap
        // can no longer reach an activity that has been unbound.
        view2131296603.setOnClickListener(null);
        view2131296603 = null;
        view2131296489.setOnClickListener(null);
        view2131296489 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
        view2131296602.setOnClickListener(null);
        view2131296602 = null;
        view2131297085.setOnClickListener(null);
        view2131297085 = null;
    }
}
