/*
 * Shows the name, phone, user id and binding time of the current user's inviter, loaded from the
 * server when the screen opens. onCreate binds the views, reads the user id and token from the
 * app's shared preferences, fills a ParentIdRequestionModel and passes it to ParentUserMessage.
 * ParentUserMessage sends the request through HttpManager1 wrapped in a ProgressSubscriber. Its
 * listener then fills or blanks the four text views. The back button only finishes the activity.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ParentIdInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ParentIdRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;

public class MyInvitorMessageActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.invitor_name)
    TextView invitorName;
    @BindView(R.id.invitor_phone)
    TextView invitorPhone;
    @BindView(R.id.invitor_number)
    TextView invitorNumber;
    @BindView(R.id.invitor_date)
    TextView invitorDate;
    Intent intent;

    MyApplication myApplication;
    SharedPreferences sharedPreferences;

    ParentIdRequestionModel parentIdRequestionModel;

    SubscriberOnnextListener subscriberOnnextListener;
    String userid="";
    String token="";
    String parentid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitor_message);
        ButterKnife.bind(this);
        // Adds this screen to the static MyApplication.activitys list, as every activity in this
        // package does on create.
        MyApplication.activitys.add(this);
        title.setText(R.string.invitor);

        myApplication=new MyApplication();
        sharedPreferences=myApplication.getMotherSharedPreferences(this);
        // Missing keys fall back to "", so the request is still built and sent with empty user id
        // and token values.
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");

        intent=getIntent();
        parentid=intent.getStringExtra("parentid");
        parentIdRequestionModel=new ParentIdRequestionModel();
        parentIdRequestionModel.setOperateUserId(userid);
        parentIdRequestionModel.setUserId(userid);
        parentIdRequestionModel.setToken(token);
        parentIdRequestionModel.setID(userid);
        // getCurrentTime comes from BaseActivity and stamps the request at the moment the screen
        // is created.
        parentIdRequestionModel.setTimeStamp(getCurrentTime());
        ParentUserMessage(parentIdRequestionModel);



    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }
    private void ParentUserMessage(ParentIdRequestionModel parentIdRequestionModel){
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ParentIdInfo info = (ParentIdInfo) o;
                if( o.toString().length()==0){

                }else{
                    // Only code 1 fills the fields; any other code blanks all four, so no partial
                    // result is shown.
                    if (info.getCode() == 1) {
                        invitorName.setText(String.valueOf(info.getData().getParentName()));
                        invitorPhone.setText(String.valueOf(info.getData().getParentPhone()));
                        invitorNumber.setText(String.valueOf(info.getData().getParentUserId()));
                        // String.valueOf turns a null field into the text "null". Every "T" in the
                        // binding time becomes three spaces, so a value like "12T08:30" shows as
                        // "12   08:30".
                        invitorDate.setText(String.valueOf(info.getData().getBindingParentUserIdTime()).replace("T","   "));
                    }else{
                        invitorName.setText("");
                        invitorPhone.setText("");
                        invitorNumber.setText("");
                        invitorDate.setText("");
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // On a failed request BaseActivity's dismiss is called and the text views keep
                // whatever they held before.
                dismiss();
            }
        };
        // The ProgressSubscriber gets this activity as its context and forwards the response or
        // error to the listener above.
        HttpManager1.getInstance().ParentUserMessage(new ProgressSubscriber(subscriberOnnextListener,this),parentIdRequestionModel);
    }
}
