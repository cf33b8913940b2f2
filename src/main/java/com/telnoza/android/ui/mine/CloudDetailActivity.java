/*
 * Shows the details of one balance or points record whose id, amount, type and date arrive as
 * Intent string extras. A flag of "1" selects the balance title and any other value the points
 * title. The extras must include flag, because a missing one makes flag null and the equals call
 * then throws.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.ui.BaseActivity;

public class CloudDetailActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    Intent intent;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.ordernumber)
    TextView ordernumber;
    String id = "";
    String money1 = "";
    String type1 = "";
    String date1 = "";
    /**
     * The default "1" is always overwritten by the Intent extra in onCreate.
     */
    String flag = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_detail);
        ButterKnife.bind(this);
        intent = getIntent();
        flag = intent.getStringExtra("flag");
        if (flag.equals("1")) {//余额
            title.setText("余额明细");
        }else{
            title.setText("积分明细");
        }
        // The other extras are written to the labels unchanged; id is shown as the order number.
        id = intent.getStringExtra("id");
        money1 = intent.getStringExtra("money");
        type1 = intent.getStringExtra("type");
        date1 = intent.getStringExtra("date");
        date.setText(date1);
        type.setText(type1);
        money.setText(money1);
        ordernumber.setText(id);
    }

    /**
     * The back button only closes the screen.
     */
    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }
}
