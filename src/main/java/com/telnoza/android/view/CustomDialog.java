/*
 * Titleless hint dialog with a message and two buttons. Its views are looked up once in the
 * constructor so the setters can change them directly.
 */
package com.telnoza.android.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telnoza.android.R;

/**
 * 提示对话框：一段提示文字和左右两个按钮，show() 之后再设置文字和按钮。
 */
public class CustomDialog extends Dialog {
    private TextView hint;
    private Button left;
    private Button right;

    public CustomDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_hint);
        hint = (TextView) findViewById(R.id.custom_dialog_hint);
        left = (Button) findViewById(R.id.custom_dialog_left);
        right = (Button) findViewById(R.id.custom_dialog_right);
    }

    public void setHintText(String text) {
        hint.setText(text);
    }

    /**
     * The listener replaces any earlier one and does not dismiss the dialog; it has to call
     * dismiss itself.
     */
    public void setLeftButton(String text, View.OnClickListener listener) {
        left.setText(text);
        left.setOnClickListener(listener);
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        right.setText(text);
        right.setOnClickListener(listener);
    }
}
