/*
 * Runs a screen that exchanges an entered cloud count for money, with the payment password typed
 * on a custom on-screen keypad. onCreate reads the user id, token and pay-password flag from
 * shared preferences, then requests the current exchange limit and raise-tool count. If no pay
 * password is set, it opens a dialog that leaves the screen. onViewClicked checks the count and
 * opens the keypad panel; the sixth digit triggers setData, which sends the exchange request. Each
 * request method replaces the shared subscriberOnnextListener, and every callback calls dismiss()
 * to match the show() made after the request starts.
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

import java.math.BigInteger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ChangeCloudInfo;
import com.telnoza.android.bean.CloudAboutInfo;
import com.telnoza.android.bean.RaiseCloudToolInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CloudRollOutRequestionModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.KeybordS;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.PwdEditText;

public class ChangeCloudActivity extends BaseActivity {

    MyApplication myApplication;
    /**
     * Obtained through getMotherSharedPreferences and read only in onCreate for userid, token and
     * issetpaypas.
     */
    SharedPreferences sharedPreferences;
    /**
     * Overwritten by each of the three request methods just before it is wrapped in a
     * ProgressSubscriber.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    CloudRollOutRequestionModel cloudRollOutRequestionModel;


    IsSetPayPassRequestModel isSetPayPassRequestModel;
    /**
     * Holds the keypad digits. Only keydelete and the end of an exchange request clear it. Closing the pad with
     * pay, keyok or delete leaves the digits in place.
     */
    StringBuffer sb = new StringBuffer();

    /**
     * count is re-read from changeCount at the start of every onViewClicked call. changecloud,
     * RaiseNum and rainseCound start as "0" and are replaced only by a successful limit response,
     * so a failed request leaves them at "0". number holds the limit returned after using a raise
     * tool.
     */
    String userid = "", token = "", count = "", changecloud = "0",RaiseNum="0",number="0",rainseCound="0";
    /**
     * Compared by string equality with "false"; a missing preference defaults to "false", which
     * opens the no-pay-password dialog.
     */
    String issetpaypas="false";

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.change_count)
    EditText changeCount;
    @BindView(R.id.change_money)
    TextView changeMoney;
    @BindView(R.id.pay_money)
    Button payMoney;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.now_line)
    TextView nowLine;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.current_change_clound)
    TextView currentChangeClound;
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
    @BindView(R.id.key0)
    LinearLayout key0;
    @BindView(R.id.keyok)
    LinearLayout keyok;
    @BindView(R.id.keydelete)
    LinearLayout keydelete;
    @BindView(R.id.cloud_count_layout)
    RelativeLayout cloudCountLayout;
    @BindView(R.id.pet_pwd)
    PwdEditText petPwd;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.second_layout)
    RelativeLayout secondLayout;
    @BindView(R.id.cloud_count)
    TextView cloudCount;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.addpic)
    ImageView addpic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_cloud);
        ButterKnife.bind(this);
        allActivity.add(this);
        MyApplication.activitys.add(this);
        title.setText("兑换云彩");
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // The flag is read before the network call, so the dialog decision in this method never
        // waits for the server.
        issetpaypas = sharedPreferences.getString("issetpaypas", "false");
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setOperateUserId(userid);
        // The same request model, carrying user id, token and timestamp, is reused by the
        // raise-tool request built in dialog1(String).
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        InfoAboutCloudMessage(isSetPayPassRequestModel);
        show();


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
                    changeMoney.setText(s + "朵*1元=" + s + "元");
                }

            }
        });

        if (issetpaypas.equals("false")) {
            dialog1();
        }

    }

    //获取云彩兑换额度信息
    private void InfoAboutCloudMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        // Only a response with code 1 updates the fields and labels; any other code, or an error,
        // leaves the defaults of "0" in place.
        subscriberOnnextListener = new SubscriberOnnextListener<CloudAboutInfo>() {
            @Override
            public void onNext(CloudAboutInfo aboutCloudInfo) {
                dismiss();
                if (aboutCloudInfo.toString().length() == 0) {

                } else {
                    if (aboutCloudInfo.getCode() == 1) {
                        ChangeString changeString = new ChangeString();
                        changecloud = changeString.changedata(aboutCloudInfo.getData().getCloudLimitFormat());
                        RaiseNum = changeString.changedata(aboutCloudInfo.getData().getRaiseNum());
                        rainseCound = changeString.changedata(aboutCloudInfo.getData().getRaiseBaiscFormat());
                        // The exact string "0" hides the raise-tool row. Any other converted
                        // value, including an empty string, shows it.
                        if (RaiseNum.equals("0")){
                            cloudCountLayout.setVisibility(View.GONE);
                        }else {
                            cloudCountLayout.setVisibility(View.VISIBLE);
                        }
                        cloudCount.setText("您有" + RaiseNum + "个提额云块未使用");
                        currentChangeClound.setText("可兑换云彩最大数量 " + changecloud + "朵");


                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().InfoAboutCloudMessage(new ProgressSubscriber<CloudAboutInfo>(subscriberOnnextListener, this), isSetPayPassRequestModel);
    }

    /**
     * Blocks the screen until a pay password exists: it cannot be dismissed by touching outside,
     * and both buttons finish this activity. The OK button first opens ResetPayPassActivity.
     */
    private void dialog1() {
        LayoutInflater inflaterDl = LayoutInflater.from(this);
        LinearLayout layout = (LinearLayout) inflaterDl.inflate(R.layout.issetpaypass, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setContentView(layout);

        Button outline_exit = (Button) layout.findViewById(R.id.outline_exit);
        outline_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        Button outline_ok = (Button) layout.findViewById(R.id.outline_ok);
        outline_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(ChangeCloudActivity.this, ResetPayPassActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @OnClick({R.id.back_bt, R.id.now_line, R.id.pay_money, R.id.pay, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5,
            R.id.key6, R.id.key7, R.id.key8, R.id.key9, R.id.key0, R.id.keydelete, R.id.keyok, R.id.delete, 2131297431})
    public void onViewClicked(View view) {
        // Refreshed on every click, so setData later sends whatever the count field held when the
        // sixth keypad digit was pressed, not when the pay panel was opened.
        count = changeCount.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.now_line:
                // Opens the overloaded dialog1(String) with the text that describes how much using
                // a raise tool adds.
                dialog1("使用后您可兑换的云彩额度提高"+rainseCound);
                break;
            case R.id.pay_money:
                KeybordS.closeKeybord(changeCount, this);
                if (TextUtils.isEmpty(count)) {
                    ToastUtils.showToast(this, "请输入兑换云朵数");
                } else {
                    // The amount must be a multiple of 100. For "300", 300 mod 100 is 0, so the
                    // keypad panel opens with "支付金额 ￥300"; "250" leaves 50 and shows a toast
                    // instead.
                    if (new BigInteger(count).mod(BigInteger.valueOf(100)).signum() == 0) {
                        secondLayout.setVisibility(View.VISIBLE);
                        allMoney.setText("支付金额 ￥" + count);
                    } else {
                        ToastUtils.showToast(this, "请输入云彩数量为100的整数倍");
                    }

                }
                break;
            case R.id.pay:
                // pay, keyok and delete only hide the keypad panel.
                secondLayout.setVisibility(View.GONE);
                break;
            case R.id.key1:
                // Every digit key follows the same steps: append to sb, mirror sb into petPwd, and
                // submit once the trimmed length reaches 6. For example, the sixth digit pressed
                // on an empty buffer calls setData.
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
            case R.id.keyok:
                secondLayout.setVisibility(View.GONE);
                break;
            case R.id.keydelete:
                // Clears the whole buffer rather than one digit, and petPwd shows the empty
                // result.
                sb.delete(0, sb.length());
                petPwd.setText(sb);
                break;
            case R.id.delete:
                secondLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides the keypad panel and builds the exchange request from count, the six-digit password in
     * petPwd, the stored user id and token, and a fresh timestamp. It then starts the request and
     * calls show(); the response handler clears the keypad.
     */
    public void setData() {
        secondLayout.setVisibility(View.GONE);
        cloudRollOutRequestionModel = new CloudRollOutRequestionModel();
        cloudRollOutRequestionModel = new CloudRollOutRequestionModel();
        cloudRollOutRequestionModel.setExchangeAmount(count);
        cloudRollOutRequestionModel.setOperateUserId(userid);
        cloudRollOutRequestionModel.setPayPassword(petPwd.getText().toString().trim());
        cloudRollOutRequestionModel.setTimeStamp(getCurrentTime());
        cloudRollOutRequestionModel.setToken(token);
        cloudRollOutRequestionModel.setUserId(userid);
        JinbiExchangeCloudMessage(cloudRollOutRequestionModel);
        show();
    }

    //使用提额云块
    private void UsingRaiseCloudToolMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener<RaiseCloudToolInfo>() {
            @Override
            public void onNext(RaiseCloudToolInfo rainseCloudToolInfo) {
                dismiss();
                if (rainseCloudToolInfo.toString().length() == 0) {

                } else {
                    if (rainseCloudToolInfo.getCode() == 1) {
                        // A code of 1 updates the remaining raise-tool count and shows the new
                        // limit from the response. The new limit is stored in number, while
                        // changecloud keeps the value from the first load. Any other code shows
                        // the server's message.
                        cloudCount.setText("您有" + new ChangeString().changedata(rainseCloudToolInfo.getData().getRaiseNum()) + "个提额云块未使用");
                        number = new ChangeString().changedata(rainseCloudToolInfo.getData().getCloudLimitFormat());
                        currentChangeClound.setText("可兑换云彩额度" + number + "朵");

                    } else {
                        ToastUtils.showToast(ChangeCloudActivity.this, rainseCloudToolInfo.getMessage());
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().UsingRaiseCloudToolMessage(new ProgressSubscriber<RaiseCloudToolInfo>(subscriberOnnextListener, this), isSetPayPassRequestModel);
    }

    //金币兑换云彩
    private void JinbiExchangeCloudMessage(CloudRollOutRequestionModel cloudRollOutRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener<ChangeCloudInfo>() {
            @Override
            public void onNext(ChangeCloudInfo changeCloudInfo) {
                dismiss();
                if (changeCloudInfo.toString().length() == 0) {

                } else {
                    // On code 1 it opens ChangeSuccessActivity with type "1" and the converted
                    // exchanged amount, clears the keypad state and finishes. Any other code
                    // clears the keypad so the password can be typed again, and toasts the
                    // server's message.
                    if (changeCloudInfo.getCode() == 1) {

                        Intent intent = new Intent(ChangeCloudActivity.this, ChangeSuccessActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("count",new ChangeString().changedata( changeCloudInfo.getData().getExchangeAmountFormat()));
                        startActivity(intent);
                        petPwd.setText("");
                        sb.delete(0, sb.length());
                        finish();
                    } else {
                        sb.delete(0, sb.length());
                        petPwd.setText("");
                        ToastUtils.showToast(ChangeCloudActivity.this, changeCloudInfo.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request also clears both the buffer and petPwd, so the next attempt
                // starts from an empty password.
                dismiss();
                sb.delete(0, sb.length());
                petPwd.setText("");
            }
        };
        HttpManager1.getInstance().JinbiExchangeCloudMessage(new ProgressSubscriber<ChangeCloudInfo>(subscriberOnnextListener, this), cloudRollOutRequestionModel);
    }

    /**
     * The parameter shadows the field of the same name and is shown as the dialog message. This
     * dialog can be dismissed by touching outside, unlike dialog1().
     */
    private void dialog1(String rainseCound) {
        LayoutInflater inflaterDl = LayoutInflater.from(this);

        LinearLayout layout = (LinearLayout) inflaterDl.inflate(R.layout.isaccest, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        TextView message = (TextView) layout.findViewById(R.id.message);
        message.setText(rainseCound);
        Button outline_exit = (Button) layout.findViewById(R.id.outline_exit);
        outline_exit.setText("以后再用");
        outline_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button outline_ok = (Button) layout.findViewById(R.id.outline_ok);
        outline_ok.setText("立即使用");
        outline_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh request with a new timestamp instead of reusing the one from
                // onCreate, then dismisses the dialog while the request runs.
                IsSetPayPassRequestModel isSetPayPassRequestModel = new IsSetPayPassRequestModel();
                isSetPayPassRequestModel.setOperateUserId(userid);
                isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
                isSetPayPassRequestModel.setUserId(userid);
                isSetPayPassRequestModel.setToken(token);
                UsingRaiseCloudToolMessage(isSetPayPassRequestModel);
                dialog.dismiss();
            }
        });
    }

}
