/*
 * Collects a payee bank account (holder name, card number, bank, province/city/district and
 * branch) and sends it to the server through HttpManager1. On creation it reads userid and token
 * from shared preferences and requests the user's real-name record, which fills the name view. The
 * bank choice comes back from ChooseBankCardActivity through onActivityResult, and the address
 * comes from a city picker; both store their ids in fields that save later reads. Save checks the
 * inputs in a fixed order, builds an UpdateAccountRequestionModel from those fields and closes the
 * screen when the server returns code 1.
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

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.RealName;
import com.telnoza.android.bean.UpdateAccountModel;
import com.telnoza.android.citypicker.CityPickerView;
import com.telnoza.android.citypicker.Interface.OnCityItemClickListener;
import com.telnoza.android.citypicker.bean.CityBean;
import com.telnoza.android.citypicker.bean.DistrictBean;
import com.telnoza.android.citypicker.bean.ProvinceBean;
import com.telnoza.android.citypicker.citywheel.CityConfig;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.UpdateAccountRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;

/**
 * 添加收款账户
 */
public class AddAccountActivity extends BaseActivity {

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
    MyApplication application;
    SharedPreferences sharedPreferences;
    Intent intent;
    String pic = "";
    String titles = "";
    /**
     * Set only by onActivityResult; save refuses to continue while it is still empty.
     */
    String bankid = "";
    /*省市区控件的引用*/
    public CityConfig.WheelType mWheelType = CityConfig.WheelType.PRO_CITY_DIS;
    private int visibleItems = 5;
    /**
     * Created with the activity, but it needs init(this) from onCreate before wheel() can show it.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    String name1 = "";
    String cardnumber1 = "";
    String bankaddress = "";
    String net = "";
    /**
     * These three ids start empty and are written only by the picker's onSelected, so save sends
     * whatever the last selection left in them.
     */
    String ProvinceId = "";
    String CityId = "";
    String CountyId = "";
    String userid = "";
    String token = "";
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    UpdateAccountRequestionModel updateAccountRequestionModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        ButterKnife.bind(this);
        title.setText("添加收款账户");
        mCityPickerView.init(this);
        application = new MyApplication();
        // Missing keys come back as empty strings, so the requests below still go out, carrying
        // empty credentials.
        sharedPreferences = application.getMotherSharedPreferences(AddAccountActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        // The real-name request runs once per screen creation, and show() is matched by dismiss()
        // in both of the listener's callbacks.
        RealNameMessage(isSetPayPassRequestModel);
        show();

    }

    @OnClick({R.id.back_bt, R.id.openback, R.id.openback_pic, R.id.address,R.id.save, R.id.address_pic})
    public void onViewClicked(View view) {
         // All four inputs are read on every click, even for back, so the save branch always sees
         // the current text. name is the view filled by the real-name response, so save fails its
         // first check until that text is non-empty.
         name1 = name.getText().toString().trim();
         cardnumber1 = number.getText().toString().trim();
         bankaddress = address.getText().toString().trim();
         net = opennet.getText().toString().trim();

        // The bank label and its icon both start the bank chooser with request code 1, and the
        // address label and its icon both open the same picker, so either view of a pair behaves
        // the same.
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.openback_pic:
                intent = new Intent(AddAccountActivity.this, ChooseBankCardActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.openback:
                intent = new Intent(AddAccountActivity.this, ChooseBankCardActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.address:
                wheel();
                break;
            case R.id.address_pic:
                wheel();
                break;
            // Checks run in order: name, card number, chosen bank id, address text, then branch.
            // The first one that fails shows its toast and ends the click, so at most one message
            // appears. The card number is checked only for being empty, not for its format.
            case R.id.save:
                if (!TextUtils.isEmpty(name1)) {
                    if (!TextUtils.isEmpty(cardnumber1)) {
                        if (TextUtils.isEmpty(bankid)) {
                            new ToastUtils();
                            ToastUtils.showToast(AddAccountActivity.this, "请选择银行");
                        } else {
                            if (TextUtils.isEmpty(bankaddress)) {
                                new ToastUtils();
                                ToastUtils.showToast(AddAccountActivity.this, "请选择开户地址");
                            } else {
                                if (TextUtils.isEmpty(net)) {
                                    new ToastUtils();
                                    ToastUtils.showToast(AddAccountActivity.this, "请输入开户网点");
                                } else {
                                    updateAccountRequestionModel=new UpdateAccountRequestionModel();
                                    updateAccountRequestionModel.setBankNum(cardnumber1);
                                    updateAccountRequestionModel.setBankOutlets(net);
                                    updateAccountRequestionModel.setBankOwn(name1);
                                    updateAccountRequestionModel.setBankType(bankid);
                                    updateAccountRequestionModel.setCityId(CityId);
                                    updateAccountRequestionModel.setCountyId(CountyId);
                                    // The id is sent empty.
                                    updateAccountRequestionModel.setId("");
                                    updateAccountRequestionModel.setOperateUserId(userid);
                                    updateAccountRequestionModel.setProvinceId(ProvinceId);
                                    updateAccountRequestionModel.setTimeStamp(getCurrentTime());
                                    updateAccountRequestionModel.setToken(token);
                                    updateAccountRequestionModel.setUserId(userid);
                                    AddAddress(updateAccountRequestionModel);

                                }
                            }
                        }
                    } else {
                        new ToastUtils();
                        ToastUtils.showToast(AddAccountActivity.this, "银行卡输入有误,请重新输入");
                    }

                } else {
                    new ToastUtils();
                    ToastUtils.showToast(AddAccountActivity.this, "请输入您的名称!!");
                }
                break;
        }
    }

    /**
     * Replaces the shared listener and posts the model wrapped in a ProgressSubscriber. A response
     * with code 1 finishes the activity without setting a result; any other code shows the
     * server's message; an error only dismisses the progress UI.
     */
    private void AddAddress(UpdateAccountRequestionModel updateAccountRequestionModel) {
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                // The cast happens before the length check, so a response of any other type fails
                // here rather than in the branch below.
                UpdateAccountModel updateAccountModel = (UpdateAccountModel) o;
                if(o.toString().length()==0){

                }else {
                    if(updateAccountModel.getCode() == 1){
                        finish();
                    }else{
                        new ToastUtils();
                        ToastUtils.showToast(AddAccountActivity.this,updateAccountModel.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().AddAddress(new ProgressSubscriber<Object>(subscriberOnnextListener, AddAccountActivity.this), updateAccountRequestionModel);


    }

    /**
     * Each request method overwrites this field. A ProgressSubscriber already built keeps the
     * listener it was given, so replacing the field does not redirect a request that is still in
     * flight.
     */
    SubscriberOnnextListener subscriberOnnextListener;

    /**
     * On code 1 the real name is passed through ChangeString.changedata before being shown in
     * name; any other code shows the server message in a toast.
     */
    private void RealNameMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) {

        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                RealName realName = (RealName) o;
                if(o.toString().length()==0){

                }else {
                    if(realName.getCode() == 1){
                        new ChangeString();
                        name.setText(ChangeString.changedata(realName.getData().getRealName()));
                    }else{
                        new ToastUtils();
                        ToastUtils.showToast(AddAccountActivity.this,realName.getMessage());
                    }
                }

            }
            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().RealNameMessage(new ProgressSubscriber<Object>(subscriberOnnextListener, AddAccountActivity.this), isSetPayPassRequestModel);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 answered with result code 2 is accepted, so a back press in the
        // chooser leaves the previous bank choice as it was.
        if (requestCode == 1 && resultCode == 2) {
            Bundle bundle = data.getExtras();
            pic = bundle.getString("pic");
            titles = bundle.getString("titles");
            // The id becomes the bank type sent on save, while titles is only displayed.
            bankid = bundle.getString("id");
            openback.setText(titles);
        }
    }

    /**
     * Builds a new config and replaces the click listener each time it is opened. The selected
     * names are joined with "-": province A, city B and district C give "A-B-C". A null part is
     * skipped along with its id, so a selection without a district gives "A-B-" and leaves
     * CountyId unchanged.
     */
    private void wheel() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                StringBuilder sb = new StringBuilder();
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
                new ToastUtils();
                ToastUtils.showToast(AddAccountActivity.this, "已取消");
            }
        });

        //显示
        mCityPickerView.showCityPicker();
    }

}
