/*
 * Shows the signed-in user's QR-code card, filling the nickname, invite code, sex icon, avatar and
 * code image. onCreate reads the user id and token from shared preferences and starts two
 * requests. One is a user-detail call whose listener fills the text and images on success. The
 * other asks CodeInfo for the code image, which comes back as a Bitmap in a Handler message with
 * what == 0. Views are bound by Butter Knife, so ButterKnife.bind must run before any bound field
 * is used.
 */
package com.telnoza.android.ui.mine;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.telnoza.android.bean.UserDetailModel;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.http.CodeInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UserDetailRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.url.AppURl;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;

public class MineCodeCardActivity extends BaseActivity {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    SharedPreferences sharedPreferences;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.window_person_head)
    CircleImageView windowPersonHead;
    @BindView(R.id.window_account)
    TextView windowAccount;
    @BindView(R.id.window_sex)
    ImageView windowSex;
    @BindView(R.id.window_invitor)
    TextView windowInvitor;
    @BindView(R.id.window_code)
    ImageView windowCode;
    MyApplication myApplication;
    /**
     * Empty defaults remain if preferences hold no user id or token, and are then sent as-is in
     * both requests.
     */
    String userid = "";
    String token = "";
    private RequestManager glideRequest;
    SubscriberOnnextListener subscriberOnnextListener;
    UserDetailRequestionModel userDetailRequestionModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_code_card);
        ButterKnife.bind(this);
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        title.setText("二维码名片");
        glideRequest = Glide.with(this);
        userDetailRequestionModel = new UserDetailRequestionModel();
        userDetailRequestionModel.setUserId(userid);
        // Each request carries the current time from BaseActivity as its timestamp.
        userDetailRequestionModel.setTimeStamp(getCurrentTime());
        userDetailRequestionModel.setOperateUserId(userid);
        userDetailRequestionModel.setToken(token);
        // The user being looked up is the signed-in user, so the user id fills the user, operator
        // and ID slots alike.
        userDetailRequestionModel.setID(userid);
        UserDetail(userDetailRequestionModel);
        CodeInfo codeInfo = new CodeInfo();
        // The result arrives asynchronously through handler rather than as a return value.
        codeInfo.requestNetForCode(handler, userid, token, new AppURl().getCodeUrl(), getCurrentTime(), "mycode", "", "", "1");
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 carries a Bitmap in obj, and any other message is ignored, leaving
            // the code image blank.
            if (msg.what == 0) {
                Bitmap infomodel = (Bitmap) msg.obj;
                windowCode.setImageBitmap(infomodel);
            }
        }
    };

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }

    //个人信息
    private void UserDetail(UserDetailRequestionModel userDetailRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // The progress indicator is dismissed before any check, so it closes on every
                // response path.
                dismiss();
                UserDetailModel infomodel = (UserDetailModel) o;
                if (o.toString().length() == 0) {
                    return;
                }
                // A code of 1 means success, and any other code shows the server's message as a
                // toast instead.
                if (infomodel.getCode() == 1) {
                    windowAccount.setText(new ChangeString().changedata(infomodel.getData().getNickName()));
                    windowInvitor.setText("我的邀请码" + "  " + new ChangeString().changedata(infomodel.getData().getUserId()));
                    // 0 and 1 both show the boy icon and 2 the girl icon; any other value leaves
                    // the icon unset.
                    if (infomodel.getData().getSex() == 0) {
                        windowSex.setBackgroundResource(R.drawable.boy);
                    } else if (infomodel.getData().getSex() == 1) {
                        windowSex.setBackgroundResource(R.drawable.boy);
                    } else if (infomodel.getData().getSex() == 2) {
                        windowSex.setBackgroundResource(R.drawable.girl);
                    }
                    if (TextUtils.isEmpty(new ChangeString().changedata(infomodel.getData().getHeadPic()))) {
                        windowPersonHead.setImageResource(R.drawable.unlogin);
                    } else {
                        // The extension test is case-sensitive and needs the URL to end with it,
                        // so "a.jpg" loads while "a.JPG" or "a.jpg?x=1" falls back to the
                        // placeholder.
                        if (infomodel.getData().getHeadPic().endsWith(".png") || infomodel.getData().getHeadPic().endsWith(".jpg") || infomodel.getData().getHeadPic().endsWith(".jpeg") || infomodel.getData().getHeadPic().endsWith(".jpe")) {
                            glideRequest.load(infomodel.getData().getHeadPic())
                                    .transform(new GlideRoundTransform(MineCodeCardActivity.this, 0))
                                    .into(windowPersonHead);
                        } else {
                            windowPersonHead.setImageResource(R.drawable.unlogin);
                        }
                    }
                } else {
                    new ToastUtils();
                    ToastUtils.showToast(MineCodeCardActivity.this, infomodel.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        // ProgressSubscriber wraps the listener with this activity as context, which is what
        // dismiss() later closes.
        HttpManager1.getInstance().UserDetail(new ProgressSubscriber(subscriberOnnextListener, this), userDetailRequestionModel);
    }

}
