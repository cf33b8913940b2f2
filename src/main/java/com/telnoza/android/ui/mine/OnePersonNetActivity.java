/*
 * Lists, page by page, the users directly recommended by the user whose id arrives in the
 * "recommendid" extra. Header texts are built from the "count" and "person" extras. A
 * PullToRefreshScrollView in BOTH mode drives loading: pulling down resets page to 1, pulling up
 * advances it. Each pull calls setMemberCardListDate1, which asks HttpManager1 for ten rows of
 * that page. The listener merges results into dataBeans1, rebuilds the adapter and wires item
 * clicks to PersonNetDetailActivity. A failed request steps page back so a later pull-up asks for
 * the same page again.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.adapter.PersonOneListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.UserRecommendListChildInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CommentPageRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class OnePersonNetActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {


    public LinearLayout back_bt;
    public TextView title;
    PersonOneListAdapter adapter;
    private TextView person_net_one_txt;
    private TextView person_net_one_count;
    private MyListView personnet_list;

    Intent intent;

    MyApplication myApplication;
    SharedPreferences sharedPreferences;

    /**
     * Filled from the intent extras in onCreate: recommendid is the user whose list is fetched,
     * while count and person only feed the header texts.
     */
    String recommendid = "";
    String count = "";
    String person = "";


    CommentPageRequestionModel commentPageRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;

    /**
     * Holds only the most recent page returned by the server; dataBeans1 holds every row currently
     * shown across pages.
     */
    private List<UserRecommendListChildInfo.ListBean> dataBeans;


    private LinearLayout layout;//焦点；

    private PullToRefreshScrollView mPullRefreshScrollView;

    private List<UserRecommendListChildInfo.ListBean> dataBeans1 = new ArrayList<>();

    String type = "0";
    /**
     * Page index sent as PageIndex, counted from 1; it is changed only by the pull handlers and by
     * the rollback after a failed request.
     */
    int page = 1;

    String userid = "";
    String token = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_person_net);
        MyApplication.activitys.add(this);

        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        dataBeans = new ArrayList<>();
        intent = getIntent();
        recommendid = intent.getStringExtra("recommendid");
        count = intent.getStringExtra("count");
        person = intent.getStringExtra("person");
        initview();


        layout = findViewById(R.id.layout);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();

//      第二步： 找到下拉刷新的那个View
        mPullRefreshScrollView = findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");//第一次显示上拉时所显示文字
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");//下拉时所显示文字
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");//松开时所显示文字


//    第三步：设置 Mode.BOTH，既能下拉，也能上拉
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

//    第四步：定义监听器，复写两个抽象方法，即下拉，及上拉的监听
        mPullRefreshScrollView.setOnRefreshListener(this);

        // Loads page 1 once the refresh view and its listener are set up, so the list is filled
        // without the user pulling.
        setMemberCardListDate1();

    }

    public void initview() {
        back_bt = (LinearLayout) findViewById(R.id.back_bt);
        title = (TextView) findViewById(R.id.title);
        person_net_one_txt = (TextView) findViewById(R.id.person_net_one_txt);
        person_net_one_count = (TextView) findViewById(R.id.person_net_one_count);
        personnet_list = (MyListView) findViewById(R.id.personnet_list);
        title.setText(R.string.oneperson);
        // String concatenation renders a missing extra as "null" in both header texts.
        person_net_one_txt.setText("共" + count + "人");
        person_net_one_count.setText("云食客" + person + "的一级人脉圈");

        back_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    public void setMemberCardListDate1() {
        commentPageRequestionModel = new CommentPageRequestionModel();
        // UserId names the user whose recommended list is requested, while OperateUserId carries
        // the logged-in user read from preferences.
        commentPageRequestionModel.setUserId(recommendid);
        commentPageRequestionModel.setTimeStamp(getCurrentTime());
        commentPageRequestionModel.setToken("");
        // Ten rows per page; page is whatever the last pull left it at.
        commentPageRequestionModel.setPageSize(10);
        commentPageRequestionModel.setPageIndex(page);
        commentPageRequestionModel.setOperateUserId(userid);
        UserRecommendListChild(commentPageRequestionModel);
    }

    private void UserRecommendListChild(CommentPageRequestionModel commentPageRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                UserRecommendListChildInfo info = (UserRecommendListChildInfo) o;
                if (o.toString().length() == 0) {

                } else {
                    if (info.getCode() == 1) {
                        dataBeans.clear();
                        dataBeans = info.getList();
                        // Pages after the first are appended. An empty later page means nothing
                        // more is left, so the pull labels switch to the all-loaded text.
                        if (page > 1) {
                            if (dataBeans.size() > 0) {
                                dataBeans1.addAll(dataBeans);
                                mPullRefreshScrollView.onRefreshComplete();
                            } else {
                                mPullRefreshScrollView.onRefreshComplete();
                                mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");//第一次显示上拉时所显示文字
                                mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");//上拉时所显示文字
                                mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");//松开时所显示文字

                            }

                        } else {
                            // Page 1 replaces everything shown and restores the default pull
                            // labels, so a pull-down after reaching the end resets the all-loaded
                            // text.
                            dataBeans1.clear();
                            dataBeans1.addAll(dataBeans);
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");//第一次显示上拉时所显示文字
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");//下拉时所显示文字
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");//松开时所显示文字
                        }

                        mPullRefreshScrollView.onRefreshComplete();

                        // A new adapter is built over the whole dataBeans1 on each success, so the
                        // list always shows every page loaded so far.
                        adapter = new PersonOneListAdapter(OnePersonNetActivity.this, dataBeans1);

                        personnet_list.setAdapter(adapter);
                        Util.setListViewHeightBasedOnChildren(personnet_list);

                        personnet_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                intent = new Intent(OnePersonNetActivity.this, PersonNetDetailActivity.class);
                                new ChangeString();
                                // Position i indexes dataBeans1, the same list the adapter was
                                // built from. The row's user id is passed through
                                // ChangeString.changedata and sent as the "userid" extra.
                                intent.putExtra("userid", ChangeString.changedata(Integer.valueOf(dataBeans1.get(i).getUserId())));
                                startActivity(intent);
                            }
                        });

                    } else {
                        mPullRefreshScrollView.onRefreshComplete();
                        // Rolls the page back after a non-success code. For example, pull-up moves
                        // page from 2 to 3, the server rejects it, and page returns to 2, so the
                        // next pull-up requests 3 again.
                        if (page > 1) {
                            page--;
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // A network error ends the refresh animation and rolls the page back the same way;
                // page 1 is never decremented.
                mPullRefreshScrollView.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        };
        HttpManager1.getInstance().UserRecommendListChild(new ProgressSubscriber(subscriberOnnextListener, this), commentPageRequestionModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user id is re-read on each resume, so the next request's OperateUserId reflects the
        // currently stored user.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        // Pull-down always restarts at page 1, whose response replaces the whole list.
        page = 1;
        setMemberCardListDate1();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        // Pull-up requests the next page; its rows are appended if the server returns any.
        page++;
        setMemberCardListDate1();
    }
}
