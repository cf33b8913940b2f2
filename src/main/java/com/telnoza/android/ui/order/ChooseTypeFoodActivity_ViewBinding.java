/*
 * Fills the back button, search field, clear icon, list and title fields of ChooseTypeFoodActivity
 * from its layout, and sends taps on the back button and the clear icon to onViewClicked, which
 * acts on the view's id. unbind nulls those fields, detaches both listeners and throws if called a
 * second time.
 */
package com.telnoza.android.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.MyListView;

/**
 * 按分类显示店铺列表Activity的绑定
 */

public class ChooseTypeFoodActivity_ViewBinding implements Unbinder {
    private ChooseTypeFoodActivity target;

    /**
     * Only the two views that take clicks are kept, so that unbind can remove their listeners.
     */
    private View view2131296346;
    private View view2131296872;

    @UiThread
    public ChooseTypeFoodActivity_ViewBinding(ChooseTypeFoodActivity target) {
        // Searching from the decor view works because the activity binds after calling
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseTypeFoodActivity_ViewBinding(final ChooseTypeFoodActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivSearchClear' and method 'onViewClicked'");
        target.ivSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
        view2131296872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.foodList = Utils.findRequiredViewAsType(source, R.id.food_list, "field 'foodList'", MyListView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTypeFoodActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.etSearch = null;
        target.ivSearchClear = null;
        target.foodList = null;
        target.title = null;

        // Detaching the listener stops a late tap from calling into the activity after it has been
        // unbound.
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
    }
}
