/*
 * Binds RechangeActivity's views by id and wires back_bt, wechat, alipay and pay to onViewClicked
 * through debouncing listeners. unbind later nulls the activity's fields and removes those four
 * listeners, and it throws if called a second time.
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

public class RechangeActivity_ViewBinding implements Unbinder {
    private RechangeActivity target;

    /**
     * One field per clicked view, in the order back_bt, wechat, alipay, pay, kept so unbind can
     * remove its listener.
     */
    private View view2131296347;
    private View view2131297695;
    private View view2131296319;
    private View view2131297232;

    @UiThread
    public RechangeActivity_ViewBinding(RechangeActivity target) {
        // Searches the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechangeActivity_ViewBinding(final RechangeActivity target, View source) {
        this.target = target;

        View view;
        // A missing required view makes findRequiredView throw, with the quoted field and method
        // names in the message.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        view2131296347 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one was
        // handled, then passes the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
        // rechange_money must be an EditText in the layout; a view of another type makes this call
        // throw.
        target.rechangeMoney = Utils.findRequiredViewAsType(source, R.id.rechange_money, "field 'rechangeMoney'", EditText.class);
        target.wechatPic = Utils.findRequiredViewAsType(source, R.id.wechat_pic, "field 'wechatPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.wechat, "field 'wechat' and method 'onViewClicked'");
        target.wechat = Utils.castView(view, R.id.wechat, "field 'wechat'", LinearLayout.class);
        view2131297695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.alipayPic = Utils.findRequiredViewAsType(source, R.id.alipay_pic, "field 'alipayPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onViewClicked'");
        target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'", LinearLayout.class);
        view2131296319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // pay must be a Button here, unlike the LinearLayout rows bound above.
        view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
        target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
        view2131297232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechangeActivity target = this.target;
        // Nulling target right after the check makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBt = null;
        target.title = null;
        target.addpic = null;
        target.add = null;
        target.rechangeMoney = null;
        target.wechatPic = null;
        target.wechat = null;
        target.alipayPic = null;
        target.alipay = null;
        target.pay = null;

        // Each listener is removed before its field is nulled, since the field is this binding's
        // only handle on that view.
        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131297695.setOnClickListener(null);
        view2131297695 = null;
        view2131296319.setOnClickListener(null);
        view2131296319 = null;
        view2131297232.setOnClickListener(null);
        view2131297232 = null;
    }
}
