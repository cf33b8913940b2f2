/*
 * Recharge screen that lets the user pick one of two payment options, wechat or alipay, by
 * swapping their selection icons; back and pay both close it.
 */
package com.telnoza.android.ui.mine;

import android.os.Bundle;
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
import com.telnoza.android.ui.BaseActivity;

public class RechangeActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.rechange_money)
    EditText rechangeMoney;
    @BindView(R.id.wechat_pic)
    ImageView wechatPic;
    @BindView(R.id.wechat)
    LinearLayout wechat;
    @BindView(R.id.alipay_pic)
    ImageView alipayPic;
    @BindView(R.id.alipay)
    LinearLayout alipay;
    @BindView(R.id.pay)
    Button pay;
    /**
     * "1" while wechat is selected, which is the default, and "2" after alipay is tapped.
     */
    String type="1";
    /**
     * Refreshed from the trimmed amount field on every click.
     */
    String money="";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechange);
        ButterKnife.bind(this);
        title.setText("充值");

    }

    @OnClick({R.id.wechat, R.id.alipay,R.id.pay,R.id.back_bt})
    public void onViewClicked(View view) {
        // Read before the switch, so every tap, even back, updates money.
        money=rechangeMoney.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.wechat:
                // pay_selecton marks the chosen option and pay_select the other, so exactly one
                // shows as chosen.
                wechatPic.setImageResource(R.mipmap.pay_selecton);
                alipayPic.setImageResource(R.mipmap.pay_select);
                type="1";
                break;
            case R.id.alipay:
                wechatPic.setImageResource(R.mipmap.pay_select);
                alipayPic.setImageResource(R.mipmap.pay_selecton);
                type="2";
                break;
            // Pay closes the screen the same way back does.
            case R.id.pay:
                finish();
                break;
        }
    }
}
