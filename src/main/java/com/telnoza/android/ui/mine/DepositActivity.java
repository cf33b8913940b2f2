/*
 * Lets the user withdraw balance to a bound receiving account. On creation it reads userid and
 * token from shared preferences and sends two requests: one loads the bound accounts into the list
 * and preselects the first, the other fetches a status code into ischeck. Submit needs a non-empty
 * amount and a selected account, then either opens the in-screen six-digit password pad or shows a
 * prompt dialog, depending on ischeck. Digits typed on the pad collect in sb; once six are
 * entered, setData builds the withdrawal request from the amount, the selected account and the
 * password, and BalanceWithdraw sends it.
 */
package com.telnoza.android.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ChooseAccountAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.BankAccountInfo;
import com.telnoza.android.bean.IsRealCheck;
import com.telnoza.android.bean.UpdateAccountModel;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.BalanceWithdrawRequestionModel;
import com.telnoza.android.model.CommentPageRequestionModel;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.KeybordS;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.PwdEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DepositActivity extends BaseActivity {


    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.rechange_money)
    EditText rechangeMoney;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.keydelete)
    LinearLayout keydelete;
    @BindView(R.id.key0)
    LinearLayout key0;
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
    @BindView(R.id.keyok)
    LinearLayout keyok;
    @BindView(R.id.second_layout)
    RelativeLayout secondLayout;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.using)
    TextView using;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.pet_pwd)
    PwdEditText petPwd;

    ChooseAccountAdapter accountAdapter;
    List<BankAccountInfo.ListBean> listBeans;
    /**
     * Countdown text view inside the dialog built by TimeDowndialog.
     */
    private TextView mOffTextView;
    /**
     * Trimmed amount text, read again at the start of every click, so setData sends whatever the
     * amount field held at the last key press.
     */
    String money = "";
    /**
     * Digits typed on the in-screen pad; petPwd only mirrors this buffer, so both are cleared
     * together.
     */
    StringBuffer sb = new StringBuffer();
    /**
     * Shared field that each request method overwrites; the ProgressSubscriber built in the same
     * method keeps the instance it was given, so overwriting does not affect requests already
     * sent.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    CommentPageRequestionModel commentPageRequestionModel;
    BalanceWithdrawRequestionModel balanceWithdrawRequestionModel;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    String userid = "";
    String token = "";
    /**
     * Assigned only by TimeDowndialog; dialog1 uses its own local dialog.
     */
    Dialog dialog;
    Timer mOffTime;
    private Handler mOffHandler;
    String password="";
    /**
     * The five account fields hold the selected list entry and stay empty until the list loads
     * with at least one account; an empty Id blocks submit.
     */
    String BankType = "";
    String Id = "";
    String BankOwn = "";
    String BankNum = "";
    String BankName = "";
    /**
     * Starts at 11, so until the status request answers, submit takes the dialog1 branch; only the
     * values 11, 21, 31 and 41 have a branch in onViewClicked.
     */
    int ischeck=11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        ButterKnife.bind(this);
        // Registers this screen both in allActivity and in MyApplication.activitys.
        allActivity.add(this);
        MyApplication.activitys.add(this);
        title.setText("提现");
        listBeans = new ArrayList<>();
        // A fresh MyApplication instance, used here only to reach getMotherSharedPreferences.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        // Missing keys give empty strings, and those are sent unchanged in every request below.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        commentPageRequestionModel = new CommentPageRequestionModel();
        commentPageRequestionModel.setOperateUserId(userid);
        commentPageRequestionModel.setPageIndex(1);
        // Page 1 with a page size of 10000, so the whole account list arrives in a single page.
        commentPageRequestionModel.setPageSize(10000);
        commentPageRequestionModel.setToken(token);
        commentPageRequestionModel.setTimeStamp(getCurrentTime());
        commentPageRequestionModel.setUserId(userid);
        listBeans=new ArrayList<>();
        PageListWithoutPaging(commentPageRequestionModel);
        // show() runs after the first request is sent; each response callback calls dismiss().
        show();
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        IsRealCheck(isSetPayPassRequestModel);
    }


    //查询列表；
    private void PageListWithoutPaging(CommentPageRequestionModel commentPageRequestionModel) {
        // Runs when the account list arrives; the first account becomes the default choice, so Id
        // is set as soon as one account exists.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                BankAccountInfo bankAccountInfo = (BankAccountInfo) o;
                // The cast happens before this check, so a response of the wrong type fails at the
                // cast, not here.
                if (o.toString().length() == 0) {
                    return;
                }
                if (bankAccountInfo.getCode() == 1) {
                    // Clears the old list before replacing the reference with the server's list,
                    // which the new adapter then uses.
                    listBeans.clear();
                    listBeans = bankAccountInfo.getList();

                    // With no accounts, no adapter or click listener is set and the account fields
                    // stay empty.
                    if (listBeans.size() > 0) {//当绑定的银行卡不为空是
                        accountAdapter = new ChooseAccountAdapter(DepositActivity.this, listBeans);
                        list.setAdapter(accountAdapter);
                        // Marks row 0 as selected and copies its fields, matching what the adapter
                        // shows before any tap.
                        accountAdapter.setSelectposition(0);
                        Id = new ChangeString().changedata(listBeans.get(0).getId());
                        BankType = new ChangeString().changedata(listBeans.get(0).getBankType());
                        BankOwn = new ChangeString().changedata(listBeans.get(0).getBankOwn());
                        BankNum = new ChangeString().changedata(listBeans.get(0).getBankNum());
                        BankName = new ChangeString().changedata(listBeans.get(0).getBankName());
                        // Resizes the ListView to fit all its rows.
                        Util.setListViewHeightBasedOnChildren(list);
                        // A tap moves the selection and copies that row's fields; these fields are
                        // what setData sends.
                        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                accountAdapter.setSelectposition(position);
                                Id = new ChangeString().changedata(listBeans.get(position).getId());
                                BankType = new ChangeString().changedata(listBeans.get(position).getBankType());
                                BankOwn = new ChangeString().changedata(listBeans.get(position).getBankOwn());
                                BankNum = new ChangeString().changedata(listBeans.get(position).getBankNum());
                                BankName = new ChangeString().changedata(listBeans.get(position).getBankName());
                                accountAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        // Sends the list request; the callback above handles its result.
        HttpManager1.getInstance().PageListWithoutPaging(new ProgressSubscriber<>(subscriberOnnextListener, DepositActivity.this), commentPageRequestionModel);
    }

    //提现；
    private void BalanceWithdraw(BalanceWithdrawRequestionModel balanceWithdrawRequestionModel) {
        // Handles the withdrawal reply: a code of 1 opens the success screen and closes this one;
        // any other code clears the typed password and shows the server message.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                UpdateAccountModel updateAccountModel = (UpdateAccountModel) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (updateAccountModel.getCode() == 1) {
                    Intent intent = new Intent(DepositActivity.this, DepositSuccessActivity.class);
                    startActivity(intent);
                    petPwd.setText("");
                    // Clears the buffer together with the field, so a reused screen starts with an
                    // empty password.
                    sb.delete(0, sb.length());
                    DepositActivity.this.finish();
                } else {
                    // setData has already hidden the pad, so after a failure the user must press
                    // submit again to re-enter the password.
                    sb.delete(0, sb.length());
                    petPwd.setText("");
                    new ToastUtils().showToast(DepositActivity.this, updateAccountModel.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        // Sends the withdrawal request built by setData.
        HttpManager1.getInstance().BalanceWithdraw(new ProgressSubscriber<>(subscriberOnnextListener, DepositActivity.this), balanceWithdrawRequestionModel);
    }


    @OnClick({(R.id.back_bt), R.id.delete, R.id.pay, R.id.submit, R.id.using, R.id.keydelete, R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9, R.id.keyok, 2131297431})
    public void onViewClicked(View view) {
        // Read before the switch, so every button, including each digit key, refreshes money.
        money = rechangeMoney.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                DepositActivity.this.finish();
                break;
            case R.id.delete:
                secondLayout.setVisibility(View.GONE);
                break;
            case R.id.pay:
                secondLayout.setVisibility(View.GONE);
                break;
            case R.id.submit:
                new KeybordS().closeKeybord( rechangeMoney,this);
                // Checked in order: amount first, then account, and only then the status in
                // ischeck.
                if (TextUtils.isEmpty(money)) {
                    new ToastUtils().showToast(DepositActivity.this, "请输入提现金额!!!");
                    break;
                }
                if (TextUtils.isEmpty(Id)) {
                    new ToastUtils().showToast(DepositActivity.this, "请先添加收款账号!!!");
                    break;
                }
                // 41 and 21 open the pad with an empty password; 31 and 11 show the dialog1 prompt
                // and keep the pad hidden. Any other value does nothing.
                switch (ischeck) {
                    case 41:
                        secondLayout.setVisibility(View.VISIBLE);
                        sb.delete(0, sb.length());
                        petPwd.setText("");
                        break;
                    case 31:
                        dialog1();
                        secondLayout.setVisibility(View.GONE);
                        break;
                    case 21:
                        secondLayout.setVisibility(View.VISIBLE);
                        sb.delete(0, sb.length());
                        petPwd.setText("");
                        break;
                    case 11:
                        dialog1();

                        secondLayout.setVisibility(View.GONE);
                        break;
                }


                break;
            case R.id.using:
                startActivity(new Intent(DepositActivity.this, DepositeListActivity.class));
                break;
            // Clears the whole password, not just the last digit.
            case R.id.keydelete://删除
                sb.delete(0, sb.length());
                petPwd.setText(sb);
                break;
            case R.id.key0://0
                sb.append("0");
                petPwd.setText(sb);
                // At six or more characters the request is sent from this digit key; no separate
                // confirm press is needed.
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            case R.id.key1://1
                sb.append("1");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            case R.id.key2://2
                sb.append("2");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            case R.id.key3://3
                sb.append("3");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            case R.id.key4://4
                sb.append("4");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            case R.id.key5://5
                sb.append("5");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            case R.id.key6://6
                sb.append("6");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            case R.id.key7://7
                sb.append("7");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            case R.id.key8://8
                sb.append("8");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            case R.id.key9://9
                sb.append("9");
                petPwd.setText(sb);
                if (petPwd.getText().toString().trim().length() >= 6) {
                    setData();
                }
                break;
            // Only hides the pad; it does not send anything.
            case R.id.keyok://确定
                secondLayout.setVisibility(View.GONE);

                break;
        }


    }


    /**
     * Stores the status from a code-1 reply in ischeck and falls back to 11 on any other code; on
     * error ischeck keeps its previous value.
     */
    private void IsRealCheck(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                IsRealCheck isRealCheck = (IsRealCheck) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (isRealCheck.getCode() == 1) {
                    // The server's number is stored unchecked; a value with no branch in
                    // onViewClicked makes submit do nothing.
                    ischeck = isRealCheck.getData().getRealCheck();
                } else {
                    ischeck = 11;
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().PostIsRealCheck(new ProgressSubscriber<>(subscriberOnnextListener, DepositActivity.this), isSetPayPassRequestModel);
    }

    /**
     * Builds the withdrawal request from money, the five selected account fields and the text now
     * in petPwd, then hides the pad and calls BalanceWithdraw.
     */
    public void setData() {
        //password不为空时
        secondLayout.setVisibility(View.GONE);
        balanceWithdrawRequestionModel = new BalanceWithdrawRequestionModel();
        balanceWithdrawRequestionModel.setApply_Amount(money);
        balanceWithdrawRequestionModel.setBankName(BankName);
        balanceWithdrawRequestionModel.setBankNum(BankNum);
        balanceWithdrawRequestionModel.setBankOwn(BankOwn);
        balanceWithdrawRequestionModel.setBankType(BankType);
        balanceWithdrawRequestionModel.setId(Id);
        // Takes the password from petPwd, which mirrors sb, so it holds every digit typed since
        // the last clear.
        balanceWithdrawRequestionModel.setPayPassword(petPwd.getText().toString().trim());
        balanceWithdrawRequestionModel.setOperateUserId(userid);
        balanceWithdrawRequestionModel.setTimeStamp(getCurrentTime());
        balanceWithdrawRequestionModel.setToken(token);
        balanceWithdrawRequestionModel.setUserId(userid);
        BalanceWithdraw(balanceWithdrawRequestionModel);
    }

    /**
     * Shows the isaccest layout in a plain dialog. The exit button only dismisses it; the ok
     * button opens RealMessageActivity without dismissing it.
     */
    private  void dialog1() {
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(DepositActivity.this).inflate(R.layout.isaccest, null);
        final Dialog dialog = new AlertDialog.Builder(DepositActivity.this).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        Button buttonexit = (Button) layout.findViewById(R.id.outline_exit);
        buttonexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button buttonok = (Button) layout.findViewById(R.id.outline_ok);
        buttonok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DepositActivity.this, RealMessageActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Shows the rolloutdialoge layout in a dialog that does not close on an outside touch, and
     * starts a daemon timer that fires once a second after a one-second delay.
     */
    private void TimeDowndialog() {
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(DepositActivity.this).inflate(R.layout.rolloutdialoge, null);
        mOffTextView = (TextView) layout.findViewById(R.id.timer);
        dialog = new AlertDialog.Builder(DepositActivity.this).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        mOffTime = new Timer(true);
        TimerTask mOffTimerTask = new TimerTask() {
            // Counts down from 10 and stays at 0; every tick, including ticks after reaching 0,
            // sends a message whose what field is the current count, so the sequence is 9, 8 … 0,
            // 0, …
            int countTime = 10;

            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                Message msg = new Message();
                msg.what = countTime;
                // Sends the count to mOffHandler, which receives it on the handler's own thread
                // rather than the timer thread.
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(mOffTimerTask, 1000, 1000);
    }
}
