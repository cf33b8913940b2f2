/*
 * Shows a shop's details and location on a Baidu map and offers to open the shop in the Baidu or
 * Gaode map app. onCreate reads the ShopDetailInfo passed as the "shop" extra and fills the header
 * views. It starts a LocationClient whose listener marks the device position and then centres the
 * map on the shop, and it hides the baidu or gaode label when that app is installed. The map-app
 * rows check that label's visibility before launching the app. latitude and longitude are shared
 * by the location listener and the local_map click, which centres on whichever position was stored
 * last.
 */
package com.telnoza.android.ui.order;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.bean.ShopDetailInfo;
import com.telnoza.android.common.view.RatingBar;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.util.ChangeString;
import com.telnoza.android.util.GlideRoundTransform;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class AddressDetailActivity extends BaseActivity {

    @BindView(R.id.back_map)
    ImageView backMap;
    @BindView(R.id.order_pic)
    ImageView orderPic;
    @BindView(R.id.order_shopname)
    TextView orderShopname;
    @BindView(R.id.order_star)
    RatingBar orderStar;
    @BindView(R.id.order_score)
    TextView orderScore;
    @BindView(R.id.order_coupon)
    ImageView orderCoupon;
    @BindView(R.id.order_card)
    ImageView orderCard;
    @BindView(R.id.order_count)
    TextView orderCount;
    @BindView(R.id.order_addres)
    TextView orderAddres;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_size)
    TextView orderSize;
    @BindView(R.id.order_order)
    ImageView orderOrder;
    @BindView(R.id.order_back)
    TextView orderBack;
    @BindView(R.id.shop_message)
    LinearLayout shopMessage;
    @BindView(R.id.bd_mapview)
    TextureMapView bdMapview;
    @BindView(R.id.local_map)
    ImageView localMap;
    @BindView(R.id.map_role)
    TextView mapRole;
    @BindView(R.id.map_location)
    RelativeLayout mapLocation;
    @BindView(R.id.map_location_layout)
    RelativeLayout mapLocationLayout;
    
    private BaiduMap mBaiduMap;
    /**
     * Holds the launching intent in onCreate, then is overwritten with the Baidu map intent in the
     * baidu_layout case.
     */
    Intent intent;
    ShopDetailInfo shopDetailInfo;
    
    private RequestManager glideRequest;
    public LocationClient locationClient = null;
    /**
     * The device-position marker most recently added by the location listener.
     */
    Marker marker;
    BitmapDescriptor mCurrentMarker;
    private BDLocationListener mBDLocationListener;
    @BindView(R.id.baidu)
    TextView baidu;
    @BindView(R.id.baidu_layout)
    LinearLayout baiduLayout;
    @BindView(R.id.gaode)
    TextView gaode;
    @BindView(R.id.gaode_layout)
    LinearLayout gaodeLayout;
    
    /**
     * Used only until onCreate overwrites them with the shop's coordinates; the location listener
     * later replaces them with the device position.
     */
    double latitude = 37.789692;
    double longitude = 112.56439;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Baidu map SDK must be initialised before the layout holding the TextureMapView is
        // inflated, so this call stays ahead of setContentView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_address_detail);
        ButterKnife.bind(this);
        intent = getIntent();
        // The caller must pass the "shop" extra; without it this is null and the getData calls
        // below throw.
        shopDetailInfo = (ShopDetailInfo) intent.getSerializableExtra("shop");
        glideRequest = Glide.with(this);
        mBaiduMap = bdMapview.getMap();
        // The listener is registered and the options are set before start, so the first location
        // result uses bd09ll and reaches the listener.
        locationClient = new LocationClient(getApplicationContext());
        mBDLocationListener = new AddressDetailActivity.MyBDLocationListener();
        locationClient.registerLocationListener(mBDLocationListener);
        setLocationOption();
        locationClient.start();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // A non-empty image URL is loaded by Glide with GlideRoundTransform; otherwise the bundled
        // orderpic drawable is shown.
        if (!ChangeString.changedata(shopDetailInfo.getData().getListImg()).equals("")) {
            glideRequest.load(shopDetailInfo.getData().getListImg())
                    .transform(new GlideRoundTransform(AddressDetailActivity.this, 0))
                    .into(orderPic);
        } else {
            orderPic.setImageResource(R.drawable.orderpic);
        }
        latitude = shopDetailInfo.getData().getMapLat();
        longitude = shopDetailInfo.getData().getMapLng();
        orderShopname.setText(ChangeString.changedata(shopDetailInfo.getData().getShopName()));
        orderStar.setStar((float) shopDetailInfo.getData().getShopScoreDisplay());
        orderAddres.setText(ChangeString.changedata(shopDetailInfo.getData().getAddressInfo()));
        orderType.setText(ChangeString.changedata(shopDetailInfo.getData().getShopTypeName()));
        
        // A hidden baidu or gaode label doubles as the "installed" flag the click cases test.
        boolean isAvilibleBaidu = isAvilible(this, "com.baidu.BaiduMap");
        if (isAvilibleBaidu) {
            baidu.setVisibility(View.GONE);
        }
        boolean isAvilibleGaode = isAvilible(this, "com.autonavi.minimap");
        if (isAvilibleGaode) {
            gaode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_map, R.id.local_map, R.id.map_role,R.id.baidu_layout,R.id.gaode_layout,R.id.map_location_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_map:
                finish();
                break;
            case R.id.local_map:
                // Centres the map at zoom 15 on the stored position and adds a new marker there;
                // earlier markers stay, so each tap adds one more.
                LatLng cenpt = new LatLng(latitude, longitude);//定义地图状态
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(cenpt)
                        .zoom(15)
                        .build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap = bdMapview.getMap();
                mBaiduMap.setMapStatus(mMapStatusUpdate);
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.point2_map);
                OverlayOptions options = new MarkerOptions().position(cenpt).icon(bitmapDescriptor);
                mBaiduMap.addOverlay(options);
                break;
            case R.id.map_role:
                mapLocation.setVisibility(View.VISIBLE);
                break;
            case R.id.baidu_layout:
                // A visible label means the app was not found, and the tap does nothing. If Baidu
                // Maps is installed, the label is GONE and the else branch launches it.
                if (baidu.getVisibility()==View.VISIBLE){

                }else {
                    try {
                        //调起百度地图客户端
                        String photo = "location=" +shopDetailInfo.getData().getMapLat()+","+shopDetailInfo.getData().getMapLng()+"&title="+Uri.encode(shopDetailInfo.getData().getShopName())+"&content =";
                        intent = Intent.getIntent("intent://map/marker?"+photo+"&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(intent);
                        mapLocation.setVisibility(View.GONE);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.gaode_layout:
                if (gaode.getVisibility()==View.VISIBLE){

                }else {
                    openGaoDeMap();
                    mapLocation.setVisibility(View.GONE);
                }

                break;
            case R.id.map_location_layout:
                mapLocation.setVisibility(View.GONE);
                break;

        }
    }
    
    /**
     * Opens Gaode (AMap) through its androidamap viewMap URI with the shop's encoded name and
     * coordinates; a URISyntaxException is only printed.
     */
    private void openGaoDeMap() {
       try {
            Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=&poiname="+Uri.encode(shopDetailInfo.getData().getShopName())+"&lat="+shopDetailInfo.getData().getMapLat()+"&lon="+shopDetailInfo.getData().getMapLng()+"&dev=0");
            startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Lists every installed package and checks for an exact package-name match; a null list gives
     * false.
     */
    private boolean isAvilible(Context context, String packageName){
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                pName.add(pinfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }
    
    /**
     * Asks for GPS in high-accuracy mode with bd09ll coordinates, the system the Baidu map uses,
     * plus address and device direction. It must run before locationClient.start, as onCreate
     * does.
     */
    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
        //定位模式可选的模式有3种：Hight_Accuracy,高精度；Battery_Saving,低功耗；Device_Sensors,仅使用设备
        option.setCoorType("bd09ll");                       //可选，设置返回经纬度坐标系，默认gcj02,gcj02国测局加密；bd09ll百度经纬度；bd09百度墨卡托
        // 1200000 ms is 20 minutes between scans. The listener stops the client after the first
        // result it handles while the client is started, so later scans happen only if the client
        // is restarted.
        option.setScanSpan(1200000);                       //可选，设置定位但起时间间隔，单位ms,默认为0，即仅定位一次，设置小于1000（1秒）时按照1s算
        option.setIsNeedAddress(true);                      //可选，设置是否需要地址信息，默认不需要
        option.setNeedDeviceDirect(true);                   //可选，设置是否需要设备方向结果
        locationClient.setLocOption(option);
    }
    
    /**
     * Ignores a null location. Otherwise it stores the device coordinates and adds a point2_map
     * marker there. While the client is still started, it centres the map on the shop at zoom 15,
     * adds a mappoint marker and stops the client.
     */
    private class MyBDLocationListener implements BDLocationListener
    {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null)
            {
                return;
            }
            else
            {
                
                latitude = bdLocation.getLatitude(); //手机当前位置的纬度
                longitude = bdLocation.getLongitude(); //手机当前位置的经度
                LatLng cenpt = new LatLng(latitude, longitude);//定义地图状态

                // Anchor (0.5, 1.0) puts the bottom centre of the pin image on the device
                // position, and zIndex 7 draws it above lower overlays.
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.point2_map);
                //构建MarkerOption，用于在地图上添加Marker

                OverlayOptions options = new MarkerOptions()
                        .position(cenpt)
                        .icon(bitmap)
                        .anchor(0.5f,1.0f)
                        .zIndex(7);


                //在地图上添加Marker，并显示
                marker = (Marker) mBaiduMap.addOverlay(options);
                // After stop, isStarted is false, so the shop marker and recentring happen only
                // once per start, while any later result still adds a device marker.
                if (locationClient.isStarted()){
                    LatLng cenpt2 = new LatLng(shopDetailInfo.getData().getMapLat(),shopDetailInfo.getData().getMapLng());//定义地图状态
                    MapStatus mMapStatus = new MapStatus.Builder()
                            .target(cenpt2)
                            .zoom(15)
                            .build();

                    //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap = bdMapview.getMap();
                    mBaiduMap.setMapStatus(mMapStatusUpdate);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.mappoint);
                    OverlayOptions options1 = new MarkerOptions().position(cenpt2).icon(bitmapDescriptor);
                    mBaiduMap.addOverlay(options1);
                    locationClient.stop();

                    
                }

            }
            
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped before the map view is destroyed, so no
        // location callback touches the released map. TextureMapView needs its onDestroy call to
        // free map resources.
        locationClient.unRegisterLocationListener(mBDLocationListener);
        locationClient.stop();
        bdMapview.onDestroy();
        super.onDestroy();
    }
}
