/*
 * Shows a paged list of cloud distribution records for the stored user, fetched through
 * HttpManager1 and filtered by a start and end date. onCreate, onResume, both pull gestures and
 * the exit button all set page and then call setIndentBookDate. That method builds a request from
 * the shared fields page, token, userid, start and end, and passes it to
 * CloudDistributionListMessage. The callback from that call merges each returned page into
 * listBeansAll and rebuilds the adapter over it. The date pickers only change the start and end
 * labels; the chosen range reaches a request only when the exit button copies those labels into
 * start and end.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.CloudDataListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CloudDistributionListInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CloudDistributionListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.view.MyDatePickerDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CloudDataListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.using)
    TextView using;
    @BindView(R.id.comment_list)
    ListView commentList;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @BindView(R.id.starttime)
    TextView starttime;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.exit)
    Button exit;
    @BindView(R.id.choose_layout)
    RelativeLayout chooseLayout;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    CloudDataListAdapter adapter;
    /**
     * userid and token are read from shared preferences and read again in onResume, so a changed
     * login is used on the next request.
     */
    String userid = "";
    String token = "";
    String CloudType = "0";
    /**
     * One-based page index sent as PageIndex. Refresh, resume and filtering reset it to 1, pull-up
     * adds 1, and a failed request takes that 1 back off.
     */
    int page = 1;
    SubscriberOnnextListener subscriberOnnextListener;
    CloudDistributionListRequestionModel cloudDistributionListRequestionModel;
    CloudDistributionListInfo cloudDistributionListInfo;
    /**
     * Rows from the latest response only; the callback points this at each new response list.
     */
    private List<CloudDistributionListInfo.ListBean> listBeans;
    /**
     * Every row shown so far, and the list the adapter displays; pages are appended here.
     */
    private List<CloudDistributionListInfo.ListBean> listBeansAll;
    Intent intent;
    Calendar calendar = Calendar.getInstance();
    /**
     * Captured once when the activity is built and used as the default date in both pickers; the
     * month is zero-based, as Calendar gives it.
     */
    int year = calendar.get(Calendar.YEAR);
    int monthOfYear = calendar.get(Calendar.MONTH);
    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    /**
     * Picker selections kept as text; requests do not read these, they read start and end.
     */
    String starttime1 = "";
    String endtime1 = "";
    /**
     * The range actually sent as ST and ET. It stays empty, so no range is sent, until the exit
     * button copies the labels in.
     */
    String start = "";
    String end = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_cloud_list);
        ButterKnife.bind(this);
        // BOTH turns on pull-down and pull-up, which lead to onPullDownToRefresh and
        // onPullUpToRefresh.
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollview.setOnRefreshListener(this);
        allActivity.add(CloudDataListActivity.this);
        MyApplication.activitys.add(CloudDataListActivity.this);
        title.setText("活动明细");
        myApplication = new MyApplication();
        listBeans = new ArrayList<>();
        listBeansAll = new ArrayList<>();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();
        // Works out yesterday as yyyy-MM-dd for the default start label, so the range first shown
        // runs from a day before today to today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        calendar.add(Calendar.DATE, -1);
        date1 = calendar.getTime();
        starttime1 = sdf.format(date1);
        endtime1 = getCurrentTime();
        // Keeps only the part of getCurrentTime before the first space for the end label.
        String[] str = endtime1.split(" ");
        endtime.setText(str[0]);
        starttime.setText(starttime1);
        // Loads page 1. onResume follows onCreate in the lifecycle and sends the same page-1
        // request again.
        setIndentBookDate();
    }

    private void CloudDistributionListMessage(CloudDistributionListRequestionModel cloudDistributionListRequestionModel) {
        // A new listener is built for each request. It reads page when the response arrives, not
        // when the request is sent.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                cloudDistributionListInfo = (CloudDistributionListInfo) o;
                // A response whose string form is empty is dropped before its code is checked.
                if (o.toString().length() == 0) {
                    return;
                }
                // Only code 1 changes the list; any other code just ends the refresh animation.
                if (cloudDistributionListInfo.getCode() == 1) {
                    // Clearing the old page list does not touch listBeansAll, because addAll
                    // copied its elements there.
                    listBeans.clear();
                    listBeans = cloudDistributionListInfo.getList();
                    // A later page is appended. An empty later page means the end was reached: the
                    // labels change to an all-loaded message and page is not rolled back, so if
                    // page 3 came back empty the next pull-up asks for page 4.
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
                        // On page 1 the shown rows are replaced only when the server returned
                        // some. An empty first page leaves the earlier rows on screen unless the
                        // exit button already cleared them.
                        pullRefreshScrollview.onRefreshComplete();
                        if (listBeans.size() > 0) {
                            listBeansAll.clear();
                            listBeansAll.addAll(listBeans);
                        }
                    }
                    // A new adapter over listBeansAll is set after every successful response, not
                    // only the first.
                    adapter = new CloudDataListAdapter(CloudDataListActivity.this, listBeansAll);
                    commentList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    Util.setListViewHeightBasedOnChildren(commentList);
                } else {
                    pullRefreshScrollview.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                pullRefreshScrollview.onRefreshComplete();
                // Rolls back the pull-up increment so the next pull-up retries the same page; if
                // page 2 fails, page goes back to 1 and the next pull-up asks for 2 again. Page 1
                // stays at 1.
                if (page > 1) {
                    page = page - 1;
                }
            }
        };
        HttpManager1.getInstance().CloudDistributionListMessage(new ProgressSubscriber<>(subscriberOnnextListener, this), cloudDistributionListRequestionModel);
    }

    public void setIndentBookDate() {
        // Callers must set page first, since it is read here. Page size is fixed at 10, and the
        // timestamp is taken at send time.
        cloudDistributionListRequestionModel = new CloudDistributionListRequestionModel();
        cloudDistributionListRequestionModel.setPageIndex(page);
        cloudDistributionListRequestionModel.setPageSize(10);
        cloudDistributionListRequestionModel.setTimeStamp(getCurrentTime());
        cloudDistributionListRequestionModel.setToken(token);
        cloudDistributionListRequestionModel.setET(end);
        cloudDistributionListRequestionModel.setST(start);
        cloudDistributionListRequestionModel.setOperateUserId(userid);
        cloudDistributionListRequestionModel.setUserId(userid);
        CloudDistributionListMessage(cloudDistributionListRequestionModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the credentials, resets to page 1 and fetches again each time the screen comes
        // back. The notify call redraws the rows already shown while the request is still pending.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        page = 1;
        setIndentBookDate();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pulling down reloads page 1, and the callback replaces the rows with it.
        page = 1;
        setIndentBookDate();
    }

    /**
     * 上拉刷新
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pulling up asks for the next page, which the callback appends.
        page = page + 1;
        setIndentBookDate();
    }

    @OnClick({R.id.back_bt, R.id.starttime, R.id.using, R.id.exit, R.id.endtime})
    public void onViewClicked(View view) {
        // Dispatches by the clicked view's id; the binding class passes the view in for each of
        // the five buttons.
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.starttime:
                showDatePicker2(0);
                break;
            case R.id.using:
                // The using button shows or hides the date-range panel.
                if (chooseLayout.getVisibility() == View.VISIBLE) {
                    chooseLayout.setVisibility(View.GONE);
                } else {
                    chooseLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.exit:
                // Copies the displayed dates into the request range, then resets the page and
                // clears the shown rows so the filtered result replaces the list instead of being
                // added to it.
                end = endtime.getText().toString().trim();
                start = starttime.getText().toString().trim();
                page = 1;
                listBeansAll.clear();
                chooseLayout.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                setIndentBookDate();
                break;
            case R.id.endtime:
                showDatePicker2(1);
                break;
        }
    }

    /**
     * type 0 edits the start label and type 1 the end label. The dialog always opens on the date
     * captured when the activity was built, not on the label's current value.
     */
    public void showDatePicker2(final int type) {
//        参数：（上下文，样式，OnDateSetListener对象，默认时间（年，月，日））
        MyDatePickerDialog dialog2 = new MyDatePickerDialog(
                this,
                // 主题（皮肤样式）
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                // 选择完监听
                new MyDatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                        // DatePicker months are zero-based, so 1 is added: picking month index 2,
                        // day 5 gives y-3-5, with no zero padding, unlike the yyyy-MM-dd label
                        // that onCreate writes.
                        m = m + 1;
                        switch (type) {
                            case 0:
                                starttime.setText(y + "-" + m + "-" + d);
                                starttime1 = y + "-" + m + "-" + d;
                                // Picking a start date also copies the current end label into
                                // endtime1, so both picker strings stay filled.
                                endtime1 = endtime.getText().toString().trim();
                                break;
                            case 1:
                                endtime.setText(y + "-" + m + "-" + d);
                                endtime1 = y + "-" + m + "-" + d;
                                break;
                        }
                    }
                }, year, monthOfYear, dayOfMonth);
        dialog2.myShow();
    }
}
