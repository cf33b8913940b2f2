/*
 * Connects an AddressDetailActivity to its layout. The constructor finds twenty-three views by id,
 * writes each into the matching activity field, and gives six of them (back_map, local_map,
 * map_role, map_location_layout, baidu_layout, gaode_layout) a click listener that calls the
 * activity's onViewClicked. unbind() nulls all twenty-three fields and removes the six listeners
 * through references this object keeps for itself. Lookups search the decor view unless another
 * root is passed, so the content view must already be set. Any missing id or wrong view type stops
 * binding with an exception.
 */
package com.telnoza.android.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.RatingBar;

import com.baidu.mapapi.map.TextureMapView;

/**
 * Binds the views and click handler of AddressDetailActivity,
 * written by hand in the form ButterKnife generates. ButterKnife.bind finds this class by
 * name; unbind() clears every field and detaches the listeners.
 */
public class AddressDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). A null value marks a binding that was already
     * released.
     */
    private AddressDetailActivity target;

    /**
     * The six clickable views are held here so unbind() can detach their listeners after the
     * activity's fields have been cleared.
     */
    private View viewBackMap;
    private View viewLocalMap;
    private View viewMapRole;
    private View viewBaiduLayout;
    private View viewGaodeLayout;
    private View viewMapLocationLayout;

    @UiThread
    public AddressDetailActivity_ViewBinding(AddressDetailActivity target) {
        // Delegates to the two-argument constructor with the window's decor view as the search
        // root, which covers the whole content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressDetailActivity_ViewBinding(final AddressDetailActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup throws IllegalStateException, with the quoted description in its
        // message, when back_map is absent. castView then requires the view to be an ImageView.
        view = Utils.findRequiredView(source, R.id.back_map, "field 'backMap' and method 'onViewClicked'");
        target.backMap = Utils.castView(view, R.id.back_map, "field 'backMap'", ImageView.class);
        viewBackMap = view;
        // All six listeners call the same onViewClicked with the clicked view, so the activity
        // separates them by id. The debouncing base class discards clicks that come in before it
        // has re-enabled after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These display-only views are found and type-checked in one call each. They are stored
        // only on the target, so this object keeps nothing of theirs.
        target.orderPic = Utils.findRequiredViewAsType(source, R.id.order_pic, "field 'orderPic'", ImageView.class);
        target.orderShopname = Utils.findRequiredViewAsType(source, R.id.order_shopname, "field 'orderShopname'", TextView.class);
        // The expected class is the project's own RatingBar imported above, not
        // android.widget.RatingBar, so the layout must use that class for this id or castView
        // throws.
        target.orderStar = Utils.findRequiredViewAsType(source, R.id.order_star, "field 'orderStar'", RatingBar.class);
        target.orderScore = Utils.findRequiredViewAsType(source, R.id.order_score, "field 'orderScore'", TextView.class);
        target.orderCoupon = Utils.findRequiredViewAsType(source, R.id.order_coupon, "field 'orderCoupon'", ImageView.class);
        target.orderCard = Utils.findRequiredViewAsType(source, R.id.order_card, "field 'orderCard'", ImageView.class);
        target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
        target.orderAddres = Utils.findRequiredViewAsType(source, R.id.order_addres, "field 'orderAddres'", TextView.class);
        target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
        target.orderSize = Utils.findRequiredViewAsType(source, R.id.order_size, "field 'orderSize'", TextView.class);
        target.orderOrder = Utils.findRequiredViewAsType(source, R.id.order_order, "field 'orderOrder'", ImageView.class);
        target.orderBack = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'orderBack'", TextView.class);
        target.shopMessage = Utils.findRequiredViewAsType(source, R.id.shop_message, "field 'shopMessage'", LinearLayout.class);
        // TextureMapView is the Baidu map SDK view. Binding only stores the reference and makes no
        // calls on it.
        target.bdMapview = Utils.findRequiredViewAsType(source, R.id.bd_mapview, "field 'bdMapview'", TextureMapView.class);
        view = Utils.findRequiredView(source, R.id.local_map, "field 'localMap' and method 'onViewClicked'");
        target.localMap = Utils.castView(view, R.id.local_map, "field 'localMap'", ImageView.class);
        viewLocalMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_role, "field 'mapRole' and method 'onViewClicked'");
        target.mapRole = Utils.castView(view, R.id.map_role, "field 'mapRole'", TextView.class);
        viewMapRole = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // map_location is bound as a plain field, while the separate id map_location_layout below
        // also gets a click listener.
        target.mapLocation = Utils.findRequiredViewAsType(source, R.id.map_location, "field 'mapLocation'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.map_location_layout, "field 'mapLocationLayout' and method 'onViewClicked'");
        target.mapLocationLayout = Utils.castView(view, R.id.map_location_layout, "field 'mapLocationLayout'", RelativeLayout.class);
        viewMapLocationLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // baidu and gaode are text fields with no listener. Clicks are handled on their *_layout
        // views bound next to them.
        target.baidu = Utils.findRequiredViewAsType(source, R.id.baidu, "field 'baidu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.baidu_layout, "field 'baiduLayout' and method 'onViewClicked'");
        target.baiduLayout = Utils.castView(view, R.id.baidu_layout, "field 'baiduLayout'", LinearLayout.class);
        viewBaiduLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gaode = Utils.findRequiredViewAsType(source, R.id.gaode, "field 'gaode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gaode_layout, "field 'gaodeLayout' and method 'onViewClicked'");
        target.gaodeLayout = Utils.castView(view, R.id.gaode_layout, "field 'gaodeLayout'", LinearLayout.class);
        viewGaodeLayout = view;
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
        AddressDetailActivity target = this.target;
        // Guards against a second call, which would otherwise fail on the already-null view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the twenty-three fields set in the constructor is nulled here, whether it is
        // clickable or not.
        target.backMap = null;
        target.orderPic = null;
        target.orderShopname = null;
        target.orderStar = null;
        target.orderScore = null;
        target.orderCoupon = null;
        target.orderCard = null;
        target.orderCount = null;
        target.orderAddres = null;
        target.orderType = null;
        target.orderSize = null;
        target.orderOrder = null;
        target.orderBack = null;
        target.shopMessage = null;
        target.bdMapview = null;
        target.localMap = null;
        target.mapRole = null;
        target.mapLocation = null;
        target.mapLocationLayout = null;
        target.baidu = null;
        target.baiduLayout = null;
        target.gaode = null;
        target.gaodeLayout = null;

        // Listeners are detached through this object's own references, because the target fields
        // are already null. The order differs from the binding order, but each of the six views is
        // cleared once.
        viewBackMap.setOnClickListener(null);
        viewBackMap = null;
        viewLocalMap.setOnClickListener(null);
        viewLocalMap = null;
        viewMapRole.setOnClickListener(null);
        viewMapRole = null;
        viewBaiduLayout.setOnClickListener(null);
        viewBaiduLayout = null;
        viewGaodeLayout.setOnClickListener(null);
        viewGaodeLayout = null;
        viewMapLocationLayout.setOnClickListener(null);
        viewMapLocationLayout = null;
    }
}
