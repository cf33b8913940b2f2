/*
 * Loads one withdrawal request by the id passed in the launching Intent and shows its amount,
 * status and times. The request's numeric status decides which rows and whether the revoke button
 * appear. onCreate reads the user id and token from shared preferences, builds the request model,
 * calls the server and shows a progress indicator; the response listener then fills the views.
 * Tapping revoke sends a cancel request for the same id, and a successful reply shows the server
 * message and closes the screen. Both calls reuse the subscriberOnnextListener field, each
 * replacing it before it starts.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ApplyForDrawMoneyInfo;
import com.telnoza.android.bean.UpdateAccountModel;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ApplyForDrawMoneyRequestionModel;
import com.telnoza.android.model.IdRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;

public class DepositeDetailActivity extends BaseActivity {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;

    Intent intent;
    String id = "";
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.submit_time)
    TextView submitTime;
    @BindView(R.id.opeartion_time)
    TextView opeartionTime;
    @BindView(R.id.request_time)
    TextView requestTime;
    @BindView(R.id.revoke)
    Button revoke;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    /**
     * userid and token are read once in onCreate and reused for the revoke request; if the
     * preferences are missing they stay empty strings.
     */
    String userid = "";
    String token = "";
    ApplyForDrawMoneyRequestionModel applyForDrawMoneyRequestionModel;
    /**
     * Shared by both network calls. Each call assigns a fresh listener before it starts, so this
     * field holds only the handler of the latest call.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    IdRequestionModel idRequestionModel;
    @BindView(R.id.status_title)
    TextView statusTitle;
    @BindView(R.id.opeartion_layout)
    LinearLayout opeartionLayout;
    @BindView(R.id.request_layout)
    LinearLayout requestLayout;
    @BindView(R.id.message_layout)
    LinearLayout messageLayout;
    @BindView(R.id.request_message)
    TextView requestMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposite_detail);
        ButterKnife.bind(this);
        title.setText("提现进度");
        intent = getIntent();
        // getStringExtra returns null when no "id" extra was passed, and that null replaces the
        // empty default. The value is then sent as-is in both the detail and the cancel request.
        id = intent.getStringExtra("id");
        myApplication = new MyApplication();
        // Preferences are obtained through the MyApplication helper and read under the keys
        // "userid" and "token".
        sharedPreferences = myApplication.getMotherSharedPreferences(DepositeDetailActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // The same user id fills both userId and operateUserId, and the timestamp is taken when
        // onCreate runs.
        applyForDrawMoneyRequestionModel = new ApplyForDrawMoneyRequestionModel();
        applyForDrawMoneyRequestionModel.setId(id);
        applyForDrawMoneyRequestionModel.setOperateUserId(userid);
        applyForDrawMoneyRequestionModel.setTimeStamp(getCurrentTime());
        applyForDrawMoneyRequestionModel.setToken(token);
        applyForDrawMoneyRequestionModel.setUserId(userid);
        // The call is issued before show(). Both onNext and onError call dismiss(), so the
        // progress indicator closes whichever way the request ends.
        ApplyForDrawMoneyById(applyForDrawMoneyRequestionModel);
        show();
    }

    /**
     * Fetches the request details and fills the views. A reply whose code is not 1 leaves the
     * screen unchanged apart from dismissing progress.
     */
    private void ApplyForDrawMoneyById(ApplyForDrawMoneyRequestionModel applyForDrawMoneyRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                ApplyForDrawMoneyInfo applyForDrawMoneyInfo = (ApplyForDrawMoneyInfo) o;
                // An empty string form of the reply skips every view update.
                if (o.toString().length() == 0) {

                } else if (applyForDrawMoneyInfo.getCode() == 1) {
                    // The amount, status name and both times go through ChangeString.changedata
                    // before display.
                    money.setText(new ChangeString().changedata(applyForDrawMoneyInfo.getData().getApply_Amount()));
                    status.setText(new ChangeString().changedata(applyForDrawMoneyInfo.getData().getStatusName()));
                    submitTime.setText(new ChangeString().changedata(applyForDrawMoneyInfo.getData().getApply_InTime()));
                    opeartionTime.setText(new ChangeString().changedata(applyForDrawMoneyInfo.getData().getProcess_InTime()));

                    // Status selects the layout. 11 shows only revoke. 21 shows the request row
                    // labelled 撤销时间 (cancel time) with the cancel time. 31 hides revoke and both
                    // extra rows. 41 shows the request row labelled 打款时间 (payment time) with the
                    // agree time. 51 shows the request and message rows with the process time and
                    // suggestion, leaving the layout's own label. Any other value changes no
                    // visibility.
                    switch (applyForDrawMoneyInfo.getData().getStatus()) {
                        case 11:
                            revoke.setVisibility(View.VISIBLE);
                            requestLayout.setVisibility(View.GONE);
                            messageLayout.setVisibility(View.GONE);
                            opeartionLayout.setVisibility(View.GONE);
                            break;
                        case 21:
                            revoke.setVisibility(View.GONE);
                            requestLayout.setVisibility(View.VISIBLE);
                            messageLayout.setVisibility(View.GONE);
                            opeartionLayout.setVisibility(View.GONE);
                            statusTitle.setText("撤销时间");
                            requestTime.setText(new ChangeString().changedata(applyForDrawMoneyInfo.getData().getCancel_InTime()));
                            break;
                        case 31:
                            revoke.setVisibility(View.GONE);
                            requestLayout.setVisibility(View.GONE);
                            messageLayout.setVisibility(View.GONE);

                            break;
                        case 41:
                            revoke.setVisibility(View.GONE);
                            requestLayout.setVisibility(View.VISIBLE);
                            messageLayout.setVisibility(View.GONE);
                            statusTitle.setText("打款时间");
                            requestTime.setText(new ChangeString().changedata(applyForDrawMoneyInfo.getData().getAgree_InTime()));

                            break;
                        case 51:
                            revoke.setVisibility(View.GONE);
                            requestLayout.setVisibility(View.VISIBLE);
                            messageLayout.setVisibility(View.VISIBLE);
                            requestTime.setText(new ChangeString().changedata(applyForDrawMoneyInfo.getData().getProcess_InTime()));
                            requestMessage.setText(new ChangeString().changedata(applyForDrawMoneyInfo.getData().getProcess_Suggestion()));
                            // Runs on every global layout pass: a suggestion that fits on one line
                            // is right-aligned, and longer ones keep the gravity from the layout.
                            requestMessage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // getLineCount is only meaningful once the text has been laid
                                    // out, which is why the check waits for the global layout
                                    // callback.
                                    if (requestMessage.getLineCount() < 2) {
                                        requestMessage.setGravity(Gravity.RIGHT);
                                    }
                                }
                            });

                            break;
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().ApplyForDrawMoneyById(new ProgressSubscriber(subscriberOnnextListener, this), applyForDrawMoneyRequestionModel);
    }

    /**
     * Cancels the withdrawal request. On code 1 it toasts the server message and closes the
     * screen; on any other non-empty reply it toasts the message and stays open.
     */
    private void BalanceWithdrawCancel(IdRequestionModel idRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                UpdateAccountModel updateAccountModel = (UpdateAccountModel) o;
                if (o.toString().length() == 0) {

                } else if (updateAccountModel.getCode() == 1) {
                    new ToastUtils().showToast(DepositeDetailActivity.this, updateAccountModel.getMessage());
                    finish();
                } else {
                    new ToastUtils().showToast(DepositeDetailActivity.this, updateAccountModel.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().BalanceWithdrawCancel(new ProgressSubscriber(subscriberOnnextListener, this), idRequestionModel);

    }

    /**
     * Back closes the screen. Each revoke tap builds a fresh IdRequestionModel with the stored
     * credentials and a new timestamp, starts the cancel call, then shows progress.
     */
    @OnClick({R.id.back_bt, R.id.revoke})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.revoke:
                idRequestionModel = new IdRequestionModel();
                idRequestionModel.setUserId(userid);
                idRequestionModel.setToken(token);
                idRequestionModel.setTimeStamp(getCurrentTime());
                idRequestionModel.setOperateUserId(userid);
                idRequestionModel.setId(id);
                BalanceWithdrawCancel(idRequestionModel);
                show();
                break;
        }
    }
}
