package com.telnoza.android.calendarview.bean;

/**
 * 日历上的一天，solar 为 {年, 月, 日}，月从 1 开始。
 */
public class DateBean {
    private int[] solar;

    public DateBean(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }

    public int[] getSolar() {
        return solar;
    }
}
