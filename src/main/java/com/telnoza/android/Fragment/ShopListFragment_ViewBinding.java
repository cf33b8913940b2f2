/*
 * Binds views from a ShopListFragment layout to the fragment's fields, sends clicks on three of
 * them to its onViewClicked method, and undoes all of this on unbind. The constructor looks up
 * each view in the source view by resource id, and ButterKnife's Utils fails if a view is missing
 * or has the wrong type. The three clickable views are kept in this object so unbind can remove
 * their listeners. unbind may be called only once; a second call throws.
 */
package com.telnoza.android.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.smoothlistview1.FilterView;
import com.telnoza.android.SmoothListView.SmoothListView;

public class ShopListFragment_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind, which is how a repeated unbind is detected.
     */
    private ShopListFragment target;

    /**
     * The clickable views are held here as well as in the fragment's fields because unbind nulls
     * those fields but still has to reach the views to remove their listeners.
     */
    private View view2131296479;
    private View view2131296491;
    private View view2131296841;

    @UiThread
    public ShopListFragment_ViewBinding(final ShopListFragment target, View source) {
        this.target = target;

        target.smoothListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'smoothListView'", SmoothListView.class);
        target.realFilterView = Utils.findRequiredViewAsType(source, R.id.real_filterView, "field 'realFilterView'", FilterView.class);
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        View view;
        // findRequiredView throws if the id is absent, and the description string goes into that
        // error. The view is kept as a plain View so castView can check its type separately.
        view = Utils.findRequiredView(source, R.id.choose_city, "field 'chooseCity' and method 'onViewClicked'");
        target.chooseCity = Utils.castView(view, R.id.choose_city, "field 'chooseCity'", TextView.class);
        view2131296479 = view;
        // Using ButterKnife's DebouncingOnClickListener means rapid repeated taps are collapsed
        // before they reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views call the same onViewClicked, which has to tell them apart by the
                // view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_shop, "field 'chooseShop' and method 'onViewClicked'");
        target.chooseShop = Utils.castView(view, R.id.choose_shop, "field 'chooseShop'", EditText.class);
        view2131296491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.index_more, "field 'indexMore' and method 'onViewClicked'");
        target.indexMore = Utils.castView(view, R.id.index_more, "field 'indexMore'", ImageView.class);
        view2131296841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that a second call hits the guard above.
        this.target = null;

        target.smoothListView = null;
        target.realFilterView = null;
        target.rlBar = null;
        target.chooseCity = null;
        target.chooseShop = null;
        target.indexMore = null;
        target.orderTitle = null;

        // Each anonymous listener captures target, so it is detached here; otherwise the views
        // would keep the fragment reachable.
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
        view2131296491.setOnClickListener(null);
        view2131296491 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
    }
}
