/*
 * Shows one item's contribution detail: a summary amount, a total amount, the date of the first
 * record and a paged list of records fetched from the server. The item id comes from the launching
 * intent and the user id and token from shared preferences. Every load goes through
 * setIndentBookDate, which builds a request for the current page and sends it. The response
 * listener then updates the summary views and merges the page into listBeansll, which backs the
 * adapter. Pull-down and onResume reload page 1, and pull-up asks for the next page.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.GameContributionAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ShopContributionInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CloudDistributionDetailOfUserListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class UserContributionActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    /**
     * Starts at 1. Pull-down and onResume reset it to 1 and pull-up increments it. onNext reads
     * it to choose between replacing the shown list and appending to it.
     */
    int page = 1;
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.downperson_name)
    TextView downpersonName;
    @BindView(R.id.downperson_count)
    TextView downpersonCount;
    @BindView(R.id.downperson_layout)
    LinearLayout downpersonLayout;
    @BindView(R.id.comment_list)
    ListView commentList;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @BindView(R.id.content_bg)
    LinearLayout contentBg;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    /**
     * Read in onCreate and again in every onResume, so a changed login is picked up the next time
     * the screen comes back.
     */
    String userid = "";
    Intent intent;
    /**
     * Item id from the launching intent's "id" extra; sent unchanged with each page request.
     */
    String id = "";
    CloudDistributionDetailOfUserListRequestionModel cloudDistributionDetailOfUserListRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * Holds only the rows from the latest response, and is replaced by the response's list on each
     * success.
     */
    private List<ShopContributionInfo.ListBean> listBeans;

    /**
     * Every row shown so far; the adapter is always built over this list, never over listBeans.
     */
    private List<ShopContributionInfo.ListBean> listBeansll;
    GameContributionAdapter adapter;
    String token = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_contribution);
        ButterKnife.bind(this);
        // BOTH turns on pull-down (reload from page 1) and pull-up (next page); the two callbacks
        // below handle them.
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollview.setOnRefreshListener(this);
        title.setText("用户贡献");
        myApplication = new MyApplication();
        intent=getIntent();
        id=intent.getStringExtra("id");
        listBeans=new ArrayList<>();
        listBeansll=new ArrayList<>();
        sharedPreferences=myApplication.getMotherSharedPreferences(this);
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        // onResume runs after onCreate as well, so page 1 is requested again as soon as the screen
        // first resumes.
        setIndentBookDate();

    }
    /**
     * Builds a new request on every call with the current userid and token, the current page
     * index, page size 100 and a new timestamp.
     */
    public void setIndentBookDate(){
        cloudDistributionDetailOfUserListRequestionModel=new CloudDistributionDetailOfUserListRequestionModel();
        cloudDistributionDetailOfUserListRequestionModel.setId(id);
        cloudDistributionDetailOfUserListRequestionModel.setOperateUserId(userid);
        cloudDistributionDetailOfUserListRequestionModel.setPageIndex(page);
        cloudDistributionDetailOfUserListRequestionModel.setPageSize(100);
        cloudDistributionDetailOfUserListRequestionModel.setTimeStamp(getCurrentTime());
        cloudDistributionDetailOfUserListRequestionModel.setToken(token);
        cloudDistributionDetailOfUserListRequestionModel.setUserId(userid);
        CloudDistributionDetailOfUserMessage(cloudDistributionDetailOfUserListRequestionModel);

    }
    //用户贡献细节
    private void CloudDistributionDetailOfUserMessage(CloudDistributionDetailOfUserListRequestionModel cloudDistributionDetailOfUserListRequestionModel) {
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // Closes the progress shown by the ProgressSubscriber before any branch runs, so
                // an early return leaves no dialog open.
                dismiss();
                ShopContributionInfo shopContributionInfo=(ShopContributionInfo)o;
                if(o.toString().length()==0){
                    return;
                }else {
                    // Any code other than 1 only stops the refresh spinner; the shown rows and
                    // summary stay as they were.
                    if(shopContributionInfo.getCode()==1){
                        count.setText(new ChangeString().changedata(shopContributionInfo.getData().getActualAmountFormat()));
                        if(shopContributionInfo.getList().size()>0){
                            // The date comes from the first record of this page, so an empty page
                            // keeps the previous date.
                            date.setText(new ChangeString().changedata(shopContributionInfo.getList().get(0).getDTFormat()));
                        }
                        downpersonCount.setText(new ChangeString().changedata(shopContributionInfo.getData().getTotalAmountFormat())+"朵");
                        listBeans.clear();
                        listBeans=shopContributionInfo.getList();

                        // Pages after the first are appended. For example, 30 rows from page 1
                        // followed by 0 rows from page 2 still shows 30 rows, and only the labels
                        // change to say that all data has loaded. page is not rolled back, so the
                        // next pull-up asks for page 3.
                        if(page > 1){
                            pullRefreshScrollview.onRefreshComplete();
                            if(listBeans.size()>0){
                                listBeansll.addAll(listBeans);
                            }else{
                                pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                            }

                        }else{
                            pullRefreshScrollview.onRefreshComplete();
                            // An empty first page does not clear listBeansll, so rows from an
                            // earlier load stay on screen.
                            if(listBeans.size()>0){
                                listBeansll.clear();
                                listBeansll.addAll(listBeans);
                            }
                        }

                        // A new adapter is built over the merged list on each success, and then
                        // Util sets the ListView height from its rows.
                        if(listBeansll.size()>0){
                            adapter=new GameContributionAdapter(UserContributionActivity.this,listBeansll);
                            commentList.setAdapter(adapter);
                            Util.setListViewHeightBasedOnChildren(commentList);
                        }


                    }else {
                        pullRefreshScrollview.onRefreshComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                pullRefreshScrollview.onRefreshComplete();
            }
        };
        // The ProgressSubscriber calls subscriberOnnextListener with either the parsed result or
        // the error; both paths end the refresh.
        HttpManager1.getInstance().CloudDistributionDetailOfUserMessage(new ProgressSubscriber<Object>(subscriberOnnextListener,this),cloudDistributionDetailOfUserListRequestionModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        // Resets paging so that the reload replaces the list instead of appending to it.
        page = 1;
        setIndentBookDate();
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        page = 1;
        setIndentBookDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Raised before the request is built, because setIndentBookDate reads page to fill the
        // page index.
        page++;
        setIndentBookDate();
    }
}
