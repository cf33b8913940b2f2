/*
 * Connects OrderFragment's view fields to its layout and sends clicks from many of those views to
 * one handler. The constructor looks up each view by id in source and stops with an exception when
 * an id is missing or the view has the wrong type. It stores each view in the fragment; for
 * clickable views it also keeps its own reference and attaches a debounced listener that calls
 * onViewClicked with the clicked view. unbind() reverses this: it nulls every fragment field and
 * removes every listener it added, and it may run only once per binding.
 */
package com.telnoza.android.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.MyListView;

import com.youth.banner.Banner;

/**
 * Binds the views and click handler of OrderFragment,
 * written by hand in the form ButterKnife generates. ButterKnife.bind finds this class by
 * name; unbind() clears every field and detaches the listeners.
 */
public class OrderFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as used up.
     */
    private OrderFragment target;

    /**
     * Each view that got a listener from this binding is kept here, so unbind can detach it
     * without going through the fragment's fields, which it clears first.
     */
    private View viewOrderSelf;
    private View viewOrderFire;
    private View viewOrderFish;
    private View viewOrderParty;
    private View viewOrderSea;
    private View viewOrderLocat;
    private View viewOrderType;
    private View viewOrderLine;
    private View viewOrderChoose;
    private View viewOrderLocation;
    private View viewTopmenu;
    private View viewOrderPhoto;
    private View viewOrderVip;
    private View viewOrderAddperson;
    private View viewOrderEcoupon;
    private View viewChooseNumber;
    private View viewChooseAdd1;
    private View viewOrderMoney;
    private View viewOrderCook;
    private View viewOrderCoffe;
    private View viewChooseCity;
    private View viewChooseAdd;
    private View viewOrderTypeLayout;
    private View viewOrderLineLayout;
    private View viewOrderChooseLayout;
    private View viewOrderLocationLayout;
    private View viewChooseShop;

    /**
     * Must be built on the main thread, and source must already hold the inflated layout
     * containing every id below.
     */
    @UiThread
    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when choose_city is absent, and its message includes the quoted
        // text naming the field and the method.
        view = Utils.findRequiredView(source, R.id.choose_city, "field 'chooseCity' and method 'onViewClicked'");
        // castView throws if the view is not a TextView, so the type in the layout must match the
        // field's type.
        target.chooseCity = Utils.castView(view, R.id.choose_city, "field 'chooseCity'", TextView.class);
        viewChooseCity = view;
        // The listener captures the target parameter, not the field, so it keeps the fragment
        // reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to this same method, and the clicked view passed
                // in is the only thing that tells the sources apart.
                target.onViewClicked(p0);
            }
        });
        // A view without a click handler is found and cast in one step and gets no private
        // reference.
        target.headSearchRr = Utils.findRequiredViewAsType(source, R.id.head_search_rr, "field 'headSearchRr'", RelativeLayout.class);
        // Both this container and the order_type text view further down get listeners, so a tap on
        // either reaches onViewClicked with a different view.
        view = Utils.findRequiredView(source, R.id.order_type_layout, "field 'orderTypeLayout' and method 'onViewClicked'");
        target.orderTypeLayout = Utils.castView(view, R.id.order_type_layout, "field 'orderTypeLayout'", LinearLayout.class);
        viewOrderTypeLayout = view;
        // DebouncingOnClickListener ignores a click that comes before the reset posted by the
        // previous click has run. Its flag is shared by all such listeners, so two quick taps on
        // different views count as one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_line_layout, "field 'orderLineLayout' and method 'onViewClicked'");
        target.orderLineLayout = Utils.castView(view, R.id.order_line_layout, "field 'orderLineLayout'", LinearLayout.class);
        viewOrderLineLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_choose_layout, "field 'orderChooseLayout' and method 'onViewClicked'");
        target.orderChooseLayout = Utils.castView(view, R.id.order_choose_layout, "field 'orderChooseLayout'", LinearLayout.class);
        viewOrderChooseLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_location_layout, "field 'orderLocationLayout' and method 'onViewClicked'");
        target.orderLocationLayout = Utils.castView(view, R.id.order_location_layout, "field 'orderLocationLayout'", LinearLayout.class);
        viewOrderLocationLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The banner comes from the com.youth.banner library and gets no click listener from this
        // binding.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The entries from order_self to order_coffe are each a LinearLayout wired in the same
        // three steps: store in the fragment, keep a private reference, attach the listener.
        view = Utils.findRequiredView(source, R.id.order_self, "field 'orderSelf' and method 'onViewClicked'");
        target.orderSelf = Utils.castView(view, R.id.order_self, "field 'orderSelf'", LinearLayout.class);
        // The private reference is what unbind uses to remove this listener later.
        viewOrderSelf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_fire, "field 'orderFire' and method 'onViewClicked'");
        target.orderFire = Utils.castView(view, R.id.order_fire, "field 'orderFire'", LinearLayout.class);
        viewOrderFire = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_fish, "field 'orderFish' and method 'onViewClicked'");
        target.orderFish = Utils.castView(view, R.id.order_fish, "field 'orderFish'", LinearLayout.class);
        viewOrderFish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_party, "field 'orderParty' and method 'onViewClicked'");
        target.orderParty = Utils.castView(view, R.id.order_party, "field 'orderParty'", LinearLayout.class);
        viewOrderParty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The lookup text names both the field and the method, so a missing id shows that the
        // field and its click binding both failed.
        view = Utils.findRequiredView(source, R.id.order_sea, "field 'orderSea' and method 'onViewClicked'");
        target.orderSea = Utils.castView(view, R.id.order_sea, "field 'orderSea'", LinearLayout.class);
        viewOrderSea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // order_locat is a different id from order_location below; each has its own lookup,
        // reference and listener.
        view = Utils.findRequiredView(source, R.id.order_locat, "field 'orderLocat' and method 'onViewClicked'");
        target.orderLocat = Utils.castView(view, R.id.order_locat, "field 'orderLocat'", LinearLayout.class);
        viewOrderLocat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_cook, "field 'orderCook' and method 'onViewClicked'");
        target.orderCook = Utils.castView(view, R.id.order_cook, "field 'orderCook'", LinearLayout.class);
        viewOrderCook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_coffe, "field 'orderCoffe' and method 'onViewClicked'");
        target.orderCoffe = Utils.castView(view, R.id.order_coffe, "field 'orderCoffe'", LinearLayout.class);
        viewOrderCoffe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // orderShop is a MyListView from the app's common view package; only its type is checked
        // here.
        target.orderShop = Utils.findRequiredViewAsType(source, R.id.order_shop, "field 'orderShop'", MyListView.class);
        // order_type, order_line, order_choose and order_location are TextViews; their containers
        // bound above take clicks as well.
        view = Utils.findRequiredView(source, R.id.order_type, "field 'orderType' and method 'onViewClicked'");
        target.orderType = Utils.castView(view, R.id.order_type, "field 'orderType'", TextView.class);
        viewOrderType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_line, "field 'orderLine' and method 'onViewClicked'");
        target.orderLine = Utils.castView(view, R.id.order_line, "field 'orderLine'", TextView.class);
        viewOrderLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_choose, "field 'orderChoose' and method 'onViewClicked'");
        target.orderChoose = Utils.castView(view, R.id.order_choose, "field 'orderChoose'", TextView.class);
        viewOrderChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_location, "field 'orderLocation' and method 'onViewClicked'");
        target.orderLocation = Utils.castView(view, R.id.order_location, "field 'orderLocation'", TextView.class);
        viewOrderLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The topmenu container takes clicks too, so a tap on its empty area still reaches
        // onViewClicked with topmenu as the view.
        view = Utils.findRequiredView(source, R.id.topmenu, "field 'topmenu' and method 'onViewClicked'");
        target.topmenu = Utils.castView(view, R.id.topmenu, "field 'topmenu'", LinearLayout.class);
        viewTopmenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // order_photo, order_vip, order_ecoupon, order_money and order_addperson are LinearLayouts
        // bound in the same way as the entries above.
        view = Utils.findRequiredView(source, R.id.order_photo, "field 'orderPhoto' and method 'onViewClicked'");
        target.orderPhoto = Utils.castView(view, R.id.order_photo, "field 'orderPhoto'", LinearLayout.class);
        viewOrderPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_vip, "field 'orderVip' and method 'onViewClicked'");
        target.orderVip = Utils.castView(view, R.id.order_vip, "field 'orderVip'", LinearLayout.class);
        viewOrderVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_ecoupon, "field 'orderEcoupon' and method 'onViewClicked'");
        target.orderEcoupon = Utils.castView(view, R.id.order_ecoupon, "field 'orderEcoupon'", LinearLayout.class);
        viewOrderEcoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_money, "field 'orderMoney' and method 'onViewClicked'");
        target.orderMoney = Utils.castView(view, R.id.order_money, "field 'orderMoney'", LinearLayout.class);
        viewOrderMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_addperson, "field 'orderAddperson' and method 'onViewClicked'");
        target.orderAddperson = Utils.castView(view, R.id.order_addperson, "field 'orderAddperson'", LinearLayout.class);
        viewOrderAddperson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views looked up here without a listener still have to exist in the layout, or binding
        // throws.
        target.nolocaldata = Utils.findRequiredViewAsType(source, R.id.nolocaldata, "field 'nolocaldata'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.choose_add, "field 'chooseAdd' and method 'onViewClicked'");
        // Bound as ImageView, so the layout element must be an ImageView or a subclass of it.
        target.chooseAdd = Utils.castView(view, R.id.choose_add, "field 'chooseAdd'", ImageView.class);
        viewChooseAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // orderTown and orderCountry are plain ListViews, not the MyListView type used for
        // orderShop, and get no listener here.
        target.orderTown = Utils.findRequiredViewAsType(source, R.id.order_town, "field 'orderTown'", ListView.class);
        target.orderCountry = Utils.findRequiredViewAsType(source, R.id.order_country, "field 'orderCountry'", ListView.class);
        view = Utils.findRequiredView(source, R.id.choose_shop, "field 'chooseShop' and method 'onViewClicked'");
        // An EditText with a click listener: a tap on it goes to onViewClicked through the same
        // debounced path.
        target.chooseShop = Utils.castView(view, R.id.choose_shop, "field 'chooseShop'", EditText.class);
        viewChooseShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_number, "field 'chooseNumber' and method 'onViewClicked'");
        // A Button, bound for both its field and its clicks like the layouts above.
        target.chooseNumber = Utils.castView(view, R.id.choose_number, "field 'chooseNumber'", Button.class);
        viewChooseNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // chooseOk and orderMore are stored only; this binding gives them no listener.
        target.chooseOk = Utils.findRequiredViewAsType(source, R.id.choose_ok, "field 'chooseOk'", LinearLayout.class);
        target.orderMore = Utils.findRequiredViewAsType(source, R.id.order_more, "field 'orderMore'", LinearLayout.class);
        // chooseAdd1 is a LinearLayout while chooseAdd above is an ImageView; both send clicks to
        // the same handler.
        view = Utils.findRequiredView(source, R.id.choose_add1, "field 'chooseAdd1' and method 'onViewClicked'");
        target.chooseAdd1 = Utils.castView(view, R.id.choose_add1, "field 'chooseAdd1'", LinearLayout.class);
        viewChooseAdd1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderPart = Utils.findRequiredViewAsType(source, R.id.order_part, "field 'orderPart'", LinearLayout.class);
        // The field keeps its underscore name, and the lookup text matches it so a failure names
        // the field correctly.
        target.order_choose_content1 = Utils.findRequiredViewAsType(source, R.id.order_choose_content1, "field 'order_choose_content1'", MyListView.class);
        // findRequiredView returns a plain View that is assigned with no cast, so any view type in
        // the layout is accepted for these two.
        target.mainDarkview = Utils.findRequiredView(source, R.id.main_darkview, "field 'mainDarkview'");
        target.mainDivLine = Utils.findRequiredView(source, R.id.main_div_line, "field 'mainDivLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below still reaches the
        // fragment.
        OrderFragment target = this.target;
        // A second call throws here, before it would touch the private view references, which are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding counts as used up even if a later step
        // throws.
        this.target = null;

        // Every field set in the constructor is nulled, so after unbind the fragment holds no
        // views and any code reading them sees null.
        target.chooseCity = null;
        target.headSearchRr = null;
        target.orderTypeLayout = null;
        target.orderLineLayout = null;
        target.orderChooseLayout = null;
        target.orderLocationLayout = null;
        target.banner = null;
        target.orderSelf = null;
        target.orderFire = null;
        target.orderFish = null;
        target.orderParty = null;
        target.orderSea = null;
        target.orderLocat = null;
        target.orderCook = null;
        target.orderCoffe = null;
        target.orderShop = null;
        target.orderType = null;
        target.orderLine = null;
        target.orderChoose = null;
        target.orderLocation = null;
        target.topmenu = null;
        target.orderPhoto = null;
        target.orderVip = null;
        target.orderEcoupon = null;
        target.orderMoney = null;
        target.orderAddperson = null;
        target.nolocaldata = null;
        target.chooseAdd = null;
        target.orderTown = null;
        target.orderCountry = null;
        target.chooseShop = null;
        target.chooseNumber = null;
        target.chooseOk = null;
        target.orderMore = null;
        target.chooseAdd1 = null;
        target.orderPart = null;
        target.order_choose_content1 = null;
        target.mainDarkview = null;
        target.mainDivLine = null;

        // Removing each listener breaks the path from the view back to the fragment that the
        // listener captured; the view reference is dropped right after.
        viewOrderSelf.setOnClickListener(null);
        viewOrderSelf = null;
        viewOrderFire.setOnClickListener(null);
        viewOrderFire = null;
        viewOrderFish.setOnClickListener(null);
        viewOrderFish = null;
        viewOrderParty.setOnClickListener(null);
        viewOrderParty = null;
        viewOrderSea.setOnClickListener(null);
        viewOrderSea = null;
        viewOrderLocat.setOnClickListener(null);
        viewOrderLocat = null;
        viewOrderType.setOnClickListener(null);
        viewOrderType = null;
        viewOrderLine.setOnClickListener(null);
        viewOrderLine = null;
        viewOrderChoose.setOnClickListener(null);
        viewOrderChoose = null;
        viewOrderLocation.setOnClickListener(null);
        viewOrderLocation = null;
        viewTopmenu.setOnClickListener(null);
        viewTopmenu = null;
        viewOrderPhoto.setOnClickListener(null);
        viewOrderPhoto = null;
        viewOrderVip.setOnClickListener(null);
        viewOrderVip = null;
        viewOrderAddperson.setOnClickListener(null);
        viewOrderAddperson = null;
        viewOrderEcoupon.setOnClickListener(null);
        viewOrderEcoupon = null;
        viewChooseNumber.setOnClickListener(null);
        viewChooseNumber = null;
        viewChooseAdd1.setOnClickListener(null);
        viewChooseAdd1 = null;
        viewOrderMoney.setOnClickListener(null);
        viewOrderMoney = null;
        viewOrderCook.setOnClickListener(null);
        viewOrderCook = null;
        viewOrderCoffe.setOnClickListener(null);
        viewOrderCoffe = null;
        viewChooseCity.setOnClickListener(null);
        viewChooseCity = null;
        viewChooseAdd.setOnClickListener(null);
        viewChooseAdd = null;
        viewOrderTypeLayout.setOnClickListener(null);
        viewOrderTypeLayout = null;
        viewOrderLineLayout.setOnClickListener(null);
        viewOrderLineLayout = null;
        viewOrderChooseLayout.setOnClickListener(null);
        viewOrderChooseLayout = null;
        viewOrderLocationLayout.setOnClickListener(null);
        viewOrderLocationLayout = null;
        // Last of the listener views; every view given a listener in the constructor is detached
        // here, in a different order from how they were bound.
        viewChooseShop.setOnClickListener(null);
        viewChooseShop = null;
    }
}
