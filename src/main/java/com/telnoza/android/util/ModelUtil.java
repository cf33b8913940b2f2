/*
 * Builds the fixed option lists for the merchant list screen. Sort orders and filters come as
 * label/value pairs, and channel entries come from string resources. Each call returns a new
 * mutable list, so callers may change it without affecting later calls.
 */
package com.telnoza.android.util;

import com.telnoza.android.R;
import com.telnoza.android.model1.ChannelEntity;
import com.telnoza.android.model1.FilterEntity;
import com.telnoza.android.model1.TravelingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家列表的固定数据：排序、筛选、频道
 */
public class ModelUtil {

    /** 排序规则，value 是接口的 OrderBy */
    public static List<FilterEntity> getSortData() {
        // Values run from "0" to "4" in display order, so each list index equals its value.
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("智能排序", "0"));
        list.add(new FilterEntity("离我最近", "1"));
        list.add(new FilterEntity("评价最高", "2"));
        list.add(new FilterEntity("销量最好", "3"));
        list.add(new FilterEntity("返利最高", "4"));
        return list;
    }

    /** 仅看，value 是接口的 Filter */
    public static List<FilterEntity> getFilterData() {
        // Unlike the sort list, values start at "1", so index i carries value i+1.
        List<FilterEntity> list = new ArrayList<>();
        list.add(new FilterEntity("仅看预定", "1"));
        list.add(new FilterEntity("仅看会员卡", "2"));
        list.add(new FilterEntity("仅看电子券", "3"));
        list.add(new FilterEntity("仅看返佣", "4"));
        return list;
    }

    /** 频道头部的 8 个入口 */
    public static List<ChannelEntity> getChannelData() {
        int[] titles = {R.string.order_menu_choose1, R.string.order_menu_choose2, R.string.order_menu_choose3,
                R.string.order_menu_choose4, R.string.order_menu_choose5, R.string.order_menu_choose6,
                R.string.order_menu_choose7, R.string.order_menu_choose8};
        List<ChannelEntity> list = new ArrayList<>();
        for (int title : titles) {
            // Only the title is filled, resolved through AndroidUtils.getString. The other two
            // fields are empty strings.
            list.add(new ChannelEntity(AndroidUtils.getString(title), "", ""));
        }
        return list;
    }

    /** 列表数据由接口返回，这里没有本地数据 */
    public static List<TravelingEntity> getTravelingData() {
        return new ArrayList<>();
    }
}
