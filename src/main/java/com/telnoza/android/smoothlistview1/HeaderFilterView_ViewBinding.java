package com.telnoza.android.smoothlistview1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoza.android.R;

/**
 * Binds the views of HeaderFilterView,
 * written by hand in the form ButterKnife generates. ButterKnife.bind finds this class by
 * name; unbind() clears every field.
 */
public class HeaderFilterView_ViewBinding implements Unbinder {
    private HeaderFilterView target;

    @UiThread
    public HeaderFilterView_ViewBinding(HeaderFilterView target, View source) {
        this.target = target;

        target.fakeFilterView = Utils.findRequiredViewAsType(source, R.id.fake_filterView, "field 'fakeFilterView'", FilterView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderFilterView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeFilterView = null;
    }
}
