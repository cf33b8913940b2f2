/*
 * Shows a user agreement screen with a title, an HTML-formatted notice from string resources and a
 * WebView that loads the address from AppURl().getUserServer(). onCreate sets up the WebView for
 * JavaScript, a wide viewport, overview mode, mixed content on newer systems and a zoom level
 * chosen by screen density. It only starts the load if NetworkUtils reports a network, and
 * otherwise shows a toast. The user_back and back_bt views both close the screen through
 * onViewClicked.
 */
package com.telnoza.android.ui.mine;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoza.android.R;
import com.telnoza.android.ui.BaseActivity;
import com.telnoza.android.url.AppURl;
import com.telnoza.android.util.NetworkUtils;
import com.telnoza.android.util.ToastUtils;

public class InviterUserMessageActivity extends BaseActivity {

    @BindView(R.id.back_bt)
    LinearLayout backBt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addpic)
    ImageView addpic;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.message1)
    TextView message1;
    @BindView(R.id.start)
    WebView start;
    @BindView(R.id.user_back)
    LinearLayout userBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inviter_user_message);
        ButterKnife.bind(this);
        title.setText("用户协议");//设置tarbar的title名称
        title.setTextColor(getResources().getColor(R.color.text_3));

        // Html.fromHtml turns the markup in the string resource into styled text for the notice.
        message1.setText(Html.fromHtml(getResources().getString(R.string.invitor_message4)));

        WebSettings webSettings = start.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        //定义对JavaScript的支持。(js)
        //设置允许js弹出alert对话框。
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //android5.0webview请求中的资源不全
        if (Build.VERSION.SDK_INT >= 21) {
            // Available only from API 21 on, compatibility mode lets an https page load some http
            // resources instead of blocking all of them.
            start.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The density maps to a default zoom: 240 dpi, xhigh and TV get FAR, 160 gets MEDIUM and
        // 120 gets CLOSE; any other value, such as 480 dpi, matches no branch and keeps the
        // WebView default.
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

        webSettings.setDisplayZoomControls(true);
        // Coming after setTextSize(LARGEST), this sets text zoom to 100 percent, so the later
        // value is the one in effect.
        start.getSettings().setTextZoom(100);
        webSettings.setDefaultFontSize(12);
        start.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the page load instead of proceeding.
                handler.cancel();
            }
        });

        // The network is checked only once, in onCreate; if it is offline, nothing loads until the
        // screen is created again.
        if (NetworkUtils.isNetworkAvailable(InviterUserMessageActivity.this)) {
            start.loadUrl(new AppURl().getUserServer());
        } else {
            ToastUtils toastUtils = new ToastUtils();
            toastUtils.showToast(InviterUserMessageActivity.this, "当前无网络，请检查您的网络\n是否连接");
        }

    }

    @OnClick({R.id.user_back, R.id.back_bt})
    public void onViewClicked(View view) {
        // Both ids fall through to the same finish call.
        switch (view.getId()) {
            case R.id.user_back:
            case R.id.back_bt:
                finish();
                break;
        }
    }
}
