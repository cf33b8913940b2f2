/*
 * Shows the signed-in user's linked people: a header with total, first-zone and second-zone
 * counts, and below it a paged list inside a pull-to-refresh scroll view. onCreateView reads the
 * user id and token from the app's shared preferences and takes one timestamp. setView then wires
 * the views and fires the first list request, and the totals request is sent after that. The
 * shared page counter drives paging: pulling down resets it to 1 and pulling up increments it.
 * Each list response either replaces or extends dataBeans1, which backs a freshly built adapter,
 * and tapping a row or a zone header swaps the container to the one-zone or two-zone fragment.
 */
package com.telnoza.android.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AllPersonFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ScrollView>,View.OnClickListener {

    View view;
    private MyListView personnet_list;
    private LinearLayout layout;
    private PullToRefreshScrollView mPullRefreshScrollView;
    SubscriberOnnextListener subscriberOnnextListener;
    private List<UserRecommendListInfo.ListBean> dataBeans;
    /**
     * Accumulates every loaded page and is the list the adapter shows, while dataBeans holds only
     * the page from the latest response.
     */
    private List<UserRecommendListInfo.ListBean> dataBeans1 = new ArrayList<>();
    PersonNetListAdapter adapter;
    /**
     * 1-based index sent as PageIndex; onError steps it back after a failed load-more so the next
     * pull up asks for the same page again.
     */
    int page = 1;
    Intent intent;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_all_person, container, false);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        // Missing keys fall back to empty strings, so requests still go out, just with an empty
        // user id or token.
        userid  =sharedPreferences.getString("userid","");
        token = sharedPreferences.getString("token","");
        dataBeans = new ArrayList<>();
        // Taken once per view creation; later refreshes, load-more requests and onResume reloads
        // all reuse this same value, because setMemberCardListDate1 reads the field without
        // updating it.
        currrenttime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
        // setView has to run before any request so the list and count TextViews exist when
        // responses arrive; it also starts the page-1 list load itself.
        setView(view);
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(currrenttime);
        UserRecommendTotalInfoMessage(isSetPayPassRequestModel);
        return view;
    }


    //界面布局
    public void setView(View view){

        personnet_list = (MyListView) view.findViewById(R.id.personnet_list);
        layout = (LinearLayout) view.findViewById(R.id.layout);
        //分别
        person_net_all = (LinearLayout) view.findViewById(R.id.person_net_all);
        person_net_one = (LinearLayout) view.findViewById(R.id.person_net_one);
        person_net_two = (LinearLayout) view.findViewById(R.id.person_net_two);
        //总人数
        personNetAllCount = (TextView) view.findViewById(R.id.person_net_all_count);
        //一区人数
        personNetOneCount = (TextView) view.findViewById(R.id.person_net_one_count);
        //二区人数
        personNetTwoCount = (TextView) view.findViewById(R.id.person_net_two_count);

        // Moves focus onto the outer layout so the embedded list does not take the initial focus.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        mPullRefreshScrollView = (PullToRefreshScrollView)view. findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables both gestures: pulling down calls onPullDownToRefresh and pulling up calls
        // onPullUpToRefresh.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);
        // The first page load happens here, with page at 1 from its initializer or from the reset
        // in onDestroyView.
        setMemberCardListDate1();
        //全部
        person_net_all.setOnClickListener(this);
        //一区
        person_net_one.setOnClickListener(this);
        //二区
        person_net_two.setOnClickListener(this);

    }
    private LinearLayout person_net_all;
    private LinearLayout person_net_one;
    private LinearLayout person_net_two;
    private TextView personNetAllCount;
    private TextView personNetOneCount;
    private TextView personNetTwoCount;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    //申请参数
    UserAllRecommendListRequestionModel userAllRecommendListRequestionModel;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    String userid = "";
    String token = "";
    String currrenttime = "";

    /**
     * Builds a list request for chain type "0" with 10 rows per page at the current page, then
     * sends it; used by the first load, both pull gestures and onResume.
     */
    public void setMemberCardListDate1(){
        userAllRecommendListRequestionModel = new UserAllRecommendListRequestionModel();
        userAllRecommendListRequestionModel.setChainType("0");
        userAllRecommendListRequestionModel.setUserId(userid);
        userAllRecommendListRequestionModel.setTimeStamp(currrenttime);
        userAllRecommendListRequestionModel.setToken(token);
        userAllRecommendListRequestionModel.setPageSize(10);
        userAllRecommendListRequestionModel.setPageIndex(page);
        userAllRecommendListRequestionModel.setOperateUserId(userid);
        UserAllRecommendList(userAllRecommendListRequestionModel);
    }

    //查询全部链接人信息
    private void UserAllRecommendList(final UserAllRecommendListRequestionModel model){
        // Kept in a shared field that UserRecommendTotalInfoMessage later overwrites, but each
        // request wraps the listener current at call time in its own ProgressSubscriber.
        subscriberOnnextListener = new SubscriberOnnextListener(){
            @Override
            public void onNext(Object o) {
                UserRecommendListInfo userRecommendListInfo = (UserRecommendListInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                // Code 1 means success; any other code stops the spinner and hides the list.
                if (userRecommendListInfo.getCode()==1) {
                    dataBeans.clear();
                    dataBeans = userRecommendListInfo.getList();
                    personnet_list.setVisibility(View.VISIBLE);
                    // A page above 1 is a load-more: a non-empty page is appended, and an empty
                    // one switches all three pull labels to the all-loaded message. Page 1
                    // replaces the whole list; for example, after pages 1 and 2 with 10 rows each,
                    // dataBeans1 holds 20, and a pull down shrinks it back to page 1's rows.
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
                    // A new adapter over dataBeans1 is set after every response instead of
                    // notifying the old one; its "0" is the same value sent as chain type in the
                    // request.
                    adapter = new PersonNetListAdapter(getActivity(), dataBeans1, "0");
                    personnet_list.setAdapter(adapter);
                    // Re-run after each adapter swap, since the list sits inside the scroll view
                    // and its height must follow the current row count.
                    Util.setListViewHeightBasedOnChildren(personnet_list);
                    personnet_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @SuppressLint("ResourceType")
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Rows with chain level 1 open the one-zone screen, and every other
                            // level opens the two-zone screen; the back stack entry lets Back
                            // return here.
                            if(dataBeans1.get(i).getChainLvInt() ==1){
                                getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, new OnePersonFragment()).commit();
                            }else{
                                getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, new TwoPersonFragment()).commit();
                            }
                        }
                    });
                } else {
                    mPullRefreshScrollView.onRefreshComplete();
                    personnet_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stops the spinner for either gesture; only load-more failures step back, so a
                // failed request for page 3 leaves page at 2.
                mPullRefreshScrollView.onRefreshComplete();
                if (page > 1) {
                    page = page - 1;
                }
            }
        };
        HttpManager1.getInstance().UserAllRecommendList(new ProgressSubscriber<>(subscriberOnnextListener, getActivity()),model);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Resets paging so the next created view starts again from page 1.
        page = 1;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ScrollView> refreshView) {
        page = 1;
        setMemberCardListDate1();
    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ScrollView> refreshView) {
        page = page + 1;
        setMemberCardListDate1();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After paging, returning to this screen reloads from page 1, whose branch clears and
        // refills dataBeans1; at page 1 nothing is requested here.
        if (page > 1) {
            page = 1;
            setMemberCardListDate1();
        }
    }

    @Override
    public void onClick(View v) {
        // The all-zone header does nothing, while the two zone headers push their fragment onto
        // the back stack.
        switch (v.getId()){
            //全部
            case R.id.person_net_all:

                break;
            //一区
            case R.id.person_net_one:
                getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, new OnePersonFragment()).commit();

                break;
            //二区
            case R.id.person_net_two:
                getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, new TwoPersonFragment()).commit();

                break;
        }
    }

    UserRecommendInfo userRecommendInfo;
    //查询用户链接人总人数
    private void UserRecommendTotalInfoMessage(final IsSetPayPassRequestModel model){
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                userRecommendInfo = (UserRecommendInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                // On success each count gets the "人" suffix; any other code shows 0 for all three,
                // and onError leaves the counts as they were.
                if (userRecommendInfo.getCode()==1){
                    personNetAllCount.setText(userRecommendInfo.getData().getAll()+"人");
                    personNetOneCount.setText(userRecommendInfo.getData().getTotal1()+"人");
                    personNetTwoCount.setText(userRecommendInfo.getData().getTotal2()+"人");
                }else{
                    personNetAllCount.setText("0"+"人");
                    personNetOneCount.setText("0"+"人");
                    personNetTwoCount.setText("0"+"人");
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().UserRecommendTotalInfoMessage(new ProgressSubscriber<>(subscriberOnnextListener,getActivity()),model);
    }



}
