/*
 * Shows a user's referral network as three tabs, one per chain type "0", "1" or "2", each with a
 * head count, and a paged list of members below them. onCreate reads userid and token from shared
 * preferences, fetches the three totals once and loads page 1 of type "0". Tab clicks, pull-down
 * and pull-up all set the shared type and page fields and then call setMemberCardListDate1, which
 * builds a new request from them. The list response handler merges rows into dataBeans1, rebuilds
 * the adapter and decides where a tapped row leads. The handler drops any reply whose type no
 * longer matches the current tab.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.telnoza.android.model.CommentPageRequestionModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.UserAllRecommendListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the back button and tabs, and as the two-way refresh
 * listener for the scroll view.
 */
public class PersonNetActivity extends BaseActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2<ScrollView>{
    public LinearLayout back_bt;
    public TextView title;
    private TextView glass;
    public LinearLayout person_net_all;
    public LinearLayout person_net_one;
    public LinearLayout person_net_two;
    private ImageView person_net_all_pic;
    private ImageView person_net_one_pic;
    private ImageView person_net_two_pic;
    private TextView person_net_one_txt;
    private TextView person_net_two_txt;
    private TextView person_net_two_count;
    private TextView person_net_one_count;
    private TextView person_net_all_count;
    private TextView person_net_all_txt;
    Intent intent;
    UserAllRecommendListRequestionModel userAllRecommendListRequestionModel;
    UserRecommendInfo userRecommendInfo;
    PersonNetListAdapter adapter;
    SubscriberOnnextListener subscriberOnnextListener;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    /**
     * Both start empty and stay empty if preferences hold no login; onResume re-reads them.
     */
    String userid="";
    String token="";
    /**
     * Holds the rows of the most recent page exactly as the server returned them.
     */
    private List<UserRecommendListInfo.ListBean> dataBeans;
    /**
     * Accumulates the rows of every page loaded so far for the current type; the adapter is always
     * built on this list.
     */
    private List<UserRecommendListInfo.ListBean> dataBeans1=new ArrayList<>();
    private LinearLayout layout;
    CommentPageRequestionModel commentPageRequestionModel;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    /**
     * Chain type of the selected tab, "0", "1" or "2"; it is sent with each list request and also
     * read by the row click handler.
     */
    String type="0";
    /**
     * One-based page index sent with a fixed page size of 10, so page 3 asks for rows 21 to 30.
     */
    int page=1;
    private MyListView  personnet_list;
    private PullToRefreshScrollView mPullRefreshScrollView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_net);
        MyApplication.activitys.add(this);
        myApplication=new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        // A missing key yields "" rather than null, so the request models never receive null
        // credentials.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        dataBeans=new ArrayList<>();

        // The totals request is built once, with the timestamp taken here; it is sent only from
        // onCreate.
        isSetPayPassRequestModel=new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime() );
        initview();
        // Gives the outer layout focus at startup so that no child view holds it first.
        layout = (LinearLayout) findViewById(R.id.layout);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        mPullRefreshScrollView=(PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH lets a pull in either direction fire the listener: a pull down calls
        // onPullDownToRefresh and a pull up calls onPullUpToRefresh.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);

        // The two requests run independently; the list does not wait for the totals, and the
        // totals do not wait for the list.
        UserRecommendTotalInfoMessage(isSetPayPassRequestModel);
        setMemberCardListDate1();

    }
    public  void initview(){
        back_bt=(LinearLayout)findViewById(R.id.back_bt);
        title=(TextView)findViewById(R.id.title);
        person_net_all=(LinearLayout)findViewById(R.id.person_net_all);
        person_net_one=(LinearLayout)findViewById(R.id.person_net_one);
        person_net_two=(LinearLayout)findViewById(R.id.person_net_two);
        person_net_all_pic=(ImageView)findViewById(R.id.person_net_all_pic);
        person_net_one_pic=(ImageView)findViewById(R.id.person_net_one_pic);
        person_net_two_pic=(ImageView)findViewById(R.id.person_net_two_pic);
        person_net_one_txt=(TextView)findViewById(R.id.person_net_one_txt);
        person_net_two_txt=(TextView)findViewById(R.id.person_net_two_txt);
        person_net_two_count=(TextView)findViewById(R.id.person_net_two_count);
        person_net_one_count=(TextView)findViewById(R.id.person_net_one_count);
        person_net_all_count=(TextView)findViewById(R.id.person_net_all_count);
        person_net_all_txt=(TextView)findViewById(R.id.person_net_all_txt);
        glass=(TextView)findViewById(R.id.glass);
        personnet_list=(MyListView) findViewById(R.id.personnet_list);
        // The header text of the list's column changes with the tab, and this is the default for
        // type "0".
        glass.setText("级别");
        title.setText(R.string.myperson);
        back_bt.setOnClickListener(this);
        person_net_one.setOnClickListener(this);
        person_net_all.setOnClickListener(this);
        person_net_two.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each tab case highlights its own icon and texts, dims the other two, then resets to page
        // 1 of its type.
        switch (view.getId()){
            case R.id.back_bt:
                finish();

                break;
            case R.id.person_net_all:
                //全部
                person_net_all_pic.setImageResource(R.drawable.allon);
                person_net_one_pic.setImageResource(R.drawable.one);
                person_net_two_pic.setImageResource(R.drawable.two);
                person_net_all_txt.setTextColor(getResources().getColor(R.color.text_black_3));
                person_net_all_count.setTextColor(getResources().getColor(R.color.text_black_3));
                person_net_one_txt.setTextColor(getResources().getColor(R.color.text_black_9));
                person_net_one_count.setTextColor(getResources().getColor(R.color.text_black_9));
                person_net_two_txt.setTextColor(getResources().getColor(R.color.text_black_9));
                person_net_two_count.setTextColor(getResources().getColor(R.color.text_black_9));
                type="0";
                page=1;
                glass.setText("级别");
                // Emptying dataBeans1 and notifying the old adapter removes the previous tab's
                // rows right away, before the new request answers.
                dataBeans1.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                setMemberCardListDate1();
                break;
            case R.id.person_net_one:
                person_net_all_pic.setImageResource(R.drawable.all);
                person_net_one_pic.setImageResource(R.drawable.oneon);
                person_net_two_pic.setImageResource(R.drawable.two);
                person_net_all_txt.setTextColor(getResources().getColor(R.color.text_black_9));
                person_net_all_count.setTextColor(getResources().getColor(R.color.text_black_9));
                person_net_one_txt.setTextColor(getResources().getColor(R.color.text_black_3));
                person_net_one_count.setTextColor(getResources().getColor(R.color.text_black_3));
                person_net_two_txt.setTextColor(getResources().getColor(R.color.text_black_9));
                person_net_two_count.setTextColor(getResources().getColor(R.color.text_black_9));
                type="1";
                page=1;
                glass.setText("下级人数");
                dataBeans1.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                setMemberCardListDate1();
                break;
            case R.id.person_net_two:
                person_net_all_pic.setImageResource(R.drawable.all);
                person_net_one_pic.setImageResource(R.drawable.one);
                person_net_two_pic.setImageResource(R.drawable.twoon);
                person_net_all_txt.setTextColor(getResources().getColor(R.color.text_black_9));
                person_net_all_count.setTextColor(getResources().getColor(R.color.text_black_9));
                person_net_one_txt.setTextColor(getResources().getColor(R.color.text_black_9));
                person_net_one_count.setTextColor(getResources().getColor(R.color.text_black_9));
                person_net_two_txt.setTextColor(getResources().getColor(R.color.text_black_3));
                person_net_two_count.setTextColor(getResources().getColor(R.color.text_black_3));
                type="2";
                page=1;
                glass.setText("邀请码");
                dataBeans1.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                setMemberCardListDate1();
                break;
            default:
                break;
        }
    }
    /**
     * Fetches the three head counts and writes them with the 人 suffix; the failure callback does
     * nothing, so the counts keep their layout text.
     */
    private void UserRecommendTotalInfoMessage(IsSetPayPassRequestModel isSetPayPassRequestModel){
        subscriberOnnextListener= new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                userRecommendInfo=(UserRecommendInfo) o;
                // If the response's string form is empty, handling stops without touching any
                // view.
                if(o.toString().length()==0){
                    return;
                }else {
                    // Code 1 means success; for example, totals of 12, 5 and 7 display as 12人, 5人
                    // and 7人, and any other code shows 0人 in all three.
                    if(userRecommendInfo.getCode()==1){
                        person_net_all_count.setText(userRecommendInfo.getData().getAll()+"人");
                        person_net_one_count.setText(userRecommendInfo.getData().getTotal1()+"人");
                        person_net_two_count.setText(userRecommendInfo.getData().getTotal2()+"人");
                    }else {
                        person_net_all_count.setText("0人");
                        person_net_one_count.setText("0人");
                        person_net_two_count.setText("0人");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().UserRecommendTotalInfoMessage(new ProgressSubscriber(subscriberOnnextListener,this),isSetPayPassRequestModel);
    }
    /**
     * A new model is built on every call, so each request carries the current type, page, userid,
     * token and a fresh timestamp.
     */
    public void setMemberCardListDate1() {
        userAllRecommendListRequestionModel = new UserAllRecommendListRequestionModel();
        userAllRecommendListRequestionModel.setChainType(type);
        userAllRecommendListRequestionModel.setUserId(userid);
        userAllRecommendListRequestionModel.setTimeStamp(getCurrentTime());
        userAllRecommendListRequestionModel.setToken(token);
        userAllRecommendListRequestionModel.setPageSize(10);
        userAllRecommendListRequestionModel.setPageIndex(page);
        userAllRecommendListRequestionModel.setOperateUserId(userid);
        UserAllRecommendList(userAllRecommendListRequestionModel);

    }
    private void UserAllRecommendList(UserAllRecommendListRequestionModel commentPageRequestionModel){
        // Captures the tab this request was made for; if the user switches tabs before the reply
        // arrives, both callbacks find type changed and discard the reply.
        final String reqType = type;
        // Overwriting the field is harmless for a request already in flight, because each
        // ProgressSubscriber receives its own listener.
        subscriberOnnextListener= new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                if (!reqType.equals(type)) return;
                UserRecommendListInfo userRecommendListInfo=(UserRecommendListInfo)o;
                if(o.toString().length()==0){
                    return;
                }else {
                    if(userRecommendListInfo.getCode()==1) {
                        {
                            dataBeans.clear();
                            // dataBeans now refers to the list inside the response.
                            dataBeans = userRecommendListInfo.getList();
                            personnet_list.setVisibility(View.VISIBLE);
                            // A page after the first is appended to dataBeans1; for example,
                            // pulling up from page 1 asks for page 2, and ten returned rows grow
                            // the list from 10 to 20.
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
                                // Page 1, whether from a tab click or a pull-down, replaces all
                                // rows and restores the normal pull labels that the all-loaded
                                // case may have changed.
                                dataBeans1.clear();
                                dataBeans1.addAll(dataBeans);
                                mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
                            }

                            mPullRefreshScrollView.onRefreshComplete();
                            // The adapter is recreated on each successful reply with the current
                            // type, so its rows always match the selected tab.
                            adapter = new PersonNetListAdapter(PersonNetActivity.this, dataBeans1, type);
                            personnet_list.setAdapter(adapter);
                            // This helper is called only after the new adapter has been attached
                            // to the list.
                            Util.setListViewHeightBasedOnChildren(personnet_list);
                            personnet_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The current type decides the target at tap time. Under "0",
                                    // a row with chain level 1 opens OnePersonNetActivity and any
                                    // other level opens PersonNetDetailActivity. Under "1", every
                                    // row opens OnePersonNetActivity, and under any other type
                                    // every row opens the detail screen.
                                    if (type.equals("0")) {
                                        if (dataBeans1.get(i).getChainLvInt() == 1) {
                                            intent = new Intent(PersonNetActivity.this, OnePersonNetActivity.class);
                                            // Every extra passes through ChangeString.changedata
                                            // before it is put into the intent.
                                            intent.putExtra("recommendid", new ChangeString().changedata(dataBeans1.get(i).getUserId()));
                                            intent.putExtra("count", new ChangeString().changedata(dataBeans1.get(i).getChildCount()));
                                            intent.putExtra("person", new ChangeString().changedata(dataBeans1.get(i).getUserName()));
                                            startActivity(intent);
                                        } else {
                                            intent = new Intent(PersonNetActivity.this, PersonNetDetailActivity.class);
                                            intent.putExtra("userid", new ChangeString().changedata(dataBeans1.get(i).getUserId()));
                                            startActivity(intent);
                                        }

                                    } else if (type.equals("1")) {
                                        intent = new Intent(PersonNetActivity.this, OnePersonNetActivity.class);
                                        intent.putExtra("recommendid", new ChangeString().changedata(dataBeans1.get(i).getUserId()));
                                        intent.putExtra("count", new ChangeString().changedata(dataBeans1.get(i).getChildCount()));
                                        intent.putExtra("person", new ChangeString().changedata(dataBeans1.get(i).getUserName()));

                                        startActivity(intent);
                                    } else {
                                        intent = new Intent(PersonNetActivity.this, PersonNetDetailActivity.class);
                                        intent.putExtra("userid", new ChangeString().changedata(dataBeans1.get(i).getUserId()));
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }else {
                        // A code other than 1 hides the list, leaves dataBeans1 untouched and
                        // steps a pulled-up page back.
                        personnet_list.setVisibility(View.GONE);
                        mPullRefreshScrollView.onRefreshComplete();
                        if (page > 1) page--;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request ends the refresh animation and undoes a pull-up increment, so
                // from page 3 a failure sets page back to 2 and the next pull-up asks for page 3
                // again.
                if (!reqType.equals(type)) return;
                mPullRefreshScrollView.onRefreshComplete();
                if (page > 1) page--;
            }
        };

        HttpManager1.getInstance().UserAllRecommendList(new ProgressSubscriber(subscriberOnnextListener, this), commentPageRequestionModel);
    }
    /**
     * The new values reach the next list request, because setMemberCardListDate1 reads these
     * fields, but they do not reach the totals model built in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // A pull-down always reloads from page 1 of the current type, which replaces the rows
        // instead of appending to them.
        page=1;
        setMemberCardListDate1();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // page is raised before the request; the list callbacks lower it again on failure or on a
        // code other than 1.
        page++;
        setMemberCardListDate1();

    }
}
