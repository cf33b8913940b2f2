/*
 * Edits either the account name (intent type "1") or the nickname (type "2"). For type 1, the
 * ischange extra chooses between an editable field with a save button and a read-only display with
 * a close button. Type 2 always shows the editable field, prefilled with the nickname passed in.
 * Save checks that the trimmed text is not empty, builds the matching request with the user id and
 * token from shared preferences, and sends it. On a code-1 reply the new value is written to
 * preferences under "username" or "nickName" and the screen closes.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.telnoza.android.model.ChangeUserNameRequestModel;
import com.telnoza.android.model.UpdateUserRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ToastUtils;

public class ChangeAccountActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.username)
    TextView username1;
    @BindView(R.id.new_account)
    EditText newAccount;
    @BindView(R.id.new_noties)
    TextView newToties;
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.change_close)
    Button changeClose;
    @BindView(R.id.change_save)
    Button changeSave;
    ChangeUserNameRequestModel changeUserNameRequestModel;
    UpdateUserRequestionModel updateUserRequestionModel;
    MyApplication myApplication;
    SubscriberOnnextListener subscriberOnnextListener;
    String account = "";
    /**
     * type is overwritten by the intent extra in onCreate. Values other than "1" or "2" leave the
     * layout as declared, and save then only performs the empty check.
     */
    String userid = "", token = "", type = "1";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Intent intent;
    @BindView(R.id.new_account1)
    TextView newAccount1;
    @BindView(R.id.new_message)
    LinearLayout newMessage;
    @BindView(R.id.new_message1)
    LinearLayout newMessage1;
    String username = "";
    /**
     * Read only for type "1"; true shows the editable field and save button, false shows the
     * read-only name and close button.
     */
    boolean ischange;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_account);
        // Must run after setContentView and before any bound view is used below.
        ButterKnife.bind(this);
        MyApplication.activitys.add(this);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        editor = sharedPreferences.edit();
        // Prefills the field with the stored username; for type "2" it is replaced by the nickname
        // from the intent.
        newAccount.setText(sharedPreferences.getString("username", ""));
        intent = getIntent();
        type = intent.getStringExtra("type");
        username = intent.getStringExtra("username");
        // Requires the type extra to be present in the launching intent.
        if (type.equals("1")) {
            ischange = intent.getBooleanExtra("ischange", false);
            if (ischange){
                newMessage1.setVisibility(View.GONE);
                newMessage.setVisibility(View.VISIBLE);
                newToties.setVisibility(View.VISIBLE);
                changeSave.setVisibility(View.VISIBLE);
                changeClose.setVisibility(View.GONE);
            }else{
                newAccount1.setText(username);
                newMessage.setVisibility(View.GONE);
                newMessage1.setVisibility(View.VISIBLE);
                newToties.setVisibility(View.GONE);
                changeSave.setVisibility(View.GONE);
                changeClose.setVisibility(View.VISIBLE);
            }
            title.setText(R.string.user_account);
            username1.setText(R.string.user_account);
        } else if (type.equals("2")) {
            title.setText(R.string.changenickname);
            newAccount.setText(username);
            username1.setText(R.string.nickname);
            // Puts the cursor after the prefilled nickname so typing appends to it.
            newAccount.setSelection(username.length());
            newMessage1.setVisibility(View.GONE);
            newMessage.setVisibility(View.VISIBLE);
            newToties.setVisibility(View.GONE);
            changeSave.setVisibility(View.VISIBLE);
            changeClose.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.back_bt, R.id.change_save,R.id.change_close})
    public void onViewClicked(View view) {
        // The trimmed text is read on every click, including back, so save and close both check
        // the current field contents.
        account = newAccount.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.change_save:
                if (TextUtils.isEmpty(account)) {
                    new ToastUtils();
                    ToastUtils.showToast(ChangeAccountActivity.this, getString(R.string.phone_name_null));

                } else if (type.equals("1")) {
                    changeUserNameRequestModel = new ChangeUserNameRequestModel();
                    changeUserNameRequestModel.setUserId(userid);
                    changeUserNameRequestModel.setToken(token);
                    changeUserNameRequestModel.setKey(account);
                    changeUserNameRequestModel.setOperateUserId(userid);
                    changeUserNameRequestModel.setTimeStamp(getCurrentTime());
                    // Shows progress before the username request; the reply and error callbacks
                    // both dismiss it.
                    show();
                    UpdateUserNameMessage(changeUserNameRequestModel);
                } else if (type.equals("2")) {
                    UpdateUserRequestionModel.DataBean dataBean = new UpdateUserRequestionModel.DataBean();
                    dataBean.setNickName(account);
                    updateUserRequestionModel = new UpdateUserRequestionModel();
                    updateUserRequestionModel.setUserId(userid);
                    updateUserRequestionModel.setOperateUserId(userid);
                    updateUserRequestionModel.setToken(token);
                    updateUserRequestionModel.setTimeStamp(getCurrentTime());
                    updateUserRequestionModel.setData(dataBean);
                    UpdateUserInfo(updateUserRequestionModel);
                }
                break;
            case R.id.change_close:
                // Close also requires a non-empty field; in read-only mode the field holds the
                // stored username, so an empty stored value keeps the screen open with a toast.
                if (TextUtils.isEmpty(account)) {
                    new ToastUtils();
                    ToastUtils.showToast(ChangeAccountActivity.this, getString(R.string.phone_name_null));

                } else  {
                    finish();
                }
                break;

        }
    }

    /**
     * 更改用户名
     *
     * @param changeUserNameRequestModel
     */
    private void UpdateUserNameMessage(ChangeUserNameRequestModel changeUserNameRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // Dismissed before the reply is inspected, so the progress display closes even for
                // an empty or failed reply.
                dismiss();
                ChangeUserNameInfo changeUserNameInfo = (ChangeUserNameInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (changeUserNameInfo.getCode() == 1) {
                    new ToastUtils();
                    ToastUtils.showToast(ChangeAccountActivity.this, changeUserNameInfo.getMessage());
                    // Stores the key that was actually sent, the trimmed text from the save click.
                    // commit writes synchronously, so the value is saved before finish.
                    editor.putString("username", changeUserNameRequestModel.getKey());
                    editor.commit();
                    finish();
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(ChangeAccountActivity.this, changeUserNameInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        // The reply arrives through ProgressSubscriber in the listener above, using this activity
        // as its context.
        HttpManager1.getInstance().UpdateUserNameMessage(new ProgressSubscriber<>(subscriberOnnextListener, ChangeAccountActivity.this), changeUserNameRequestModel);
    }

    /**
     * 更改昵称
     */
    private void UpdateUserInfo(UpdateUserRequestionModel updateUserRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                ChangeUserNameInfo changeUserNameInfo = (ChangeUserNameInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (changeUserNameInfo.getCode() == 1) {
                    new ToastUtils();
                    ToastUtils.showToast(ChangeAccountActivity.this, changeUserNameInfo.getMessage());
                    // The nickname saved is the account text captured at the save click that sent
                    // this request.
                    editor.putString("nickName", account);
                    editor.commit();
                    finish();
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(ChangeAccountActivity.this, changeUserNameInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only closes the progress display; the screen stays open and
                // preferences are unchanged.
                dismiss();
            }
        };
        HttpManager1.getInstance().UpdateUserInfo(new ProgressSubscriber<>(subscriberOnnextListener, ChangeAccountActivity.this), updateUserRequestionModel);
    }

}
