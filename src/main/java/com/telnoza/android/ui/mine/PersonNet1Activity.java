/*
 * Shows three head counts for the user whose id and token are stored in shared preferences, under
 * three tabs named all, one and two, each with its own fragment. onCreate reads the id and token,
 * builds a timestamped request, and passes it to HttpManager1; the listener built in
 * UserRecommendTotalInfoMessage writes the three counts when the reply arrives. Tab clicks reach
 * onViewClicked through the generated binding, which restyles the headers and swaps a new fragment
 * into R.id.container. changeTextColor, the page listener and FragmentAdapter apply the same
 * highlighting by ViewPager page index 0 to 2, matching the order of list_fragment.
 */
package com.telnoza.android.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.Fragment.AllPersonFragment;
import com.telnoza.android.Fragment.OnePersonFragment;
import com.telnoza.android.Fragment.TwoPersonFragment;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.UserRecommendInfo;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonNet1Activity extends FragmentActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.person_net_all_pic)
    ImageView personNetAllPic;
    @BindView(R.id.person_net_all_txt)
    TextView personNetAllTxt;
    @BindView(R.id.person_net_all_count)
    TextView personNetAllCount;
    @BindView(R.id.person_net_all)
    LinearLayout personNetAll;
    @BindView(R.id.person_net_one_pic)
    ImageView personNetOnePic;
    @BindView(R.id.person_net_one_txt)
    TextView personNetOneTxt;
    @BindView(R.id.person_net_one_count)
    TextView personNetOneCount;
    @BindView(R.id.person_net_one)
    LinearLayout personNetOne;
    @BindView(R.id.person_net_two_pic)
    ImageView personNetTwoPic;
    @BindView(R.id.person_net_two_txt)
    TextView personNetTwoTxt;
    @BindView(R.id.person_net_two_count)
    TextView personNetTwoCount;
    @BindView(R.id.person_net_two)
    LinearLayout personNetTwo;
    @BindView(R.id.mainViewPager)
    ViewPager mainViewPager;
    MyApplication myApplication;
    /**
     * Read from shared preferences in onCreate and sent in the request as both the user id and the
     * operating user id.
     */
    String userid = "";
    String token = "";
    /**
     * Set once in onCreate and sent as the request's timestamp.
     */
    String currrenttime = "";
    SharedPreferences sharedPreferences;
    SubscriberOnnextListener subscriberOnnextListener;
    Intent intent;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    /**
     * Holds the last reply cast in onNext, so the counts stay reachable after the callback
     * returns.
     */
    UserRecommendInfo userRecommendInfo;
    /**
     * Holds the "id" intent extra, 0 when the extra is absent.
     */
    int id = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below; Android throws if a
        // feature is requested after content has been added.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // setStatusBarColor and setNavigationBarColor exist only from API 21, so older devices
        // skip this block and keep default bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let the content extend under the status and navigation bars,
            // which the transparent colours below then show through.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        this.setContentView(R.layout.activity_person_net1);
        MyApplication.activitys.add(this);
        // Binding has to follow setContentView: the generated binding looks views up in the decor
        // view and throws if a required id is not in the inflated layout yet.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, 0, true);
        title.setText(R.string.myperson);
        myApplication = new MyApplication();
        intent = getIntent();
        // getIntExtra returns the default 0 when the caller sent no "id" extra.
        id = intent.getIntExtra("id", 0);
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        // Missing keys come back as empty strings, and those are sent in the request as they are.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");

        // Order matters: index 0 is all, 1 is one, 2 is two, the same positions changeTextColor
        // and FragmentAdapter use.
        list_fragment = new ArrayList<>();
        list_fragment.add(new AllPersonFragment());
        list_fragment.add(new OnePersonFragment());
        list_fragment.add(new TwoPersonFragment());


        // The part after the dot is milliseconds padded to three digits. At 14:05:09 and 2 ms the
        // time part reads "14:05:09.002". The stamp is taken once
        // here and is not refreshed for later requests.
        currrenttime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setUserId(userid);
        isSetPayPassRequestModel.setToken(token);
        // The same user id fills both the user and the operating-user fields.
        isSetPayPassRequestModel.setOperateUserId(userid);
        isSetPayPassRequestModel.setTimeStamp(currrenttime);
        //访问接口-几人网络接口
        UserRecommendTotalInfoMessage(isSetPayPassRequestModel);

        // The bundle is null only on first creation; after a recreation the fragment manager
        // restores the container's fragment itself, so adding here again would stack a second
        // AllPersonFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new AllPersonFragment())
                    .commit();
        }
    }


    /**
     * Each tab marks itself with its "on" icon and text_black_3 text, and dims the other two to
     * text_black_9. It then replaces whatever is in R.id.container with a new fragment instance,
     * so only one tab fragment stays in the container.
     */
    @OnClick({R.id.back_bt, R.id.person_net_all, R.id.person_net_one, R.id.person_net_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                // Closes this screen; nothing is saved before finishing.
                finish();
                break;
            case R.id.person_net_all:
                personNetAllPic.setImageResource(R.drawable.allon);
                personNetOnePic.setImageResource(R.drawable.one);
                personNetTwoPic.setImageResource(R.drawable.two);
                personNetAllTxt.setTextColor(getResources().getColor(R.color.text_black_3));
                personNetAllCount.setTextColor(getResources().getColor(R.color.text_black_3));
                personNetOneTxt.setTextColor(getResources().getColor(R.color.text_black_9));
                personNetOneCount.setTextColor(getResources().getColor(R.color.text_black_9));
                personNetTwoTxt.setTextColor(getResources().getColor(R.color.text_black_9));
                personNetTwoCount.setTextColor(getResources().getColor(R.color.text_black_9));
                // A new instance is created even when the tab tapped is already selected, so
                // tapping the current tab rebuilds its fragment from scratch.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new AllPersonFragment())
                        .commit();
                break;
            case R.id.person_net_one:
                personNetAllPic.setImageResource(R.drawable.all);
                personNetOnePic.setImageResource(R.drawable.oneon);
                personNetTwoPic.setImageResource(R.drawable.two);
                personNetAllTxt.setTextColor(getResources().getColor(R.color.text_black_9));
                personNetAllCount.setTextColor(getResources().getColor(R.color.text_black_9));
                personNetOneTxt.setTextColor(getResources().getColor(R.color.text_black_3));
                personNetOneCount.setTextColor(getResources().getColor(R.color.text_black_3));
                personNetTwoTxt.setTextColor(getResources().getColor(R.color.text_black_9));
                personNetTwoCount.setTextColor(getResources().getColor(R.color.text_black_9));
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new OnePersonFragment())
                        .commit();
                break;
            case R.id.person_net_two:
                personNetAllPic.setImageResource(R.drawable.all);
                personNetOnePic.setImageResource(R.drawable.one);
                personNetTwoPic.setImageResource(R.drawable.twoon);
                personNetAllTxt.setTextColor(getResources().getColor(R.color.text_black_9));
                personNetAllCount.setTextColor(getResources().getColor(R.color.text_black_9));
                personNetOneTxt.setTextColor(getResources().getColor(R.color.text_black_9));
                personNetOneCount.setTextColor(getResources().getColor(R.color.text_black_9));
                personNetTwoTxt.setTextColor(getResources().getColor(R.color.text_black_3));
                personNetTwoCount.setTextColor(getResources().getColor(R.color.text_black_3));
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new TwoPersonFragment())
                        .commit();
                break;
        }
    }


    // 为选项卡绑定监听器
    class OnViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * Receives the zero-based index of the newly selected page and passes it on, so a swipe to
         * page 1 highlights the one tab.
         */
        @Override
        public void onPageSelected(int i) {
            changeTextColor(i);
        }


    }

    /**
     * Highlights tab i with its "on" icon and text_black_3 text, dims the other two, and moves the
     * pager to page i with smooth scrolling off. Indices other than 0, 1 and 2 change nothing. For
     * i = 2, all and one show their plain icons and twoon is shown for two.
     */
    void changeTextColor(int i) {
        if (i == 0) {
            personNetAllPic.setImageResource(R.drawable.allon);
            personNetOnePic.setImageResource(R.drawable.one);
            personNetTwoPic.setImageResource(R.drawable.two);
            personNetAllTxt.setTextColor(getResources().getColor(R.color.text_black_3));
            personNetAllCount.setTextColor(getResources().getColor(R.color.text_black_3));
            personNetOneTxt.setTextColor(getResources().getColor(R.color.text_black_9));
            personNetOneCount.setTextColor(getResources().getColor(R.color.text_black_9));
            personNetTwoTxt.setTextColor(getResources().getColor(R.color.text_black_9));
            personNetTwoCount.setTextColor(getResources().getColor(R.color.text_black_9));
            mainViewPager.setCurrentItem(0, false);
        } else if (i == 1) {
            personNetAllPic.setImageResource(R.drawable.all);
            personNetOnePic.setImageResource(R.drawable.oneon);
            personNetTwoPic.setImageResource(R.drawable.two);
            personNetAllTxt.setTextColor(getResources().getColor(R.color.text_black_9));
            personNetAllCount.setTextColor(getResources().getColor(R.color.text_black_9));
            personNetOneTxt.setTextColor(getResources().getColor(R.color.text_black_3));
            personNetOneCount.setTextColor(getResources().getColor(R.color.text_black_3));
            personNetTwoTxt.setTextColor(getResources().getColor(R.color.text_black_9));
            personNetTwoCount.setTextColor(getResources().getColor(R.color.text_black_9));
            mainViewPager.setCurrentItem(1, false);
        } else if (i == 2) {
            personNetAllPic.setImageResource(R.drawable.all);
            personNetOnePic.setImageResource(R.drawable.one);
            personNetTwoPic.setImageResource(R.drawable.twoon);
            personNetAllTxt.setTextColor(getResources().getColor(R.color.text_black_9));
            personNetAllCount.setTextColor(getResources().getColor(R.color.text_black_9));
            personNetOneTxt.setTextColor(getResources().getColor(R.color.text_black_9));
            personNetOneCount.setTextColor(getResources().getColor(R.color.text_black_9));
            personNetTwoTxt.setTextColor(getResources().getColor(R.color.text_black_3));
            personNetTwoCount.setTextColor(getResources().getColor(R.color.text_black_3));
            mainViewPager.setCurrentItem(2, false);
        }
    }

    /**
     * Filled in onCreate with one fragment per tab.
     */
    private List<Fragment> list_fragment;

    /**
     * Serves fragments from a list by position. FragmentPagerAdapter calls getItem only when the
     * manager has no fragment for that position yet, so each list entry is used at most once per
     * pager.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            // Keeps the caller's list itself rather than a copy, so changes to that list show up
            // here; the empty list set above is replaced.
            this.fragmentList = fragmentList;
        }

        //从0开始
        @Override
        public Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException, so getCount must stay
            // equal to the list size.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    FragmentAdapter mFragmentAdapter;

    /**
     * Builds the reply listener, then starts the call; the counts are filled in later, on the
     * callback, not before this method returns.
     */
    private void UserRecommendTotalInfoMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) { //请求访问接口的参数
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // The reply must be a UserRecommendInfo; any other type throws ClassCastException
                // here, before the empty check runs.
                userRecommendInfo = (UserRecommendInfo) o;
                // When the reply's string form is empty, the labels keep whatever text they
                // already had.
                if (o.toString().length() == 0) {

                } else {
                    // Code 1 means the data is used: all = 12, total1 = 5, total2 = 7 become
                    // "12人", "5人" and "7人". Any other code shows "0人" in all three labels.
                    if (userRecommendInfo.getCode() == 1) {
                        personNetAllCount.setText(userRecommendInfo.getData().getAll() + "人");
                        personNetOneCount.setText(userRecommendInfo.getData().getTotal1() + "人");
                        personNetTwoCount.setText(userRecommendInfo.getData().getTotal2() + "人");
                    }else {
                        personNetAllCount.setText("0人");
                        personNetOneCount.setText("0人");
                        personNetTwoCount.setText("0人");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // ProgressSubscriber wraps the listener together with this activity, and the request model
        // built in onCreate is sent with it.
        HttpManager1.getInstance().UserRecommendTotalInfoMessage(new ProgressSubscriber(subscriberOnnextListener, this), isSetPayPassRequestModel);
    }
}
