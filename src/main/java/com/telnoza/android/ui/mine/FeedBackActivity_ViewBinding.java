/*
 * Links FeedBackActivity's annotated fields to views found by id, and routes clicks on the back,
 * hotline and submit views to onViewClicked. The one-argument constructor searches from the
 * window's decor view. The three clickable views are kept in fields so that unbind can detach
 * their listeners. unbind clears every bound field and can run only once per binding.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View view2131296347;
    private View view2131296708;
    private View view2131296705;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the layout lacks the id, so a renamed view fails at
        // bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        view2131296347 = view;
        // Clicks pass through ButterKnife's debouncing wrapper, which ignores clicks that follow
        // in quick succession, before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.feedbackMesage = Utils.findRequiredViewAsType(source, R.id.feedback_mesage, "field 'feedbackMesage'", EditText.class);
        target.feedbackAccount = Utils.findRequiredViewAsType(source, R.id.feedback_account, "field 'feedbackAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.feedback_telphone, "field 'feedbackTelphone' and method 'onViewClicked'");
        target.feedbackTelphone = Utils.castView(view, R.id.feedback_telphone, "field 'feedbackTelphone'", TextView.class);
        view2131296708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.feedbackPic = Utils.findRequiredViewAsType(source, R.id.feedback_pic, "field 'feedbackPic'", GridView.class);
        view = Utils.findRequiredView(source, R.id.feedback_exit, "field 'feedbackNxit' and method 'onViewClicked'");
        target.feedbackNxit = Utils.castView(view, R.id.feedback_exit, "field 'feedbackNxit'", Button.class);
        view2131296705 = view;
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
        FeedBackActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBt = null;
        target.title = null;
        target.feedbackMesage = null;
        target.feedbackAccount = null;
        target.feedbackTelphone = null;
        target.feedbackPic = null;
        target.feedbackNxit = null;

        // Removing the listeners stops the views from holding wrappers that still point at the
        // activity.
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131296708.setOnClickListener(null);
        view2131296708 = null;
        view2131296705.setOnClickListener(null);
        view2131296705 = null;
    }
}
