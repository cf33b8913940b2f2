/*
 * Shows the signed-in user's account settings and sends each row to the screen that changes it. On
 * creation it reads username, phone and token from shared preferences and sends three queries. One
 * checks whether a payment password is set (flag, payPassFailed), one whether the username may
 * change (ischange and the username label), and one the real-name status (ischeck). onResume sends
 * the same three queries again with a new timestamp. The click handler chooses its target from
 * those fields, so a click made before a reply arrives uses the fields' starting values.
 */
package com.telnoza.android.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.IsPAyPassInfo;
import com.telnoza.android.bean.IsRealCheck;
import com.telnoza.android.bean.UserNameInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.UserCurMoneyRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.CustomDialog;
import com.telnoza.android.util.ToastUtils;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 账户设置
 */

public class AccountActivity extends BaseActivity {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.account_username)
    LinearLayout accountUsername;
    @BindView(R.id.change_username)
    TextView changeUsername;
    @BindView(R.id.aaccount_phone)
    LinearLayout aaccountPhone;
    @BindView(R.id.change_phone)
    TextView changePhone;
    @BindView(R.id.change_pass)
    LinearLayout changePass;
    @BindView(R.id.change_paypass)
    LinearLayout changePaypass;
    @BindView(R.id.change_account)
    LinearLayout change_account;
    @BindView(R.id.change_outline)
    Button changeOutline;
    Intent intent;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String username = "";
    String phone = "";
    MyApplication myApplication;
    /**
     * builder is created once in onCreate and reused; mDialog keeps the last two-button dialog so
     * its listeners can dismiss it.
     */
    private CustomDialog.Builder builder;
    private CustomDialog mDialog;
    /**
     * Read once in onCreate; onResume reuses this value instead of reading the preference again.
     */
    String token = "";
    Boolean flag=false;//判断是否设置过支付密码，false表示没有设置过
    /**
     * True after the last payment-password query failed; the payment-password row then shows a
     * network message instead of opening a screen.
     */
    boolean payPassFailed=false;//支付密码状态请求是否失败
    IsSetPayPassRequestModel isSetPayPassRequestModel;//是否设置过支付密码接口请求模块
    UserCurMoneyRequestionModel userCurMoneyRequestionModel;
    /**
     * Reassigned by each of the three query methods; each ProgressSubscriber keeps the listener it
     * was given, so requests running at the same time each reach their own handler.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    Boolean ischange=false;//用户名状态，false表示不允许修改
    /**
     * Starts at 11 and is set back to 11 when the status reply's code is not 1; onViewClicked and
     * dialog1 branch on 11, 21, 31 and 41.
     */
    int ischeck=11;//用户实名认证状态值

    /**
     * 初始化方法
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        MyApplication.activitys.add(this);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        editor = sharedPreferences.edit();
        username = sharedPreferences.getString("username", "");
        phone = sharedPreferences.getString("phone", "");
        token = sharedPreferences.getString("token", "");
        title.setText(R.string.setting_account);
        builder = new CustomDialog.Builder(this);
        // Both labels are filled only when both values are present; otherwise they keep the
        // layout's text until the username reply arrives.
        if (!username.equals("") && !phone.equals("")) {
            changeUsername.setText(String.valueOf(username));
            changePhone.setText(String.valueOf(phone));
        }
        //判断用户是否设置支付密码
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(sharedPreferences.getString("userid", ""));
        isSetPayPassRequestModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        IsHavePayPasswordMessage(isSetPayPassRequestModel);
        //判断用户名称是否可以修改
        userCurMoneyRequestionModel=new UserCurMoneyRequestionModel();
        userCurMoneyRequestionModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        userCurMoneyRequestionModel.setToken(token);
        userCurMoneyRequestionModel.setUserId(sharedPreferences.getString("userid", ""));
        userCurMoneyRequestionModel.setTimeStamp(getCurrentTime());
        UpdateUserName(userCurMoneyRequestionModel);
        //获取用户实名认证状态
        IsRealCheck(isSetPayPassRequestModel);
        show();

    }

    @OnClick({R.id.account_username, R.id.change_outline, R.id.change_pass, R.id.change_paypass,R.id.aaccount_phone,R.id.change_account,R.id.back_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_username://修改用户名
                // ChangeAccountActivity gets type "1", the current ischange value and the trimmed
                // name shown in the label.
                intent = new Intent(this, ChangeAccountActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("ischange", ischange);
                intent.putExtra("username", changeUsername.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.aaccount_phone://修改手机号码
                intent=new Intent(this,ChangePhoneActivity.class);
                startActivity(intent);
                // Unlike the other rows, this one closes the account screen, so leaving the phone
                // screen does not return here.
                finish();
                break;
            case R.id.change_pass://修改密码
                intent = new Intent(this, ChangePassActivity.class);
                startActivity(intent);
                break;
            case R.id.change_paypass://修改支付密码
                // Checked first, so a failed query does not send the user to the set-password
                // screen on the default flag value.
                if (payPassFailed){
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(AccountActivity.this, "网络异常，请查看你的网络!!!");
                    break;
                }
                if (!flag){
                    intent = new Intent(this, ResetPayPassActivity.class);
                    startActivity(intent);
                }else {
                    intent = new Intent(this, ChangePayPassActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.change_account://去判断是否实名认证
                // 11 and 21 both open the prompt dialog, 31 and 41 open their screens directly,
                // and any other value does nothing.
                switch (ischeck){
                    case 11:
                        dialog1();

                        break;
                    case 21:
                        dialog1();
                        break;
                    case 31:
                        intent=new Intent(this,ChangeRealMessageActivity.class);
                        startActivity(intent);
                        break;
                    case 41:
                        intent=new Intent(this,GatheringAccountActivity.class);
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.change_outline:
                showTwoButtonDialog("退出美味云点?", null, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blanks six login keys while the stored phone stays; commit() writes
                        // synchronously, so the values are saved before finish().
                        editor.putString("userid", "");
                        editor.putString("username", "");
                        editor.putString("token", "");
                        editor.putString("userpass", "");
                        editor.putString("nickName", "");
                        editor.putString("headpic", "");
                        editor.commit();
                        mDialog.dismiss();
                        finish();

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
                break;
            case R.id.back_bt://回退
                finish();
                break;
        }
    }
    //弹窗
    private void dialog1(){
        LinearLayout upload_layout = (LinearLayout) LayoutInflater
                .from(this).inflate(R.layout.isaccest, null);//获取 layout对象
        TextView message=(TextView)upload_layout.findViewById(R.id.message);
        message.setText("您还没有完成实名认证，完成后可添加收款账号");
        final Dialog uploaddialog = new AlertDialog.Builder(this).create();
        uploaddialog.show();
        uploaddialog.getWindow().setContentView(upload_layout);
        // outline_exit only closes the dialog.
        Button upload_now = (Button) upload_layout.findViewById(R.id.outline_exit);
        upload_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploaddialog.dismiss();
            }
        });
        // outline_ok chooses the screen from ischeck: 11 opens RealMessageActivity, 21 opens
        // RealMessageDetailActivity, and any other value leaves the dialog open.
        Button upload_after = (Button) upload_layout.findViewById(R.id.outline_ok);
        upload_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (ischeck){
                    case 11:
                        Intent intent1=new Intent(AccountActivity.this,RealMessageActivity.class);
                        startActivity(intent1);
                        uploaddialog.dismiss();
                        break;
                    case 21:
                        Intent intent2=new Intent(AccountActivity.this,RealMessageDetailActivity.class);
                        startActivity(intent2);
                        uploaddialog.dismiss();
                        break;
                }

            }
        });
    }
    /**
     * 两个按钮的
     */
    private void showTwoButtonDialog(String msg, String yes, String no, View.OnClickListener okListener,
                                     View.OnClickListener cancelListener) {
        // The dialog is stored in mDialog before it is shown, and the listeners passed in by
        // onViewClicked dismiss it through that field.
        mDialog = builder.setMessage(msg).setPositiveButton(yes, okListener).
                setNegativeButton(no, cancelListener).createTwoButtonDialog();
        mDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cached username and phone; the username label itself is refreshed when the
        // UpdateUserName reply arrives.
        username = sharedPreferences.getString("username", "");
        phone = sharedPreferences.getString("phone", "");
        userCurMoneyRequestionModel=new UserCurMoneyRequestionModel();
        userCurMoneyRequestionModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        userCurMoneyRequestionModel.setToken(token);
        userCurMoneyRequestionModel.setUserId(sharedPreferences.getString("userid", ""));
        userCurMoneyRequestionModel.setTimeStamp(getCurrentTime());
        UpdateUserName(userCurMoneyRequestionModel);
        //判断用户是否设置支付密码
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(sharedPreferences.getString("userid", ""));
        isSetPayPassRequestModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        IsHavePayPasswordMessage(isSetPayPassRequestModel);
        //获取用户实名认证状态
        IsRealCheck(isSetPayPassRequestModel);
    }

    /**
     * 判断是否设置过支付密码
     */
    private void IsHavePayPasswordMessage(IsSetPayPassRequestModel isSetPayPassRequestModel1) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // Every reply clears the failure flag, including one that is then ignored.
                payPassFailed=false;
                IsPAyPassInfo isPAyPassInfo = (IsPAyPassInfo) o;
                if (o.toString().length() == 0) {

                    return;
                } else {
                    // Only a code of 1 updates flag; any other code keeps the previous value.
                    if (isPAyPassInfo.getCode() == 1) {
                        flag=isPAyPassInfo.getData();
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                payPassFailed=true;
                ToastUtils toastUtils = new ToastUtils();
                toastUtils.showToast(AccountActivity.this, "网络异常，请查看你的网络!!!");
            }
        };
        HttpManager1.getInstance().IsHavePayPasswordMessage(new ProgressSubscriber(subscriberOnnextListener, this), isSetPayPassRequestModel1);
    }
    //获取用户实名认证状态
    private void IsRealCheck(IsSetPayPassRequestModel isSetPayPassRequestModel1){
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // dismiss() runs on success and on error alike, before the reply is examined.
                dismiss();
                IsRealCheck isRealCheck=(IsRealCheck)o;
                if (o.toString().length()==0){

                    return;
                }else {
                    if (isRealCheck.getCode()==1){
                       ischeck=isRealCheck.getData().getRealCheck();

                    }else {
                        // Any other code resets the status to 11, which makes the account row open
                        // the prompt dialog.
                        ischeck=11;
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                dismiss();
            }
        };
        HttpManager1.getInstance().PostIsRealCheck(new ProgressSubscriber(subscriberOnnextListener,this),isSetPayPassRequestModel1);
    }

    /**
     * 判断用户是否可以修改用户名接口方法
     */
    private void UpdateUserName(UserCurMoneyRequestionModel userCurMoneyRequestionModel1) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                UserNameInfo userNameInfo = (UserNameInfo) o;
                if (o.toString().length() == 0) {
                    return;
                } else {
                    if (userNameInfo.getCode() == 1) {
                        // On code 1 both the permission and the label come from the reply; the
                        // name goes through ChangeString.changedata before it is shown.
                        ischange=userNameInfo.getData().isIsAllowModifyUserName();
                        ChangeString changeString=new ChangeString();
                        changeUsername.setText( changeString.changedata(userNameInfo.getData().getUserName()));

                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                 // A connect timeout gets its own message and a stack trace; other errors get the
                 // general network message.
                 if (throwable instanceof ConnectTimeoutException) {//连接超时
                     ToastUtils toastUtils=new ToastUtils();
                     toastUtils.showToast(AccountActivity.this,"数据请求延时，请查看你的网络!!!");
                     throwable.printStackTrace();
                 } else {//其它异常
                     ToastUtils toastUtils = new ToastUtils();
                     toastUtils.showToast(AccountActivity.this, "网络异常，请查看你的网络!!!");
                 }
            }
        };
        HttpManager1.getInstance().UpdateUserName(new ProgressSubscriber(subscriberOnnextListener, this), userCurMoneyRequestionModel1);
    }
}
