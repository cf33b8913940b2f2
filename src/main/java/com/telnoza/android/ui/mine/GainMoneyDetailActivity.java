/*
 * Shows the detail of an earning whose earn type is not 1, since GainActivity routes those entries
 * here, and it requests with EarnType "2". ButterKnife fills the @BindView fields in onCreate. The
 * activity then reads the credentials and "gainid" and sends one request. On code 1 the callback
 * loads the logo, or a fallback drawable when the URL is empty, and fills the amount, dates,
 * address and nickname.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.telnoza.android.bean.UserEarnDetailInfo;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UserEarnDetailRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

public class GainMoneyDetailActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.addpic)
    ImageView addpic;

    @BindView(R.id.gain_pic)
    CircleImageView gainPic;
    @BindView(R.id.gain_address)
    TextView gainAddress;
    @BindView(R.id.gain_shopname)
    TextView gainShopname;
    @BindView(R.id.gain_expand)
    TextView gainExpand;
    @BindView(R.id.gain_back)
    TextView gainBack;
    @BindView(R.id.gain_money)
    TextView gainMoney;
    @BindView(R.id.gain_content)
    LinearLayout gainContent;

    Intent intent;
    MyApplication myApplication;
    SubscriberOnnextListener subscriberOnnextListener;
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";
    String gainid = "";
    UserEarnDetailRequestionModel userEarnDetailRequestionModel;

    private RequestManager glideRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gain_money_detail);
        // bind must follow setContentView and precede any use of the @BindView fields, such as
        // title on the next lines.
        ButterKnife.bind(this);
        // butterknife的使用
        MyApplication.activitys.add(this);
        title.setText("详情");

        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(GainMoneyDetailActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();
        gainid = intent.getStringExtra("gainid");

        glideRequest = Glide.with(this);

        setMemberCardListDate();
    }

    public void setMemberCardListDate() {
        userEarnDetailRequestionModel = new UserEarnDetailRequestionModel();
        userEarnDetailRequestionModel.setUserId(userid);
        // EarnType "2" is sent for every entry routed here, whatever its earn type value in the
        // list.
        userEarnDetailRequestionModel.setEarnType("2");
        userEarnDetailRequestionModel.setTimeStamp(getCurrentTime());
        userEarnDetailRequestionModel.setToken(token);
        userEarnDetailRequestionModel.setKey(gainid);
        userEarnDetailRequestionModel.setOperateUserId(userid);
        ChainUserInfo(userEarnDetailRequestionModel);
    }

    private void ChainUserInfo(UserEarnDetailRequestionModel UserEarnDetailRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                UserEarnDetailInfo userEarnDetailInfo = (UserEarnDetailInfo) o;
                if (o.toString().length() == 0) {//空响应，不处理
                } else {
                    if (userEarnDetailInfo.getCode() == 1) {

                        // When the converted logo URL is null or empty, the unlogin drawable is
                        // shown in place of a Glide load.
                        if (TextUtils.isEmpty(new ChangeString().changedata(userEarnDetailInfo.getData().getBrandLogo()))){
                            gainPic.setImageResource(R.drawable.unlogin);
                        } else {
                            glideRequest.load(new ChangeString().changedata(userEarnDetailInfo.getData().getBrandLogo()))
                            .transform(new GlideRoundTransform(GainMoneyDetailActivity.this, 0)).into(gainPic);
                        }
                        // gainAddress shows the RegistDate value, with every "T" replaced by three
                        // spaces.
                        gainAddress.setText(new ChangeString().changedata(userEarnDetailInfo.getData().getRegistDate()).replace("T","   "));
                        // The amount gets the yuan sign appended, so 12.5 shows as "12.5元".
                        String money = userEarnDetailInfo.getData().getData() + "元";
                        gainMoney.setText(money);
                        // Each view shows the field read on its line and not the one its name
                        // suggests: gainExpand gets AddressInfo, gainShopname gets NickName and
                        // gainBack gets CreateDate.
                        gainExpand.setText(new ChangeString().changedata(userEarnDetailInfo.getData().getAddressInfo()));
                        gainShopname.setText(new ChangeString().changedata(userEarnDetailInfo.getData().getNickName()));
                        gainBack.setText(new ChangeString().changedata(userEarnDetailInfo.getData().getCreateDate()).replace("T","   "));

                    }
                }
            }

            @Override
            public void onError(Throwable ex) {
            }
        };
        HttpManager1.getInstance().ChainUserInfo(new ProgressSubscriber(subscriberOnnextListener, this), UserEarnDetailRequestionModel);
    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }
}
