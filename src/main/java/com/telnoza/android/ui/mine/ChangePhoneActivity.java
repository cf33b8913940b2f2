/*
 * First step of changing the phone number: the user types the code shown in a server-supplied
 * image, and the server checks it. onCreate reads the user id and token from preferences and
 * requests an image code at once; tapping the image requests a fresh one. Each successful image
 * reply stores its verification id in codeid. The next button sends that id together with the
 * typed code, keeping id and picture paired. On a code 1 verification reply the activity opens
 * ChangePhoneNextActivity and finishes; otherwise it toasts the server message.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.PicVerficationCodeModel;
import com.telnoza.android.bean.UpdateVerificationInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UserCurMoneyRequestionModel;
import com.telnoza.android.model.VerificationRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.code_number)
    EditText codeNumber;
    @BindView(R.id.change_code)
    ImageView changeCode;
    @BindView(R.id.change_next)
    Button changeNext;

    /**
     * Tied to this activity through Glide.with, so image loads follow the activity's lifecycle.
     */
    private RequestManager glideRequest;

    MyApplication myApplication;
    SubscriberOnnextListener subscriberOnnextListener;
    SharedPreferences sharedPreferences;
    /**
     * Rebuilt on each image request so its timestamp is current.
     */
    UserCurMoneyRequestionModel userCurMoneyRequestionModel;
    VerificationRequestionModel verificationRequestionModel;

    String code = "";
    String userid = "";
    String token = "";
    /**
     * Verification id of the image shown now; replaced by each successful image reply and sent
     * with the typed code.
     */
    String codeid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telnoza.android.R.layout.activity_change_phone);
        ButterKnife.bind(this);
        myApplication = new MyApplication();
        glideRequest = Glide.with(this);
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        MyApplication.activitys.add(this);
        title.setText(R.string.change_phone_title);
        userCurMoneyRequestionModel = new UserCurMoneyRequestionModel();
        userCurMoneyRequestionModel.setUserId(userid);
        userCurMoneyRequestionModel.setToken(token);
        userCurMoneyRequestionModel.setTimeStamp(getCurrentTime());
        userCurMoneyRequestionModel.setOperateUserId(userid);
        // Fires before any click, so a code picture appears without user action.
        UpdatePhoneVerificationCode(userCurMoneyRequestionModel);
    }

    @OnClick({R.id.back_bt, R.id.change_next, R.id.change_code})
    public void onViewClicked(View view) {
        // Read on every click, though only the next branch uses it.
        code = codeNumber.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.change_next:
                // An empty trimmed code stops here with a toast and sends nothing.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils toastUtils1 = new ToastUtils();
                    toastUtils1.showToast(ChangePhoneActivity.this, getString(R.string.security_code_null));
                } else {
                    VerificationRequestionModel.DataBean dataBean = new VerificationRequestionModel.DataBean();
                    dataBean.setPhone(null);
                    // If no image reply has succeeded yet, codeid still holds its initial value.
                    dataBean.setVerificationId(codeid);
                    dataBean.setVerificationCode(code);
                    // The later setPhone wins, so the request carries an empty phone value.
                    dataBean.setPhone("");

                    verificationRequestionModel = new VerificationRequestionModel();
                    verificationRequestionModel.setToken(token);
                    verificationRequestionModel.setOperateUserId(userid);
                    verificationRequestionModel.setTimeStamp(getCurrentTime());
                    verificationRequestionModel.setUserId(userid);
                    verificationRequestionModel.setData(dataBean);
                    UpdateChangePhoneVerification(verificationRequestionModel);
                    // Called after the request is queued; both callbacks of the verification
                    // listener call dismiss.
                    show();
                }
                break;
            case R.id.change_code:
                // A new reply replaces both codeid and the picture, so a code typed for the old
                // picture is checked against the new id.
                userCurMoneyRequestionModel = new UserCurMoneyRequestionModel();
                userCurMoneyRequestionModel.setUserId(userid);
                userCurMoneyRequestionModel.setToken(token);
                userCurMoneyRequestionModel.setTimeStamp(getCurrentTime());
                userCurMoneyRequestionModel.setOperateUserId(userid);
                UpdatePhoneVerificationCode(userCurMoneyRequestionModel);
                show();
                break;
        }
    }

    private void UpdatePhoneVerificationCode(UserCurMoneyRequestionModel userCurMoneyRequestionModel){

        // Stored in the shared field; each request overwrites it with its own listener.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // Dismissed first, so the progress indicator closes whatever the reply holds.
                dismiss();
                PicVerficationCodeModel picVerficationCodeModel = (PicVerficationCodeModel) o;
                if (o.toString().length()==0){

                }else {
                    // Only code 1 updates codeid and the picture; any other code leaves the
                    // previous image and id in place without a message.
                    if (picVerficationCodeModel.getCode() == 1) {
                        codeid = picVerficationCodeModel.getData().getVerificationId();
                        // Loads the image URL from the reply into the tappable view, applying
                        // GlideRoundTransform first.
                        glideRequest
                                .load(picVerficationCodeModel.getData().getVerificationImgUrl())
                                .transform(new GlideRoundTransform(ChangePhoneActivity.this, 0))
                                .into(changeCode);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().UpdatePhoneVerificationCode(new ProgressSubscriber<>(subscriberOnnextListener,
                ChangePhoneActivity.this), userCurMoneyRequestionModel);
    }

    private void UpdateChangePhoneVerification(VerificationRequestionModel verificationRequestionModel){
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                UpdateVerificationInfo updateVerificationInfo = (UpdateVerificationInfo) o;
                if (o.toString().length()==0){

                }else {
                    // On success the next step opens and this screen finishes, so going back from
                    // the next screen skips it.
                    if (updateVerificationInfo.getCode()==1){
                        Intent intent = new Intent(ChangePhoneActivity.this, ChangePhoneNextActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        // Failure keeps the screen open with the same image, so the user can retry
                        // or tap for a new code.
                        ToastUtils toastUtils1 = new ToastUtils();
                        toastUtils1.showToast(ChangePhoneActivity.this, updateVerificationInfo.getMessage());
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };

        HttpManager1.getInstance().UpdateChangePhoneVerification(new ProgressSubscriber<>(subscriberOnnextListener,
                ChangePhoneActivity.this), verificationRequestionModel);
    }

}
