/*
 * Sends an exchange request for an amount the user types. The screen shows that amount times
 * 0.999, opens a keypad panel and takes a six-digit payment password, then submits. onCreate reads
 * the user id, token and payment-password flag from shared preferences and the available amount
 * from the launching intent, and it stops the user at a dialog if no payment password is recorded.
 * onViewClicked handles every button: digit keys build the password in the shared StringBuffer sb,
 * and reaching six characters calls setData, which builds the request and passes it to
 * CloudExchangeJinbiMessage. The response opens ChangeSuccessActivity on success, or clears the
 * password for another try.
 */
package com.telnoza.android.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.telnoza.android.bean.ChangeCloudInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CloudRollOutRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.KeybordS;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.PwdEditText;

public class CloudRollOutActivity extends BaseActivity {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.change_count)
    EditText changeCount;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.change_money)
    TextView changeMoney;
    @BindView(R.id.pay_money)
    Button payMoney;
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
    @BindView(R.id.keydelete)
    LinearLayout keydelete;
    @BindView(R.id.key0)
    LinearLayout key0;
    @BindView(R.id.keyok)
    LinearLayout keyok;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.pet_pwd)
    PwdEditText petPwd;

    Intent intent;
    MyApplication myApplication;
    /**
     * Trimmed text of the amount field, refreshed at the start of every click, so setData sends
     * the amount shown when the sixth digit was pressed.
     */
    String count = "";
    /**
     * Digits typed on the keypad. petPwd displays them, and the buffer is emptied by the delete
     * key and after every response or error.
     */
    StringBuffer sb = new StringBuffer();
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";
    /**
     * Available amount taken from the intent extra "cloudcount"; it is shown in the hint and
     * copied into the field by the all button.
     */
    String cloudcount1 = "0";
    /**
     * Last computed converted value, which is the entered amount times 0.999.
     */
    double sum = 0;
    SubscriberOnnextListener subscriberOnnextListener;
    CloudRollOutRequestionModel cloudRollOutRequestionModel;
    /**
     * Read as a string. A missing entry defaults to "false", so the dialog also appears when the
     * flag was never stored.
     */
    String issetpaypas = "false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_roll_out);
        allActivity.add(this);
        MyApplication.activitys.add(this);
        ButterKnife.bind(this);
        title.setText("云彩转出");
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        issetpaypas = sharedPreferences.getString("issetpaypas", "false");
        intent = getIntent();
        cloudcount1 = intent.getStringExtra("cloudcount");
        changeCount.setHint("当前可转出数量" + cloudcount1 + "朵");
        changeCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    changeMoney.setText("0.00");
                } else {
                    // Recomputed on every edit: an entry of 100 gives 100 * 0.999 = 99.9, and
                    // cutDoubleNumber shapes that value for display. Clearing the field shows
                    // 0.00.
                    sum = Double.valueOf(s.toString()) * 0.999;
                    changeMoney.setText(String.valueOf(cutDoubleNumber(sum)));
                }
            }
        });
        // When no payment password is recorded, dialog1 blocks the screen, and both of its buttons
        // close this activity.
        if (issetpaypas.equals("false")) {
            dialog1();
        }
    }

    /**
     * Both buttons dismiss the dialog and finish this activity; the ok button first opens
     * ResetPayPassActivity. Touching outside the dialog does not close it.
     */
    private void dialog1() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final LinearLayout personal = (LinearLayout) inflater.inflate(R.layout.issetpaypass, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setContentView(personal);
        Button exit = (Button) personal.findViewById(R.id.outline_exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        Button ok = (Button) personal.findViewById(R.id.outline_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(CloudRollOutActivity.this, ResetPayPassActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @OnClick({R.id.back_bt, R.id.all, R.id.pay_money, R.id.delete, R.id.pay, 2131297232, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9, R.id.key0, R.id.keydelete, R.id.keyok})
    public void onViewClicked(View view) {
        // Read on every click so that count always reflects the field's current trimmed text, even
        // when a keypad key is pressed.
        count = changeCount.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            // Fills the field with the whole available amount and shows its converted value; for
            // example, 50 gives 49.95.
            case R.id.all:
                changeCount.setText(cloudcount1);
                sum = Double.valueOf(cloudcount1) * 0.999;
                changeMoney.setText(String.valueOf(cutDoubleNumber(sum)));
                break;
            case R.id.pay_money:
                KeybordS.closeKeybord(changeCount, CloudRollOutActivity.this);
                // The keypad panel opens only when an amount has been entered; otherwise a toast
                // asks for one.
                if (TextUtils.isEmpty(count)) {
                    ToastUtils.showToast(this, "请输入兑换云朵数");
                } else {
                    secondLayout.setVisibility(View.VISIBLE);
                    allMoney.setText("转出云彩 " + count + "朵");
                }
                break;
            case R.id.delete:
                secondLayout.setVisibility(View.GONE);
                break;
            case R.id.pay:
                secondLayout.setVisibility(View.GONE);
                break;
            // Each digit key appends one digit and refreshes petPwd. The sixth digit calls setData
            // at once, so there is no separate confirm step, and keyok only hides the panel.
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
            case R.id.key0:
                sb.append("0");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            // Clears the whole entry rather than only the last digit.
            case R.id.keydelete:
                sb.delete(0, sb.length());
                petPwd.setText(sb);
                break;
            case R.id.keyok:
                secondLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides the keypad panel, builds the request from count, the typed password, the token, the
     * user id and the current time, and sends it. show() is paired with the dismiss() calls in
     * both response callbacks.
     */
    public void setData() {
        secondLayout.setVisibility(View.GONE);
        cloudRollOutRequestionModel = new CloudRollOutRequestionModel();
        cloudRollOutRequestionModel.setExchangeAmount(count);
        cloudRollOutRequestionModel.setOperateUserId(userid);
        cloudRollOutRequestionModel.setPayPassword(petPwd.getText().toString().trim());
        cloudRollOutRequestionModel.setTimeStamp(getCurrentTime());
        cloudRollOutRequestionModel.setToken(token);
        cloudRollOutRequestionModel.setUserId(userid);
        CloudExchangeJinbiMessage(cloudRollOutRequestionModel);
        show();
    }

    private void CloudExchangeJinbiMessage(CloudRollOutRequestionModel cloudRollOutRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object data) {
                // dismiss runs first so that it happens on every response path, including the
                // early return.
                dismiss();
                ChangeCloudInfo changeCloudInfo = (ChangeCloudInfo) data;
                if (data.toString().length() == 0) {
                    return;
                } else {
                    // Code 1 opens ChangeSuccessActivity with type "2" and the exchanged amount
                    // from the response, clears the password and closes this screen. Any other
                    // code clears the password and shows the server's message so the user can try
                    // again.
                    if (changeCloudInfo.getCode() == 1) {
                        Intent intent = new Intent(CloudRollOutActivity.this, ChangeSuccessActivity.class);
                        intent.putExtra("type", "2");
                        ChangeString changeString = new ChangeString();
                        intent.putExtra("count", changeString.changedata(changeCloudInfo.getData().getExchangeAmountFormat()));
                        startActivity(intent);
                        petPwd.setText("");
                        sb.delete(0, sb.length());
                        finish();
                    } else {
                        sb.delete(0, sb.length());
                        petPwd.setText("");
                        ToastUtils.showToast(CloudRollOutActivity.this, changeCloudInfo.getMessage());
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the buffer and display are both cleared, so the next six key presses
                // form a fresh entry.
                dismiss();
                sb.delete(0, sb.length());
                petPwd.setText("");
            }
        };
        // ProgressSubscriber wraps the listener with this activity as its context; the result
        // arrives in the onNext or onError callbacks above.
        HttpManager1.getInstance().CloudExchangeJinbiMessage(new ProgressSubscriber<ChangeCloudInfo>(subscriberOnnextListener, this), cloudRollOutRequestionModel);
    }
}
