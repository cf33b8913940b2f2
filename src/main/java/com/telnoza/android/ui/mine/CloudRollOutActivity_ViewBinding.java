/*
 * Finds twenty-five views of CloudRollOutActivity by id in one root view and assigns each to the
 * matching activity field. Seventeen of them also get a debounced click listener, and all of these
 * call the activity's single onViewClicked with the tapped view. The clickable views are also kept
 * in this binding's own fields, so unbind can detach their listeners after the activity fields are
 * nulled. unbind may run only once.
 */
package com.telnoza.android.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoza.android.R;
import com.telnoza.android.view.PwdEditText;

/**
 * Binds the views and click handler of CloudRollOutActivity,
 * written by hand in the form ButterKnife generates. ButterKnife.bind finds this class by
 * name; unbind() clears every field and detaches the listeners.
 */
public class CloudRollOutActivity_ViewBinding implements Unbinder {
    private CloudRollOutActivity target;

    /**
     * These seventeen references exist only for unbind. The activity's own fields are nulled
     * before the listeners are removed, so the views are reached through these instead.
     */
    private View viewBackBt;
    private View viewAll;
    private View viewPayMoney;
    private View viewDelete;
    private View viewPay;
    private View viewKey1;
    private View viewKey2;
    private View viewKey3;
    private View viewKey4;
    private View viewKey5;
    private View viewKey6;
    private View viewKey7;
    private View viewKey8;
    private View viewKey9;
    private View viewKey0;
    private View viewKeydelete;
    private View viewKeyok;

    @UiThread
    public CloudRollOutActivity_ViewBinding(CloudRollOutActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudRollOutActivity_ViewBinding(final CloudRollOutActivity target, View source) {
        this.target = target;

        // A single temporary is reused for each clickable lookup: first found untyped, then cast,
        // then given a listener.
        View view;
        // findRequiredView throws if the id is missing, and the message names both the field and
        // the method. castView then throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
        target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", LinearLayout.class);
        viewBackBt = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it after a previous click. A fast double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method, so the activity must tell the views apart
                // by id or identity.
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and typed in one step and get no listener.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
        target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
        // changeCount is an EditText with no listener here; any text watching is left to the
        // activity.
        target.changeCount = Utils.findRequiredViewAsType(source, R.id.change_count, "field 'changeCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
        // all is a TextView here, not a Button; it is still clickable through the listener set
        // just below.
        target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
        viewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.changeMoney = Utils.findRequiredViewAsType(source, R.id.change_money, "field 'changeMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_money, "field 'payMoney' and method 'onViewClicked'");
        // payMoney is a Button. Its clicks go to the same onViewClicked as every other clickable
        // view.
        target.payMoney = Utils.castView(view, R.id.pay_money, "field 'payMoney'", Button.class);
        viewPayMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
        // pay is bound like payMoney, as a separate Button with its own debounced listener.
        target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // secondLayout is only assigned; no listener is attached to it.
        target.secondLayout = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'secondLayout'", RelativeLayout.class);
        // The digit keys are LinearLayouts, not buttons. Each is clickable only because of the
        // listener attached below.
        view = Utils.findRequiredView(source, R.id.key1, "field 'key1' and method 'onViewClicked'");
        target.key1 = Utils.castView(view, R.id.key1, "field 'key1'", LinearLayout.class);
        viewKey1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each key is found on its own, so the order of these blocks does not affect the result.
        view = Utils.findRequiredView(source, R.id.key2, "field 'key2' and method 'onViewClicked'");
        target.key2 = Utils.castView(view, R.id.key2, "field 'key2'", LinearLayout.class);
        viewKey2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.key3, "field 'key3' and method 'onViewClicked'");
        target.key3 = Utils.castView(view, R.id.key3, "field 'key3'", LinearLayout.class);
        viewKey3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.key4, "field 'key4' and method 'onViewClicked'");
        target.key4 = Utils.castView(view, R.id.key4, "field 'key4'", LinearLayout.class);
        viewKey4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.key5, "field 'key5' and method 'onViewClicked'");
        target.key5 = Utils.castView(view, R.id.key5, "field 'key5'", LinearLayout.class);
        viewKey5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.key6, "field 'key6' and method 'onViewClicked'");
        target.key6 = Utils.castView(view, R.id.key6, "field 'key6'", LinearLayout.class);
        viewKey6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.key7, "field 'key7' and method 'onViewClicked'");
        target.key7 = Utils.castView(view, R.id.key7, "field 'key7'", LinearLayout.class);
        viewKey7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.key8, "field 'key8' and method 'onViewClicked'");
        target.key8 = Utils.castView(view, R.id.key8, "field 'key8'", LinearLayout.class);
        viewKey8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.key9, "field 'key9' and method 'onViewClicked'");
        target.key9 = Utils.castView(view, R.id.key9, "field 'key9'", LinearLayout.class);
        viewKey9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // keydelete is bound between key9 and key0. The lookup order changes nothing, because each
        // id is looked up independently.
        view = Utils.findRequiredView(source, R.id.keydelete, "field 'keydelete' and method 'onViewClicked'");
        target.keydelete = Utils.castView(view, R.id.keydelete, "field 'keydelete'", LinearLayout.class);
        viewKeydelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.key0, "field 'key0' and method 'onViewClicked'");
        target.key0 = Utils.castView(view, R.id.key0, "field 'key0'", LinearLayout.class);
        viewKey0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // keyok is bound like the digit keys and likewise reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.keyok, "field 'keyok' and method 'onViewClicked'");
        target.keyok = Utils.castView(view, R.id.keyok, "field 'keyok'", LinearLayout.class);
        viewKeyok = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // delete is an ImageView and the last of the seventeen clickable views bound here.
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // petPwd is the one custom view type bound here. It is assigned without a listener.
        target.petPwd = Utils.findRequiredViewAsType(source, R.id.pet_pwd, "field 'petPwd'", PwdEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudRollOutActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field work, using the local copy, so the binding no longer references
        // the activity.
        this.target = null;

        // All twenty-five activity fields are nulled, so the activity no longer holds its views
        // after unbind.
        target.backBt = null;
        target.title = null;
        target.addpic = null;
        target.add = null;
        target.allMoney = null;
        target.changeCount = null;
        target.all = null;
        target.changeMoney = null;
        target.payMoney = null;
        target.pay = null;
        target.secondLayout = null;
        target.key1 = null;
        target.key2 = null;
        target.key3 = null;
        target.key4 = null;
        target.key5 = null;
        target.key6 = null;
        target.key7 = null;
        target.key8 = null;
        target.key9 = null;
        target.keydelete = null;
        target.key0 = null;
        target.keyok = null;
        target.delete = null;
        target.petPwd = null;

        // Listeners are removed through the binding's own references, since the matching activity
        // fields are already null at this point.
        viewBackBt.setOnClickListener(null);
        // Each reference is dropped right after its listener is removed, so the binding keeps no
        // views.
        viewBackBt = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewPayMoney.setOnClickListener(null);
        viewPayMoney = null;
        // viewDelete is detached earlier than it was bound. The order of removal has no effect,
        // because each view is handled separately.
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewKey1.setOnClickListener(null);
        viewKey1 = null;
        viewKey2.setOnClickListener(null);
        viewKey2 = null;
        viewKey3.setOnClickListener(null);
        viewKey3 = null;
        viewKey4.setOnClickListener(null);
        viewKey4 = null;
        viewKey5.setOnClickListener(null);
        viewKey5 = null;
        viewKey6.setOnClickListener(null);
        viewKey6 = null;
        viewKey7.setOnClickListener(null);
        viewKey7 = null;
        viewKey8.setOnClickListener(null);
        viewKey8 = null;
        viewKey9.setOnClickListener(null);
        viewKey9 = null;
        viewKey0.setOnClickListener(null);
        viewKey0 = null;
        viewKeydelete.setOnClickListener(null);
        viewKeydelete = null;
        // keyok is the last of the seventeen listeners removed. After this, neither the binding
        // nor the activity's bound fields reference any view.
        viewKeyok.setOnClickListener(null);
        viewKeyok = null;
    }
}
