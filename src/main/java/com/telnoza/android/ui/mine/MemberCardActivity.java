/*
 * Shows the signed-in user's member cards as a paged list. Pull-up extends the list, pull-down
 * resets it, and tapping a card opens a detail screen. onCreate reads the user id and token from
 * shared preferences and, if the network is up, asks for page 1. The pull-to-refresh callbacks and
 * the again button move the shared page counter and call setMemberCardListDate, which builds the
 * request and hands it to CardListMessage. The response listener merges each page into dataBeans1,
 * which backs a freshly built adapter each time, and stops the refresh indicator on every handled
 * path. The launch extra type picks which screen a tapped card opens.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.MemberCardAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CardListInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CardListRequestionModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.ToastUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class MemberCardActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2<ScrollView> {

    LinearLayout backBt;
    TextView title;
    SharedPreferences sharedPreferences;
    ListView memberCardList;
    MemberCardAdapter adapter;
    /**
     * Read from preferences in onCreate and again in onResume, so each request made afterwards
     * carries the current values.
     */
    String userid = "";
    String token = "";

    CardListRequestionModel cardListRequestionModel;

    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * Holds only the rows of the most recent response; on each success it is cleared and then
     * replaced by that response's list.
     */
    private List<CardListInfo.ListBean> dataBeans;
    /**
     * Every row loaded so far across pages, in page order; both the adapter and the item-click
     * handler index into this list, so click positions match rows.
     */
    private List<CardListInfo.ListBean> dataBeans1= new ArrayList<>();
    MyApplication myApplication;
    Intent intent;
    /**
     * Launch extra: "1" sends a tapped card to UserCardActivity, and any other value sends it to
     * CardDetailActivity.
     */
    String type = "1";
    /**
     * 1-based page index sent with every request. Pull-down and the again button reset it to 1,
     * pull-up adds 1, and a failed page above 1 steps it back.
     */
    int page = 1;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    String issetpaypas = "false";
    private LinearLayout layout;
    private PullToRefreshScrollView mPullRefreshScrollView;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.again)
    Button again;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card);
        ButterKnife.bind(this);
        myApplication = new MyApplication();
        MyApplication.activitys.add(this);
        backBt = (LinearLayout) findViewById(R.id.back_bt);
        title = (TextView) findViewById(R.id.title);
        memberCardList = (ListView) findViewById(R.id.member_card_list);
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        intent = getIntent();
        // Overwrites the default "1" with the extra, so a launch without that extra leaves type
        // null.
        type = intent.getStringExtra("type");
        issetpaypas = sharedPreferences.getString("issetpaypas", "false");
        title.setText(R.string.member_card_title);
        dataBeans = new ArrayList<>();
        //获取根部局，并获得焦点，隐藏键盘，
        layout = (LinearLayout) findViewById(R.id.layout);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
        mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        //下拉和上来的设置
        mPullRefreshScrollView.getLoadingLayoutProxy()
                .setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy()
                .setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy()
                .setReleaseLabel("松开即可刷新");
        // BOTH turns on the pull-down and pull-up gestures, which arrive at onPullDownToRefresh
        // and onPullUpToRefresh through the listener set on the next line.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(this);
        // Without a network only the toast is shown and nothing is requested; the list stays empty
        // until a pull gesture or the again button sends a request.
        if (NetworkUtils.isNetworkAvailable(this)) {
            setMemberCardListDate();
        } else {
            new ToastUtils();
            ToastUtils.showToast(MemberCardActivity.this, "当前无网络，请检查您的网络\n是否连接");
        }
    }


    /**
     * 获取数据列表
     */
    public void setMemberCardListDate() {
        // A new request model is built per call, so the page index and a fresh timestamp are taken
        // at the moment of the call; page size is fixed at 10 and no shop id is sent.
        cardListRequestionModel = new CardListRequestionModel();
        cardListRequestionModel.setUserId(userid);
        cardListRequestionModel.setTimeStamp(getCurrentTime());
        cardListRequestionModel.setToken(token);
        cardListRequestionModel.setPageSize(10);
        cardListRequestionModel.setPageIndex(page);
        cardListRequestionModel.setShopId(null);
        cardListRequestionModel.setOperateUserId(userid);
        CardListMessage(cardListRequestionModel);

    }

    private void CardListMessage(CardListRequestionModel cardListRequestionModel) {
        // The listener is replaced on each call and handed to a new ProgressSubscriber below,
        // which delivers the response to onNext or onError.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                CardListInfo cardListInfo = (CardListInfo) o;
                // The cast happens before this check; a response whose string form is empty ends
                // handling with the list and the indicator left as they are.
                if (o.toString().length() == 0) {
                    return;
                } else {
                    if (cardListInfo.getCode() == 1) {
                        // Clears the list from the previous response, not dataBeans1, whose rows
                        // were already copied out with addAll.
                        dataBeans.clear();
                        dataBeans = cardListInfo.getList();
                        // Page 1 replaces everything shown, while a later page is appended.
                        // Example: with 10 rows shown, page 2 returns 3, dataBeans1 grows to 13
                        // and the new adapter shows all 13. An empty later page adds nothing and
                        // switches the pull labels to the all-loaded text.
                        if (page > 1) {
                            if (dataBeans.size() > 0) {
                                dataBeans1.addAll(dataBeans);
                                mPullRefreshScrollView.onRefreshComplete();
                            } else {
                                mPullRefreshScrollView.onRefreshComplete();
                                mPullRefreshScrollView.getLoadingLayoutProxy()
                                        .setLastUpdatedLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy()
                                        .setPullLabel("数据已全部加载");
                                mPullRefreshScrollView.getLoadingLayoutProxy()
                                        .setReleaseLabel("数据已全部加载");
                            }
                        } else {
                            dataBeans1.clear();
                            dataBeans1.addAll(dataBeans);
                        }
                        // Decided on the merged list, so an empty later page still shows the
                        // earlier rows rather than the no-data view.
                        if (dataBeans1.size() > 0) {
                            nodata.setVisibility(View.GONE);
                            mPullRefreshScrollView.onRefreshComplete();
                            // On each success a new adapter over the whole merged list is set,
                            // instead of notifying the old one.
                            adapter = new MemberCardAdapter(MemberCardActivity.this, dataBeans1);
                            memberCardList.setAdapter(adapter);
                            Util.setListViewHeightBasedOnChildren(memberCardList);
                            // Reattached with every new adapter; the handler reads dataBeans1 at
                            // click time, so it sees the rows merged so far.
                            memberCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (type.equals("1")) {
                                        Intent intent = new Intent(MemberCardActivity.this,
                                                UserCardActivity.class);
                                        intent.putExtra("cardid", dataBeans1.get(position).getCardId());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(MemberCardActivity.this,
                                                CardDetailActivity.class);

                                        new ChangeString();
                                        intent.putExtra("cardid", ChangeString.changedata(dataBeans1.get(position).getCardId()));
                                        new ChangeString();
                                        intent.putExtra("cardtype", ChangeString.changedata(dataBeans1.get(position).getCardTypeId()));
                                        new ChangeString();
                                        intent.putExtra("cardtypename", ChangeString.changedata(dataBeans1.get(position).getCardTypeName()));
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            mPullRefreshScrollView.onRefreshComplete();
                            nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A code other than 1 leaves the list and the no-data view untouched; it
                        // only stops the indicator and relabels it.
                        mPullRefreshScrollView.onRefreshComplete();
                        mPullRefreshScrollView.getLoadingLayoutProxy()
                                .setLastUpdatedLabel("数据已全部加载");
                    }
                }
            }

            // On error the list keeps whatever it showed before, the indicator stops and a failed
            // pull-up page is requested again next time.
            @Override
            public void onError(Throwable e) {
                if (page > 1) {
                    page = page - 1;
                }
                mPullRefreshScrollView.onRefreshComplete();
            }
        };
        HttpManager1.getInstance().CardListMessage(new ProgressSubscriber(subscriberOnnextListener, this), cardListRequestionModel);
    }

    @Override
    public void onResume() {
        // Only refreshes the cached credentials; it does not reload the list.
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        issetpaypas = sharedPreferences.getString("issetpaypas", "false");
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Resets to the first page so the response replaces the shown rows rather than appending
        // to them.
        page = 1;
        setMemberCardListDate();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Advances before the request so that the response handler sees page > 1 and appends.
        page = page + 1;
        setMemberCardListDate();
    }


    @OnClick({R.id.back_bt, R.id.again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();

                break;
            case R.id.again:
                // Works the same as a pull-down: the list starts over from page 1.
                page=1;
                setMemberCardListDate();
                break;
        }
    }
}
