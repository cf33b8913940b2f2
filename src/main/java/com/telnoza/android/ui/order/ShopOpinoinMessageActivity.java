/*
 * Shows the details of one review: the reviewer's name and avatar, an overall rating and four
 * category star ratings, the text, and a grid of photos. onCreate takes the review id from the
 * "opinoinid" extra, reads the user id and token from shared preferences and sends a single detail
 * request. A successful response fills all the views at once. Tapping a photo in the grid opens a
 * full-screen preview at that photo, using the same image list the grid shows.
 */
package com.telnoza.android.ui.order;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.adapter.ItemPictureAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.OpoinoinDetailInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.common.view.RatingBar;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.OpoinoinDetailRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.lidong.photopicker.intent.PhotoPreviewIntent;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 评价详情
 * </pre>
 */
public class ShopOpinoinMessageActivity extends BaseActivity {
    //头
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    //详情
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.star)
    RatingBar star;
    @BindView(R.id.food)
    TextView food;
    @BindView(R.id.food_star)
    RatingBar foodStar;
    @BindView(R.id.expand)
    TextView expand;
    @BindView(R.id.expand_star)
    RatingBar expandStar;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.shop_star)
    RatingBar shopStar;
    @BindView(R.id.server)
    TextView server;
    @BindView(R.id.server_star)
    RatingBar serverStar;
    @BindView(R.id.opinoin_message)
    TextView opinoinMessage;
    @BindView(R.id.opinoin_pic)
    GridView opinoinPic;
    MyApplication myApplication;
    //参数
    SharedPreferences sharedPreferences;
    String userid = "";
    String token = "";
    String opinoinid = "";
    /**
     * Holds the photo URLs shown in the grid. The grid adapter and the preview intent both use
     * this list, so a grid position maps straight to a preview index.
     */
    private ArrayList<String> images;
    //复用
    OpoinoinDetailRequestionModel opoinoinDetailRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    Intent intent;
    /**
     * Glide.with(this) ties the image loads to this activity's lifecycle.
     */
    private RequestManager glideRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_opinoin_message);
        myApplication = new MyApplication();
        ButterKnife.bind(this);
        intent = getIntent();
        MyApplication.activitys.add(ShopOpinoinMessageActivity.this);
        images = new ArrayList<>();
        // ShopOpinoinActivity sets this from the clicked review's ID, and it alone picks which
        // review is requested.
        opinoinid = intent.getStringExtra("opinoinid");
        backBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        sharedPreferences = myApplication.getMotherSharedPreferences(ShopOpinoinMessageActivity.this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        glideRequest = Glide.with(this);
        title.setText(R.string.pndetail_detail);
        opoinoinDetailRequestionModel = new OpoinoinDetailRequestionModel();
        opoinoinDetailRequestionModel.setUserId(userid);
        // The timestamp is taken when the model is built, just before the single request is sent.
        opoinoinDetailRequestionModel.setTimeStamp(getCurrentTime());
        opoinoinDetailRequestionModel.setToken(token);
        opoinoinDetailRequestionModel.setId(opinoinid);
        opoinoinDetailRequestionModel.setOperateUserId(userid);
        // Sent once; nothing on this screen requests the details again.
        OpoinoinDetailMessage(opoinoinDetailRequestionModel);
    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }

    //评价详情
    private void OpoinoinDetailMessage(OpoinoinDetailRequestionModel model) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                OpoinoinDetailInfo info = (OpoinoinDetailInfo) o;
                if (o.toString().length() == 0) {
                    return;
                }
                // With any other code, or on a request error, the views keep their layout
                // defaults, because onError is empty.
                if (info.getCode() == 1) {
                    username.setText(new ChangeString().changedata(info.getData().getNickName()));
                    // Each score text is passed through ChangeString.changedata and parsed as a
                    // float for the rating bar, so a text of "4.5" gives a rating of 4.5.
                    star.setStar(Float.valueOf(new ChangeString().changedata(info.getData().getTotalScoreDisplay())));
                    foodStar.setStar(Float.valueOf(new ChangeString().changedata(info.getData().getPriceScoreDisplay())));
                    expandStar.setStar(Float.valueOf(new ChangeString().changedata(info.getData().getDescriptionScoreDisplay())));
                    shopStar.setStar(Float.valueOf(new ChangeString().changedata(info.getData().getEnvironmentalScoreDisplay())));
                    serverStar.setStar(Float.valueOf(new ChangeString().changedata(info.getData().getServiceScoreDisplay())));
                    opinoinMessage.setText(new ChangeString().changedata(info.getData().getContents()));
                    //评价图片
                    images.clear();
                    for (int i = 0; i < info.getData().getImageList().size(); i++) {
                        // Empty or null entries are skipped, so the grid gets only non-empty URLs.
                        // For example, a list of "a.jpg", "" and "b.png" gives two cells, at
                        // positions 0 and 1.
                        if (!TextUtils.isEmpty(info.getData().getImageList().get(i))) {
                            images.add(info.getData().getImageList().get(i));
                        }
                    }
                    opinoinPic.setAdapter(new ItemPictureAdapter(ShopOpinoinMessageActivity.this, images));
                    opinoinPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The preview gets the whole filtered list and the tapped position, so
                            // it opens on that photo and can page through the rest.
                            PhotoPreviewIntent intent = new PhotoPreviewIntent(ShopOpinoinMessageActivity.this);
                            intent.setCurrentItem(i);
                            intent.setPhotoPaths(images);
                            intent.setCurrentFlag(1);
                            startActivity(intent);
                        }
                    });
                    // The height helper runs after the adapter is set, so it works on the new
                    // photos.
                    Util.setGridViewHeightBasedOnChildrens(opinoinPic);
                    // Only URLs ending in .png or .jpg go to Glide. Anything else, such as
                    // "a.jpeg" or an empty text, gets the unlogin drawable as the avatar's
                    // background instead.
                    if (new ChangeString().changedata(info.getData().getHeadImgUrl()).endsWith(".png") || (new ChangeString().changedata(info.getData().getHeadImgUrl())).endsWith(".jpg")) {
                        glideRequest.load(new ChangeString().changedata(info.getData().getHeadImgUrl())).transform(new GlideRoundTransform(ShopOpinoinMessageActivity.this, 2)).into(head);
                    } else {
                        head.setBackgroundResource(R.drawable.unlogin);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().OpoinoinDetailMessage(new ProgressSubscriber<Object>(subscriberOnnextListener, ShopOpinoinMessageActivity.this), model);
    }
}
