/*
 * Shows a help menu: six entries each open HelpDetailActivity with a string "type" extra from "1"
 * to "6" that picks the topic, a back control closes the screen, and a phone entry starts a call
 * or opens the dialer. ButterKnife binds the views in onCreate, and every click reaches
 * onViewClicked, which switches on the clicked view's id.
 */
package com.telnoza.android.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.ui.BaseActivity;

public class HelpAboutActivity extends BaseActivity {


    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.help_content1)
    LinearLayout helpContent1;
    @BindView(R.id.help_content2)
    LinearLayout helpContent2;
    @BindView(R.id.help_content3)
    LinearLayout helpContent3;
    @BindView(R.id.help_content4)
    LinearLayout helpContent4;
    @BindView(R.id.help_content5)
    LinearLayout helpContent5;
    @BindView(R.id.help_content6)
    LinearLayout helpContent6;
    @BindView(R.id.help_phone)
    TextView helpPhone;
    /**
     * Shared by the six help branches, and each click replaces it with a new Intent before
     * starting it. The phone branch uses its own local Intent instead.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_about);
        // Must follow setContentView, because binding looks up ids in the inflated layout. The
        // title field stays null until this call.
        ButterKnife.bind(this);
        title.setText("帮助中心");
    }


    /**
     * Every id listed here needs a matching case below, or its click does nothing.
     */
    @OnClick({R.id.back_bt, R.id.help_content1, R.id.help_content2, R.id.help_content3, R.id.help_content4, R.id.help_content5, R.id.help_content6, R.id.help_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            // The extra is sent as a string, not an int. HelpDetailActivity parses it with
            // Integer.valueOf, so the third entry sends "3" and shows case 3 there.
            case R.id.help_content1:
                intent = new Intent(HelpAboutActivity.this, HelpDetailActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.help_content2:
                intent = new Intent(HelpAboutActivity.this, HelpDetailActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.help_content3:
                intent = new Intent(HelpAboutActivity.this, HelpDetailActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.help_content4:
                intent = new Intent(HelpAboutActivity.this, HelpDetailActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.help_content5:
                intent = new Intent(HelpAboutActivity.this, HelpDetailActivity.class);
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            case R.id.help_content6:
                intent = new Intent(HelpAboutActivity.this, HelpDetailActivity.class);
                intent.putExtra("type", "6");
                startActivity(intent);
                break;
            case R.id.help_phone:
                // ACTION_CALL places the call at once and needs the CALL_PHONE permission; without
                // it the dialer opens with the number instead.
                Intent dial = new Intent(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                        ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:0000-0000000"));
                // Asks Android to start the call or dialer activity as a new task rather than in
                // this app's task.
                dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // No break follows because this is the last case.
                startActivity(dial);
        }
    }
}
