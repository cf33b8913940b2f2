/*
 * Shows the signed-in user's balance and links to the related asset screens. onCreate reads the
 * user id, token and a pay-password flag from shared preferences, shows the balance passed in the
 * "CurMoney" extra, then requests the current balance. onResume repeats the read and the request,
 * so the figure refreshes each time the screen comes back to the front. Clicks on the bound rows
 * go through onViewClicked to other activities, while the "more" row opens a full-screen popup
 * menu whose deposit and roll-out items first check the pay-password flag. While that popup shows,
 * dispatchTouchEvent keeps touches away from the activity's own views.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.UserCurMoneyInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UserCurMoneyRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.view.Solve7PopupWindow;

public class MinePropertyActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mine_count)
    TextView mineCount;
    @BindView(R.id.mine_member)
    LinearLayout mineMember;
    @BindView(R.id.mine_coupon)
    LinearLayout mineCoupon;
    @BindView(R.id.mine_jifen)
    LinearLayout mineJifen;
    @BindView(R.id.mine_network)
    LinearLayout mineNetwork;
    @BindView(R.id.money_more)
    LinearLayout moneyMore;
    @BindView(R.id.mine_sky)
    LinearLayout mineSky;
    @BindView(R.id.money_last)
    LinearLayout moneyLast;
    @BindView(R.id.property_rechange)
    ImageView propertyRechange;
    @BindView(R.id.property_rechange_layout)
    LinearLayout propertyRechangeLayout;
    /**
     * Shared by the navigating branches of onViewClicked and by three of the popup's items; each
     * overwrites it just before starting an activity.
     */
    Intent intent;
    /**
     * The intent that launched this screen, read once for its "CurMoney" extra.
     */
    Intent intent1;
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    String userid = "";
    String token = "";
    SubscriberOnnextListener subscriberOnnextListener;
    UserCurMoneyRequestionModel userCurMoneyRequestionModel;
    String CurMoney = "";
    /**
     * Null until the first initpopview call, and replaced by a new popup on every later call;
     * dispatchTouchEvent reads it to decide whether touches may pass.
     */
    Solve7PopupWindow window;
    /**
     * Only the exact value "false" sends deposit and roll-out to ResetPayPassActivity. onCreate
     * and onResume overwrite this default with the stored value, and a missing key reads as an
     * empty string, so it takes the other branch.
     */
    String issetpaypas = "false";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_property);
        ButterKnife.bind(this);
        title.setText("我的资产");
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent1 = getIntent();
        // Shown until the balance request below answers; if the extra was not supplied this is
        // null.
        CurMoney = intent1.getStringExtra("CurMoney");
        issetpaypas = sharedPreferences.getString("issetpaypas","");
        mineCount.setText(CurMoney);

        // Both the operating user and the target user are set to the same stored id, with a fresh
        // timestamp from getCurrentTime and the stored token.
        userCurMoneyRequestionModel = new UserCurMoneyRequestionModel();
        userCurMoneyRequestionModel.setOperateUserId(userid);
        userCurMoneyRequestionModel.setTimeStamp(getCurrentTime());
        userCurMoneyRequestionModel.setToken(token);
        userCurMoneyRequestionModel.setUserId(userid);
        UserCurMoneylMessage(userCurMoneyRequestionModel);

    }

    @OnClick({R.id.back_bt, R.id.mine_member, R.id.mine_coupon,R.id.mine_jifen,R.id.mine_network,
            R.id.money_more,R.id.mine_sky,R.id.money_last,
            R.id.property_rechange, R.id.property_rechange_layout})
    public void onViewClicked(View view) {
        // Three of the targets get the extra "type" set to "0"; the others are started with no
        // extras.
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.mine_member://会员卡
                intent = new Intent(this,MemberCardActivity.class);
                intent.putExtra("type","0");
                startActivity(intent);
                break;
            case R.id.mine_coupon://优惠券
                intent = new Intent(this,ECouponActivity.class);
                intent.putExtra("type","0");
                startActivity(intent);
                break;
            case R.id.mine_jifen://积分
                intent = new Intent(this,IntegrationActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_network://人脉网络
                intent = new Intent(this,PersonNetActivity.class);
                intent.putExtra("type","0");
                startActivity(intent);
                break;
            case R.id.money_more:
                // The "more" row only opens the popup; navigation from there is handled by the
                // popup's own listeners.
                initpopview();
                break;
            case R.id.mine_sky://会员尊享云
                intent = new Intent(this,MineCloudActivity.class);
                startActivity(intent);
                break;
            case R.id.money_last://个人消费云空间
                intent = new Intent(this,CloudActivity.class);
                startActivity(intent);
                break;
            case R.id.property_rechange:
                break;
            case R.id.property_rechange_layout:
                break;
        }
    }

    //获取当前余额
    private void UserCurMoneylMessage(UserCurMoneyRequestionModel userCurMoneyRequestionModel) {
        // Built anew on every request, so each ProgressSubscriber gets its own listener.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // An empty result leaves the current text, either the launch extra or an earlier
                // balance, on screen.
                if (o.toString().length() == 0) {

                } else {
                    // Any non-empty result is treated as UserCurMoneyInfo.
                    UserCurMoneyInfo userCurMoneyInfo = (UserCurMoneyInfo) o;
                    // Only code 1 updates the display; any other code keeps the previous text.
                    if (userCurMoneyInfo.getCode() == 1) {
                        ChangeString changeString = new ChangeString();
                        // The CurMoney string is parsed to a double, e.g. "12.5" becomes 12.5, and
                        // the text returned by changedata is what the user sees.
                        mineCount.setText(changeString.changedata(Double.valueOf(userCurMoneyInfo.getData().getCurMoney())));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // The listener is handed over inside a ProgressSubscriber bound to this activity; results
        // come back through onNext above.
        HttpManager1.getInstance().UserCurMoneylMessage(
                new ProgressSubscriber<Object>(subscriberOnnextListener, MinePropertyActivity.this), userCurMoneyRequestionModel
        );
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false swallows every touch meant for the activity while the popup is up, so
        // the rows underneath cannot be clicked; the popup receives its touches through its own
        // window.
        if (window != null && window.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    //查看余额popwindow
    public void initpopview() {

        // Inflated with no parent, because the popup window becomes its container.
        final View view = getLayoutInflater().inflate(R.layout.moneymenu, null);
        // FILL_PARENT and MATCH_PARENT are the same constant, so the popup takes the full width
        // and height.
        window = new Solve7PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        TextView toone = (TextView) view.findViewById(R.id.detail);
        TextView totwo = (TextView) view.findViewById(R.id.user);//使用记录
        final TextView tothree = (TextView) view.findViewById(R.id.roll_out);//转出
        TextView tofour = (TextView) view.findViewById(R.id.deposit);///充值
        // Tapping this layout's own area closes the menu, acting as the dismiss area around the
        // items.
        LinearLayout linearLayout = (LinearLayout) view
                .findViewById(R.id.outside);
        // The detail item builds a local intent, unlike the other items, which reuse the shared
        // field.
        toone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MinePropertyActivity.this, CloudMoneyDetailActivity.class);
                startActivity(intent);
                window.dismiss();
            }
        });
        totwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MinePropertyActivity.this,MoneyDetailActivity.class);
                intent.putExtra("type","0");
                startActivity(intent);
                window.dismiss();
            }
        });
        tofour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Deposit and roll-out share this check, so a user without a pay password is sent
                // to set one before either action.
                if(issetpaypas.equals("false")){//没有设置密码
                    intent = new Intent(MinePropertyActivity.this,ResetPayPassActivity.class);
                    startActivity(intent);
                    window.dismiss();
                }else{
                    intent = new Intent(MinePropertyActivity.this,DepositActivity.class);
                    startActivity(intent);
                    window.dismiss();
                }
            }
        });
        //转出
        tothree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(issetpaypas.equals("false")){//没有设置密码
                    intent = new Intent(MinePropertyActivity.this,ResetPayPassActivity.class);
                    startActivity(intent);
                    window.dismiss();
                }else{
                    intent = new Intent(MinePropertyActivity.this,RolloutActivity.class);
                    startActivity(intent);
                    window.dismiss();
                }
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        // Focusable plus outside-touchable lets a touch outside the popup or the back key close
        // it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // Every SDK level except 24 anchors the popup just below the "more" row with
        // showAsDropDown.
        if (Build.VERSION.SDK_INT != 24) {
            window.showAsDropDown(moneyMore);
        } else {
            int[] location = new int[2];
            // The row's screen position is read so the popup can be placed by hand on SDK 24.
            moneyMore.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // Gravity 0 with x 0 puts the popup at the left edge, its top at the row's bottom;
            // e.g. a row at screen y 300 with height 120 puts the popup at y 420.
            window.showAtLocation(moneyMore, 0, 0, y + moneyMore.getHeight());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading preferences here picks up a new token or pay-password flag set on another
        // screen. On first launch this runs right after onCreate, so two balance requests are
        // sent.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        issetpaypas = sharedPreferences.getString("issetpaypas","");
        userCurMoneyRequestionModel = new UserCurMoneyRequestionModel();
        userCurMoneyRequestionModel.setOperateUserId(userid);
        userCurMoneyRequestionModel.setTimeStamp(getCurrentTime());
        userCurMoneyRequestionModel.setToken(token);
        userCurMoneyRequestionModel.setUserId(userid);
        UserCurMoneylMessage(userCurMoneyRequestionModel);
    }
}
