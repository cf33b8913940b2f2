package com.telnoza.android.ui;

import android.content.Intent;
import android.os.Bundle;

/**
 * 启动页：第一次进入显示引导页，进入过主页面后直接进入主界面
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //读取引导页记录的标记
        boolean entered = getSharedPreferences("mwy", MODE_PRIVATE).getBoolean("enter_flag", false);
        startActivity(new Intent(this, entered ? Main2Activity.class : GuildActivity.class));
        finish();
    }
}
