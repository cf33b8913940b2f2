/*
 * Password change screen. ButterKnife binds the views, onCreate reads the phone number from the
 * Intent and the user id and token from shared preferences, and both input fields are set to
 * masked password entry. Taps on the back button and the save button both go to onViewClicked,
 * which checks the two entries against each other. UpdatePhoneVerification sends a
 * VerificationRequestionModel through HttpManager1. On code 1 it opens FoundPassActivity;
 * otherwise it shows the server's message.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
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
import com.telnoza.android.bean.UpdateVerificationInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.VerificationRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;

public class ResetPassActivity extends BaseActivity {

    /**
     * These fields are injected by ButterKnife.bind through ResetPassActivity_ViewBinding. They
     * are null before binding and after unbinding.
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
    Button changeSave;//保存
    Intent intent;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    SubscriberOnnextListener subscriberOnnextListener;
    String useid = "";
    String token = "";
    String phone = "";
    String pass = "";
    String againpas = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
        // Binding must follow setContentView and come before title.setText, because the fields are
        // null until it runs.
        ButterKnife.bind(this);
        MyApplication.activitys.add(this);
        intent = getIntent();
        phone = intent.getStringExtra("phone");
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        useid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        title.setText("修改密码");
        // The password variation masks the typed characters in both fields.
        newpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        againpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @OnClick({R.id.back_bt, R.id.change_save})
    public void onViewClicked(View view) {
        // Both fields are read and trimmed on every click, including back. Surrounding spaces are
        // ignored, so " abc " matches "abc".
        pass=newpass.getText().toString().trim();
        againpas=againpass.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.change_save:
                // The empty check runs first, so an empty first field reports a missing password
                // before any mismatch. For example, "abc" and "abd" fail the second check.
                if(TextUtils.isEmpty(pass)){
                    Util.t("请输入密码！！！");
                    return;
                }else if(!pass.equals(againpas)){
                    Util.t("两次密码不一致，请重新输入！！！");
                    return;
                }
                break;
        }
    }

    /**
     * 获取网络请求数据
     */
    private void UpdatePhoneVerification(VerificationRequestionModel verificationRequestionModel) {
        // Both callbacks call dismiss before doing anything else, so it runs whether the request
        // succeeds or fails.
        subscriberOnnextListener = new SubscriberOnnextListener() {

            @Override
            public void onError(Throwable e) {
                dismiss();
            }

            @Override
            public void onNext(Object o) {
                dismiss();
                UpdateVerificationInfo updateVerificationInfo = (UpdateVerificationInfo) o;
                if (o.toString().length() == 0) {
                    return;
                } else {
                    /**
                     * 完成数据解析以及显示设置
                     */
                    if (updateVerificationInfo.getCode() == 1) {

                        Intent intent = new Intent(ResetPassActivity.this, FoundPassActivity.class);
                        startActivity(intent);
                    }else {
                        Util.t(updateVerificationInfo.getMessage());
                    }
                }
            }

        };
        HttpManager1.getInstance().UpdatePhoneVerification(new ProgressSubscriber(subscriberOnnextListener, this), verificationRequestionModel);
    }
}
