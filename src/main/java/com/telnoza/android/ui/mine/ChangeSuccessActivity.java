/*
 * Shows a result screen for a completed exchange or transfer-out. The "type" extra chooses between
 * two title and message pairs, and the "count" extra is shown unchanged in the count view. The
 * back control and the "using" view both just finish the screen.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.ui.BaseActivity;

public class ChangeSuccessActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.using)
    TextView using;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.message)
    TextView message;
    Intent intent;
    /**
     * The default of "1" is always overwritten in onCreate by the "type" extra. Any other value,
     * such as "2", selects the transfer-out wording.
     */
    String type = "1";
    String count1 = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_success);
        ButterKnife.bind(this);
        // The screen is registered in both the BaseActivity list and the application-wide list of
        // activities.
        allActivity.add(this);
        MyApplication.activitys.add(this);
        intent = getIntent();
        type = intent.getStringExtra("type");
        count1 = intent.getStringExtra("count");
        if (type.equals("1")) {
            title.setText("兑换成功");
            message.setText("恭喜您已获得云彩");
        }else {
            title.setText("转出成功");
            message.setText("您已转出云彩");
        }
        count.setText(count1);
    }

    @OnClick({R.id.back_bt, R.id.using})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both clickable views lead to the same result, closing this screen.
            case R.id.back_bt:
                finish();
                break;
            case R.id.using:
                finish();
                break;
        }
    }
}
