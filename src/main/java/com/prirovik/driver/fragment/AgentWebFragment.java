/*
 * Shows web content inside an AgentWeb view, loading either a URL or an HTML string taken from the
 * fragment arguments that newInstance sets. The WebViewClient keeps every link inside the same
 * view, and the chrome client copies the page title into the host's title bar when no title
 * argument was given. Downloads are passed to another app through an ACTION_VIEW intent. The host
 * must be a Web activity, because the title callback casts to it.
 */
package com.prirovik.driver.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.dalriza.common.base.BaseFragment;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.IAgentWebSettings;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;

public class AgentWebFragment extends BaseFragment {

    private AgentWeb mAgentWeb;
    private LinearLayout mLinearLayout;
    private String mUrl;
    private String mTitle;
    private String mHtml;

    /**
     * Only shouldOverrideUrlLoading changes behaviour; the page start and finish callbacks just
     * defer to super.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same view and true is returned, so navigation never
            // leaves the fragment.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        // These three methods override no public method; each only stores the callback in
        // uploadMessage.
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView this client will answer through the stored
            // filePathCallback.
            uploadMessageAboveL = filePathCallback;
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String pagetitle) {
            // A title passed in the arguments takes precedence; the page title is shown only when
            // that argument is empty.
            if (TextUtils.isEmpty(mTitle)) {
                ((Web) getActivity()).getMyTitle().setText(pagetitle);
            }
        }
    };
    /**
     * Hold the latest file-chooser callbacks, one for each callback type.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public int getLayoutId() {
        return R.layout.frag_agentweb;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getArguments is assumed non-null, so the fragment should be created through newInstance.
        mTitle = getArguments().getString("title");
        mUrl = getArguments().getString("url");
        mHtml = getArguments().getString("html");
        mLinearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        // A non-empty URL wins and the HTML is ignored. For example, url "" with html "<p>x</p>"
        // takes the HTML branch.
        if (!TextUtils.isEmpty(mUrl)) {
            // -1 is MATCH_PARENT, so the web view fills the container in both directions.
            mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebChromeClient(mWebChromeClient)
                    .setWebViewClient(mWebViewClient)
                    .setAgentWebWebSettings(initSetting())
                    .createAgentWeb()
                    .ready()
                    .go(mUrl);
        } else {
            // This branch does not pass initSetting, so the custom settings, such as JavaScript,
            // are not applied to HTML content.
            mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebChromeClient(mWebChromeClient)
                    .setWebViewClient(mWebViewClient)
                    .createAgentWeb()
                    .ready()
                    .go("");


            // The HTML is loaded with no base URL and utf-8 encoding, after the empty go call.
            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
        }
        // Set in both branches, after the web view exists.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The BROWSABLE category lets a browser handle the link; if no app can,
                // startActivity throws ActivityNotFoundException.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }

    /**
     * Builds the settings object for the builder; the custom values are applied to the WebView
     * the builder passes in, after the defaults.
     */
    private IAgentWebSettings initSetting() {
        return new AgentWebSettingsImpl() {
            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                // The library defaults are applied first, so each line below overrides a default.
                IAgentWebSettings webSettings = super.toSetting(webView);
                webSettings.getWebSettings().setJavaScriptEnabled(true);
                //设置WebView的缓渲染优先级
                webSettings.getWebSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.getWebSettings().setUseWideViewPort(false);
                //设置支持访问文件
                webSettings.getWebSettings().setAllowFileAccess(true);
                webSettings.getWebSettings().setBuiltInZoomControls(false);
                //设置是否开启图片加载
                webSettings.getWebSettings().setBlockNetworkImage(false);
                //阻塞加载网络
                webSettings.getWebSettings().setBlockNetworkLoads(false);
                //设置开启DOM存储功能
                webSettings.getWebSettings().setDomStorageEnabled(true);
                webSettings.getWebSettings().setLoadWithOverviewMode(true);
                webSettings.getWebSettings().setAppCacheEnabled(false);
                //设置编码
                webSettings.getWebSettings().setDefaultTextEncodingName("utf-8");
                return webSettings;
            }
        };
    }

    @Override
    public void initData() {

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The only shown way to supply the arguments that initView reads; null values are stored as
     * null.
     */
    public static AgentWebFragment newInstance(String title, String url, String html) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        args.putString("html", html);
        AgentWebFragment fragment = new AgentWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
