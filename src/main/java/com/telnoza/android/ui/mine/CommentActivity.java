package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.CommentfinishAdapter;
import com.telnoza.android.adapter.NoCommentListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.UserCritiqueListModel;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UserCritiqueListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.order.ShopOpinoinMessageActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the user's comments in two tabs: not yet reviewed (type "0") and reviewed (type "1"). Rows
 * sit inside a pull-to-refresh scroll view. Pulling down reloads page 1, and pulling up asks for
 * the next page.
 */
public class CommentActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.comment_unfinish)
    TextView commentUnfinish;
    @BindView(R.id.comment_finish)
    TextView commentFinish;
    @BindView(R.id.comment_list)
    ListView commentList;
    //结果返回类
    UserCritiqueListModel userCritiqueListModel;
    //请求数据类
    UserCritiqueListRequestionModel userCritiqueListRequestionModel;
    String userid = "";
    String token = "";
    //回调监听器类
    SubscriberOnnextListener subscriberOnnextListener;
    String currrenttime = "";
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    private LinearLayout layout;
    //未评列表/已评列表
    private List<UserCritiqueListModel.ListBean> CurlistBeans;
    /**
     * Holds every page received so far for the current tab. Both adapters are built on this same
     * list, so clearing it empties whichever adapter is showing.
     */
    private List<UserCritiqueListModel.ListBean> CurlistBeansall = new ArrayList<UserCritiqueListModel.ListBean>();
    /*
    * 未评和已评swich 已评字段为1/未评为0*/
    String type = "0";
    //刷新控件
    private PullToRefreshScrollView mPullRefreshScrollView;
    //分页
    int page = 1;
    //适配器
    NoCommentListAdapter commentListAdapter;
    CommentfinishAdapter commentfinishAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        MyApplication.activitys.add(this);
        title.setText(R.string.comment_title);
        myApplication = new MyApplication();
        // Missing userid or token values come back as empty strings and are sent in requests
        // unchanged.
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        //读取用户id和token
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        //初始化结果类
        CurlistBeans = new ArrayList<>();
        //初始化布局
        layout = (LinearLayout) findViewById(R.id.layout);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true); // 使之能够获取焦点
        layout.requestFocus();
        //刷新控件
        mPullRefreshScrollView = (PullToRefreshScrollView) this.findViewById(R.id.pull_refresh_scrollview);
        //刷新控件上拉下拉文字
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        //刷新控件监听事件
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);
        // Computed once here. Every later request, including tab switches, refreshes and page
        // loads, sends this same timestamp.
        currrenttime = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis())).toString();
        //设置默认为未评列表
        type = "0";
        page = 1;
        setIndentBookDate();

    }

    @OnClick({R.id.back_bt, R.id.comment_unfinish, R.id.comment_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.comment_unfinish:
                commentUnfinish.setTextColor(ContextCompat.getColor(this, R.color.button_bg));
                commentFinish.setTextColor(getResources().getColor(R.color.text_black_3));
                type = "0";
                page =1;
                //清除结果类经行初始化
                CurlistBeansall.clear();
                //刷新未评论列表
                if (commentfinishAdapter!=null){
                    commentfinishAdapter.notifyDataSetChanged();
                }
                if (commentListAdapter!=null){
                    commentListAdapter.notifyDataSetChanged();
                }
                setIndentBookDate();
                break;
            case R.id.comment_finish:
                commentFinish.setTextColor(ContextCompat.getColor(this, R.color.button_bg));
                commentUnfinish.setTextColor(getResources().getColor(R.color.text_black_3));
                type = "1";
                page =1;
                //清除结果类经行初始化
                CurlistBeansall.clear();
                if (commentfinishAdapter!=null){
                    commentfinishAdapter.notifyDataSetChanged();
                }
                if (commentListAdapter!=null){
                    commentListAdapter.notifyDataSetChanged();
                }
                setIndentBookDate();
                break;
        }
    }

    /**
     * Reads type, page, token and userid at call time, so callers must set type and page first.
     * The page size is fixed at 100, and the progress view is shown after the request is issued.
     */
    public void setIndentBookDate() {
        userCritiqueListRequestionModel = new UserCritiqueListRequestionModel();
        userCritiqueListRequestionModel.setActioType(type);
        userCritiqueListRequestionModel.setPageIndex(page);
        userCritiqueListRequestionModel.setPageSize(100);
        userCritiqueListRequestionModel.setTimeStamp(currrenttime);
        userCritiqueListRequestionModel.setToken(token);
        userCritiqueListRequestionModel.setOperateUserId(userid);
        userCritiqueListRequestionModel.setUserId(userid);
        UserCritiqueList(userCritiqueListRequestionModel);
        show();
    }

    /**
     * 获取用户点评列表
     */
    private void UserCritiqueList(UserCritiqueListRequestionModel
                                          userCritiqueListRequestionModel) {
// 请求数据回调处理
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                //接收model
                userCritiqueListModel = (UserCritiqueListModel) o;
                dismiss();
                // A reply whose toString is empty is dropped here without completing the refresh
                // view.
                if (o.toString().length() == 0) {
                    return;
                } else {
                    //请求成功后获取code 1为正常请求
                    if (userCritiqueListModel.getCode() == 1) {

                        // addAll copied the old elements into CurlistBeansall, so clearing this
                        // list before replacing it leaves the accumulated rows intact.
                        CurlistBeans.clear();
                        CurlistBeans = userCritiqueListModel.getList();
                        // Later pages are appended. An empty later page only changes the labels,
                        // and page stays incremented. For example, if page 3 comes back empty, the
                        // next pull-up asks for page 4.
                        if (page > 1) {
                            //若不为首页 刷新控件数据为加载到底部
                            mPullRefreshScrollView.onRefreshComplete();
                            if (CurlistBeans.size()>0){
                                CurlistBeansall.addAll(CurlistBeans);
                            }else {
                                mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");

                            }

                        } else {
                            //刷新控件数据为加载完成
                            mPullRefreshScrollView.onRefreshComplete();
                            // An empty first page leaves the previously accumulated rows in place.
                            if (CurlistBeans.size()>0){
                                CurlistBeansall.clear();
                                CurlistBeansall.addAll(CurlistBeans);
                            }
                        }
                        // The adapter is rebuilt on every non-empty reply. Because the ListView
                        // sits inside the scroll view, its height is recomputed from its rows each
                        // time.
                        if (CurlistBeans.size()>0){
                            if (type.equals("1")) {
                                //设置已评列表适配器
                                commentfinishAdapter = new CommentfinishAdapter(CommentActivity.this, CurlistBeansall);
                                //绑定适配器到list上
                                commentList.setAdapter(commentfinishAdapter);
                                //根据子项计算列表高度
                                Util.setListViewHeightBasedOnChildren(commentList);
                                mPullRefreshScrollView.onRefreshComplete();
                                //list点击事件
                                commentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, final View view, int position, long l) {
                                        Intent intent = new Intent(CommentActivity.this, ShopOpinoinMessageActivity.class);
                                        // position indexes CurlistBeansall, the same list the
                                        // adapter displays.
                                        intent.putExtra("opinoinid", CurlistBeansall.get(position).getId());
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                //设置未评列表适配器
                                commentListAdapter = new NoCommentListAdapter(CommentActivity.this, CurlistBeansall);
                                //绑定适配器到list上
                                commentList.setAdapter(commentListAdapter);
                                //根据子项计算列表高度
                                Util.setListViewHeightBasedOnChildren(commentList);
                                mPullRefreshScrollView.onRefreshComplete();
                                //未评列表点击不做处理
                                commentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, final View view, int position, long l) {
                                    }
                                });
                            }
                        }
                    } else {
                        // A code other than 1 only stops the refresh animation and leaves the list
                        // unchanged.
                        mPullRefreshScrollView.onRefreshComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the progress view is dismissed. After a failed pull-up, page stays
                // incremented.
                dismiss();
            }
        };
        HttpManager1.getInstance().UserCritiqueList(new ProgressSubscriber(subscriberOnnextListener, this), userCritiqueListRequestionModel);
    }

    /**
     * Credentials are re-read, and the current type and page are requested again. onResume also
     * runs right after onCreate, so opening the screen sends the page-1 request twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        setIndentBookDate();
        if (commentfinishAdapter!=null){
            commentfinishAdapter.notifyDataSetChanged();
        }
        if (commentListAdapter!=null){
            commentListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        //刷新控件到顶部
        page = 1;
        setIndentBookDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // page only grows here. It returns to 1 on pull-down or a tab switch.
        page = page + 1;
        //上拉到底部加载更多
        setIndentBookDate();
    }
}
