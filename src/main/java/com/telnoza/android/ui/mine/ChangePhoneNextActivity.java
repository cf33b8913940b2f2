/*
 * Runs the second step of changing the account phone number: the user re-enters the current
 * number, requests an SMS code and submits it for verification. On creation it reads the user id,
 * token and any stored verification id from shared preferences, then asks the server for the
 * user's phone, which becomes the reference that the typed number must match. An 11-character
 * valid entry arms the get-code button. A successful code request stores the returned verification
 * id both in a field and in preferences. The submit sends that id with the typed code, and the
 * server's success opens the finish screen and closes this one.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CodeInfo;
import com.telnoza.android.bean.UpdateVerificationInfo;
import com.telnoza.android.bean.UserSimpleInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CommentPhoneRequestionModel;
import com.telnoza.android.model.UserCurMoneyRequestionModel;
import com.telnoza.android.model.VerificationRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;

/**
 * Each network call replaces the shared listener field before it starts, so only the latest
 * request's callback object is held there.
 */
public class ChangePhoneNextActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.old_account)
    EditText oldAccount;
    @BindView(R.id.old_account_delete)
    ImageView oldAccountDelete;
    @BindView(R.id.change_code)
    EditText changeCode;
    @BindView(R.id.change_code_delete)
    ImageView changeCodeDelete;
    @BindView(R.id.change_get_code)
    TextView changeGetCode;
    @BindView(R.id.change_next)
    Button changeNext;

    /**
     * Held so that onDestroy can stop the countdown after the screen goes away.
     */
    private CountDownTimer phoneDownTimer;

    MyApplication myApplication;

    SharedPreferences sharedPreferences;

    SubscriberOnnextListener subscriberOnnextListener;

    /**
     * Both values are re-read and trimmed from the inputs at the start of every click, so each
     * click handler sees the current text.
     */
    String account = "";
    String code = "";

    /**
     * Set only by the phone input watcher: true when the typed text has 11 characters and passes
     * checkPhone. The get-code click does nothing while it is false.
     */
    Boolean flag = false;

    String userid = "" ;
    String token = "" ;

    /**
     * The id comes from preferences on create and on resume, and is replaced when a code request
     * succeeds. The old phone stays empty until the user-info response gives a non-empty value.
     */
    String changephoneid = "";
    String changephonecode = "";
    String oldphone = "";

    UserCurMoneyRequestionModel userCurMoneyRequestionModel;
    VerificationRequestionModel verificationRequestionModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_phone_next);
        ButterKnife.bind(this);

        // The preferences come from this instance, and the session values read below default to
        // empty strings when absent.
        myApplication = new MyApplication();

        sharedPreferences  = myApplication.getMotherSharedPreferences(this) ;

        userid = sharedPreferences.getString("userid","");
        token = sharedPreferences.getString("token","");

        changephoneid = sharedPreferences.getString("changephoneid","");

        // Registers the activity in the application's shared list.
        MyApplication.activitys.add(this);

        title.setText(R.string.change_phone_title);

        // Starts the user-info request at once so that oldphone can be filled before the user asks
        // for a code. Until it arrives, any typed number fails the match against the empty string.
        userCurMoneyRequestionModel = new UserCurMoneyRequestionModel();

        userCurMoneyRequestionModel.setUserId(userid);
        userCurMoneyRequestionModel.setToken(token);
        userCurMoneyRequestionModel.setTimeStamp(getCurrentTime());
        userCurMoneyRequestionModel.setOperateUserId(userid);

        UserSimpleMessage(userCurMoneyRequestionModel);

        oldAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The number is checked only at exactly 11 characters. Any other length disarms
                // the button without touching the delete icon's visibility.
                if (s.length() == 11){

                    if (checkPhone()) {

                        oldAccountDelete.setVisibility(View.VISIBLE);
                        flag = true;
                        changeGetCode.setBackgroundResource(R.drawable.mine_unlogin);

                    }else{

                        oldAccountDelete.setVisibility(View.GONE);
                        flag = false;
                        changeGetCode.setBackgroundResource(R.drawable.code_edit);

                    }

                }else {

                    flag = false;
                    changeGetCode.setBackgroundResource(R.drawable.code_edit);

                }

            }
        });

        // The code field's clear icon shows only while the field holds text.
        changeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0) {
                    changeCodeDelete.setVisibility(View.VISIBLE);
                } else {
                    changeCodeDelete.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Shows a toast and returns false for an empty (after trim) or invalid number. The emptiness
     * test is on trimmed text, but the format test gets the untrimmed text.
     */
    private boolean checkPhone() {

        if (oldAccount.getText().toString().trim().length() == 0) {

            new ToastUtils();
            ToastUtils.showToast(ChangePhoneNextActivity.this, getString(R.string.phone_length_zero));

            return false;
        }


        if (!isPhoneNumber(oldAccount.getText().toString().toString())) {

            new ToastUtils() ;
            ToastUtils.showToast(ChangePhoneNextActivity.this, getString(R.string.phone_number_error));

            return false;

        }


        return true;
    }

    /**
     * The delete icons clear their field and hide themselves. The back button only finishes the
     * activity.
     */
    @OnClick({R.id.back_bt, R.id.old_account_delete, R.id.change_code_delete, R.id.change_get_code, R.id.change_next})
    public void onViewClicked(View view) {

        account = oldAccount.getText().toString().trim() ;
        code = changeCode.getText().toString().trim();

        switch (view.getId()) {
            case R.id.back_bt:

                finish();

                break;
            case R.id.old_account_delete:

                oldAccount.setText("");
                oldAccountDelete.setVisibility(View.GONE);

                break;
            case R.id.change_code_delete:

                changeCode.setText("");
                changeCodeDelete.setVisibility(View.GONE);

                break;
            case R.id.change_get_code:

                if (flag){

                    // The typed number must equal the phone returned by the server. For example,
                    // with 13800000000 on record, typing 13800000001 shows a fixed toast and sends
                    // nothing.
                    if (account.equals(oldphone)){

                        // The countdown starts before the request is sent, so the button stays
                        // disabled for 60 seconds even if the request then fails.
                        startDownTimer(60000);

                        CommentPhoneRequestionModel commentPhoneRequestionModel = new CommentPhoneRequestionModel();

                        commentPhoneRequestionModel.setPhone(oldAccount.getText().toString().toString());
                        commentPhoneRequestionModel.setOperateUserId(userid);
                        commentPhoneRequestionModel.setTimeStamp(getCurrentTime());
                        commentPhoneRequestionModel.setToken(token);
                        commentPhoneRequestionModel.setUserId(userid);

                        SendPhoneVaildCode(commentPhoneRequestionModel);

                    }else {

                        new ToastUtils();
                        ToastUtils.showToast(ChangePhoneNextActivity.this,"原始手机号输入有误，请重新输入!!!") ;

                    }

                }

                break;
            case R.id.change_next:

                // A trimmed empty code shows a toast and returns without building a request.
                if (!TextUtils.isEmpty(code)) {

                    VerificationRequestionModel.DataBean dataBean = new VerificationRequestionModel.DataBean();

                    dataBean.setPhone(account);
                    // The id from the most recent successful code request, or from preferences,
                    // pairs with the code the user typed.
                    dataBean.setVerificationId(changephoneid);
                    dataBean.setVerificationCode(code);

                    verificationRequestionModel = new VerificationRequestionModel();

                    verificationRequestionModel.setToken(token);
                    verificationRequestionModel.setOperateUserId(userid);
                    verificationRequestionModel.setTimeStamp(getCurrentTime());
                    verificationRequestionModel.setUserId(userid);
                    verificationRequestionModel.setData(dataBean);

                    UpdateChangePhoneVerification(verificationRequestionModel);

                    // The progress indicator is shown after the request is queued. It is dismissed
                    // in both the success and the error callback of that request.
                    show();

                } else {

                    new ToastUtils();
                    ToastUtils.showToast(this, getString(R.string.security_code_null));
                    return;

                }

                break;
        }
    }

    /**
     * Fetches the current user's details. On code 1 it stores the phone, passed through
     * ChangeString.changedata, as oldphone, but only when the converted value is non-empty.
     */
    private void UserSimpleMessage(UserCurMoneyRequestionModel content) {

        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object result) {


                UserSimpleInfo userSimpleInfo = (UserSimpleInfo) result ;

                // A response whose string form is empty is ignored. Any code other than 1 is also
                // dropped silently here.
                if (result.toString().length() == 0) {

                } else if (userSimpleInfo.getCode() == 1) {

                    new ChangeString();
                    if (!TextUtils.isEmpty(ChangeString.changedata(userSimpleInfo.getData().getPhone()))) {

                        new ChangeString();
                        oldphone = ChangeString.changedata(userSimpleInfo.getData().getPhone());

                    }

                }

            }

            @Override
            public void onError(Throwable e) {

                // Errors here only dismiss the progress indicator, and oldphone keeps its previous
                // value.
                dismiss();

            }
        };

        HttpManager1.getInstance().UserSimpleMessage(new ProgressSubscriber(subscriberOnnextListener, this), content);

    }

    /**
     * Requests a verification code for the typed number. Its error callback does nothing, so the
     * countdown keeps running after a failure.
     */
    private void SendPhoneVaildCode(CommentPhoneRequestionModel content) {

        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object result) {

                CodeInfo codeInfo = (CodeInfo) result;

                if (result.toString().length() == 0) {

                } else if (codeInfo.getCode() == 1) {

                    changephoneid = codeInfo.getData().getVerificationId();
                    changephonecode = codeInfo.getData().getVerificationCode();
                    // The commit writes synchronously, so onResume or a later launch reads the new
                    // id. Without it, a recreated activity would submit the older id.
                    sharedPreferences.edit().putString("changephoneid", changephoneid).commit();

                } else {

                    // A non-success response shows the server's message.
                    new ToastUtils();
                    ToastUtils.showToast(ChangePhoneNextActivity.this, codeInfo.getMessage());

                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };

        HttpManager1.getInstance().SendPhoneVaildCode(new ProgressSubscriber(subscriberOnnextListener, this), content);

    }

    /**
     * Submits the id and code. On code 1 it opens the finish screen and closes this one, and
     * otherwise it shows the server's message.
     */
    private void UpdateChangePhoneVerification(VerificationRequestionModel content) {

        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object result) {

                // Dismissing first keeps the indicator from outliving either the navigation or the
                // toast.
                dismiss();

                UpdateVerificationInfo updateVerificationInfo = (UpdateVerificationInfo) result ;

                if (result.toString().length() == 0) {

                } else if (updateVerificationInfo.getCode() == 1) {

                    Intent intent = new Intent(ChangePhoneNextActivity.this,ChangePhoneFinishActivity.class);
                    startActivity(intent);

                    finish();

                } else {
                    new ToastUtils();
                    ToastUtils.showToast(ChangePhoneNextActivity.this, updateVerificationInfo.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {

                dismiss();

            }
        };

        HttpManager1.getInstance().UpdateChangePhoneVerification(new ProgressSubscriber(subscriberOnnextListener, this), content);

    }

    private void startDownTimer(long millisInFuture) {

        // Ticks every 1000 ms and disables the button during the countdown, so a second timer
        // cannot be started by clicking.
        phoneDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates, so 59,400 ms remaining displays 59.
                int time = (int) (millisUntilFinished / 1000);
                changeGetCode.setText(getString(R.string.find_pwd_wait_time, time));
                changeGetCode.setEnabled(false);

            }

            @Override
            public void onFinish() {

                // On finish the button is enabled again and shows its normal label.
                changeGetCode.setEnabled(true);
                changeGetCode.setText(getString(R.string.registe_invite_code));

            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Picks up a verification id that was written to preferences while this screen was paused.
        changephoneid = sharedPreferences.getString("changephoneid","");

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching this activity's views after it is
        // destroyed.
        if (phoneDownTimer != null) {
            phoneDownTimer.cancel();
            phoneDownTimer = null;
        }
        super.onDestroy();
    }

}
