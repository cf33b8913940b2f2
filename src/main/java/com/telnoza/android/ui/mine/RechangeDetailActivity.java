/*
 * Shows the detail of one card recharge record. onCreate reads the user id and token from the
 * shared preferences returned by MyApplication, takes the record id and card type code from the
 * starting Intent, binds the views, and then builds a request model that it passes to
 * CardMoneyPayInDetail. That method sends the request through HttpManager1 wrapped in a
 * ProgressSubscriber, and its onNext callback fills the text views from the response data. The
 * card type code from the Intent, not anything in the response, decides which recharge labels and
 * amount formats appear. initView has to run before the request is sent, because the callback
 * writes to the view fields it assigns.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CardMoneyPayInDetail;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CardMoneyPayInDetailRequestionmodel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;

public class RechangeDetailActivity extends BaseActivity {
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    Intent intent;
    /**
     * The four string fields start as empty strings and are overwritten in onCreate. The Intent
     * extras can be null if the caller did not supply them.
     */
    String userid="";
    String token="";
    String recordid="";
    String cardtype="";
    private TextView title,card_type,card_date,card_role,card_money,card_paytype,card_patail,card_person;
    private TextView rechange_title,card_rechange,times_title,card_times;
    private LinearLayout back,rechange_layout,times_layout;
    CardMoneyPayInDetailRequestionmodel cardMoneyPayInDetailRequestionmodel;
    SubscriberOnnextListener subscriberOnnextListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechange_detail);
        // A new MyApplication instance is created here only to reach getMotherSharedPreferences.
        // The user id and token it returns are read once, at creation.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();
        recordid = intent.getStringExtra("recordid");
        // cardtype must hold a decimal integer string, because the callback parses it with
        // Integer.valueOf.
        cardtype = intent.getStringExtra("cardtype");
        initView();
        cardMoneyPayInDetailRequestionmodel = new CardMoneyPayInDetailRequestionmodel();
        // The record id from the Intent is the request key. The same user id is sent both as the
        // operating user and as the user.
        cardMoneyPayInDetailRequestionmodel.setKey(recordid);
        cardMoneyPayInDetailRequestionmodel.setOperateUserId(userid);
        // The timestamp is taken when the request is built, just before it is sent.
        cardMoneyPayInDetailRequestionmodel.setTimeStamp(getCurrentTime());
        cardMoneyPayInDetailRequestionmodel.setUserId(userid);
        cardMoneyPayInDetailRequestionmodel.setToken(token);
        // The detail is requested once for each onCreate. This screen has no refresh path.
        CardMoneyPayInDetail(cardMoneyPayInDetailRequestionmodel);
    }

    @Override
    public void initView(){
        back = (LinearLayout) findViewById(R.id.back_bt);
        title = (TextView) findViewById(R.id.title);
        title.setText(R.string.recharge_detail);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        card_date=(TextView)findViewById(R.id.card_date);
        rechange_layout=(LinearLayout)findViewById(R.id.rechange_layout);
        rechange_title=(TextView)findViewById(R.id.rechange_title);
        card_rechange=(TextView)findViewById(R.id.card_rechange);
        times_layout=(LinearLayout)findViewById(R.id.times_layout);
        times_title=(TextView)findViewById(R.id.times_title);
        card_times=(TextView)findViewById(R.id.card_times);
        card_role=(TextView)findViewById(R.id.card_role);
        card_money=(TextView)findViewById(R.id.card_money);
        card_paytype=(TextView)findViewById(R.id.card_paytype);
        card_patail=(TextView)findViewById(R.id.card_patail);
        card_person=(TextView)findViewById(R.id.card_person);
        card_type=(TextView)findViewById(R.id.card_type);
    }

    /**
     * Installs a callback that maps the response onto the views, then hands the model to
     * HttpManager1 inside a ProgressSubscriber bound to this activity.
     */
    private void CardMoneyPayInDetail(CardMoneyPayInDetailRequestionmodel cardMoneyPayInDetailRequestionmodel){
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                CardMoneyPayInDetail cardMoneyPayInDetail=(CardMoneyPayInDetail)o;
                // If the response's string form is empty, the method returns without touching the
                // views, so they keep their layout defaults.
                if(o.toString().length()==0){
                    return;
                }else{
                    card_type.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getCardType()));
                    // The creation time goes through changedata, and then every 'T' becomes a
                    // space. For example, a value shaped like yyyy-MM-ddTHH:mm:ss is shown as
                    // yyyy-MM-dd HH:mm:ss.
                    card_date.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getCreateTime()).replace("T"," "));
                    card_role.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getRuleName()));
                    // The int cast drops any fraction before the unit is appended. For example,
                    // 99.9 is shown as "99元".
                    card_money.setText((int)cardMoneyPayInDetail.getData().getStandAmount()+"元");
                    card_paytype.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getPayMode()));
                    card_patail.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getSeller()));
                    card_person.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getCashierName()));
                    //判断充值充次
                    if(cardMoneyPayInDetail.getCode()==1){
                        // Codes other than 151 to 155 match no case, so the recharge and times
                        // labels stay as the layout defines them.
                        switch (Integer.valueOf(cardtype)){
                            // Code 151 shows two money amounts, primary and extended, and makes
                            // the second row visible.
                            case 151:
                                rechange_title.setText("主卡充值");
                                times_title.setText("副卡充值");
                                times_layout.setVisibility(View.VISIBLE);
                                card_rechange.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getDataOriginAmount())+"元");
                                card_times.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getDataExtendAmount())+"元");
                                break;
                            case 152:
                                rechange_title.setText("卡内充值");
                                times_title.setText("");
                                // Only the second title is hidden here. times_layout keeps
                                // whatever visibility the layout gives it.
                                times_title.setVisibility(View.GONE);
                                card_rechange.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getDataOriginAmount())+"元");
                                break;
                            // Code 153 blanks both titles and shows only the primary amount.
                            case 153:
                                rechange_title.setText("");
                                times_title.setText("");
                                times_title.setVisibility(View.GONE);
                                card_rechange.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getDataOriginAmount())+"元");
                                break;
                            case 154:
                                rechange_title.setText("卡内充值");
                                times_title.setText("");
                                card_rechange.setText(ChangeString.changedata(cardMoneyPayInDetail.getData().getDataOriginAmount())+"元");
                                times_title.setVisibility(View.GONE);
                                break;
                            // Code 155 shows counts instead of money. Both amounts are cast to int
                            // and suffixed with 次, so 5.0 becomes "5次". Both the second title and
                            // its row are made visible.
                            case 155:
                                rechange_title.setText("主卡次数");
                                times_title.setText("副卡次数");
                                times_title.setVisibility(View.VISIBLE);
                                times_layout.setVisibility(View.VISIBLE);
                                card_rechange.setText((int)cardMoneyPayInDetail.getData().getDataOriginAmount()+"次");
                                card_times.setText((int)cardMoneyPayInDetail.getData().getDataExtendAmount()+"次");
                                break;
                        }
                    }
                }
            }
            // Errors are not handled in this callback, so the views keep their layout defaults.
            @Override
            public void onError(Throwable e) {
            }
        };
        // The ProgressSubscriber wraps the listener together with this activity and is what
        // receives the network result.
        HttpManager1.getInstance().CardMoneyPayInDetail(new ProgressSubscriber(subscriberOnnextListener,this),cardMoneyPayInDetailRequestionmodel);
    }
}
