/*
 * Shows the user's points balance and links to a details list. onCreate binds the views, adds the
 * activity to two activity lists, reads userid and token from shared preferences, and builds a
 * request from them and a timestamp. ScoreInfo sends that request through HttpManager1 and writes
 * the returned score into the integration view. onResume repeats the read and the request, so the
 * value is fetched again whenever the screen comes back to the front. The using control opens
 * IntegrationDetailActivity, and the back control finishes the activity.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.IntegrationInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;

public class IntegrationActivity extends BaseActivity {


    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.using)
    TextView using;
    @BindView(R.id.integration)
    TextView integration;

    MyApplication myApplication;
    SharedPreferences sharedPreferences;//设置偏好设置

    /**
     * Both start empty and stay empty when preferences hold no stored value. The request is then
     * still sent with empty strings.
     */
    String userid = "";//用户id

    // 登录返回token
    String token = "";

    SubscriberOnnextListener subscriberOnnextListener;

    IsSetPayPassRequestModel isSetPayPassRequestModel;//获取是否设置支付密码请求的RequestModel实体

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integration);
        ButterKnife.bind(this);
        allActivity.add(this);
        com.telnoza.android.application.MyApplication.activitys.add(this);
        using.setText("明细");
        title.setText("积分");
        myApplication = new MyApplication();
        // Assigned only here. onResume relies on it being set, which holds because onCreate always
        // runs before onResume.
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(userid);
        // A new model is built on each call, so each request carries the time it was made.
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setOperateUserId(userid);
        ScoreInfo(isSetPayPassRequestModel);
    }


    @OnClick({R.id.back_bt, R.id.using})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.using:
                startActivity(new Intent(this,IntegrationDetailActivity.class));
                break;
        }
    }


    /**
     * Replaces the listener field on every call, then hands the listener, wrapped in a
     * ProgressSubscriber, to HttpManager1.ScoreInfo. Its onNext receives the response as an
     * Object.
     */
    private void ScoreInfo(IsSetPayPassRequestModel model) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object s) {
                // The cast runs before the empty check, so a response that isn't an
                // IntegrationInfo throws ClassCastException here.
                IntegrationInfo integrationInfo=(IntegrationInfo)s;
                // An empty toString result leaves the current text unchanged.
                if (s.toString().length() == 0) {
                    return;
                } else if (integrationInfo.getCode() == 1) {
                    // Only code 1 updates the view. The score arrives as a string that must parse
                    // as an int: for example, "250" becomes 250 before it is passed to
                    // ChangeString.changedata.
                    integration.setText(ChangeString.changedata(Integer.valueOf(integrationInfo.getData().getScore())));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1 httpManager1bankcardlist = HttpManager1.getInstance();
        httpManager1bankcardlist.ScoreInfo(new ProgressSubscriber(subscriberOnnextListener, this), model);

    }
    @Override
    protected void onResume() {
        // Runs after onCreate on launch and again each time the screen returns, for example after
        // IntegrationDetailActivity closes. Preferences are reread, so a changed userid or token
        // is used.
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setOperateUserId(userid);
        ScoreInfo(isSetPayPassRequestModel);
    }
}
