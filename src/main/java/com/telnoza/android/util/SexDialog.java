/*
 * Gender picker dialog assembled by its Builder. The setters only record the message, labels and
 * listeners. createTwoButtonDialog then builds a titleless dialog from the dialog_sex layout and
 * applies them. Each create call makes a new dialog from the current Builder state, so one Builder
 * can produce several dialogs.
 */
package com.telnoza.android.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telnoza.android.R;

/**
 * 选择性别：左边（positive）为男，右边（negative）为女。用法同 CustomDialog。
 */
public class SexDialog extends Dialog {

    public SexDialog(Context context) {
        super(context);
    }

    /**
     * Holds settings until createTwoButtonDialog runs. Every setter returns the same Builder for
     * chaining.
     */
    public static class Builder {

        private Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Null texts keep the layout's labels (请选择性别, 男, 女).
         */
        public SexDialog createTwoButtonDialog() {
            SexDialog dialog = new SexDialog(context);
            // Must come before setContentView, as Android requires for window features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_sex);
            if (message != null) {
                ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
            }
            // The positive text and listener go to the dialog_positive view and the negative pair
            // to dialog_negative, both through CustomDialog.Builder.bindButton.
            CustomDialog.Builder.bindButton(dialog, R.id.dialog_positive, positiveText, positiveListener);
            CustomDialog.Builder.bindButton(dialog, R.id.dialog_negative, negativeText, negativeListener);
            return dialog;
        }
    }
}
