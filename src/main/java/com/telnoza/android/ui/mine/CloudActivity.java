/*
 * Shows the user's cloud tools as a gallery of cards whose captions carry counts, plus a
 * horizontal list above it. onCreate sets up the list, reads userid and token from shared
 * preferences, sends the tool-info request, and draws the cards with the current captions. When
 * the response is handled, onNext rewrites the three count captions and redraws the gallery,
 * falling back to zero counts on a non-success code. A touch listener on the horizontal list stops
 * the outer scroll view from taking the gesture until the finger lifts.
 */
package com.telnoza.android.ui.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ChooseCloudAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CloudToolInfo;
import com.telnoza.android.cloudadapter.CardItem;
import com.telnoza.android.common.view.HorizontalListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.view.MyGalleryView;

import java.util.ArrayList;
import java.util.List;

public class CloudActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.chooise_local)
    HorizontalListView chooiseLocal;
    @BindView(R.id.gallery)
    MyGalleryView galleryView;
    @BindView(R.id.cloud_gamenote)
    LinearLayout cloudGamenote;
    ChooseCloudAdapter adapter;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    SubscriberOnnextListener subscriberOnnextListener;
    String userid = "";
    String token = "";
    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    /**
     * These are the captions for the raise, double and end-limit counts. They start at "共0张", so
     * the gallery can be drawn before any response.
     */
    String one = "共0张";
    String two = "共0张";
    String three = "共0张";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud);
        ButterKnife.bind(this);
        title.setText("云块");
        setHorizonPic();
        // This MyApplication instance is used only to reach the shared preferences.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(CloudActivity.this);
        // Missing keys give empty strings, and those are sent in the request unchanged.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        // The same userid fills both the operator and user fields. The timestamp is taken once,
        // when the screen is created.
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        CloudToolInfoMessage(isSetPayPassRequestModel);
        // The gallery is drawn with whatever captions are current. These stay the zero
        // placeholders unless the response has already been handled.
        SetData();
    }

    public void SetData() {
        // Each call builds a fresh list of five cards, with the first two repeated at the end, and
        // replaces the gallery's images. Later calls therefore reflect the latest captions.
        List<CardItem> mCards = new ArrayList<>();
        mCards.add(new CardItem(R.mipmap.cloudadd, one, "可兑换云彩额度提升"));
        mCards.add(new CardItem(R.mipmap.cloudmore, two, "添彩后云彩数量增加"));
        mCards.add(new CardItem(R.mipmap.cloudstop, three, "停止参加活动时间用"));
        mCards.add(new CardItem(R.mipmap.cloudadd, one, "可兑换云彩额度提升"));
        mCards.add(new CardItem(R.mipmap.cloudmore, two, "添彩后云彩数量增加"));
        galleryView.setImages(mCards);
    }

    private void CloudToolInfoMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                dismiss();
                CloudToolInfo cloudToolInfo = (CloudToolInfo) o;
                // An empty string form of the response returns without a redraw, so the earlier
                // captions stay on screen.
                if (o.toString().length() == 0) {
                    return;
                }
                if (cloudToolInfo.getCode() == 1) {
                    new ChangeString();
                    // Each caption is "共", the formatted count, then "张". For example, a formatted
                    // raise count of "3" gives "共3张".
                    one = "共" + ChangeString.changedata(cloudToolInfo.getData().getRaiseNum()) + "张";
                    new ChangeString();
                    two = "共" + ChangeString.changedata(cloudToolInfo.getData().getDoubleNum()) + "张";
                    new ChangeString();
                    three="共" + ChangeString.changedata(cloudToolInfo.getData().getEndLimitNum()) + "张";
                    SetData();
                } else {
                        // A non-success code resets all three captions to zero and redraws, so
                        // counts from an earlier response do not stay on screen.
                        one="共0张";
                        two="共0张";
                        three="共0张";
                        SetData();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }
        };
        HttpManager1.getInstance().CloudToolInfoMessage(new ProgressSubscriber(subscriberOnnextListener, CloudActivity.this), isSetPayPassRequestModel);
    }

    private void setHorizonPic() {
        adapter = new ChooseCloudAdapter(this);
        chooiseLocal.setAdapter(adapter);
        // Item 0 is built and measured with unspecified constraints, and its height becomes the
        // list's height. This needs the adapter to have at least one item.
        View listItem = chooiseLocal.getAdapter().getView(0, null, chooiseLocal);
        listItem.measure(0, 0);
        ViewGroup.LayoutParams params = chooiseLocal.getLayoutParams();
        params.height = listItem.getMeasuredHeight();
        // Keep the scroll view from stealing horizontal swipes until the finger is lifted
        chooiseLocal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_UP gives interception back. Every other action, including DOWN, MOVE
                // and CANCEL, keeps the scroll view from intercepting.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    scroll.requestDisallowInterceptTouchEvent(false);
                } else {
                    scroll.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false lets the list handle the same event itself, so it still scrolls
                // horizontally.
                return false;
            }
        });
    }

    @OnClick({R.id.back_bt})
    public void onViewClicked() {
        finish();
    }
}
