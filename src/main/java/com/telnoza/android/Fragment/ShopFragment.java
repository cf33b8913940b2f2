/*
 * Shows one shop's detail page in a scrolling layout: photo banner, name, score and star bar,
 * address, phone, hours, two horizontal coupon strips and up to five reviews. onCreateView reads
 * the shop id from the arguments and the user id and token from shared preferences, builds request
 * models, and through initView sends the review and detail requests. onResume sends the
 * coupon-rule and detail requests each time the page comes to the foreground. Each request goes
 * through HttpManager1 with a ProgressSubscriber whose listener fills the views when the response
 * code is 1. The flag field holds the favourite state, set from the detail response and flipped
 * after each successful star click.
 */
package com.telnoza.android.Fragment;

import android.annotation.SuppressLint;
import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telnoza.android.R;
import com.telnoza.android.adapter.ShopEcouponAdapter;
import com.telnoza.android.adapter.ShopOpinoinListAdapter;
import com.telnoza.android.adapter.ShopSendAdapter;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.CollectShopModel;
import com.telnoza.android.bean.CritiqueTopInfo;
import com.telnoza.android.bean.ShopCouponRuleInfo;
import com.telnoza.android.bean.ShopDetailInfo;
import com.telnoza.android.common.tools.GlideImageLoader;
import com.telnoza.android.common.view.HorizontalListView;
import com.telnoza.android.common.view.MyListView;
import com.telnoza.android.common.view.RatingBar;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.CollectShopRequestionModel;
import com.telnoza.android.model.ShopCouponRuleRequestionModel;
import com.telnoza.android.model.ShopCritiqueTopRequestionModel;
import com.telnoza.android.model.ShopDetailRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.LoginActivity;
import com.telnoza.android.ui.order.AddressDetailActivity;
import com.telnoza.android.ui.order.ShopOpinoinActivity;
import com.telnoza.android.ui.order.ShopOpinoinMessageActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 餐厅Fragment
 */

public class ShopFragment extends Fragment implements View.OnClickListener {
    /**
     * Root view inflated in onCreateView; initView looks up every child view from it.
     */
    View view;
    private ScrollView scroll;
    private  TextView shopname,score,money,shop_usetime,shop_address,shop_time,shop_phone,shop_coupon,more,nodata;
    private HorizontalListView shop_ecoupon_list,shop_send_list;
    private LinearLayout shop_now,address_layout,ecoupon_layout,
            shop_opinion_layout,time_layout,phone_layout;
    private ImageView collection;
    private MyListView shop_opinion;
    private RatingBar star;
    ShopEcouponAdapter shopEcouponAdapter;
    private ShopSendAdapter shopSendAdapter;
    ShopOpinoinListAdapter adapter;
    private Banner  banner;
    MyApplication myApplication;
    SharedPreferences sharedPreferences;
    CollectShopRequestionModel collectShopRequestionModel;
    //商家详情传入实体
    ShopDetailRequestionModel shopDetailRequestionModel;
    /**
     * id is the shop id and phone the number from the detail response. userid and token are empty
     * strings when nothing is stored. currrenttime is stamped once in onCreateView and reused by
     * every later request, including those from onResume and the star click.
     */
    String userid="",token="",currrenttime="",id="",phone="";
    /**
     * Whether the current user has this shop as a favourite; it decides whether a star click asks
     * to collect or to uncollect.
     */
    Boolean flag=false;
    /**
     * dataBeans holds the latest coupon-rule response; dataBeanList receives the rules of type 1
     * and dataBeanList1 all the others.
     */
    private List<ShopCouponRuleInfo.DataBean>dataBeans=new ArrayList<>();
    private List<ShopCouponRuleInfo.DataBean>dataBeanList=new ArrayList<>();
    private List<ShopCouponRuleInfo.DataBean>dataBeanList1=new ArrayList<>();
    /**
     * Reviews shown in shop_opinion; the item click listener reads IDs from this same list by
     * position.
     */
    private List<CritiqueTopInfo.ListBean>listBeans=new ArrayList<>();
    ShopCritiqueTopRequestionModel shopCritiqueTopRequestionModel;
    ShopDetailInfo shopDetailInfo;
    ShopCouponRuleRequestionModel shopCouponRuleRequestionModel;
    /**
     * Banner image URLs, rebuilt from each successful detail response.
     */
    private List<String>images;
    /**
     * Shared by all four request methods; each one replaces it with a new listener just before
     * passing it into its ProgressSubscriber.
     */
    SubscriberOnnextListener subscriberOnnextListener;
    /**
     * The no-argument constructor is the one the framework uses when it recreates the fragment;
     * the shop id then comes back from the saved arguments.
     */
    public ShopFragment() {

    }
    /**
     * The id goes into the arguments under "shopid" as well as into the field, because
     * onCreateView reads it from the arguments, which the framework keeps across recreation while
     * the field is not kept.
     */
    @SuppressLint("ValidFragment")
    public ShopFragment(String id) {
        this.id=id;
        Bundle bundle=new Bundle();
        bundle.putString("shopid",id);
        setArguments(bundle);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_order_shop,container,false);
        // Needs arguments that carry "shopid", as the one-argument constructor sets.
        id=getArguments().getString("shopid");
        myApplication=new MyApplication();
        // Missing keys read as empty strings; an empty userid is what onClick treats as not logged
        // in.
        sharedPreferences=myApplication.getMotherSharedPreferences(getActivity());
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        // Timestamp in the pattern yyyyMMdd HH:mm:ss.SSS, taken once here and sent with every
        // request model.
        currrenttime=new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis()));
        shopDetailRequestionModel=new ShopDetailRequestionModel();
        shopDetailRequestionModel.setShopId(id);
        shopDetailRequestionModel.setToken(token);
        shopDetailRequestionModel.setTimeStamp(currrenttime);
        shopDetailRequestionModel.setUserId(userid);
        shopCritiqueTopRequestionModel=new ShopCritiqueTopRequestionModel();
        shopCritiqueTopRequestionModel.setOperateUserId(userid);
        shopCritiqueTopRequestionModel.setToken(token);
        shopCritiqueTopRequestionModel.setTimeStamp(currrenttime);
        // Asks for at most the top five reviews; the review handler compares the result size with
        // 5 to decide whether to show the more link.
        shopCritiqueTopRequestionModel.setTop("5");
        shopCritiqueTopRequestionModel.setUserId(userid);
        shopCritiqueTopRequestionModel.setShopId(id);
        initView(view);
        return view;
    }
    /**
     * Binds every view and click listener before any request is sent, since the response handlers
     * write straight into these fields.
     */
    public  void  initView(View view)
    {
        scroll = (ScrollView) view.findViewById(R.id.scroll);
        // Starts the page at the top; the review handler scrolls back here again after its rows
        // are added.
        scroll.smoothScrollTo(0, 0);
        collection= (ImageView) view.findViewById(R.id.collection);
        banner= (Banner) view.findViewById(R.id.banner);
        banner.setFocusable(true);//请求焦点，使得ScrollView不会遮盖第一个ImageView
        banner.setFocusableInTouchMode(true);
        banner.requestFocus();
        shopname= (TextView) view.findViewById(R.id.shopname);
        //评分条
        star=(RatingBar)view.findViewById(R.id.star);
        score= (TextView) view.findViewById(R.id.score);
        money= (TextView) view.findViewById(R.id.money);
        shop_coupon= (TextView) view.findViewById(R.id.shop_coupon);
        shop_usetime= (TextView) view.findViewById(R.id.shop_usetime);
        shop_now= (LinearLayout) view.findViewById(R.id.shop_now);
        address_layout= (LinearLayout) view.findViewById(R.id.address_layout);
        shop_address= (TextView) view.findViewById(R.id.shop_address);
        shop_time= (TextView) view.findViewById(R.id.shop_time);
        ecoupon_layout= (LinearLayout) view.findViewById(R.id.ecoupon_layout);
        shop_phone= (TextView) view.findViewById(R.id.shop_phone);
        shop_opinion_layout= (LinearLayout) view.findViewById(R.id.shop_opinion_layout);
        shop_opinion= (MyListView) view.findViewById(R.id.shop_opinion);
        time_layout= (LinearLayout) view.findViewById(R.id.time_layout);
        shop_ecoupon_list= (HorizontalListView) view.findViewById(R.id.shop_ecoupon_list);
        phone_layout= (LinearLayout) view.findViewById(R.id.phone_layout);
        shop_send_list= (HorizontalListView) view.findViewById(R.id.shop_send_list);
        nodata= (TextView) view.findViewById(R.id.nodata);
        more= (TextView) view.findViewById(R.id.more);
        //监听
        collection.setOnClickListener(this);
        shop_now.setOnClickListener(this);
        shop_opinion_layout.setOnClickListener(this);
        address_layout.setOnClickListener(this);
        time_layout.setOnClickListener(this);
        phone_layout.setOnClickListener(this);
        // The review and detail requests are sent here one after the other and complete
        // independently; onResume sends the detail request once more right after creation.
        CusCritiqueTopMessage(shopCritiqueTopRequestionModel);

        ShopDetailMessage(shopDetailRequestionModel);
    }

    /**
     * Fills the strip of rules whose type is not 1, passing the user id, shop id, token and
     * timestamp into its adapter.
     */
    private void setHorizonPic(final List<ShopCouponRuleInfo.DataBean>shopInformationInfos) {
        shopEcouponAdapter=new ShopEcouponAdapter(getActivity(),shopInformationInfos,userid,id,token,currrenttime);//实例化适配器
        shop_ecoupon_list.setAdapter(shopEcouponAdapter);//为HorizontalListView设置适配器
        // Builds a throwaway first row just to measure it; measure(0, 0) passes an unspecified
        // size, and the strip's height is fixed to that row's height. Callers only pass a
        // non-empty list, which getView(0) needs.
        View listItem=shop_ecoupon_list.getAdapter().getView( 0, null, shop_ecoupon_list);
        listItem.measure(0, 0); //计算子项View 的宽高
        ViewGroup.LayoutParams params=  shop_ecoupon_list.getLayoutParams( );
        params.height=listItem.getMeasuredHeight();
        shop_ecoupon_list.getLayoutParams( ).height=params.height;
        // While a finger is down or moving on the strip, the ScrollView is asked not to intercept,
        // so horizontal swipes stay in the strip; on lift it may intercept again. Returning false
        // lets the strip still handle the event itself.
        shop_ecoupon_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 允许scrollview 拦截点击事件
                    scroll.requestDisallowInterceptTouchEvent( false );
                }
                else  {
                    // 不允许 scrollview 拦截点击事件
                    scroll.requestDisallowInterceptTouchEvent( true );
                }
                return false;
            }});
        shop_ecoupon_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


            }
        });
    }

    /**
     * Same sizing and touch handling as setHorizonPic, but for the type-1 rules shown in
     * shop_send_list, with an adapter built from the list alone.
     */
    private void setHorizonPic1(final List<ShopCouponRuleInfo.DataBean>shopInformationInfos) {
        shopSendAdapter=new ShopSendAdapter(getActivity(),shopInformationInfos);//实例化适配器
        shop_send_list.setAdapter(shopSendAdapter);//为HorizontalListView设置适配器
        View listItem=shop_send_list.getAdapter().getView( 0, null, shop_send_list);
        listItem.measure(0, 0); //计算子项View 的宽高
        ViewGroup.LayoutParams params=  shop_send_list.getLayoutParams( );
        params.height=listItem.getMeasuredHeight();
        shop_send_list.getLayoutParams( ).height=params.height;
        shop_send_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 允许scrollview 拦截点击事件
                    scroll.requestDisallowInterceptTouchEvent( false );
                }
                else  {
                    // 不允许 scrollview 拦截点击事件
                    scroll.requestDisallowInterceptTouchEvent( true );
                }
                return false;
            }
        });

        shop_send_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    /**
     * 商家点评
     */
    private void  CusCritiqueTopMessage(ShopCritiqueTopRequestionModel model)
    {
        // Loads the top reviews. A code other than 1, or an empty list, shows the no-data text.
        // Example: 3 reviews hide the more link and make the review header unclickable; 5 reviews
        // show more and let the header open the full review page.
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // A response whose string form is empty counts as no result and leaves the views
                // unchanged.
                if (o.toString().length()==0)
                    return;
                CritiqueTopInfo critiqueTopInfo=(CritiqueTopInfo)o;
                if (critiqueTopInfo.getCode()==1)
                {
                    listBeans=critiqueTopInfo.getList();
                    adapter=new ShopOpinoinListAdapter(getActivity(),listBeans);
                    shop_opinion.setAdapter(adapter);
                    // Returns the page to the top after the review rows are added.
                    scroll.smoothScrollTo(0, 0);
                    shop_opinion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent=new Intent(getActivity(),ShopOpinoinMessageActivity.class);
                            // Position i indexes listBeans, the same list the adapter received, so
                            // the message page gets that review's ID under "opinoinid".
                            intent.putExtra("opinoinid",listBeans.get(i).getID());
                            startActivity(intent);
                        }
                    });

                    if (listBeans.size()>0)
                    {
                        nodata.setVisibility(View.GONE);
                        if (listBeans.size()<5)
                        {
                            more.setVisibility(View.GONE);
                            shop_opinion_layout.setClickable(false);
                        }
                        else
                        {
                            more.setVisibility(View.VISIBLE);
                            shop_opinion_layout.setClickable(true);
                        }
                    }
                    else
                    {
                        nodata.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    nodata.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().CusCritiqueTopMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()),model);
    }

    /**
     * 商家详情
     * @param model
     */
    private void ShopDetailMessage(ShopDetailRequestionModel model)
    {
        // Loads the shop detail and fills the header views, the star icon and the banner; a code
        // other than 1 leaves the views as they are.
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                if (o.toString().length()==0)
                    return;
                shopDetailInfo=(ShopDetailInfo)o;
                if (shopDetailInfo.getCode()==1)
                {
                    shopname.setText(ChangeString.changedata(shopDetailInfo.getData().getShopName()));
                    shop_address.setText(ChangeString.changedata(shopDetailInfo.getData().getAddressInfo()));
                    // Kept in the field so that a tap on the phone row can dial it.
                    phone=ChangeString.changedata(shopDetailInfo.getData().getTel());
                    shop_phone.setText(ChangeString.changedata(shopDetailInfo.getData().getTel()));
                    // The score passes through Double.valueOf before changedata and gets the 分
                    // suffix; the same value, cast to float, drives the star bar below.
                    score.setText(ChangeString.changedata(Double.valueOf(shopDetailInfo.getData().getShopScoreDisplay()))+"分");
                    shopname.setText(ChangeString.changedata(shopDetailInfo.getData().getShopName()));
                    // Hours read as "午 start-end    晚 start-end": the lunch range first, then the
                    // dinner range.
                    shop_time.setText( "午 "+ChangeString.changedata(shopDetailInfo.getData().getBusinessTimeStartLunch())+"-"+ChangeString.changedata(shopDetailInfo.getData().getBusinessTimeEndLunch())+"    晚 "+
                                    ChangeString.changedata(shopDetailInfo.getData().getBusinessTimeStartDinner())+"-"+
                            ChangeString.changedata(shopDetailInfo.getData().getBusinessTimeEndDinner()));
                    //评分条
                    star.setStar((float) shopDetailInfo.getData().getShopScoreDisplay());
                    //设置图片
                    images=new ArrayList<>();
                    images.clear();
                    // Icon and flag are set together from isIsUserCollect, so the star shown
                    // matches the state that the next click will invert.
                    if (!shopDetailInfo.getData().isIsUserCollect())
                    {
                        flag=false;
                        collection.setImageResource(R.drawable.star_black);
                    }
                    else
                    {
                        collection.setImageResource(R.drawable.staron_black);
                        flag=true;
                    }
                    // Copies every image URL into the fresh list; an empty list still reaches
                    // setPicInBanner.
                    if (shopDetailInfo.getData().getShopImgList().size()>0)
                    {
                        for (int i=0;i<shopDetailInfo.getData().getShopImgList().size();i++)
                        {
                            images.add(shopDetailInfo.getData().getShopImgList().get(i));
                        }
                    }
                    setPicInBanner();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().ShopDetailMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()),model);
    }

    /**
     * 商家优惠券
     * @param model
     */
    private  void ExShopCouponRuleMessage(ShopCouponRuleRequestionModel model)
    {
        // Loads coupon rules and splits them by rule type: type 1 goes to shop_send_list and shows
        // ecoupon_layout, and every other type goes to shop_ecoupon_list. Example: types 1, 2, 1
        // put two rules in the send strip and one in the e-coupon strip.
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                if (o.toString().length()==0)
                    return;
                ShopCouponRuleInfo info=(ShopCouponRuleInfo)o;
                if (info.getCode()==1)
                {

                    // The three lists are emptied before refilling so rules from an earlier
                    // onResume don't pile up; dataBeans is then replaced by the response's list.
                    dataBeans.clear();
                    dataBeanList.clear();
                    dataBeanList1.clear();
                    dataBeans=info.getData();
                    for (int i=0;i<dataBeans.size();i++){
                        if (dataBeans.get(i).getRuleType()==1)
                            dataBeanList.add(dataBeans.get(i));
                        else
                            dataBeanList1.add(dataBeans.get(i));
                    }
                    // With no type-1 rules the whole ecoupon_layout is hidden and made
                    // unclickable.
                    if (dataBeanList.size()>0)
                    {
                        setHorizonPic1(dataBeanList);
                        ecoupon_layout.setVisibility(View.VISIBLE);
                        ecoupon_layout.setClickable(true);
                    }
                    else
                    {
                        ecoupon_layout.setVisibility(View.GONE);
                        ecoupon_layout.setClickable(false);
                    }
                    // setHorizonPic reads row 0, so it runs only when there is at least one such
                    // rule.
                    if (dataBeanList1.size()>0)
                    {
                        setHorizonPic(dataBeanList1);
                    }

                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().ExShopCouponRuleMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()),model);
    }

    @Override
    public void onClick(View view) {
        // Handles taps on the star, the review header, the address row and the phone row.
        switch (view.getId())
        {
            case R.id.collection:
                // Without a stored user id the login page opens instead; onResume rereads the id
                // when the user comes back.
                if (userid.equals(""))
                {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else
                {
                    collectShopRequestionModel=new CollectShopRequestionModel();
                    // Requests the opposite of the current state: not collected sends collect
                    // true, collected sends false.
                    if (!flag)
                    {
                        collectShopRequestionModel.setCollect(true);
                    }
                    else
                    {
                        collectShopRequestionModel.setCollect(false);
                    }
                    collectShopRequestionModel.setShopId(id);
                    collectShopRequestionModel.setUserId(userid);
                    collectShopRequestionModel.setTimeStamp(currrenttime);
                    collectShopRequestionModel.setOperateUserId(userid);
                    collectShopRequestionModel.setToken(token);
                    CollectShopMessage(collectShopRequestionModel);
                }
                break;
            case R.id.shop_opinion_layout:
                //点评
                Intent intent=new Intent(getActivity(),ShopOpinoinActivity.class);
                intent.putExtra("shopid",id);
                startActivity(intent);
                break;
            case R.id.address_layout:
                //导航
                Intent intent1=new Intent(getActivity(), AddressDetailActivity.class);
                // shopDetailInfo stays null until the first detail response arrives.
                intent1.putExtra("shop",shopDetailInfo);
                startActivity(intent1);
                break;
            case R.id.phone_layout:
                // phone is filled only by the detail response; before that the URI is just "tel:".
                // Without the CALL_PHONE permission the dialer opens with the number instead.
                Intent intent2=new Intent(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                        ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                // Starts the call or dial screen as a new task.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;
        }
    }

    private void  CollectShopMessage(CollectShopRequestionModel model)
    {
        // Sends the collect or uncollect request. On code 1 it flips flag and the icon and shows a
        // success toast; otherwise it shows the server's message and leaves flag unchanged.
        subscriberOnnextListener=new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                if (o.toString().length()==0)
                    return;
                CollectShopModel collectShopModel=(CollectShopModel)o;
              if (collectShopModel.getCode()==1)
              {
                  // flag still holds the state from before the request, so false here means this
                  // request collected the shop.
                  if (!flag)
                  {
                      flag=true;
                      collection.setImageResource(R.drawable.staron_black);
                      new ToastUtils();
                      ToastUtils.showToast(getActivity(),"收藏成功");
                  }else
                  {
                      flag=false;
                      collection.setImageResource(R.drawable.star_black);
                      new ToastUtils();
                      ToastUtils.showToast(getActivity(),"取消收藏成功");
                  }

              }
              else
              {new ToastUtils();
              ToastUtils.showToast(getActivity(),collectShopModel.getMessage());
              }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpManager1.getInstance().CollectShopMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()),model);
    }

    /**
     * 轮播图片
     */
    private void setPicInBanner() {

        // Configures the banner with Glide loading, circle indicators, the current images list and
        // a 3000 ms interval, then starts it; it runs after every successful detail response.
        banner.setImageLoader(new GlideImageLoader());
        //设置banner的style
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //这是图片地址URL加载到的图片列表
        banner.setImages(images);
        //设置轮播间隔
        banner.setDelayTime(3000);
        //点击监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                switch (position) {
                    case 0:

                        break;
                    case 1:

                        break;
                    case 2:

                        break;
                    case 3:
                        break;
                }
            }
        });
        //开始轮播
        banner.start();
    }

    @Override
    public void onResume() {
        // Runs on first show and on every return to the page, for example after login, so
        // credentials are read again and coupons and detail are fetched with them; the timestamp
        // stays the one taken in onCreateView.
        super.onResume();
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        //商家优惠券规则
        shopCouponRuleRequestionModel=new ShopCouponRuleRequestionModel();
        shopCouponRuleRequestionModel.setOperateUserId(userid);
        shopCouponRuleRequestionModel.setShopId(id);
        shopCouponRuleRequestionModel.setTimeStamp(currrenttime);
        shopCouponRuleRequestionModel.setToken(token);
        // No rule type is sent; the returned rules are split by type on the client in
        // ExShopCouponRuleMessage.
        shopCouponRuleRequestionModel.setRuleType(null);
        shopCouponRuleRequestionModel.setUserId(userid);
        ExShopCouponRuleMessage(shopCouponRuleRequestionModel);

        shopDetailRequestionModel=new ShopDetailRequestionModel();
        shopDetailRequestionModel.setShopId(id);
        shopDetailRequestionModel.setToken(token);
        shopDetailRequestionModel.setTimeStamp(currrenttime);
        shopDetailRequestionModel.setUserId(userid);
        ShopDetailMessage(shopDetailRequestionModel);

    }

    @Override
    public void onStart() {
        // Reads the credentials again and redraws the e-coupon strip's rows if that strip has
        // already been built.
        super.onStart();
        userid=sharedPreferences.getString("userid","");
        token=sharedPreferences.getString("token","");
        if (shopEcouponAdapter!=null)
        {
            shopEcouponAdapter.notifyDataSetChanged();
        }

    }

}
