/*
 * Shows a paged, filterable list of detail records with a type grid and a date range. `onCreate`
 * reads `userid` and `token` from shared preferences, fills the date labels with yesterday and
 * today, requests the type list and requests page 1. `setIndentBookDate` builds each list request
 * from the shared fields `CloudType`, `page`, `start`, `end`, `token` and `userid`. Its response
 * handler replaces `listBeansAll` on page 1, appends to it on higher pages, and then rebuilds the
 * list adapter. Pulling down resets `page` to 1, pulling up increments it, and the `exit` button
 * copies the two date labels into the `start`/`end` filter before reloading.
 */
package com.telnoza.android.ui.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.CloudIncreaseTypeAdapter;
import com.telnoza.android.adapter.CloudListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CloudDetailListInfo;
import com.telnoza.android.bean.CloudTypeInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CloudDetailModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.view.MyDatePickerDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own listener for both pull directions; `onCreate` sets the scroll view's
 * mode to `BOTH`.
 */
public class MineCloudListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.using)
    TextView using;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @BindView(R.id.choose_item)
    GridView chooseItem;
    @BindView(R.id.choose_layout)
    RelativeLayout chooseLayout;
    @BindView(R.id.comment_list)
    ListView commentList;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.exit)
    Button exit;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Replaced by the type response's list; the grid's item click indexes into it by position, so
     * it must stay in step with `adapter1`'s data.
     */
    private List<CloudTypeInfo.DataBean> dataBeans;
    /**
     * Holds only the most recent page from the server, while `listBeansAll` holds the accumulated
     * rows the list adapter shows.
     */
    private List<CloudDetailListInfo.ListBean> listBeans;//开始页面显示数据列表
    private List<CloudDetailListInfo.ListBean> listBeansAll;//开始页面显示数据列表

    IsSetPayPassRequestModel isSetPayPassRequestModel;
    CloudDetailModel cloudDetailModel;
    CloudListAdapter adapter;
    CloudIncreaseTypeAdapter adapter1;

    CloudDetailListInfo cloudDetailListInfo;
    SubscriberOnnextListener subscriberOnnextListener;
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    String userid = "";
    String token = "";
    /**
     * Type filter sent with every list request; it stays "0" until a grid item is picked.
     */
    String CloudType = "0";
    /*
    * 页面数*/
    int page = 1;
    /**
     * These fields are computed once when the activity object is created and only seed the date
     * picker. The picker therefore always opens on that date, whatever the labels currently show.
     */
    java.util.Calendar calendar = java.util.Calendar.getInstance();
    int year = calendar.get(java.util.Calendar.YEAR);
    int monthOfYear = calendar.get(java.util.Calendar.MONTH);
    int dayOfMonth = calendar.get(java.util.Calendar.DAY_OF_MONTH);
    /**
     * `starttime1`/`endtime1` mirror picker choices. `start`/`end` are what the requests send, and
     * they are set only by the `exit` click, so they stay empty until then.
     */
    String starttime1 = "";
    String endtime1 = "";
    String start="";
    String end="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_cloud_list);
        ButterKnife.bind(this);
        allActivity.add(this);
        MyApplication.activitys.add(this);
        title.setText("数据明细");
        myApplication=new MyApplication();
        dataBeans=new ArrayList<>();
        listBeans=new ArrayList<>();
        listBeansAll=new ArrayList<>();
        /*
        * 获取用户名和token*/
        sharedPreferences = myApplication.getMotherSharedPreferences(MineCloudListActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
       // The start label defaults to yesterday. Calendar rolls the month back, so on day 1 of a
       // month it gives the last day of the previous month.
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date time = new Date();
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(time);
        rightNow.add(Calendar.DAY_OF_MONTH, - 1);//日期减一天
        Date dt1 = rightNow.getTime();
        String text = sdf.format(dt1);
        chooseItem.setVisibility(View.VISIBLE);
        starttime1 = text;
        endtime1 = getCurrentTime();
        // Keeps the text before the first space as the end label; if the time string has no space,
        // the whole string is used.
        String[] date = endtime1.split(" ");
        endtime.setText(date[0]);
        starttime.setText(starttime1);
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setOperateUserId(userid);
        // The type request and the page-1 request below both run asynchronously. `onResume` runs
        // after `onCreate` and requests page 1 again with the same fields.
        CloudTypeMessage(isSetPayPassRequestModel);
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollview.setOnRefreshListener(this);
        setIndentBookDate();
    }

    private void CloudTypeMessage(IsSetPayPassRequestModel str) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                CloudTypeInfo cloudTypeInfo = (CloudTypeInfo) o;
                // An empty response text ends handling and leaves the grid as it was.
                if (o.toString().length() == 0) {
                    return;
                }
                // Only code 1 updates the grid; any other code is ignored without feedback.
                if (cloudTypeInfo.getCode() == 1) {
                    chooseItem.setVisibility(View.VISIBLE);
                    dataBeans.clear();
                    dataBeans = cloudTypeInfo.getData();
                    // An empty type list leaves any previous adapter and click listener in place.
                    if (dataBeans.size() > 0) {
                        adapter1=new CloudIncreaseTypeAdapter(MineCloudListActivity.this, dataBeans);
                        chooseItem.setAdapter(adapter1);
                        chooseItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // A new type starts from page 1. The item's id is converted into
                                // the `CloudType` string before the list is reloaded.
                                adapter1.clearSelection(i);
                                adapter1.notifyDataSetChanged();
                                page=1;
                                new ChangeString();
                                CloudType = ChangeString.changedata(dataBeans.get(i).getId());
                                setIndentBookDate();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        // `ProgressSubscriber` delivers the result to the listener's `onNext`/`onError`. The
        // `subscriberOnnextListener` field is overwritten by each request, but every subscriber
        // keeps the listener it was given.
        HttpManager1.getInstance().CloudTypeMessage(new ProgressSubscriber<CloudTypeInfo>(subscriberOnnextListener, MineCloudListActivity.this), str);
    }

    /*
    * 网络请求 数据*/
    private void CloudDetailListMessage(CloudDetailModel str) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                cloudDetailListInfo = (CloudDetailListInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (cloudDetailListInfo.getCode() == 1) {
                    listBeans.clear();
                    listBeans = cloudDetailListInfo.getList();
                    // Pages above 1 append. For example, page 1 returns 10 rows and page 2 returns
                    // 4, giving 14; an empty page 3 leaves 14 and switches the pull labels to the
                    // all-loaded text. `page` stays at 3, so the next pull-up asks for page 4.
                    if (page > 1) {
                        pullRefreshScrollview.onRefreshComplete();
                        if (listBeans.size() > 0) {
                            listBeansAll.addAll(listBeans);
                        } else {
                            pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }
                    } else {
                        pullRefreshScrollview.onRefreshComplete();
                        // Page 1 always replaces the rows, even when the response is empty. The exit
                        // button clears the rows itself before its request.
                        listBeansAll.clear();
                        if (listBeans.size() > 0) {
                            listBeansAll.addAll(listBeans);
                        }
                    }
                    // A new adapter is built on every successful response over the same
                    // `listBeansAll`. The list sits inside a scroll view, so its height is
                    // recomputed from its children to show every row.
                    adapter = new CloudListAdapter(MineCloudListActivity.this, listBeansAll);
                    commentList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    Util.setListViewHeightBasedOnChildren(commentList);
                } else {
                    // Other codes still end the refresh animation, so the pull gesture does not
                    // stay spinning; the rows are unchanged.
                    pullRefreshScrollview.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the rows are unchanged, and `page` keeps any value a pull-up already
                // gave it.
                pullRefreshScrollview.onRefreshComplete();
            }
        };
        HttpManager1.getInstance().CloudDetailListMessage(new ProgressSubscriber<CloudDetailListInfo>(subscriberOnnextListener, MineCloudListActivity.this), str);
    }

    /*
   * 列表数据*/
    public void setIndentBookDate() {
        // Reads the shared fields at call time, so callers set `page`, `CloudType`, `start` and
        // `end` first. The page size is fixed at 10.
        cloudDetailModel = new CloudDetailModel();
        cloudDetailModel.setCloudType(CloudType);
        cloudDetailModel.setPageIndex(page);
        cloudDetailModel.setPageSize(10);
        cloudDetailModel.setTimeStamp(getCurrentTime());
        cloudDetailModel.setToken(token);
        cloudDetailModel.setET(end);
        cloudDetailModel.setST(start);
        cloudDetailModel.setOperateUserId(userid);
        cloudDetailModel.setUserId(userid);
        CloudDetailListMessage(cloudDetailModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        /*
        * 获取用户名和token*/
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        page = 1;
        setIndentBookDate();
        // Redraws the current adapter over `listBeansAll` while the page-1 request is in flight.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        page = 1;
        setIndentBookDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Asks for the next page, for example from 1 to 2; the response appends to the shown rows.
        page = page + 1;
        setIndentBookDate();
    }

    @OnClick({R.id.back_bt, R.id.starttime, R.id.using, R.id.endtime, R.id.exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.starttime:
                showDatePicker2(0);
                break;
            case R.id.endtime:
                showDatePicker2(1);
                break;
            case R.id.using:
                // Toggles the filter panel that holds the type grid and the date labels.
                if (chooseLayout.getVisibility() == View.VISIBLE) {
                    chooseLayout.setVisibility(View.GONE);
                } else {
                    chooseLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.exit:
                // The filter comes from the label text, not from `starttime1`/`endtime1`. The
                // initial labels are zero-padded ("yyyy-MM-dd"), while picked dates are not: month
                // index 2 with day 7 gives "…-3-7".
                end=endtime.getText().toString().trim();
                start=starttime.getText().toString().trim();
                chooseLayout.setVisibility(View.GONE);
                // Old rows are cleared and redrawn before the request. The request uses the
                // current `page`, so a page-1 response replaces the rows while a higher page
                // appends to the now-empty list.
                listBeansAll.clear();
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                setIndentBookDate();
                break;
        }
    }

    // 选择日期（时间）
    public void showDatePicker2(final int type1) {
        // The dialog opens on the date fixed when the activity was created.
        MyDatePickerDialog dialog = new MyDatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                new MyDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // `type1` 0 sets the start date and 1 sets the end date; any other value
                        // changes nothing.
                        switch (type1) {
                            case 0:
                                // DatePicker months are zero-based, hence `month + 1`: month 0 is
                                // shown as 1.
                                starttime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                                starttime1 = year + "-" + (month + 1) + "-" + dayOfMonth;
                                // Picking a start date also refreshes `endtime1` from the end
                                // label, so both mirrors match what is shown.
                                endtime1 = endtime.getText().toString().trim();
                                break;
                            case 1:
                                endtime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                                endtime1 = year + "-" + (month + 1) + "-" + dayOfMonth;
                                break;
                        }

                    }
                }, year, monthOfYear, dayOfMonth);

        dialog.myShow();
    }
}
