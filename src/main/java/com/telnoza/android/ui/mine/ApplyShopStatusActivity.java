/*
 * Shows the review state of an earlier request to join a shop, using the serializable "data" extra
 * from the launching intent. A review status of 0 means pending: the resubmit control is hidden
 * and a waiting message naming the shop is shown. Any other status shows a rejection message and
 * the resubmit control. That control opens ApplyShopActivity and closes this screen. In both cases
 * the audit image is loaded only when its name ends in .png or .jpg; otherwise a bundled status
 * icon is shown.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.telnoza.android.bean.ApplayShopListInfo;
import com.telnoza.android.common.view.CircleImageView;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

public class ApplyShopStatusActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.shoppic)
    CircleImageView shoppic;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.commit)
    TextView commit;
    Intent intent;
    ApplayShopListInfo.ListBean listBean;
    String userid = "",token="",shopid ="";
    private RequestManager glideRequest;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    SubscriberOnnextListener subscriberOnnextListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop_status);
        ButterKnife.bind(this);
        intent = getIntent();
        // The launching intent must carry "data" of this type, because listBean is used right away
        // without a null check.
        listBean = (ApplayShopListInfo.ListBean) intent.getSerializableExtra("data");
        title.setText("加入商家");
        // The audit user id is kept in shopid after passing through changedata.
        shopid = ChangeString.changedata(listBean.getAuditUserId());
        glideRequest = Glide.with(this);
        // Only 0 counts as pending. A status of 1, or 2, takes the rejection branch.
        if (listBean.getReviewStatus() ==0){
            commit.setVisibility(View.GONE);
            // The suffix check is case-sensitive. A name ending in .PNG or .jpeg therefore falls
            // back to the bundled icon.
            if (ChangeString.changedata(listBean.getAuditImg()).endsWith(".png") || ChangeString.changedata(listBean.getAuditImg()).endsWith(".jpg")) {
                glideRequest.load(listBean.getAuditImg()).transform(new GlideRoundTransform(ApplyShopStatusActivity.this, 0)).into(shoppic);
            } else {
                shoppic.setImageResource(R.mipmap.applylist_success);
            }
            content.setText("您申请加入" + listBean.getAuditName() + " 的信息正在审核中，请等待掌柜通过审核");

        }else {
            shoppic.setImageResource(R.mipmap.applylist_fail);
            if (ChangeString.changedata(listBean.getAuditImg()).endsWith(".png") || ChangeString.changedata(listBean.getAuditImg()).endsWith(".jpg")) {
                glideRequest.load(listBean.getAuditImg()).transform(new GlideRoundTransform(ApplyShopStatusActivity.this, 0)).into(shoppic);
            } else {
                shoppic.setImageResource(R.mipmap.applylist_fail);
            }
            commit.setVisibility(View.VISIBLE);
            content.setText("您申请加入" + listBean.getAuditName() + " 的信息未通过审核，请于掌柜核对信息后重新提交");

        }
    }

    @OnClick({R.id.back_bt, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.commit:
                // Finishing after starting ApplyShopActivity removes this status screen from the
                // back stack, so pressing back on the new form does not return here.
                startActivity(new Intent(ApplyShopStatusActivity.this, ApplyShopActivity.class));
                finish();


                break;
        }
    }

}
