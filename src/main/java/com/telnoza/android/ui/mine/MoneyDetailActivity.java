/*
 * Shows the user's current balance and an image obtained through CodeInfo, and takes a pay
 * password from an on-screen keypad. onCreate reads userid, token, paytoken and issetpaypas from
 * shared preferences, asks CodeInfo for the image with handler as the callback, and requests the
 * balance from HttpManager1. Keypad taps build the password in sb and copy it into petPwd. Six or
 * more characters, or a tap on pay or keyok, sends it to PayPwdCheck. A successful check saves the
 * returned paytoken and requests the image again with it, and handler then shows the bitmap and
 * hides secondLayout.
 */
package com.telnoza.android.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.PayPwdCheckInfo;
import com.telnoza.android.bean.UserCurMoneyInfo;
import com.telnoza.android.http.CodeInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.PayPwdCheckRequestionModel;
import com.telnoza.android.model.UserCurMoneyRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.url.AppURl;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.PwdEditText;

/**
 * Credentials are held in fields and refreshed in onResume, so every request built later uses the
 * latest stored values.
 */
public class MoneyDetailActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.user_pic)
    ImageView userPic;
    @BindView(R.id.user_money)
    TextView userMoney;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.pet_pwd)
    PwdEditText petPwd;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.key1)
    LinearLayout key1;
    @BindView(R.id.key2)
    LinearLayout key2;
    @BindView(R.id.key3)
    LinearLayout key3;
    @BindView(R.id.keydelete)
    LinearLayout keydelete;
    @BindView(R.id.key4)
    LinearLayout key4;
    @BindView(R.id.key5)
    LinearLayout key5;
    @BindView(R.id.key6)
    LinearLayout key6;
    @BindView(R.id.key0)
    LinearLayout key0;
    @BindView(R.id.key7)
    LinearLayout key7;
    @BindView(R.id.key8)
    LinearLayout key8;
    @BindView(R.id.key9)
    LinearLayout key9;
    @BindView(R.id.keyok)
    LinearLayout keyok;
    /**
     * Made visible by handler for code 1 and any code other than 4, and by a rejected password;
     * hidden only when code 4 delivers a bitmap.
     */
    @BindView(R.id.second_layout)
    RelativeLayout secondLayout;
    String userid = "";
    String token = "";
    /**
     * Starts as the stored value, which is empty when none was saved. It is replaced by the data
     * of an accepted password check and written back to preferences before the next CodeInfo
     * request.
     */
    String paytoken = "";
    MyApplication myApplication;
    SharedPreferences.Editor editor;
    UserCurMoneyRequestionModel userCurMoneyRequestionModel;
    /**
     * Both PayPwdCheck and UserCurMoneylMessage overwrite this field. Each request captures the
     * instance current when its ProgressSubscriber is built, so an earlier request keeps its own
     * listener.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    Intent intent;
    String type = "1";
    /**
     * Stored as a string; only the exact value "false" makes onCreate open dialog1.
     */
    String issetpaypas = "false";
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    SharedPreferences sharedPreferences;
    /**
     * Digits typed on the keypad. petPwd is reset from it after every tap, and keydelete empties
     * it completely rather than dropping the last digit.
     */
    StringBuffer sb = new StringBuffer();
    boolean flag = false;
    PayPwdCheckRequestionModel payPwdCheckRequestionModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_detail);
        ButterKnife.bind(this);
        // Adds this screen to the activitys list and gets the shared preferences through
        // MyApplication. Every value read below comes from them.
        myApplication = new MyApplication();
        myApplication.activitys.add(this);
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        editor = sharedPreferences.edit();
        token = sharedPreferences.getString("token", "");
        paytoken = sharedPreferences.getString("paytoken", "");
        issetpaypas = sharedPreferences.getString("issetpaypas", "false");
        intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the default "1".
        type = intent.getStringExtra("type");
        CodeInfo codeInfo = new CodeInfo();
        // Passes handler, whose handleMessage reacts to codes 1 and 4, along with the stored
        // paytoken. On a first visit that paytoken is the empty default.
        codeInfo.requestNetForCode(handler, userid, token, new AppURl().getMoneyUrl(), getCurrentTime(), "moneycode", paytoken, "", "1");
        userCurMoneyRequestionModel = new UserCurMoneyRequestionModel();
        // The same userid fills both the operating user and the target user of the balance
        // request.
        userCurMoneyRequestionModel.setOperateUserId(userid);
        userCurMoneyRequestionModel.setTimeStamp(getCurrentTime());
        userCurMoneyRequestionModel.setToken(token);
        userCurMoneyRequestionModel.setUserId(userid);
        UserCurMoneylMessage(userCurMoneyRequestionModel);
        // Any other stored value, including "true" or an unexpected string, skips the dialog.
        if (issetpaypas.equals("false")){
            dialog1();
        }
    }

    /**
     * Opens a dialog that touches outside cannot dismiss. Exit closes this screen, and ok opens
     * ResetPayPassActivity and then closes this screen, so either button leaves the activity.
     */
    private void dialog1(){
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.issetpaypass,null);
        final Dialog dialog=new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Content is set on the window after show() so that the AlertDialog's own layout,
        // installed when it is first shown, does not replace it.
        dialog.getWindow().setContentView(linearLayout);

        Button outline_exit = (Button) linearLayout.findViewById(R.id.outline_exit);
        LinearLayout other = (LinearLayout) linearLayout.findViewById(R.id.other);
        outline_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });


        Button outline_ok = (Button) linearLayout.findViewById(R.id.outline_ok);
        outline_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(MoneyDetailActivity.this,ResetPayPassActivity.class);
                startActivity(intent);
                finish();
            }
        });

        other.setClickable(false);

    }

    /**
     * One handler for every bound view. back_bt and delete both close the screen, pay and keyok
     * submit the current text, and each digit key appends to sb. second_layout has no case, so a
     * tap on it does nothing here.
     */
    @OnClick({R.id.back_bt, R.id.delete, R.id.pay, R.id.key1, R.id.key2, R.id.key3, R.id.keydelete, R.id.key4, R.id.key5, R.id.key6, R.id.key0, R.id.key7, R.id.key8, R.id.key9, R.id.keyok, R.id.second_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
            case R.id.delete:
                finish();
                break;
            case R.id.pay:
                payPwdCheckRequestionModel = new PayPwdCheckRequestionModel();
                // Submits whatever petPwd holds, trimmed, at any length including empty.
                payPwdCheckRequestionModel.setPayPassword(petPwd.getText().toString().trim());
                payPwdCheckRequestionModel.setTimeStamp(getCurrentTime());
                payPwdCheckRequestionModel.setUserId(userid);
                payPwdCheckRequestionModel.setToken(token);
                payPwdCheckRequestionModel.setOperateUserId(userid);
                PayPwdCheck(payPwdCheckRequestionModel);
                break;
            case R.id.key1:
                sb.append("1");
                petPwd.setText(sb);
                // Every tap that leaves six or more characters submits. For example, the sixth
                // digit gives length 6 and calls setData, and a seventh tap gives 7 and submits
                // again, because sb is only cleared by keydelete.
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.key2:
                sb.append("2");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.key3:
                sb.append("3");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.keydelete:
                // Clears every digit, so the check below sees length 0 and never submits.
                sb.delete(0,sb.length());
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.key4:
                sb.append("4");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.key5:
                sb.append("5");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.key6:
                sb.append("6");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.key0:
                sb.append("0");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.key7:
                sb.append("7");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.key8:
                sb.append("8");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.key9:
                sb.append("9");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length()>=6){
                    setData();
                }
                break;
            case R.id.keyok:
                payPwdCheckRequestionModel = new PayPwdCheckRequestionModel();
                payPwdCheckRequestionModel.setPayPassword(petPwd.getText().toString().trim());
                payPwdCheckRequestionModel.setTimeStamp(getCurrentTime());
                payPwdCheckRequestionModel.setUserId(userid);
                payPwdCheckRequestionModel.setToken(token);
                payPwdCheckRequestionModel.setOperateUserId(userid);
                PayPwdCheck(payPwdCheckRequestionModel);
                break;
        }
    }

    /**
     * Builds the same request as the pay and keyok cases from the trimmed petPwd text and the
     * stored userid and token, then sends it.
     */
    public void setData(){
        payPwdCheckRequestionModel = new PayPwdCheckRequestionModel();
        payPwdCheckRequestionModel.setPayPassword(petPwd.getText().toString().trim());
        payPwdCheckRequestionModel.setTimeStamp(getCurrentTime());
        payPwdCheckRequestionModel.setUserId(userid);
        payPwdCheckRequestionModel.setToken(token);
        payPwdCheckRequestionModel.setOperateUserId(userid);
        PayPwdCheck(payPwdCheckRequestionModel);
    }

    private void PayPwdCheck(PayPwdCheckRequestionModel payPwdCheckRequestionModels) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // A result whose string form is empty is ignored; otherwise it is cast to
                // PayPwdCheckInfo.
                if (o.toString().length() == 0) return;
                PayPwdCheckInfo payPwdCheckInfo = (PayPwdCheckInfo) o;
                // Code 1 means the password was accepted. The returned data becomes paytoken and
                // is committed synchronously, so onResume and later launches read it, and the
                // image is then requested again with it.
                if (payPwdCheckInfo.getCode() == 1) {
                    paytoken = payPwdCheckInfo.getData();
                    editor.putString("paytoken", paytoken);
                    editor.commit();
                    CodeInfo codeInfo = new CodeInfo();
                    codeInfo.requestNetForCode(handler, userid, token, new AppURl().getMoneyUrl(), getCurrentTime(), "moneycode", paytoken, "", "1");
                }else {
                    // Any other code shows secondLayout and a toast, then closes the screen.
                    secondLayout.setVisibility(View.VISIBLE);
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(MoneyDetailActivity.this,"输入密码不正确");
                finish();}
            }

            // Request errors are ignored, so the screen stays as it was and the typed digits
            // remain in sb.
            @Override
            public void onError(Throwable e) {

            }
        };

        HttpManager1 httpManager1 = HttpManager1.getInstance();
        // ProgressSubscriber is given this activity as its context and delivers the result to the
        // listener above.
        httpManager1.PayPwdCheck(new ProgressSubscriber<>(subscriberOnnextListener, MoneyDetailActivity.this), payPwdCheckRequestionModels);
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates it. Here that is the
     * activity's construction thread, so UI changes in handleMessage happen there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    secondLayout.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    // Code 4 must carry a Bitmap in obj; it replaces the user picture and is the
                    // only case that hides secondLayout.
                    Bitmap bitmap = (Bitmap) msg.obj;
                    userPic.setImageBitmap(bitmap);
                    secondLayout.setVisibility(View.GONE);
                    break;
                default:
                    secondLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }

    };


    /**
     * Re-reads the credentials so later requests use values written while another screen was in
     * front, such as a new paytoken. issetpaypas is refreshed, but the dialog is not shown again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        editor = sharedPreferences.edit();
        token = sharedPreferences.getString("token", "");
        paytoken = sharedPreferences.getString("paytoken","");
        issetpaypas = sharedPreferences.getString("issetpaypas","false");
    }


    /**
     * Requests the balance. With code 1, curMoney is parsed by Double.valueOf, which throws
     * NumberFormatException on non-numeric text, then formatted by ChangeString.changedata and
     * shown after the fixed prefix. Any other code leaves userMoney unchanged.
     */
    private void UserCurMoneylMessage(UserCurMoneyRequestionModel userCurMoneyRequestionModels) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // An empty result is ignored before the cast to UserCurMoneyInfo.
                if (o.toString().length() == 0) return;
                UserCurMoneyInfo userCurMoneyInfo = (UserCurMoneyInfo) o;
                if (userCurMoneyInfo.getCode() == 1) {
                    userMoney.setText("账户余额: ¥ "+new ChangeString().changedata(Double.valueOf(userCurMoneyInfo.getData().getCurMoney())));
                }
            }

            // Failures leave the balance text as laid out.
            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1 httpManager1 = HttpManager1.getInstance();
        httpManager1.UserCurMoneylMessage(new ProgressSubscriber<>(subscriberOnnextListener, MoneyDetailActivity.this), userCurMoneyRequestionModels);
    }

}
