/*
 * Shows the result of a real-name check for the signed-in user. onCreate reads userid and token
 * from shared preferences, builds one request and hands it to RealCheckInfo, whose listener fills
 * the text views and the three photo views when the server answers. The listener also rebuilds the
 * images list and the rightIndex, leftIndex and holdIndex fields, which onViewClicked later reads
 * to open a full-screen preview at the tapped photo. Until a successful answer arrives, all three
 * indexes stay at -1, so taps on the photos do nothing.
 */
package com.telnoza.android.ui.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.telnoza.android.bean.RealCheckInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.ToastUtils;
import com.lidong.photopicker.intent.PhotoPreviewIntent;

import java.util.ArrayList;

public class RealMessageDetailActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.account_number)
    TextView accountNumber;
    @BindView(R.id.account_type)
    TextView accountType;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.account_idcard)
    TextView accountIdcard;
    @BindView(R.id.account_idcardnumber)
    TextView accountIdcardnumber;
    @BindView(R.id.right_side)
    ImageView rightSide;
    @BindView(R.id.left_side)
    ImageView leftSide;
    @BindView(R.id.hold_side)
    ImageView holdSide;
    @BindView(R.id.unpass_status)
    TextView unpassStatus;
    @BindView(R.id.unpass_reason)
    TextView unpassReason;
    @BindView(R.id.reason_layout)
    LinearLayout reasonLayout;
    @BindView(R.id.unpass_layout)
    LinearLayout unpassLayout;
    /**
     * Glide request manager tied to this activity, reused for all three photo loads.
     */
    private RequestManager glideRequest;

    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    IsSetPayPassRequestModel isSetPayPassRequestModel;

    SubscriberOnnextListener subscriberOnnextListener;

    /**
     * Both default to the empty string, so a missing preference still yields a request, just with
     * empty credentials.
     */
    String userid="";
    String token="";
    /**
     * Created once in onCreate and cleared at the start of every successful response, so it never
     * mixes photos from two answers.
     */
    ArrayList<String> images;
    /**
     * Position of each side's photo in images, or -1; -1 is the state before any answer, after an
     * error and when a side has no usable photo.
     */
    int rightIndex=-1, leftIndex=-1, holdIndex=-1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_message_detail);
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.realmessagedetail));

        // Only used below to reach the shared preferences.
        myApplication=new MyApplication();
        glideRequest = Glide.with(this);

        sharedPreferences= myApplication.getMotherSharedPreferences(RealMessageDetailActivity.this);
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");

        images = new ArrayList<String>();

        // The same userid fills both the user and the operating-user fields, and the time stamp
        // comes from getCurrentTime when the request is built, so it reflects the moment the
        // screen opened.
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setOperateUserId(userid);
        RealCheckInfo(isSetPayPassRequestModel);

    }

    /**
     * Taps on a photo with no accepted image are ignored. The whole images list goes to the
     * preview along with the tapped photo's index, so from there the user can move on to the other
     * accepted photos.
     */
    @OnClick({R.id.right_side, R.id.left_side, R.id.hold_side,R.id.back_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
               finish();
                break;
            case R.id.right_side:
                // images holds only the accepted photo URLs, in right, left, hold order, and any
                // skipped photo leaves no gap. Each side's stored index points at its own photo
                // in the list, or is -1 when that side has none.
                if(rightIndex>=0){
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                    intent.setCurrentItem(rightIndex);
                    intent.setPhotoPaths(images);
                    intent.setCurrentFlag(1);
                    startActivity(intent);
                }

                break;
            case R.id.left_side:
                if(leftIndex>=0){
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                    intent.setCurrentItem(leftIndex);
                    intent.setPhotoPaths(images);
                    intent.setCurrentFlag(1);
                    startActivity(intent);
                }
                break;
            case R.id.hold_side:
                if(holdIndex>=0){
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
                    intent.setCurrentItem(holdIndex);
                    intent.setPhotoPaths(images);
                    intent.setCurrentFlag(1);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Sends one request through HttpManager1, wrapped in a ProgressSubscriber that forwards to the
     * listener built here; both callbacks call dismiss() first, whatever the outcome.
     */
    private void RealCheckInfo(IsSetPayPassRequestModel realCheckInfoRequestModel){
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                // The cast runs before the empty check, so the early return below only guards a
                // result whose toString() is empty.
                RealCheckInfo result = (RealCheckInfo) o;
                if (o.toString().length() == 0){
                    return;
                } else {
                    // A code of 1 means the data can be shown; any other code shows the server's
                    // message as a toast and leaves the views as they were.
                    if(result.getCode()==1){
                        // Reset first so a second answer rebuilds the list and indexes from
                        // scratch instead of appending to the old ones.
                        images.clear();
                        rightIndex=-1; leftIndex=-1; holdIndex=-1;
                        // Every displayed text goes through ChangeString.changedata before it is
                        // set.
                        accountIdcardnumber.setText(new ChangeString().changedata(result.getData().getCardNum()));
                        accountName.setText(new ChangeString().changedata(result.getData().getRealName()));
                        //账号
                        accountNumber.setText(new ChangeString().changedata(result.getData().getUserName()));
                        //身份证
                        accountIdcard.setText("身份证");
                        unpassStatus.setText(new ChangeString().changedata(result.getData().getRealCheckFormat()));
                        // The empty test is made on the changedata result, but the extension test
                        // below uses the raw URL.
                        if(TextUtils.isEmpty(new ChangeString().changedata(result.getData().getUrl1Format()))){
                            rightSide.setImageResource(R.mipmap.right_side);
                        }else{
                            // Only URLs ending in .png, .jpg, .jpeg or .jpe are loaded;
                            // String.endsWith is case-sensitive, so a URL ending in .JPG also gets
                            // the placeholder and no index.
                            if (!result.getData().getUrl1Format().endsWith(".png") &&  !result.getData().getUrl1Format().endsWith(".jpg")
                                    &&  !result.getData().getUrl1Format().endsWith(".jpeg")  &&  !result.getData().getUrl1Format().endsWith(".jpe")){
                                rightSide.setImageResource(R.mipmap.right_side);
                            }else{
                                glideRequest.load(result.getData().getUrl1Format())
                                        .transform(new GlideRoundTransform(RealMessageDetailActivity.this, 0))
                                        .into(rightSide);

                                // Reading size() before add() makes the index equal the URL's
                                // position. Example: if url1 is empty and url2 and url3 end in
                                // .jpg, rightIndex stays -1, leftIndex becomes 0 and holdIndex
                                // becomes 1.
                                rightIndex=images.size();
                                images.add(result.getData().getUrl1Format());
                            }
                        }

                        if(TextUtils.isEmpty(new ChangeString().changedata(result.getData().getUrl2Format()))){
                            leftSide.setImageResource(R.mipmap.left_side);
                        }else{
                            if (!result.getData().getUrl2Format().endsWith(".png") &&  !result.getData().getUrl2Format().endsWith(".jpg")
                                    &&  !result.getData().getUrl2Format().endsWith(".jpeg")  &&  !result.getData().getUrl2Format().endsWith(".jpe")){
                                leftSide.setImageResource(R.mipmap.left_side);
                            }else{
                                glideRequest.load(result.getData().getUrl2Format())
                                        .transform(new GlideRoundTransform(RealMessageDetailActivity.this, 0))
                                        .into(leftSide);

                                leftIndex=images.size();
                                images.add(result.getData().getUrl2Format());
                            }
                        }

                        if(TextUtils.isEmpty(new ChangeString().changedata(result.getData().getUrl3Format()))){
                            holdSide.setImageResource(R.mipmap.hold_side);
                        }else{
                            if (!result.getData().getUrl3Format().endsWith(".png") &&  !result.getData().getUrl3Format().endsWith(".jpg")
                                    &&  !result.getData().getUrl3Format().endsWith(".jpeg")  &&  !result.getData().getUrl3Format().endsWith(".jpe")){
                                holdSide.setImageResource(R.mipmap.hold_side);
                            }else{
                                glideRequest.load(result.getData().getUrl3Format())
                                        .transform(new GlideRoundTransform(RealMessageDetailActivity.this, 0))
                                        .into(holdSide);

                                holdIndex=images.size();
                                images.add(result.getData().getUrl3Format());
                            }
                        }

                    }else{
                        new ToastUtils().showToast(RealMessageDetailActivity.this,result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only dismiss() runs; the views keep their layout defaults and all
                // indexes stay -1, so photo taps do nothing.
                dismiss();
            }
        };
        HttpManager1.getInstance().RealCheckInfo(new ProgressSubscriber(subscriberOnnextListener,this),realCheckInfoRequestModel);
    }
}
