/*
 * Filter bar of four radio options whose clicks take one of two routes. When something subscribes
 * to clicks(), such as the header copy in the list, each click is emitted there as the button id
 * and nothing else happens. Otherwise the view posts its own ClickEvent to RxBus and, only while
 * mIsStickyTop is set, a CheckedChangeEvent with the button id. setItemChecked changes the
 * selection without posting anything.
 */
package com.telnoza.android.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telnoza.android.R;
import com.telnoza.android.util.AndroidUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 首页筛选栏（分类 / 区域 / 智能排序 / 筛选）。点选项时把事件发到 RxBus，
 * 事件里的 position 是被点的 RadioButton 的 id（R.id.button1..button4）。
 */
public class CardealFilterView extends LinearLayout implements View.OnClickListener {

    public static class ClickEvent {
    }

    public static class CheckedChangeEvent {
        public int position;

        public CheckedChangeEvent(int position) {
            this.position = position;
        }
    }

    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};

    private RadioGroup group;
    private boolean mIsStickyTop = false;
    /**
     * 列表头里的那份筛选栏由 CardealerHeaderFilterView 订阅这里，改发它自己的事件
     */
    private final PublishSubject<Integer> clicks = PublishSubject.create();

    public CardealFilterView(Context context) {
        super(context);
        init(context);
    }

    public CardealFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_cardeal_filter, this);
        group = (RadioGroup) findViewById(R.id.cardeal_filter_group);
        // Checked buttons take the first color and all other states the second. The empty state
        // set must come last because ColorStateList uses the first matching entry.
        ColorStateList colors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{0xffff6600, 0xff333333});
        for (int id : BUTTONS) {
            RadioButton button = (RadioButton) findViewById(id);
            button.setTextColor(colors);
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // hasObservers decides the route on every click, so unsubscribing the header copy brings
        // back the RxBus events.
        if (clicks.hasObservers()) {
            clicks.onNext(v.getId());
            return;
        }
        AndroidUtils.getRxBus().post(new ClickEvent());
        // 只有悬停在顶部时点选项才直接打开对应面板
        if (mIsStickyTop) {
            AndroidUtils.getRxBus().post(new CheckedChangeEvent(v.getId()));
        }
    }

    /**
     * Package-private, so only classes in this package, such as CardealerHeaderFilterView, can
     * subscribe.
     */
    Observable<Integer> clicks() {
        return clicks;
    }

    public void setmIsStickyTop(boolean mIsStickyTop) {
        this.mIsStickyTop = mIsStickyTop;
    }

    /**
     * 选中 id 为 viewId 的选项，不是四个选项之一时清空选中；不发事件。
     */
    public void setItemChecked(int viewId) {
        for (int id : BUTTONS) {
            if (id == viewId) {
                if (group.getCheckedRadioButtonId() != viewId) {
                    group.check(viewId);
                }
                return;
            }
        }
        // Any id outside BUTTONS, e.g. 0, reaches this line and clears the selection.
        group.clearCheck();
    }
}
