/*
 * Split-box code input built from two stacked layers: a row of cell TextViews underneath and a
 * transparent numeric EditText on top that takes focus and typing. After every edit, a TextWatcher
 * copies one character into each cell. Once the text fills all cells, it calls the listener with
 * the whole string. initStyle must be called to create the cells; until then input is accepted,
 * but nothing shows and the listener never fires.
 */
package com.telnoza.android.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 分格输入框：每格显示一位，输满 maxLength 位时把整串交给 OnTextFinishListener。
 * 透明的 EditText 盖在格子上面接收输入。
 */
public class PayPwdEditText extends RelativeLayout {

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    private EditText editText;
    private LinearLayout boxes;
    /**
     * Empty until initStyle, so the watcher's loop and finish check do nothing before styling.
     */
    private TextView[] cells = new TextView[0];
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context) {
        super(context);
        init(context);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        boxes = new LinearLayout(context);
        // Added first, so the EditText added after it is drawn above and receives the touches.
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and a hidden cursor leave only the cells visible.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < cells.length; i++) {
                    // Cells past the current length are cleared, so deleting a character empties
                    // its cell again.
                    cells[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Fires on each edit that leaves the text exactly full, e.g. the 6th digit with 6
                // cells; the length filter stops a 7th.
                if (cells.length > 0 && s.length() == cells.length && onTextFinishListener != null) {
                    onTextFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * @param bgResId      整体背景
     * @param maxLength    格子数，也是输入的最大位数
     * @param dividerWidth 格子间分隔线宽度（dp）
     * @param dividerColor 分隔线颜色资源
     * @param textColor    文字颜色资源
     * @param textSize     文字大小（sp）
     */
    public void initStyle(int bgResId, int maxLength, float dividerWidth, int dividerColor, int textColor, int textSize) {
        boxes.removeAllViews();
        boxes.setBackgroundResource(bgResId);
        // Converts dp to px with rounding and a floor of 1: 0.5dp at density 1.5 gives 0.75 + 0.5
        // = 1.25, so 1px.
        int dividerPx = Math.max(1, (int) (dividerWidth * getResources().getDisplayMetrics().density + 0.5f));
        int color = getResources().getColor(textColor);
        cells = new TextView[maxLength];
        for (int i = 0; i < maxLength; i++) {
            // Dividers go only between cells, so n cells get n - 1 dividers.
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(getResources().getColor(dividerColor));
                boxes.addView(divider, new LinearLayout.LayoutParams(dividerPx, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            cells[i] = new TextView(getContext());
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextColor(color);
            cells[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Zero width with weight 1 makes the cells share equally the width the dividers leave.
            boxes.addView(cells[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Clearing the text runs afterTextChanged, which blanks the new cells. The listener does
        // not fire because the length is 0.
        editText.setText("");
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }
}
