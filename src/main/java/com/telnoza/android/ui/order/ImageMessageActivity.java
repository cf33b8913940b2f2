/*
 * Shows one fixed live-view web page full screen in a WebView set up for JavaScript, zooming and a
 * wide viewport that fits the page to the screen. The default zoom depends on the screen density.
 * Links the page opens load in the same WebView instead of leaving the app.
 */
package com.telnoza.android.ui.order;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnoza.android.R;
import com.telnoza.android.application.MyApplication;
import com.telnoza.android.ui.BaseActivity;

public class ImageMessageActivity extends BaseActivity {
    private WebView shopping_content;

    private  String Now_Url;
    private  String Now_Url_def;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_message);
        // Registers this activity in the application-wide activity list kept by MyApplication.
        MyApplication.activitys.add(this);
        shopping_content = (WebView) findViewById(R.id.shop_content);
        shopping_content.getSettings().setUseWideViewPort(true);
        WebSettings webSettings = shopping_content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置此属性，可任意比例缩放。大视图模式
        webSettings.setUseWideViewPort(true);
        // 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21. The compatibility mode lets some insecure
        // subresources load inside a secure page.
        if (Build.VERSION.SDK_INT >= 21) {
            shopping_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //大图(LARGE)  中图(NORMAL)  小图(SMALLER)
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        //按屏幕密度设置默认缩放方式
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // High, extra-high and TV densities get FAR, medium gets MEDIUM and low gets CLOSE. Any
        // other density, such as extra-extra-high, keeps the WebView default.
        int screenDensity = dm.densityDpi;
        if (screenDensity == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (screenDensity == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (screenDensity == DisplayMetrics.DENSITY_LOW) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (screenDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (screenDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        //设置可以被显示的屏幕控制
        webSettings.setDisplayZoomControls(true);
        shopping_content.getSettings().setTextZoom(100);
        webSettings.setDefaultFontSize(12);
        // 这个是第一次加载的url
        StringBuffer mstringbuffer = new StringBuffer("https://open.ys7.com/view/h5/YOUR_LIVE_VIEW_ID");
        System.out.print(mstringbuffer);
        // Concatenating with an empty string turns the buffer into a String for loadUrl.
        Now_Url = "" + mstringbuffer;
        Now_Url_def = "" + mstringbuffer;
        shopping_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        shopping_content.loadUrl(Now_Url);
        shopping_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
