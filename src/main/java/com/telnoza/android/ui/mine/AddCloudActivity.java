/*
 * Shows a list of cloud shops fetched from the server, with a one-time guide overlay, and sends
 * the user on to login, a cloud-change screen, an order screen or a pay-password flow. onCreate
 * and onResume each read the stored user id, token, pay-password flag and first-visit flag from
 * the app's shared preferences, build a UserTotalModel and call CloudShopListMessage, whose
 * callback fills the list adapter and decides whether the guide shows. Clicks on the bound
 * controls go to onViewClicked. Its pop-window submit path either opens dialog1 or calls
 * UsingDoubleCloudTool, whose callback writes three text views. The finger animation methods form
 * a self-rescheduling loop through mHandler that keeps running until stopAnim sets isStopAnim.
 */
package com.telnoza.android.ui.mine;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.adapter.AddCloudAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CloudShopList;
import com.telnoza.android.bean.DoubleCloudToolInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.model.UserTotalModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.util.BaseAnimatorListener;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddCloudActivity extends BaseActivity {

    @BindView(R.id.comment_list)
    ListView commentList;
    @BindView(R.id.submit)
    ImageView submit;
    @BindView(R.id.add_cloud_derection)
    ImageView addCloudDerection;
    @BindView(R.id.frist)
    RelativeLayout frist;
    @BindView(R.id.add_cloud)
    ImageView addCloud;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.add_cloud_light)
    ImageView addCloudLight;
    @BindView(R.id.add_cloud_more)
    ImageView addCloudMore;
    @BindView(R.id.present)
    TextView present;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.pop_window)
    RelativeLayout popWindow;
    @BindView(R.id.pop_window_other)
    RelativeLayout popWindowOther;
    @BindView(R.id.pop_window_submit)
    ImageView popWindowSubmit;
    @BindView(R.id.add_cloud_pic)
    ImageView addCloudPic;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    MyApplication myApplication;
    /**
     * Kept as the strings "true" or "false" rather than a boolean; "true" shows the guide overlay
     * after the list loads, and dismissing the guide writes "false" back to preferences.
     */
    String isfrist = "true";

    /**
     * Replaced wholesale by each successful list response; the item click listener reads this
     * field at click time, so positions map to the latest list.
     */
    private List<CloudShopList.DataBean> dataBeans;
    AddCloudAdapter addCloudAdapter;
    SubscriberOnnextListener subscriberOnnextListener;
    UserTotalModel userTotalModel;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    private RequestManager glideRequest;


    private static final int CIRCLE_PT_ANIM_DURATION = 500;
    private static final int FINGER_ANIM_DURATION = 300;
    /**
     * Upward travel for the guide animation, used negated as the translationY target of the up
     * move and the start of the down move.
     */
    private float mFingerMoveDistance;
    /**
     * Checked only after the downward half finishes, so stopAnim lets the current cycle complete
     * before the loop ends.
     */
    private boolean isStopAnim = false;
    /**
     * Created during construction on the UI thread, so posted runnables run on the main looper
     * where views may be touched.
     */
    private Handler mHandler = new Handler();
    String userid = "";
    String token = "";
    /**
     * Pay-password flag as a string; "false" sends the pop-window submit to dialog1 instead of the
     * request.
     */
    String issetpaypas = "false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cloud);
        ButterKnife.bind(this);
        // pop_window_submit is not in the @OnClick list, so its click is routed to onViewClicked
        // by hand here.
        popWindowSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        isfrist = sharedPreferences.getString("isfrist", "true");
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        issetpaypas = sharedPreferences.getString("issetpaypas", "false");
        // Kept for onViewClicked, which persists the dismissed-guide flag through it.
        editor = sharedPreferences.edit();
        dataBeans = new ArrayList<CloudShopList.DataBean>();
        glideRequest = Glide.with(this);
        // Both an instant and a smooth scroll to the top so the page opens at its start.
        scroll.scrollTo(0, 0);
        scroll.smoothScrollTo(0, 0);
        userTotalModel = new UserTotalModel();
        userTotalModel.setUserId(userid);
        userTotalModel.setToken(token);
        userTotalModel.setOperateUserId(userid);
        userTotalModel.setTimeStamp(getCurrentTime());
        // show() is paired with the dismiss() call at the start of both callbacks of the list
        // request.
        CloudShopListMessage(userTotalModel);
        show();
    }

    private void CloudShopListMessage(UserTotalModel userTotalModel) {
        // Overwrites the shared listener field; UsingDoubleCloudTool reuses the same field, so it
        // always holds whichever request was made last.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                CloudShopList cloudShopList = ((CloudShopList) o);
                // A response whose string form is empty is dropped, leaving the current list as it
                // was.
                if (o.toString().length() == 0) {
                    return;
                }
                if (cloudShopList.getCode() == 1) {
                    // Empties the current list and refreshes any existing adapter before the
                    // response list replaces the field.
                    dataBeans.clear();
                    if (addCloudAdapter != null) {
                        addCloudAdapter.notifyDataSetChanged();
                    }
                    dataBeans = cloudShopList.getData();
                    // With no shops in the response, the image, guide and adapter are all left
                    // untouched.
                    if (dataBeans.size() > 0) {
                        // The first shop's second image is drawn into the header picture with
                        // rounded corners of radius 4.
                        glideRequest.load(ChangeString.changedata(dataBeans.get(0).getImgUrl2()))
                                .transform(new GlideRoundTransform(AddCloudActivity.this, 4))
                                .into(addCloudPic);
                        // The guide overlay and its pulse animation appear only while the stored
                        // first-visit flag is still "true".
                        if (isfrist.equals("true")) {
                            frist.setVisibility(View.VISIBLE);
                            final Animation pulse = AnimationUtils.loadAnimation(AddCloudActivity.this, R.anim.head_sign);
                            pulse.setInterpolator(new LinearInterpolator());
                            addCloudDerection.setAnimation(pulse); //启动动画
                            addCloudDerection.startAnimation(pulse);
                        } else {
                            frist.setVisibility(View.GONE);
                        }
                        // A new adapter is built for every response and receives the credentials
                        // and pay-password flag for its own rows.
                        addCloudAdapter = new AddCloudAdapter(AddCloudActivity.this, dataBeans,
                                userid, token, issetpaypas);
                        commentList.setAdapter(addCloudAdapter);
                        // Sets the ListView height from its rows; this runs after the adapter is
                        // attached, so the rows exist to be measured.
                        Util.setListViewHeightBasedOnChildren(commentList);
                        commentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(AddCloudActivity.this, OrderFoodActivity.class);
                                // The item's userId is parsed with Integer.valueOf and formatted
                                // by ChangeString before being sent as the shop id; a non-numeric
                                // value throws NumberFormatException at this point.
                                intent.putExtra("shopid", ChangeString.changedata(Integer.valueOf(dataBeans.get(position).getUserId())));
                                // No table is chosen from this screen, so both table extras are
                                // sent as empty strings.
                                intent.putExtra("tableid", "");
                                intent.putExtra("tablename", "");
                                intent.putExtra("id", 1);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure only closes the progress indicator; the list keeps its previous
                // contents.
                dismiss();
            }
        };
        HttpManager1.getInstance().CloudShopListMessage(new ProgressSubscriber(subscriberOnnextListener, this), userTotalModel);
    }


    /**
     * One guide cycle runs up for 300 ms, pauses 200 + 100 ms, runs down for 300 ms and then rests
     * 1000 ms before coming back here unless stopped, about 1900 ms per loop.
     */
    public void startAnim() {
        isStopAnim = false;
        addCloudDerection.setBackgroundResource(R.mipmap.add_cloud_derection);
        startFingerUpAnim();
    }

    /**
     * Only sets the flag; the running cycle finishes, and the loop ends at the next check after
     * the downward move.
     */
    public void stopAnim() {
        isStopAnim = true;
    }

    /**
     * 手指上移引导动画
     */
    private void startFingerUpAnim() {

        // Animates translationY from rest to -mFingerMoveDistance; negative values move the view
        // upward.
        ObjectAnimator fingerUpAnim = ObjectAnimator.ofFloat(addCloudDerection, "translationY", 0, -mFingerMoveDistance);
        fingerUpAnim.setDuration(FINGER_ANIM_DURATION);
        fingerUpAnim.addListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Returns early if the view or the handler has been cleared before the animation
                // ended.
                if (addCloudDerection == null || mHandler == null) {
                    return;
                }
                addCloudDerection.setBackgroundResource(R.mipmap.add_cloud_derection);

                // The 200 ms delay plus the nested 100 ms delay give a 300 ms pause at the top
                // before the downward move.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (mHandler == null) {
                            return;
                        }
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (addCloudDerection != null) {
                                    addCloudDerection.setBackgroundResource(R.mipmap.add_cloud_derection);
                                }
                                startFingerDownAnim();
                            }
                        }, 100L);
                    }
                }, 200L);
            }
        });
        fingerUpAnim.start();
    }

    /**
     * 手指下移引导动画
     */
    private void startFingerDownAnim() {

        if (addCloudDerection == null) {
            return;
        }
        // Returns from the raised offset to 0 over the same 300 ms.
        ObjectAnimator fingerDownAnim = ObjectAnimator.ofFloat(addCloudDerection, "translationY", -mFingerMoveDistance, 0);
        fingerDownAnim.setDuration(FINGER_ANIM_DURATION);
        fingerDownAnim.addListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The stop flag is checked only here, after the 1000 ms rest.
                        if (isStopAnim) {
                            return;
                        }
                        startAnim();
                    }
                }, 1000L);
            }
        });
        fingerDownAnim.start();
    }

    @OnClick({R.id.submit, R.id.add_cloud_derection, R.id.frist, R.id.pop_window_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Without a stored user id, the login screen opens and this screen stays; otherwise
            // the change-cloud screen replaces this one.
            case R.id.submit:
                if (TextUtils.isEmpty(userid)) {
                    startActivity(new Intent(AddCloudActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(AddCloudActivity.this, ChangeCloudActivity.class));
                    finish();
                }
                break;
            // Tapping the arrow or the overlay hides the guide and commits "false" synchronously,
            // so later list loads skip it.
            case R.id.add_cloud_derection:
                frist.setVisibility(View.GONE);
                editor.putString("isfrist", "false");
                editor.commit();
                break;
            case R.id.frist:
                frist.setVisibility(View.GONE);
                editor.putString("isfrist", "false");
                editor.commit();
                break;
            // Reached only through the listener set in onCreate. A logged-out user goes to login;
            // without a set pay password, dialog1 asks for one; otherwise the double-cloud request
            // runs.
            case R.id.pop_window_submit:
                if (TextUtils.isEmpty(userid)) {
                    startActivity(new Intent(AddCloudActivity.this, LoginActivity.class));
                } else {
                    if (issetpaypas.equals("false")) {
                        dialog1();
                    } else {
                        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
                        isSetPayPassRequestModel.setOperateUserId(userid);
                        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
                        isSetPayPassRequestModel.setUserId(userid);
                        isSetPayPassRequestModel.setToken(token);
                        UsingDoubleCloudTool(isSetPayPassRequestModel);
                        show();
                    }
                }
                break;
        }
    }

    /**
     * Shows a prompt about the pay password that a touch outside cannot cancel; both buttons
     * dismiss it and close this screen, and the confirm button first opens ResetPayPassActivity.
     */
    private void dialog1() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.issetpaypass, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The custom layout goes onto the window after show(), since AlertDialog sets up its own
        // content when it is first shown.
        dialog.getWindow().setContentView(layout);
        Button exit = (Button) layout.findViewById(R.id.outline_exit);
        Button ok = (Button) layout.findViewById(R.id.outline_ok);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(AddCloudActivity.this, ResetPayPassActivity.class);
                startActivity(intent);
                finish();

            }
        });
    }

    /**
     * Posts the pay-password request model; on code 1 it fills the rate, count and unused-count
     * texts from the response, and on other codes it shows the server message.
     */
    private void UsingDoubleCloudTool(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                DoubleCloudToolInfo doubleCloudToolInfo = (DoubleCloudToolInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                if (doubleCloudToolInfo.getCode() == 1) {
                    // The merchant scale passes through Double.valueOf and ChangeString and is
                    // shown with the per-ten-thousand sign.
                    present.setText(ChangeString.changedata(Double.valueOf(doubleCloudToolInfo.getData().getMerchantScale())) + "‱");
                    count.setText(doubleCloudToolInfo.getData().getShopContributionFormat()+"朵");
                    // The unused count is placed inside a sentence after Integer.valueOf and
                    // ChangeString formatting.
                    content.setText("您还有" + ChangeString.changedata(Integer.valueOf(doubleCloudToolInfo.getData().getDoubleNum())) + "个提额云块未使用");
                } else {
                    ToastUtils.showToast(AddCloudActivity.this, doubleCloudToolInfo.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().UsingDoubleCloudTool(new ProgressSubscriber(subscriberOnnextListener, this), isSetPayPassRequestModel);
    }


    @Override
    protected void onResume() {
        super.onResume();
        isfrist = sharedPreferences.getString("isfrist", "true");
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // The default here is empty, not "false" as in onCreate, so with no stored flag the
        // pop-window submit takes the request branch.
        issetpaypas = sharedPreferences.getString("issetpaypas", "");
        userTotalModel = new UserTotalModel();
        userTotalModel.setUserId(userid);
        userTotalModel.setToken(token);
        userTotalModel.setOperateUserId(userid);
        userTotalModel.setTimeStamp(getCurrentTime());
        CloudShopListMessage(userTotalModel);
        show();
    }
}
