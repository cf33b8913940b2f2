/*
 * DatePickerDialog whose myShow relabels both buttons after showing; plain show() keeps the
 * default labels.
 */
package com.telnoza.android.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 日期选择对话框：按钮换成中文，月份按 DatePicker 的习惯从 0 开始回调。
 */
public class MyDatePickerDialog extends DatePickerDialog {

    public MyDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }

    public void myShow() {
        // show() comes first because getButton returns null until the dialog has been created.
        show();
        getButton(DialogInterface.BUTTON_POSITIVE).setText("确定");
        getButton(DialogInterface.BUTTON_NEGATIVE).setText("取消");
    }
}
