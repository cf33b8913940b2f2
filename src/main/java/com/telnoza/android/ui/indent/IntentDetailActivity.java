/*
 * Shows the details of one reservation order. onCreate takes the order id from the launching
 * Intent and reads the user id and token saved in shared preferences. It packs them with a
 * timestamp into an IntentDetailRequestionModel and passes that to ShopDetailMessage1. That method
 * sends the request through HttpManager1, wrapped in a ProgressSubscriber, and its listener fills
 * the text and image views from the returned IndentDetailInfo when the response code is 1. The
 * reservation state then picks the icon, the status colour and which extra views are shown.
 */
package com.telnoza.android.ui.indent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.IndentDetailInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IntentDetailRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;

public class IntentDetailActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.indent_shopname)
    TextView indentShopname;
    @BindView(R.id.indent_time)
    TextView indentTime;
    @BindView(R.id.person_count)
    TextView personCount;
    @BindView(R.id.person_phone)
    TextView personPhone;
    @BindView(R.id.person_rank)
    TextView personRank;
    @BindView(R.id.person_hall)
    TextView personHall;
    @BindView(R.id.pic1)
    ImageView pic1;
    @BindView(R.id.indent_staute)
    TextView indentStaute;
    @BindView(R.id.operation_time)
    TextView operationTime;
    @BindView(R.id.person_table)
    TextView personTable;
    @BindView(R.id.person_time)
    TextView personTime;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    @BindView(R.id.second_layout)
    LinearLayout secondLayout;

    Intent intent;
    /**
     * These default to empty strings and are overwritten in onCreate from the saved preferences,
     * which also fall back to empty when a key is not stored.
     */
    String userid = "", token = "";
    String indentid = "";
    IntentDetailRequestionModel intentDetailRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_detail);
        ButterKnife.bind(this);
        title.setText("订单详情");
        intent = getIntent();
        // getStringExtra returns null when the launching Intent carries no indentid, and that null
        // is passed on as the request id.
        indentid = intent.getStringExtra("indentid");
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(IntentDetailActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intentDetailRequestionModel = new IntentDetailRequestionModel();
        intentDetailRequestionModel.setId(indentid);
        // The same user id fills both the operating-user field and the user field of the request.
        intentDetailRequestionModel.setOperateUserId(userid);
        intentDetailRequestionModel.setTimeStamp(getCurrentTime());
        intentDetailRequestionModel.setToken(token);
        intentDetailRequestionModel.setUserId(userid);
        // The request is sent once for each creation of the activity; until the reply arrives, the
        // views show their layout contents.
        ShopDetailMessage1(intentDetailRequestionModel);


    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }

    private void ShopDetailMessage1(IntentDetailRequestionModel intentDetailRequestionModel) {
        // The listener is kept in a field and handed to the ProgressSubscriber below, which calls
        // onNext with the parsed reply.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // The cast happens before the length check, so o must already be an
                // IndentDetailInfo; a reply whose toString is empty leaves every view unchanged.
                final IndentDetailInfo registerInfo = (IndentDetailInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                // Any code other than 1 leaves the screen as laid out.
                if (registerInfo.getCode() == 1) {

                    indentShopname.setText(new ChangeString().changedata(registerInfo.getData().getID()));
                    personCount.setText("人数\t\t\t" + registerInfo.getData().getReserveCount() + "人");
                    personPhone.setText("手机\t\t\t" + registerInfo.getData().getCustomerPhone());
                    personRank.setText("备注\t\t\t" + registerInfo.getData().getIntroduction());
                    // Every T in the converted time is replaced by three spaces, so a value in the
                    // form day-part T time-part shows as day-part, three spaces, time-part.
                    indentTime.setText(new ChangeString().changedata(registerInfo.getData().getCreateTime()).replace("T", "   "));
                    personTime.setText("时间\t\t\t" + new ChangeString().changedata(registerInfo.getData().getMealTime()).replace("T", "   "));
                    personTable.setText("桌号\t\t\t" + new ChangeString().changedata(registerInfo.getData().getTableName()));
                    // Only the value 1 gives the agree text; any other value, including 0, gives
                    // the disagree text.
                    if (registerInfo.getData().getIsAgreeHell() == 1) {
                        personHall.setText("其他\t\t\t同意大厅餐位");
                    } else {
                        personHall.setText("其他\t\t\t不同意大厅餐位");
                    }

                    // State 1 and any state not listed below share one look: second layout and
                    // confirm time shown, success icon, money colour. State 2 hides both the
                    // second layout and the time. State 3 hides the second layout and shows the
                    // cancel time in red with the sit_full icon.
                    if (registerInfo.getData().getReserveState() == 1) {
                        secondLayout.setVisibility(View.VISIBLE);
                        pic1.setImageResource(R.drawable.intent_success);
                        indentStaute.setText(registerInfo.getData().getReserveStateName());
                        indentStaute.setTextColor(getResources().getColor(R.color.money));
                        // Confirm time, used for state 1 and unlisted states; state 3 below puts
                        // the cancel time in this same view.
                        operationTime.setText(new ChangeString().changedata(registerInfo.getData().getConfirmTime()).replace("T", "   "));
                        operationTime.setVisibility(View.VISIBLE);
                    } else if (registerInfo.getData().getReserveState() == 2) {
                        secondLayout.setVisibility(View.GONE);
                        indentStaute.setText(registerInfo.getData().getReserveStateName());
                        operationTime.setVisibility(View.GONE);
                        pic1.setImageResource(R.drawable.shop_order);
                        indentStaute.setTextColor(getResources().getColor(R.color.text_black_9));
                    } else if (registerInfo.getData().getReserveState() == 3) {
                        secondLayout.setVisibility(View.GONE);
                        pic1.setImageResource(R.drawable.sit_full);
                        operationTime.setVisibility(View.VISIBLE);
                        operationTime.setText(new ChangeString().changedata(registerInfo.getData().getCancelTime()).replace("T", "   "));
                        indentStaute.setText(registerInfo.getData().getReserveStateName());
                        indentStaute.setTextColor(getResources().getColor(R.color.text_red));
                    } else {
                        secondLayout.setVisibility(View.VISIBLE);
                        pic1.setImageResource(R.drawable.intent_success);
                        indentStaute.setText(registerInfo.getData().getReserveStateName());
                        indentStaute.setTextColor(getResources().getColor(R.color.money));
                        operationTime.setText(new ChangeString().changedata(registerInfo.getData().getConfirmTime()).replace("T", "   "));
                        operationTime.setVisibility(View.VISIBLE);
                    }

                }
            }

            // This listener changes no views when the request fails.
            @Override
            public void onError(Throwable e) {

            }
        };
        // The ProgressSubscriber gets the activity as well as the listener; the model built in
        // onCreate is the one sent here.
        HttpManager1.getInstance().ShopDetailMessage1(new ProgressSubscriber(subscriberOnnextListener, IntentDetailActivity.this), intentDetailRequestionModel);
    }
}
