/*
 * Lists a card's recharge records in pages of ten inside a pull-to-refresh scroll view, and opens
 * RechangeDetailActivity when a row is tapped. onCreate reads the credentials and the card type
 * code, card id and type name from the Intent, builds the header in initView, and loads the first
 * page. Pulling down resets page to 1 and pulling up increments it. Both paths call
 * setMemberCardListDate, which builds the request from the current page and sends it through
 * PayInList. The callback merges each result into dataBeans1, the accumulated list that backs both
 * the adapter and the item clicks, and rebuilds the adapter on every successful response.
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
import com.telnoza.android.adapter.RechargeRecordListAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.PayInListInfo;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CardListRequestionModel;
import com.telnoza.android.model.PayInListRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    SubscriberOnnextListener subscriberOnnextListener;
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    Intent intent;
    String userid="";
    String token="";
    String cardtype="";
    private LinearLayout back;
    private TextView title;
    private MyListView record_list;
    private TextView cardname,times,thrid;
    RechargeRecordListAdapter adapter;
    /**
     * Holds only the most recently received page. It is replaced on every successful response.
     */
    private List<PayInListInfo.ListBean> dataBeans;
    private PullToRefreshScrollView mPullRefreshScrollView;
    PayInListRequestionModel payInListRequestionModel;
    CardListRequestionModel cardListRequestionModel;
    private LinearLayout layout;
    /**
     * The accumulated records across all loaded pages. The adapter is built on this list, and item
     * positions index into it.
     */
    private List<PayInListInfo.ListBean> dataBeans1=new ArrayList<>();
    String type="1";
    /**
     * 1-based index of the page to request next. It is changed by the two refresh callbacks and
     * stepped back when a later-page request fails.
     */
    int page=1;
    String cardid="";
    String cardtypename="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        myApplication = new MyApplication();
        // Registers this activity in the static list kept by MyApplication.
        MyApplication.activitys.add(this);
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();
        cardtype = intent.getStringExtra("cardtype");
        cardid = intent.getStringExtra("cardid");
        cardtypename = intent.getStringExtra("cardtypename");
        //队列数组初始化
        dataBeans=new ArrayList<>();
        initView();
        //请求充值记录
        setMemberCardListDate();
    }

    @Override
    public void initView(){
        back = (LinearLayout) findViewById(R.id.back_bt);
        title = (TextView) findViewById(R.id.title);
        title.setText(R.string.recharge_record);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cardname=(TextView)findViewById(R.id.cardname);
        times=(TextView)findViewById(R.id.times);
        thrid=(TextView)findViewById(R.id.thrid);
        // cardtype must parse as an integer. Codes 152 to 154 hide the times column, 155 shows it,
        // and other codes leave the layout default.
        switch (Integer.valueOf(cardtype)){
            case 151:
                // For 151 the column is hidden, relabelled and then shown again, so the net result
                // is visible with the two recharge headers.
                times.setVisibility(View.GONE);
                times.setText("副卡充值");
                thrid.setText("主卡充值");
                times.setVisibility(View.VISIBLE);
                break;
            case 152:
                times.setVisibility(View.GONE);
                break;
            case 153:
                times.setVisibility(View.GONE);
                break;
            case 154:
                times.setVisibility(View.GONE);
                break;
            case 155:
                times.setVisibility(View.VISIBLE);
                break;
        }
        cardname.setText(cardtypename);
        record_list=(MyListView)findViewById(R.id.record_list);
        layout=(LinearLayout)findViewById(R.id.layout);
        // Giving the outer layout focus keeps the initial focus on the container rather than on a
        // child view.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        //上拉下拉刷新信息
        mPullRefreshScrollView = (PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pulling in either direction. Pulling down maps to onPullDownToRefresh and
        // pulling up to onPullUpToRefresh.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);
    }


    /**
     * Builds a fresh request from the current field values. Callers must set page before calling,
     * since its value at call time becomes the page index.
     */
    public void setMemberCardListDate(){
        //获取数据
        payInListRequestionModel=new PayInListRequestionModel();
        payInListRequestionModel.setUserId(userid);
        payInListRequestionModel.setTimeStamp(getCurrentTime());
        payInListRequestionModel.setToken(token);
        // The page size is fixed at 10, so page n covers records 10(n-1)+1 through 10n. For
        // example, page 3 covers records 21 to 30.
        payInListRequestionModel.setPageSize(10);
        payInListRequestionModel.setPageIndex(page);
        // The card id is the one passed in the Intent.
        payInListRequestionModel.setId(cardid);//卡号值卡ID
        payInListRequestionModel.setOperateUserId(userid);
        PayInList(payInListRequestionModel);
    }

    private void PayInList(PayInListRequestionModel payInListRequestionModel){
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                PayInListInfo payInListInfo=(PayInListInfo)o;
                if(o.toString().length()==0){
                    return;
                }else{
                    if(payInListInfo.getCode()==1){
                        // addAll copies the elements into dataBeans1, so clearing the previous
                        // page's list does not empty what is displayed.
                        dataBeans.clear();
                        dataBeans=payInListInfo.getList();
                        // Later pages are appended. An empty later page means everything is
                        // loaded, so the pull labels are changed to say so.
                        if(page>1){//需要进行大于0的赛选
                            if(dataBeans.size()>0){/*判定当有数据的时候*/
                                dataBeans1.addAll(dataBeans);
                                mPullRefreshScrollView.onRefreshComplete();
                            }else{
                                mPullRefreshScrollView.onRefreshComplete();
                                mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");
                            }
                        }else{/*下拉刷新第一页的时候*/
                            dataBeans1.clear();
                            dataBeans1.addAll(dataBeans);
                        }
                        // This ends the refresh indicator on every code-1 path, including the
                        // first load, which starts without a pull.
                        mPullRefreshScrollView.onRefreshComplete();
                        // A new adapter is built on each response with the full accumulated list
                        // and the card type code, which it uses for its rows.
                        adapter=new RechargeRecordListAdapter(RechargeRecordActivity.this,dataBeans1,cardtype);
                        record_list.setAdapter(adapter);
                        record_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                /**
                                 * 根据对象字段判断点击的那个事件
                                 */
                                Intent intent=new Intent(RechargeRecordActivity.this,RechangeDetailActivity.class);
                                // The detail screen receives this row's detail id as recordid and
                                // the same card type code, which it uses to choose its labels.
                                intent.putExtra("recordid",dataBeans1.get(position).getDetailID());
                                intent.putExtra("cardtype",cardtype);
                                startActivity(intent);
                            }
                        });
                    }else{
                        mPullRefreshScrollView.onRefreshComplete();
                        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                // A failed later page steps the index back, so the next pull-up requests the same
                // page again. For example, if page 3 fails, page becomes 2 and the next pull-up
                // asks for 3. Page 1 is never decremented.
                if(page>1){
                    page--;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }
        };
        HttpManager1.getInstance().PayInList(new ProgressSubscriber(subscriberOnnextListener,this),payInListRequestionModel);
    }

    @Override
    public void onResume() {
        // The credentials are re-read on every resume, so the next request uses values that
        // changed while this screen was in the background.
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Resetting to 1 makes the callback replace the list instead of appending to it.
        page=1;
        setMemberCardListDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // The index is incremented before the request. onError undoes this if the request fails.
        page++;
        setMemberCardListDate();
    }
}
