/*
 * Shows the shop image for one shop and lets the user share its URL. onCreateView takes the shop
 * id from the arguments and the user id and token from shared preferences, and fills a timestamped
 * request that HttpManager1 sends. The response listener looks for entries with image type 1,
 * loads them into the picture view and records the URL in shareurl. Tapping share opens a bottom
 * dialog only when shareurl is non-empty. WeChat and Moments share directly through ShareSDK
 * platforms; QQ and Weibo route through showShare and OnekeyShare.
 */
package com.telnoza.android.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.bean.ShopCardImageModel;
import com.telnoza.android.http.HttpManager1;
import com.telnoza.android.model.ShopCardImageRequestionModel;
import com.telnoza.android.subscribers.ProgressSubscriber;
import com.telnoza.android.subscribers.SubscriberOnnextListener;
import com.telnoza.android.util.GlideRoundTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * 优惠图片
 */

public class OrderSellFragment extends Fragment {

    View view;
    SubscriberOnnextListener subscriberOnnextListener;
    private RequestManager glideRequest;
    /**
     * Begins as an empty list and is swapped for the response's list on a successful reply.
     */
    private List<ShopCardImageModel.DataBean> dataBeans;
    ImageView order_sell_pic, share;
    ShopCardImageRequestionModel shopCardImageRequestionModel;
    /**
     * shareurl remains "" until a type 1 entry arrives. The share button checks it, and every
     * share action reads it at click time.
     */
    String shopid = "", userid = "", token = "", currrenttime = "", shareurl = "";
    MyApplication myApplication;
    SharedPreferences sharedPreferences;

    /**
     * Called when the system recreates the fragment. shopid is then restored from the arguments
     * bundle in onCreateView.
     */
    public OrderSellFragment() {
    }

    /**
     * The shop id also goes into the arguments, which the system hands back when it rebuilds the
     * fragment through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public OrderSellFragment(String shopid) {
        this.shopid = shopid;
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopid);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_sell, container, false);
        // Requires arguments holding "shopid". Taking it from there keeps the id across
        // recreation, where the field would be lost.
        shopid = getArguments().getString("shopid");
        dataBeans = new ArrayList<>();
        myApplication = new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(getActivity());
        // Absent preference keys yield "", and the request goes out with those empty values.
        userid = sharedPreferences.getString("userid", "");
        token = sharedPreferences.getString("token", "");
        // Pattern of date digits, a space, then hour:minute:second.millis. It is computed once per
        // onCreateView.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
        currrenttime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        shopCardImageRequestionModel = new ShopCardImageRequestionModel();
        // The stored user id is written to both the operating-user and user fields.
        shopCardImageRequestionModel.setOperateUserId(userid);
        shopCardImageRequestionModel.setShopId(shopid);
        shopCardImageRequestionModel.setTimeStamp(currrenttime);
        shopCardImageRequestionModel.setToken(token);
        shopCardImageRequestionModel.setUserId(userid);
        order_sell_pic = (ImageView) view.findViewById(R.id.order_sell_pic);
        share = (ImageView) view.findViewById(R.id.share);
        ExShopCouponImgMessage(shopCardImageRequestionModel);
        // Glide requests are bound to the host activity's lifecycle. The listener loads the
        // picture through this manager.
        glideRequest = Glide.with(getActivity());
        return view;
    }

    private void ExShopCouponImgMessage(ShopCardImageRequestionModel shopCardImageRequestionModel) {
        subscriberOnnextListener = new SubscriberOnnextListener() {
            @Override
            public void onNext(Object o) {
                ShopCardImageModel dataBeans = (ShopCardImageModel) o;
                // An empty string form of the response ends handling before its code is read.
                if (o.toString().length() == 0) return;
                // Only a response with code 1 is handled. Other codes, or an error reaching the
                // empty onError, leave the picture empty and the share button untouched.
                if (dataBeans.getCode() == 1) {
                    OrderSellFragment.this.dataBeans.clear();
                    OrderSellFragment.this.dataBeans = dataBeans.getData();
                    if (OrderSellFragment.this.dataBeans.size() > 0) {
                        // Each type 1 entry is applied in order, and later ones overwrite earlier
                        // ones. With types [2, 1, 1], index 2's URL ends up both shown and shared.
                        for (int i = 0; i < OrderSellFragment.this.dataBeans.size(); i++) {
                            if (OrderSellFragment.this.dataBeans.get(i).getImgType() == 1) {
                                glideRequest.load(OrderSellFragment.this.dataBeans.get(i).getUrl()).transform(new GlideRoundTransform(getContext(), 0)).into(order_sell_pic);
                                shareurl = OrderSellFragment.this.dataBeans.get(i).getUrl();
                                share.setVisibility(View.VISIBLE);
                                share.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // An entry whose URL is null or empty leaves shareurl
                                        // empty, and the tap then does nothing.
                                        if (!TextUtils.isEmpty(shareurl))
                                            showDialog(getActivity(), R.layout.share_dialog);
                                    }
                                });
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // Sends the request. Replies reach the listener above through a ProgressSubscriber created
        // with the activity.
        HttpManager1.getInstance().ExShopCouponImgMessage(new ProgressSubscriber(subscriberOnnextListener, getActivity()), shopCardImageRequestionModel);
    }

    /**
     * OnekeyShare receives shareurl as image, link and title link, with empty text.
     */
    private void showShare(String platform) {
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setText("");
        oks.setImageUrl(shareurl);
        oks.setUrl(shareurl);
        oks.setTitleUrl(shareurl);
        // A null name leaves the OnekeyShare platform unset. The QQ and Weibo buttons always
        // supply one.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.show(getActivity());
    }

    /**
     * Inflates the given layout into a styled dialog. Each button shares or cancels and then
     * dismisses it.
     */
    private void showDialog(Context context, @LayoutRes int layout) {
        View parent = View.inflate(context, layout, null);
        final Dialog dialog = new Dialog(context, R.style.dialog1);
        dialog.setContentView(parent);

        Window window = dialog.getWindow();//得到当前窗口
        // Stretches the window across the screen width, fits its height to content, and pins it to
        // the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);//设置窗口显示位置
        window.setWindowAnimations(R.style.dialog1);//设置窗口弹出动画

        dialog.show();
        parent.findViewById(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat friends receive a webpage share of shareurl with empty title and text and
                // no image URL.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setText("");
                sp.setTitle("");
                sp.setSiteUrl(shareurl);
                sp.setUrl(shareurl);
                sp.setSiteUrl(shareurl);
                sp.setTitleUrl(shareurl); // 标题的超链接
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                weixin.share(sp);
                dialog.dismiss();
            }
        });
        parent.findViewById(R.id.wefriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setText("");
                sp.setTitle("");
                sp.setSiteUrl(shareurl);
                sp.setUrl(shareurl);
                // Unlike the WeChat friends button, Moments also sends shareurl as the image.
                sp.setImageUrl(shareurl);
                sp.setTitleUrl(shareurl); // 标题的超链接
                Platform woxin = ShareSDK.getPlatform(WechatMoments.NAME);
                woxin.share(sp);
                dialog.dismiss();
            }
        });
        parent.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QQ and Weibo pass only their platform name on to showShare, which builds the
                // share itself.
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                showShare(qq.getName());
                dialog.dismiss();
            }
        });
        parent.findViewById(R.id.webo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(sina.getName());
                dialog.dismiss();
            }
        });
        // Dismisses the dialog and shares nothing.
        parent.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
