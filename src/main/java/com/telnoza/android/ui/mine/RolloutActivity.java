/*
 * Moves an amount to another account, confirmed by a six-digit pay password typed on an on-screen
 * keypad. Submit hides the soft keyboard, checks that amount and account are not empty, and shows
 * secondLayout with the amount. Each digit key appends to sb and mirrors it into petPwd; once that
 * text reaches six characters, setData hides the panel and sends amount, account and password with
 * the stored user id and token through HttpManager1.RollOutInfo. On success outLine appears and a
 * 5-second TimeCount shows the remaining seconds, then closes the screen; a failed reply or an
 * error clears the typed digits.
 */
package com.telnoza.android.ui.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.UpdateAccountModel;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.RollOutRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.KeybordS;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.PwdEditText;

public class RolloutActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rechange_money)
    EditText rechangeMoney;
    @BindView(R.id.rechange_account)
    EditText rechangeAccount;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.timer)
    TextView timer;
    @BindView(R.id.noties)
    TextView noties;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.out_line)
    RelativeLayout outLine;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.pet_pwd)
    PwdEditText petPwd;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.second_layout)
    RelativeLayout secondLayout;
    @BindView(R.id.key1)
    LinearLayout key1;
    @BindView(R.id.key2)
    LinearLayout key2;
    @BindView(R.id.key3)
    LinearLayout key3;
    @BindView(R.id.key4)
    LinearLayout key4;
    @BindView(R.id.key5)
    LinearLayout key5;
    @BindView(R.id.key6)
    LinearLayout key6;
    @BindView(R.id.key7)
    LinearLayout key7;
    @BindView(R.id.key8)
    LinearLayout key8;
    @BindView(R.id.key9)
    LinearLayout key9;
    @BindView(R.id.keyok)
    LinearLayout keyok;
    @BindView(R.id.keydelete)
    LinearLayout keydelete;
    @BindView(R.id.key0)
    LinearLayout key0;
    /**
     * Digits typed so far; petPwd always shows this buffer, and it is emptied by keydelete and
     * after a failed request.
     */
    StringBuffer sb;
    /**
     * Created once in onCreate, started only on a successful reply and cancelled in onDestroy.
     */
    TimeCount time;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";
    String money = "";
    String account = "";
    RollOutRequestionModel rollOutRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rollout);

        ButterKnife.bind(this);
        title.setText("转出");
        sb=new StringBuffer();
        myApplication=new MyApplication();
        // 5000 ms in total with a tick every 1000 ms; each tick shows the remaining time in whole
        // seconds.
        time = new TimeCount(5000, 1000);
        sharedPreferences=myApplication.getMotherSharedPreferences(this);
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
    }

    @OnClick({R.id.back_bt, R.id.out_line, R.id.pay, R.id.submit, R.id.key1,
                                R.id.key2,R.id.key3,R.id.key4,R.id.key5, R.id.keydelete,R.id.keyok,
              R.id.key0,R.id.delete,R.id.key6,R.id.key7,
              R.id.key8,R.id.key9,R.id.second_layout})
    public void onViewClicked(View view) {
        // Amount and account are reread on every click, keypad taps included, so setData sends
        // whatever is in the fields when the sixth digit is entered.
        money=rechangeMoney.getText().toString().trim();
        account=rechangeAccount.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            // Tapping the overlay only hides it; a running countdown continues and still closes
            // the screen.
            case R.id.out_line:
                outLine.setVisibility(View.GONE);
                break;
            case R.id.pay:
                secondLayout.setVisibility(View.GONE);
                break;
            case R.id.submit:
                // Both input fields are told to drop the soft keyboard before the keypad panel is
                // shown.
                new KeybordS();
                KeybordS.closeKeybord(rechangeMoney,this);
                new KeybordS();
                KeybordS.closeKeybord(rechangeAccount,this);

                // The amount is only checked for emptiness; it is never parsed as a number and is
                // sent as typed text.
                if (TextUtils.isEmpty(money)){
                    new ToastUtils();
                    ToastUtils.showToast(this,"请输入提现金额!!!");
                }else if (TextUtils.isEmpty(account)){
                    new ToastUtils();
                    ToastUtils.showToast(this,"请输入转出账号!!!");
                }else {
                    // The confirmation panel shows a fixed label followed by the entered amount.
                    secondLayout.setVisibility(View.VISIBLE);
                    allMoney.setText("转出云彩到余额"+money);
                }

                break;
            case R.id.delete:
                secondLayout.setVisibility(View.GONE);
                break;
            case R.id.key0:
                // Every digit key works the same way: after five digits "12345", pressing 6 makes
                // "123456", the length reaches 6, and setData sends the request.
                sb.append("0");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();

                }
                break;
            case R.id.key1:
                sb.append("1");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();

                }
                break;
            case R.id.key2:
                sb.append("2");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();

                }
                break;
            case R.id.key3:
                sb.append("3");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();

                }
                break;
            case R.id.key4:
                sb.append("4");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();

                }
                break;
            case R.id.key5:
                sb.append("5");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();

                }
                break;
            case R.id.key6:
                sb.append("6");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();

                }
                break;
            case R.id.key7:
                sb.append("7");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();

                }
                break;
            case R.id.key8:
                sb.append("8");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();

                }
                break;
            case R.id.key9:
                sb.append("9");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();

                }
                break;
            case R.id.keydelete:
                // This key clears the whole entry, not just the last digit.
                sb.delete(0, sb.length());
                petPwd.setText(sb);
                break;
            case R.id.keyok:
                // The OK key only hides the panel; the request is sent automatically at the sixth
                // digit, not from here.
                secondLayout.setVisibility(View.GONE);
                break;
        }
    }

    //发送服务器请求
    public void setData() {

        // The panel is hidden before the request is built, so no more digits can be typed while it
        // runs.
        secondLayout.setVisibility(View.GONE);
        rollOutRequestionModel=new RollOutRequestionModel();
        rollOutRequestionModel.setOutPrice(money);
        // The account field supplies the receiving user id; the signed-in user is both operator
        // and user below.
        rollOutRequestionModel.setOutUserId(account);
        // The password is taken from petPwd, which mirrors sb, trimmed the same way as the length
        // check.
        rollOutRequestionModel.setPayPassword(petPwd.getText().toString().trim());
        rollOutRequestionModel.setOperateUserId(userid);
        rollOutRequestionModel.setTimeStamp(getCurrentTime());
        rollOutRequestionModel.setToken(token);
        rollOutRequestionModel.setUserId(userid);

        RollOutInfo(rollOutRequestionModel);


    }

    private void RollOutInfo(RollOutRequestionModel rollOutRequestionModel) {

        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                UpdateAccountModel updateAccountModel=(UpdateAccountModel)o;
                // An empty reply is ignored, and the typed digits stay in place.
                if (o.toString().length() == 0) {
                    return;
                }

                if (updateAccountModel.getCode() == 1) {
                    // Success shows the overlay and starts the countdown that ends in finish.
                    outLine.setVisibility(View.VISIBLE);
                    time.start();
                }else {
                    // On failure both the buffer and the field are cleared, so the user enters all
                    // six digits again.
                    sb.delete(0, sb.length());
                    petPwd.setText("");

                    new ToastUtils();
                    ToastUtils.showToast(RolloutActivity.this,updateAccountModel.getMessage());

                }

            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                // On an error the digits are cleared as on a failed reply, but no message is
                // shown.
                sb.delete(0, sb.length());
                petPwd.setText("");
            }
        };

        HttpManager1.getInstance().RollOutInfo(new ProgressSubscriber(subscriberOnnextListener,this),rollOutRequestionModel);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from touching views or calling finish after the activity is
        // destroyed.
        time.cancel();
        super.onDestroy();
    }

    /**
     * An inner class, so its callbacks can reach the activity's timer and outLine views and call
     * finish.
     */
    class TimeCount  extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the countdown ends, the overlay is hidden and the screen closes.
            outLine.setVisibility(View.GONE);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division gives whole seconds: 3999 ms remaining displays as "3".
            timer.setText(millisUntilFinished / 1000 +"");
        }
    }
}
