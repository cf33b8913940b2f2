/*
 * Shows the user's cloud balance and four collapsible explanation sections, and leads to the
 * roll-out, change and two list screens. onCreate fills the explanation texts from HTML string
 * resources, reads the user id and token from shared preferences, and requests the cloud summary
 * through InfoAboutCloudMessage. onResume builds the same request again, so the summary is fetched
 * on first open and on every return to the screen. The summary response sets the balance text and
 * stores the amount, limit and raise values in fields; the amount is later passed to the roll-out
 * screen. Clicks on the bound views go through onViewClicked, and tapping the using view builds a
 * popup menu with initpopview.
 */
package com.telnoza.android.ui.mine;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CloudAboutInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.view.Solve7PopupWindow;

public class MineCloudActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_cloud_pic)
    ImageView addCloudPic;
    @BindView(R.id.cloud_addnote)
    LinearLayout cloudAddnote;
    @BindView(R.id.cloud_rollout)
    Button cloudRollout;
    Intent intent;
    @BindView(R.id.add_cloud)
    LinearLayout addCloud;
    @BindView(R.id.plue_cloud_pic)
    ImageView plueCloudPic;
    @BindView(R.id.cloud_pluenote)
    LinearLayout cloudPluenote;
    @BindView(R.id.plue_cloud)
    LinearLayout plueCloud;
    @BindView(R.id.recode_cloud_pic)
    ImageView recodeCloudPic;
    @BindView(R.id.cloud_recodenote)
    TextView cloudRecodenote;
    @BindView(R.id.recode_cloud)
    LinearLayout recodeCloud;
    @BindView(R.id.game_cloud_pic)
    ImageView gameCloudPic;
    @BindView(R.id.cloud_gamenote)
    LinearLayout cloudGamenote;
    @BindView(R.id.game_cloud)
    LinearLayout gameCloud;

    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * One open/closed flag per collapsible section, all starting closed; each tap in onViewClicked
     * flips one flag together with its arrow image and note visibility.
     */
    boolean addflag = false;
    boolean plueflag = false;
    boolean reduceflag = false;
    boolean gameflag = false;
    @BindView(R.id.cloud_change)
    Button cloudChange;
    /**
     * Formatted balance from the last successful summary; until one arrives, the roll-out screen
     * receives "0".
     */
    String cloudcount = "0";
    @BindView(R.id.count)
    TextView count;
    /**
     * Replaced by a new popup each time the using view is tapped.
     */
    Solve7PopupWindow window;
    @BindView(R.id.using)
    TextView using;
    @BindView(R.id.cloud_addnote2)
    TextView cloudAddnote2;
    @BindView(R.id.cloud_addnote4)
    TextView cloudAddnote4;
    @BindView(R.id.cloud_pluenote1)
    TextView cloudPluenote1;
    @BindView(R.id.cloud_pluenote2)
    TextView cloudPluenote2;
    @BindView(R.id.cloud_pluenote3)
    TextView cloudPluenote3;
    @BindView(R.id.cloud_addnote6)
    TextView cloudAddnote6;

    /**
     * Limit and raise values from the last successful summary, each passed through
     * ChangeString.changedata; both start at "0".
     */
    String changecloud = "0";
    String RaiseNum = "0";
    String issetpaypas="false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_cloud);
        ButterKnife.bind(this);
        allActivity.add(this);
        MyApplication.activitys.add(this);
        title.setText("我的云彩");
        // Html.fromHtml renders the markup in these string resources, so the styled parts of each
        // note show with their formatting.
        cloudAddnote4.setText(Html.fromHtml(getResources().getString(R.string.cloud_addnote4)));
        cloudPluenote1.setText(Html.fromHtml(getResources().getString(R.string.cloud_a)));
        cloudPluenote2.setText(Html.fromHtml(getResources().getString(R.string.cloud_b)));
        cloudPluenote3.setText(Html.fromHtml(getResources().getString(R.string.cloud_c)));
        cloudAddnote6.setText(Html.fromHtml(getResources().getString(R.string.cloud_addnote6)));
        cloudAddnote2.setText(Html.fromHtml(getResources().getString(R.string.cloud_addnote2)));
        myApplication = new MyApplication();
        //获取对应用户的sharedpreferences
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        issetpaypas = sharedPreferences.getString("issetpaypas", "false");
        // The user id goes in as both the user id and the operating user id, with a fresh
        // timestamp.
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        // onResume runs right after onCreate, so on first open both this request and the one in
        // onResume are sent.
        InfoAboutCloudMessage(isSetPayPassRequestModel);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void initpopview() {
        // Inflated without a parent, so the popup's own MATCH_PARENT size is what lays out the
        // menu.
        View view = getLayoutInflater().inflate(R.layout.cloudmenu, null);
        // The popup fills the screen in both directions; tapping its outside view closes it.
        window = new Solve7PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        TextView data_detail = (TextView) view.findViewById(R.id.data_detail);
        TextView game_detail = (TextView) view.findViewById(R.id.game_detail);
        LinearLayout outside = (LinearLayout) view.findViewById(R.id.outside);
        // Each menu item opens its screen and then dismisses the popup, so the menu is gone when
        // the user comes back.
        data_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MineCloudActivity.this, MineCloudListActivity.class);
                startActivity(intent);
                window.dismiss();
            }
        });

        game_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MineCloudActivity.this, CloudDataListActivity.class);
                startActivity(intent);
                window.dismiss();
            }
        });
        outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        // A focusable, outside-touchable popup can be dismissed by the back key or by touches
        // outside its window; update is called after the flags are set.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        int currrentapiVersion = android.os.Build.VERSION.SDK_INT;
        // On every API level other than 24, the popup drops down under the using view.
        if (currrentapiVersion != 24) {
            window.showAsDropDown(using);
        } else {
            // Android 7.0 places drop-downs wrongly, so position below the anchor by hand
            int[] position = new int[2];
            using.getLocationOnScreen(position);
            int anchorLoc_x = position[0];
            int anchorLoc_y = position[1];
            // The left edge goes at x 0 and the top at the anchor's screen y plus its height.
            // Example: with the anchor top at 300 px and a height of 48 px, the popup top is at
            // 348 px.
            window.showAtLocation(using, Gravity.NO_GRAVITY, 0, anchorLoc_y+using.getHeight());
        }
    }

    @OnClick({R.id.back_bt, R.id.cloud_rollout, R.id.add_cloud, R.id.cloud_change, R.id.plue_cloud,R.id.recode_cloud,R.id.game_cloud,R.id.using})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.cloud_rollout:
                intent = new Intent(MineCloudActivity.this, CloudRollOutActivity.class);
                // Passes the balance text from the last summary, or "0" if none has arrived.
                intent.putExtra("cloudcount", cloudcount);
                startActivity(intent);
                break;
            case R.id.add_cloud:
                // First tap: the flag is false, so it turns true, the arrow shows cloud_down and
                // the note appears; the next tap reverses all three. The other three sections
                // follow the same pattern with their own flag.
                if (addflag == false) {
                    addflag = true;
                    addCloudPic.setImageResource(R.mipmap.cloud_down);
                    cloudAddnote.setVisibility(View.VISIBLE);
                } else {
                    addflag = false;
                    addCloudPic.setImageResource(R.mipmap.cloud_derection);
                    cloudAddnote.setVisibility(View.GONE);
                }
                break;
            case R.id.plue_cloud:
                if (plueflag == false) {
                    plueflag = true;
                    plueCloudPic.setImageResource(R.mipmap.cloud_down);
                    cloudPluenote.setVisibility(View.VISIBLE);
                } else {
                    plueflag = false;
                    plueCloudPic.setImageResource(R.mipmap.cloud_derection);
                    cloudPluenote.setVisibility(View.GONE);
                }
                break;
            case R.id.recode_cloud:
                if (reduceflag == false) {
                    reduceflag = true;
                    recodeCloudPic.setImageResource(R.mipmap.cloud_down);
                    cloudRecodenote.setVisibility(View.VISIBLE);
                } else {
                    reduceflag = false;
                    recodeCloudPic.setImageResource(R.mipmap.cloud_derection);
                    cloudRecodenote.setVisibility(View.GONE);
                }
                break;
            case R.id.game_cloud:
                if (gameflag == false) {
                    gameflag = true;
                    gameCloudPic.setImageResource(R.mipmap.cloud_down);
                    cloudGamenote.setVisibility(View.VISIBLE);
                } else {
                    gameflag = false;
                    gameCloudPic.setImageResource(R.mipmap.cloud_derection);
                    cloudGamenote.setVisibility(View.GONE);
                }
                break;
            case R.id.cloud_change:
                intent = new Intent(MineCloudActivity.this, ChangeCloudActivity.class);
                startActivity(intent);
                break;
            case R.id.using:
                initpopview();
                break;
        }
    }

    private void InfoAboutCloudMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // dismiss() runs before the empty check, so every response reaches it.
                dismiss();
                CloudAboutInfo cloudAboutInfo = (CloudAboutInfo) o;
                // The cast happens before this check, and a response whose string form is empty
                // changes nothing.
                if (o.toString().length() == 0) {
                    return;
                } else {
                    // Only code 1 updates the screen; any other code keeps the previous balance
                    // text and the stored values.
                    if (cloudAboutInfo.getCode() == 1) {
                        new ChangeString();
                        // The same formatted amount is both shown and kept in cloudcount, so the
                        // roll-out screen gets exactly what the user sees.
                        count.setText(ChangeString.changedata(cloudAboutInfo.getData().getCloudAmountFormat()));
                        new ChangeString();
                        cloudcount = ChangeString.changedata(cloudAboutInfo.getData().getCloudAmountFormat());
                        new ChangeString();
                        changecloud = ChangeString.changedata(cloudAboutInfo.getData().getCloudLimitFormat());
                        new ChangeString();
                        RaiseNum = ChangeString.changedata(cloudAboutInfo.getData().getRaiseBaiscFormat());

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error only calls dismiss(); the previous values stay in place.
                dismiss();
            }
        };
        HttpManager1.getInstance().InfoAboutCloudMessage(new ProgressSubscriber(subscriberOnnextListener, this), isSetPayPassRequestModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the credentials and rebuilds the request with a new timestamp, so every return
        // to the screen fetches the summary again.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        issetpaypas = sharedPreferences.getString("issetpaypas", "");
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        InfoAboutCloudMessage(isSetPayPassRequestModel);
    }

}
