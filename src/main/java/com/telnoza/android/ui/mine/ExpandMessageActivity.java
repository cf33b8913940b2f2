/*
 * Shows a fixed payment-detail layout. onCreate registers the activity in the shared
 * MyApplication.activitys collection, and initview sets the title from a string resource and binds
 * the views. Only the back, look and push controls get click handling. The push image opens and
 * shuts the discount section, using flag to remember its state and swapping the arrow image to
 * match. Apart from the title, no text is set here, so the other views show what the layout
 * defines.
 */
package com.telnoza.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.ui.BaseActivity;

/**
 *
 *消费详情
 * 
 */
public class ExpandMessageActivity extends BaseActivity implements View.OnClickListener{
    private LinearLayout back;
    /**
     * Each of these is bound in initview to a view of activity_expand_message; apart from the
     * title, none is written to in this class.
     */
    private TextView expand_title,expand_shop,expand_ordernumber,expand_ordertime,expand_paytime,
    expand_allfood,all_foods,all_others,all_foods_price,all_other_price,expand_youhui,expand_youhui_message,
    expand_zhekou,expand_usemoney,expand_userecoupon,expand_moling,expand_pay1,expand_pay1_detail,expand_pay2,expand_pay2_phone;
    private ListView foods_list,other_list;
    private ImageView expand_push,expand_pay2_pic;
    private Button expand_look;
    private LinearLayout expand_youhui_layout,expand_pay1_layout,expand_pay2_layout;
    /**
     * false means the discount section is treated as hidden, so the first tap on expand_push shows
     * it.
     */
    boolean flag=false;//标识下拉收缩
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand_message);
        // activitys is static, so the activity is registered without creating a MyApplication
        // instance.
        MyApplication.activitys.add(this);
        initview();
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout; each cast
     * assumes the id names a view of that type.
     */
    public void initview(){
        back= (LinearLayout) findViewById(R.id.back_bt);
        expand_title= (TextView) findViewById(R.id.title);
        expand_title.setText(R.string.expand_title);
        expand_shop= (TextView) findViewById(R.id.expand_shop);
        expand_ordernumber= (TextView) findViewById(R.id.expand_ordernumber);
        expand_ordertime= (TextView) findViewById(R.id.expand_ordertime);
        expand_paytime= (TextView) findViewById(R.id.expand_paytime);
        expand_allfood= (TextView) findViewById(R.id.expand_allfood);
        foods_list= (ListView) findViewById(R.id.foods_list);
        all_foods= (TextView) findViewById(R.id.all_foods);
        all_foods_price= (TextView) findViewById(R.id.all_foods_price);
        other_list= (ListView) findViewById(R.id.other_list);
        all_others= (TextView) findViewById(R.id.all_others);
        all_other_price= (TextView) findViewById(R.id.all_other_price);
        expand_youhui= (TextView) findViewById(R.id.expand_youhui);
        expand_push= (ImageView) findViewById(R.id.expand_push);
        expand_youhui_layout= (LinearLayout) findViewById(R.id.expand_youhui_layout);
        expand_youhui_message= (TextView) findViewById(R.id.expand_youhui_message);
        expand_zhekou= (TextView) findViewById(R.id.expand_zhekou);
        expand_usemoney= (TextView) findViewById(R.id.expand_usemoney);
        expand_userecoupon= (TextView) findViewById(R.id.expand_userecoupon);
        expand_moling= (TextView) findViewById(R.id.expand_moling);
        expand_pay1= (TextView) findViewById(R.id.expand_pay1);
        expand_pay1_detail= (TextView) findViewById(R.id.expand_pay1_detail);
        expand_pay1_layout= (LinearLayout) findViewById(R.id.expand_pay1_layout);
        expand_pay2_layout= (LinearLayout) findViewById(R.id.expand_pay2_layout);
        expand_pay2= (TextView) findViewById(R.id.expand_pay2);
        expand_pay2_phone= (TextView) findViewById(R.id.expand_pay2_phone);
        expand_pay2_pic= (ImageView) findViewById(R.id.expand_pay2_pic);
        expand_look= (Button) findViewById(R.id.expand_look);

        // Only these three views are wired to onClick; the other views in the layout get no click
        // handling here.
        back.setOnClickListener(this);
        expand_look.setOnClickListener(this);
        expand_push.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_bt:
                finish();
                break;
            case R.id.expand_look:
                break;
            case R.id.expand_push:
                // Showing the section: the layout becomes VISIBLE, flag turns true and the pull1
                // image appears, so the next tap takes the else branch.
                if(!flag){
                    expand_youhui_layout.setVisibility(View.VISIBLE);
                    flag=true;
                    expand_push.setImageResource(R.drawable.pull1);
                }else{
                    // GONE rather than INVISIBLE, so the section stops taking up space; flag and
                    // the image return to their starting values.
                    expand_youhui_layout.setVisibility(View.GONE);
                    flag=false;
                    expand_push.setImageResource(R.drawable.orderpush);
                }
                break;
        }
    }
}
