/*
 * Screen for changing the payment password. onCreate reads the stored user id and token from
 * preferences and masks the three entry fields. A tap on save reads and trims the old, new and
 * repeated values and checks them in a fixed order. When every check passes, it sends an update
 * request through HttpManager1 wrapped in a ProgressSubscriber. The reply listener shows the
 * server message. On code 1 it also records in preferences, through the editor made in onCreate,
 * that a payment password is set, and then closes the screen.
 */
package com.telnoza.android.ui.mine;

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
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UpdatePasswordRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ToastUtils;

public class ChangePayPassActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.oldpass)
    EditText oldpass;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.newpass)
    EditText newpass;
    @BindView(R.id.againpass)
    EditText againpass;
    @BindView(R.id.change_save)
    Button changeSave;
    /**
     * Trimmed copies of the three fields, refreshed at the start of every click, the back button
     * included.
     */
    private String oldpass1 = "";
    private String newpass1 = "";
    private String passagain1 = "";
    SubscriberOnnextListener subscriberOnnextListener;
    UpdatePasswordRequestModel updatePasswordRequestModel;

    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Read once in onCreate; a missing key leaves the empty default, and that is what the request
     * carries.
     */
    String userid = "";
    String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telnoza.android.R.layout.activity_change_pay_pass);
        ButterKnife.bind(this);
        MyApplication.activitys.add(this);
        title.setText(R.string.paypass_change);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        editor = sharedPreferences.edit();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        // Password variation hides typed characters; the class is plain text, so nothing here
        // limits entry to digits.
        oldpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        againpass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @OnClick({R.id.back_bt, R.id.change_save})
    public void onViewClicked(View view) {
        oldpass1 = oldpass.getText().toString().trim();
        newpass1 = newpass.getText().toString().trim();
        passagain1 = againpass.getText().toString().trim();

        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.change_save:
                // Only the first failing check shows a toast: empty old, empty new, new not six
                // characters, new equal to old, then new versus repeat. Example: old "111111", new
                // "123456", repeat "123456" passes all and sends; new "12345" stops at the length
                // check.
                if (TextUtils.isEmpty(oldpass1)) {
                    ToastUtils toastUtils1 = new ToastUtils();
                    toastUtils1.showToast(ChangePayPassActivity.this, getString(R.string.phone_pass_null));
                }else if (TextUtils.isEmpty(newpass1)){
                    ToastUtils toastUtils1 = new ToastUtils();
                    toastUtils1.showToast(ChangePayPassActivity.this, getString(R.string.phone_pass_null));
                }else if (newpass1.length()!=6){
                    ToastUtils toastUtils1 = new ToastUtils();
                    toastUtils1.showToast(ChangePayPassActivity.this, getString(R.string.password_error));
                }else if (oldpass1.equals(newpass1)){
                    ToastUtils toastUtils1 = new ToastUtils();
                    toastUtils1.showToast(ChangePayPassActivity.this, getString(R.string.phone_pass_equest));
                }else if (newpass1.equals(passagain1)){
                    updatePasswordRequestModel = new UpdatePasswordRequestModel();
                    updatePasswordRequestModel.setNewPassword(newpass1);
                    updatePasswordRequestModel.setOldPassword(oldpass1);
                    updatePasswordRequestModel.setTimeStamp(getCurrentTime());
                    updatePasswordRequestModel.setToken(token);
                    updatePasswordRequestModel.setUserId(userid);
                    UpdatePayPasswordMessage(updatePasswordRequestModel);
                }else {
                    ToastUtils toastUtils1 = new ToastUtils();
                    toastUtils1.showToast(ChangePayPassActivity.this, getString(R.string.pwd_repwd_not_same));
                }
                break;
        }
    }

    private void UpdatePayPasswordMessage(UpdatePasswordRequestModel updatePasswordRequestModel){
        // Overwritten on each call, so the field always holds the listener of the latest request.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ChangeUserNameInfo changeUserNameInfo = (ChangeUserNameInfo) o;
                // A reply whose string form is empty is ignored, with no toast and no state
                // change.
                if (o.toString().length()==0){

                }else {
                    // Code 1 counts as success; any other code shows the server's message and
                    // leaves the screen open for another try.
                    if (changeUserNameInfo.getCode()==1){
                        ToastUtils toastUtils1 = new ToastUtils();
                        toastUtils1.showToast(ChangePayPassActivity.this, changeUserNameInfo.getMessage());
                        editor.putString("issetpaypas", "true");
                        // commit writes synchronously, so the flag is stored before finish closes
                        // the screen.
                        editor.commit();
                        finish();
                    }else {
                        ToastUtils toastUtils1 = new ToastUtils();
                        toastUtils1.showToast(ChangePayPassActivity.this, changeUserNameInfo.getMessage());
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                // Only dismiss runs on failure; no message is shown and the typed values stay in
                // place.
                dismiss();
            }
        };
        // ProgressSubscriber passes the HTTP result to the listener above, with this activity as
        // its context.
        HttpManager1.getInstance().UpdatePayPasswordMessage(new ProgressSubscriber<>(subscriberOnnextListener,
                ChangePayPassActivity.this), updatePasswordRequestModel);
    }

}
