/*
 * Shows and edits the profile of the user whose userid and token are stored in shared preferences:
 * nickname, sex, birthday and real-name check status. Every request model is stamped with that
 * userid, the token and the current time, then passed with a ProgressSubscriber to HttpManager1,
 * and the reply callbacks fill the TextViews. onCreate and onResume each send a user-detail
 * request and a real-check request. The real-check reply sets ischeck, which onViewClicked later
 * reads to choose the screen for the real-name row. Sex and birthday changes are sent at once as
 * update requests, while nickname edits are handed to ChangeAccountActivity.
 */
package com.telnoza.android.ui.mine;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ChangeUserNameInfo;
import com.telnoza.android.bean.IsRealCheck;
import com.telnoza.android.bean.UserDetailModel;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.UpdateUserRequestionModel;
import com.telnoza.android.model.UserDetailRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.SexDialog;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.CustomDatePicker;
import com.telnoza.android.view.MyDatePickerDialog;

import java.util.Calendar;

public class PersonMessageActivity extends BaseActivity {


    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.change_nickname)
    TextView changeNickname;
    @BindView(R.id.account_nickaneme)
    LinearLayout accountNickaneme;
    @BindView(R.id.change_sex)
    TextView changeSex;
    @BindView(R.id.account_sex)
    LinearLayout accountSex;
    @BindView(R.id.change_brithday)
    TextView changeBrithday;
    @BindView(R.id.account_brithday)
    LinearLayout accountBrithday;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.change_realmessage)
    TextView changeRealmessage;
    @BindView(R.id.change_realmessage_pic)
    ImageView changeRealmessagePic;
    @BindView(R.id.account_realmessage)
    LinearLayout accountRealmessage;
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    /**
     * Both default to an empty string when nothing is stored, and both are read again in onResume
     * so requests use whatever is stored at that moment.
     */
    String userid = "";
    String token = "";
    Intent intent;
    private CustomDatePicker customDatePicker1;

    int mYear;
    int mMonth;
    int mDay;
    /**
     * Dialog id matched in onCreateDialog.
     */
    final int DATE_DIALOG = 1;
    Calendar calendar = Calendar.getInstance();
    /**
     * Captured once when the activity object is built: today's year, zero-based month and day,
     * used as the initial selection in showDatePicker2.
     */
    int year = calendar.get(Calendar.YEAR);
    int monthOfYear = calendar.get(Calendar.MONTH);
    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    private SexDialog.Builder builder;
    private SexDialog mDialog;
    UpdateUserRequestionModel updateUserRequestionModel;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    /**
     * Holds the listener most recently built by UserDetail, UpdateUserInfo or IsRealCheck; each of
     * them overwrites it.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    UserDetailRequestionModel userDetailRequestionModel;
    /**
     * Stays 0 until a successful real-check reply, and is set back to 0 by a failed one;
     * onViewClicked acts only on 11, 21, 31, 41 and 51.
     */
    int ischeck=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_message);
        ButterKnife.bind(this);
        // Registers this screen in the shared static activitys collection of MyApplication.
        MyApplication.activitys.add(this);
        builder = new SexDialog.Builder(this);
        // A new MyApplication instance is used here only to reach getMotherSharedPreferences.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        title.setText(R.string.person_message);
        // Seeds mYear, mMonth and mDay with today's date for the dialog built in onCreateDialog.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // ID, OperateUserId and UserId all carry the same stored userid.
        userDetailRequestionModel = new UserDetailRequestionModel();
        userDetailRequestionModel.setID(userid);
        userDetailRequestionModel.setToken(token);
        userDetailRequestionModel.setOperateUserId(userid);
        userDetailRequestionModel.setTimeStamp(BaseActivity.getCurrentTime());
        userDetailRequestionModel.setUserId(userid);
        UserDetail(userDetailRequestionModel);


        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(BaseActivity.getCurrentTime());
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        IsRealCheck(isSetPayPassRequestModel);
    }

    @OnClick({R.id.back_bt, R.id.account_nickaneme, R.id.account_sex, R.id.account_brithday, R.id.account_realmessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.account_nickaneme:
                Intent intent = new Intent(this, ChangeAccountActivity.class);
                // Hands over the nickname as currently shown, trimmed, along with type "2".
                intent.putExtra("username",changeNickname.getText().toString().trim());
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.account_sex:
                // The left button sends sex 1 and shows sex_deafult, and the right button sends
                // sex 2 and shows girl. Both send an empty birthday and an empty nickname, and
                // both set the label before the reply arrives.
                showTwoButtonDialog(null, null, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpdateUserRequestionModel.DataBean dataBean = new UpdateUserRequestionModel.DataBean();
                        dataBean.setBirthday("");
                        dataBean.setNickName("");
                        dataBean.setSex(1);
                        updateUserRequestionModel = new UpdateUserRequestionModel();
                        updateUserRequestionModel.setUserId(userid);
                        updateUserRequestionModel.setOperateUserId(userid);
                        updateUserRequestionModel.setToken(token);
                        updateUserRequestionModel.setTimeStamp(BaseActivity.getCurrentTime());
                        updateUserRequestionModel.setData(dataBean);
                        UpdateUserInfo(updateUserRequestionModel);
                        changeSex.setText(R.string.sex_deafult);
                        // mDialog is assigned in showTwoButtonDialog before show(), so it is set
                        // by the time either button is clicked.
                        mDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeSex.setText(R.string.girl);
                        UpdateUserRequestionModel.DataBean dataBean = new UpdateUserRequestionModel.DataBean();
                        dataBean.setBirthday("");
                        dataBean.setNickName("");
                        dataBean.setSex(2);
                        updateUserRequestionModel = new UpdateUserRequestionModel();
                        updateUserRequestionModel.setUserId(userid);
                        updateUserRequestionModel.setOperateUserId(userid);
                        updateUserRequestionModel.setToken(token);
                        updateUserRequestionModel.setTimeStamp(BaseActivity.getCurrentTime());
                        updateUserRequestionModel.setData(dataBean);
                        UpdateUserInfo(updateUserRequestionModel);
                        mDialog.dismiss();
                    }
                });

                break;
            case R.id.account_brithday:
                showDatePicker2();
                break;
            case R.id.account_realmessage:
                // Codes 21 and 41 both open RealMessageDetailActivity, and 31 and 51 both open
                // ChangeRealMessageActivity; 0 or any other value opens nothing.
                switch (ischeck){
                    case 11:
                        startActivity(new Intent(this,RealMessageActivity.class));

                        break;
                    case 21:
                        startActivity(new Intent(this,RealMessageDetailActivity.class));

                        break;
                    case 31:
                        startActivity(new Intent(this,ChangeRealMessageActivity.class));

                        break;
                    case 41:
                        startActivity(new Intent(this,RealMessageDetailActivity.class));

                        break;
                    case 51:
                        startActivity(new Intent(this,ChangeRealMessageActivity.class));

                        break;
                }
                break;
        }
    }
    public void showDatePicker2(){
        // The picker starts on the year, monthOfYear and dayOfMonth fields captured at
        // construction, not on the birthday currently shown.
        MyDatePickerDialog dialog = new MyDatePickerDialog(PersonMessageActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, new MyDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // The picker reports a zero-based month, so one is added; picking 5 March 2000
                // gives monthOfYear 2, which becomes the unpadded text "2000-3-5".
                monthOfYear = monthOfYear+1;
                changeBrithday.setText(year+"-"+monthOfYear+"-"+dayOfMonth);
                // The label is updated before the request is sent, whatever the server replies.
                display(year+"-"+monthOfYear+"-"+dayOfMonth);

            }
        }, year, monthOfYear, dayOfMonth);
        dialog.myShow();
    }
    /**
     * Only stores the picked date in mYear, mMonth and mDay; it is attached solely to the dialog
     * built in onCreateDialog.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG:
                return new DatePickerDialog(this, mdateListener, mYear, mMonth, mDay);
        }
        return null;
    }
    /**
     * Sends an update that carries the given birthday string and an empty nickname, and leaves the
     * sex unset on the DataBean.
     */
    public void display(String data) {
        UpdateUserRequestionModel.DataBean dataBean = new UpdateUserRequestionModel.DataBean();
        dataBean.setBirthday(data);
        dataBean.setNickName("");
        updateUserRequestionModel = new UpdateUserRequestionModel();
        updateUserRequestionModel.setUserId(userid);
        updateUserRequestionModel.setOperateUserId(userid);
        updateUserRequestionModel.setToken(token);
        updateUserRequestionModel.setTimeStamp(BaseActivity.getCurrentTime());
        updateUserRequestionModel.setData(dataBean);
        UpdateUserInfo(updateUserRequestionModel);


    }

    /**
     * The same builder is reused on every call, and mDialog is replaced by the newly created
     * dialog each time. The current caller passes null for the message and both button texts.
     */
    private void showTwoButtonDialog(String msg, String left, String right, final View.OnClickListener leftlistener, final View.OnClickListener rightlistener) {
        mDialog = builder.setMessage(msg).setPositiveButton(left, leftlistener).
                setNegativeButton(right, rightlistener).createTwoButtonDialog();
        mDialog.show();


    }
    /**
     * Fetches the profile and fills the nickname, sex and birthday labels from a reply whose code
     * is 1. Any other code shows the server message as a toast. dismiss() runs first in both
     * onNext and onError.
     */
    private void UserDetail(UserDetailRequestionModel model) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                UserDetailModel userDetailModel = (UserDetailModel) o;
                // The reply is cast before this check, and an empty string form ends handling
                // before the code is read.
                if (o.toString().length() == 0) {
                    return;
                }
                if (userDetailModel.getCode() == 1) {
                    changeNickname.setText(ChangeString.changedata(userDetailModel.getData().getNickName()));
                    // Only sex values 2 and 1 change the label; any other value leaves the
                    // previous text in place.
                    if (userDetailModel.getData().getSex()==2){
                        changeSex.setText("女");
                    }else if (userDetailModel.getData().getSex()==1){
                        changeSex.setText("男");
                    }
                    if (!TextUtils.isEmpty(ChangeString.changedata(userDetailModel.getData().getBirthday()))){
                        // Only the date part before "T" is shown; for example
                        // "1990-05-01T00:00:00" becomes "1990-05-01".
                        String[]birsdat = ChangeString.changedata(userDetailModel.getData().getBirthday()).split("T");
                        if (birsdat.length>0){
                            changeBrithday.setText(birsdat[0]);
                        }
                    }

                } else {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(PersonMessageActivity.this, userDetailModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().UserDetail(new ProgressSubscriber(subscriberOnnextListener, this), model);
    }
    /**
     * Sends a profile update and shows the server message as a toast. Codes 1 and non-1 are
     * handled the same way, and neither one changes a label.
     */
    private void UpdateUserInfo(UpdateUserRequestionModel model) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                ChangeUserNameInfo changeUserNameInfo = (ChangeUserNameInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (changeUserNameInfo.getCode() == 1) {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(PersonMessageActivity.this, changeUserNameInfo.getMessage());

                } else {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.showToast(PersonMessageActivity.this, changeUserNameInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().UpdateUserInfo(new ProgressSubscriber(subscriberOnnextListener, this), model);
    }

    /**
     * Asks for the real-name check state. On code 1, ischeck and the row label come from the reply
     * data. On any other code, ischeck is reset to 0 and a fixed label is shown, so tapping the
     * row then opens nothing.
     */
    private void IsRealCheck(IsSetPayPassRequestModel model) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                IsRealCheck isRealCheck = (IsRealCheck) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (isRealCheck.getCode() == 1) {
                    ischeck = isRealCheck.getData().getRealCheck();
                    changeRealmessage.setText(isRealCheck.getData().getRealCheckFormat());
                } else {
                    ischeck = 0;
                    changeRealmessage.setText("去认证");
                }

            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().PostIsRealCheck(new ProgressSubscriber(subscriberOnnextListener, this), model);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        userDetailRequestionModel = new UserDetailRequestionModel();
        userDetailRequestionModel.setID(userid);
        userDetailRequestionModel.setToken(token);
        userDetailRequestionModel.setOperateUserId(userid);
        userDetailRequestionModel.setTimeStamp(BaseActivity.getCurrentTime());
        userDetailRequestionModel.setUserId(userid);
        UserDetail(userDetailRequestionModel);
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(BaseActivity.getCurrentTime());
        isSetPayPassRequestModel.setOperateUserId(userid);
        IsRealCheck(isSetPayPassRequestModel);
    }
}
