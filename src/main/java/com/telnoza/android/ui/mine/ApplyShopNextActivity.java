/*
 * Shows an applicant's details for a shop and lets the user send a request to join it as an
 * employee. On creation it reads the shop id from the launching intent, and the user id and token
 * from shared preferences. It then fetches the details and fills in the avatar, shop image and
 * names. Pressing submit sends a join request built from the same ids. A response code of 1
 * reveals an overlay and starts a six-second countdown that closes the screen. Both requests store
 * their callback in the shared subscriberOnnextListener field, and each call replaces it before
 * sending.
 */
package com.telnoza.android.ui.mine;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ApplyToempLoyeeInfo;
import com.telnoza.android.bean.ApplyUserInfo;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ApplyToempLoyeeRequestionModel;
import com.telnoza.android.model.ApplyUserRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;

public class ApplyShopNextActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.shop_head)
    CircleImageView shopHead;
    @BindView(R.id.shop_shop)
    CircleImageView shopShop;
    @BindView(R.id.shop_personname)
    TextView shopPersonname;
    @BindView(R.id.shop_shopname)
    TextView shopShopname;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.timer)
    TextView timer;
    @BindView(R.id.out_line)
    RelativeLayout outLine;
    MyApplication myApplication;
    TimeCount time;
    private CountDownTimer phoneDownTimer;
    SharedPreferences sharedPreferences;
    /**
     * userid and token stay empty strings when the preference is absent. shopid is overwritten by
     * the intent extra, which is null when the extra is missing.
     */
    String userid = "", token = "", shopid = "";
    SubscriberOnnextListener subscriberOnnextListener;
    ApplyUserRequestionModel applyUserRequestionModel;
    Intent intent;
    private RequestManager glideRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop_next);
        MyApplication.activitys.add(this);
        // Binding must follow setContentView so the views exist before any network callback below
        // writes to them.
        ButterKnife.bind(this);
        intent = getIntent();
        shopid = intent.getStringExtra("shopid");
        myApplication = new MyApplication();
        glideRequest = Glide.with(this);
        // The timer runs for 6000 ms and ticks every 1000 ms. It starts only after a successful
        // join request, and onDestroy cancels it.
        time = new TimeCount(6000, 1000);
        sharedPreferences = myApplication
                .getMotherSharedPreferences(ApplyShopNextActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        applyUserRequestionModel = new ApplyUserRequestionModel();
        applyUserRequestionModel.setUserId(userid);
        applyUserRequestionModel.setToken(token);
        // Each request gets its own timestamp from the inherited getCurrentTime at the moment it
        // is built.
        applyUserRequestionModel.setTimeStamp(getCurrentTime());
        applyUserRequestionModel.setOperateUserId(userid);
        // The shop id from the intent is sent as the ID whose details are fetched.
        applyUserRequestionModel.setID(shopid);
        ApplyUserDetails(applyUserRequestionModel);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before the superclass teardown stops any pending ticks and stops onFinish
        // from touching views or calling finish on a destroyed screen.
        time.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.back_bt, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.submit:
                // Fields that have no value yet are sent as empty strings. The shop id goes in as
                // the audit user, and the current user goes in as applicant, operator and user.
                ApplyToempLoyeeRequestionModel applyToempLoyeeRequestionModel = new ApplyToempLoyeeRequestionModel();
                applyToempLoyeeRequestionModel.setApplyRemark("");
                applyToempLoyeeRequestionModel.setApplyTime("");
                applyToempLoyeeRequestionModel.setApplyUserId(userid);
                applyToempLoyeeRequestionModel.setAuditRemark("");
                applyToempLoyeeRequestionModel.setAuditStatus("");
                applyToempLoyeeRequestionModel.setAuditTime("");
                applyToempLoyeeRequestionModel.setAuditUserId(shopid);
                applyToempLoyeeRequestionModel.setId("");
                applyToempLoyeeRequestionModel.setOperateUserId(userid);
                applyToempLoyeeRequestionModel.setTimeStamp(getCurrentTime());
                applyToempLoyeeRequestionModel.setToken(token);
                applyToempLoyeeRequestionModel.setUserId(userid);
                ApplyToempLoyee(applyToempLoyeeRequestionModel);
                break;
        }
    }

    /**
     * 获取申请人信息
     */
    private void ApplyUserDetails(ApplyUserRequestionModel applyUserRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ApplyUserInfo applyUserInfo = (ApplyUserInfo) o;
                // If the response's string form is empty, the callback returns and no view is
                // touched.
                if (o.toString().length() == 0) {
                    return;
                }
                if (applyUserInfo.getCode() == 1) {
                    // The result of changedata decides the branch. An empty result shows the
                    // bundled placeholder drawable; anything else is loaded over the network into
                    // the view.
                    if (!ChangeString.changedata(applyUserInfo.getData().getHeadPic()).equals("")) {
                        glideRequest.load(ChangeString.changedata(applyUserInfo.getData().getHeadPic())).transform(new GlideRoundTransform(ApplyShopNextActivity.this, 0)).into(shopHead);
                    } else {
                        shopHead.setImageResource(R.drawable.shop_head);
                    }
                    if (!ChangeString.changedata(applyUserInfo.getData().getListImg()).equals("")) {
                        glideRequest.load(ChangeString.changedata(applyUserInfo.getData().getListImg())).transform(new GlideRoundTransform(ApplyShopNextActivity.this, 0)).into(shopShop);
                    } else {
                        shopShop.setImageResource(R.drawable.shop_shop);
                    }
                    // The nickname and shop name are both passed through changedata before being
                    // shown, the same way as the image fields.
                    shopPersonname.setText(ChangeString.changedata(applyUserInfo.getData().getNickName()));
                    shopShopname.setText(ChangeString.changedata(applyUserInfo.getData().getShopName()));


                } else {
                    // Any code other than 1 shows the server's message as a toast and leaves the
                    // views unchanged.
                    ToastUtils.showToast(ApplyShopNextActivity.this, applyUserInfo.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the inherited dismiss is called, so the views keep whatever the
                // layout defines.
                dismiss();
            }
        };
        // The listener is wrapped in a ProgressSubscriber tied to this activity. The callbacks
        // above run when that request reports back.
        HttpManager1.getInstance().ApplyUserDetails(
                new ProgressSubscriber(subscriberOnnextListener, ApplyShopNextActivity.this), applyUserRequestionModel);
    }

    /**
     * 申请成为员工
     */
    private void ApplyToempLoyee(ApplyToempLoyeeRequestionModel applyToempLoyeeRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ApplyToempLoyeeInfo applyToempLoyeeInfo = (ApplyToempLoyeeInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (applyToempLoyeeInfo.getCode() == 1) {
                    // Success reveals the out_line overlay and starts the countdown. The screen
                    // then closes itself when the timer finishes.
                    outLine.setVisibility(View.VISIBLE);
                    time.start();


                } else {
                    ToastUtils.showToast(ApplyShopNextActivity.this, applyToempLoyeeInfo.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // The join request reuses the subscriberOnnextListener field, replacing the details
        // callback stored there earlier.
        HttpManager1.getInstance().ApplyToempLoyee(
                new ProgressSubscriber(subscriberOnnextListener, ApplyShopNextActivity.this), applyToempLoyeeRequestionModel);
    }

    //倒计时
    class TimeCount extends CountDownTimer {
        /**
         * The total duration and tick interval are passed straight to CountDownTimer. Here they
         * are 6000 ms and 1000 ms, set in onCreate.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔  
        }

        @Override
        public void onFinish() {//计时完毕时触发 
            // When the time runs out, the overlay is hidden and the activity finishes, returning
            // to the previous screen.
            outLine.setVisibility(View.GONE);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示 
            // Integer division truncates the remaining time. For example, 4990 ms left is shown as
            // 4 seconds.
            timer.setText(millisUntilFinished / 1000 + "秒后自动关闭");

        }
    }
}
