/*
 * Keeps one static list shared by every caller. defaultData appends a fixed entry, topData inserts
 * a timestamped entry at the front, and addData appends one at the end; each call returns that
 * same growing list.
 */
package com.telnoza.android.adapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Data {
    public static List mList = new ArrayList();

    public static List defaultData() {
        mList.add("下拉刷新，下拉加载");
        return mList;
    }

    public static List topData() {
        mList.add(0, "下拉刷新时间：" + getDate());
        return mList;
    }

    public static List addData() {
        mList.add("上拉加载时间：" + getDate());
        return mList;
    }

    private static String getDate() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
