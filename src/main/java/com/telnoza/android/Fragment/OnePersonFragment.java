/*
 * Shows the signed-in user's first-level network: a paged list of users plus three head counts,
 * all loaded from the server through HttpManager1 with ProgressSubscriber callbacks. onCreateView
 * reads userid and token from shared preferences and stamps one timestamp. setView then binds the
 * views and sends the first list request (chain type "1", 10 rows per page), and only after that
 * is the count request sent. Pull-down resets page to 1 and pull-up increments it. Each list
 * response either replaces or extends dataBeans1, which backs a newly built adapter and the item
 * clicks. Two of the three tabs swap this fragment out of R.id.container.
 */
package com.telnoza.android.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.adapter.PersonNetListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.UserRecommendInfo;
import com.telnoza.android.bean.UserRecommendListInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.UserAllRecommendListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.mine.OnePersonNetActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 一人脉
 */
public class OnePersonFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ScrollView>, View.OnClickListener {

    View view;
    Intent intent;
    private MyListView personnet_list;
    private LinearLayout person_net_all, person_net_one, person_net_two;
    private TextView personNetAllCount, personNetOneCount, personNetTwoCount;
    private LinearLayout layout;
    /**
     * Rows of the most recent response only; reassigned to the server's list on every successful
     * reply.
     */
    private List<UserRecommendListInfo.ListBean> dataBeans;
    private PullToRefreshScrollView mPullRefreshScrollView;
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    PersonNetListAdapter adapter;
    /**
     * All rows shown so far, across pages; the adapter and the item clicks both read it, so its
     * order matches list positions.
     */
    private List<UserRecommendListInfo.ListBean> dataBeans1 = new ArrayList<>();
    UserRecommendInfo userRecommendInfo;
    /**
     * Holds whichever callback was built last; each request method overwrites it just before
     * handing it to HttpManager1.
     */
    SubscriberOnnextListener subscriberOnnextListener;

    //人脉列表请求参数
    UserAllRecommendListRequestionModel userAllRecommendListRequestionModel;

    IsSetPayPassRequestModel isSetPayPassRequestModel;
    /**
     * 1-based page index sent as PageIndex, with pages of 10 rows.
     */
    int page = 1;
    /**
     * Read from shared preferences in onCreateView, empty when absent, and sent with every
     * request.
     */
    String userid = "";
    String token = "";
    /**
     * Formatted once per view creation with the pattern yyyy-MM-dd HH:mm:ss.SSS and reused as
     * TimeStamp for every later page and refresh.
     */
    String currrenttime = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_one_person, container, false);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        // Credentials and timestamp must be set before setView, because setView already fires the
        // first list request with them.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        dataBeans = new ArrayList<>();
        currrenttime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
        setView(view);
        // The count request uses IsSetPayPassRequestModel, with the same user as both UserId and
        // OperateUserId.
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(currrenttime);
        UserRecommendTotalInfoMessage(isSetPayPassRequestModel);
        return view;

    }

    public void setView(View view) {
        personnet_list = (MyListView) view.findViewById(R.id.personnet_list);
        person_net_all = (LinearLayout) view.findViewById(R.id.person_net_all);
        person_net_one = (LinearLayout) view.findViewById(R.id.person_net_one);
        person_net_two = (LinearLayout) view.findViewById(R.id.person_net_two);
        personNetAllCount = (TextView) view.findViewById(R.id.person_net_all_count);
        personNetOneCount = (TextView) view.findViewById(R.id.person_net_one_count);
        personNetTwoCount = (TextView) view.findViewById(R.id.person_net_two_count);

        layout = (LinearLayout) view.findViewById(R.id.layout);
        layout.setFocusable(true);//能获取焦点
        layout.setFocusableInTouchMode(true);//触摸模式下也能获取焦点
        layout.requestFocus();//获取焦点

        mPullRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH makes the library call onPullDownToRefresh and onPullUpToRefresh on this fragment.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);

        // First list request goes out here with the current page value, which is 1 on a new
        // instance.
        setMemberCardListDate1();
        person_net_all.setOnClickListener(this);
        person_net_one.setOnClickListener(this);
        person_net_two.setOnClickListener(this);
    }

    /**
     * @description 请求一级人脉列表数据
     */
    public void setMemberCardListDate1() {
        // A new model is built on each call so the current page is captured; credentials and
        // timestamp are the ones from onCreateView.
        userAllRecommendListRequestionModel = new UserAllRecommendListRequestionModel();
        userAllRecommendListRequestionModel.setChainType("1");
        userAllRecommendListRequestionModel.setUserId(userid);
        userAllRecommendListRequestionModel.setTimeStamp(currrenttime);
        userAllRecommendListRequestionModel.setToken(token);
        userAllRecommendListRequestionModel.setPageSize(10);
        userAllRecommendListRequestionModel.setPageIndex(page);
        userAllRecommendListRequestionModel.setOperateUserId(userid);
        UserAllRecommendList(userAllRecommendListRequestionModel);
    }


    /**
     * @param userAllRecommendListRequestionModel
     * @description 人脉列表
     */
    private void UserAllRecommendList(UserAllRecommendListRequestionModel userAllRecommendListRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                UserRecommendListInfo userRecommendListInfo = (UserRecommendListInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                // Code 1 means success. For page 1 the rows replace dataBeans1; for later pages
                // non-empty rows are appended, and an empty page switches all three labels to the
                // all-loaded text. Example: pages of 10 and then 4 rows give 14 rows, and a
                // further empty page leaves 14.
                if (userRecommendListInfo.getCode() == 1) {
                    // The old response list is cleared before the reference moves to the new one;
                    // dataBeans1 keeps its own entries, added through addAll.
                    dataBeans.clear();
                    dataBeans = userRecommendListInfo.getList();
                    personnet_list.setVisibility(View.VISIBLE);
                    if (page > 1) {
                        if (dataBeans.size() > 0) {
                            dataBeans1.addAll(dataBeans);
                            mPullRefreshScrollView.onRefreshComplete();
                        } else {
                            mPullRefreshScrollView.onRefreshComplete();
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }
                    } else {
                        dataBeans1.clear();
                        dataBeans1.addAll(dataBeans);
                    }
                    mPullRefreshScrollView.onRefreshComplete();
                    // The adapter is rebuilt from dataBeans1 on each success rather than notified,
                    // and the list height is then recomputed with Util.
                    adapter = new PersonNetListAdapter(getActivity(), dataBeans1, "1");
                    personnet_list.setAdapter(adapter);
                    Util.setListViewHeightBasedOnChildren(personnet_list);
                    personnet_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position i indexes dataBeans1, so clicks follow the accumulated
                            // rows. The row's user id, child count and name pass through
                            // ChangeString.changedata into the extras recommendid, count and
                            // person.
                            intent = new Intent(getActivity(), OnePersonNetActivity.class);
                            intent.putExtra("recommendid", new ChangeString().changedata(dataBeans1.get(i).getUserId()));
                            intent.putExtra("count", new ChangeString().changedata(dataBeans1.get(i).getChildCount()));
                            intent.putExtra("person", new ChangeString().changedata(dataBeans1.get(i).getUserName()));
                            startActivity(intent);
                        }
                    });

                } else {
                    // A code other than 1 hides the list but leaves dataBeans1 and page as they
                    // were.
                    mPullRefreshScrollView.onRefreshComplete();
                    personnet_list.setVisibility(View.GONE);
                }
            }

            // Errors leave the list as it is, step a pulled-up page number back and close the
            // refresh indicator.
            @Override
            public void onError(Throwable e) {
                if (page > 1) {
                    page--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }
        };
        HttpManager1.getInstance().UserAllRecommendList(new ProgressSubscriber(subscriberOnnextListener, getActivity()), userAllRecommendListRequestionModel);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        page = 1;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Back to page 1, so the response replaces the accumulated rows instead of adding to them.
        page = 1;
        setMemberCardListDate1();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Incremented before the request and rolled back only when the request fails, so repeated
        // pulls past the end keep asking for higher pages.
        page++;
        setMemberCardListDate1();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the counter is set here, to the last page already loaded; the rows stay on screen
        // and no request is sent.
        page = Math.max(1, (dataBeans1.size() + 9) / 10);
    }

    @Override
    public void onClick(View view) {
        // The first-level tab does nothing. The other two replace what is in R.id.container with a
        // new fragment and add the swap to the back stack, so Back returns here.
        switch (view.getId()) {
            case R.id.person_net_all:
                getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, new AllPersonFragment()).commit();
                break;
            case R.id.person_net_one:
                break;
            case R.id.person_net_two:
                getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, new TwoPersonFragment()).commit();
                break;
        }
    }

    /**
     * @param isSetPayPassRequestModel
     * @description 人脉人数统计
     */
    private void UserRecommendTotalInfoMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                userRecommendInfo = (UserRecommendInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (userRecommendInfo.getCode() == 1) {
                    // Counts come from getData(): getAll, getTotal1 and getTotal2, each followed
                    // by 人. Any other code shows 0人 in all three.
                    personNetAllCount.setText(userRecommendInfo.getData().getAll() + "人");
                    personNetOneCount.setText(userRecommendInfo.getData().getTotal1() + "人");
                    personNetTwoCount.setText(userRecommendInfo.getData().getTotal2() + "人");

                } else {
                    personNetAllCount.setText("0人");
                    personNetOneCount.setText("0人");
                    personNetTwoCount.setText("0人");
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        HttpManager1.getInstance().UserRecommendTotalInfoMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), isSetPayPassRequestModel);
    }
}
