/*
 * Shows the detail of one earning of earn type 1: brand logo, shop name, address, order amount,
 * percentage, related member, relation level, expected commission and payment time. onCreate reads
 * userid and token from shared preferences and "gainid" from the intent, binds the views in
 * initView and sends one detail request keyed by gainid. The response callback fills the views
 * only when the code is 1.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class GainDetailActivity extends BaseActivity {

    private CircleImageView gain_pic;//品牌logo
    private LinearLayout back_bt;//返回按钮
    private TextView title;//标题
    private TextView gain_shopname;//商铺名称
    private TextView gain_address;//地址
    private TextView gain_money;//订单金额
    private TextView gain_back;//返佣比例
    private TextView gain_expand;//关联会员
    private TextView gain_person;//关系
    private TextView gain_ticcheng;//预计提成
    private TextView gain_time;//订单支付时间

    private LinearLayout gain_content;

    Intent intent;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    SubscriberOnnextListener subscriberOnnextListener;
    UserEarnDetailRequestionModel userEarnDetailRequestionModel;
    String userid = "";
    String token = "";
    /**
     * Set from the intent's "gainid" extra and sent as the request Key; it is null when the extra
     * is absent.
     */
    String gainid = "";


    /**
     * A single Glide RequestManager tied to this activity, so the logo load follows the activity's
     * lifecycle.
     */
    private RequestManager glideRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gain_detail);
        // bind runs before initView, so the listener initView puts on back_bt replaces the one
        // bound to onViewClicked; both of them call finish().
        ButterKnife.bind(this);

        myApplication = new MyApplication();
        MyApplication.activitys.add(GainDetailActivity.this);
        sharedPreferences = myApplication.getMotherSharedPreferences(GainDetailActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();
        gainid = intent.getStringExtra("gainid");

        glideRequest = Glide.with(this);

        initView();
        setMemberCardListDate();
    }

    @Override
    public void initView() {
        gain_pic = (CircleImageView) findViewById(R.id.gain_pic);
        back_bt = (LinearLayout) findViewById(R.id.back_bt);
        back_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回退上一级
                GainDetailActivity.this.finish();
            }
        });
        title = (TextView) findViewById(R.id.title);
        title.setText(R.string.pndetail_detail);
        gain_shopname = (TextView) findViewById(R.id.gain_shopname);//商铺名称
        gain_address = (TextView) findViewById(R.id.gain_address);//地址
        gain_money = (TextView) findViewById(R.id.gain_money);//订单金额
        gain_back = (TextView) findViewById(R.id.gain_back);//返佣比例
        gain_expand = (TextView) findViewById(R.id.gain_expand);//关联会员
        gain_person = (TextView) findViewById(R.id.gain_person);//关系
        gain_ticcheng = (TextView) findViewById(R.id.gain_ticcheng);//预计提成
        gain_time = (TextView) findViewById(R.id.gain_time);//订单支付时间
        gain_content = (LinearLayout) findViewById(R.id.gain_content);
    }

    public void setMemberCardListDate() {
        userEarnDetailRequestionModel = new UserEarnDetailRequestionModel();
        userEarnDetailRequestionModel.setUserId(userid);
        // EarnType "1" matches the list entries that GainActivity routes to this screen.
        userEarnDetailRequestionModel.setEarnType("1");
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
                // An empty toString is treated as no response, and nothing is shown.
                if (o.toString().length() == 0) {//空响应，不处理
                } else {
                    if (userEarnDetailInfo.getCode() == 1) {
                        // The logo URL passes through ChangeString.changedata before loading, and
                        // the image is put into gain_pic with GlideRoundTransform.
                        glideRequest.load(new ChangeString().changedata(userEarnDetailInfo.getData().getBrandLogo()))
                                .transform(new GlideRoundTransform(GainDetailActivity.this, 0)).into(gain_pic);
                        gain_address.setText(new ChangeString().changedata(userEarnDetailInfo.getData().getAddressInfo()));
                        gain_shopname.setText(new ChangeString().changedata(userEarnDetailInfo.getData().getShopName()));
                        // The raw order price gets the yuan sign appended, so 128.5 shows as
                        // "128.5元"; the scale below becomes "5%" from 5.
                        String callourier = userEarnDetailInfo.getData().getOrderPrice() + "元";
                        gain_money.setText(callourier);
                        String call = userEarnDetailInfo.getData().getScale() + "%";
                        gain_back.setText(call);
                        String ticcheng = new ChangeString().changedata(userEarnDetailInfo.getData().getData()) + "元";
                        gain_ticcheng.setText(ticcheng);
                        // Levels 1, 2 and 3 map to the first-, second- and third-level labels; any
                        // other value leaves gain_person with its layout text.
                        if (userEarnDetailInfo.getData().getLevel() == 1){
                            gain_person.setText("一级");
                        } else if (userEarnDetailInfo.getData().getLevel() == 2) {
                            gain_person.setText("二级");
                        }else if (userEarnDetailInfo.getData().getLevel() == 3){
                            gain_person.setText("三级");
                        }
                        gain_expand.setText(new ChangeString().changedata(userEarnDetailInfo.getData().getNickName()));
                        // Every "T" in the creation date is replaced by three spaces, which splits
                        // an ISO-style date and time for display.
                        gain_time.setText(new ChangeString().changedata(userEarnDetailInfo.getData().getCreateDate()).replace("T","   "));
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
