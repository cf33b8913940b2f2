/*
 * Shows one help topic, chosen by the string "type" extra sent from HelpAboutActivity. onCreate
 * binds the views, parses the extra as an int, and for 1 to 6 fills the heading and body from
 * paired string resources. Topic 4 colors one phrase in its body, and only topic 6 shows the extra
 * content1 block. The back control finishes the activity.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.AndroidUtils;
import com.telnoza.android.view.MyTextView;

public class HelpDetailActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.detail_title)
    TextView detailTitle;
    @BindView(R.id.content)
    MyTextView content;
    @BindView(R.id.content1)
    LinearLayout content1;
    Intent intent;
    /**
     * This default is replaced in onCreate by whatever getStringExtra returns, including null when
     * no extra was sent.
     */
    String type="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_detail);
        ButterKnife.bind(this);
        intent=getIntent();
        type=intent.getStringExtra("type");
        title.setText("帮助中心");
        // The extra must be a decimal string, because null or non-numeric text makes
        // Integer.valueOf throw. A number outside 1 to 6 matches no case, so the heading, body and
        // content1 stay as the layout defines them.
        switch (Integer.valueOf(type))
        {
            case 1:
                detailTitle.setText(getString(R.string.help_content1));
                content.setText(getString(R.string.help_content11));
                // Each case sets content1's visibility explicitly instead of relying on the layout
                // default.
                content1.setVisibility(View.GONE);
            break;
            case 2:
                detailTitle.setText(getString(R.string.help_content2));
                content.setText(getString(R.string.help_content21));
                content1.setVisibility(View.GONE);
                break;
            case 3:
                detailTitle.setText(getString(R.string.help_content3));
                content.setText(getString(R.string.help_content31));
                content1.setVisibility(View.GONE);
                break;
            case 4:
                detailTitle.setText(getString(R.string.help_content4));
                String content_money= getString(R.string.help_content41);
                // The phrase must appear in help_content41. Otherwise indexOf returns -1 and
                // setSpan throws on the negative start.
                int indexof = content_money.indexOf("我的—资产—余额");
                int color = AndroidUtils.getColor(R.color.money);
                SpannableStringBuilder style = new SpannableStringBuilder(content_money);
                // The span covers the phrase's eight characters, so if the phrase starts at index
                // 10 the color runs from 10 to 18. With EXCLUSIVE_INCLUSIVE, text inserted right
                // after the phrase would take the color, but text inserted before it would not.
                style.setSpan(new ForegroundColorSpan(color), indexof, indexof + "我的—资产—余额".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                content.setText(style);
                content1.setVisibility(View.GONE);
                break;
            case 5:
                detailTitle.setText(getString(R.string.help_content5));
                content.setText(getString(R.string.help_content51));
                content1.setVisibility(View.GONE);
                break;
            case 6:
                detailTitle.setText(getString(R.string.help_content6));
                content.setText(getString(R.string.help_content61));
                content1.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * Bound only to back_bt, so the method needs no view parameter.
     */
    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }
}
