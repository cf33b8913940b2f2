/*
 * Lets the user enter a phone number in the oldAccount field, request a verification code for it,
 * and submit that code so the account's phone is updated. Typing exactly 11 characters runs
 * checkPhone and sets flag, which gates the get-code click. That click starts a 60-second
 * countdown and sends the request, and a successful reply stores codeid. The next click sends
 * account, codeid and code for checking, and a successful check chains into UpdateUserPhone, which
 * closes the screen on success. userid and token, read once in onCreate, go with every request,
 * and the three request methods take turns replacing the shared subscriberOnnextListener field.
 */
package com.telnoza.android.ui.mine;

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
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.bean.CodeInfo;
import com.telnoza.android.bean.UpdateVerificationInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ChangeUserNameRequestModel;
import com.telnoza.android.model.CommentPhoneRequestionModel;
import com.telnoza.android.model.VerificationRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ToastUtils;

public class ChangePhoneFinishActivity extends BaseActivity {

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
     * Holds the running countdown so onDestroy can cancel it. Each call to startDownTimer replaces
     * it.
     */
    private CountDownTimer phoneDownTimer;

    /**
     * account and code are refreshed from the two fields at the start of every click, both
     * trimmed.
     */
    String account = "";
    String code = "";

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    MyApplication myApplication;

    /**
     * True only while oldAccount holds 11 characters that passed checkPhone. Only the get-code
     * click reads it.
     */
    Boolean flag = false;

    /**
     * userid and token come from shared preferences in onCreate, defaulting to empty, and every
     * request model carries them.
     */
    String userid = "";
    String token = "";
    /**
     * Each request method assigns a new listener here before subscribing, so it always refers to
     * the most recently started request.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    VerificationRequestionModel verificationRequestionModel;

    /**
     * Set only by a send-code reply with code 1. Until then it stays empty and is sent that way
     * with the code.
     */
    String codeid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_finish);
        ButterKnife.bind(this);

        myApplication = new MyApplication();
        // Preferences are read once here, so a userid or token changed elsewhere later is not seen
        // by this screen.
        sharedPreferences = myApplication.getMotherSharedPreferences(ChangePhoneFinishActivity.this);
        editor = sharedPreferences.edit();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        // Adds this activity to the shared MyApplication.activitys collection.
        MyApplication.activitys.add(this);

        title.setText(R.string.change_phone_title);

        oldAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation runs only at exactly 11 characters. For example, typing the 11th
                // digit triggers checkPhone, while deleting back to 10 just clears flag and greys
                // the get-code background.
                if (s.length() == 11) {
                    // checkPhone shows its own toast on failure, so an invalid 11-character entry
                    // toasts again on every edit that keeps that length.
                    if (checkPhone()) {
                        oldAccountDelete.setVisibility(View.VISIBLE);
                        flag = true;
                        changeGetCode.setBackgroundResource(R.drawable.mine_unlogin);

                    } else {
                        oldAccountDelete.setVisibility(View.GONE);
                        flag = false;
                        changeGetCode.setBackgroundResource(R.drawable.code_edit);
                    }
                } else {
                    flag = false;
                    changeGetCode.setBackgroundResource(R.drawable.code_edit);
                }
            }
        });

        changeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon for the code field is visible exactly while the field is
                // non-empty.
                if (s.length() > 0) {
                    changeCodeDelete.setVisibility(View.VISIBLE);
                } else {
                    changeCodeDelete.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Returns false with one toast when the trimmed text is empty, and false with another when
     * isPhoneNumber rejects the untrimmed text. Otherwise it returns true. Only the empty check
     * trims.
     */
    private boolean checkPhone() {
        if (oldAccount.getText().toString().trim().length() == 0) {
            ToastUtils toastUtils = new ToastUtils();
            toastUtils.showToast(ChangePhoneFinishActivity.this, getString(R.string.phone_length_zero));
            return false;
        }

        if (!isPhoneNumber(oldAccount.getText().toString().toString())) {
            ToastUtils toastUtils = new ToastUtils();
            toastUtils.showToast(ChangePhoneFinishActivity.this, getString(R.string.phone_number_error));
            return false;
        }

        return true;
    }

    @OnClick({R.id.back_bt, R.id.old_account_delete, R.id.change_code_delete, R.id.change_get_code, R.id.change_next})
    public void onViewClicked(View view) {
        // Read before the switch so every branch sees the field contents at click time.
        account = oldAccount.getText().toString().trim();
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
                if (flag == true) {
                    // 1000 * 60 = 60000 ms, which is 60 one-second ticks. The countdown starts
                    // before the request, so the button is locked whether or not the request
                    // succeeds.
                    startDownTimer(1000 * 60);

                    CommentPhoneRequestionModel commentPhoneRequestionModel = new CommentPhoneRequestionModel();
                    // Sends the untrimmed field text, unlike account, which is trimmed.
                    commentPhoneRequestionModel.setPhone(oldAccount.getText().toString().toString());
                    commentPhoneRequestionModel.setOperateUserId(userid);
                    commentPhoneRequestionModel.setTimeStamp(getCurrentTime());
                    commentPhoneRequestionModel.setToken(token);
                    commentPhoneRequestionModel.setUserId(userid);

                    SendPhoneVaildCode(commentPhoneRequestionModel);

                }
                break;
            case R.id.change_next:
                // Only an empty code is rejected here. The phone and codeid are sent as they are,
                // even if codeid is still empty.
                if (!TextUtils.isEmpty(code)) {
                    VerificationRequestionModel.DataBean dataBean = new VerificationRequestionModel.DataBean();
                    dataBean.setPhone(account);
                    dataBean.setVerificationId(codeid);
                    dataBean.setVerificationCode(code);

                    verificationRequestionModel = new VerificationRequestionModel();
                    verificationRequestionModel.setToken(token);
                    verificationRequestionModel.setOperateUserId(userid);
                    verificationRequestionModel.setTimeStamp(getCurrentTime());
                    verificationRequestionModel.setUserId(userid);
                    verificationRequestionModel.setData(dataBean);

                    UpdateChangePhoneVerification(verificationRequestionModel);

                    // Shows the progress indicator, which the dismiss calls in the verification
                    // callbacks close.
                    show();

                } else {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(ChangePhoneFinishActivity.this, getString(R.string.security_code_null));
                }
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param commentPhoneRequestionModel
     */
    private void SendPhoneVaildCode(CommentPhoneRequestionModel commentPhoneRequestionModel) {
        // Casts the result to CodeInfo and returns silently when its string form is empty.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object object) {
                CodeInfo codeInfo = (CodeInfo) object;
                if (object.toString().length() == 0) {
                    return;
                }

                // A code of 1 keeps the server's verification id for the later check. Any other
                // code shows the server's message and leaves codeid unchanged.
                if (codeInfo.getCode() == 1) {
                    codeid = codeInfo.getData().getVerificationId();

                } else {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(ChangePhoneFinishActivity.this, codeInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        HttpManager1.getInstance().SendPhoneVaildCode(new ProgressSubscriber(subscriberOnnextListener, ChangePhoneFinishActivity.this), commentPhoneRequestionModel);
    }

    /**
     * 核对验证码信息
     * @param verificationRequestionModel
     */
    private void UpdateChangePhoneVerification(VerificationRequestionModel verificationRequestionModel) {
        // On a code of 1 this starts the phone update and calls show again, so the indicator stays
        // up through the second request.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object object) {
                // Dismissed first in both onNext and onError, so the show from the click is always
                // undone.
                dismiss();
                UpdateVerificationInfo updateVerificationInfo = (UpdateVerificationInfo) object;
                if (object.toString().length() == 0) {
                    return;
                }

                if (updateVerificationInfo.getCode() == 1) {
                    ChangeUserNameRequestModel changeUserNameRequestModel = new ChangeUserNameRequestModel();
                    changeUserNameRequestModel.setOperateUserId(userid);
                    // Uses the field text at reply time, not the account captured at click time,
                    // so an edit made while waiting changes the key sent.
                    changeUserNameRequestModel.setKey(oldAccount.getText().toString().trim());
                    changeUserNameRequestModel.setTimeStamp(getCurrentTime());
                    changeUserNameRequestModel.setToken(token);
                    changeUserNameRequestModel.setUserId(userid);

                    UpdateUserPhone(changeUserNameRequestModel);
                    show();
                } else {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(ChangePhoneFinishActivity.this, updateVerificationInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();

            }
        };

        HttpManager1.getInstance().UpdateChangePhoneVerification(new ProgressSubscriber(subscriberOnnextListener, ChangePhoneFinishActivity.this), verificationRequestionModel);
    }

    /**
     * 修改手机号
     * @param changeUserNameRequestModel
     */
    private void UpdateUserPhone(ChangeUserNameRequestModel changeUserNameRequestModel) {
        // The final step of the chain, started only from a verification reply with code 1.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object object) {
                dismiss();
                ChangeUserNameInfo changeUserNameInfo = (ChangeUserNameInfo) object;
                if (object.toString().length() == 0) {
                    return;
                }

                // A code of 1 shows the server message and finishes the screen. Any other code
                // shows the message and stays, so the user can try again.
                if (changeUserNameInfo.getCode() == 1) {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(ChangePhoneFinishActivity.this, changeUserNameInfo.getMessage());
                    finish();
                } else {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(ChangePhoneFinishActivity.this, changeUserNameInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };

        HttpManager1.getInstance().UpdateUserPhone(new ProgressSubscriber(subscriberOnnextListener, ChangePhoneFinishActivity.this), changeUserNameRequestModel);
    }

    /**
     * Counts down from time milliseconds with one tick per second, driving the get-code label and
     * its enabled state.
     */
    private void startDownTimer(long time) {

        phoneDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                // Turns the remaining milliseconds into whole seconds by truncation, for example
                // 59400 ms becomes 59. The result fills the wait-time string.
                int i = (int) (l / 1000);
                changeGetCode.setText(getString(R.string.find_pwd_wait_time, i));
                // Disabled on every tick so taps during the countdown do nothing until onFinish
                // enables it again.
                changeGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                changeGetCode.setEnabled(true);
                // Restores the original label once the full period has passed.
                changeGetCode.setText(getString(R.string.registe_invite_code));
            }
        };

        phoneDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick or finish callback touches views after the activity is
        // gone.
        if (phoneDownTimer != null) {
            phoneDownTimer.cancel();
            phoneDownTimer = null;
        }
        super.onDestroy();
    }
}
