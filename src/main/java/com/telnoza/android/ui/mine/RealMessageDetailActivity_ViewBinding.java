/*
 * Connects RealMessageDetailActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's matching field and attaches click listeners to back_bt, right_side,
 * left_side and hold_side that all call onViewClicked. unbind undoes this by nulling every field
 * and removing those four listeners, and it can succeed only once per binding.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

/**
 * Holds the activity and the four clickable views so unbind can reach them after construction.
 */
public class RealMessageDetailActivity_ViewBinding implements Unbinder {
    private RealMessageDetailActivity target;

    /**
     * Each of these four fields keeps one view that got a click listener, in the order back_bt,
     * right_side, left_side, hold_side.
     */
    private View view2131296347;
    private View view2131297384;
    private View view2131296905;
    private View view2131296797;

    @UiThread
    public RealMessageDetailActivity_ViewBinding(RealMessageDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealMessageDetailActivity_ViewBinding(final RealMessageDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source; the description names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        view2131296347 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
        // been handled, then routes the click to onViewClicked with the tapped view, whose id
        // picks the case.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handling are looked up and type-checked in one call, which throws if
        // the view is missing or of another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
        target.accountNumber = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'accountNumber'", TextView.class);
        target.accountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", TextView.class);
        target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
        target.accountIdcard = Utils.findRequiredViewAsType(source, R.id.account_idcard, "field 'accountIdcard'", TextView.class);
        target.accountIdcardnumber = Utils.findRequiredViewAsType(source, R.id.account_idcardnumber, "field 'accountIdcardnumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_side, "field 'rightSide' and method 'onViewClicked'");
        target.rightSide = Utils.castView(view, R.id.right_side, "field 'rightSide'", ImageView.class);
        view2131297384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_side, "field 'leftSide' and method 'onViewClicked'");
        target.leftSide = Utils.castView(view, R.id.left_side, "field 'leftSide'", ImageView.class);
        view2131296905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.hold_side, "field 'holdSide' and method 'onViewClicked'");
        target.holdSide = Utils.castView(view, R.id.hold_side, "field 'holdSide'", ImageView.class);
        view2131296797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.unpassStatus = Utils.findRequiredViewAsType(source, R.id.unpass_status, "field 'unpassStatus'", TextView.class);
        target.unpassReason = Utils.findRequiredViewAsType(source, R.id.unpass_reason, "field 'unpassReason'", TextView.class);
        target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", LinearLayout.class);
        target.unpassLayout = Utils.findRequiredViewAsType(source, R.id.unpass_layout, "field 'unpassLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind call fail
        // with IllegalStateException instead of running again.
        RealMessageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references.
        target.backBt = null;
        target.title = null;
        target.addpic = null;
        target.add = null;
        target.accountNumber = null;
        target.accountType = null;
        target.accountName = null;
        target.accountIdcard = null;
        target.accountIdcardnumber = null;
        target.rightSide = null;
        target.leftSide = null;
        target.holdSide = null;
        target.unpassStatus = null;
        target.unpassReason = null;
        target.reasonLayout = null;
        target.unpassLayout = null;

        // Removing each listener cuts the link from that view back to the target activity; the
        // view field is nulled right after.
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131297384.setOnClickListener(null);
        view2131297384 = null;
        view2131296905.setOnClickListener(null);
        view2131296905 = null;
        view2131296797.setOnClickListener(null);
        view2131296797 = null;
    }
}
