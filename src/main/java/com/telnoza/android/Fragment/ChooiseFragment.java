/*
 * Builds a scrollable selection page out of six server calls. On view creation, and again on each
 * pull-down refresh, it reads the city, user id and token from shared preferences and, when a
 * network is available, asks the server for that city's region code. A successful reply takes the
 * province id from the first two characters of the code and the city id from the whole code, then
 * sends five advert requests (numbers "2001" to "2005"), tagged 1 to 5. Each tag fills one
 * section: the banner, the horizontal strip, three image slots, four title-and-image slots, and
 * the shop list. A tap on any item goes to changeDate, which opens a screen according to that
 * item's advert type.
 */
package com.telnoza.android.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.adapter.ChooseCityFoodAdapter;
import com.telnoza.android.adapter.ChooseFoodAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.AdvertByIdNumInfo;
import com.telnoza.android.bean.LocationCityInfo;
import com.telnoza.android.common.tools.GlideImageLoader;
import com.telnoza.android.common.tools.Util;
import com.telnoza.android.common.view.HorizontalListView;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.AdvertRequestionModel;
import com.telnoza.android.model.LocalCityRequestionmodel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.ui.order.FoodDetailActivity;
import com.telnoza.android.ui.order.PackageFoodDetailActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.ToastUtils;
import com.githang.statusbar.StatusBarCompat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements OnRefreshListener2 so the pull-to-refresh scroll view calls back into
 * onPullDownToRefresh and onPullUpToRefresh.
 */
public class ChooiseFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    View view;
    @BindView(R.id.chooise_banner)
    Banner chooiseBanner;
    Unbinder unbinder;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.chooise_type1_pic1)
    ImageView chooiseType1Pic1;
    @BindView(R.id.chooise_type1_pic2)
    ImageView chooiseType1Pic2;
    @BindView(R.id.chooise_type1_pic3)
    ImageView chooiseType1Pic3;
    @BindView(R.id.chooise_local)
    HorizontalListView chooiseLocal;
    @BindView(R.id.chooise_shop)
    ListView chooiseShop;
    @BindView(R.id.chooise_part1)
    RelativeLayout chooisePart1;
    @BindView(R.id.chooise_part2)
    RelativeLayout chooisePart2;
    @BindView(R.id.chooise_part3)
    RelativeLayout chooisePart3;
    @BindView(R.id.chooise_part4)
    RelativeLayout chooisePart4;
    @BindView(R.id.chooise_part)
    LinearLayout chooisePart;
    @BindView(R.id.chooise_part1_title)
    TextView chooisePart1Title;
    @BindView(R.id.chooise_part1_pic1)
    ImageView chooisePart1Pic1;
    @BindView(R.id.chooise_part2_title)
    TextView chooisePart2Title;
    @BindView(R.id.chooise_part2_pic)
    ImageView chooisePart2Pic;
    @BindView(R.id.chooise_part3_title)
    TextView chooisePart3Title;
    @BindView(R.id.chooise_part3_pic)
    ImageView chooisePart3Pic;
    @BindView(R.id.chooise_part4_title)
    TextView chooisePart4Title;
    @BindView(R.id.chooise_part4_pic)
    ImageView chooisePart4Pic;

    /**
     * One list per section, matching advert tags 1 to 5. Each reply clears the old list and then
     * replaces the reference with the reply's data, so click handlers that read these fields at
     * tap time see the latest reply.
     */
    private List<AdvertByIdNumInfo.DataBean> advertbeans;
    private List<AdvertByIdNumInfo.DataBean> advertbeans1;
    private List<AdvertByIdNumInfo.DataBean> advertbeans2;
    private List<AdvertByIdNumInfo.DataBean> advertbeans3;
    private List<AdvertByIdNumInfo.DataBean> advertbeans4;
    private PullToRefreshScrollView mPullRefreshScrollView;
    LocalCityRequestionmodel localCityRequestionmodel;
    SubscriberOnnextListener subscriberOnnextListener;
    AdvertByIdNumInfo advertByIdNumInfo;
    AdvertRequestionModel advertRequestionModel;
    AdvertRequestionModel advertRequestionModel1;
    AdvertRequestionModel advertRequestionModel2;
    AdvertRequestionModel advertRequestionModel3;
    AdvertRequestionModel advertRequestionModel4;
    ChooseFoodAdapter adapter;
    private RequestManager glideRequest;
    /**
     * Fixed slot views, filled in onCreateView: three images for tag 3, four titles and four
     * images for tag 4. The reply loops index these lists by item position, so a tag 3 reply may
     * hold at most 3 items and a tag 4 reply at most 4.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    private List<TextView> tvs = new ArrayList<>();
    private List<ImageView> imgs = new ArrayList<>();

    private List<String> images;
    private LinearLayout layout;
    Intent intent;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    ChooseCityFoodAdapter chooseCityFoodAdapter;
    /**
     * Filled from shared preferences in onCreateView. currrenttime is stamped once there and
     * reused unchanged by every refresh.
     */
    String city = "", currrenttime = "", userid = "", token = "";
    /**
     * Starting values for the region ids. A successful location reply overwrites them, and a
     * failed one leaves the previous values in place.
     */
    String proid = "14", cityid = "1401";

    public ChooiseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_chooise, container, false);
        StatusBarCompat.setStatusBarColor(getActivity(), 0x60000000, true);
        // Binds the @BindView fields. The Unbinder is released in onDestroyView, which sets those
        // fields back to null.
        unbinder = ButterKnife.bind(this, view);
        // Looks up the same id the @BindView on scroll already binds, so the field keeps the same
        // view.
        scroll = view.findViewById(R.id.scroll);
        layout = view.findViewById(R.id.layout);
        // Makes the plain container focusable and gives it focus, so that on creation focus lands
        // here rather than on a child view such as the lists.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();

        //下拉刷新
        mPullRefreshScrollView = view.findViewById(R.id.pull_refresh_scrollview);
        mPullRefreshScrollView.getLoadingLayoutProxy().setLastUpdatedLabel("上次刷新时间");
        mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉加载");
        mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // Only pull-down is enabled, so the pull-up callback is never reached through a gesture.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        mPullRefreshScrollView.setOnRefreshListener(this);
        scroll.scrollTo(0, 0);

        //判断是否改变城市同时获取数据
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        // Uses a fixed fallback city name when no city has been stored. userid and token fall back
        // to empty strings.
        city = sharedPreferences.getString("city", "太原");
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // The pattern gives the date, then the time down to milliseconds. The result is sent as
        // the request timestamp.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");

        //星星点点选择页的数据bean
        advertbeans = new ArrayList<>();
        advertbeans1 = new ArrayList<>();
        advertbeans2 = new ArrayList<>();
        advertbeans3 = new ArrayList<>();
        advertbeans4 = new ArrayList<>();

        currrenttime = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        // Offline, no request is sent and the sections stay empty until a refresh succeeds.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            localCityRequestionmodel = new LocalCityRequestionmodel();
            localCityRequestionmodel.setCityName(city);
            localCityRequestionmodel.setTimeStamp(currrenttime);
            localCityRequestionmodel.setToken(token);
            localCityRequestionmodel.setUserId(userid);

            LocationCityMessage(localCityRequestionmodel);

        } else {
            new ToastUtils();
            ToastUtils.showToast(getActivity(), "当前无网络，请检查您的网络\n是否连接");
        }

        // One Glide request manager tied to the activity, shared by the tag 3 and tag 4 image
        // loads.
        glideRequest = Glide.with(getActivity());

        // The fields outlive the view, so onCreateView can run again with the old slot lists still
        // filled. Clearing them first keeps exactly 3, 4 and 4 entries that point at the current
        // views.
        imageViews.clear();
        tvs.clear();
        imgs.clear();
        imageViews.add(chooiseType1Pic1);
        imageViews.add(chooiseType1Pic2);
        imageViews.add(chooiseType1Pic3);

        tvs.add(chooisePart1Title);
        tvs.add(chooisePart2Title);
        tvs.add(chooisePart3Title);
        tvs.add(chooisePart4Title);

        imgs.add(chooisePart1Pic1);
        imgs.add(chooisePart2Pic);
        imgs.add(chooisePart3Pic);
        imgs.add(chooisePart4Pic);

        return view;
    }

    /**
     * @param requestionmodel
     * 拿到定位城市的数据，获取自己所在城市的市id，再用市id获取附近的数据。
     */
    private void LocationCityMessage(LocalCityRequestionmodel requestionmodel) {
        // Each call assigns a new listener to the shared field. The ProgressSubscriber receives
        // the listener current at that moment, so assigning the field again later does not
        // redirect an earlier reply.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                LocationCityInfo locationCityInfo = (LocationCityInfo) o;
                // Stops the refresh spinner before any checks, so empty or failed replies still
                // end the pull-down gesture.
                mPullRefreshScrollView.onRefreshComplete();
                if (o.toString().length() == 0)
                    return;

                List<LocationCityInfo.DataBean> locationcitybeans = new ArrayList<>();
                // Only code 1 goes on to the advert requests. Any other code ends the chain, and
                // the sections keep their current content.
                if (locationCityInfo.getCode() == 1) {
                    locationcitybeans.add(locationCityInfo.getData());
                    // Province id is the first two characters of the region code, and city id is
                    // the full code. For example, "1401" gives proid "14" and cityid "1401". A
                    // code shorter than two characters makes substring throw.
                    proid = locationcitybeans.get(0).getCode().substring(0, 2);
                    cityid = locationcitybeans.get(0).getCode();
                    advertRequestionModel = new AdvertRequestionModel();
                    advertRequestionModel.setMobileAdvertNum("2001");
                    advertRequestionModel.setCityID(cityid);
                    advertRequestionModel.setProID(proid);
                    // The five requests share the province and city ids and differ only in advert
                    // number and tag. Replies can arrive in any order, because each one updates
                    // only its own section.
                    AdvertByIdNumMessage(advertRequestionModel, 1);

                    advertRequestionModel1 = new AdvertRequestionModel();
                    advertRequestionModel1.setMobileAdvertNum("2002");
                    advertRequestionModel1.setCityID(cityid);
                    advertRequestionModel1.setProID(proid);
                    AdvertByIdNumMessage(advertRequestionModel1, 2);

                    advertRequestionModel2 = new AdvertRequestionModel();
                    advertRequestionModel2.setMobileAdvertNum("2003");
                    advertRequestionModel2.setCityID(cityid);
                    advertRequestionModel2.setProID(proid);
                    AdvertByIdNumMessage(advertRequestionModel2, 3);

                    advertRequestionModel3 = new AdvertRequestionModel();
                    advertRequestionModel3.setMobileAdvertNum("2004");
                    advertRequestionModel3.setCityID(cityid);
                    advertRequestionModel3.setProID(proid);
                    AdvertByIdNumMessage(advertRequestionModel3, 4);

                    advertRequestionModel4 = new AdvertRequestionModel();
                    advertRequestionModel4.setMobileAdvertNum("2005");
                    advertRequestionModel4.setCityID(cityid);
                    advertRequestionModel4.setProID(proid);
                    AdvertByIdNumMessage(advertRequestionModel4, 5);
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the spinner stops. No advert requests are sent, and proid and
                // cityid keep their earlier values.
                mPullRefreshScrollView.onRefreshComplete();
            }
        };

        // 发送Http
        HttpManager1.getInstance().LocationCityMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), requestionmodel);

    }

    /**
     * 拿各个板块的数据。
     */
    private void AdvertByIdNumMessage(AdvertRequestionModel advertRequestionModel, int type) {
        // The type parameter is captured by this listener and picks which section the reply fills.
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // After onDestroyView, unbind has set scroll to null. A reply that arrives after
                // that is dropped here before it can touch released views.
                if (o.toString().length() == 0 || scroll == null)
                    return;
                scroll.scrollTo(0, 0);

                advertByIdNumInfo = (AdvertByIdNumInfo) o;
                switch (type) {
                    case 1: {
                        advertbeans.clear();
                        advertbeans = advertByIdNumInfo.getData();
                        // The banner's image list is rebuilt in the same order as advertbeans, so
                        // banner position i and advertbeans index i refer to the same advert.
                        images = new ArrayList<>();
                        for (int i = 0; i < advertbeans.size(); i++) {
                            String imgurl = advertbeans.get(i).getImgUrl();
                            images.add(imgurl);
                        }
                        setPicInBanner(advertbeans);
                    }
                    break;
                    case 2: {
                        advertbeans1.clear();
                        advertbeans1 = advertByIdNumInfo.getData();
                        setHorizonPic(advertbeans1);
                    }
                    break;
                    case 3: {
                        advertbeans2.clear();
                        advertbeans2 = advertByIdNumInfo.getData();
                        for (int i = 0; i < advertbeans2.size(); i++) {

                            // Loads item i into slot i. Slots past the reply's size keep the image
                            // and click handler from an earlier reply.
                            glideRequest.load(advertbeans2.get(i).getImgUrl())
                                    .transform(new GlideRoundTransform(getActivity(), 0))
                                    .into(imageViews.get(i));
                            // The click handler checks the index against the advertbeans2 list
                            // current at tap time. If a slot was filled when a reply had 3 items
                            // and a later reply has 1, tapping slot index 2 does nothing because 2
                            // < 1 is false.
                            final int sum = i;
                            imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (sum < advertbeans2.size())
                                        changeDate(advertbeans2, sum);
                                }
                            });
                        }
                    }
                    break;
                    case 4: {
                        advertbeans3.clear();
                        advertbeans3 = advertByIdNumInfo.getData();
                        for (int i = 0; i < advertbeans3.size(); i++) {
                            tvs.get(i).setText(ChangeString.changedata(advertbeans3.get(i).getShopName()));

                            glideRequest.load(advertbeans3.get(i).getImgUrl())
                                    .transform(new GlideRoundTransform(getActivity(), 0))
                                    .into(imgs.get(i));

                            // Same rule as the tag 3 slots: count is checked against the
                            // advertbeans3 list current at tap time, so slots left over from a
                            // longer earlier reply do not index past the new list.
                            final int count = i;
                            imgs.get(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (count < advertbeans3.size())
                                        changeDate(advertbeans3, count);
                                }
                            });
                        }
                    }
                    break;
                    case 5: {
                        advertbeans4.clear();
                        advertbeans4 = advertByIdNumInfo.getData();

                        // A new adapter is built for each reply. The height helper is called after
                        // setAdapter so it works with the new rows.
                        chooseCityFoodAdapter = new ChooseCityFoodAdapter(getActivity(), advertbeans4);
                        chooiseShop.setAdapter(chooseCityFoodAdapter);
                        Util.setListViewHeightBasedOnChildren(chooiseShop);

                        chooiseShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // position is the row index in advertbeans4, the same list given
                                // to the adapter.
                                changeDate(advertbeans4, position);
                            }
                        });
                        // Scrolls to the top again after the list has been resized, because the
                        // resize can shift the scroll position.
                        scroll.scrollTo(0, 0);
                    }
                    break;
                }

            }

            // A failed advert request leaves its section showing whatever the previous successful
            // reply put there.
            @Override
            public void onError(Throwable e) {
            }
        };

        // 发送Http
        HttpManager1.getInstance().AdvertByIdNumMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), advertRequestionModel);

    }

    /**
     * @param beans1
     * 点点选择部分的数据展示。
     */
    private void setHorizonPic(final List<AdvertByIdNumInfo.DataBean> beans1) {
        // Called from the tag 2 reply with that reply's list. Each call replaces the adapter and
        // both listeners.
        adapter = new ChooseFoodAdapter(getActivity(), beans1);
        chooiseLocal.setAdapter(adapter);
        // The list's height comes from the item at position 0, measured with unspecified specs
        // (measure(0, 0)). An empty list keeps the height it had.
        if (!beans1.isEmpty()) {
            View item = chooiseLocal.getAdapter().getView(0, null, chooiseLocal);
            item.measure(0, 0);
            chooiseLocal.getLayoutParams().height = item.getMeasuredHeight();
        }
        // While a finger is down or moving on the horizontal strip, the outer scroll view is told
        // not to steal the touch, so sideways swipes reach the strip. On ACTION_UP the scroll view
        // may intercept again. Returning false leaves the event to the strip's own handling.
        chooiseLocal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    scroll.requestDisallowInterceptTouchEvent(false);
                } else {

                    scroll.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        chooiseLocal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                changeDate(beans1, position);
            }
        });
    }

    /**
     * @param dateInfo
     * 点击item的时候，传值。
     */
    public void changeDate(List<AdvertByIdNumInfo.DataBean> dateInfo, int position) {
        // Picks the target screen by advert type. Type 1 opens food detail, with the food id under
        // "foodid". Type 2 opens package detail, with the package id under the same "foodid" key.
        // Types 3 and 4 open ordering with empty table fields and "id" set to 3 or 4. Type 10 and
        // any other value do nothing. position must be a valid index into dateInfo.
        switch (dateInfo.get(position).getAdvertType()) {
            case 1:
                intent = new Intent(getActivity(), FoodDetailActivity.class);
                intent.putExtra("foodid", ChangeString.changedata(dateInfo.get(position).getFoodId()));
                intent.putExtra("shopid", ChangeString.changedata(dateInfo.get(position).getShopId()));
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getActivity(), PackageFoodDetailActivity.class);
                intent.putExtra("foodid", ChangeString.changedata(dateInfo.get(position).getPackageId()));
                intent.putExtra("shopid", ChangeString.changedata(dateInfo.get(position).getShopId()));
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(getActivity(), OrderFoodActivity.class);
                intent.putExtra("shopid", ChangeString.changedata(dateInfo.get(position).getShopId()));
                intent.putExtra("tableid", "");
                intent.putExtra("tablename", "");
                intent.putExtra("id", 3);
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(getActivity(), OrderFoodActivity.class);
                intent.putExtra("shopid", ChangeString.changedata(dateInfo.get(position).getShopId()));
                intent.putExtra("tableid", "");
                intent.putExtra("tablename", "");
                intent.putExtra("id", 4);
                startActivity(intent);
                break;
            case 10:

                break;
        }
    }

    /**
     * @param dateBeans1
     * 上面的banner数据展示。
     */
    private void setPicInBanner(final List<AdvertByIdNumInfo.DataBean> dateBeans1) {
        //设置图片加载器
        chooiseBanner.setImageLoader(new GlideImageLoader());
        //设置banner样式（显示圆形指示器）
        chooiseBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片集合
        chooiseBanner.setImages(images);
        //设置轮播时间
        chooiseBanner.setDelayTime(3000);
        //设置监听
        chooiseBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // setImages was given the images field, which the tag 1 handler built from this
                // same list in the same order, so a banner position indexes dateBeans1 directly.
                // Because of that, images must be rebuilt before each call.
                changeDate(dateBeans1, position);
            }
        });
        //banner开始轮播
        chooiseBanner.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings, which sets the bound views to null. The advert handler checks for
        // this through scroll.
        unbinder.unbind();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

        // Repeats the request setup from onCreateView with the stored city, user id, token and the
        // original timestamp, so a refresh reruns the whole six-request chain.
        if (NetworkUtils.isNetworkAvailable(getActivity()))

        {

            localCityRequestionmodel = new LocalCityRequestionmodel();
            localCityRequestionmodel.setCityName(city);
            localCityRequestionmodel.setTimeStamp(currrenttime);
            localCityRequestionmodel.setToken(token);
            localCityRequestionmodel.setUserId(userid);

            LocationCityMessage(localCityRequestionmodel);

        } else

        {
            new ToastUtils();
            ToastUtils.showToast(getActivity(), "当前无网络，请检查您的网络\n是否连接");
            // With no request to complete the refresh, the spinner has to be stopped here or it
            // would keep showing.
            mPullRefreshScrollView.onRefreshComplete();
        }

    }

    /**
     * Left empty. Pull-up is never enabled in the refresh mode set in onCreateView.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }
}
