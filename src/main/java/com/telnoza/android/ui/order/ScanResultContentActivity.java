/*
 * Shows the account whose ID arrives in the "type" intent extra and lets the signed-in user link
 * to it as parent. onCreate reads userid and token from shared preferences, builds a request with
 * that ID and fetches the account's nickname through ParentUserMessage; the bind button sends a
 * fresh request through UpdateParentIDMessage. On result code 1 the success panel appears, the ID
 * is saved under "parentuserid" and a six-second countdown closes the screen; other codes show the
 * server message in a dialog. Both requests rely on the preference values and ID loaded in
 * onCreate, so onCreate must run before any click.
 */
package com.telnoza.android.ui.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.bean.ParentIdInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ParentIdRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;

public class ScanResultContentActivity extends BaseActivity {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.person_bunder)
    Button personBunder;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.out_line)
    RelativeLayout out_line;
    @BindView(R.id.timer)
    TextView timer;
    @BindView(R.id.delete)
    Button delete;
    MyApplication myApplication;
    Intent intent;
    /**
     * Overwritten in onCreate by getStringExtra, which returns null rather than this empty default
     * when the extra is absent.
     */
    String type="";
    /**
     * Built in onCreate, started only after a successful link, and cancelled in onDestroy.
     */
    TimeCount time;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String userid="";
    String token="";
    ParentIdRequestionModel parentIdRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result_content);
        ButterKnife.bind(this);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        editor = sharedPreferences.edit();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        title.setText("关联");
        intent = getIntent();
        type = intent.getStringExtra("type");
        // 6000 ms in total, ticking every 1000 ms, so onTick fires roughly at 5, 4, 3, 2 and 1
        // seconds left before onFinish.
        time = new TimeCount(1000 * 6, 1000);
        parentIdRequestionModel = new ParentIdRequestionModel();
        parentIdRequestionModel.setOperateUserId(userid);
        parentIdRequestionModel.setUserId(userid);
        parentIdRequestionModel.setToken(token);
        parentIdRequestionModel.setID(type);
        parentIdRequestionModel.setTimeStamp(getCurrentTime());
        ParentUserMessage(parentIdRequestionModel);
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from hiding views and calling finish after the activity is
        // already gone.
        time.cancel();
        super.onDestroy();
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
            // Integer division truncates, e.g. 5999 / 1000 gives 5, so the label counts down from
            // 5 rather than 6.
            timer.setText(millisUntilFinished / 1000 + "秒后自动关闭");
        }
    }

    @OnClick({R.id.back_bt, R.id.person_bunder,R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.delete:
                finish();
                break;
            case R.id.person_bunder:
                // A new model replaces the one from onCreate; unlike that one, it sets no operate
                // user ID, and it gets a fresh timestamp.
                parentIdRequestionModel = new ParentIdRequestionModel();
                parentIdRequestionModel.setUserId(userid);
                parentIdRequestionModel.setToken(token);
                parentIdRequestionModel.setID(type);
                parentIdRequestionModel.setTimeStamp(getCurrentTime());
                UpdateParentIDMessage(parentIdRequestionModel);
                break;
        }
    }



    private void UpdateParentIDMessage(ParentIdRequestionModel parentIdRequestionModel) {

        // Reassigns the shared listener field, replacing the one set by ParentUserMessage.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object t) {
                final ChangeUserNameInfo changeUserNameInfo = (ChangeUserNameInfo) t;
                // A result whose string form is empty is treated as no data and ignored.
                if(t.toString().length()==0){
                    return;
                }
                // Code 1 is the success case; any other code is reported to the user instead.
                if(changeUserNameInfo.getCode()==1){
                    out_line.setVisibility(View.VISIBLE);
                    time.start();
                    // This is the method parameter, captured by the listener, so the saved value
                    // is the ID that was actually sent; commit writes it synchronously.
                    editor.putString("parentuserid",String.valueOf(parentIdRequestionModel.getID()));
                    editor.commit();
                }else{
                    showFailSetDailog(ChangeString.changedata(changeUserNameInfo.getMessage()));
                }
            }

            @Override
            public void onError(Throwable e) {
            }

        };
        HttpManager1.getInstance().UpdateParentIDMessage(new ProgressSubscriber(subscriberOnnextListener, this),parentIdRequestionModel);
    }

    /**
     * Both dialog buttons only dismiss it, so the user stays on this screen after a failure.
     */
    private void showFailSetDailog(String errors) {

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.unbunder_layout, null);
        // Zero spacing on all sides lets the inflated layout fill the dialog.
        dialog.setView(view, 0, 0, 0, 0);

        TextView message = (TextView) view.findViewById(R.id.message);
        message.setText(errors);
        Button out = (Button) view.findViewById(R.id.outline_exit);
        Button fail = (Button) view.findViewById(R.id.outline_fail);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private void ParentUserMessage(ParentIdRequestionModel parentIdRequestionModel) {
        // Reuses the same listener field that UpdateParentIDMessage later overwrites.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object t) {
                final ParentIdInfo parentIdInfo = (ParentIdInfo) t;
                if(t.toString().length()==0){
                    return;
                }
                if(parentIdInfo.getCode()==1){
                         // String.valueOf shows "null" if the nickname is null; codes other than 1
                         // leave the name view unchanged.
                         personName.setText(String.valueOf( parentIdInfo.getData().getNickName()));
                }
            }

            @Override
            public void onError(Throwable e) {
            }

        };
        HttpManager1.getInstance().ParentUserMessage(new ProgressSubscriber(subscriberOnnextListener, this),parentIdRequestionModel);
    }
}
