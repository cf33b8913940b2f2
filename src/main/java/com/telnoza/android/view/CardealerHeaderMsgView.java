/*
 * Builds the ListView header for the restaurant screen, made of an advert banner fetched from the
 * server and eight category tiles. HeaderViewInterface.fillView calls getView, which inflates the
 * layout, adds it as a header, binds the tiles and then requests adverts for the given city and
 * province. When the reply arrives, onNext collects image URLs into images and hands the beans to
 * setPicInBanner, so banner position i matches bean i. Tile taps and banner taps both start other
 * activities through the shared intent field, carrying the location values passed to the
 * constructor.
 */
package com.telnoza.android.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telnoza.android.R;
import com.telnoza.android.bean.AdvertByIdNumInfo;
import com.telnoza.android.common.tools.GlideImageLoader;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.AdvertRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.ui.chooise.OrderFoodActivity;
import com.telnoza.android.ui.order.ChooseTypeFoodActivity;
import com.telnoza.android.ui.order.FoodDetailActivity;
import com.telnoza.android.ui.order.PackageFoodDetailActivity;
import com.telnoza.android.util.AndroidUtils;
import com.telnoza.android.util.ChangeString;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Name:饭店头部内容
 */

public class CardealerHeaderMsgView extends HeaderViewInterface implements View.OnClickListener {

    private ViewGroup relativelayout1;
    private View view;

    Activity activity;
    LinearLayout order_self, order_fire, order_fish, order_party, order_sea, order_locat, order_cook, order_coffe;
    Banner banner;
    /**
     * One Intent field is shared by the tile and banner handlers; each handler creates a new one
     * before filling it.
     */
    Intent intent;


    /**
     * These are defaults only; the constructor always overwrites both, along with locationid and
     * provinseid.
     */
    double Latitude = 112.570548;
    double Altitude = 37.747505;
    String locationid = "";
    String provinseid = "";

    AdvertRequestionModel advertRequestionModel;
    SubscriberOnnextListener subscriberOnnextListener;
    AdvertByIdNumInfo advertByIdNumInfo;
    private List<String> images;
    private List<AdvertByIdNumInfo.DataBean> advertbeans;

    /**
     * Note the argument order: Altitude comes before Latitude, and both are forwarded unchanged as
     * intent extras of the same names.
     */
    public CardealerHeaderMsgView(Activity context, double Altitude, double Latitude, String locationid, String provinseid) {
        super(context);
        this.activity = context;
        this.Altitude = Altitude;
        this.Latitude = Latitude;
        this.locationid = locationid;
        this.provinseid = provinseid;
    }

    /**
     * data is not used here; the header's content depends only on the constructor arguments and
     * the advert reply.
     */
    @Override
    protected void getView(Object data, ListView listView) {

        // Inflated against listView for its layout params but not attached, because addHeaderView
        // below attaches it; initView must run after this so findViewById has a view to search.
        view = mInflate.inflate(R.layout.activity_layout_cardealer_header, listView, false);
        // These start empty, and the banner gets no images until the advert request answers.
        advertByIdNumInfo = new AdvertByIdNumInfo();
        images = new ArrayList<String>();
        advertbeans = new ArrayList<AdvertByIdNumInfo.DataBean>();

        listView.addHeaderView(view);
        initView();

        // The request is built only after initView, because its reply writes into banner, which
        // must already be bound.
        advertRequestionModel = new AdvertRequestionModel();
        // The advert number is sent as a fixed string, together with the city and province ids
        // given to the constructor.
        advertRequestionModel.setMobileAdvertNum("1001");
        advertRequestionModel.setCityID(locationid);
        advertRequestionModel.setProID(provinseid);
        AdvertByIdNumMessage(advertRequestionModel);
    }

    private void initView() {
        relativelayout1 = (ViewGroup) view.findViewById(R.id.relativelayout1);
        banner = (Banner) view.findViewById(R.id.banner);

        order_self = (LinearLayout) view.findViewById(R.id.order_self);
        order_fire = (LinearLayout) view.findViewById(R.id.order_fire);
        order_fish = (LinearLayout) view.findViewById(R.id.order_fish);
        order_party = (LinearLayout) view.findViewById(R.id.order_party);
        order_sea = (LinearLayout) view.findViewById(R.id.order_sea);
        order_locat = (LinearLayout) view.findViewById(R.id.order_locat);
        order_cook = (LinearLayout) view.findViewById(R.id.order_cook);
        order_coffe = (LinearLayout) view.findViewById(R.id.order_coffe);

        order_self.setOnClickListener(this);
        order_fire.setOnClickListener(this);
        order_fish.setOnClickListener(this);
        order_party.setOnClickListener(this);
        order_sea.setOnClickListener(this);
        order_locat.setOnClickListener(this);
        order_cook.setOnClickListener(this);
        order_coffe.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Every tile opens ChooseTypeFoodActivity and differs only in its title string and its
        // type and id extras. type runs from 1 to 8 in tile order while id does not; for example,
        // order_fish sends type "3" and id "5". Altitude, Latitude and locationid go into every
        // tile's intent, but provinseid does not.
        switch (view.getId()) {
            case R.id.order_self:
                intent = new Intent(activity, ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", AndroidUtils.getString(R.string.order_menu_choose1));
                intent.putExtra("type", "1");
                intent.putExtra("id", "4");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                activity.startActivity(intent);
                break;
            case R.id.order_fire:
                intent = new Intent(activity, ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", AndroidUtils.getString(R.string.order_menu_choose2));
                intent.putExtra("type", "2");
                intent.putExtra("id", "2");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                activity.startActivity(intent);
                break;
            case R.id.order_fish:
                intent = new Intent(activity, ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", AndroidUtils.getString(R.string.order_menu_choose3));
                intent.putExtra("type", "3");
                intent.putExtra("id", "5");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                activity.startActivity(intent);
                break;

            case R.id.order_party:
                intent = new Intent(activity, ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", AndroidUtils.getString(R.string.order_menu_choose4));
                intent.putExtra("type", "4");
                intent.putExtra("id", "12");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                activity.startActivity(intent);
                break;
            case R.id.order_sea:
                intent = new Intent(activity, ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", AndroidUtils.getString(R.string.order_menu_choose5));
                intent.putExtra("type", "5");
                intent.putExtra("id", "7");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                activity.startActivity(intent);
                break;
            case R.id.order_locat:
                intent = new Intent(activity, ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", AndroidUtils.getString(R.string.order_menu_choose6));
                intent.putExtra("type", "6");
                intent.putExtra("id", "6");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                activity.startActivity(intent);
                break;
            case R.id.order_cook:
                intent = new Intent(activity, ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", AndroidUtils.getString(R.string.order_menu_choose7));
                intent.putExtra("type", "7");
                intent.putExtra("id", "19");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                activity.startActivity(intent);
                break;
            case R.id.order_coffe:
                intent = new Intent(activity, ChooseTypeFoodActivity.class);
                intent.putExtra("titlemessage", AndroidUtils.getString(R.string.order_menu_choose8));
                intent.putExtra("type", "8");
                intent.putExtra("id", "9");
                intent.putExtra("Altitude", Altitude);
                intent.putExtra("Latitude", Latitude);
                intent.putExtra("locationid", locationid);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    //广告图片
    private void AdvertByIdNumMessage(AdvertRequestionModel model) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                // An empty toString result is treated as no data, and the lists and banner are
                // left untouched.
                if (o.toString().length() == 0) {
                    return;
                }
                advertByIdNumInfo = (AdvertByIdNumInfo) o;
                // The previous list is cleared and then the field is replaced by the reply's own
                // data list.
                advertbeans.clear();
                advertbeans = advertByIdNumInfo.getData();
                // Image URLs are rebuilt in bean order so that a banner position indexes the same
                // bean in setPicInBanner; a bean with a null imgUrl still takes a slot.
                images = new ArrayList<>();
                images.clear();
                for (int i = 0; i < advertbeans.size(); i++) {
                    String do_advert_img = advertbeans.get(i).getImgUrl();
                    images.add(do_advert_img);
                }
                setPicInBanner(advertbeans);
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // The listener is wrapped in a ProgressSubscriber together with activity, and HttpManager1
        // sends the request model built in getView with it.
        HttpManager1.getInstance().AdvertByIdNumMessage(new ProgressSubscriber(subscriberOnnextListener, activity), model);
    }

    /**
     * Pictures come from the images field while clicks read dateBeans, so both must be filled in
     * the same order before this call, as onNext does.
     */
    private void setPicInBanner(final List<AdvertByIdNumInfo.DataBean> dateBeans) {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置指示器样式
        banner.setBannerStyle(1);
        //设置图片集合
        banner.setImages(images);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The advert type picks the target. Type 1 opens FoodDetailActivity with
                // getFoodId, and type 2 opens PackageFoodDetailActivity with getPackageId under
                // the same "foodid" key. Types 3 and 4 open OrderFoodActivity with empty table
                // fields and id 3 or 4, and any other type does nothing. Each case passes shopId
                // through Integer.valueOf and then ChangeString.changedata.
                switch (dateBeans.get(position).getAdvertType()) {
                    case 1:
                        intent = new Intent(activity, FoodDetailActivity.class);
                        intent.putExtra("foodid", ChangeString.changedata(dateBeans.get(position).getFoodId()));
                        intent.putExtra("shopid", ChangeString.changedata(Integer.valueOf(dateBeans.get(position).getShopId())));
                        intent.putExtra("type", "1");
                        activity.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(activity, PackageFoodDetailActivity.class);
                        intent.putExtra("foodid", ChangeString.changedata(dateBeans.get(position).getPackageId()));
                        intent.putExtra("shopid", ChangeString.changedata(Integer.valueOf(dateBeans.get(position).getShopId())));
                        intent.putExtra("type", "1");
                        activity.startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(activity, OrderFoodActivity.class);
                        intent.putExtra("shopid", ChangeString.changedata(Integer.valueOf(dateBeans.get(position).getShopId())));
                        intent.putExtra("tableid", "");
                        intent.putExtra("tablename", "");
                        // Here id is put as an int, unlike the string ids that the tiles send.
                        intent.putExtra("id", 3);
                        activity.startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(activity, OrderFoodActivity.class);
                        intent.putExtra("shopid", ChangeString.changedata(Integer.valueOf(dateBeans.get(position).getShopId())));
                        intent.putExtra("tableid", "");
                        intent.putExtra("tablename", "");
                        intent.putExtra("id", 4);
                        activity.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        //开始
        banner.start();
    }
}
