/*
 * Shows a withdrawal-success screen titled "提现" (withdraw), whose back button and "using" text
 * both just close the screen.
 */
package com.telnoza.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.ui.BaseActivity;

public class DepositSuccessActivity extends BaseActivity {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.using)
    TextView using;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_success);
        // bind has to follow setContentView, because it looks up the views in the layout that was
        // just set.
        ButterKnife.bind(this);
        title.setText("提现");
    }

    /**
     * Both bound ids lead to finish(); any other id reaching this method is ignored.
     */
    @OnClick({R.id.back_bt, R.id.using})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.using:
                finish();
                break;
        }
    }
}
