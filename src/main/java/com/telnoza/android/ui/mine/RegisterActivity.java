/*
 * Runs a phone-number sign-up screen. Watchers on the phone field decide whether a verification
 * code may be requested. Clicking the code button first asks the server whether the number is
 * already registered, and only if it is not, posts the number to get a code; the verification id
 * that comes back is kept in shared preferences. The final register click checks the code and
 * passwords locally. It then either posts the registration form straight away or, when an invite
 * id is given, looks up the inviter and waits for the user to confirm them in a dialog. Register
 * responses arrive on an OkHttp thread and go through a Handler to the main thread, where success
 * clears the stored id and closes the screen.
 */
package com.telnoza.android.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CodeInfo;
import com.telnoza.android.bean.IsPhoneRegister;
import com.telnoza.android.bean.ParentInfo;
import com.telnoza.android.bean.RegisterInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CommentRequestionModel;
import com.telnoza.android.model.IsPhoneRegisterRequestionModel;
import com.telnoza.android.model.RegisterRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.url.AppURl;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.KeybordS;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.CustomDialog;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One onClick serves every clickable view that initview wires to this activity, branching on the
 * view id.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back;
    private TextView title;
    private EditText register_phone;
    private EditText register_code;
    private EditText register_pass;
    private EditText register_pass_again;
    private EditText register_invite;
    private Button register_go;
    private TextView register_get_code;
    private CheckBox check_server;//是否同意用户协议；
    private TextView register_server;//进入服务协议按钮；
    private CountDownTimer phoneDownTimer;//验证按钮倒数；
    /**
     * Clear buttons: each is shown only while its field holds text, and clicking it empties that
     * field and hides itself again.
     */
    private ImageView register_phone_tishi, register_code_tishi, register_pass_tishi, register_pass_again_tishi, register_invite_tishi;// 删除密码或者电话号用；
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private TextView get_register_invite;//什么是邀请码；
    private CheckBox register_password_tishi, register_passwagain_tishi;
    /**
     * These hold the trimmed field values, which are re-read at the start of every onClick, so
     * asynchronous callbacks see the values from the most recent click. ischeck mirrors the
     * agreement checkbox as the string "true" or "false" and starts as "true" to match the box
     * being checked in initview.
     */
    String phone = "", pass = "", passagin = "", code = "", inviter = "", ischeck = "true";
    MyApplication myApplication;
    /**
     * Set only by the phone watcher: true when the text is exactly 11 characters and checkPhone
     * accepts it, false otherwise; it gates the code request.
     */
    Boolean flag = false;
    /**
     * Verification id returned when a code is sent, persisted under the key "registerid"; while it
     * is empty, both register paths refuse to send a registration.
     */
    String registerid = "";
    RegisterRequestModel registerRequestModel;
    IsPhoneRegisterRequestionModel isPhoneRegisterRequestionModel;
    /**
     * Shared by the server calls; each request method replaces it with a fresh listener before
     * wrapping it in a ProgressSubscriber.
     */
    private SubscriberOnnextListener subscriberOnnextListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        MyApplication.activitys.add(this);
        // The preferences must be ready before registerid is read here and before editor is used
        // by the network callbacks.
        myApplication=new MyApplication();
        sharedPreferences=myApplication.getMotherSharedPreferences(this);
        editor=sharedPreferences.edit();
        // A verification id saved by an earlier code request is restored, so the user can leave
        // the screen and come back before registering.
        registerid=sharedPreferences.getString("registerid","");
        initview();
    }

    /**
     * Looks up every view, attaches this activity as click listener for the back, code, register,
     * agreement, invite-help and clear buttons, and installs the text watchers that toggle the
     * clear buttons.
     */
    public void initview() {
        back = (LinearLayout) findViewById(R.id.back_bt);
        title = (TextView) findViewById(R.id.title);
        back.setOnClickListener(this);
        title.setText(R.string.register_title);
        register_phone = (EditText) findViewById(R.id.register_phone);
        register_phone_tishi = (ImageView) findViewById(R.id.register_phone_tishi);
        register_get_code = (TextView) findViewById(R.id.register_get_code);
        register_code = (EditText) findViewById(R.id.register_code);
        register_pass = (EditText) findViewById(R.id.register_pass);
        register_password_tishi = (CheckBox) findViewById(R.id.register_password_tishi);
        register_pass_again = (EditText) findViewById(R.id.register_pass_again);
        register_passwagain_tishi = (CheckBox) findViewById(R.id.register_passwagain_tishi);
        register_invite = (EditText) findViewById(R.id.register_invite);
        get_register_invite = (TextView) findViewById(R.id.get_register_invite);
        register_go = (Button) findViewById(R.id.register_go);
        check_server = (CheckBox) findViewById(R.id.check_server);
        check_server.setChecked(true);
        register_server = (TextView) findViewById(R.id.register_server);
        register_code_tishi = (ImageView) findViewById(R.id.register_code_tishi);
        register_invite_tishi = (ImageView) findViewById(R.id.register_invite_tishi);
        register_pass_again_tishi = (ImageView) findViewById(R.id.register_pass_again_tishi);
        register_pass_tishi = (ImageView) findViewById(R.id.register_pass_tishi);
        register_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        register_pass_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        register_get_code.setOnClickListener(this);
        register_go.setOnClickListener(this);
        register_server.setOnClickListener(this);
        register_code_tishi.setOnClickListener(this);
        register_invite_tishi.setOnClickListener(this);
        register_phone_tishi.setOnClickListener(this);
        register_pass_again_tishi.setOnClickListener(this);
        register_pass_tishi.setOnClickListener(this);
        get_register_invite.setOnClickListener(this);


        //输入密码时隐藏密码；
        PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
        // This replaces the HideReturns method set a few lines up, so both password fields end up
        // masked.
        register_pass.setTransformationMethod(method);
        register_pass_again.setTransformationMethod(method);

        register_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear button and leaves flag and the code button colour as
                // they were last set.
                if (s.length() <= 0) {
                    register_phone_tishi.setVisibility(View.GONE);

                } else {
                    // Only a length of exactly 11 is validated further; for example, 10 or 12
                    // characters set flag to false and grey the code button without calling
                    // checkPhone.
                    if (s.length() == 11) {
                        // checkPhone shows its own error toast when it fails, so an 11-character
                        // entry that fails the check produces a toast on each edit.
                        if (checkPhone()) {
                            flag = true;
                            register_get_code.setTextColor(getResources().getColor(R.color.money));
                        } else {
                            flag = false;
                            register_get_code.setTextColor(getResources().getColor(R.color.text_black_9));
                        }
                    } else {
                        flag = false;
                        register_get_code.setTextColor(getResources().getColor(R.color.text_black_9));
                    }
                    register_phone_tishi.setVisibility(View.VISIBLE);
                }
            }
        });
        register_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as the phone field but without validation: the clear button simply
                // follows whether the field is empty.
                if (s.length() <= 0) {
                    register_code_tishi.setVisibility(View.GONE);

                } else {
                    register_code_tishi.setVisibility(View.VISIBLE);
                }

            }
        });
        register_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() <= 0) {
                    register_pass_tishi.setVisibility(View.GONE);

                } else {
                    register_pass_tishi.setVisibility(View.VISIBLE);
                }

            }
        });
        register_pass_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() <= 0) {
                    register_pass_again_tishi.setVisibility(View.GONE);

                } else {
                    register_pass_again_tishi.setVisibility(View.VISIBLE);
                }

            }
        });
        register_invite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() <= 0) {
                    register_invite_tishi.setVisibility(View.GONE);
                } else {
                    register_invite_tishi.setVisibility(View.VISIBLE);
                }
            }
        });
        // Keeps ischeck in step with the agreement box; the register branch reads the string, not
        // the checkbox.
        check_server.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeck = "true";
                } else {
                    ischeck = "false";
                }
            }
        });


    }


    @Override
    public void onClick(View v) {
        // All five fields are captured before the switch, so even the back and clear buttons
        // refresh these values.
        phone = register_phone.getText().toString().trim();//用户输入手机号；
        code = register_code.getText().toString().trim();//用户输入验证码；
        pass = register_pass.getText().toString().trim();//用户输入密码；
        passagin = register_pass_again.getText().toString().trim();//用户再次输入密码；
        inviter = register_invite.getText().toString().trim();//邀请人的id号码；

        switch (v.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.register_get_code:
                // Hides the soft keyboard before any toast or countdown appears.
                KeybordS klgc=new KeybordS();
                klgc.closeKeybord(register_phone,RegisterActivity.this);
                // flag reflects the phone text at its last change, so no second validation is done
                // here.
                if (flag) {//如果手机号合法则可以发送验证码；
                    isPhoneRegisterRequestionModel=new IsPhoneRegisterRequestionModel();
                    isPhoneRegisterRequestionModel.setPhone(register_phone.getText().toString().toString());
                    IsPhoneRegister(isPhoneRegisterRequestionModel,register_phone.getText().toString().toString());
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(RegisterActivity.this, getString(R.string.phone_number_error));
                }
                break;
            case R.id.register_go://点击完成注册；
                // Checks run in a fixed order and stop at the first failure: agreement, empty
                // code, empty password, length, then match. Length must lie in 6 to 30 inclusive,
                // so a 5-character password fails here and a 31-character one does too.
                if (ischeck.equals("true")) {
                    if (code.length() == 0) {
                        new ToastUtils();
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.security_code_null));//验证码不能为空！
                        return;
                    } else if (pass.length() == 0) {
                        new ToastUtils();
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.phone_pass_null));//密码不能为空！
                        return;
                    } else if (pass.length() < 6 || pass.length() > 30) {
                        new ToastUtils();
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.phone_pass_lenght));// 密码不能少于6位字符，密码不大于30位！
                        return;
                    } else if (!pass.equals(passagin)) {
                        new ToastUtils();
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.pwd_repwd_not_same));//密码与确认密码不同！
                        return;
                    } else {
                        // Without a stored verification id, no code has been requested
                        // successfully, so registration is refused.
                        if(!registerid.equals("")){
                            // With an invite id, registration is deferred:
                            // BrforeRegisterByUserIdMessage looks up the inviter and registers
                            // only after the user confirms.
                            if(inviter.length()>0){//若输入邀请人就先请求网络确认推荐人，再进行注册；

                                CommentRequestionModel commentRequestionModel=new CommentRequestionModel();
                                // Only the inviter id and a timestamp are filled; the user,
                                // operator and token fields are sent as empty strings.
                                commentRequestionModel.setID(inviter);
                                commentRequestionModel.setOperateUserId("");
                                commentRequestionModel.setToken("");
                                commentRequestionModel.setUserId("");
                                commentRequestionModel.setTimeStamp(getCurrentTime());
                                BrforeRegisterByUserIdMessage(commentRequestionModel);

                            }else{//若没有填写邀请人就直接注册；
                                // "0" is sent as ParentUserId when no inviter was typed.
                                inviter="0";
                                registerRequestModel=new RegisterRequestModel();
                                registerRequestModel.setPhone(phone);
                                registerRequestModel.setLoginPwd(pass);
                                registerRequestModel.setConfirmLoginPwd(passagin);
                                registerRequestModel.setVerificationCode(code);
                                registerRequestModel.setVerificationId(registerid);
                                registerRequestModel.setParentUserId(inviter);
                                // Register only enqueues the request and returns, so show() runs
                                // right after; both OkHttp callbacks call dismiss() to pair with
                                // it.
                                if(NetworkUtils.isNetworkAvailable(RegisterActivity.this)){
                                    try {
                                        Register(new AppURl().getRegister(),phone,pass,code, registerid,passagin,inviter);
                                        show();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }else{
                                    new ToastUtils();
                                    ToastUtils.showToast(RegisterActivity.this,"网络异常，请检查您的网络是否连接!!");
                                }
                            }
                        }else {
                            new ToastUtils();
                            ToastUtils.showToast(RegisterActivity.this,"数据有误，请重新填写数据");
                        }
                    }
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(RegisterActivity.this, "请选择阅读并同意《美味云用户服务协议》");
                }
                break;

            // Opens InviterUserMessageActivity from the agreement text.
            case R.id.register_server:
                startActivity(new Intent(RegisterActivity.this, InviterUserMessageActivity.class));
                break;
            // Clearing the text also fires the field's watcher, which hides the button as well;
            // the explicit hide repeats that step.
            case R.id.register_code_tishi:
                register_code.setText("");
                register_code_tishi.setVisibility(View.GONE);
                break;
            case R.id.register_pass_tishi:
                register_pass.setText("");
                register_pass_tishi.setVisibility(View.GONE);
                break;
            case R.id.register_pass_again_tishi:
                register_pass_again.setText("");
                register_pass_again_tishi.setVisibility(View.GONE);
                break;
            case R.id.register_invite_tishi:
                register_invite.setText("");
                register_invite_tishi.setVisibility(View.GONE);
                break;
            case R.id.get_register_invite:
                // Shows the explanation dialog built from the invitordialoge layout.
                showDialog(this, R.layout.invitordialoge);
                break;
            case R.id.register_phone_tishi:
                register_phone.setText("");
                register_phone_tishi.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Inflates the given layout into a Dialog that spans the screen width, wraps its content in
     * height and sits centred. The layout must contain a view with id know, because its click
     * listener is attached without a null check; clicking it dismisses the dialog.
     */
    private void showDialog(Context mContext, @LayoutRes int customView) {
        View view = View.inflate(mContext, customView, null);
        final Dialog dialog = new Dialog(mContext, R.style.dialog1);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);    //此处可以设置dialog显示的位置为居中
        window.setWindowAnimations(R.style.dialog1);  //添加动画

        dialog.show();

        View clickView = view.findViewById(R.id.know);
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Returns false with a toast when the trimmed phone text is empty or isPhoneNumber rejects it,
     * and true otherwise.
     */
    private boolean checkPhone() {//检查用户输入手机号
        if (register_phone.getText().toString().trim().length() == 0) {
            new ToastUtils();
            ToastUtils.showToast(RegisterActivity.this, getString(R.string.phone_length_zero));
            return false;
        } else if (!isPhoneNumber(register_phone.getText().toString().trim())) {
            new ToastUtils();
            ToastUtils.showToast(RegisterActivity.this, getString(R.string.phone_number_error));
            return false;
        } else {
            return true;
        }
    }
    /**
     * Asks the server whether the phone number is already registered. Only a reply with code 1 and
     * data false leads on to sendPhone; code 1 with data true and any other code show a toast
     * instead. onError does nothing.
     */
    private void IsPhoneRegister(IsPhoneRegisterRequestionModel isPhoneRegisterRequestionModel,String phone){
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object t) {
                // The 60 000 ms countdown starts as soon as any reply arrives, before its content
                // is checked, so the code button is disabled for 60 seconds even when the number
                // is already registered or the check failed.
                startDownTimer(60 * 1000l);
                IsPhoneRegister isPhoneRegister= (IsPhoneRegister) t;
                // The reply is cast before this check; an empty string form of the reply ends the
                // handler with no toast, while the countdown keeps running.
                if(t.toString().length()==0){
                   return;
                }else{
                  if(isPhoneRegister.getCode()==1){
                      if(!isPhoneRegister.isData()){//手机号未注册时发送验证码；
                          try {
                              sendPhone(new AppURl().getRegisterPhone(),register_phone.getText().toString().toString());
                              show();
                          } catch (IOException e) {
                              e.printStackTrace();
                          }
                      }else{
                          new ToastUtils();
                          ToastUtils.showToast(RegisterActivity.this,"此手机号已经注册过美味云，无需继续注册!!");
                      }
                  }else{

                      new ToastUtils();
                      ToastUtils.showToast(RegisterActivity.this,"获取验证码失败，请稍后重试!!");
                  }
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().IsPhoneRegister(new ProgressSubscriber(subscriberOnnextListener,this),isPhoneRegisterRequestionModel);
    }
    /**
     * Looks up the inviter by id. When the reply has code 1, a confirm dialog names the inviter;
     * only the confirm button goes on to register. Any other code shows an unknown-invite toast,
     * and onError does nothing.
     */
    private void BrforeRegisterByUserIdMessage(CommentRequestionModel commentRequestionModel){
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ParentInfo parentInfo = (ParentInfo) o;
                if (o.toString().length() == 0) {
                    return;
                } else {
                    if (parentInfo.getCode() == 1) {
                        String userMessage="";
                        CustomDialog customDialog;
                        // The nickname is preferred; when it is empty after
                        // ChangeString.changedata, the inviter's phone is shown instead.
                        if(TextUtils.isEmpty(ChangeString.changedata(parentInfo.getData().getNickName()))){//判断推荐人填写的昵称为空的时候；
                            userMessage= ChangeString.changedata(parentInfo.getData().getPhone());
                        }else{
                            userMessage= ChangeString.changedata(parentInfo.getData().getNickName());
                        }
                        customDialog = new CustomDialog(RegisterActivity.this);
                        customDialog.show();
                        customDialog.setHintText("确定绑定"+userMessage+"为我的推荐人吗？");
                        customDialog.setLeftButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customDialog.dismiss();
                            }
                        });
                        customDialog.setRightButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The stored id and the network are checked again, because time
                                // may pass between the click and the confirmation. The request
                                // uses the field values last read by onClick.
                                if(!registerid.equals("")){
                                    if(NetworkUtils.isNetworkAvailable(RegisterActivity.this)){
                                        RegisterRequestModel registerRequestModel=new RegisterRequestModel();
                                        registerRequestModel.setLoginPwd(pass);
                                        registerRequestModel.setPhone(phone);
                                        registerRequestModel.setConfirmLoginPwd(passagin);
                                        registerRequestModel.setVerificationCode(code);
                                        registerRequestModel.setVerificationId(registerid);
                                        registerRequestModel.setParentUserId(inviter);
                                        try {
                                            Register(new AppURl().getRegister(),phone,pass,code, registerid,passagin,inviter);
                                            show();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }else{
                                        new ToastUtils();
                                        ToastUtils.showToast(RegisterActivity.this,"网络异常，请检查您的网络是否连接!!");
                                    }
                                }else{
                                    new ToastUtils();
                                    ToastUtils.showToast(RegisterActivity.this,"数据填写有误，请重新填写数据!!");
                                }
                                // The dialog is closed whether or not the registration request was
                                // sent.
                                customDialog.dismiss();
                            }
                        });

                    } else {
                        new ToastUtils();
                        ToastUtils.showToast(RegisterActivity.this, "很遗憾，该邀请码不存在");
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        };
        HttpManager1.getInstance().BrforeRegisterByUserIdMessage(new ProgressSubscriber((SubscriberOnnextListener<Object>) subscriberOnnextListener, this), commentRequestionModel);
    }
    /**
     * Counts down from mils in 1000 ms steps, keeping the code button disabled and showing the
     * remaining seconds. Integer division truncates, so 59 500 ms left shows 59. onFinish
     * re-enables the button and restores its label.
     */
    private void startDownTimer(long mils) {
        phoneDownTimer = new CountDownTimer(mils, 1 * 1000l) {
            @Override
            public void onTick(long millisUntilFinished) {
                int vfc_countdown = (int) (millisUntilFinished / 1000l);
                register_get_code.setText(getString(R.string.find_pwd_wait_time, vfc_countdown));
                register_get_code.setEnabled(false);
            }

            @Override
            public void onFinish() {
                register_get_code.setEnabled(true);
                register_get_code.setText(getString(R.string.registe_invite_code));
            }
        }.start();
    }
    /**
     * Sends the registration through HttpManager1. A reply with code 1 shows the server message
     * and closes the screen; any other code only shows the server message.
     */
    private void RegisterMessage(RegisterRequestModel registerRequestModel){
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
              RegisterInfo registerInfo= (RegisterInfo) o;
             if(o.toString().length()==0){
                 return;
             }else{
                 if(registerInfo.getCode()==1){
                     new ToastUtils();
                     ToastUtils.showToast(RegisterActivity.this,registerInfo.getMessage());
                     finish();
                 }else{
                     new ToastUtils();
                     ToastUtils.showToast(RegisterActivity.this,registerInfo.getMessage());
                 }
             }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        HttpManager1.getInstance().RegisterMessage(new ProgressSubscriber((SubscriberOnnextListener<Object>) subscriberOnnextListener, this), registerRequestModel);
    }

    /**
     * Posts the phone number as form field "Phone" to the code-sending URL. Both callbacks run on
     * an OkHttp worker thread and start with dismiss() to end the progress shown after the call.
     */
    private void sendPhone(String url, String phone) throws IOException {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder().add("Phone", phone).build();
        Request request = new Request.Builder().url(url).post(body).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismiss();
                new ToastUtils();
                ToastUtils.showToast(RegisterActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismiss();
                // The response body can be read only once, so it is read into a string before Gson
                // parses it.
                String string = response.body().string();
                Gson gson = new Gson();
                CodeInfo codeInfo = gson.fromJson(string, CodeInfo.class);
                if (codeInfo.getCode() == 1) {
                    // The new verification id is kept in the field and committed to preferences,
                    // so onResume and later visits read the same id.
                    registerid = codeInfo.getData().getVerificationId();
                    editor.putString("registerid",registerid);
                    editor.commit();
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(RegisterActivity.this,codeInfo.getMessage());
                }

            }
        });
    }
    /**
     * Posts the registration form with six fields. The reply is not parsed here: its body string
     * is handed to the main-thread handler, because the OkHttp callbacks run on a worker thread.
     */
    private void Register(String url, String Phone, String LoginPwd, String VerificationCode, String VerificationId, String ConfirmLoginPwd, String ParentUserId) throws IOException {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("Phone",Phone)
                .add("LoginPwd", pass)
                .add("VerificationCode",VerificationCode)
                .add("VerificationId", VerificationId)
                .add("ConfirmLoginPwd", ConfirmLoginPwd)
                .add("ParentUserId", ParentUserId).build();
        Request request = new Request.Builder().url(url).post(body).build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                dismiss();
                Log.i("TAG",e.getMessage());
                new ToastUtils();
                ToastUtils.showToast(RegisterActivity.this,"网络异常，请检查您的网络是否连接!!");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismiss();
                // what = 1 is the only value the handler acts on.
                Message msg=new Message();
                msg.what=1;
                msg.obj=response.body().string();
                handler.sendMessage(msg);

            }
        });
    }
    /**
     * Created with the activity on the main thread, so handleMessage runs on the main looper and
     * may touch views. Code 1 shows a success toast, clears the stored verification id so the next
     * sign-up needs a fresh code, and finishes. Any other code shows a fixed verification-code
     * error, not the server's message.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1) {
                String string= (String) msg.obj;
                Gson gson=new Gson();
                RegisterInfo registerInfo=gson.fromJson(string,RegisterInfo.class);
                if(registerInfo.getCode()==1){
                    new ToastUtils();
                    ToastUtils.showToast(RegisterActivity.this,"注册成功,请使用注册的手机进行登录");
                    editor.putString("registerid","");
                    editor.commit();
                    finish();
                }else{
                    new ToastUtils();
                    ToastUtils.showToast(RegisterActivity.this, " 验证码错误,请重新获取并输入验证码！");
                }

            }

        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the id so that a value committed by sendPhone, or cleared after a successful
        // registration, is picked up when the screen returns to the foreground.
        registerid=sharedPreferences.getString("registerid","");
    }

    @Override
    protected void onDestroy() {
        // Cancels the most recent countdown so that no further ticks update views after the
        // activity is destroyed.
        if (phoneDownTimer != null) {
            phoneDownTimer.cancel();
        }
        super.onDestroy();
    }
}
