/*
 * Shows the details of one payment record. onCreate reads the stored user id and token, plus the
 * expandid and cardtype extras, binds the views, and then sends a single pay-info request keyed by
 * expandid. The response reaches the listener built in UserPayInfo, which fills the text views
 * only when the returned code is 1. The cardtype extra only chooses the title text. The more row
 * opens ExpandMessageActivity without passing any data.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.UserPayInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UserPayInfoRequestionmodel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;

/**
 * 消费详情类
 *
 */
public class ExpandDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back,expand_more;
    private TextView title;
    private TextView expand_date,expand_money,expand_member,expand_shopname,expand_cardplue,expand_pay,expand_status;
    //userid 用户id  token 每次请求都带  cardtype 非空时标题为会员卡支付
    String userid="",token="",expandid="",cardtype="";
    MyApplication myApplication;
    Intent intent;
    SharedPreferences sharedPreferences;
    UserPayInfoRequestionmodel  userPayInfoRequestionmodel;
    SubscriberOnnextListener subscriberOnnextListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand_detail);
        // activitys is read through the class name elsewhere, so it is static, and adding through
        // this new instance registers the activity in the same shared collection.
        myApplication=new MyApplication();
        myApplication.activitys.add(this);
        sharedPreferences=myApplication.getMotherSharedPreferences(this);
        // Missing preferences fall back to empty strings, which are then sent as they are in the
        // request.
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token", "");
        intent=getIntent();
        // getStringExtra returns null when the caller leaves out an extra; a null cardtype is
        // handled by TextUtils.isEmpty in initView, while a null expandid is sent as the request
        // key.
        expandid=intent.getStringExtra("expandid");
        cardtype=intent.getStringExtra("cardtype");
        // initView must run after cardtype is read, because it picks the title from it, and before
        // the request, because the response handler writes to the views it binds.
        initView();
        userPayInfoRequestionmodel=new UserPayInfoRequestionmodel();
        userPayInfoRequestionmodel.setKey(expandid);
        userPayInfoRequestionmodel.setOperateUserId(userid);
        // Each request carries the current time and token, with the same userid used both as
        // operator and as user.
        userPayInfoRequestionmodel.setTimeStamp(getCurrentTime());
        userPayInfoRequestionmodel.setToken(token);
        userPayInfoRequestionmodel.setUserId(userid);
        UserPayInfo(userPayInfoRequestionmodel);
    }

    @Override
    public void initView() {
        back= (LinearLayout) findViewById(R.id.back_bt);
        title= (TextView) findViewById(R.id.title);
        // An empty or null cardtype gives the generic payment-detail title; any other value,
        // whatever its content, gives the member-card title.
        if(TextUtils.isEmpty(cardtype)){
            title.setText("支付详情");
        }else{
            title.setText("会员卡支付");
        }
        expand_date= (TextView) findViewById(R.id.expand_date);
        expand_money= (TextView) findViewById(R.id.expand_money);
        expand_member= (TextView) findViewById(R.id.expand_member);
        expand_shopname= (TextView) findViewById(R.id.expand_shopname);
        expand_cardplue= (TextView) findViewById(R.id.expand_cardplue);
        expand_pay= (TextView) findViewById(R.id.expand_pay);
        expand_status= (TextView) findViewById(R.id.expand_status);
        expand_more= (LinearLayout) findViewById(R.id.expand_more);
        back.setOnClickListener(this);
        expand_more.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_bt:
                finish();
                break;
            case R.id.expand_more:
                // Starts the message screen with a bare intent, so neither expandid nor any other
                // extra reaches it.
                startActivity(new Intent(this,ExpandMessageActivity.class));
                break;
        }
    }
    /**
     * Builds the response listener and hands it, wrapped in a ProgressSubscriber with this
     * activity, to HttpManager1 together with the request model.
     */
    private void UserPayInfo(UserPayInfoRequestionmodel userPayInfoRequestionmodel){
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                UserPayInfo userPayInfo= (UserPayInfo) o;
                // A response whose string form is empty counts as no data and leaves every view
                // untouched.
                if(o.toString().length()==0){
                    return;
                }
                // Only code 1 fills the views; any other code leaves the layout's initial text in
                // place.
                if(userPayInfo.getCode()==1){
                    // Every "T" in the create date is replaced with a space, so a date and time
                    // joined by T are shown separated by a space.
                    expand_date.setText(ChangeString.changedata(userPayInfo.getData().getCreateDate().replace("T"," ")));
                    expand_member.setText(ChangeString.changedata(userPayInfo.getData().getShopName()));
                    // The order price is shown after a yen sign and a space.
                    expand_cardplue.setText("¥ "+ChangeString.changedata(userPayInfo.getData().getOrderPrice()));
                    expand_pay.setText(ChangeString.changedata(userPayInfo.getData().getPayType()));
                    expand_status.setText(ChangeString.changedata(userPayInfo.getData().getPayStatus()));
                    expand_money.setText(ChangeString.changedata(userPayInfo.getData().getUserJinbi()));
                }
            }
            // A failed request leaves all views with their current text.
            @Override
            public void onError(Throwable e) {
            }
        };
        HttpManager1.getInstance().UserPayInfo( new ProgressSubscriber(subscriberOnnextListener,this),userPayInfoRequestionmodel);
    }
}
