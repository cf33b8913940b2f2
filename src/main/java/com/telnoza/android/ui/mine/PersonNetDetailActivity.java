/*
 * Shows one network member's details: the member id arrives as the "userid" intent extra and is
 * sent as the request model's ID together with the viewer's own userid and token from shared
 * preferences. The single request starts from onCreate after initview has bound the views. A reply
 * with code 1 fills five text views, and any other code blanks them.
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
import com.telnoza.android.bean.UserRecommendDetailInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CommentRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;

public class PersonNetDetailActivity extends BaseActivity{
    private TextView invitor_name;
    private TextView invitor_phone;
    private TextView invitor_code;
    private TextView invitor_number;
    private TextView invitor_date;
    MyApplication myApplication;
    public  LinearLayout back_bt;
    public TextView title;
    Intent intent;
    CommentRequestionModel commentRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    SharedPreferences sharedPreferences;
    String userid="";
    String token="";
    /**
     * Holds the id of the member being viewed, taken from the intent; it is not the viewer's id.
     */
    String Parentid="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_net_detail);
        myApplication=new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        MyApplication.activitys.add(this);
        intent=getIntent();
        // If the extra is missing this is null, and setID receives that null.
        Parentid=intent.getStringExtra("userid");
        commentRequestionModel=new CommentRequestionModel();
        commentRequestionModel.setTimeStamp(getCurrentTime());
        commentRequestionModel.setUserId(userid);
        commentRequestionModel.setToken(token);
        commentRequestionModel.setOperateUserId(userid);
        commentRequestionModel.setID(Parentid);
        initview();
        UserRecommendDetail(commentRequestionModel);
    }
    public void initview(){
        back_bt=(LinearLayout)findViewById(R.id.back_bt) ;
        title=(TextView)findViewById(R.id.title);
        title.setText(R.string.pndetail_detail);
        invitor_name=(TextView)findViewById(R.id.invitor_name);
        invitor_phone=(TextView)findViewById(R.id.invitor_phone);
        invitor_code=(TextView)findViewById(R.id.invitor_code);
        invitor_number=(TextView)findViewById(R.id.invitor_number);
        invitor_date=(TextView)findViewById(R.id.invitor_date);

        back_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private void UserRecommendDetail(CommentRequestionModel commentRequestionModel){
        //回调
        subscriberOnnextListener= new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                UserRecommendDetailInfo userRecommendDetailInfo=(UserRecommendDetailInfo) o;
                // If the response's string form is empty, handling stops and the views keep their
                // layout text.
                if(o.toString().length()==0){
                    return;
                }else {
                    if(userRecommendDetailInfo.getCode()==1){
                        // Each value passes through ChangeString.changedata before display; the
                        // code field shows getRecommendName and the number field shows
                        // getRecommendCode.
                        invitor_name.setText(new ChangeString().changedata(userRecommendDetailInfo.getData().getNiceName()));
                        invitor_phone.setText(new ChangeString().changedata(userRecommendDetailInfo.getData().getPhone()));
                        invitor_code.setText(new ChangeString().changedata(userRecommendDetailInfo.getData().getRecommendName()));
                        invitor_number.setText(new ChangeString().changedata(userRecommendDetailInfo.getData().getRecommendCode()));
                        // Every T in the time value becomes a space, so a date and time joined by
                        // T display as two space-separated parts.
                        invitor_date.setText(new ChangeString().changedata(userRecommendDetailInfo.getData().getBindingParentUserIdTime()).replace("T"," "));
                    }else {
                        // Any code other than 1 clears all five fields instead of leaving the
                        // layout's placeholder text.
                        invitor_name.setText("");
                        invitor_phone.setText("");
                        invitor_code.setText("");
                        invitor_number.setText("");
                        invitor_date.setText("");
                    }
                }
            }

            // A failed request changes nothing on screen.
            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().UserRecommendDetail(new ProgressSubscriber(subscriberOnnextListener,this),commentRequestionModel);
    }
}
