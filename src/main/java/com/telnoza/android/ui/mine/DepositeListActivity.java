/*
 * Shows the signed-in user's withdrawal records as a paged list inside a pull-to-refresh scroll
 * view. Each load goes through setIndentBookDate, which builds a page request from page, userid
 * and token, and then BalanceWithdrawDetail, whose callback merges the returned page into
 * listBeansAll and rebuilds the list's adapter. onCreate, onResume and a pull down request page 1;
 * a pull up advances page, and an error moves it back. Tapping a row opens DepositeDetailActivity
 * with that record's id passed through ChangeString.changedata.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.DepositeListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.BalanceWithdrawInfo;
import com.telnoza.android.common.tools.Util;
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

public class DepositeListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView>{

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.comment_list)
    ListView commentList;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    /**
     * Page index for the next or latest request; the refresh callbacks and onResume change it
     * before each request, and onError can move it back.
     */
    int page=0;
    String userid="";
    String token="";

    CommentPageRequestionModel commentRequestionModel;
    /*网络请求*/
    SubscriberOnnextListener subscriberOnnextListener;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    /**
     * listBeans holds the page last returned; listBeansAll accumulates every page shown and is the
     * list the adapter displays.
     */
    List<BalanceWithdrawInfo.ListBean> listBeans;
    List<BalanceWithdrawInfo.ListBean> listBeansAll;
    DepositeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposite_list);
        ButterKnife.bind(this);
        title.setText("提现明细");
        listBeans=new ArrayList<>();
        listBeansAll=new ArrayList<>();
        myApplication=new MyApplication();
        sharedPreferences=myApplication.getMotherSharedPreferences(this);
        userid= sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        /**
         * 提现列表刷新
         */
        pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("下拉加载");
        pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pulling down, which calls onPullDownToRefresh, and pulling up, which calls
        // onPullUpToRefresh.
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollview.setOnRefreshListener(this);
        page=1;
        setIndentBookDate();
    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }
    /**
     * 重新发送一个请求，好加载数据
     */
    public void setIndentBookDate(){
        /**
         * 提现列表
         */
        commentRequestionModel=new CommentPageRequestionModel();
        commentRequestionModel.setPageIndex(page);
        // Page size is fixed at 10; only the page index varies between requests.
        commentRequestionModel.setPageSize(10);
        commentRequestionModel.setTimeStamp(getCurrentTime());
        commentRequestionModel.setToken(token);
        commentRequestionModel.setOperateUserId(userid);
        commentRequestionModel.setUserId(userid);
        BalanceWithdrawDetail(commentRequestionModel);
    }
    /**
     * 提现列表
     * @param commentRequestionModel
     */
    private void BalanceWithdrawDetail(CommentPageRequestionModel commentRequestionModel) {
        // A new listener is built for each request, and it reads the page field when the response
        // arrives, so it sees the value at that moment rather than the one the request was sent
        // with.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                BalanceWithdrawInfo balanceWithdrawInfo = (BalanceWithdrawInfo) o;
                if(o.toString().length()==0){
                    return ;
                }else{
                    if (balanceWithdrawInfo.getCode()==1){
                        // Clears the list object from the previous response before the field
                        // points at this page's list; listBeansAll is not affected because it
                        // copied those elements with addAll.
                        listBeans.clear();
                        listBeans=balanceWithdrawInfo.getList();
                        // Later pages append: with 10 rows loaded, a page 2 of 4 rows gives 14. An
                        // empty later page leaves the rows as they are and sets all three labels
                        // to the all-loaded text; page keeps its value, so the next pull up asks
                        // for the page after it.
                        if(page>1){
                            pullRefreshScrollview.onRefreshComplete();
                            if(listBeans.size()>0){
                                listBeansAll.addAll(listBeans);
                            }else{
                                pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                            }
                        }else{
                            pullRefreshScrollview.onRefreshComplete();
                            // A page-1 load replaces the rows only when the page has data, so an
                            // empty page 1 leaves the earlier rows on screen.
                            if(listBeans.size()>0){
                                listBeansAll.clear();
                                listBeansAll.addAll(listBeans);
                            }
                        }
                        // The adapter is rebuilt from listBeansAll on every successful non-empty
                        // result rather than updated in place.
                        if(listBeansAll.size()>0){
                            adapter =new DepositeListAdapter(DepositeListActivity.this, listBeansAll);
                            commentList.setAdapter(adapter);
                            Util.setListViewHeightBasedOnChildren(commentList);
                            pullRefreshScrollview.onRefreshComplete();
                            /**
                             * 点击事件，查看提现详情
                             */
                            commentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // position indexes listBeansAll, the same list the adapter was
                                    // built from.
                                    Intent intent=new Intent(DepositeListActivity.this,DepositeDetailActivity.class);
                                    new ChangeString();
                                    intent.putExtra("id", ChangeString.changedata(listBeansAll.get(position).getId()));
                                    startActivity(intent);
                                }
                            });
                        }
                    }else{
                        // A non-success code ends the refresh animation but keeps page and the
                        // rows unchanged.
                        pullRefreshScrollview.onRefreshComplete();
                    }
                }
            }


            @Override
            public void onError(Throwable t) {
                pullRefreshScrollview.onRefreshComplete();
                // Undoing the increment makes the next pull up request the failed page again: a
                // failed page 3 sets page to 2, and the next pull up asks for 3. A failure on page
                // 1 leaves page at 1.
                if(page>1){
                    page--;
                }
            }
        };
        HttpManager1.getInstance().BalanceWithdrawDetail(new ProgressSubscriber(subscriberOnnextListener,this),commentRequestionModel);
    }
    @Override
    public void onResume() {
        super.onResume();
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        // onResume also follows onCreate, so the first start sends two requests. userid and token
        // are re-read first so values changed elsewhere are used. page is reset, so the list
        // reloads from page 1.
        page=1;
        setIndentBookDate();
        // adapter stays null until a response with rows has arrived, so on an early resume there
        // is nothing to refresh.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        // Resets to the first page; the callback then replaces listBeansAll if that page has rows.
        page=1;
        setIndentBookDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        // Advances before the request is sent; onError reverts this if the request fails.
        page++;
        setIndentBookDate();
    }
}
