/*
 * Collects a table booking for one shop and sends it through HttpManager1, along with a separate
 * request for an SMS code. The date comes back from the date page through shared preferences and
 * is reloaded in onResume; the hour is held only in memory, set from the popup grid. Sending a
 * code and submitting both need a stored user id and open the login page otherwise. Submit then
 * runs checkForm, whose first failing rule becomes the toast, and builds the request using
 * getMealTime. Each request calls show() before sending and dismiss() in both its success and
 * error callbacks.
 */
package com.telnoza.android.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ChooseHourAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.IndentBookInfo;
import com.telnoza.android.bean.SendPhoneVerficationInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IndentBookRequestionmodel;
import com.telnoza.android.model.SendPhoneRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.indent.IntentDateChooseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;
import com.telnoza.android.view.ChooseHourPopWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 门店订座：选日期（IntentDateChooseActivity 写入 "ordertime"/"time"）、选时间（ChooseHourPopWindow），
 * 填人数、姓名、性别、手机和短信验证码、备注后提交订座（CusReserve/PostCusReserve）。
 */
public class IndentBookFragment extends BaseFragment implements View.OnClickListener {

    View view;
    TextView bookDate, bookHour;
    EditText bookCount, bookName, bookPhone, bookCode, bookRemark;
    RadioButton bookMan;
    Button bookSendCode, bookSubmit;
    ChooseHourPopWindow hourPopWindow;

    String shopid = "", userid = "", token = "";
    /**
     * 选中的日期（yyyy年M月d日）和钟点（如“18点”），未选时为空
     */
    String date = "", hour = "";
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    SubscriberOnnextListener subscriberOnnextListener;

    public IndentBookFragment() {
    }

    /**
     * The shop id also goes into the arguments because onCreateView reads it from there, and
     * arguments are restored when the system recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public IndentBookFragment(String shopid) {
        this.shopid = shopid;
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopid);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_indent_book, container, false);
        shopid = getArguments().getString("shopid");
        myApplication = new MyApplication();
        // onResume reads the login user id and token from these preferences.
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        bookDate = (TextView) view.findViewById(R.id.book_date);
        bookHour = (TextView) view.findViewById(R.id.book_hour);
        bookCount = (EditText) view.findViewById(R.id.book_count);
        bookName = (EditText) view.findViewById(R.id.book_name);
        bookMan = (RadioButton) view.findViewById(R.id.book_man);
        bookPhone = (EditText) view.findViewById(R.id.book_phone);
        bookCode = (EditText) view.findViewById(R.id.book_code);
        bookRemark = (EditText) view.findViewById(R.id.book_remark);
        bookSendCode = (Button) view.findViewById(R.id.book_send_code);
        bookSubmit = (Button) view.findViewById(R.id.book_submit);
        bookDate.setOnClickListener(this);
        bookHour.setOnClickListener(this);
        bookSendCode.setOnClickListener(this);
        bookSubmit.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a login made on the page opened by checkLogin counts as soon as
        // the user returns.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // 日期选择页选中后写入 ordertime/time 并关闭，回到这里读取
        date = getActivity().getSharedPreferences("ordertime", 0).getString("time", "");
        // While no date is chosen the field shows the prompt text instead.
        bookDate.setText(date.length() == 0 ? "请选择日期" : date);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_date:
                startActivity(new Intent(getActivity(), IntentDateChooseActivity.class));
                break;
            case R.id.book_hour:
                showHourPop();
                break;
            case R.id.book_send_code:
                if (!checkLogin()) {
                    return;
                }
                // Only the length is checked: exactly 11 characters after trimming.
                if (bookPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showToast(getActivity(), "请输入正确的手机号");
                    return;
                }
                SendPhoneRequestionModel sendPhoneRequestionModel = new SendPhoneRequestionModel();
                sendPhoneRequestionModel.setPhone(bookPhone.getText().toString().trim());
                // The logged-in id fills both the operating-user and the user field.
                sendPhoneRequestionModel.setOperateUserId(userid);
                sendPhoneRequestionModel.setUserId(userid);
                sendPhoneRequestionModel.setToken(token);
                sendPhoneRequestionModel.setTimeStamp(getCurrentTime());
                SendPhoneVerificationMessage(sendPhoneRequestionModel);
                break;
            case R.id.book_submit:
                if (!checkLogin()) {
                    return;
                }
                String error = checkForm();
                if (error != null) {
                    ToastUtils.showToast(getActivity(), error);
                    return;
                }
                IndentBookRequestionmodel indentBookRequestionmodel = new IndentBookRequestionmodel();
                indentBookRequestionmodel.setOperateUserId(userid);
                indentBookRequestionmodel.setUserId(userid);
                indentBookRequestionmodel.setToken(token);
                indentBookRequestionmodel.setTimeStamp(getCurrentTime());
                indentBookRequestionmodel.setShopID(shopid);
                indentBookRequestionmodel.setMealTime(getMealTime());
                // checkForm has already rejected empty and non-positive counts, so this parse gets
                // a positive number.
                indentBookRequestionmodel.setReserveCount(Integer.valueOf(bookCount.getText().toString().trim()));
                indentBookRequestionmodel.setCustomerName(bookName.getText().toString().trim());
                // true when the male option is checked.
                indentBookRequestionmodel.setSex(bookMan.isChecked());
                indentBookRequestionmodel.setCustomerPhone(bookPhone.getText().toString().trim());
                indentBookRequestionmodel.setVerificationCode(bookCode.getText().toString().trim());
                indentBookRequestionmodel.setIntroduction(bookRemark.getText().toString().trim());
                CouponBookMessage(indentBookRequestionmodel);
                break;
        }
    }

    /**
     * 未登录时去登录页，返回 false
     */
    private boolean checkLogin() {
        // An empty id means nobody is logged in; the caller then returns without sending anything.
        if (userid.equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 表单校验，全部通过返回 null，否则返回提示文字
     */
    String checkForm() {
        // Rules run in this order and only the first failure is reported, so the user fixes one
        // field at a time.
        if (date.length() == 0) {
            return "请选择日期";
        }
        if (hour.length() == 0) {
            return "请选择时间";
        }
        String count = bookCount.getText().toString().trim();
        if (TextUtils.isEmpty(count) || Integer.valueOf(count) <= 0) {
            return "请输入就餐人数";
        }
        if (bookName.getText().toString().trim().length() == 0) {
            return "请输入联系人姓名";
        }
        if (bookPhone.getText().toString().trim().length() != 11) {
            return "请输入正确的手机号";
        }
        if (bookCode.getText().toString().trim().length() == 0) {
            return "请输入验证码";
        }
        // Reached only when date and hour are both set, so null here means one of them failed to
        // parse; the date message is reused for it.
        if (getMealTime() == null) {
            return "请选择日期";
        }
        return null;
    }

    /**
     * 日期“2024年5月3日”+ 钟点“18点” → “2024-05-03 18:00:00”；“24点”即次日0点
     */
    String getMealTime() {
        try {
            // Parsing a date-only text leaves the time at midnight, so once the hour is set,
            // minutes and seconds stay zero.
            Date day = new SimpleDateFormat("yyyy年M月d日").parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            // Removing the 点 suffix leaves the hour number. Calendar is lenient by default, which
            // is how 24 carries into the next day. An empty or non-numeric hour throws and ends up
            // as null.
            calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hour.replace("点", "")));
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
        } catch (ParseException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * 这里接管时间弹窗的网格点击：记下钟点、高亮后关闭
     */
    private void showHourPop() {
        // A new popup is built each time it opens, so the earlier choice has to be restored from
        // hour below.
        hourPopWindow = new ChooseHourPopWindow(getActivity(), null);
        final GridView grid = (GridView) hourPopWindow.getContentView().findViewById(R.id.order_hour);
        // 只高亮已选的钟点，未选时不高亮
        ChooseHourAdapter hourAdapter = (ChooseHourAdapter) grid.getAdapter();
        // Stays -1 when hour is empty or matches no item; the loop does not stop early, so with
        // duplicates the last match wins.
        int selected = -1;
        for (int i = 0; i < hourAdapter.getCount(); i++) {
            if (hourAdapter.getItem(i).equals(hour)) {
                selected = i;
            }
        }
        hourAdapter.clearSelection(selected);
        hourAdapter.notifyDataSetChanged();
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long l) {
                ChooseHourAdapter adapter = (ChooseHourAdapter) grid.getAdapter();
                adapter.clearSelection(position);
                adapter.notifyDataSetChanged();
                // The chosen hour text is kept as shown, with its 点 suffix, which getMealTime
                // strips later.
                hour = (String) adapter.getItem(position);
                bookHour.setText(hour);
                hourPopWindow.dismiss();
            }
        });
        // Anchored at the bottom of the fragment's root view.
        hourPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private String getCurrentTime() {
        // Gives an eight-digit year-month-day, a space, then the time down to milliseconds; used
        // as the timestamp of each request.
        return new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
    }

    private void SendPhoneVerificationMessage(SendPhoneRequestionModel sendPhoneRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // Matches the show() made before the request, so the progress ends whatever the
                // reply.
                dismiss();
                // An empty reply is dropped without a message.
                if (o.toString().length() == 0) {
                    return;
                }
                SendPhoneVerficationInfo info = (SendPhoneVerficationInfo) o;
                // Code 1 means the SMS was sent; any other code shows the server message after
                // passing it through ChangeString.changedata.
                if (info.getCode() == 1) {
                    ToastUtils.showToast(getActivity(), "验证码已发送");
                } else {
                    ToastUtils.showToast(getActivity(), ChangeString.changedata(info.getMessage()));
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
                ToastUtils.showToast(getActivity(), "网络异常");
            }
        };
        // show() runs before the call so the progress is visible while the request is in flight.
        show();
        HttpManager1.getInstance().SendPhoneVerificationMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), sendPhoneRequestionModel);
    }

    private void CouponBookMessage(IndentBookRequestionmodel indentBookRequestionmodel) {
        // The shared listener field is reassigned for each request; the ProgressSubscriber below
        // is built with this new listener.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                if (o.toString().length() == 0) {
                    return;
                }
                IndentBookInfo info = (IndentBookInfo) o;
                // As with the code request, only code 1 counts as success.
                if (info.getCode() == 1) {
                    ToastUtils.showToast(getActivity(), "订座成功，请等待商家确认");
                    // Only the code and remark are cleared; date, hour, count, name and phone stay
                    // filled for another booking.
                    bookCode.setText("");
                    bookRemark.setText("");
                } else {
                    ToastUtils.showToast(getActivity(), ChangeString.changedata(info.getMessage()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error, whatever its cause, shows the same network message.
                dismiss();
                ToastUtils.showToast(getActivity(), "网络异常");
            }
        };
        show();
        HttpManager1.getInstance().CouponBookMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), indentBookRequestionmodel);
    }
}
