/*
 * Shows the current user's referral list for chain type "2" as a paged list, along with totals for
 * all, first-level and second-level referrals. On view creation it reads userid and token from
 * shared preferences, builds one timestamp, binds the views, requests page 1 of the list, and then
 * requests the totals. Pull-down resets page to 1 and requests again, and pull-up moves to the
 * next page. The response handler reads the shared page field to decide whether to replace the
 * shown list or append to it. Tapping the "all" or "one" header replaces this fragment in
 * R.id.container and adds the change to the back stack.
 */
package com.telnoza.android.Fragment;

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
import com.telnoza.android.ui.mine.PersonNetDetailActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TwoPersonFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ScrollView>, View.OnClickListener {
    View view;
    private MyListView personnet_list;
    private LinearLayout layout, person_net_all, person_net_one, person_net_two;
    private List<UserRecommendListInfo.ListBean> dataBeans;
    /**
     * Holds every page loaded so far and backs the adapter, while dataBeans holds only the page
     * from the latest response.
     */
    private List<UserRecommendListInfo.ListBean> dataBeans1 = new ArrayList<UserRecommendListInfo.ListBean>();
    private PullToRefreshScrollView mPullRefreshScrollView;
    UserAllRecommendListRequestionModel userAllRecommendListRequestionModel;
    PersonNetListAdapter adapter;

    /**
     * One-based index sent as pageIndex. onNext reads it to choose between replacing and
     * appending, and onError rolls it back.
     */
    int page = 1;

    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    String userid = ""; //用户id
    String token = ""; //用户token
    String currrenttime = "";//时间戳
    SubscriberOnnextListener subscriberOnnextListener;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    UserRecommendInfo userRecommendInfo;
    private TextView personNetAllCount, personNetOneCount, personNetTwoCount;
    Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_two_person, container, false);
        //获取用户id 和 token
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        // Missing keys give "", and that empty value is still sent in the requests.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        dataBeans = new ArrayList<>();
        //时间戳
        currrenttime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
        setView(view);

        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(currrenttime);
        // The list request has already started in setView. Both requests assign to the same
        // subscriberOnnextListener field, but each ProgressSubscriber receives the listener at
        // construction, so overwriting the field does not affect a request that is still pending.
        UserRecommendTotalInfoMessage(isSetPayPassRequestModel);
        return view;
    }

    public void setView(View view) {
        personnet_list = (MyListView) view.findViewById(R.id.personnet_list);
        layout = (LinearLayout) view.findViewById(R.id.layout);
        person_net_all = (LinearLayout) view.findViewById(R.id.person_net_all);//全部人员数量页面
        person_net_one = (LinearLayout) view.findViewById(R.id.person_net_one); //一级人员数量页面
        person_net_two = (LinearLayout) view.findViewById(R.id.person_net_two);//二级人员数量页面

        personNetAllCount = (TextView) view.findViewById(R.id.person_net_all_count);//全部人员数量
        personNetOneCount = (TextView) view.findViewById(R.id.person_net_one_count);
        personNetTwoCount = (TextView) view.findViewById(R.id.person_net_two_count);

        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        //下拉

        mPullRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH turns on the pull-down callback (page 1) and the pull-up callback (next page).
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);
        setMemberCardListDate1();

        person_net_all.setOnClickListener(this);
        person_net_one.setOnClickListener(this);
        person_net_two.setOnClickListener(this);

    }


    public void setMemberCardListDate1() {
        userAllRecommendListRequestionModel = new UserAllRecommendListRequestionModel();
        userAllRecommendListRequestionModel.setChainType("2");
        userAllRecommendListRequestionModel.setUserId(userid);
        userAllRecommendListRequestionModel.setTimeStamp(currrenttime);
        userAllRecommendListRequestionModel.setToken(token);
        // Ten rows per page, so page 3 asks for rows 21 to 30.
        userAllRecommendListRequestionModel.setPageSize(10);
        userAllRecommendListRequestionModel.setPageIndex(page);
        userAllRecommendListRequestionModel.setOperateUserId(userid);
        UserAllRecommendList(userAllRecommendListRequestionModel);
    }

    private void UserAllRecommendList(UserAllRecommendListRequestionModel userAllRecommendListRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                UserRecommendListInfo userRecommendListInfo = (UserRecommendListInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (userRecommendListInfo.getCode() == 1) {
                    // clear only empties the previous page's list, because dataBeans is then
                    // replaced by the response's own list.
                    dataBeans.clear();
                    dataBeans = userRecommendListInfo.getList();
                    personnet_list.setVisibility(View.VISIBLE);
                    // Example: with 20 rows shown, a page 3 response with 10 rows brings
                    // dataBeans1 to 30. An empty page 3 leaves the 20 rows and changes the labels
                    // to "all loaded". page stays at 3, so the next pull-up asks for page 4.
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
                        // A page 1 response, whether from pull-down, onResume or the first load,
                        // drops all previously appended pages.
                        dataBeans1.clear();
                        dataBeans1.addAll(dataBeans);
                    }
                    mPullRefreshScrollView.onRefreshComplete();
                    // A new adapter is built on every successful response instead of updating the
                    // existing one. The height helper runs after setAdapter so it sees the new
                    // rows.
                    adapter = new PersonNetListAdapter(getActivity(), dataBeans1, "2");
                    personnet_list.setAdapter(adapter);
                    Util.setListViewHeightBasedOnChildren(personnet_list);
                    personnet_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            intent = new Intent(getActivity(), PersonNetDetailActivity.class);
                            // i indexes dataBeans1, the same list the adapter shows.
                            // Integer.valueOf throws NumberFormatException if the userId is not
                            // numeric. The value passes through ChangeString.changedata before it
                            // is sent as the "userid" extra.
                            intent.putExtra("userid", ChangeString.changedata(Integer.valueOf(dataBeans1.get(i).getUserId())));
                            startActivity(intent);
                        }
                    });

                } else {
                    mPullRefreshScrollView.onRefreshComplete();
                    personnet_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Undoing a pull-up's increment means the next pull-up retries the same page; page
                // 1 is never decremented.
                mPullRefreshScrollView.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        };

        HttpManager1.getInstance().UserAllRecommendList(new ProgressSubscriber(subscriberOnnextListener, this.getActivity()), userAllRecommendListRequestionModel);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here means a recreated view starts again from the first page.
        page = 1;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        page = 1;
        setMemberCardListDate1();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        page++;
        setMemberCardListDate1();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // The adapter is null until the first successful list response, so the resume that follows
        // onCreateView does not repeat the request already sent there.
        if (personnet_list.getAdapter() != null) {
            setMemberCardListDate1();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_net_all:
                // Because of addToBackStack, pressing back returns to this fragment, which then
                // reloads page 1 in onResume.
                getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, new AllPersonFragment()).commit();
                break;
            case R.id.person_net_one:
                getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, new OnePersonFragment()).commit();
                break;
        }
    }

    private void UserRecommendTotalInfoMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                userRecommendInfo = (UserRecommendInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                // Only code 1 is treated as success; any other code shows zero for all three
                // counts.
                if (userRecommendInfo.getCode() == 1) {
                    personNetAllCount.setText(userRecommendInfo.getData().getAll() + "人");
                    personNetOneCount.setText(userRecommendInfo.getData().getTotal1() + "人");
                    personNetTwoCount.setText(userRecommendInfo.getData().getTotal2() + "人");
                } else {
                    personNetAllCount.setText("0人");
                    personNetOneCount.setText("0人");
                    personNetTwoCount.setText("0人");
                }


            }

            // A failed totals request leaves the count texts as they were.
            @Override
            public void onError(Throwable e) {

            }
        };

        HttpManager1.getInstance().UserRecommendTotalInfoMessage(new ProgressSubscriber(subscriberOnnextListener, this.getActivity()), isSetPayPassRequestModel);

    }
}
