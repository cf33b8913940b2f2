/*
 * Connects ShopOpinoinMessageActivity to its layout. The second constructor finds fifteen views by
 * id under a root view and stores them in the activity's fields. Only the back_bt view gets a
 * click listener, and it calls the activity's no-argument onViewClicked(). The first constructor
 * searches the window's decor view, so the layout must already be set. unbind() can run only once;
 * it nulls the fields and removes that single listener.
 */
package com.telnoza.android.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.common.view.RatingBar;

/**
 * Binds the views and click handler of ShopOpinoinMessageActivity,
 * written by hand in the form ButterKnife generates. ButterKnife.bind finds this class by
 * name; unbind() clears every field and detaches the listeners.
 */
public class ShopOpinoinMessageActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run; that is the check for a repeated call.
     */
    private ShopOpinoinMessageActivity target;

    /**
     * Own reference to the back button, so its listener can still be removed after target.backBt
     * is already null.
     */
    private View viewBackBt;

    @UiThread
    public ShopOpinoinMessageActivity_ViewBinding(ShopOpinoinMessageActivity target) {
        // The decor view spans the whole window, so the content view must be in place before this
        // runs, or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopOpinoinMessageActivity_ViewBinding(final ShopOpinoinMessageActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the layout has no back_bt, or, in
        // castView, if that view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        viewBackBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is dropped. The back button is the only view wired here, so
                // onViewClicked takes no argument.
                target.onViewClicked();
            }
        });
        // These fourteen views are only stored in the activity. They get no listener, so unbind()
        // just nulls them.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        // The rating fields must be this app's RatingBar class, not android.widget.RatingBar. A
        // platform RatingBar under these ids fails the type check.
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
        target.food = Utils.findRequiredViewAsType(source, R.id.food, "field 'food'", TextView.class);
        target.foodStar = Utils.findRequiredViewAsType(source, R.id.food_star, "field 'foodStar'", RatingBar.class);
        target.expand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", TextView.class);
        target.expandStar = Utils.findRequiredViewAsType(source, R.id.expand_star, "field 'expandStar'", RatingBar.class);
        target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
        target.shopStar = Utils.findRequiredViewAsType(source, R.id.shop_star, "field 'shopStar'", RatingBar.class);
        target.server = Utils.findRequiredViewAsType(source, R.id.server, "field 'server'", TextView.class);
        target.serverStar = Utils.findRequiredViewAsType(source, R.id.server_star, "field 'serverStar'", RatingBar.class);
        target.opinoinMessage = Utils.findRequiredViewAsType(source, R.id.opinoin_message, "field 'opinoinMessage'", TextView.class);
        target.opinoinPic = Utils.findRequiredViewAsType(source, R.id.opinoin_pic, "field 'opinoinPic'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOpinoinMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBt = null;
        target.title = null;
        target.head = null;
        target.username = null;
        target.star = null;
        target.food = null;
        target.foodStar = null;
        target.expand = null;
        target.expandStar = null;
        target.shop = null;
        target.shopStar = null;
        target.server = null;
        target.serverStar = null;
        target.opinoinMessage = null;
        target.opinoinPic = null;

        // The listener captures the activity, so detaching it lets the back button stop keeping
        // the activity reachable.
        viewBackBt.setOnClickListener(null);
        viewBackBt = null;
    }
}
