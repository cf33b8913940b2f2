/*
 * Runs a four-tab home screen where a RadioGroup of four buttons decides which fragment is visible
 * inside flTabContent. A tab change, whether tapped or set by setCurrentTab, goes through the
 * group's checked-change listener to getCurrentIndex and turnPage. These share mCurrentIndex and
 * the fragment fields. On create and on each resume it reads userid and token from the shared
 * preferences and sends a pay-password query, whose callback stores the answer under "issetpaypas"
 * as "true" or "false". The first tab comes from the intent's "index" extra, and the back key
 * exits only on a second press within two seconds.
 */
package com.telnoza.android.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import com.telnoza.android.Fragment.ShopListFragment;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.IsPAyPassInfo;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.IsSetPayPassRequestModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.ToastUtils;

/*
 *  New home page interface
 *  首页操作类
 *
 */
public class Main2Activity extends BaseActivity {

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
     * Each fragment field stays null until its tab is first opened or the fragment is reattached
     * after recreation; turnPage uses null to choose between add and show.
     */
    private OrderFragment orderFragment;
    private ShopListFragment shopListFragment;
    private ChooiseFragment chooiseFragment;
    private IndentFragment indentFragment;
    private MineFragment mineFragment;
    private IndexFragment indexFragment;

    //当前装载内容的Fragment
    private BaseFragment mContent;

    /**
     * Tab index from 0 to 3, written by onCreate, onNewIntent and the checked-change listener, and
     * read by onResume and turnPage.
     */
    private int mCurrentIndex;
    private long mExitTime;
    private View view;

    /**
     * True during the two-second window after a first back press; mHandler clears it.
     */
    private boolean isExit;

    /**
     * Refreshed in onResume; when it is empty, opening tab 2 starts LoginActivity.
     */
    String userid = "";
    Intent intent;
    SharedPreferences sharedPreferences;
    MyApplication myApplication;

    /**
     * When the system recreates the activity, restored fragments attach before turnPage runs from
     * onResume, so catching them here lets turnPage show the existing instance rather than add a
     * second copy to flTabContent. Only the first fragment of each of the four handled types is
     * kept, because each branch needs the field to still be null.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        /*
         *       以下是与Activity绑定Fragment时回调的方法，Fragment被系统回收时，再恢复会执行此方法
         *        新建与系统回收前一致，所以不需要重新new
         */
        if (orderFragment == null && fragment instanceof OrderFragment) {
            orderFragment = (OrderFragment) fragment;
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
        // A locally created MyApplication supplies the preferences; the same sharedPreferences and
        // editor fields then serve onResume and the request callback.
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(Main2Activity.this);
        editor = sharedPreferences.edit();
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();
        intent = getIntent();
        // Without the extra the first tab is 0; the tab is selected later in onResume, after
        // initListener has attached the listener.
        mCurrentIndex = intent.getIntExtra("index", 0);
        // The request carries a timestamp, the stored token and the stored user id as both user
        // and operating user; before any login these are empty strings.
        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(sharedPreferences.getString("userid", ""));
        isSetPayPassRequestModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        // Sent here without a network check; the toast below only reports a missing connection.
        IsHavePayPasswordMessage(isSetPayPassRequestModel);
        view = this.findViewById(R.id.view);
        // With a navigation bar present, each global layout pass sets the placeholder view's
        // height to the bottom bar height from Util and then hides the view.
        if (Util.hasNavBar(Main2Activity.this)) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    linearParams.height = Util.getBottomStatusHeight(Main2Activity.this);
                    view.setLayoutParams(linearParams);
                    view.setVisibility(View.GONE);
                }
            });
        }
        // The no-network toast does not stop the setup that follows.
        if (!NetworkUtils.isNetworkAvailable(this)) {

            ToastUtils.showToast(Main2Activity.this, "当前无网络，请检查您的网络\n是否连接");
        }
        // Must come before onResume calls setCurrentTab, or that first check would reach no
        // listener and turnPage would not run for the starting tab.
        initListener();
    }

    /**
     * Last pay-password answer received, written by the request callback.
     */
    Boolean flag = false;

    /**
     * Wraps a response listener in a ProgressSubscriber bound to this activity and hands it to
     * HttpManager1 with the request. Other code sees the result only through the "issetpaypas"
     * preference.
     */
    private void IsHavePayPasswordMessage(IsSetPayPassRequestModel isSetPayPassRequestModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {

                IsPAyPassInfo isPAyPassInfo = (IsPAyPassInfo) o;
                // A response whose string form is empty is ignored, and the stored value stays as
                // it was.
                if (o.toString().length() == 0) {
                    return;
                }
                // With code 1 the boolean data decides the stored string; any other code stores
                // "false". commit writes synchronously before returning.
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

            // Errors are dropped, so a failed request keeps whatever value was stored before.
            @Override
            public void onError(Throwable e) {

            }
        };

        HttpManager1.getInstance().IsHavePayPasswordMessage(new ProgressSubscriber(subscriberOnnextListener, Main2Activity.this), isSetPayPassRequestModel);

    }


    /**
     * For a running instance, setIntent makes later getIntent calls return this intent. Its
     * "index" extra, 0 by default, selects the tab at once.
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
     * Re-reads userid and token so values changed while the activity was paused are used. It
     * reselects mCurrentIndex and repeats the pay-password query only when a network is available.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userid = sharedPreferences.getString("userid", "");
        // setChecked on a button that is already checked fires no change event, so turnPage runs
        // here only when the selected tab differs.
        setCurrentTab(mCurrentIndex);
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        isSetPayPassRequestModel = new IsSetPayPassRequestModel();

        isSetPayPassRequestModel.setTimeStamp(getCurrentTime());
        isSetPayPassRequestModel.setToken(token);
        isSetPayPassRequestModel.setUserId(sharedPreferences.getString("userid", ""));
        isSetPayPassRequestModel.setOperateUserId(sharedPreferences.getString("userid", ""));
        if (NetworkUtils.isNetworkAvailable(this)) {
            IsHavePayPasswordMessage(isSetPayPassRequestModel);
        } else {
            ToastUtils.showToast(Main2Activity.this, "当前无网络，请检查您的网络\n是否连接");
        }
    }

    /*
     *    初始化底部标签监听
     */
    public void initListener() {
        // Every change of checked button maps the new id to an index and rebuilds fragment
        // visibility.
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
        // One transaction hides every existing fragment, then adds the selected one the first time
        // or shows it afterwards. Fragments therefore keep their state across tab switches instead
        // of being recreated.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideAllFragments(ft);
        switch (mCurrentIndex) {
            case 0:
                if (orderFragment == null) {
                    orderFragment = new OrderFragment();
                    ft.add(R.id.flTabContent, orderFragment);
                } else {
                    ft.show(orderFragment);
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
                // Without a stored user id the login screen is started, and tab 2's fragment is
                // still added or shown behind it.
                if (TextUtils.isEmpty(userid)) {
                    Intent intent2 = new Intent(Main2Activity.this, LoginActivity.class);
                    startActivity(intent2);
                }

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
        // commit schedules the transaction to run later on the main thread rather than applying it
        // immediately.
        ft.commit();
    }

    /**
     * 隐藏所有fragment
     *
     * @param ft
     */
    private void hideAllFragments(FragmentTransaction ft) {
        // Only fragments that exist are hidden; a null field means that tab has not been opened
        // yet.
        if (orderFragment != null)
            ft.hide(orderFragment);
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
        // Any index other than 1, 2 or 3 falls back to tab 0, so index 7 checks tabIndex0.
        // Checking a button makes the RadioGroup uncheck the others and call the listener from
        // initListener.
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
        // A first back press sets isExit, shows a toast and posts a message due in 2000 ms that
        // clears it. A second press inside that window starts the home screen and ends the process
        // with System.exit(0).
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

            // Back is handled here in both branches and never passed to the superclass.
            return false;

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);

    }

    /**
     * Built on the thread that creates the activity, so the delayed message is handled there; any
     * message it gets clears isExit and closes the two-press window.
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
        // The default label shares the tabIndex0 branch, so any other id, including -1 from a
        // cleared group, gives 0; R.id.tabIndex2 gives 2.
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
