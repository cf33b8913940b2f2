package com.telnoza.android.view;

/**
 * 日期选择器的占位类型：PersonMessageActivity 只声明了这个类型的字段，生日由 MyDatePickerDialog 选择。
 */
public class CustomDatePicker {
}
