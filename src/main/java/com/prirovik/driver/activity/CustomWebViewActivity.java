/*
 * Shows a web page in a WebView. initView takes url, name and orientation from the launching
 * intent, applies the orientation, configures the WebView, loads the url and puts name in the
 * title bar. The title bar's left button finishes the activity.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalriza.common.base.BaseActivity;
import com.prirovik.driver.R;

public class CustomWebViewActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_web;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        String url = getIntent().getStringExtra("url");
        String name =getIntent().getStringExtra("name");
        // Falls back to 1 when the extra is absent, and the value goes straight to
        // setRequestedOrientation.
        int orientation = getIntent().getIntExtra("orientation", 1);
        setRequestedOrientation(orientation);
        mWebView = findViewById(R.id.webView);
        // The settings are applied before loadUrl, so the first load already uses them.
        initWebView();
        mWebView.loadUrl(url);
        mTitleBar.getCenterTextView().setText(name);
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);//图片适配手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        //设置缩放：
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // 隐藏页面上webview 的放大缩小按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        mWebView.setVerticalScrollbarOverlay(false);
        // These later calls override the earlier zoom values, so in the end zoom and built-in
        // pinch zoom are enabled while the on-screen zoom buttons stay hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }

}
