/*
 * Shows a web page in a WebView, with a back button that closes the screen. onCreate finds the
 * views and calls StartMessage. StartMessage sets up scripting, file access, zoom, text size and
 * mixed-content rules, and picks a default zoom from screen density. It then installs a client
 * that stops loading on certificate errors and loads the URL returned by AppURl.getShareImg.
 */
package com.telnoza.android.ui.mine;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.telnoza.android.R;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.url.AppURl;

public class EarnActivity extends BaseActivity {
    WebView earn;
    LinearLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn);
        earn= (WebView) this.findViewById(R.id.earn);
        back= (LinearLayout) this.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EarnActivity.this.finish();
            }
        });
        StartMessage();

    }
    public void StartMessage() {

        WebSettings webSettings = earn.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setSupportZoom(true);  //支持缩放
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        // With wide viewport and overview mode together, the page is laid out at its own viewport
        // width and then zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);// 这个很关键 这个影响到WebView加载页面的布局
        webSettings.setLoadWithOverviewMode(true);
        // Mixed-content mode exists only from API 21; compatibility mode lets some plain-HTTP
        // content load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            earn.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // setTextSize maps to a text zoom value, so the later setTextZoom(100) overrides LARGEST
        // and text renders at 100 percent.
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int densityDpi = dm.densityDpi;
        // High, extra-high and TV densities zoom out, medium stays medium and low zooms in; any
        // other density, such as 480 dpi, matches no branch and keeps the default zoom.
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        webSettings.setDisplayZoomControls(true);// 控制 Webkit中的控件显示,默认为true
        earn.getSettings().setTextZoom(100);
        webSettings.setDefaultFontSize(12);// 设置默认字体大小

        earn.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Cancelling means a page with a certificate error is not shown, and nothing
                // retries it or tells the user.
                handler.cancel(); // 证书无效时拒绝加载
            }

        });

        earn.loadUrl(new AppURl().getShareImg());
    }
}
