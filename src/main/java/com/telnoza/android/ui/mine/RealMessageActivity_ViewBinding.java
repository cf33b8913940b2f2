/*
 * Connects RealMessageActivity's thirteen view fields to views in its layout and routes clicks on
 * six of them to onViewClicked, using ButterKnife's helpers. The constructor looks up each id
 * under a root view and casts the view to the field's type. For the clickable views it also keeps
 * the view in a field, so unbind can later detach its listener. unbind clears all the fields and
 * listeners, and may run only once per binding.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class RealMessageActivity_ViewBinding implements Unbinder
{
    private RealMessageActivity target;

    /**
     * Clickable views kept until unbind, which is the only place their listeners are removed.
     */
    private View view2131296347;

    private View view2131296797;

    private View view2131297384;

    private View view2131296905;

    private View view2131297559;

    private View view2131296265;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window. The content view must already be set, or the lookups below fail.
     */
    @UiThread
    public RealMessageActivity_ViewBinding(RealMessageActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealMessageActivity_ViewBinding(final RealMessageActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with a message naming the field and
        // method, and castView throws when the view has the wrong type. A layout missing any of
        // these views therefore fails at binding time, not at first use.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        view2131296347 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's reset
        // has run on the main thread, so a fast double tap calls onViewClicked once. The guard is
        // shared by all six listeners.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
        target.accountNumber = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'accountNumber'", TextView.class);
        target.accountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", TextView.class);
        target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.account_idcard, "field 'accountIdcard' and method 'onViewClicked'");
        target.accountIdcard = Utils.castView(view, R.id.account_idcard, "field 'accountIdcard'", TextView.class);
        view2131296265 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.accountIdcardnumber = Utils.findRequiredViewAsType(source, R.id.account_idcardnumber, "field 'accountIdcardnumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.right_side, "field 'rightSide' and method 'onViewClicked'");
        target.rightSide = Utils.castView(view, R.id.right_side, "field 'rightSide'", ImageView.class);
        view2131297384 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_side, "field 'leftSide' and method 'onViewClicked'");
        target.leftSide = Utils.castView(view, R.id.left_side, "field 'leftSide'", ImageView.class);
        view2131296905 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hold_side, "field 'holdSide' and method 'onViewClicked'");
        target.holdSide = Utils.castView(view, R.id.hold_side, "field 'holdSide'", ImageView.class);
        view2131296797 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        view2131297559 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The null check rejects a second call. target is cleared first so this binding no longer
        // refers to the activity.
        RealMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.submit = null;

        // Listeners are removed from the kept views, because each anonymous listener captures
        // target and would otherwise keep the activity reachable from those views.
        view2131296265.setOnClickListener(null);
        view2131296265 = null;
        view2131296797.setOnClickListener(null);
        view2131296797 = null;
        view2131297384.setOnClickListener(null);
        view2131297384 = null;
        view2131296905.setOnClickListener(null);
        view2131296905 = null;
        view2131297559.setOnClickListener(null);
        view2131297559 = null;
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
    }
}
