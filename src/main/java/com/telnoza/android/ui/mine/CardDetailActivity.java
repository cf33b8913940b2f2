/*
 * Shows one member card's details. It reads the signed-in user's id, token and pay-password flag
 * from shared preferences, and takes the card id, type code and type name from the launching
 * intent. It sends a detail request and fills the views from a successful reply. The type code
 * decides the labels and units of the two balance rows, and whether the record button opens the
 * expense list or toggles a popup offering recharge and expense records. The card state in the
 * reply sets flag, which gates the use button. onResume re-reads the preference values, so changes
 * made on other screens, such as setting a pay password, are seen on return.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CardDetailInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CardDetailRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;

public class CardDetailActivity extends BaseActivity implements View.OnClickListener {
    // 标题栏
    private TextView title,
            card_number,   // 会员卡卡号
            card_type,   // 会员卡类型
            card_zhekou,   // 折扣
            card_jifen,   // 积分倍率
            card_open,   // 开卡时间
            card_close,   //过期时间
            card_chongzhi,   //充值
            card_xiaofei,   //消费
            card_main,   // 主卡
            card_fu,   // 副卡
            record_recharge,    //充值记录
            card_openshop,   //开卡门店
            card_status,   //会员卡状态
            detail_message,    //交易记录
            record_sell,    //消费记录
            card_main_tv,
            card_fu_tv,
            card_account,
            card_sex,
            card_brithday,
            card_phone;
    private LinearLayout back_bt,
            card_fu_layout;
    private RelativeLayout record;
    private Button card_use;
    private ImageView card_code;
    /**
     * userid and token come from preferences and are sent with the detail request; cardid comes
     * from the intent and is forwarded to every screen opened from here.
     */
    String userid = "", token = "", cardid = "";
    // 数据保存
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    CardDetailRequestionModel cardDetailRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    Intent intent, intent1;
    private boolean showIcon = false;
    private boolean dimBg = true;
    private boolean needAnim = true;
    /**
     * usertype holds the card state from the reply; only the value "1" turns flag on.
     */
    String type = "", cardtype = "", cardtypename = "", usertype = "";
    /**
     * Stays false until a reply arrives whose card state is "1", so a tap on the use button before
     * then only resets its background.
     */
    boolean flag = false;
    /**
     * Stored as a string and compared against the literal "false"; a missing preference counts as
     * no pay password set.
     */
    String issetpaypas = "false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        myApplication = new MyApplication();
        // Registers this screen in the application-wide activity list.
        MyApplication.activitys.add(this);
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        issetpaypas = sharedPreferences.getString("issetpaypas", "false");
        intent = getIntent();
        cardid = intent.getStringExtra("cardid");
        cardtype = intent.getStringExtra("cardtype");
        cardtypename = intent.getStringExtra("cardtypename");
        initview();
        // Type 153 relabels the record button as the expense record, so a tap goes straight to the
        // expense list. Type 154 leaves it hidden as initview set it, and every other type keeps
        // it visible.
        if (cardtype.equals("153")) {
            detail_message.setText("消费记录");
        } else if (!cardtype.equals("154")) {
            detail_message.setVisibility(View.VISIBLE);
        }
        cardDetailRequestionModel = new CardDetailRequestionModel();
        cardDetailRequestionModel.setCardId(cardid);
        // The timestamp comes from BaseActivity.getCurrentTime and is sent with the token and user
        // id.
        cardDetailRequestionModel.setTimeStamp(getCurrentTime());
        cardDetailRequestionModel.setToken(token);
        cardDetailRequestionModel.setUserId(userid);
        // Sent only after initview has bound the views, because the reply callback writes straight
        // into them.
        CardDetailMessage(cardDetailRequestionModel);
    }

    public void initview() {
        back_bt = (LinearLayout) findViewById(R.id.back_bt);
        card_account = (TextView) findViewById(R.id.card_account);
        title = (TextView) findViewById(R.id.title);
        title.setText(R.string.card_detail);
        card_sex = (TextView) findViewById(R.id.card_sex);
        card_brithday = (TextView) findViewById(R.id.card_brithday);
        card_phone = (TextView) findViewById(R.id.card_phone);
        record = (RelativeLayout) findViewById(R.id.record);


        card_number = (TextView) findViewById(R.id.card_number);
        card_type = (TextView) findViewById(R.id.card_type);
        card_zhekou = (TextView) findViewById(R.id.card_zhekou);
        card_jifen = (TextView) findViewById(R.id.card_jifen);
        card_open = (TextView) findViewById(R.id.card_open);
        card_close = (TextView) findViewById(R.id.card_close);
        card_chongzhi = (TextView) findViewById(R.id.card_chongzhi);
        card_xiaofei = (TextView) findViewById(R.id.card_xiaofei);
        card_main = (TextView) findViewById(R.id.card_main);
        card_fu = (TextView) findViewById(R.id.card_fu);
        record_recharge = (TextView) findViewById(R.id.record_recharge);
        card_openshop = (TextView) findViewById(R.id.card_openshop);
        card_status = (TextView) findViewById(R.id.card_status);
        card_use = (Button) findViewById(R.id.card_use);
        card_code = (ImageView) findViewById(R.id.card_code);
        detail_message = (TextView) findViewById(R.id.detail_message);
        record_sell = (TextView) findViewById(R.id.record_sell);
        card_main_tv = (TextView) findViewById(R.id.card_main_tv);
        card_fu_layout = (LinearLayout) findViewById(R.id.card_fu_layout);
        card_fu_tv = (TextView) findViewById(R.id.card_fu_tv);
        // Needs cardtype already read from the intent, which onCreate does before calling this
        // method.
        if (cardtype.equals("154")) {
            detail_message.setVisibility(View.GONE);
        } else {
            detail_message.setVisibility(View.VISIBLE);
        }
        back_bt.setOnClickListener(this);
        card_use.setOnClickListener(this);
        detail_message.setOnClickListener(this);
        record.setOnClickListener(this);
        record_sell.setOnClickListener(this);
        record_recharge.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.card_use:

                // When flag is false the card is not in state "1", so the press only restores the
                // use_shape background and opens nothing.
                if (!flag) {
                    card_use.setBackgroundResource(R.drawable.use_shape);
                } else {
                    card_use.setBackgroundResource(R.drawable.mine_unlogin);
                    // With no pay password stored, the user is sent to set one first instead of to
                    // the card-use screen.
                    if (issetpaypas.equals("false")) {
                        startActivity(new Intent(CardDetailActivity.this,ResetPayPassActivity.class));
                    } else {
                        // This local intent shadows the field of the same name, so the launching
                        // intent is left untouched.
                        Intent intent= new Intent(CardDetailActivity.this, UserCardActivity.class);
                        intent.putExtra("cardid",cardid);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.detail_message:
                if (cardtype.equals("153")) {
                    intent1 = new Intent(CardDetailActivity.this, ExpenseRecordActivity.class);
                    intent1.putExtra("cardid", cardid);
                    intent1.putExtra("cardtype", cardtype);
                    intent1.putExtra("cardtypename", cardtypename);
                    startActivity(intent1);
                } else {
                    // For every type except 153, this button toggles the record popup; tapping the
                    // popup area itself hides it again.
                    if (record.getVisibility() == View.GONE) {
                        record.setVisibility(View.VISIBLE);

                    } else {
                        record.setVisibility(View.GONE);

                    }
                }
                break;
            case R.id.record:
                record.setVisibility(View.GONE);

                break;
            case R.id.record_recharge:
                intent1 = new Intent(CardDetailActivity.this, RechargeRecordActivity.class);
                intent1.putExtra("cardid", cardid);
                intent1.putExtra("cardtype", cardtype);
                intent1.putExtra("cardtypename", cardtypename);
                startActivity(intent1);
                // The popup is hidden after the launch so it is closed when the user comes back.
                record.setVisibility(View.GONE);

                break;
            case R.id.record_sell:
                intent1 = new Intent(CardDetailActivity.this, ExpenseRecordActivity.class);
                intent1.putExtra("cardid", cardid);
                intent1.putExtra("cardtype", cardtype);
                intent1.putExtra("cardtypename", cardtypename);
                startActivity(intent1);
                record.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }

    private void CardDetailMessage(CardDetailRequestionModel cardDetailRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // A reply whose string form is empty is ignored and leaves the views as they are.
                if (o.toString().length()==0){
                    return;
                }
                CardDetailInfo cardDetailInfo = (CardDetailInfo) o;
                // Only code 1 fills the views; any other code leaves the layout defaults and the
                // flag unchanged.
                if (cardDetailInfo.getCode() == 1) {
                    card_number.setText(ChangeString.changedata(cardDetailInfo.getData().getCardId()));
                    card_type.setText(ChangeString.changedata(cardDetailInfo.getData().getCardTypeName()));
                    card_zhekou.setText(ChangeString.changedata(cardDetailInfo.getData().getCardName()));
                    // Turns the "T" between date and time into three spaces, so a value of the
                    // form dateTtime displays as date, three spaces, time.
                    card_open.setText(ChangeString.changedata(cardDetailInfo.getData().getStartTime()).replace("T", "   "));
                    card_close.setText(ChangeString.changedata(cardDetailInfo.getData().getEndTime()).replace("T", "   "));
                    card_openshop.setText(ChangeString.changedata(cardDetailInfo.getData().getShopName()));
                    card_status.setText(ChangeString.changedata(cardDetailInfo.getData().getCardStateName()));
                    usertype = ChangeString.changedata(cardDetailInfo.getData().getCardState());
                    // Parses the intent's type code, so a non-numeric code throws here; codes
                    // outside 151 to 155 leave both balance rows at their layout defaults.
                    switch (Integer.valueOf(cardtype)) {
                        case 151:
                            card_main_tv.setText("主卡余额");
                            card_fu_layout.setVisibility(View.VISIBLE);
                            // Type 151 shows the main balance from OriginAmount and the auxiliary
                            // balance from ExtendAmount, both in 元.
                            card_main.setText(ChangeString.changedata(cardDetailInfo.getData().getOriginAmount()) + "元");
                            card_fu.setText(ChangeString.changedata(cardDetailInfo.getData().getExtendAmount()) + "元");

                            break;
                        case 152:
                            card_main_tv.setText("卡内余额");
                            card_fu_layout.setVisibility(View.VISIBLE);
                            card_fu_tv.setText("折扣");
                            // Types 152 and 153 show OriginDisplay as the balance in 元 and
                            // ExtendAmount as the discount in 折.
                            card_main.setText(ChangeString.changedata(cardDetailInfo.getData().getOriginDisplay()) + "元");
                            card_fu.setText(ChangeString.changedata(cardDetailInfo.getData().getExtendAmount()) + "折");
                            break;
                        case 153:
                            card_main_tv.setText("卡内余额");
                            card_fu_layout.setVisibility(View.VISIBLE);
                            card_fu_tv.setText("折扣");
                            card_main.setText(ChangeString.changedata(cardDetailInfo.getData().getOriginDisplay()) + "元");
                            card_fu.setText(ChangeString.changedata(cardDetailInfo.getData().getExtendAmount()) + "折");
                            break;
                        case 154:
                            card_main_tv.setText("卡内余额");
                            // Type 154 hides the second row; card_fu is still filled but is not
                            // shown.
                            card_fu_layout.setVisibility(View.GONE);
                            card_main.setText(ChangeString.changedata(cardDetailInfo.getData().getOriginDisplay()) + "元");
                            card_fu.setText(ChangeString.changedata(cardDetailInfo.getData().getExtendAmount()) + "元");
                            break;
                        case 155:
                            card_main_tv.setText("主卡次数");
                            card_fu_layout.setVisibility(View.VISIBLE);
                            card_fu_tv.setText("副卡次数");
                            // Type 155 is a count card: both amounts are cast to int and shown as
                            // numbers of uses with 次.
                            card_main.setText((int) cardDetailInfo.getData().getOriginAmount() + "次");
                            card_fu.setText((int) cardDetailInfo.getData().getExtendAmount() + "次");
                            break;
                    }
                    // State "1" enables the use button's navigation and switches it to the
                    // mine_unlogin background. Any other state disables the navigation and shows
                    // use_shape.
                    if (usertype.equals("1")) {
                        flag=true;
                        card_use.setBackgroundResource(R.drawable.mine_unlogin);
                    } else {
                        flag=false;
                        card_use.setBackgroundResource(R.drawable.use_shape);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the progress display is closed; the views keep their layout
                // defaults and flag stays false.
                dismiss();
            }
        };
        // ProgressSubscriber wraps the listener with this activity as its context, and the reply
        // is delivered to onNext or onError above.
        HttpManager1.getInstance().CardDetailMessage(new ProgressSubscriber<>(subscriberOnnextListener, CardDetailActivity.this), cardDetailRequestionModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the values on every resume, so a token, user id or pay-password flag changed on
        // another screen is used by the next tap.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        issetpaypas = sharedPreferences.getString("issetpaypas", "false");
    }
}
