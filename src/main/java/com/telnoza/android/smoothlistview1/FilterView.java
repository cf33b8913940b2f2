/*
 * Builds a filter bar entirely in code. It has a row of four equal-width tabs and, under it, a
 * hidden panel with two list views side by side. A tab tap only reports its index through
 * OnFilterClickListener; the caller then calls show with that index. show fills the left list from
 * FilterData (and, for the area tab, the right list) and makes the panel visible. Picking a final
 * row writes its name into the matching tab, closes the panel through resetAllStatus and passes
 * the chosen bean to the matching listener. Without setFilterData before show, every list is built
 * empty.
 */
package com.telnoza.android.smoothlistview1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoza.android.bean.BusinessByCountryInfo;
import com.telnoza.android.bean.CountryByCityInfo;
import com.telnoza.android.bean.ShopTypeInfo;
import com.telnoza.android.model1.FilterData;
import com.telnoza.android.model1.FilterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选栏：分类 / 区域 / 排序 / 筛选 四个标签，点开后在下方展开对应的列表。
 * 列表内容在展开时才从 FilterData 里读，所以数据可以晚于 setFilterData 到来。
 */
public class FilterView extends LinearLayout {

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    public interface OnItemCategoryClickListener {
        void onItemCategoryClick(ShopTypeInfo.ListBean categoryBean);
    }

    public interface OnItemLocalClickListener {
        void onItemLocalClick(CountryByCityInfo.ListBean localBean);
    }

    public interface OnItemTownClickListener {
        void onItemLocalClick(BusinessByCountryInfo.ListBean localBean);
    }

    public interface OnItemSortClickListener {
        void onItemSortClick(FilterEntity sortBean);
    }

    public interface OnItemFilterClickListener {
        void onItemFilterClick(FilterEntity filterBean);
    }

    /**
     * The array order fixes the tab positions used everywhere else: 0 category, 1 area, 2 sort, 3
     * filter.
     */
    private static final String[] TITLES = {"分类", "区域", "智能排序", "筛选"};

    private Activity mActivity;
    private FilterData filterData;
    /**
     * Index i holds the tab for TITLES[i], so choose and show can address a tab by its position.
     */
    private TextView[] tabs = new TextView[TITLES.length];
    private LinearLayout panel;
    private ListView leftList;
    private ListView rightList;
    /**
     * -1 means no tab is open. Only show sets it to a real position, and resetAllStatus puts it
     * back.
     */
    private int showingPosition = -1;

    private OnFilterClickListener onFilterClickListener;
    private OnItemCategoryClickListener onItemCategoryClickListener;
    private OnItemLocalClickListener onItemLocalClickListener;
    private OnItemTownClickListener onItemTownClickListener;
    private OnItemSortClickListener onItemSortClickListener;
    private OnItemFilterClickListener onItemFilterClickListener;

    public FilterView(Context context) {
        super(context);
        init(context);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Converts dp sizes to pixels. At density 3.0, the 44 dp tab height becomes 132 px and the
        // 300 dp list height becomes 900 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < TITLES.length; i++) {
            // A final copy is needed so each anonymous listener reports its own index rather than
            // the loop variable.
            final int position = i;
            tabs[i] = new TextView(context);
            tabs[i].setText(TITLES[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFilterClickListener != null) {
                        onFilterClickListener.onFilterClick(position);
                    }
                }
            });
            // Width 0 with weight 1 on all four tabs splits the row into equal quarters, whatever
            // the title lengths.
            tabRow.addView(tabs[i], new LayoutParams(0, (int) (44 * density), 1));
        }
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        panel = new LinearLayout(context);
        leftList = new ListView(context);
        rightList = new ListView(context);
        // Both lists have weight 1. While the right list is GONE, LinearLayout gives the left list
        // the whole width; on the area tab each list gets half.
        panel.addView(leftList, new LayoutParams(0, (int) (300 * density), 1));
        panel.addView(rightList, new LayoutParams(0, (int) (300 * density), 1));
        // The panel starts hidden, so isShowing is false until the first show.
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only stores the references and redraws nothing. New data appears the next time show or
     * showTown rebuilds an adapter.
     */
    public void setFilterData(Activity activity, FilterData filterData) {
        this.mActivity = activity;
        this.filterData = filterData;
    }

    /**
     * 展开第 position 个标签的列表；再点同一个标签则收起。
     */
    public void show(int position) {
        if (isShowing() && showingPosition == position) {
            resetAllStatus();
            return;
        }
        // If a different tab is tapped while the panel is open, execution reaches here and
        // rebuilds the lists without hiding the panel first.
        showingPosition = position;
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab is marked selected for positions 0 to 3. Any other position
            // unselects all four tabs.
            tabs[i].setSelected(i == position);
        }
        // Only the area tab uses the right-hand list, for business areas. Every other tab shows a
        // single full-width list.
        rightList.setVisibility(position == 1 ? VISIBLE : GONE);
        switch (position) {
            case 0:
                // safe turns a missing list into an empty one, so the loop and the adapter need no
                // null checks. Row i of the adapter is category element i, which the click handler
                // relies on.
                final List<ShopTypeInfo.ListBean> category = safe(filterData == null ? null : filterData.getCategory());
                List<String> categoryNames = new ArrayList<>();
                for (ShopTypeInfo.ListBean bean : category) {
                    categoryNames.add(bean.getTitle());
                }
                setList(leftList, categoryNames, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        // choose runs before the listener, so the tab text is already updated and
                        // the panel already closed when the caller hears of the choice.
                        choose(0, category.get(i).getTitle());
                        if (onItemCategoryClickListener != null) {
                            onItemCategoryClickListener.onItemCategoryClick(category.get(i));
                        }
                    }
                });
                break;
            case 1:
                final List<CountryByCityInfo.ListBean> local = safe(filterData == null ? null : filterData.getLocal());
                List<String> localNames = new ArrayList<>();
                for (CountryByCityInfo.ListBean bean : local) {
                    localNames.add(bean.getName());
                }
                setList(leftList, localNames, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        // 选了区县只通知调用方去取商圈，面板不收起
                        if (onItemLocalClickListener != null) {
                            onItemLocalClickListener.onItemLocalClick(local.get(i));
                        }
                        // Rebuilt after the listener returns. If the listener replaced
                        // FilterData's town list synchronously, the new towns show at once;
                        // otherwise the right list keeps the old rows until showTown is called
                        // again.
                        showTown();
                    }
                });
                // Opening the area tab also fills the right list from whatever town list is
                // present now, which may be empty.
                showTown();
                break;
            default:
                // Every position other than 0 and 1 lands here. Only 2 is treated as sort, so 3
                // and any other value use the filter list.
                final boolean sort = position == 2;
                final List<FilterEntity> entities = safe(filterData == null ? null : (sort ? filterData.getSorts() : filterData.getFilters()));
                List<String> keys = new ArrayList<>();
                for (FilterEntity entity : entities) {
                    keys.add(entity.getKey());
                }
                setList(leftList, keys, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        // Writes the chosen key into the sort tab (2) or the filter tab (3),
                        // matching the list that was shown.
                        choose(sort ? 2 : 3, entities.get(i).getKey());
                        if (sort && onItemSortClickListener != null) {
                            onItemSortClickListener.onItemSortClick(entities.get(i));
                        } else if (!sort && onItemFilterClickListener != null) {
                            onItemFilterClickListener.onItemFilterClick(entities.get(i));
                        }
                    }
                });
                break;
        }
        // Made visible only after the adapters are set, so the panel never appears with the
        // previous tab's rows.
        panel.setVisibility(VISIBLE);
    }

    /**
     * 按 FilterData 里的商圈重建右侧列表；调用方在新的商圈到来后再调一次。
     */
    public void showTown() {
        // FilterData is read at call time, so each call shows whatever town list it returns at
        // that moment.
        final List<BusinessByCountryInfo.ListBean> town = safe(filterData == null ? null : filterData.getTown());
        List<String> townNames = new ArrayList<>();
        for (BusinessByCountryInfo.ListBean bean : town) {
            townNames.add(bean.getName());
        }
        setList(rightList, townNames, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // A town choice relabels the area tab (position 1), not a separate tab, and closes
                // the whole panel.
                choose(1, town.get(i).getName());
                if (onItemTownClickListener != null) {
                    onItemTownClickListener.onItemLocalClick(town.get(i));
                }
            }
        });
    }

    private void choose(int position, String name) {
        // The tab keeps the chosen name as its label; resetAllStatus does not restore the original
        // title.
        tabs[position].setText(name);
        resetAllStatus();
    }

    private void setList(ListView listView, List<String> names, AdapterView.OnItemClickListener listener) {
        // Each call replaces the adapter with a new one over the given names, using the platform's
        // one-line text row.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(listener);
    }

    /**
     * Returns the caller's own list when it is not null, not a copy, so rows and click lookups
     * index the same list.
     */
    private static <T> List<T> safe(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    public boolean isShowing() {
        // Panel visibility is the only open/closed state checked here; showingPosition is
        // consulted only together with it in show.
        return panel.getVisibility() == VISIBLE;
    }

    /**
     * Closes the panel and unselects every tab, but leaves the tab labels set by choose in place.
     */
    public void resetAllStatus() {
        showingPosition = -1;
        for (TextView tab : tabs) {
            tab.setSelected(false);
        }
        panel.setVisibility(GONE);
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public void setOnItemCategoryClickListener(OnItemCategoryClickListener onItemCategoryClickListener) {
        this.onItemCategoryClickListener = onItemCategoryClickListener;
    }

    public void setOnItemLocalClickListener(OnItemLocalClickListener onItemLocalClickListener) {
        this.onItemLocalClickListener = onItemLocalClickListener;
    }

    public void setOnItemTownClickListener(OnItemTownClickListener onItemTownClickListener) {
        this.onItemTownClickListener = onItemTownClickListener;
    }

    public void setOnItemSortClickListener(OnItemSortClickListener onItemSortClickListener) {
        this.onItemSortClickListener = onItemSortClickListener;
    }

    public void setOnItemFilterClickListener(OnItemFilterClickListener onItemFilterClickListener) {
        this.onItemFilterClickListener = onItemFilterClickListener;
    }
}
