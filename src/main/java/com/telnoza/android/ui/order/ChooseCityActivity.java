/*
 * Lets the user pick a city. A list header holds the stored current city and a grid of hot cities,
 * and the list body shows open cities grouped under first-letter rows. onCreate wires the views,
 * shows a loading state and starts two requests through HttpManager1. Their callbacks refill
 * hotNames and rows in place and notify the adapters that were built on those same lists. Tapping
 * the current city, a hot city or a city row goes through chooseCity, which saves the chosen name
 * and closes the screen.
 */
package com.telnoza.android.ui.order;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.HotCityInfo;
import com.telnoza.android.bean.OpenCityListInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.HotCityRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：当前城市、热门城市和按首字母分组的开通城市。
 * 选中后把城市全名（如“太原市”）存到 "city"，首页各 Fragment 在 onResume 里读取，然后关闭。
 */
public class ChooseCityActivity extends BaseActivity {

    LinearLayout backBt;
    TextView title;
    /**
     * currentCity and hotCity live in the inflated list header rather than in the activity layout,
     * so they are found on that header view.
     */
    TextView currentCity;
    GridView hotCity;
    ListView cityList;

    MyApplication myApplication;
    /**
     * Read for "city", "userid" and "token", and written by chooseCity.
     */
    SharedPreferences sharedPreferences;
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * Flattened A–Z list: a String is a letter row, a ListBean is a city row.
     */
    List<Object> rows = new ArrayList<>();
    /**
     * Backs hotAdapter directly, so refilling this list and calling notifyDataSetChanged updates
     * the grid.
     */
    List<String> hotNames = new ArrayList<>();
    CityAdapter cityAdapter;
    ArrayAdapter<String> hotAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        backBt = (LinearLayout) findViewById(R.id.back_bt);
        title = (TextView) findViewById(R.id.title);
        cityList = (ListView) findViewById(R.id.city_list);
        title.setText("选择城市");
        backBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        View header = View.inflate(this, R.layout.choose_city_header, null);
        currentCity = (TextView) header.findViewById(R.id.current_city);
        hotCity = (GridView) header.findViewById(R.id.hot_city);
        // Falls back to 太原市 when no city has been stored yet.
        currentCity.setText(sharedPreferences.getString("city", "太原市"));
        currentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed text is trimmed, so a name that is blank after trimming is ignored
                // by chooseCity.
                chooseCity(currentCity.getText().toString().trim());
            }
        });
        // Each hot city is rendered as the text of the R.id.tv view inside account_grid_item.
        hotAdapter = new ArrayAdapter<>(this, R.layout.account_grid_item, R.id.tv, hotNames);
        hotCity.setAdapter(hotAdapter);
        hotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid is not one of the ListView's rows, so its position indexes hotNames
                // directly with no header offset.
                chooseCity(hotNames.get(i));
            }
        });
        // Added before setAdapter. From here on, list positions count the header first, which is
        // why the item listener below subtracts it.
        cityList.addHeaderView(header);
        cityAdapter = new CityAdapter(this, rows);
        cityList.setAdapter(cityAdapter);
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 列表带一个头部，位置要减去头部数
                int position = i - cityList.getHeaderViewsCount();
                // position is -1 for the header itself, and letter rows are skipped by the
                // instanceof check. For example, with rows ["A", a1, a2], tapping list position 2
                // gives position 1, which is the city a1.
                if (position >= 0 && rows.get(position) instanceof OpenCityListInfo.ListBeanX.ListBean) {
                    chooseCity(ChangeString.changedata(((OpenCityListInfo.ListBeanX.ListBean) rows.get(position)).getName()));
                }
            }
        });
        // Both user id fields take the same stored userid. Without a stored login, the
        // empty-string defaults are sent.
        HotCityRequestionModel hotCityRequestionModel = new HotCityRequestionModel();
        hotCityRequestionModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        hotCityRequestionModel.setUserId(sharedPreferences.getString("userid", ""));
        hotCityRequestionModel.setToken(sharedPreferences.getString("token", ""));
        hotCityRequestionModel.setTimeStamp(getCurrentTime());
        // One loading state covers both requests, and each callback calls dismiss() whether it
        // succeeds or fails.
        show();
        HotCityMessage(hotCityRequestionModel);
        CityListMessage();
    }

    /**
     * 保存所选城市并返回，空名称不保存
     */
    private void chooseCity(String city) {
        // An empty name neither saves nor closes the screen, so the user stays on the picker.
        if (city.length() == 0) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("city", city);
        // commit() writes synchronously, so the value is already stored when finish() is called.
        editor.commit();
        finish();
    }

    private void HotCityMessage(HotCityRequestionModel hotCityRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                // An empty toString() is treated as no usable response, so the hot city list keeps
                // its current contents.
                if (o.toString().length() == 0) {
                    return;
                }
                HotCityInfo hotCityInfo = (HotCityInfo) o;
                // Only code 1 with a non-null list replaces hotNames. Any other response leaves
                // the grid unchanged.
                if (hotCityInfo.getCode() == 1 && hotCityInfo.getList() != null) {
                    hotNames.clear();
                    for (HotCityInfo.ListBean bean : hotCityInfo.getList()) {
                        hotNames.add(ChangeString.changedata(bean.getName()));
                    }
                    hotAdapter.notifyDataSetChanged();
                    // Runs after notifyDataSetChanged so the height is worked out from the grid
                    // with its new items.
                    Util.setGridViewHeightBasedOnChildrens(hotCity);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().HotCityMessage(new ProgressSubscriber(subscriberOnnextListener, this), hotCityRequestionModel);
    }

    private void CityListMessage() {
        SubscriberOnnextListener listener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                if (o.toString().length() == 0) {
                    return;
                }
                OpenCityListInfo openCityListInfo = (OpenCityListInfo) o;
                if (openCityListInfo.getCode() == 1 && openCityListInfo.getList() != null) {
                    // rows is cleared and rebuilt in place because CityAdapter holds this same
                    // list object.
                    rows.clear();
                    for (OpenCityListInfo.ListBeanX group : openCityListInfo.getList()) {
                        // Groups with a null or empty city list add no letter row, so a letter
                        // never appears without cities under it. For example, groups A [a1, a2]
                        // and B [] give rows ["A", a1, a2].
                        if (group.getList() == null || group.getList().size() == 0) {
                            continue;
                        }
                        rows.add(ChangeString.changedata(group.getFirstWord()));
                        rows.addAll(group.getList());
                    }
                    cityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().CityListMessage(new ProgressSubscriber(listener, this));
    }

    /**
     * 首字母行灰底小字，城市行白底
     */
    private static class CityAdapter extends BaseAdapter {
        private Context context;
        /**
         * This is the same list object as the activity's rows, so rebuilding that list and
         * notifying is enough to refresh.
         */
        private List<Object> rows;

        CityAdapter(Context context, List<Object> rows) {
            this.context = context;
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows == null ? 0 : rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types let the ListView recycle letter views only into letter rows and city
            // views only into city rows.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a letter row (a String) and type 1 is a city row. Any non-String entry is
            // treated as a city.
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            // Letter rows are disabled, so they cannot be clicked and the item listener only
            // receives header or city positions.
            return getItemViewType(position) == 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.text_choose_item, null);
                tv = (TextView) convertView.findViewById(R.id.tv);
                convertView.setTag(tv);
                // Letter styling is applied only when a view is inflated. That is enough because
                // the two view types keep a recycled letter view from being handed to a city row,
                // and the reverse.
                if (getItemViewType(position) == 0) {
                    convertView.setBackgroundColor(0xfff5f5f5);
                    tv.setTextSize(12);
                    tv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // Top and bottom padding are set to 8 raw pixels each, right padding becomes
                    // 0, and left padding is kept.
                    tv.setPadding(tv.getPaddingLeft(), 8, 0, 8);
                }
            } else {
                // The TextView was stored as the tag at inflation, so a reused view skips another
                // findViewById.
                tv = (TextView) convertView.getTag();
            }
            Object row = rows.get(position);
            if (row instanceof String) {
                tv.setText((String) row);
            } else {
                tv.setText(ChangeString.changedata(((OpenCityListInfo.ListBeanX.ListBean) row).getName()));
            }
            return convertView;
        }
    }
}
