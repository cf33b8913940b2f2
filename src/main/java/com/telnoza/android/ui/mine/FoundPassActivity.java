/*
 * Runs the second step of password recovery: it takes the phone, verification ID and code passed
 * in by ForgetPassActivity, asks for the new password twice, and sends all four to the server. A
 * success reply opens FoundPassSuccessActivity and finishes this screen, and any other reply shows
 * the server's message. ButterKnife fills the view fields and routes clicks on the back bar and
 * the save button to onViewClicked.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ResetPassInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ResetPasswordRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ToastUtils;

/**
 * 功能：找回密码
 */

public class FoundPassActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate assigns these fields, so they must not be private.
     */
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.newpass)
    EditText newpass;
    @BindView(R.id.againpass)
    EditText againpass;
    @BindView(R.id.change_save)
    Button changeSave;

    Intent intent;

    MyApplication myApplication;
    SharedPreferences sharedPreferences;

    SubscriberOnnextListener subscriberOnnextListener;

    /**
     * These are read from the shared preferences in onCreate, with "" when absent.
     */
    String useid = "";
    String token = "";
    String phone = "";
    String pass = "";
    String againpas = "";
    String codeid = "";
    String code = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_pass);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        MyApplication.activitys.add(this);

        intent = getIntent();
        // getStringExtra returns null for any key the launching intent did not set, and these
        // values go into the reset request as they are.
        phone = intent.getStringExtra("phone");
        codeid = intent.getStringExtra("codeid");
        code = intent.getStringExtra("code");

        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(FoundPassActivity.this);

        useid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        title.setText("找回密码");
    }


    @OnClick({R.id.back_bt, R.id.change_save})
    public void onViewClicked(View view) {
        // Both fields are trimmed, so "abc" and "abc " count as the same password.
        pass = newpass.getText().toString().trim();
        againpas = againpass.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.change_save:
                // Only the first field is checked for emptiness; when it has text, an exact match
                // with the second field is required before the request is built.
                if (TextUtils.isEmpty(pass)) {
                    new ToastUtils();
                    ToastUtils.showToast(FoundPassActivity.this, "请输入密码！！！");
                } else {
                    if (pass.equals(againpas)) {
                        ResetPasswordRequestionModel resetPasswordRequestionModel = new ResetPasswordRequestionModel();
                        resetPasswordRequestionModel.setNewPassword(pass);
                        resetPasswordRequestionModel.setPhone(phone);
                        resetPasswordRequestionModel.setVerificationId(codeid);
                        resetPasswordRequestionModel.setVerificationCode(code);

                        ResetPassword(resetPasswordRequestionModel);
                        show();
                    }else {
                        new ToastUtils();
                        ToastUtils.showToast(FoundPassActivity.this, "两次密码不一致，请重新输入！！！");

                    }
                }
                break;
        }
    }


    // 重置密码
    private void ResetPassword(ResetPasswordRequestionModel resetPasswordRequestionModel) {
        //获得的结果
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                ResetPassInfo info = (ResetPassInfo) o;
                // An empty string form of the reply returns after closing the progress step; a
                // code of 1 moves on to the success screen, any other code toasts the server's
                // message.
                if (o.toString().length() == 0) {
                    return;
                }
                if (info.getCode() == 1) {
                    Intent intent = new Intent(FoundPassActivity.this, FoundPassSuccessActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(FoundPassActivity.this, info.getMessage());

                }


            }

            @Override
            public void onError(Throwable e) {
                // A failed request only closes the progress step and leaves the entered passwords
                // in place for another try.
                dismiss();

            }
        };
        HttpManager1.getInstance().ResetPassword(new ProgressSubscriber(subscriberOnnextListener, FoundPassActivity.this), resetPasswordRequestionModel);
    }
}
