package com.telnoza.android.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /** 用户信息（userid、token、city 等）所在的文件 */
    private static final String PREFERENCES_NAME = "mother";

    /** 打开的页面，退出登录或修改密码时逐个关闭 */
    public static List<Activity> activitys = new ArrayList<Activity>();

    /** 全局 context，只在 onCreate 里设置（页面也会 new 本类） */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Uses the given context, so it works on an instance made with new.
     */
    public SharedPreferences getMotherSharedPreferences(Context ctx) {
        return ctx.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
