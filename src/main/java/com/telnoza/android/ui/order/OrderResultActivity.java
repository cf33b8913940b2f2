/*
 * Shows the pre-orders for a table scanned by QR code and lets the user pull down to reload them.
 * onCreate reads the user id and token from shared preferences and the scanned content from the
 * intent. It builds a request from these and the current time and sends it through
 * ScanTableQRCodeObj while a progress indicator shows. The response callback fills the shop title,
 * the room and table heading and the order list, and ends any pull-to-refresh in progress; pulling
 * down sends the same request with a fresh timestamp. The back button closes the screen and a
 * click on the out_line layout hides it.
 */
package com.telnoza.android.ui.order;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.OrderResultAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ScanTableQRCodeInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ScandTableRequestionMdeol;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码点餐展示订单
 */
public class OrderResultActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @BindView(R.id.back_bt)
    LinearLayout backBt;//返回按钮
    @BindView(R.id.title)
    TextView title;//门店名称
    Intent intent;//意图对象
    String codedContent;//扫码获得的二维码信息内容
    /**
     * Replaced, not appended to, by the list from each successful response; the adapter receives
     * this same list object.
     */
    private List<ScanTableQRCodeInfo.DataBean.PreOrderListBean> listBeans;//扫码返回的数据（订单集合）
    OrderResultAdapter orderResultAdapter;//扫码订单展示适配器
    @BindView(R.id.result_title)
    TextView resultTitle;//展示查询结果的房间名称和桌号
    @BindView(R.id.result_list)
    ListView resultList;//查询结果集列表
    @BindView(R.id.out_line)
    RelativeLayout outLine;//展示撤回信息的布局
    @BindView(R.id.timer)
    TextView timer;//定时器
    @BindView(R.id.layout)
    LinearLayout layout;//夺取焦点使用
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;//可刷新的列表

    /**
     * Last successful response; overwritten on each reply with code 1.
     */
    ScanTableQRCodeInfo scanTableQRCodeInfo;//扫码点餐返回的信息对象
    SharedPreferences sharedPreferences;//系统存储

    /**
     * Empty defaults, also used when no preference is stored, keep the request fields non-null.
     */
    String userid = "";
    String token = "";

    /**
     * Recreated on every request, so each response is handled by its own listener.
     */
    SubscriberOnnextListener subscriberOnnextListener;//用来处理回传的监听
    ScandTableRequestionMdeol scandTableRequestionMdeol;
    MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_result);
        MyApplication.activitys.add(this);
        // Must follow setContentView so the layout's views exist when the fields are bound.
        ButterKnife.bind(this);
        myApplication=new MyApplication();
        sharedPreferences=myApplication.getMotherSharedPreferences(OrderResultActivity.this);
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        intent = getIntent();
        codedContent = intent.getStringExtra("codedContent");
        listBeans = new ArrayList<>();
        // Until the first reply arrives the heading shows the raw scanned content; a successful
        // reply replaces it with room and table names.
        resultTitle.setText(codedContent);
        layout = (LinearLayout) findViewById(R.id.layout);
        // Giving focus to this plain layout at start keeps every other view in the layout from
        // taking it first.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();//夺取焦点
        pullRefreshScrollview = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("下拉加载");
        pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // Only pull-down is enabled, which is why onPullUpToRefresh is left empty.
        pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        pullRefreshScrollview.setOnRefreshListener(this);
        // The table id sent is the scanned content itself, and the user id fills both the operator
        // and the user fields.
        scandTableRequestionMdeol = new ScandTableRequestionMdeol();
        scandTableRequestionMdeol.setOperateUserId(userid);
        scandTableRequestionMdeol.setTableId(codedContent);
        scandTableRequestionMdeol.setTimeStamp(getCurrentTime());
        scandTableRequestionMdeol.setToken(token);
        scandTableRequestionMdeol.setUserId(userid);
        ScanTableQRCodeObj(scandTableRequestionMdeol);
        // Both callbacks in ScanTableQRCodeObj call dismiss, so this indicator is hidden on
        // success, failure and an empty result alike.
        show();
    }

    /**
     * 扫码查询结果网络请求
     * @param scandTableRequestionMdeol
     */
    private void ScanTableQRCodeObj( ScandTableRequestionMdeol scandTableRequestionMdeol){
        subscriberOnnextListener= new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                // A result whose string form is empty is ignored, leaving the views and the
                // refresh state as they were.
                if (o.toString().length()==0){
                    return;
                }
                scanTableQRCodeInfo= (ScanTableQRCodeInfo) o;
                // Code 1 marks success; any other code keeps the current list and only relabels
                // the refresh header.
                if(scanTableQRCodeInfo.getCode()==1){
                    pullRefreshScrollview.onRefreshComplete();
                    title.setText(new ChangeString().changedata(scanTableQRCodeInfo.getData().getShopName()));
                    // Room and table names are joined with no separator: room "A" and table "3"
                    // give "您已到达A3".
                    resultTitle.setText("您已到达"+new ChangeString().changedata(scanTableQRCodeInfo.getData().getRoomName())+new ChangeString().changedata(scanTableQRCodeInfo.getData().getTableName()));


                    listBeans.clear();

                    listBeans=scanTableQRCodeInfo.getData().getPreOrderList();
                    // With an empty order list the adapter is removed, so the ListView shows no
                    // rows.
                    if (listBeans.size()>0){
                        // Besides the rows, the adapter gets the token, the table id, the out_line
                        // layout and the timer view, so it can reach views owned by this screen.
                        orderResultAdapter=new OrderResultAdapter(OrderResultActivity.this,listBeans,token,new ChangeString().changedata(scanTableQRCodeInfo.getData().getTableId()),outLine,timer,OrderResultActivity.this);
                        resultList.setAdapter(orderResultAdapter);
                        Util.setListViewHeightBasedOnChildren(resultList);
                        //设置列表监听
                        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            }
                        });
                    } else {
                        resultList.setAdapter(null);
                    }
                } else {
                    // These labels are not reset by a later success, so they stay on the header
                    // for the pulls that follow.
                    pullRefreshScrollview.onRefreshComplete();
                    pullRefreshScrollview.getLoadingLayoutProxy().setLastUpdatedLabel("数据已全部加载");
                    pullRefreshScrollview.getLoadingLayoutProxy().setPullLabel("数据已全部加载");
                    pullRefreshScrollview.getLoadingLayoutProxy().setReleaseLabel("数据已全部加载");

                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request keeps the previous list and titles and only shows a short
                // toast.
                dismiss();
                pullRefreshScrollview.onRefreshComplete();
                Toast.makeText(OrderResultActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();

            }
        };
        HttpManager1.getInstance().ScanTableQRCodeObj(new ProgressSubscriber<Object>(subscriberOnnextListener,this),scandTableRequestionMdeol);
    }


    /**
     * The out_line case only hides that layout; no request or list state changes.
     */
    @OnClick({R.id.back_bt, R.id.out_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.out_line:
                outLine.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // A new request object is built so the timestamp is current; the other fields match those
        // sent from onCreate.
        scandTableRequestionMdeol = new ScandTableRequestionMdeol();
        scandTableRequestionMdeol.setOperateUserId(userid);
        scandTableRequestionMdeol.setTableId(codedContent);
        scandTableRequestionMdeol.setTimeStamp(getCurrentTime());
        scandTableRequestionMdeol.setToken(token);
        scandTableRequestionMdeol.setUserId(userid);
        ScanTableQRCodeObj(scandTableRequestionMdeol);

    }

    /**
     * Never reached in normal use, because onCreate sets the mode to pull-down only.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }

}
