/*
 * Connects SearchFoodActivity to its layout. The second constructor looks up nineteen views by id
 * under a root view and stores each in a field of the activity. Thirteen of those views also get a
 * click listener that passes the clicked view to the activity's single onViewClicked(View). The
 * first constructor uses the window's decor view as that root, so the activity's content must
 * already be set. unbind() undoes this once: it clears the activity's fields, then uses this
 * class's own copies of the thirteen clickable views to remove their listeners.
 */
package com.telnoza.android.ui.order;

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
import com.telnoza.android.common.view.MyListView;

/**
 * Binds the views and click handler of SearchFoodActivity,
 * written by hand in the form ButterKnife generates. ButterKnife.bind finds this class by
 * name; unbind() clears every field and detaches the listeners.
 */
public class SearchFoodActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind(), and that is how a second unbind() is
     * detected.
     */
    private SearchFoodActivity target;

    /**
     * Each of these fields holds a clickable view found in the constructor. unbind() needs them to
     * remove the listeners, because it has already set the activity's matching fields to null by
     * then.
     */
    private View viewBack;
    private View viewShop;
    private View viewFood;
    private View viewEtSearch;
    private View viewSearch;
    private View viewIvSearchClear;
    private View viewSell;
    private View viewSellLayout;
    private View viewPriceLayout;
    private View viewPrice;
    private View viewSearchType;
    private View viewSearchShop;
    private View viewSearchFood;

    @UiThread
    public SearchFoodActivity_ViewBinding(SearchFoodActivity target) {
        // The decor view covers the whole window. If setContentView has not run yet, the first
        // required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchFoodActivity_ViewBinding(final SearchFoodActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description text when the id is
        // absent. castView throws the same way when the view is not a LinearLayout. So a layout
        // change that drops or retypes a view fails here, not later as a null field.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        viewBack = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables
        // itself on a later main-thread pass, so a fast double tap reaches onViewClicked once.
        // Every clickable view below is wired the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view, so onViewClicked must tell the thirteen
                // views apart by that argument alone.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'onViewClicked'");
        target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
        viewShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType get no click listener and no saved copy here.
        // unbind() only nulls their fields in the activity.
        target.shopLine = Utils.findRequiredViewAsType(source, R.id.shop_line, "field 'shopLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.food, "field 'food' and method 'onViewClicked'");
        target.food = Utils.castView(view, R.id.food, "field 'food'", TextView.class);
        viewFood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.foodLine = Utils.findRequiredViewAsType(source, R.id.food_line, "field 'foodLine'", TextView.class);
        // The EditText also gets a click listener, so a tap on the search box goes to
        // onViewClicked as well as giving the box focus.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        viewEtSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sell_layout, "field 'sellLayout' and method 'onViewClicked'");
        target.sellLayout = Utils.castView(view, R.id.sell_layout, "field 'sellLayout'", LinearLayout.class);
        viewSellLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_layout, "field 'priceLayout' and method 'onViewClicked'");
        target.priceLayout = Utils.castView(view, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
        viewPriceLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sell, "field 'sell' and method 'onViewClicked'");
        target.sell = Utils.castView(view, R.id.sell, "field 'sell'", TextView.class);
        viewSell = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
        target.price = Utils.castView(view, R.id.price, "field 'price'", TextView.class);
        viewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout must hold this app's MyListView under this id. A plain ListView fails the
        // type check and throws.
        target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", MyListView.class);
        target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
        target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", LinearLayout.class);
        viewSearchShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_food, "field 'searchFood' and method 'onViewClicked'");
        target.searchFood = Utils.castView(view, R.id.search_food, "field 'searchFood'", LinearLayout.class);
        viewSearchFood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchTypeLayout = Utils.findRequiredViewAsType(source, R.id.search_type_layout, "field 'searchTypeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivSearchClear' and method 'onViewClicked'");
        target.ivSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
        viewIvSearchClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_type, "field 'searchType' and method 'onViewClicked'");
        target.searchType = Utils.castView(view, R.id.search_type, "field 'searchType'", TextView.class);
        viewSearchType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup. If any lookup above throws, the fields already set and the
        // listeners already attached stay in place, because the constructor does nothing to undo
        // them.
        target.seachChoose = Utils.findRequiredViewAsType(source, R.id.seach_choose, "field 'seachChoose'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFoodActivity target = this.target;
        // A repeated call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first. The views below are reached through this
        // class's own fields, not through the activity's.
        target.back = null;
        target.shop = null;
        target.shopLine = null;
        target.food = null;
        target.foodLine = null;
        target.etSearch = null;
        target.sellLayout = null;
        target.priceLayout = null;
        target.sell = null;
        target.price = null;
        target.searchList = null;
        target.orderType = null;
        target.searchShop = null;
        target.searchFood = null;
        target.searchTypeLayout = null;
        target.search = null;
        target.ivSearchClear = null;
        target.searchType = null;
        target.seachChoose = null;

        // Each anonymous listener holds the final target, so removing the listeners stops these
        // views from keeping the activity reachable.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShop.setOnClickListener(null);
        viewShop = null;
        viewFood.setOnClickListener(null);
        viewFood = null;
        viewEtSearch.setOnClickListener(null);
        viewEtSearch = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewIvSearchClear.setOnClickListener(null);
        viewIvSearchClear = null;
        viewSell.setOnClickListener(null);
        viewSell = null;
        viewSellLayout.setOnClickListener(null);
        viewSellLayout = null;
        viewPriceLayout.setOnClickListener(null);
        viewPriceLayout = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewSearchType.setOnClickListener(null);
        viewSearchType = null;
        viewSearchShop.setOnClickListener(null);
        viewSearchShop = null;
        viewSearchFood.setOnClickListener(null);
        viewSearchFood = null;
    }
}
