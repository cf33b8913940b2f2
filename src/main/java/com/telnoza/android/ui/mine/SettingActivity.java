/*
 * Settings screen that shows the cache size and sends each row tap to another screen or to a
 * dialog. onCreate and onResume read userid, token and parentuserid from shared preferences and
 * then send a user-detail request. Its success callback sets the shop-membership flag and the
 * invitor label and stores two preference values. That flag and the stored invitor id then decide
 * which screen the apply and invitor rows open. A bottom dialog offers logout, which overwrites
 * the stored session keys, or closing every tracked activity; a two-button dialog confirms cache
 * clearing.
 */
package com.telnoza.android.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.UserDetailModel;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.UserDetailRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.CustomDialog;
import com.telnoza.android.util.DataCleanManager;

public class SettingActivity extends BaseActivity {

    MyApplication myApplication;
    String BelongToShopId;
    /**
     * Starts false and changes only on a successful user-detail response, so until that response
     * arrives the apply row opens ApplyShopActivity.
     */
    boolean IsJoinShop = false;
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.person_message)
    LinearLayout personMessage;
    @BindView(R.id.setting_apply)
    LinearLayout settingApply;
    @BindView(R.id.setting_account)
    LinearLayout settingAccount;
    @BindView(R.id.setting_invitor)
    LinearLayout settingInvitor;
    @BindView(R.id.setting_outline)
    LinearLayout settingOutline;
    @BindView(R.id.setting_about)
    LinearLayout settingAbout;
    Intent intent;
    @BindView(R.id.setting_clear)
    LinearLayout settingClear;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.person_bunder)
    TextView personBunder;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Holds the stored parent user id; the values "0", "1" and "" count as having no invitor.
     */
    String invitor = "";
    /**
     * Written back to preferences as the Latitude and Altitude values when the user logs out.
     */
    String Latitude = "112.570548",Altitude = "37.747505";
    Intent intent1;

    /**
     * Holds the dialog most recently built by showTwoButtonDialog; the cache-dialog listeners
     * dismiss whatever this field refers to when they run.
     */
    private CustomDialog mDialog;
    private CustomDialog.Builder builder;

    SubscriberOnnextListener subscriberOnnextListener;
    UserDetailRequestionModel userDetailRequestionModel;

    String userid = "";
    String token = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // The bound fields, such as title and count, are null until this call, so it must come
        // before any use of them.
        ButterKnife.bind(this);
        myApplication = new MyApplication();

        // activitys is also read statically as MyApplication.activitys, so adding through this new
        // instance registers the screen in the shared list that the close option finishes.
        myApplication.activitys.add(this);
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        // One editor is created here and reused by the logout handler and by the user-detail
        // callback.
        editor = sharedPreferences.edit();
        invitor = sharedPreferences.getString("parentuserid", "");

        builder = new CustomDialog.Builder(this);
        title.setText(R.string.mine_setting);

        // If the size lookup throws, the exception is only printed and count keeps its layout
        // text.
        try {
            count.setText(new DataCleanManager().getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same userid fills ID, OperateUserId and UserId; with no stored user all three are
        // "".
        userDetailRequestionModel = new UserDetailRequestionModel();
        userDetailRequestionModel.setID(userid);
        userDetailRequestionModel.setToken(token);
        userDetailRequestionModel.setOperateUserId(userid);
        userDetailRequestionModel.setTimeStamp(getCurrentTime());
        userDetailRequestionModel.setUserId(userid);
        UserDetail(userDetailRequestionModel);
    }



    @OnClick({R.id.back_bt, R.id.person_message, R.id.setting_apply, R.id.setting_account, R.id.setting_invitor, R.id.setting_outline, R.id.setting_about, R.id.setting_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.person_message:
                intent = new Intent(SettingActivity.this, PersonMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_apply:
                // IsJoinShop picks the list screen when true and the apply form when false.
                if(IsJoinShop){
                    intent = new Intent(SettingActivity.this, ApplyShopListActivity.class);
                    startActivity(intent);
                }
                else {
                    intent = new Intent(SettingActivity.this, ApplyShopActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.setting_account:
                intent = new Intent(SettingActivity.this, AccountActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_invitor:
                // The values "0", "1" and "" all open ChangeInvitorPersonActivity; any other id,
                // for example "1024", opens MyInvitorMessageActivity with "1024" passed as
                // parentid.
                if (invitor.equals("0")) {
                    //跳转到绑定邀请者--
                    intent = new Intent(SettingActivity.this, ChangeInvitorPersonActivity.class);
                    startActivity(intent);
                } else if (invitor.equals("1")) {
                    intent = new Intent(SettingActivity.this, ChangeInvitorPersonActivity.class);
                    startActivity(intent);
                } else if (invitor.equals("")) {
                    intent = new Intent(SettingActivity.this, ChangeInvitorPersonActivity.class);
                    startActivity(intent);
                } else {
                    //跳转到我的邀请者--

                    intent = new Intent(SettingActivity.this, MyInvitorMessageActivity.class);
                    intent.putExtra("parentid", invitor);
                    startActivity(intent);
                }
                break;
            case R.id.setting_outline:
                // Opens the bottom dialog built from outlogin_dialog; its three buttons are wired
                // inside showDialog.
                showDialog(this, R.layout.outlogin_dialog);

                break;
            case R.id.setting_about:
                intent = new Intent(SettingActivity.this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_clear:
                // The right button deletes the cache, shows the size left and closes the dialog.
                // The left button just closes it.
                showTwoButtonDialog("确认清除缓存吗？", "暂不需要", "立即清除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The size is read again right after clearing, so count shows whatever the
                        // cache still holds.
                        new DataCleanManager().clearAllCache(SettingActivity.this);
                        try {
                            count.setText(new DataCleanManager().getTotalCacheSize(SettingActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mDialog.dismiss();
                    }
                });

                break;
        }
    }

    private void showTwoButtonDialog(String desc, String leftStr, String rightStr, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        // leftStr and its listener go to setPositiveButton and rightStr to setNegativeButton, so
        // in the cache prompt the clearing action is the negative button.
        mDialog = builder.setMessage(desc)
                .setPositiveButton(leftStr,leftClickListener)
                .setNegativeButton(rightStr,rightClickListener)
                .createTwoButtonDialog();
        mDialog.show();
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the first start sends two detail requests;
        // on later returns it re-reads preferences changed by the screens this one opened.
        super.onResume();
        invitor = sharedPreferences.getString("parentuserid", "");
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        // A new builder replaces the old one, so dialogs built afterwards come from this builder.
        builder = new CustomDialog.Builder(this);
        title.setText(R.string.mine_setting);

        userDetailRequestionModel = new UserDetailRequestionModel();
        userDetailRequestionModel.setID(userid);
        userDetailRequestionModel.setToken(token);
        userDetailRequestionModel.setOperateUserId(userid);
        userDetailRequestionModel.setTimeStamp(getCurrentTime());
        userDetailRequestionModel.setUserId(userid);
        UserDetail(userDetailRequestionModel);

    }

    @Override
    protected void onRestart() {
        // On a return to this screen onRestart runs before onResume, which re-reads the same
        // values and sends the request.
        super.onRestart();
        invitor = sharedPreferences.getString("parentuserid", "");

        builder = new CustomDialog.Builder(this);
        title.setText(R.string.mine_setting);

    }

    private void showDialog(Context context, @LayoutRes int layoutId) {
        // Inflated without a parent, so the dialog's own layout parameters control its size.
        View outView = View.inflate(context, layoutId, null);
        //加载自定义的布局文件
        final Dialog dialog = new Dialog(context, R.style.dialog1);
        //dialog条目布局
        dialog.setContentView(outView);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕底部
        window.setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog1);

        dialog.show();

        //在 此 添加 按 钮 的 点 击 事 件
        //1.出美味
        outView.findViewById(R.id.out_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Session keys are overwritten with empty strings instead of removed, so readers
                // that use getString(key, "") see the same value as for a missing key.
                editor.putString("userid", "");
                editor.putString("username", "");
                editor.putString("token", "");
                editor.putString("userpass", "");
                editor.putString("nickName", "");
                editor.putString("headpic", "");
                editor.putString("nickName", "");
                // City and location keys are reset to fixed values rather than emptied.
                editor.putString("city", "太原");
                editor.putString("Latitude", Latitude);
                editor.putString("Altitude", Altitude);
                editor.putString("paytoken", "");
                editor.putString("issetpaypas", "false");
                editor.putString("registerid", "");
                editor.putString("indentid", "");
                editor.putString("changephoneid", "");
                // commit writes synchronously, so the cleared values are stored before this
                // activity finishes.
                editor.commit();
                dialog.dismiss();

                finish();

            }
        });
        //2.关闭美味
        outView.findViewById(R.id.out_mwy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Finishes every entry of allActivity and then every entry of
                // MyApplication.activitys, which includes this activity because onCreate added it.
                for (int i = 0; i < allActivity.size(); i++) {
                    allActivity.get(i).finish();
                }
                for (int i = 0; i < MyApplication.activitys.size(); i++) {
                    MyApplication.activitys.get(i).finish();
                }
            }
        });

        //3.取消
        outView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Result handling updates IsJoinShop, BelongToShopId, the invitor label and the stored
     * parentuserid and phone, and only when code is 1.
     */
    private void UserDetail(UserDetailRequestionModel userDetailmodel) {

        // A new listener is built on each call and replaces the field; ProgressSubscriber delivers
        // the response to onNext or a failure to onError.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // dismiss runs first in both callbacks, before the early return below, so it
                // happens whatever the response holds.
                dismiss();

                UserDetailModel data = (UserDetailModel) o;
                // If the response's string form is empty, nothing is updated, and IsJoinShop and
                // personBunder keep their earlier values.
                if (o.toString().length() == 0) {
                    return;
                }
                if (data.getCode() == 1) {
                    IsJoinShop = data.getData().isAuditAny();
                    BelongToShopId = new ChangeString().changedata(data.getData().getBelongToShopId());

                    invitor = new ChangeString().changedata(data.getData().getParentUserId());
                    // The same three no-invitor values used in onViewClicked show a fixed label;
                    // any other id shows the parent's name through String.valueOf, which prints
                    // "null" for a null name.
                    if (invitor.equals("0") || invitor.equals("1") || invitor == null || invitor.equals("")) {
                        //未绑定邀请者
                        personBunder.setText("未绑定");

                    } else {
                        //绑定邀请者
                        personBunder.setText(String.valueOf(data.getData().getParentName()));
                    }
                    // Storing parentuserid here means the next onResume and the invitor row use
                    // the server's value; each put is committed on its own.
                    editor.putString("parentuserid",new ChangeString().changedata(data.getData().getParentUserId())).commit();
                    editor.putString("phone",new ChangeString().changedata(data.getData().getPhone())).commit();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        // The request goes out through HttpManager1, and the response comes back through
        // subscriberOnnextListener.
        HttpManager1.getInstance().UserDetail(new ProgressSubscriber(subscriberOnnextListener, SettingActivity.this), userDetailmodel);

    }
}
