/*
 * Shows a swipeable guide of four full-page images and moves the user on to Main2Activity. On
 * creation it resets the stored user fields in the preferences obtained from MyApplication to
 * empty strings or defaults, and empties "time" in the "ordertime" preferences. The enter button,
 * or reaching page index 2 and waiting 3 seconds, writes enter_flag=true to the "mwy" preferences,
 * starts Main2Activity and finishes this screen. The one Handler holds the pending delayed task.
 * Each page change and the button clear it, so leaving page 2 within 3 seconds cancels the
 * automatic jump.
 */
package com.telnoza.android.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;

import java.util.ArrayList;

/**
 * 引导页面
 */
public class GuildActivity extends BaseActivity {

    private ViewPager vpGuide;
    private Button bt_enter;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity.
     * removeCallbacksAndMessages(null) on it drops every pending task, which is how the auto-entry
     * timer is cancelled.
     */
    private Handler handler = new Handler();
    /**
     * Holds one ImageView per entry of mImageIds, in the same order. The adapter hands out these
     * same instances, so page position n always shows mImageIds[n].
     */
    private ArrayList<ImageView> mImageViewList;
    // 图片id数组
    private static final int[] mImageIds = new int[] { R.drawable.welcome1, R.drawable.welcome,
            R.drawable.welcome3, R.drawable.welcome4 };

    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * These default coordinate strings are written to preferences under "Latitude" and "Altitude"
     * each time this screen is created.
     */
    String Latitude="112.570548";
    String Altitude="37.747505";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild);
        // Registers this activity in the static MyApplication.activitys collection, which the
        // activities in this document share.
        MyApplication.activitys.add(this);
        myApplication=new MyApplication();
        sharedPreferences=myApplication.getMotherSharedPreferences(this);
        // Each creation of this screen overwrites the session fields, so any earlier login data
        // stored under these keys is replaced. commit() writes synchronously before the views are
        // built.
        editor=sharedPreferences.edit();
        editor.putString("userid","");
        editor.putString("username","");
        editor.putString("token","");
        editor.putString("userpass","");
        editor.putString("nickName","");
        editor.putString("headpic","");
        editor.putString("city","太原市");
        editor.putString("Latitude",Latitude);
        editor.putString("Altitude",Altitude);
        editor.putString("paytoken","");
        editor.putString("issetpaypas","false");
        editor.commit();
        // Uses a separate preferences file from the user fields above. Only its "time" key is
        // emptied.
        SharedPreferences sp7 = getSharedPreferences("ordertime", MODE_PRIVATE);
        SharedPreferences.Editor editor7 = sp7.edit();//获取编辑器
        editor7.putString("time","");
        editor7.commit();//提交修改
        vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        bt_enter = (Button) findViewById(R.id.bt_enter);

        //初始化引导页图片列表
        mImageViewList = new ArrayList<ImageView>();
        // Each drawable is set as the view's background, so the image is drawn to the full bounds
        // of the view rather than at its own size.
        for (int i = 0; i < mImageIds.length; i++) {
            ImageView image = new ImageView(this);
            image.setBackgroundResource(mImageIds[i]);
            mImageViewList.add(image);
        }

        //设置ViewPager适配器
        vpGuide.setAdapter(new GuideAdapter());
        //设置页面滑动监听事件
        vpGuide.setOnPageChangeListener(new GuidePageListener());

        //设置按钮点击事件
        bt_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更改sp中存储的标记,记录已经进入过主页面
                SharedPreferences sp = getSharedPreferences("mwy",MODE_PRIVATE);//获取sp
                SharedPreferences.Editor ed = sp.edit();//获取编辑器
                ed.putBoolean("enter_flag", true);//更新enter_flag信息
                ed.commit();//提交修改
                // Cancels an auto-entry task already posted by page 2, so Main2Activity is not
                // started a second time after the button has done it.
                handler.removeCallbacksAndMessages(null);
                //进入主界面
                Intent intent = new Intent(GuildActivity.this, Main2Activity
                        .class);
                // Calling finish() right after starting Main2Activity takes the guide off the back
                // stack, so Back does not return here.
                startActivity(intent);
                //关闭引导页面
                finish();
            }
        });

    }

    //适配器
    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Equals the size of mImageViewList, because that list is built from this same array.
            return mImageIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            //object为instantiateItem返回的对象
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Adds the prebuilt view and returns that same object, so the identity check in
            // isViewFromObject matches it.
            container.addView(mImageViewList.get(position));

            return mImageViewList.get(position);

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view from the pager but keeps it in mImageViewList, so returning to
            // that position reuses the same ImageView.
            container.removeView((View)object);
        }
    }

    //引导页面的事件监听
    class GuidePageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            //滑到第三页时，延时3秒后进入主界面
            if (i == 2) {
                // Index 2 is the third of the four pages, since positions count from 0. Clearing
                // first keeps at most one timer pending. For example, swiping 1→2→1→2 leaves a
                // single task that fires 3000 ms after the last arrival on page 2.
                handler.removeCallbacksAndMessages(null);
                // After 3000 ms this runs the same steps as the enter button: set the flag, start
                // Main2Activity and finish.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //更改sp中存储的标记,记录已经进入过主页面
                        SharedPreferences sp = getSharedPreferences("mwy",MODE_PRIVATE);//获取sp
                        SharedPreferences.Editor ed = sp.edit();//获取编辑器
                        ed.putBoolean("enter_flag", true);//更新enter_flag信息
                        ed.commit();//提交修改
                        //进入主界面
                        Intent intent = new Intent(GuildActivity.this, Main2Activity
                                .class);
                        startActivity(intent);
                        //关闭引导页面
                        finish();
                        //关闭引导页面
                        finish();
                    }
                },3000);

            } else {
                // Any other page cancels a pending jump and hides the enter button. For example,
                // selecting page 2 and then page 3 within 3 seconds means no automatic entry
                // happens.
                handler.removeCallbacksAndMessages(null);
                bt_enter.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
