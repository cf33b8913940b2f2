/*
 * Lets the signed-in user submit an inviter (parent) ID: the entered text is sent with the stored
 * user id, token and a timestamp through HttpManager1. On a response code of 1 the screen shows
 * the out_line overlay, saves the ID under "parentuserid", and starts a six-second countdown that
 * updates the timer text each second. The activity closes itself when the countdown finishes. Any
 * other code shows the server's message as a toast.
 */
package com.telnoza.android.ui.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ParentIdRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ToastUtils;

public class ChangeInvitorPersonActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout back_bt;
    private TextView title;
    private EditText invitor_person;
    private Button invitor_exit;
    private RelativeLayout out_line;
    /**
     * Created in onCreate, so it exists before any request can succeed and start it.
     */
    TimeCount time;
    TextView timer;

    private CountDownTimer phoneDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_invitor_person);
        myApplication = new MyApplication();
        MyApplication.activitys.add(
                ChangeInvitorPersonActivity.this);
        sharedPreferences = myApplication.getMotherSharedPreferences(
                ChangeInvitorPersonActivity.this);

        userid = sharedPreferences.getString("userid","");
        token = sharedPreferences.getString("token","");
        editor = sharedPreferences.edit();
        // 6000 ms total with a 1000 ms tick, so the timer label counts down roughly from 5 or 6
        // seconds before onFinish closes the screen.
        time = new TimeCount(6000,1000);
        initview();
    }

    public void initview(){
        back_bt = findViewById(R.id.back_bt);
        title = findViewById(R.id.title);
        invitor_person = findViewById(R.id.invitor_person);
        invitor_exit = findViewById(R.id.invitor_exit);
        out_line = findViewById(R.id.out_line);
        timer = findViewById(R.id.timer);
        title.setText(R.string.unbunder);
        back_bt.setOnClickListener(this);
        invitor_exit.setOnClickListener(this);

    }
    public void onClick(View v) {
        // The input is read on every click, including back, so parentid always holds the latest
        // trimmed text.
        parentid = invitor_person.getText().toString().trim();
        switch (v.getId()){
            case R.id.back_bt:
                finish();
                break;
            case R.id.invitor_exit:
                // Blank or whitespace-only input is rejected locally and no request is sent.
                if (TextUtils.isEmpty(parentid)){
                    new ToastUtils();
                    ToastUtils.showToast(ChangeInvitorPersonActivity.this,getString(R.string.phone_parentid_null));
                }else {
                    parentIdRequestionModel = new ParentIdRequestionModel();
                    parentIdRequestionModel.setUserId(userid);
                    parentIdRequestionModel.setToken(token);
                    parentIdRequestionModel.setID(parentid);
                    parentIdRequestionModel.setTimeStamp(getCurrentTime());
                    UpdateParentIDMessage(parentIdRequestionModel);
                }

                break;
        }
    }

    /**
     * The listener captures the request model so that, on success, the submitted ID rather than
     * the current text field is what gets saved.
     */
    private void UpdateParentIDMessage(final ParentIdRequestionModel parentIdRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
               ChangeUserNameInfo changeUserNameInfo = (ChangeUserNameInfo) o;
                // A response whose string form is empty ends handling without a toast or any state
                // change.
                if (o.toString().length()==0){
                    return;
                }
                // Code 1 means success: overlay and countdown start, and the new parent ID is
                // persisted with a synchronous commit.
                if (changeUserNameInfo.getCode()==1){
                    out_line.setVisibility(View.VISIBLE);
                    time.start();
                    editor.putString("parentuserid",String.valueOf(parentIdRequestionModel.getID()));
                    editor.commit();
                }
                else
                {
                    new ToastUtils();
                    ToastUtils.showToast(ChangeInvitorPersonActivity.this,changeUserNameInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the progress indicator is dismissed; the user sees no message.
                dismiss();
            }
        };
        HttpManager1.getInstance().UpdateParentIDMessage(new ProgressSubscriber<>(subscriberOnnextListener, this), parentIdRequestionModel);

    }
    class TimeCount extends CountDownTimer {


        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            out_line.setVisibility(View.GONE);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Whole seconds come from integer division, e.g. 3400 ms left shows 3.
            timer.setText(millisUntilFinished / 1000 + "秒后自动关闭");
        }
    }





    /**
     * Defaults are empty strings; onCreate overwrites userid and token from preferences, which
     * also yield "" when the keys are absent.
     */
    String userid="";
    String token = "";
    String parentid = "";
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    SubscriberOnnextListener subscriberOnnextListener;
    ParentIdRequestionModel parentIdRequestionModel;
}
