/*
 * Shows one shop's contribution detail. On creation it reads an id from the launching intent and
 * the saved user id and token, builds a paged request and sends it through HttpManager1, wrapped
 * in a ProgressSubscriber. The listener's onNext fills the total, the date and the first list
 * entry's views from the ShopContributionInfo result, and both onNext and onError dismiss the
 * progress display. The request, the Glide manager and the listener are fields set in onCreate,
 * and glideRequest must be assigned before the request is sent.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.telnoza.android.bean.ShopContributionInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CloudDistributionDetailOfShopListRequestion;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

public class ContributionActivity extends BaseActivity {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.shop_pic)
    ImageView shopPic;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.clound_name)
    TextView cloundName;
    @BindView(R.id.clound_count)
    TextView cloundCount;
    @BindView(R.id.clound_shop)
    LinearLayout cloundShop;
    //回调监听器类
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * These start empty and are replaced in onCreate. getString falls back to an empty string when
     * a key is absent, while getStringExtra gives null if the intent carries no id.
     */
    String userid = "";
    String id = "";
    String token = "";
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    Intent intent ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribution);
        ButterKnife.bind(this);
        title.setText("商户贡献");
        myApplication = new MyApplication();
        intent = getIntent();
        id = intent.getStringExtra("id");
        // Must be set before the request below, because the response handler loads the shop image
        // through it.
        glideRequest = Glide.with(this);
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        cloudDistributionDetailOfShopListRequestion = new CloudDistributionDetailOfShopListRequestion();
        cloudDistributionDetailOfShopListRequestion.setId(id);
        cloudDistributionDetailOfShopListRequestion.setOperateUserId(userid);
        // Asks for page 1 with a page size of 100, but the handler below reads only the first list
        // entry.
        cloudDistributionDetailOfShopListRequestion.setPageIndex(1);
        cloudDistributionDetailOfShopListRequestion.setPageSize(100);
        cloudDistributionDetailOfShopListRequestion.setTimeStamp(getCurrentTime());
        cloudDistributionDetailOfShopListRequestion.setToken(token);
        cloudDistributionDetailOfShopListRequestion.setUserId(userid);
        //请求贡献详情
        CloudDistributionDetailOfShopMessage(cloudDistributionDetailOfShopListRequestion);
    }
    //返回键
    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }
    CloudDistributionDetailOfShopListRequestion cloudDistributionDetailOfShopListRequestion;
    /**
     * 贡献详情
     */
    private void CloudDistributionDetailOfShopMessage(CloudDistributionDetailOfShopListRequestion cloudDistributionDetailOfShopListRequestion) {

        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override

            public void onNext(Object o) {
                //取消ProgressBar
                dismiss();
                ShopContributionInfo shopContributionInfo = (ShopContributionInfo) o;
                if (o.toString().length() == 0) {
                } else {
                    //请求码 1 为正常请求
                    if (shopContributionInfo.getCode() == 1) {
                        count.setText(new ChangeString().changedata(shopContributionInfo.getData().getTotalAmountFormat()));
                        date.setText(new ChangeString().changedata(shopContributionInfo.getData().getDTFormat()));
                        // With an empty list, the amount, name and image views keep whatever the
                        // layout gave them.
                        if (shopContributionInfo.getList().size()>0){
                            // Double.valueOf parses the amount text, so "12.5" becomes 12.5 before
                            // it goes to changedata and the unit suffix is appended.
                            cloundCount.setText(new ChangeString().changedata(Double.valueOf(shopContributionInfo.getList().get(0).getAmount()))+ "朵");
                            shopName.setText(new ChangeString().changedata(shopContributionInfo.getList().get(0).getComtributionUserName()));
                            // The image is requested only when the converted URL is non-empty;
                            // otherwise shopPic keeps its current drawable.
                            if (!new ChangeString().changedata(shopContributionInfo.getList().get(0).getShopListImg()).equals("")) {
                                glideRequest.load(new ChangeString().changedata(shopContributionInfo.getList().get(0).getShopListImg())).transform(new GlideRoundTransform(ContributionActivity.this, 0)).into(shopPic);
                            }
                        }
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                //取消ProgressBar
                dismiss();
            }
        };
        //调用服务请求   传入自己的回调监听器和请求参数
        HttpManager1.getInstance().CloudDistributionDetailOfShopMessage(new ProgressSubscriber(subscriberOnnextListener, this), cloudDistributionDetailOfShopListRequestion);
    }
    private RequestManager glideRequest ;
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the saved user id and token each time the activity resumes, including the first
        // resume right after onCreate; no request is sent from here.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
    }
}
