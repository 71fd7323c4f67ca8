/*
 * Web page that the launch ad opens for a result. startWebActivity packs title, url, html and
 * showTitleBar into a bundle and starts this page with the caller's request code, so AdActivity
 * can restart its countdown when the page closes. initView reads the bundle, configures the
 * WebView and loads either the URL or the inline HTML; initData then shows or hides the title bar.
 * The client objects log navigation and page starts and otherwise keep the default WebView
 * behaviour.
 */
package com.prirovik.driver.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.LogUtil;
import com.prirovik.driver.R;

public class WebAd extends BaseActivity {


    private WebView webView;
    private String mTitle;
    private String mUrl;
    private String mHtml;
    private boolean showTitleBar;

    /**
     * 跳到网页
     *
     * @param title        显示的标题
     * @param url          跳转的url
     * @param html         富文本
     * @param showTitleBar 是否需要titlebar
     */
    public static void startWebActivity(Activity activity, String title, String url, String html, boolean showTitleBar, int requestCode) {
        // These keys must match the ones read in initView, where a missing showTitleBar defaults
        // to true and missing strings default to "".
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivityForResult(activity, WebAd.class, requestCode, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_ad;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        mTitle = bundle.getString("title", "");
        mUrl = bundle.getString("url", "");
        mHtml = bundle.getString("html", "");
        showTitleBar = bundle.getBoolean("showTitleBar", true);

        webView = findViewById(R.id.webView);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//是否允许js弹窗
        mWebSettings.setGeolocationEnabled(true);//是否启用地理定位
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(false);
        //支持插件
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        // LOAD_NO_CACHE makes each open load the page from the network rather than from the cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.requestFocus(View.FOCUS_DOWN);

        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(mWebChromeClient);
        //加载需要显示的网页
        if (TextUtils.isEmpty(mUrl) && !TextUtils.isEmpty(mHtml))
            webView.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
        else
            webView.loadUrl(mUrl);
    }


    @Override
    protected void onTitleListener(View view, int type, String data) {
        // Only title-bar event type 2 closes the page; other types are ignored.
        if (type == 2)
            finish();
    }

    @Override
    protected void initData() {
        LogUtil.d(mUrl);
        if (showTitleBar) {
            mTitleBar.setVisibility(View.VISIBLE);
            // An empty title falls back to the default text "网页".
            mTitleBar.getCenterTextView().setText(TextUtils.isEmpty(mTitle) ? "网页" : mTitle);
        } else
            mTitleBar.setVisibility(View.GONE);
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void homeBack() {
        // Finishing returns control to the caller's onActivityResult with the request code passed
        // to startWebActivity.
        finish();
    }

    /**
     * Field initialisers run when the activity is constructed, before initView, so this client
     * already exists when it is set on the WebView.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtil.d("shouldOverrideUrlLoading:" + request.getUrl());
            // Returning the default result after logging leaves the navigation to the WebView
            // itself.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.d("onPageStarted:" + url);
            super.onPageStarted(view, url, favicon);
        }
    };


    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        View mCustomView;
        CustomViewCallback mCustomViewCallback;


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
            }
        }
    };
}
