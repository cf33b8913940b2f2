/*
 * Collects the current password and a new password typed twice, checks them on the device, and
 * sends a change request to the server. Every click reads and trims all three fields, then runs
 * the checks in order: current not empty, new not empty, new at least 6 characters, new equal to
 * the repeat. Only when all pass does it build an UpdatePasswordRequestModel with the user id and
 * token loaded from shared preferences in onCreate. On a reply with code 1 it shows the server
 * message, stores "issetpaypas" as "true" in the same preferences and closes; any other code shows
 * the message as a toast.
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
import android.widget.Toast;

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

public class ResetPayPassActivity extends BaseActivity {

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
    @BindView(R.id.paypass_tishi)
    TextView paypassTishi;

    SharedPreferences sharedPreferences;
    /**
     * Kept as a field so the response callback can write the "issetpaypas" flag through it after a
     * successful reply.
     */
    SharedPreferences.Editor editor;
    MyApplication myApplication;
    /**
     * These three hold the trimmed text read on the latest click and are what the request is built
     * from.
     */
    String loginpass="";
    String paypass="";
    String paypassagain="";
    UpdatePasswordRequestModel   updatePasswordRequestModel;
    SubscriberOnnextListener  subscriberOnnextListener;
    String userid="";
    String token="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pay_pass);
        ButterKnife.bind(this);
        myApplication=new MyApplication();
        myApplication.activitys.add(this);
        sharedPreferences=myApplication.getMotherSharedPreferences(this);
        editor=sharedPreferences.edit();
        // Missing keys fall back to "", and those values are sent unchanged in the request.
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");



        title.setText(R.string.paypass_title);
        // Combining the text class with the password variation makes the field mask its
        // characters.
        oldpass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        newpass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        againpass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    @OnClick({R.id.back_bt, R.id.change_save})
    public void onViewClicked(View view) {
        // The fields are read before the switch, so the back button reads them too; the request
        // always uses the text on screen at the moment of the tap.
        loginpass=oldpass.getText().toString().trim();
        paypass=newpass.getText().toString().trim();
        paypassagain=againpass.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.change_save:

                if (!TextUtils.isEmpty(loginpass)){
                    if (!TextUtils.isEmpty(paypass)){

                        // Length is counted after trimming: "12345" (5 characters) is rejected,
                        // "123456" is accepted. Only the new password is length-checked; the
                        // current one is only checked for emptiness.
                        if(paypass.length()<6){
                            new ToastUtils();
                            ToastUtils.showToast(this,getString(R.string.password_error));

                        }else if (paypass.equals(paypassagain)){

                            // Reached only when the new password and the repeat match exactly,
                            // case-sensitively, after trimming.
                            updatePasswordRequestModel=new UpdatePasswordRequestModel();
                            updatePasswordRequestModel.setNewPassword(paypass);
                            updatePasswordRequestModel.setOldPassword(loginpass);
                            updatePasswordRequestModel.setTimeStamp(getCurrentTime());
                            updatePasswordRequestModel.setToken(token);
                            updatePasswordRequestModel.setUserId(userid);
                            // The same id fills both the user and the operating user, so the
                            // request changes the signed-in user's own password.
                            updatePasswordRequestModel.setOperateUserId(userid);
                            SetPayPasswordMessage(updatePasswordRequestModel);

                        }else {

                            new ToastUtils();
                            ToastUtils.showToast(this,getString(R.string.pwd_repwd_not_same));

                        }

                    }else {
                        // An empty new password and an empty current password both show this same
                        // message.
                        new ToastUtils();
                        ToastUtils.showToast(this,getString(R.string.phone_pass_null));

                    }
                }else {
                    new ToastUtils();
                    ToastUtils.showToast(this,getString(R.string.phone_pass_null));

                }

                break;
        }
    }

    /**
     * Replaces the listener field on each call and hands it to a ProgressSubscriber tied to this
     * activity.
     */
    private void SetPayPasswordMessage(UpdatePasswordRequestModel updatePasswordRequestModel) {
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ChangeUserNameInfo  changeUserNameInfo=(ChangeUserNameInfo)o;
                // A reply whose text form is empty is ignored: no toast, and the screen stays
                // open.
                if (o.toString().length()==0){
                    return;
                }

                if (changeUserNameInfo.getCode()==1){

                    Toast.makeText(ResetPayPassActivity.this,changeUserNameInfo.getMessage(),Toast.LENGTH_SHORT).show();
                    // commit writes synchronously, so the flag is stored before finish closes the
                    // screen.
                    editor.putString("issetpaypas","true");
                    editor.commit();
                    finish();

                }else {
                    new ToastUtils();
                    ToastUtils.showToast(ResetPayPassActivity.this,changeUserNameInfo.getMessage());

                }



            }

            // Errors are not handled here, so a failed request leaves the screen and its typed
            // values as they were.
            @Override
            public void onError(Throwable e) {

            }
        };

        HttpManager1.getInstance().SetPayPasswordMessage(new ProgressSubscriber(subscriberOnnextListener,this),updatePasswordRequestModel);
    }
}
