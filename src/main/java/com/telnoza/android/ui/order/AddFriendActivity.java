/*
 * Shows the signed-in user's invite page in a WebView and lets them share an invite link from a
 * bottom sheet of social targets. onCreate reads the stored user id, StartMessage sets up the
 * WebView and loads the invite URL built from that id, and a tap on the invite row opens the share
 * dialog. In the dialog, the two WeChat targets share a web page directly through ShareSDK. QQ and
 * Weibo instead go through showShare, which opens the OnekeyShare UI pinned to that platform.
 * Every invite and share URL is built from userid, so onCreate reads it before any of these run.
 */
package com.telnoza.android.ui.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.url.AppURl;

/**
 * Views with BindView are filled by ButterKnife.bind in onCreate, while start and invitor_friend
 * are looked up by hand afterwards.
 */
public class AddFriendActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;

    SharedPreferences sharedPreferences;
    MyApplication myApplication;
    /**
     * Read in onCreate from the "userid" preference, falling back to "" when none is stored.
     */
    String userid = "";

    @BindView(R.id.invitor_pic)
    ImageView invitorPic;
    @BindView(R.id.invitor)
    TextView invitor;
    RelativeLayout invitor_friend;

    private WebView start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        ButterKnife.bind(this);
        // A new MyApplication instance is created here only so that getMotherSharedPreferences can
        // be called with this activity as context.
        myApplication=new MyApplication();
        sharedPreferences = myApplication.getMotherSharedPreferences(this);
        userid=sharedPreferences.getString("userid","");
        MyApplication.activitys.add(this);

        start = (WebView) findViewById(R.id.start);

        invitor_friend = (RelativeLayout) findViewById(R.id.invitor_friend);


        start.getSettings().setUseWideViewPort(true);
        StartMessage();

        // This listener is set after ButterKnife.bind, and a view keeps only one OnClickListener,
        // so it replaces the one the binding installed; taps on the invite row come here rather
        // than to onViewClicked.
        invitor_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the scaled content height minus the bottom edge of the visible area; for
                // example, content 1000 at scale 1.5 is 1500, and with height 800 and scrollY 700
                // the result is 0. Both branches open the same share_dialog, so the sheet appears
                // wherever the page is scrolled.
                float temp = start.getContentHeight() * start.getScale() -
                        (start.getHeight() + start.getScrollY());
                //判断滚动条是否到底部
                if (temp == 0){
                    showDialog(AddFriendActivity.this,R.layout.share_dialog);
                }else{
                    showDialog(AddFriendActivity.this,R.layout.share_dialog);
                }
            }
        });

    }

    /**
     * Receives the clicks wired by the view binding. Only back_bt acts, by closing the screen; the
     * invitor and invitor_friend cases do nothing.
     */
    @OnClick({R.id.back_bt, R.id.invitor, R.id.invitor_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.invitor:
                break;
            case R.id.invitor_friend:
                break;
        }
    }
    /**
     * Enables JavaScript, file access, zoom and wide-viewport fit-to-screen layout, then loads the
     * invite page for userid. It relies on start and userid already being set, which onCreate does
     * before calling it.
     */
    @SuppressLint("JavascriptInterface")
    public void StartMessage() {
        WebSettings webSettings = start.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        // setMixedContentMode exists only from Lollipop (API 21), so older devices skip it.
        // Compatibility mode lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            start.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // Chooses the default zoom from the screen density. 240 (hdpi), xhdpi and tv density use
        // FAR, 160 (mdpi) uses MEDIUM, and 120 (ldpi) uses CLOSE. Any other density, such as
        // xxhdpi, keeps the WebView default.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        // The invite page is always fetched from the network and never served from the WebView
        // cache.
        start.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDisplayZoomControls(true);
        // setTextSize works through the same text zoom, so this later call leaves page text at
        // 100% and overrides the LARGEST setting above.
        start.getSettings().setTextZoom(100);
        webSettings.setDefaultFontSize(12);// 设置 WebView 默认字体使用的字号
        // Setting a WebViewClient keeps link navigation inside this WebView. Any SSL error cancels
        // the load, so a page with a certificate problem stays blank.
        start.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        start.loadUrl(new AppURl().getInvitUrl(userid));
    }

    /**
     * Opens the OnekeyShare UI with the share link as image, title link and URL. A non-null
     * platform name goes straight to that platform, while null shows the platform grid. The dialog
     * calls it with the QQ or Weibo name.
     */
    private void showShare(String platform) {
        final OnekeyShare oks = new OnekeyShare();
        //指定分享的平台，如果为空，还是会调用九宫格的平台列表界面
        if (platform != null) {
            oks.setPlatform(platform);
        }

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        //分享时图片

        oks.setImageUrl(new AppURl().getShareShare(userid));
        //分享链接地址

        oks.setTitleUrl(new AppURl().getShareShare(userid));
        // 标题
        oks.setTitle("【美味云】百元轻松赚，提现更简单");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("好友送你三元现金红包，赶快点击领取吧");
        oks.setUrl(new AppURl().getShareShare(userid));
        // 启动分享GUI
        oks.show(this);
    }


    /**
     * Inflates the given layout into a full-width dialog placed at the bottom of the screen, shows
     * it, and then wires its wechat, wefriend, qq, webo and delete views. The layout must contain
     * all five ids, or findViewById returns null and setting a listener throws. Each handler
     * dismisses the dialog after starting its share.
     */
    private void showDialog(final Context ctx, @LayoutRes int layout) {
        View localView = View.inflate(ctx, layout, null);
        final Dialog dialog = new Dialog(ctx, R.style.dialog1);
        dialog.setContentView(localView);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog1);
        dialog.show();
        localView.findViewById(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This shares to a WeChat chat directly through the platform object, with no
                // OnekeyShare UI, and sets no image URL.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);//设置分享内容形式为网页
                sp.setTitle("【美味云】百元轻松赚，提现更简单");
                sp.setText("好友送你三元现金红包，赶快点击领取吧");

                sp.setSiteUrl(new AppURl().getShareShare(userid));

                sp.setUrl(new AppURl().getShareShare(userid));
                sp.setSiteUrl(new AppURl().getShareShare(userid));

                sp.setTitleUrl(new AppURl().getShareShare(userid));
                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                plat.share(sp);
                dialog.dismiss();

            }
        });
        localView.findViewById(R.id.wefriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);//设置分享内容形式为网页
                sp.setTitle("【美味云】百元轻松赚，提现更简单");
                sp.setText("好友送你三元现金红包，赶快点击领取吧");

                sp.setSiteUrl(new AppURl().getShareShare(userid));

                sp.setUrl(new AppURl().getShareShare(userid));
                sp.setImageUrl(new AppURl().getShareShare(userid));
                sp.setTitleUrl(new AppURl().getShareShare(userid));
                // Same as the chat share, except it also sets the share link as image URL and
                // posts to WeChat Moments.
                Platform plat = ShareSDK.getPlatform(WechatMoments.NAME);
                plat.share(sp);
                dialog.dismiss();
            }
        });
        localView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the platform's name is used here; showShare passes it to OnekeyShare to pin
                // the share to QQ.
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                showShare(qq.getName());
                dialog.dismiss();

            }
        });
        localView.findViewById(R.id.webo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(sina.getName());
                dialog.dismiss();
            }
        });
        //分享取消
        localView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
