/*
 * Shows one bank account record for editing and saves the changes. onCreate reads userid and token
 * from shared preferences and the record id from the launching intent, then BankInfoById fills the
 * form from the server reply and sets bankid. The bank can be changed in ChooseBankCardActivity,
 * whose result comes back through onActivityResult, while the province, city and county ids come
 * from the city picker opened by wheel. On save, onViewClicked validates the inputs in a fixed
 * order and UpdateAddress sends them, closing the screen when the reply code is 1.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.AccountDetailInfo;
import com.telnoza.android.bean.UpdateAccountModel;
import com.telnoza.android.citypicker.CityPickerView;
import com.telnoza.android.citypicker.Interface.OnCityItemClickListener;
import com.telnoza.android.citypicker.bean.CityBean;
import com.telnoza.android.citypicker.bean.DistrictBean;
import com.telnoza.android.citypicker.bean.ProvinceBean;
import com.telnoza.android.citypicker.citywheel.CityConfig;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.AccountDetailRequestionModel;
import com.telnoza.android.model.UpdateAccountRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;

/**
 * 详细账户
 */

public class AccountDetailActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.openback)
    TextView openback;
    @BindView(R.id.openback_pic)
    ImageView openbackPic;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_pic)
    ImageView addressPic;
    @BindView(R.id.opennet)
    EditText opennet;
    @BindView(R.id.opennet_pic)
    ImageView opennetPic;
    @BindView(R.id.save)
    Button save;

    /**
     * Only used to obtain the shared preferences that hold the userid and token.
     */
    MyApplication myApplication;
    SharedPreferences sharedPreferences;

    AccountDetailRequestionModel accountDetailRequestionModel;
    UpdateAccountRequestionModel updateAccountRequestionModel;
    /**
     * Reassigned by each request method before it subscribes, so it refers to the handler of the
     * latest request.
     */
    SubscriberOnnextListener subscriberOnnextListener;

    /**
     * intent is reused to start the bank chooser; intent1 is the intent that launched this screen.
     */
    Intent intent, intent1;


    //**---------------省市区三级联动

    public CityConfig.WheelType  mWheelType         = CityConfig.WheelType.PRO_CITY_DIS;
    private int visibleItems = 5;
    /**
     * Must be initialized with this activity in onCreate before wheel configures and shows it.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    /**
     * All start empty, so the TextUtils.isEmpty checks in onViewClicked treat an unset value as
     * missing; pic and titles are only written from the bank chooser result.
     */
    String id="",userid="",token="" ,pic="",titles="",bankid="",realname="",cardnumber="",bankaddress="",net="" ;

    /**
     * Written only by the picker's onSelected callback; loading the record fills the address text
     * but leaves these ids unchanged.
     */
    String ProvinceId="", CityId="" , CountyId="" ;


    private RequestManager glideRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it and
        // throws if any bound id is missing.
        setContentView(R.layout.activity_account_detail);
        ButterKnife.bind(this);

        title.setText("修改账户");
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        // Missing keys yield empty strings, which are then sent as-is in both requests.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        intent1 = getIntent();

        // getStringExtra returns null when the launcher passed no id extra; that value goes into
        // both the load and the update request.
        id = intent1.getStringExtra("id");

        //-----------------------------省市区三级联动
        mCityPickerView.init(this);

        glideRequest = Glide.with(this);

        // The detail request carries userid as both user and operator, plus the token and the
        // value of getCurrentTime.
        accountDetailRequestionModel = new AccountDetailRequestionModel();
        accountDetailRequestionModel.setId(id);
        accountDetailRequestionModel.setOperateUserId(userid);
        accountDetailRequestionModel.setTimeStamp(getCurrentTime());
        accountDetailRequestionModel.setToken(token);
        accountDetailRequestionModel.setUserId(userid);
        BankInfoById(accountDetailRequestionModel);

    }

    @OnClick({ R.id.back_bt, R.id.openback, R.id.openback_pic,R.id.address,R.id.address_pic,R.id.save})
    public void onViewClicked(View view) {

         // All four inputs are read on every click, including back and picker clicks, so the save
         // branch sees the current text.
         realname = name.getText().toString().trim();

         cardnumber = number.getText().toString().trim();

        bankaddress = address.getText().toString().trim();

         net = opennet.getText().toString().trim();


        switch (view.getId()) {

            case R.id.back_bt:
                finish();
                break;
            // Request code 3 must match the check in onActivityResult for the chosen bank to be
            // picked up.
            case R.id.openback:
                intent = new Intent(AccountDetailActivity.this,ChooseBankCardActivity.class);
                startActivityForResult(intent,3);
                break;
            case R.id.openback_pic:
                intent = new Intent(AccountDetailActivity.this,ChooseBankCardActivity.class);
                startActivityForResult(intent,3);
                break;
            // The address text and its icon open the same picker.
            case R.id.address:
            case R.id.address_pic:
                // 选择开户地址
                wheel();
                break;
            case R.id.save:
                // 保存操作
                if (TextUtils.isEmpty(realname)){

                    new ToastUtils();
                    ToastUtils.showToast(AccountDetailActivity.this, "请输入您的姓名");


                }else if (TextUtils.isEmpty(cardnumber)){

                    new ToastUtils();
                    ToastUtils.showToast(AccountDetailActivity.this, "请输入银行卡号");

                }else if(checkBankCard(cardnumber))
                {

                    // bankid comes from the loaded details or the bank chooser.
                    if (TextUtils.isEmpty(bankid)){

                        new ToastUtils();
                        ToastUtils.showToast(AccountDetailActivity.this, "请选择银行");

                    }else if (TextUtils.isEmpty(bankaddress)){

                        new ToastUtils();
                        ToastUtils.showToast(AccountDetailActivity.this, "请选择开户地址");

                    }else if (TextUtils.isEmpty(net)){

                        new ToastUtils();
                        ToastUtils.showToast(AccountDetailActivity.this, "请输入开户网点");

                    }else {


                        // Reached only after every check passes. Example: an empty name and an
                        // empty card number show only the name toast, because the checks run name,
                        // card number, checkBankCard, bank, address, outlet, and the first failure
                        // stops the chain.
                        updateAccountRequestionModel = new UpdateAccountRequestionModel();
                        updateAccountRequestionModel.setBankNum(cardnumber);
                        updateAccountRequestionModel.setBankOutlets(net);
                        updateAccountRequestionModel.setBankOwn(realname);
                        updateAccountRequestionModel.setBankType(bankid);
                        updateAccountRequestionModel.setCityId(CityId);
                        updateAccountRequestionModel.setCountyId(CountyId);
                        updateAccountRequestionModel.setId(id);
                        updateAccountRequestionModel.setOperateUserId(userid);
                        updateAccountRequestionModel.setProvinceId(ProvinceId);
                        updateAccountRequestionModel.setTimeStamp(getCurrentTime());
                        updateAccountRequestionModel.setToken(token);
                        updateAccountRequestionModel.setUserId(userid);
                        UpdateAddress(updateAccountRequestionModel);

                    }

                }else {

                    new ToastUtils();
                    ToastUtils.showToast(AccountDetailActivity.this, "请输入正确的银行卡号");

                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 接收选择的银行信息
        if (requestCode == 3 && resultCode == 2) {

            // Only result code 2 for request 3 is handled; any other result leaves bankid and the
            // bank text unchanged.
            Bundle bundle = data.getExtras();


            // The chooser's result must carry id, titles and pic extras; id becomes the bank type
            // sent on save.
            bankid = bundle.getString("id");

            titles = bundle.getString("titles");

            pic = bundle.getString("pic");

            openback.setText(titles);
        }

    }


    //------------------修改账户
    private void UpdateAddress(UpdateAccountRequestionModel updateAccountRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {

                // Dismissing first closes the progress display on every reply, including the early
                // return below.
                dismiss();
                UpdateAccountModel updateAccountModel = (UpdateAccountModel) o;
                if (o.toString().length() == 0) {
                    return;
                }
                // Code 1 shows the server message and closes the screen; any other code shows the
                // message and keeps the form open for another try.
                if (updateAccountModel.getCode() == 1) {

                    new ToastUtils();
                    ToastUtils.showToast(AccountDetailActivity.this, updateAccountModel.getMessage());
                    finish();

                }else {

                    new ToastUtils();
                    ToastUtils.showToast(AccountDetailActivity.this, updateAccountModel.getMessage());

                }

            }

            @Override
            public void onError(Throwable e) {


                // Errors only close the progress display; no message is shown.
                dismiss();

            }
        };

        // ProgressSubscriber wraps the listener so the reply reaches onNext or onError above.
        HttpManager1.getInstance().UpdateAddress(new ProgressSubscriber<>(subscriberOnnextListener, AccountDetailActivity.this), updateAccountRequestionModel);


    }


    //---------------------详细账户
    private void BankInfoById(AccountDetailRequestionModel accountDetailRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {

                dismiss();
                AccountDetailInfo accountDetailInfo = (AccountDetailInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (accountDetailInfo.getCode() == 1) {

                    // Each server value passes through ChangeString.changedata before it is shown.
                    name.setText(new ChangeString().changedata(accountDetailInfo.getData().getBankOwn()));

                    number.setText(new ChangeString().changedata(accountDetailInfo.getData().getBankNum()));

                    openback.setText(new ChangeString().changedata(accountDetailInfo.getData().getBankName()));
                    // Setting bankid from the loaded record lets a save pass the bank check
                    // without opening the chooser.
                    bankid = String.valueOf(accountDetailInfo.getData().getBankType());

                    // Shown as province, city and county joined by two spaces, e.g. "A  B  C",
                    // while a picker choice is shown with dashes.
                    address.setText(new ChangeString().changedata(accountDetailInfo.getData().getProvince())+"  "+ new ChangeString().changedata(accountDetailInfo.getData().getCity())+"  "+ new ChangeString().changedata(accountDetailInfo.getData().getCountry()));

                    opennet.setText(new ChangeString().changedata(accountDetailInfo.getData().getBankOutlets()));
                }

            }

            @Override
            public void onError(Throwable e) {


                dismiss();

            }
        };

        HttpManager1.getInstance().BankInfoById(new ProgressSubscriber<>(subscriberOnnextListener, AccountDetailActivity.this), accountDetailRequestionModel);


    }


    // 滚轮
    private void wheel() {

        // The config is rebuilt and the listener replaced on every call, so only the latest
        // callback is active.
        CityConfig cityConfig = new CityConfig.Builder().title("选择城市").build();
        mCityPickerView.setConfig(cityConfig);


        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                //ProvinceBean 省份信息
                //CityBean     城市信息
                //DistrictBean 区县信息

                StringBuilder sb = new StringBuilder();
                // Each level is optional: with province A, city B and no district the text becomes
                // "A-B-" and CountyId keeps its previous value.
                if (province != null) {

                    ProvinceId = province.getId();
                    sb.append(province.getName() + "-");


                }
                if (city != null) {

                    CityId = city.getId();
                    sb.append(city.getName() + "-");
                }
                if (district != null) {

                    CountyId = district.getId();
                    sb.append(district.getName());
                }

                address.setText("" + sb.toString());
            }

            @Override
            public void onCancel() {
                // Cancelling changes no ids and leaves the address text as it was.
                new ToastUtils();
                ToastUtils.showToast(AccountDetailActivity.this, "已取消");
            }
        });

        //显示
        mCityPickerView.showCityPicker();
    }


}
