/*
 * Builds a dialog from the dialog_two_button layout. The Builder collects a message plus a text
 * and a listener for each of the two buttons. createTwoButtonDialog() inflates the layout and
 * fills in whatever was set. The dialog comes back unshown, so the caller must call show().
 */
package com.telnoza.android.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telnoza.android.R;

/**
 * 两个按钮的提示框：new CustomDialog.Builder(context).setMessage(..).setPositiveButton(..)
 * .setNegativeButton(..).createTwoButtonDialog()
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Each setter returns this, and a later call replaces the earlier value. Calling
     * setPositiveButton twice keeps only the second text and listener.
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
         * A null text keeps the layout's label (确定 / 取消); a null listener just closes the dialog.
         */
        public CustomDialog createTwoButtonDialog() {
            final CustomDialog dialog = new CustomDialog(context);
            // This must come before setContentView, because Android rejects window feature
            // requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_two_button);
            // When no message was set, the layout's own text stays.
            if (message != null) {
                ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
            }
            bindButton(dialog, R.id.dialog_positive, positiveText, positiveListener);
            bindButton(dialog, R.id.dialog_negative, negativeText, negativeListener);
            return dialog;
        }

        /**
         * A listener that is given replaces the default dismiss, so it must call dismiss() itself
         * if the dialog should close. The cast needs both ids to be TextViews, or subclasses such
         * as Button.
         */
        static void bindButton(final Dialog dialog, int id, String text, View.OnClickListener listener) {
            TextView button = (TextView) dialog.findViewById(id);
            if (text != null) {
                button.setText(text);
            }
            if (listener != null) {
                button.setOnClickListener(listener);
            } else {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }
}
