/*
 * Lists the bank account entries returned for the stored user in a pull-to-refresh scroll view and
 * opens AddAccountActivity from the add icon. onCreate, onResume and pull-down each build a
 * CommentPageRequestionModel for page 1 with a page size of 10000 and pass it to
 * PageListWithoutPaging. The listener there replaces the list and its adapter when a response has
 * code 1. Only pull-down is enabled, so the view does not call onPullUpToRefresh.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.AccountAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.BankAccountInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CommentPageRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class GatheringAccountActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView>{


    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    MyApplication myApplication;
    SubscriberOnnextListener subscriberOnnextListener;
    SharedPreferences sharedPreferences;
    String userid="";
    String token="";
    AccountAdapter accountAdapter;
    CommentPageRequestionModel commentPageRequestionModel;
    /**
     * Entries of the last successful response, handed to AccountAdapter along with the user id and
     * token.
     */
    List<BankAccountInfo.ListBean> listBeans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gathering_account);
        ButterKnife.bind(this);
        title.setText("收款账户");
        add.setVisibility(View.VISIBLE);
        myApplication=new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        // Fixed captions for the pull-down header; Mode.PULL_DOWN_TO_REFRESH below disables
        // pull-up.
        pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("下拉加载");
        pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        pullRefreshScrollview.setOnRefreshListener(this);
        commentPageRequestionModel = new CommentPageRequestionModel();
        commentPageRequestionModel.setOperateUserId(userid);
        commentPageRequestionModel.setPageIndex(1);
        // Page 1 with a page size of 10000 brings the whole list in one response, up to 10000
        // entries.
        commentPageRequestionModel.setPageSize(10000);
        // The timestamp is taken when the model is built, which is why each reload builds a new
        // model instead of reusing this one.
        commentPageRequestionModel.setTimeStamp(getCurrentTime());
        commentPageRequestionModel.setUserId(userid);
        commentPageRequestionModel.setToken(token);
        listBeans=new ArrayList<>();
        PageListWithoutPaging(commentPageRequestionModel);
    }

    @OnClick({R.id.back_bt, R.id.addpic, R.id.add})
    public void onViewClicked(View view) {
        // back_bt, addpic and add are all bound to this method, and the view id picks the action.
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.addpic:
                startActivity(new Intent(this,AddAccountActivity.class));
                break;
        }
    }
    private void PageListWithoutPaging(CommentPageRequestionModel commentPageRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                BankAccountInfo bankAccountInfo = (BankAccountInfo) o;
                // The refresh indicator stops on every response, before the content checks.
                pullRefreshScrollview.onRefreshComplete();
                if (o .toString().length()==0){
                }else {
                    // Only code 1 replaces the list: a new AccountAdapter is set and the list
                    // height recalculated, while any other code leaves the shown accounts.
                    if (bankAccountInfo.getCode()==1){
                        listBeans.clear();
                        listBeans=bankAccountInfo.getList();
                        // The adapter receives the current userid and token fields along with the
                        // entries.
                        accountAdapter=new AccountAdapter(GatheringAccountActivity.this,listBeans,userid,token);
                        list.setAdapter(accountAdapter);
                        Util.setListViewHeightBasedOnChildren(list);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors dismiss the progress display and stop the refresh indicator, and the
                // shown accounts stay as they were.
                dismiss();
                pullRefreshScrollview.onRefreshComplete();
            }
        };
        HttpManager1.getInstance().PageListWithoutPaging(new ProgressSubscriber<Object>(subscriberOnnextListener, GatheringAccountActivity.this), commentPageRequestionModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Credentials are reread and a new model with a fresh timestamp is built, so the reload on
        // returning to this screen, such as after AddAccountActivity finishes, uses current
        // values.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        commentPageRequestionModel = new CommentPageRequestionModel();
        commentPageRequestionModel.setOperateUserId(userid);
        commentPageRequestionModel.setPageIndex(1);
        commentPageRequestionModel.setPageSize(10000);
        commentPageRequestionModel.setTimeStamp(getCurrentTime());
        commentPageRequestionModel.setUserId(userid);
        commentPageRequestionModel.setToken(token);
        listBeans=new ArrayList<>();
        PageListWithoutPaging(commentPageRequestionModel);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Unlike onResume, this uses the credentials already held in the fields rather than
        // rereading them.
        pullRefreshScrollview.setOnRefreshListener(this);
        commentPageRequestionModel = new CommentPageRequestionModel();
        commentPageRequestionModel.setOperateUserId(userid);
        commentPageRequestionModel.setPageIndex(1);
        commentPageRequestionModel.setPageSize(10000);
        commentPageRequestionModel.setTimeStamp(getCurrentTime());
        commentPageRequestionModel.setUserId(userid);
        commentPageRequestionModel.setToken(token);
        PageListWithoutPaging(commentPageRequestionModel);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }
}
