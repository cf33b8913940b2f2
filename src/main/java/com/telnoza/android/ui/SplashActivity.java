/*
 * Does nothing visible on create except start one location request. Every step afterwards happens
 * in the location callback: it stops the client, stores the city, then opens the next screen and
 * finishes this one. If no location result ever arrives, the app stays on this screen.
 */
package com.telnoza.android.ui;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.telnoza.android.application.MyApplication;

/**
 * 启动页：先定位一次，把定位到的城市存为 "newcity"（首页据此提示切换城市）；
 * 第一次进入显示引导页，进入过主页面后直接进入主界面
 */
public class SplashActivity extends BaseActivity {

    private LocationClient mClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //读取引导页记录的标记
        final boolean entered = getSharedPreferences("mwy", MODE_PRIVATE).getBoolean("enter_flag", false);
        mClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Asks for address details, which the callback's getCity reads.
        option.setIsNeedAddress(true);
        mClient.setLocOption(option);
        mClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopped at the first result, so later results cannot store the city again or
                // start a second copy of the next screen.
                mClient.stop();
                new MyApplication().getMotherSharedPreferences(SplashActivity.this).edit()
                        .putString("newcity", location.getCity()).commit();
                // The enter_flag read above chooses the destination: true goes to Main2Activity,
                // false (also the default when unset) goes to GuildActivity.
                startActivity(new Intent(SplashActivity.this, entered ? Main2Activity.class : GuildActivity.class));
                finish();
            }
        });
        // Started only after the listener and options are registered, so the first result is
        // delivered.
        mClient.start();
    }
}
