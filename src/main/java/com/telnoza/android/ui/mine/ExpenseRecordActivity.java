/*
 * Lists the consumption records of one member card in pages of ten, inside a pull-to-refresh
 * scroll view. onCreate reads the stored user id and token and the cardtype, cardtypename and
 * cardid extras, sets the column headers for the card type, and loads page 1. Pulling down resets
 * page to 1 and pulling up increments it. Both go through setMemberCardListDate, which builds a
 * fresh request, and PayOutList, whose listener merges each response into listBeansall and
 * rebuilds the adapter. listBeansall backs both the adapter and the item clicks, which open
 * FoodOrderFinishDetailActivity with the row's payment id.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ExpanseRecordListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.PayOutInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.PayoutRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.indent.FoodOrderFinishDetailActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费记录
 */
public class ExpenseRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView>{
    private LinearLayout back;
    private TextView title,cardname,thrid,four;
    ExpanseRecordListAdapter adapter;
    private LinearLayout layout;
    private ListView record_list;
    private PullToRefreshScrollView mPullRefreshScrollView;
    //cardid 会员卡id   userid 用户id  cardtype 会员卡类型
    String userid="",token="",cardtype="",cardtypename="";
    MyApplication myApplication;
    /**
     * This 1-based page index is sent as pageIndex; the pull handlers change it, and onError steps
     * it back when a later page fails.
     */
    int page=1;
    String cardid="";
    SharedPreferences sharedPreferences;
    PayoutRequestionModel payoutRequestionModel;//请求消费记录
    SubscriberOnnextListener subscriberOnnextListener;//请求
    private List<PayOutInfo.ListBean>listBeans;
    Intent intent;
    /**
     * Accumulates every page shown so far: page 1 replaces its contents and later pages append to
     * it.
     */
    private List<PayOutInfo.ListBean>listBeansall=new ArrayList<>();//存储请求的数据
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_record);
        myApplication=new MyApplication();
        myApplication.activitys.add(this);
        listBeans=new ArrayList<>();
        sharedPreferences=myApplication.getMotherSharedPreferences(this);
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        intent=getIntent();
        cardtype=intent.getStringExtra("cardtype");
        cardtypename=intent.getStringExtra("cardtypename");
        cardid=intent.getStringExtra("cardid");
        initView();
        // Runs after initView, so the list view and the refresh view exist before the response
        // handler uses them.
        setMemberCardListDate();

    }

    @Override
    public void initView() {
        back= (LinearLayout) findViewById(R.id.back_bt);
        title= (TextView) findViewById(R.id.title);
        title.setText(R.string.expanes_record);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cardname= (TextView) findViewById(R.id.cardname);
        thrid= (TextView) findViewById(R.id.thrid);
        four= (TextView) findViewById(R.id.four);
        //按会员卡类型设置thrid、four两列的标题与显示
        switch (Integer.valueOf(cardtype)){
            case 151:
                thrid.setVisibility(View.VISIBLE);
                four.setText("副卡消费");
                thrid.setText("主卡消费");
                four.setVisibility(View.VISIBLE);
                break;
            case 152:
                thrid.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                thrid.setText("折扣");
                four.setText("金额");
                break;
            // 153 keeps only the third column and 154 only the fourth; their header texts stay as
            // the layout sets them.
            case 153:
                four.setVisibility(View.GONE);
                thrid.setVisibility(View.VISIBLE);
                break;
            case 154:
                thrid.setVisibility(View.GONE);
                four.setVisibility(View.VISIBLE);
                break;
            case 155:
                thrid.setVisibility(View.VISIBLE);
                four.setVisibility(View.VISIBLE);
                thrid.setText("主扣次数");
                four.setText("副扣次数");
                break;
        }
        cardname.setText(cardtypename);
        record_list= (MyListView) findViewById(R.id.record_list);
        layout= (LinearLayout) findViewById(R.id.layout);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // The outer layout takes focus when the screen opens.
        layout.requestFocus();
        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pull-down and pull-up, which call onPullDownToRefresh and onPullUpToRefresh
        // respectively.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // 监听滚动Scroll到达顶部/底部事件
        mPullRefreshScrollView.setOnRefreshListener(this);
    }
    /**
     * A new request model is built on every call, so it picks up the current page and any userid
     * or token refreshed in onResume; the page size is fixed at 10.
     */
    public void setMemberCardListDate(){
        payoutRequestionModel = new PayoutRequestionModel();
        payoutRequestionModel.setUserId(userid);
        payoutRequestionModel.setTimeStamp(getCurrentTime());
        payoutRequestionModel.setToken(token);
        payoutRequestionModel.setPageSize(10);
        payoutRequestionModel.setPageIndex(page);
        payoutRequestionModel.setId(cardid);
        payoutRequestionModel.setOperateUserId(userid);
        PayOutList(payoutRequestionModel);
    }
    private void PayOutList(PayoutRequestionModel payoutRequestionModel){
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                PayOutInfo payOutInfo= (PayOutInfo) o;
                // An empty string form of the response returns at once, without touching the list
                // or the refresh view.
                if(o.toString().length()==0){
                    return;
                }
                if(payOutInfo.getCode()==1){
                    // The previous page list is cleared, and listBeans then points at the newly
                    // returned list.
                    listBeans.clear();
                    listBeans=payOutInfo.getList();
                    // For a later page, rows are appended; an empty page leaves the list as it is
                    // and switches every refresh label to the all-loaded text, while page keeps
                    // its incremented value.
                    if(page>1){
                        if(listBeans.size()>0){
                            listBeansall.addAll(listBeans);
                            mPullRefreshScrollView.onRefreshComplete();
                        }else{
                            mPullRefreshScrollView.onRefreshComplete();
                            mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                        }
                    }else{
                        // Page 1, from onCreate or a pull-down, discards everything gathered
                        // earlier, so a refresh after three pages shows only the first response's
                        // records again.
                        listBeansall.clear();
                        listBeansall.addAll(listBeans);
                    }
                    mPullRefreshScrollView.onRefreshComplete();
                    // A new adapter over the whole accumulated list is set on every successful
                    // response, and Util.setListViewHeightBasedOnChildren then runs with the new
                    // adapter in place.
                    adapter=new ExpanseRecordListAdapter(ExpenseRecordActivity.this, listBeansall,cardtype);
                    record_list.setAdapter(adapter);
                    Util.setListViewHeightBasedOnChildren(record_list);
                    record_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent=new Intent(ExpenseRecordActivity.this, FoodOrderFinishDetailActivity.class);
                            // position indexes listBeansall, the same list the adapter shows;
                            // orderid and shopid are sent as empty strings.
                            intent.putExtra("paymentid",ChangeString.changedata(listBeansall.get(position).getPaymentID()));
                            intent.putExtra("orderid","");
                            intent.putExtra("shopid","");
                            startActivity(intent);

                        }
                    });
                }else{
                    // Any code other than 1 ends the refresh and sets only the last-updated label
                    // to the all-loaded text, leaving the list as it was.
                    mPullRefreshScrollView.onRefreshComplete();
                    mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");

                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed later page steps page back: after page 3 fails, page is 2 and the next
                // pull-up asks for 3 again. Page 1 is never decremented.
                mPullRefreshScrollView.onRefreshComplete();
                if(page>1){
                    page--;
                }
            }
        };
        HttpManager1.getInstance().PayOutList(new ProgressSubscriber(subscriberOnnextListener,this),payoutRequestionModel);
    }
    @Override
    public void onResume() {
        // Rereads userid and token so the next request built in setMemberCardListDate uses the
        // values stored now; a request already sent is unaffected.
        super.onResume();
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Resetting to the first page makes the response handler replace the list rather than
        // append to it.
        page=1;
        setMemberCardListDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Incremented before the request; onError undoes this if the request fails.
        page++;
        setMemberCardListDate();
    }
}
