package com.telnoza.android.listenter;

/**
 * listenter的备注
 * <p>及时释放内存 listenter赋值为null</p>
 */

public class ListenerConstans {

    /**
     * 底部切換 ViewPager回掉
     * {@link ViewPagerListener}
     */
    public static ViewPagerListener mQunZuPager;
}
