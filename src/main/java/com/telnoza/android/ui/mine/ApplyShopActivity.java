/*
 * Lets a logged-in user enter a merchant ID and apply to join that shop as staff, moving on to
 * ApplyShopNextActivity when the server accepts. The ID is captured only when the PayPwdEditText
 * reports a finished entry. onViewClicked checks it and builds the request, and ApplyUserDetails
 * sends it and handles the reply. onResume clears the captured ID.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ApplyUserInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ApplyUserRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.PayPwdEditText;

public class ApplyShopActivity extends BaseActivity {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shopid)
    PayPwdEditText shopid;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Holds the last finished entry; it is empty until onFinish fires, and empty again after each
     * resume.
     */
    String message = "";
    SubscriberOnnextListener subscriberOnnextListener;
    ApplyUserRequestionModel applyUserRequestionModel;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop);
        // Registers this activity in the application's shared activitys list.
        MyApplication.activitys.add(this);
        ButterKnife.bind(this);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        shopid.initStyle(R.drawable.edit_num_bg_red, 8, 0.5f, R.color.line_color, R.color.text_3, 24);
        // message changes only when the widget reports a completed entry, so a partly typed ID
        // leaves it as it was.
        shopid.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                message = str;
            }
        });
    }

    private void ApplyUserDetails(ApplyUserRequestionModel applyUserRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ApplyUserInfo applyUserInfo = (ApplyUserInfo) o;
                // A response whose string form is empty is dropped with no feedback.
                if (o.toString().length() == 0) {
                    return;
                }
                // On success the entered ID travels on as the shopid extra and this screen closes.
                if (applyUserInfo.getCode() == 1) {
                    Intent intent =new Intent(ApplyShopActivity.this,ApplyShopNextActivity.class);
                    intent.putExtra("shopid",message);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showToast(ApplyShopActivity.this, applyUserInfo.getMessage());
                }
            }

            // An error leaves the screen as it is, so the user can submit again.
            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().ApplyUserDetails(new ProgressSubscriber(subscriberOnnextListener, this), applyUserRequestionModel);
    }

    @OnClick({R.id.back_bt, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.submit:
                // Blocks empty input and an ID equal to the user's own id, each with a toast,
                // before any request is built.
                if (TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(ApplyShopActivity.this, "请输入商家id");
                } else if(message.equals(userid)){
                    ToastUtils.showToast(ApplyShopActivity.this,"不可成为自己店铺员工!!!");
                } else {
                    applyUserRequestionModel = new ApplyUserRequestionModel();
                    applyUserRequestionModel.setID(message);
                    applyUserRequestionModel.setOperateUserId(userid);
                    applyUserRequestionModel.setTimeStamp(getCurrentTime());
                    applyUserRequestionModel.setToken(token);
                    applyUserRequestionModel.setUserId(userid);
                    // The request carries the entered ID along with the user's id, token and
                    // timestamp.
                    ApplyUserDetails(applyUserRequestionModel);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the ID on every resume, including the first, so a return to this screen needs a
        // fresh completed entry before submit passes.
        message = "";
    }
}
