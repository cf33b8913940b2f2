/*
 * Runs the first step of password recovery: the user enters a phone number, asks the server to
 * send a code, types the code, and asks the server to check it. The phone watcher sets flag, which
 * decides whether the send button does anything. The send-code response fills codeid and
 * codemessage, which the check request and its success handler then read, so a send must succeed
 * before a check can carry a real ID. On a successful check the phone, ID and code go to
 * FoundPassActivity as intent extras and this screen finishes.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CodeInfo;
import com.telnoza.android.bean.UpdateVerificationInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CommentPhoneRequestionModel;
import com.telnoza.android.model.VerificationRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;

/**
 * 功能：忘记密码
 */

public class ForgetPassActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout back;

    private TextView title;

    private EditText register_phone;

    private ImageView register_phone_tishi;

    private TextView register_get_code;

    private EditText register_code;

    private ImageView register_code_tishi;

    private Button forget_go;

    /**
     * The 60-second lock on the send button, started with each send request; it is kept in a field
     * so onDestroy can cancel it.
     */
    private CountDownTimer phoneDownTimer;

    /**
     * Both values are read again from the inputs, trimmed, at the start of every click, so each
     * branch of onClick sees what is on screen at that moment.
     */
    String phone = "";
    String code = "";

    /**
     * True only while the phone field holds exactly 11 characters and checkPhone passes; the send
     * branch of onClick does nothing but toast while it is false.
     */
    boolean flag = false;

    VerificationRequestionModel verificationRequestionModel;
    /**
     * Replaced with a new listener on each request, so this field always holds the listener of the
     * latest call.
     */
    SubscriberOnnextListener subscriberOnnextListener;

    String codeid = "";//短信验证返回的验证ID

    /**
     * Filled only by a successful send response and forwarded unchanged as the "code" extra when
     * the check succeeds.
     */
    String codemessage = "";//短信验证返回的验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        // Adds this screen to the shared list kept by MyApplication.
        MyApplication.activitys.add(this);

        initview();
    }

    /**
     * Looks up every view and points the back bar, send label, both clear icons and the submit
     * button at this activity's onClick, then attaches the two text watchers.
     */
    public void initview() {

        back = (LinearLayout) findViewById(R.id.back_bt);

        title = (TextView) findViewById(R.id.title);

        back.setOnClickListener(ForgetPassActivity.this);
        title.setText(R.string.find_login_pwd);

        register_phone = (EditText) findViewById(R.id.register_phone);
        register_phone_tishi = (ImageView) findViewById(R.id.register_phone_tishi);
        register_get_code = (TextView) findViewById(R.id.register_get_code);
        register_code = (EditText) findViewById(R.id.register_code);
        register_code_tishi = (ImageView) findViewById(R.id.register_code_tishi);
        forget_go = (Button) findViewById(R.id.forget_go);


        register_get_code.setOnClickListener(ForgetPassActivity.this);
        register_phone_tishi.setOnClickListener(ForgetPassActivity.this);
        register_code_tishi.setOnClickListener(ForgetPassActivity.this);
        forget_go.setOnClickListener(ForgetPassActivity.this);

        register_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: at 10 characters flag is false and the send label is grey; typing the
                // 11th runs checkPhone and colours the label on success; a 12th character turns it
                // grey again. Because checkPhone shows a toast when it fails, an invalid
                // 11-character entry toasts on each edit at that length.
                if (s.length() > 0) {
                    if (s.length() == 11) {
                        if (checkPhone()) {
                            flag = true;
                            register_get_code.setTextColor(getResources().getColor(R.color.money));
                        } else {
                            flag = false;
                            register_get_code.setTextColor(getResources().getColor(R.color.text_black_9));
                        }
                    } else {
                        flag = false;
                        register_get_code.setTextColor(getResources().getColor(R.color.text_black_9));
                    }

                    // The clear icon for the phone field is visible whenever the field holds any
                    // text, whether or not the number is valid.
                    register_phone_tishi.setVisibility(View.VISIBLE);
                } else {
                    register_phone_tishi.setVisibility(View.GONE);
                }
            }
        });


        register_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the clear icon depends on this field; nothing here checks its length or
                // content.
                if (s.length() > 0) {
                    register_code_tishi.setVisibility(View.VISIBLE);
                } else {
                    register_code_tishi.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        phone = register_phone.getText().toString().trim();
        code = register_code.getText().toString().trim();

        switch (view.getId()) {

            case R.id.back_bt:

                finish();
                break;
            case R.id.register_phone_tishi:
                // Clearing the field also fires the phone watcher, which sets flag to false.
                register_phone.setText("");
                register_phone_tishi.setVisibility(View.GONE);
                break;
            case R.id.register_get_code:
                // Uses the phone value read at the top of onClick, which is the same text the
                // watcher last validated.
                if (flag) {
                    CommentPhoneRequestionModel commentPhoneRequestionModel = new CommentPhoneRequestionModel();
                    commentPhoneRequestionModel.setPhone(phone);//	手机号
                    commentPhoneRequestionModel.setUserId("");//	用户ID，未登陆时传空
                    commentPhoneRequestionModel.setOperateUserId("");//	操作者Id，未登陆时传空
                    commentPhoneRequestionModel.setToken("");//	Token，未登陆时传空
                    commentPhoneRequestionModel.setTimeStamp(getCurrentTime());//	时间戳
                    SendPhoneVaildCodeForgetPasswordMessage(commentPhoneRequestionModel);
                    // Called after the request is issued; dismiss() in the listener's onNext and
                    // onError closes the same step.
                    show();
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(ForgetPassActivity.this, getString(R.string.phone_number_error));
                }
                break;
            case R.id.register_code_tishi:
                register_code.setText("");
                register_code_tishi.setVisibility(View.GONE);

                break;
            case R.id.forget_go:
                // Sends whatever the phone and code fields hold with the codeid of the last
                // successful send, or "" if none yet, and leaves the verdict to the server.
                verificationRequestionModel = new VerificationRequestionModel();
                VerificationRequestionModel.DataBean dataBean = new VerificationRequestionModel.DataBean();
                dataBean.setPhone(phone);
                dataBean.setVerificationCode(code);
                dataBean.setVerificationId(codeid);
                verificationRequestionModel.setData(dataBean);
                verificationRequestionModel.setUserId("");
                verificationRequestionModel.setOperateUserId("");
                verificationRequestionModel.setTimeStamp(getCurrentTime());
                verificationRequestionModel.setToken("");
                // Success here leads to FoundPassActivity; see the listener below.
                UpdatePhoneVerification(verificationRequestionModel);
                show();
                break;
            default:
                break;

        }
    }

    //    判断手机号是否满足要求
    private boolean checkPhone() {
        // Fails with a toast when the trimmed text is empty, or when isPhoneNumber rejects the
        // text as typed. Either way it returns false, which leaves flag false.
        if (register_phone.getText().toString().trim().length() == 0) {
            // 手机号为空
            new ToastUtils();
            ToastUtils.showToast(ForgetPassActivity.this, getString(R.string.phone_length_zero));
            return false;
        } else {
            // 判断手机号码是否正确
            if (!isPhoneNumber(register_phone.getText().toString().toString())) {
                new ToastUtils();
                ToastUtils.showToast(ForgetPassActivity.this, getString(R.string.phone_number_error));
                return false;
            }
        }
        return true;

    }

    //验证手机号发送
    private void SendPhoneVaildCodeForgetPasswordMessage(CommentPhoneRequestionModel commentPhoneRequestionModel) {

        // The countdown starts when the request is sent, before any reply, so the button stays
        // locked for 60 s even if the request fails.
        startDownTimer(60 * 1000);//开始倒计时
        //获得的结果
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                // A reply whose string form is empty ends here after the progress step is closed.
                // A code of 1 stores the new verification ID and code; any other code only toasts
                // the server's message.
                CodeInfo info = (CodeInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (info.getCode() == 1) {
                    codeid = new ChangeString().changedata(info.getData().getVerificationId());
                    codemessage = new ChangeString().changedata(info.getData().getVerificationCode());
                    new ToastUtils();
                    ToastUtils.showToast(ForgetPassActivity.this, info.getMessage());

                } else {
                    new ToastUtils();
                    ToastUtils.showToast(ForgetPassActivity.this, info.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the stored codeid and codemessage keep whatever a previous send left
                // in them.
                dismiss();
            }
        };
        // ProgressSubscriber delivers the HttpManager1 result to the listener above, bound to this
        // activity.
        HttpManager1.getInstance().SendPhoneVaildCodeForgetPassword(new ProgressSubscriber(subscriberOnnextListener, ForgetPassActivity.this), commentPhoneRequestionModel);

    }

    // 验证手机号
    private void UpdatePhoneVerification(VerificationRequestionModel verificationRequestionModel) {
        //获得的结果
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                UpdateVerificationInfo info = (UpdateVerificationInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                // The extra keys "phone", "codeid" and "code" must match those FoundPassActivity
                // reads; finishing here keeps the user from going back to this step with Back.
                if (info.getCode() == 1) {
                    Intent intent = new Intent(ForgetPassActivity.this, FoundPassActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("codeid", codeid);
                    intent.putExtra("code", codemessage);
                    startActivity(intent);
                    finish();
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(ForgetPassActivity.this, info.getMessage());

                }

            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().UpdatePhoneVerification(new ProgressSubscriber(subscriberOnnextListener, ForgetPassActivity.this), verificationRequestionModel);
    }


    private void startDownTimer(long time) {
        // Ticks every 1000 ms; onTick shows the whole seconds left, so a tick at 42,700 ms shows
        // 42, and it keeps the label disabled until onFinish enables it and restores the original
        // text.
        phoneDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int s = (int) (millisUntilFinished / 1000);
                register_get_code.setText(getString(R.string.find_pwd_wait_time, s));
                register_get_code.setEnabled(false);
            }

            @Override
            public void onFinish() {
                register_get_code.setEnabled(true);
                register_get_code.setText(getString(R.string.registe_invite_code));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks and onFinish from touching the views after the activity is gone.
        if (phoneDownTimer != null) {
            phoneDownTimer.cancel();
            phoneDownTimer = null;
        }
        super.onDestroy();
    }


}
