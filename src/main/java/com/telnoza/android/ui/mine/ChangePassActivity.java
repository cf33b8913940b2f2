/*
 * Lets a signed-in user change their password: three ButterKnife-bound fields supply the old, new
 * and repeated passwords, which are checked locally before UpdatePasswordMessage sends them with
 * the stored user id, token and a timestamp. On a response code of 1 every stored login value is
 * blanked and all tracked activities are finished. Main2Activity is then opened with index 3, so
 * the user has to sign in again. Any other code, or a failed check, shows a toast and leaves the
 * screen open.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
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
import com.telnoza.android.ui.Main2Activity;
import com.telnoza.android.util.ToastUtils;

public class ChangePassActivity extends BaseActivity {




    /**
     * Filled by ButterKnife.bind in onCreate; these are null until that call.
     */
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.oldpass)
    EditText oldpass;
    @BindView(R.id.newpass)
    EditText newpass;
    @BindView(R.id.againpass)
    EditText againpass;
    @BindView(R.id.change_save)
    Button changeSave;
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;


    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    SubscriberOnnextListener subscriberOnnextListener;
    UpdatePasswordRequestModel updatePasswordRequestModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_pass);
        // Must follow setContentView, because the binding looks up views in the layout that was
        // just set.
        ButterKnife.bind(this);
        MyApplication.activitys.add(
                ChangePassActivity.this);
        title.setText(R.string.change_pass);

        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(
                ChangePassActivity.this);
        // The editor is kept for the success path, which blanks the login keys.
        editor = sharedPreferences.edit();

        userid = sharedPreferences.getString("userid","");
        token = sharedPreferences.getString("token","");
        // Combining the text class with the password variation masks the characters typed into all
        // three fields.
        oldpass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_TEXT);
        newpass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_TEXT);
        againpass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Refreshed on every click from the trimmed field contents.
     */
    private String oldpass1="",newpass1="",passagain1 = "";
    String userid = "";
    String token = "";
    /**
     * Both back and save route here, so the field reads above also run when the user only presses
     * back.
     */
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
                // Checks run in order: old empty, then new empty (both give the same toast), then
                // old equal to new, then new equal to repeat. E.g. old "abc", new "xyz", repeat
                // "xy" reaches the mismatch toast.
                if (!TextUtils.isEmpty(oldpass1)) {
                    if (!TextUtils.isEmpty(newpass1)) {
                        if (oldpass1.equals(newpass1)) {
                            new ToastUtils();
                            ToastUtils.showToast(ChangePassActivity.this, getString(R.string.phone_pass_equest));
                        } else if (newpass1.equals(passagain1)) {
                            // The user id is sent as both the acting user and the operating user.
                            updatePasswordRequestModel = new UpdatePasswordRequestModel();
                            updatePasswordRequestModel.setNewPassword(newpass1);
                            updatePasswordRequestModel.setOldPassword(oldpass1);
                            updatePasswordRequestModel.setTimeStamp(this.getCurrentTime());
                            updatePasswordRequestModel.setToken(token);
                            updatePasswordRequestModel.setUserId(userid);
                            updatePasswordRequestModel.setOperateUserId(userid);
                            UpdatePasswordMessage(updatePasswordRequestModel);
                            // The progress dialog is shown after the request is issued; onNext and
                            // onError both dismiss it.
                            show();
                        } else {
                            new ToastUtils();
                            ToastUtils.showToast(ChangePassActivity.this, getString(R.string.pwd_repwd_not_same));
                        }
                    } else {
                        new ToastUtils();
                        ToastUtils.showToast(ChangePassActivity.this, getString(R.string.phone_pass_null));
                    }
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(ChangePassActivity.this, getString(R.string.phone_pass_null));
                }

            break;
        }
    }

    private void UpdatePasswordMessage(final UpdatePasswordRequestModel updatePasswordRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // Dismissed first, so the dialog also closes when the response turns out to be
                // empty.
                dismiss();
                ChangeUserNameInfo changeUserNameInfo = (ChangeUserNameInfo)o;
                if (o.toString().length()==0){
                    return;
                }
                if (changeUserNameInfo.getCode()==1){
                    new ToastUtils();
                    ToastUtils.showToast(ChangePassActivity.this,changeUserNameInfo.getMessage());
                    // Every stored session value is overwritten with "" and committed before the
                    // activities are closed, so no screen that opens afterwards sees the old
                    // token.
                    editor.putString("userid","");
                    editor.putString("username","");
                    editor.putString("token","");
                    editor.putString("userpass","");
                    editor.putString("nickName","");
                    editor.putString("phone","");
                    editor.putString("parentuserid","");
                    editor.putString("isavailable","");
                    editor.putString("headpic","");
                    editor.commit();
                    // Finishes both the base class's activity list and the application-wide list,
                    // covering screens registered in either one.
                    for (int i = 0; i < allActivity.size(); i++) {
                        allActivity.get(i).finish();
                    }
                    for (int i = 0; i <MyApplication.activitys.size() ; i++) {
                        MyApplication.activitys.get(i).finish();

                    }
                    // Index 3 is passed to Main2Activity as the "index" extra; this activity then
                    // finishes as well.
                    Intent intent = new Intent(ChangePassActivity.this, Main2Activity.class);
                    intent.putExtra("index", 3);
                    startActivity(intent);
                    finish();
                }else {
                    new ToastUtils();
                    ToastUtils.showToast(ChangePassActivity.this,changeUserNameInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure only closes the dialog and shows no message.
                dismiss();
            }
        };
        HttpManager1.getInstance().UpdatePasswordMessage(new ProgressSubscriber<>(subscriberOnnextListener, this), updatePasswordRequestModel);

    }
}
