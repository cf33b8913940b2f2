/*
 * Shows each shop-and-role entry linked to a user as one page of a ViewPager. onCreate reads
 * userid and token from shared preferences and shopid from the launching intent, fills a request
 * model and calls ApplyUserInfo. When the response code is 1, each ShopAndRole entry becomes a
 * ShopDetailFragment that also carries the user's name, nickname and phone. The last and next
 * buttons move the pager by one page, and OnViewPagerListener swaps their images at the first and
 * last page. Every touch also goes through a GestureDetector in dispatchTouchEvent, where a
 * vertical fling hides or shows the bottom bar.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.Fragment.ShopDetailFragment;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ApplyUserDetailInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ApplyUserInfoRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ApplyShopDetailActivity extends BaseActivity {
    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.mainViewPager)
    ViewPager mainViewPager;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    /**
     * Both start empty and are replaced from shared preferences in onCreate, falling back to empty
     * strings when a key is missing, and every request built here carries them.
     */
    String userid = "";
    String token = "";
    Intent intent;
    SubscriberOnnextListener subscriberOnnextListener;
    ApplyUserInfoRequestionModel applyUserInfoRequestionModel;
    /**
     * The response list replaces this reference, so the empty list created in onCreate only serves
     * the clear() call before the first response.
     */
    List<ApplyUserDetailInfo.DataBean.ShopAndRoleBean> dataBeans;
    /**
     * This same list object is handed to FragmentAdapter and read by OnViewPagerListener to find
     * the last page index.
     */
    List<Fragment> fragmentList = new ArrayList<Fragment>();
    GestureDetector mDetector;
    //滑动最小距离
    protected static final float FLIP_DISTANCE = 50;
    FragmentAdapter mFragmentAdapter;
    /**
     * Overwritten from the intent's "shopid" extra, which is null when the extra is absent, and
     * sent as the request's ID.
     */
    String shopid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop_detail);
        ButterKnife.bind(this);
        title.setText("绑定详情");
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        intent = getIntent();
        shopid = intent.getStringExtra("shopid");
        dataBeans = new ArrayList<>();
        applyUserInfoRequestionModel = new ApplyUserInfoRequestionModel();
        // The request's ID is the shop id from the intent, while OperateUserId and UserId both get
        // the saved user id.
        applyUserInfoRequestionModel.setID(shopid);
        applyUserInfoRequestionModel.setOperateUserId(userid);
        applyUserInfoRequestionModel.setTimeStamp(getCurrentTime());
        applyUserInfoRequestionModel.setToken(token);
        applyUserInfoRequestionModel.setUserId(userid);
        // Until this request succeeds with code 1, the pager has no adapter and shows no pages.
        ApplyUserInfo(applyUserInfoRequestionModel);
        mDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            /**
             * 用户轻触触摸屏，由1个MotionEvent ACTION_DOWN触发
             */
            @Override
            public boolean onDown(MotionEvent e) {

                return false;
            }

            /**
             * 用户按下触摸屏、快速移动后松开即触发这个事件
             * e1：第1个ACTION_DOWN MotionEvent
             * e2：最后一个ACTION_MOVE MotionEvent
             * velocityX:X轴上的移动速度，像素/秒
             * velocityY：Y轴上的移动速度，像素/秒
             */
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                   float velocityY) {
                //当手指滑动的距离大于我们设定的 那么久做相应的事
                if (e1.getX() - e2.getX() > FLIP_DISTANCE) {
                    //这是向左滑动哟


                    return true;
                }

                // The horizontal checks run first, so a fling that moves more than 50 px sideways
                // returns before either vertical check.
                if (e2.getX() - e1.getX() > FLIP_DISTANCE) {
                    //这是向右滑动哟


                    return true;
                }

                // Example: a fling from (100, 300) to (20, 200) has an x drop of 80 > 50, so it
                // returns true above and leaves the bar as it is, even though it also moved up by
                // 100.
                if (e1.getY() - e2.getY() > FLIP_DISTANCE) {
                    // The y value fell, meaning the finger moved up the screen, so the bottom bar
                    // is hidden.
                    bottomLayout.setVisibility(View.GONE);
                    //这是向上滑动哟
                    return true;
                }

                if (e2.getY() - e1.getY() > FLIP_DISTANCE) {
                    // The y value grew, meaning the finger moved down, so the bar is shown again.
                    bottomLayout.setVisibility(View.VISIBLE);
                    //这是向下滑动哟
                    return true;
                }
                // Movement of at most 50 px on every axis is not treated as a flip.
                return false;
            }

            /**
             * 用户长按触摸屏，由多个MotionEvent ACTION_DOWN触发
             */
            @Override
            public void onLongPress(MotionEvent e) {

            }

            /**
             * 用户按下触摸屏，并拖动，由1个MotionEvent ACTION_DOWN, 多个ACTION_MOVE触发
             */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                    float distanceY) {
                return false;
            }

            /**
             * 用户按下触摸屏，由1个MotionEvent ACTION_DOWN触发
             * 注意和onDown()的区别，强调的是没有松开或者拖动的状态
             */
            @Override
            public void onShowPress(MotionEvent e) {

            }

            /**
             * 用户（轻触触摸屏后）松开，由一个1个MotionEvent ACTION_UP触发
             */
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored and the event is always passed on, so the pager and the
        // buttons still get every touch the detector sees.
        mDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.back_bt, R.id.last, R.id.add, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.last:
                // ViewPager clamps an index outside 0 to count-1, so pressing last on page 0 or
                // next on the final page leaves the page unchanged.
                mainViewPager.setCurrentItem(mainViewPager.getCurrentItem() - 1);
                break;
            case R.id.add:
                // Opens ApplyShopActivity without any extras.
                startActivity(new Intent(ApplyShopDetailActivity.this, ApplyShopActivity.class));
                break;
            case R.id.next:
                mainViewPager.setCurrentItem(mainViewPager.getCurrentItem() + 1);
                break;
        }
    }

    /**
     * Sends the request through HttpManager1 and builds the pager from the response.
     */
    private void ApplyUserInfo(ApplyUserInfoRequestionModel applyUserInfoRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ApplyUserDetailInfo applyUserDetailInfo = (ApplyUserDetailInfo) o;
                // An object whose string form is empty is ignored, and the screen stays unchanged.
                if (o.toString().length() == 0) {
                    return;
                } else {
                    // Only code 1 builds pages; any other code leaves the pager as it is.
                    if (applyUserDetailInfo.getCode() == 1) {
                        // clear() empties the previous list before the reference is swapped, so
                        // the list taken from the response is not emptied.
                        dataBeans.clear();
                        dataBeans = applyUserDetailInfo.getData().getShopAndRole();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            // Every page gets its own entry but the same user name, nickname and
                            // phone.
                            ShopDetailFragment shopDetailFragment = new ShopDetailFragment(dataBeans.get(i),
                                    applyUserDetailInfo.getData().getUserName(),
                                    applyUserDetailInfo.getData().getNickName(),
                                    applyUserDetailInfo.getData().getUserPhone()
                            );
                            // Pages are appended, and fragmentList is never cleared in this class,
                            // so a further successful response would add its pages after the
                            // existing ones.
                            fragmentList.add(shopDetailFragment);
                        }
                        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
                        // Keeps up to three pages on each side of the current one alive instead of
                        // rebuilding them while swiping.
                        mainViewPager.setOffscreenPageLimit(3);
                        mainViewPager.setAdapter(mFragmentAdapter);
                        mainViewPager.setCurrentItem(0);
                        mainViewPager.setOnPageChangeListener(new OnViewPagerListener());
                        // Example: one entry gives a single page and hides the bar; two or more
                        // entries show it.
                        if (fragmentList.size() > 1) {
                            bottomLayout.setVisibility(View.VISIBLE);
                        } else {
                            bottomLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the progress display is dismissed, and if no response has succeeded
                // yet the pager has no adapter.
                dismiss();
            }
        };
        HttpManager1.getInstance().ApplyUserInfo(new ProgressSubscriber<Object>(subscriberOnnextListener, this), applyUserInfoRequestionModel);
    }

    /**
     * Reads the list it is given rather than a copy, so getCount follows later changes to
     * fragmentList; the field's initial empty list is replaced in the constructor.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<Fragment>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }


    class OnViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            mainViewPager.setCurrentItem(position, false);
            // Example with three pages: position 0 sets last1/next, position 2 sets last/next1,
            // and position 1 sets last/next; with a single page, position 0 matches the first
            // branch.
            if (position == 0) {
                last.setImageResource(R.drawable.last1);
                next.setImageResource(R.drawable.next);
            } else if (position == (fragmentList.size() - 1)) {
                last.setImageResource(R.drawable.last);
                next.setImageResource(R.drawable.next1);
            } else {
                last.setImageResource(R.drawable.last);
                next.setImageResource(R.drawable.next);
            }
        }
    }


}
