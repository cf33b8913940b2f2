/*
 * Shows the current user's stored parent user id and decides where a tap on the account row leads.
 * onCreate and onResume both read "parentuserid" from the app's shared preferences. An empty
 * value, "0" or "1" counts as unbound; anything else counts as bound. The flag field carries that
 * decision to onViewClicked. Unbound opens ChangeInvitorPersonActivity, while bound opens
 * MyInvitorMessageActivity with the id as "parentid".
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.ui.BaseActivity;

public class MyInvitorPersonActivity extends BaseActivity {


    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.myinvitor)
    TextView myinvitor;
    @BindView(R.id.account_username)
    LinearLayout accountUsername;

    Intent intent;
    /**
     * Starts true and is recomputed in onCreate and again in every onResume, so the click handler
     * always uses the latest read of the stored id.
     */
    boolean flag = true;

    MyApplication myApplication;
    SharedPreferences sharedPreferences;

    String invitor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitor_person);
        ButterKnife.bind(this);
        MyApplication.activitys.add(this);
        title.setText(R.string.invitor);

        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        invitor = sharedPreferences.getString("parentuserid", "");

        // flag is set here and refreshed in onResume together with invitor and the label.
        if (TextUtils.isEmpty(invitor) || invitor.equals("0") || invitor.equals("1")) {
            flag = false;
        } else {
            flag = true;
        }

    }


    @OnClick({R.id.back_bt, R.id.account_username})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.account_username:
                // false means no parent user id was stored when this screen was last shown.
                if (flag == false) {
                    intent = new Intent(this, ChangeInvitorPersonActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, MyInvitorMessageActivity.class);
                    // MyInvitorMessageActivity receives the stored id under the extra name
                    // "parentid".
                    intent.putExtra("parentid", invitor);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id is read again on each resume, so a value saved while another screen was in front
        // shows up when the user comes back here.
        invitor = sharedPreferences.getString("parentuserid", "");

        if (TextUtils.isEmpty(invitor) || invitor.equals("0") || invitor.equals("1")) {
            // For example, a stored "0" shows this fixed unbound label instead of the number, and
            // the next tap on the row opens the change screen.
            myinvitor.setText("未绑定");
            flag = false;
        } else {
            myinvitor.setText(invitor);
            flag = true;
        }

    }
}
