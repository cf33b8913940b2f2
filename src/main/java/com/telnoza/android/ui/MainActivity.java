/*
 * Runs a four-tab home screen where a RadioGroup of four buttons decides which fragment is visible
 * in flTabContent, with IndexFragment on tab 0. A selection, tapped or made by setCurrentTab,
 * passes through the checked-change listener to getCurrentIndex and turnPage. These share
 * mCurrentIndex and the fragment fields. On create and on every resume it sends a pay-password
 * query built from the stored userid and token, and the callback stores the answer under
 * "issetpaypas". A back-press guard exits only on a second press within two seconds.
 */
package com.telnoza.android.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoza.android.Fragment.BaseFragment;
import com.telnoza.android.Fragment.ChooiseFragment;
import com.telnoza.android.Fragment.IndentFragment;
import com.telnoza.android.Fragment.IndexFragment;
import com.telnoza.android.Fragment.MineFragment;
import com.telnoza.android.Fragment.OrderFragment;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.IsPAyPassInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;

/*
 *  Home page interface
 *  首页操作类
 *
 */
public class MainActivity extends BaseActivity {

    //标签名数组
    private String[] tags = new String[]
            {"home", "product", "discovery", "mine"};
    @BindView(R.id.flTabContent)
    FrameLayout flTabContent;

    @BindView(R.id.tabIndex0)
    AppCompatRadioButton tabIndex0;
    @BindView(R.id.tabIndex1)
    AppCompatRadioButton tabIndex1;
    @BindView(R.id.tabIndex2)
    AppCompatRadioButton tabIndex2;
    @BindView(R.id.tabIndex3)
    AppCompatRadioButton tabIndex3;
    @BindView(R.id.mainRadioGroup)
    RadioGroup mainRadioGroup;

    /**
     * Each field stays null until its tab is first opened or the fragment is reattached; turnPage
     * reads null as "add", otherwise "show".
     */
    private IndexFragment indexFragment;
    private ChooiseFragment chooiseFragment;
    private IndentFragment indentFragment;
    private MineFragment mineFragment;
    private OrderFragment orderFragment;

    //当前装载内容的Fragment
    private BaseFragment mContent;

    /**
     * Tab index from 0 to 3, kept between onNewIntent, onResume and the checked-change listener.
     */
    private int mCurrentIndex;
    private long mExitTime;
    private View view;

    /**
     * Set by a first back press and cleared by mHandler two seconds later.
     */
    private boolean isExit;

    String userid = "";


    SharedPreferences sharedPreferences;
    MyApplication myApplication;


    /**
     * Restored fragments attach before turnPage runs from onResume, so recording them here makes
     * turnPage show them instead of adding duplicates. Each branch fires only while its field is
     * null, so the first fragment of each of the four types wins.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        /*
         *       以下是与Activity绑定Fragment时回调的方法，Fragment被系统回收时，再恢复会执行此方法
         *        新建与系统回收前一致，所以不需要重新new
         */
        if (indexFragment == null && fragment instanceof IndexFragment) {
            indexFragment = (IndexFragment) fragment;
        } else if (chooiseFragment == null && fragment instanceof ChooiseFragment) {
            chooiseFragment = (ChooiseFragment) fragment;
        } else if (indentFragment == null && fragment instanceof IndentFragment) {
            indentFragment = (IndentFragment) fragment;
        } else if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        }

    }

    SubscriberOnnextListener subscriberOnnextListener;
    SharedPreferences.Editor editor;
    IsSetPayPassRequestModel isSetPayPassRequestModel;
    String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.bind(this);

        // The preferences and editor obtained here are reused by onResume and the request
        // callback.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(MainActivity.this);
        editor = sharedPreferences.edit();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        // The timestamp comes from getCurrentTime, and the stored user id is sent as both user and
        // operating user; with no login both ids and the token are empty strings.
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(sharedPreferences.getString("userid", ""));
        isSetPayPassRequestModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        // The query is sent whether or not a network is available.
        IsHavePayPasswordMessage(isSetPayPassRequestModel);
        view = this.findViewById(R.id.view);
        // With a navigation bar, each global layout pass sizes the placeholder view to the bottom
        // bar height from Util and then hides it.
        if (Util.hasNavBar(MainActivity.this)) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    linearParams.height = Util.getBottomStatusHeight(MainActivity.this);
                    view.setLayoutParams(linearParams);
                    view.setVisibility(View.GONE);
                }
            });
        }

        // Has to run before onResume selects the first tab; otherwise that selection would reach
        // no listener and show no fragment.
        initListener();

    }

    /**
     * Holds the last pay-password answer from the callback.
     */
    Boolean flag = false;

    /**
     * Hands HttpManager1 a ProgressSubscriber that wraps the response listener and this activity,
     * together with the request. The result reaches the rest of the app only through the
     * "issetpaypas" preference.
     */
    private void IsHavePayPasswordMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {

                IsPAyPassInfo isPAyPassInfo = (IsPAyPassInfo) o;
                // An empty response string ends the callback and leaves the stored value
                // untouched.
                if (o.toString().length() == 0) {
                    return;
                }
                // Code 1 stores the data as "true" or "false"; every other code stores "false".
                // Each commit writes synchronously.
                if (isPAyPassInfo.getCode() == 1) {
                    flag = isPAyPassInfo.getData();
                    if (!flag) {
                        editor.putString("issetpaypas", "false");
                        editor.commit();
                    } else {
                        editor.putString("issetpaypas", "true");
                        editor.commit();
                    }
                } else {
                    editor.putString("issetpaypas", "false");
                    editor.commit();
                }
            }

            // A failed request is ignored, so the previously stored answer remains.
            @Override
            public void onError(Throwable e) {

            }
        };

        HttpManager1.getInstance().IsHavePayPasswordMessage(new ProgressSubscriber(subscriberOnnextListener, MainActivity.this), isSetPayPassRequestModel);

    }

    /**
     * The new intent replaces the one getIntent returns, and its "index" extra, 0 when absent, is
     * selected immediately.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent != null) {
            mCurrentIndex = intent.getIntExtra("index", 0);
            setCurrentTab(mCurrentIndex);
        }
    }

    /**
     * Reloads userid and token so changes made while paused are used, reselects mCurrentIndex, and
     * sends a fresh pay-password query on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        // No change event fires if that button is already checked, so turnPage runs only when the
        // tab really changes.
        setCurrentTab(mCurrentIndex);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(sharedPreferences.getString("userid", ""));
        isSetPayPassRequestModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        IsHavePayPasswordMessage(isSetPayPassRequestModel);
    }

    /*
     *    初始化底部标签监听
     */
    public void initListener() {
        // Each checked change converts the button id to an index and rebuilds what flTabContent
        // shows.
        mainRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mCurrentIndex = getCurrentIndex(checkedId);
                turnPage();
            }
        });
    }

    /**
     * 隐藏所有fragment,然后显示当前标签对应的fragment。
     */
    private void turnPage() {
        // A single transaction hides every existing fragment, then adds the chosen one on first
        // use or shows it later, so tab contents survive switching.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideAllFragments(ft);
        switch (mCurrentIndex) {
            case 0:

                if (indexFragment == null) {
                    indexFragment = new IndexFragment();
                    ft.add(R.id.flTabContent, indexFragment);
                } else {
                    ft.show(indexFragment);
                }
                break;
            case 1:
                if (chooiseFragment == null) {
                    chooiseFragment = new ChooiseFragment();
                    ft.add(R.id.flTabContent, chooiseFragment);
                } else {
                    ft.show(chooiseFragment);
                }
                break;
            case 2:
                if (indentFragment == null) {
                    indentFragment = new IndentFragment();
                    ft.add(R.id.flTabContent, indentFragment);
                } else {
                    ft.show(indentFragment);
                }
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    ft.add(R.id.flTabContent, mineFragment);
                } else {
                    ft.show(mineFragment);
                }
                break;
        }
        // commit queues the transaction to run later on the main thread.
        ft.commit();
    }

    /**
     * 隐藏所有fragment
     *
     * @param ft
     */
    private void hideAllFragments(FragmentTransaction ft) {
        // Skips null fields, which mark tabs not opened yet.
        if (indexFragment != null)
            ft.hide(indexFragment);
        if (chooiseFragment != null)
            ft.hide(chooiseFragment);
        if (indentFragment != null)
            ft.hide(indentFragment);
        if (mineFragment != null)
            ft.hide(mineFragment);
    }

    /**
     * 设置当前的标签
     *
     * @param index
     */
    private void setCurrentTab(int index) {
        // Indexes other than 1, 2 and 3 select tab 0; for example -1 checks tabIndex0. The
        // RadioGroup then unchecks the rest and calls the listener from initListener.
        switch (index) {
            case 0:
                tabIndex0.setChecked(true);
                break;
            case 1:
                tabIndex1.setChecked(true);
                break;
            case 2:
                tabIndex2.setChecked(true);
                break;
            case 3:
                tabIndex3.setChecked(true);
                break;
            default:
                tabIndex0.setChecked(true);
                break;
        }
    }

    /*
    点击两次退出层序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // First press: set isExit, toast and post a message for 2000 ms later that resets it.
        // Second press within that time: start the home screen and call System.exit(0).
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (!isExit) {
                isExit = true;

                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();

                // 利用handler延迟发送更改状态信息

                mHandler.sendEmptyMessageDelayed(0, 2000);

            } else {

                Intent home = new Intent(Intent.ACTION_MAIN);

                home.addCategory(Intent.CATEGORY_HOME);

                startActivity(home);

                System.exit(0);

            }

            // Both branches report back here and never call the superclass handler.
            return false;

        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Tied to the thread that creates the activity; every message it receives resets isExit,
     * ending the window for a second back press.
     */
    Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {

            super.handleMessage(msg);
            isExit = false;

        }

    };

    /**
     * RadioGroup的选中返回点击事件
     *
     * @param checkedId
     * @return
     */
    private int getCurrentIndex(int checkedId) {
        // Any id not matching tabIndex1 to tabIndex3 falls into the shared default and gives 0,
        // including -1 from a cleared group; R.id.tabIndex3 gives 3.
        int id = 0;
        switch (checkedId) {
            case R.id.tabIndex0:
            default:
                id = 0;
                break;
            case R.id.tabIndex1:
                id = 1;
                break;
            case R.id.tabIndex2:
                id = 2;
                break;
            case R.id.tabIndex3:
                id = 3;
                break;
        }

        return id;
    }
}
