/*
 * Shows that the password was reset; both the back bar and the button only finish it, and because
 * the two earlier steps finish themselves when moving on, the user returns to the screen that
 * opened the recovery flow.
 */
package com.telnoza.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.ui.BaseActivity;

/**
 * 功能：找回密码成功
 */

public class FoundPassSuccessActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.success_go)
    Button successGo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_pass_success);
        ButterKnife.bind(this);

        title.setText("找回密码");
    }


    @OnClick({R.id.back_bt, R.id.success_go})
    public void onViewClicked(View view) {
        // Both ids end the screen the same way; a new clickable view needs its own case, or its
        // click does nothing.
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.success_go:
               finish();
                break;
        }
    }
}
