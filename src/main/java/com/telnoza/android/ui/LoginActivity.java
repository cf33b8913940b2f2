/*
 * Logs a user in with an account and password, stores the returned profile, then asks whether a
 * pay password is set. onClick reads and trims both fields, rejects empty input with a toast, and
 * otherwise builds a NewLoginRequestionModel and sends it through HttpManager1 wrapped in a
 * ProgressSubscriber. On a code of 1, LoginMessage commits the user fields through the shared
 * editor, starts IsHavePayPasswordMessage with the new token, and finishes. Both request methods
 * reassign the single subscriberOnnextListener field and write through the same editor. Focus
 * changes swap the field backgrounds and icons, and a checkbox switches password masking.
 */
package com.telnoza.android.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.IsPAyPassInfo;
import com.telnoza.android.bean.LoginInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.NewLoginRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.mine.ForgetPassActivity;
import com.telnoza.android.ui.mine.RegisterActivity;
import com.telnoza.android.util.ToastUtils;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,View.OnFocusChangeListener {
    private TextView title;
    private LinearLayout back;
    private LinearLayout  login_account_layout;
    EditText login_account;
    EditText login_password;
    private ImageView login_account_pic;
    private LinearLayout login_password_layout;
    private ImageView  login_password_pic;
    private ImageView login_account_tishi;
    private CheckBox Login_password_tishi;
    private TextView login_resit;
    private TextView login_forget;
    private Button login_go;
    /**
     * Both fields are refreshed from the inputs, trimmed, on every click, whichever view was
     * clicked.
     */
    String account="";
    String password="";
    /**
     * Holds the last pay-password state as the string "true" or "false", which is also committed
     * under the key "issetpaypas".
     */
    String issetpaypas="false";
    Intent intent;
    NewLoginRequestionModel newLoginRequestionModel;
    MyApplication myApplication;
    SharedPreferences  sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Replaced by each request method with a fresh listener. A ProgressSubscriber keeps the
     * listener it was given, so replacing the field does not affect a request already sent.
     */
    private SubscriberOnnextListener subscriberOnnextListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        MyApplication.activitys.add(this);
        myApplication=new MyApplication();
        sharedPreferences=myApplication.getMotherSharedPreferences(this);
        // Edits the same preferences file that GuildActivity resets, so the values committed here
        // replace those defaults.
        editor=sharedPreferences.edit();
        initview();
    }
    public void initview() {
        back=(LinearLayout)findViewById(R.id.back_bt);
        back.setOnClickListener(this);
        title=(TextView)findViewById(R.id.title);
        title.setText(R.string.login_title);
        login_account_layout=(LinearLayout)findViewById(R.id.login_account_layout);
        login_account=(EditText)findViewById(R.id.login_account);
        login_password=(EditText)findViewById(R.id.login_password);
        login_account_pic=(ImageView)findViewById(R.id.login_account_pic);
        login_password_layout=(LinearLayout)findViewById(R.id.login_password_layout);
        login_password_pic=(ImageView)findViewById(R.id.login_password_pic);
        login_account_tishi=(ImageView)findViewById(R.id.login_account_tishi);
        Login_password_tishi=(CheckBox) findViewById(R.id.login_password_tishi);
        login_resit=(TextView)findViewById(R.id.login_resit);
        login_forget=(TextView)findViewById(R.id.login_forget);
        login_go=(Button)findViewById(R.id.login_go) ;
        login_go.setOnClickListener(this);
        login_resit.setOnClickListener(this);
        login_forget.setOnClickListener(this);
        login_account.setOnFocusChangeListener(this);
        login_password.setOnFocusChangeListener(this);
        login_account_tishi.setOnClickListener(this);
        // Only afterTextChanged acts. The clear icon is visible while the account holds at least
        // one character and hidden when it is empty, including after the clear icon sets the text
        // to "".
        login_account.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    login_account_tishi.setVisibility(View.VISIBLE);
                }else{
                    login_account_tishi.setVisibility(View.GONE);
                }
            }
        });
        // Checked applies password masking. Unchecked uses HideReturnsTransformationMethod, which
        // shows the password as plain text.
        Login_password_tishi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Reading before the switch gives every branch the current trimmed values. Input of only
        // spaces becomes "" and triggers the empty-field toast.
        password=login_password.getText().toString().trim();
        account=login_account.getText().toString().trim();
        switch (v.getId()){
            case R.id.back_bt:
                finish();
                break;
            case R.id.login_account_tishi:
                login_account.setText("");
                login_account_tishi.setVisibility(View.GONE);
                break;
            case R.id.login_resit:
                intent=new Intent(this,RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.login_forget:
                intent=new Intent(this,ForgetPassActivity.class);
                startActivity(intent);
                break;
            case R.id.login_go:
                // The account is checked before the password, so when both are empty only the
                // account message appears.
                if(account.length()==0){
                    new ToastUtils();
                    ToastUtils.showToast(this,getString(R.string.phone_name_null));
                }else if(password.length()==0){
                    new ToastUtils();
                    ToastUtils.showToast(this,getString(R.string.phone_pass_null));
                }else{
                    // Only the user name and password come from input. The other request fields
                    // get constant values, and the verification code and id are empty strings.
                    newLoginRequestionModel=new NewLoginRequestionModel();
                    newLoginRequestionModel.setUserName(account);
                    newLoginRequestionModel.setPassword(password);
                    newLoginRequestionModel.setIP("192.168.1.1");
                    newLoginRequestionModel.setUserAgent("useragent");
                    newLoginRequestionModel.setIsEmployee("0");
                    newLoginRequestionModel.setBasicInfo("BasicInfo");
                    newLoginRequestionModel.setTerminalIdentify(21);
                    newLoginRequestionModel.setVerificationCode("");
                    newLoginRequestionModel.setVerificationId("");
                    LoginMessage(newLoginRequestionModel);
                    // show() runs after the request is dispatched. Both callbacks in LoginMessage
                    // call dismiss(), so the indicator closes on success, failure or error.
                    show();
                }
                break;
        }
    }
    @Override
    public boolean onKeyDown ( int keyCode, KeyEvent event ) {
        // Back finishes this screen directly and returns false instead of passing the key to the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) ) {
            finish();
            return  false;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void LoginMessage(NewLoginRequestionModel newLoginRequestionModel2){
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object t) {
                // dismiss() comes first so the indicator closes even when the response is ignored
                // below.
                dismiss();
                LoginInfo tt= (LoginInfo) t;
                // The cast happens before this check. A response whose toString() is empty is
                // dropped without a message or any stored change.
                if(t.toString().length() == 0){
                    return;
                }else{
                    if(tt.getCode()==1){
                        // When the server sends no auto-login token, a single space is stored
                        // under "token" and also sent in the pay-password request.
                        String token=" ";
                        if(tt.getData().getAutoLoginToken()!=null){
                            token=tt.getData().getAutoLoginToken();
                        }
                        // Appending "" turns the numeric user id into a string. For headPic, a
                        // null value becomes the text "null" by Java string concatenation.
                        editor.putString("userid",tt.getData().getUserId()+"");
                        editor.putString("username",tt.getData().getUserName());
                        editor.putString("token",token);
                        // The stored password entry is removed instead of being overwritten.
                        editor.remove("userpass");
                        editor.putString("nickName",tt.getData().getNickName());
                        editor.putString("headpic",tt.getData().getHeadPic()+"");
                        editor.commit();
                        IsSetPayPassRequestModel isSetPayPassRequestModel=new IsSetPayPassRequestModel();
                        isSetPayPassRequestModel.setToken(token);
                        isSetPayPassRequestModel.setUserId(tt.getData().getUserId()+"");
                        isSetPayPassRequestModel.setTimeStamp(BaseActivity.getCurrentTime());
                        isSetPayPassRequestModel.setOperateUserId(tt.getData().getUserId()+"");
                        // The pay-password request is sent just before finish(). Its callback
                        // later commits "issetpaypas" through the same editor field.
                        IsHavePayPasswordMessage(isSetPayPassRequestModel);
                        finish();
                    }else{
                        new ToastUtils();
                        ToastUtils.showToast(LoginActivity.this,tt.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Connection timeouts get their own message, and every other error gets a general
                // network message. The indicator is dismissed in both cases.
                if (t instanceof ConnectTimeoutException) {
                    new ToastUtils();
                    ToastUtils.showToast(LoginActivity.this,"数据请求延时，请查看你的网络!!!");
                    t.printStackTrace();
                }else{
                    new ToastUtils();
                    ToastUtils.showToast(LoginActivity.this,"网络异常，请查看你的网络!!!");
                }
                dismiss();
            }
        };
        // ProgressSubscriber receives the listener and this activity as its context. HttpManager1
        // performs the call with the request model.
        HttpManager1.getInstance().LoginMessage(new ProgressSubscriber(subscriberOnnextListener,this),newLoginRequestionModel2);
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A focused field gets the login_edit1 background with the person1 or pass1 icon. An
        // unfocused field gets login_edit with person or pass.
        switch (v.getId()){
            case  R.id.login_account:
                if(!hasFocus){
                    login_account_layout.setBackgroundResource(R.drawable.login_edit);
                    login_account_pic.setImageResource(R.drawable.person);
                }else{
                    login_account_layout.setBackgroundResource(R.drawable.login_edit1);
                    login_account_pic.setImageResource(R.drawable.person1);
                }
                break;
            case  R.id.login_password:
                if(!hasFocus){
                    login_password_layout.setBackgroundResource(R.drawable.login_edit);
                    login_password_pic.setImageResource(R.drawable.pass);
                }else{
                    login_password_layout.setBackgroundResource(R.drawable.login_edit1);
                    login_password_pic.setImageResource(R.drawable.pass1);
                }
                break;

        }
    }
    private void IsHavePayPasswordMessage(IsSetPayPassRequestModel isSetPayPassRequestModel){
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object t) {
                // As in LoginMessage, the cast happens before the emptiness check, and an empty
                // string form leaves the stored value unchanged.
                IsPAyPassInfo tt= (IsPAyPassInfo) t;
                if(t.toString().length() == 0){
                    return;
                }else{
                    // On code 1 the boolean data is stored as "true" or "false". Any other code
                    // stores "false". onError stores nothing, so the last committed value stays,
                    // such as the "false" written by GuildActivity.
                    if (tt.getCode() == 1) {
                        if(tt.getData() == false){
                            issetpaypas="false";
                            editor.putString("issetpaypas",issetpaypas);
                            editor.commit();
                        }else{
                            issetpaypas="true";
                            editor.putString("issetpaypas",issetpaypas);
                            editor.commit();
                        }
                    }else{
                        editor.putString("issetpaypas","false");
                        editor.commit();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        };
        // Same dispatch path as LoginMessage, with the listener just assigned above.
        HttpManager1.getInstance().IsHavePayPasswordMessage(new ProgressSubscriber<>(subscriberOnnextListener,this),isSetPayPassRequestModel);
    }
}
