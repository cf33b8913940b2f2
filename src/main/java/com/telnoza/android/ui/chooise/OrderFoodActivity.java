/*
 * Hosts five order-related pages in a swipeable pager with a row of five tabs above it. onCreate
 * reads the shop, table and starting-page extras from the launching intent, builds the five
 * fragments in a fixed order, wraps them in FragmentAdapter and opens the requested page. Tapping
 * a tab (onViewClicked) and swiping (OnViewPagerListener calling changeTextColor) apply the same
 * styling. The chosen tab's text turns orange and its underline shows, the other tabs use
 * text_black_3 with their underlines hidden, and the pager moves to that index. Tab indices must
 * stay in step with positions in list_fragment.
 */
package com.telnoza.android.ui.chooise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.Fragment.IndentBookFragment;
import com.telnoza.android.Fragment.OrderMemberFragment;
import com.telnoza.android.Fragment.OrderSellFragment;
import com.telnoza.android.Fragment.ProductsFragment;
import com.telnoza.android.Fragment.ShopFragment;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.ToastUtils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class OrderFoodActivity extends FragmentActivity {


    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.order_cook)
    TextView orderCook;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.indent_book)
    TextView indentBook;
    @BindView(R.id.order_sell)
    TextView orderSell;
    @BindView(R.id.order_memeber)
    TextView orderMemeber;
    @BindView(R.id.oder_cook_line)
    TextView oderCookLine;
    @BindView(R.id.shop_line)
    TextView shopLine;
    @BindView(R.id.indent_book_line)
    TextView indentBookLine;
    @BindView(R.id.oder_sell_line)
    TextView oderSellLine;
    @BindView(R.id.oder_member_line)
    TextView oderMemberLine;
    @BindView(R.id.mainViewPager)
    ViewPager vp;
    @BindView(R.id.order_cook_layout)
    RelativeLayout orderCookLayout;
    @BindView(R.id.shop_layout)
    RelativeLayout shopLayout;
    @BindView(R.id.indent_book_layout)
    RelativeLayout indentBookLayout;
    @BindView(R.id.order_sell_layout)
    RelativeLayout orderSellLayout;
    @BindView(R.id.order_memeber_layout)
    RelativeLayout orderMemeberLayout;

    private List<Fragment> list_fragment;                         //定义要装fragment的列表
    /**
     * Built once in onCreate over list_fragment; the ViewPager reads its pages through it.
     */
    FragmentAdapter mFragmentAdapter;
    Intent intent;
    String shopid = "";
    String date = "";
    String tableid = "";
    String tablename = "";
    /**
     * Index of the page to open first, taken from the "id" extra, or 0 when the extra is absent.
     * Only 0 to 4 match a branch in changeTextColor.
     */
    int id = 0;
    /**
     * Index of the tab last styled; onViewClicked and changeTextColor both set it alongside the
     * pager move.
     */
    int currentposition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before setContentView further down, because the framework
        // rejects window features once content has been set.
        super.onCreate(savedInstanceState);

        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // From Lollipop on, content is laid out behind the status and navigation bars, and both
        // bars are drawn by the window in a transparent color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            // Before Lollipop the window has no status bar color setter, so the status bar is only
            // made translucent.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Runs on every API level after the flags above, giving the status bar a color of its own.
        StatusBarCompat.setStatusBarColor(this, 0x60000000, true);
        // setSystemUiVisibility replaces the whole mask, so after this call only LAYOUT_FULLSCREEN
        // remains of the flags set in the Lollipop branch.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_order_food);
        // Registers this activity in the application-wide list MyApplication.activitys.
        MyApplication.activitys.add(this);
        // Must follow setContentView because binding looks the views up in the decor view. A
        // required id missing from the layout throws IllegalStateException here.
        ButterKnife.bind(this);
        intent = getIntent();
        // getStringExtra returns null for an absent extra, so each of these fields can end up null
        // and is passed to the fragments as it is.
        shopid = intent.getStringExtra("shopid");
        tableid = intent.getStringExtra("tableid");
        tablename = intent.getStringExtra("tablename");
        id = intent.getIntExtra("id", 0);

        // The order fixes the page indices used everywhere else: 0 ProductsFragment, 1
        // ShopFragment, 2 IndentBookFragment, 3 OrderSellFragment, 4 OrderMemberFragment.
        list_fragment = new ArrayList<>();
        list_fragment.add(new ProductsFragment(shopid, tableid, tablename));


        list_fragment.add(new ShopFragment(shopid));
        list_fragment.add(new IndentBookFragment(shopid));
        list_fragment.add(new OrderSellFragment(shopid));
        list_fragment.add(new OrderMemberFragment(shopid));
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), list_fragment);
        // With five pages, a limit of 4 on each side keeps every created fragment alive, so
        // switching tabs never destroys and rebuilds a page.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(mFragmentAdapter);
        // Set before the page-change listener is attached, so this jump raises no callback and the
        // tabs are styled explicitly on the next line.
        vp.setCurrentItem(id);
        changeTextColor(id);
        // Attached last, so only later swipes and tab taps reach changeTextColor through the
        // listener.
        vp.setOnPageChangeListener(new OnViewPagerListener());
        view = findViewById(R.id.view);
        // Only warns the user; the activity still finishes setting up and shows its pages without
        // a connection.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            new ToastUtils();
            ToastUtils.showToast(this, "当前无网络，请检查您的网络" + "\n是否连接");
        }


    }

    private View view;

    /**
     * Each tab layout selects its page by index, and back_bt closes the activity. Clicks arrive
     * through the debouncing listeners set up by the binding class.
     */
    @OnClick({R.id.order_cook_layout, R.id.shop_layout, R.id.indent_book_layout, R.id.order_sell_layout, R.id.order_memeber_layout, R.id.back_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.order_cook_layout:
                orderCook.setTextColor(ContextCompat.getColor(this, R.color.orange));
                shop.setTextColor(getResources().getColor(R.color.text_black_3));
                indentBook.setTextColor(getResources().getColor(R.color.text_black_3));
                orderSell.setTextColor(getResources().getColor(R.color.text_black_3));
                orderMemeber.setTextColor(getResources().getColor(R.color.text_black_3));
                oderCookLine.setVisibility(View.VISIBLE);
                shopLine.setVisibility(View.INVISIBLE);
                indentBookLine.setVisibility(View.INVISIBLE);
                oderSellLine.setVisibility(View.INVISIBLE);
                oderMemberLine.setVisibility(View.INVISIBLE);
                // Switches pages without animation. When the page really changes, the pager's
                // listener also calls changeTextColor with the same index, which repeats identical
                // styling.
                vp.setCurrentItem(0, false);
                currentposition = 0;
                break;
            case R.id.shop_layout:
                orderCook.setTextColor(ContextCompat.getColor(this, R.color.text_black_3));
                shop.setTextColor(getResources().getColor(R.color.orange));
                indentBook.setTextColor(getResources().getColor(R.color.text_black_3));
                orderSell.setTextColor(getResources().getColor(R.color.text_black_3));
                orderMemeber.setTextColor(getResources().getColor(R.color.text_black_3));
                oderCookLine.setVisibility(View.INVISIBLE);
                shopLine.setVisibility(View.VISIBLE);
                indentBookLine.setVisibility(View.INVISIBLE);
                oderSellLine.setVisibility(View.INVISIBLE);
                oderMemberLine.setVisibility(View.INVISIBLE);
                vp.setCurrentItem(1, false);
                currentposition = 1;
                break;
            case R.id.indent_book_layout:
                orderCook.setTextColor(ContextCompat.getColor(this, R.color.text_black_3));
                shop.setTextColor(getResources().getColor(R.color.text_black_3));
                indentBook.setTextColor(getResources().getColor(R.color.orange));
                orderSell.setTextColor(getResources().getColor(R.color.text_black_3));
                orderMemeber.setTextColor(getResources().getColor(R.color.text_black_3));

                oderCookLine.setVisibility(View.INVISIBLE);
                shopLine.setVisibility(View.INVISIBLE);
                indentBookLine.setVisibility(View.VISIBLE);
                oderSellLine.setVisibility(View.INVISIBLE);
                oderMemberLine.setVisibility(View.INVISIBLE);
                vp.setCurrentItem(2, false);
                currentposition = 2;
                break;
            case R.id.order_sell_layout:
                orderCook.setTextColor(ContextCompat.getColor(this, R.color.text_black_3));
                shop.setTextColor(getResources().getColor(R.color.text_black_3));
                indentBook.setTextColor(getResources().getColor(R.color.text_black_3));
                orderSell.setTextColor(getResources().getColor(R.color.orange));
                orderMemeber.setTextColor(getResources().getColor(R.color.text_black_3));

                oderCookLine.setVisibility(View.INVISIBLE);
                shopLine.setVisibility(View.INVISIBLE);
                indentBookLine.setVisibility(View.INVISIBLE);
                oderSellLine.setVisibility(View.VISIBLE);
                oderMemberLine.setVisibility(View.INVISIBLE);
                vp.setCurrentItem(3, false);
                currentposition = 3;
                break;
            case R.id.order_memeber_layout:
                orderCook.setTextColor(ContextCompat.getColor(this, R.color.text_black_3));
                shop.setTextColor(getResources().getColor(R.color.text_black_3));
                indentBook.setTextColor(getResources().getColor(R.color.text_black_3));
                orderSell.setTextColor(getResources().getColor(R.color.text_black_3));
                orderMemeber.setTextColor(getResources().getColor(R.color.orange));

                oderCookLine.setVisibility(View.GONE);
                shopLine.setVisibility(View.INVISIBLE);
                indentBookLine.setVisibility(View.INVISIBLE);
                oderSellLine.setVisibility(View.INVISIBLE);
                oderMemberLine.setVisibility(View.VISIBLE);
                vp.setCurrentItem(4, false);
                currentposition = 4;
                break;
        }
    }

    /**
     * Same styling as onViewClicked but keyed by page index rather than view id. For example, id 3
     * turns orderSell orange, shows oderSellLine, hides the other lines and moves the pager to
     * page 3. A value outside 0 to 4 matches no branch and changes nothing.
     */
    private void changeTextColor(int id) {
        if (id == 0) {
            orderCook.setTextColor(ContextCompat.getColor(this, R.color.orange));
            shop.setTextColor(getResources().getColor(R.color.text_black_3));
            indentBook.setTextColor(getResources().getColor(R.color.text_black_3));
            orderSell.setTextColor(getResources().getColor(R.color.text_black_3));
            orderMemeber.setTextColor(getResources().getColor(R.color.text_black_3));
            oderCookLine.setVisibility(View.VISIBLE);
            shopLine.setVisibility(View.INVISIBLE);
            indentBookLine.setVisibility(View.INVISIBLE);
            oderSellLine.setVisibility(View.INVISIBLE);
            oderMemberLine.setVisibility(View.INVISIBLE);
            vp.setCurrentItem(0, false);
            currentposition = 0;
        } else if (id == 1) {
            orderCook.setTextColor(ContextCompat.getColor(this, R.color.text_black_3));
            shop.setTextColor(getResources().getColor(R.color.orange));
            indentBook.setTextColor(getResources().getColor(R.color.text_black_3));
            orderSell.setTextColor(getResources().getColor(R.color.text_black_3));
            orderMemeber.setTextColor(getResources().getColor(R.color.text_black_3));
            oderCookLine.setVisibility(View.INVISIBLE);
            shopLine.setVisibility(View.VISIBLE);
            indentBookLine.setVisibility(View.INVISIBLE);
            oderSellLine.setVisibility(View.INVISIBLE);
            oderMemberLine.setVisibility(View.INVISIBLE);
            vp.setCurrentItem(1, false);
            currentposition = 1;
        } else if (id == 2) {
            orderCook.setTextColor(ContextCompat.getColor(this, R.color.text_black_3));
            shop.setTextColor(getResources().getColor(R.color.text_black_3));
            indentBook.setTextColor(getResources().getColor(R.color.orange));
            orderSell.setTextColor(getResources().getColor(R.color.text_black_3));
            orderMemeber.setTextColor(getResources().getColor(R.color.text_black_3));

            oderCookLine.setVisibility(View.INVISIBLE);
            shopLine.setVisibility(View.INVISIBLE);
            indentBookLine.setVisibility(View.VISIBLE);
            oderSellLine.setVisibility(View.INVISIBLE);
            oderMemberLine.setVisibility(View.INVISIBLE);
            vp.setCurrentItem(2, false);
            currentposition = 2;
        } else if (id == 3) {
            orderCook.setTextColor(ContextCompat.getColor(this, R.color.text_black_3));
            shop.setTextColor(getResources().getColor(R.color.text_black_3));
            indentBook.setTextColor(getResources().getColor(R.color.text_black_3));
            orderSell.setTextColor(getResources().getColor(R.color.orange));
            orderMemeber.setTextColor(getResources().getColor(R.color.text_black_3));

            oderCookLine.setVisibility(View.INVISIBLE);
            shopLine.setVisibility(View.INVISIBLE);
            indentBookLine.setVisibility(View.INVISIBLE);
            oderSellLine.setVisibility(View.VISIBLE);
            oderMemberLine.setVisibility(View.INVISIBLE);
            vp.setCurrentItem(3, false);
            currentposition = 3;
        } else if (id == 4) {
            orderCook.setTextColor(ContextCompat.getColor(this, R.color.text_black_3));
            shop.setTextColor(getResources().getColor(R.color.text_black_3));
            indentBook.setTextColor(getResources().getColor(R.color.text_black_3));
            orderSell.setTextColor(getResources().getColor(R.color.text_black_3));
            orderMemeber.setTextColor(getResources().getColor(R.color.orange));

            oderCookLine.setVisibility(View.GONE);
            shopLine.setVisibility(View.INVISIBLE);
            indentBookLine.setVisibility(View.INVISIBLE);
            oderSellLine.setVisibility(View.INVISIBLE);
            oderMemberLine.setVisibility(View.VISIBLE);
            vp.setCurrentItem(4, false);
            currentposition = 4;
        }

    }

    /**
     * Keeps the tab row in step with swipes; the scroll callbacks are left empty.
     */
    class OnViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // The position is the pager index, which equals the tab index because list_fragment is
            // ordered the same way as the tabs.
            changeTextColor(position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 自定义Frament装载适配器
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * The constructor replaces this initial list with the caller's reference, so the adapter
         * reads the activity's own list_fragment.
         */
        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter asks for a position only while its FragmentManager holds no
            // fragment for it. Once created, a page stays managed there, so a later change to the
            // list does not replace it.
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            // Five with the list built in onCreate, which bounds the valid pager indices to 0 to
            // 4.
            return fragmentList.size();
        }
    }
}
