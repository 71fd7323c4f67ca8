/*
 * Shows an agreement as HTML in a plain WebView and, with it, the user's handwritten signature
 * image when the server returns one. initView reads the start extras, configures the WebView and
 * starts the agreement request; initData then sets the title bar and requests the signature. The
 * two requests run on their own, and each callback fills only its own view, so they can finish in
 * either order.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AgreementTypeBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.GetHandwriteSignatureBean;

import java.util.HashMap;

public class Web3 extends BaseActivity {

    private String mUrl;
    private String mTitle;
    private String mHtml;
    private boolean showTitleBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ivImage1)
    ImageView ivImage1;
    @BindView(R.id.llSign)
    LinearLayout llSign;

    /**
     * Packs the extras that initView reads back, where null strings become empty.
     */
    public static void startWebActivity(Context context, String title, String webUrl, String html, boolean showTitleBar) {
        Bundle bundle = new Bundle();
        bundle.putString("url", webUrl);
        bundle.putString("title", title);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivity(context, Web3.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentweb3;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtras) {
        mTitle = intentExtras.getString("title", "");
        mUrl = intentExtras.getString("url", "");
        mHtml = intentExtras.getString("html", "");
        showTitleBar = intentExtras.getBoolean("showTitleBar", true);
        // All settings are applied before agreementDetail at the end of initView puts any content
        // into this view.
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setGeolocationEnabled(true);  //启用地理定位
        mWebSettings.setDomStorageEnabled(true);  //使用localStorage则必须打开
        mWebSettings.setDatabaseEnabled(true);  // 开启数据库形式存储
        mWebSettings.setUseWideViewPort(true);//自适应屏幕
        mWebSettings.setAllowFileAccess(true);//设置可访问html中使用file协议引用其它本地文件
        mWebSettings.setSupportZoom(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//禁止加载缓存(android不缓存)
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setVerticalScrollBarEnabled(false); //禁止竖向滚动条
        webView.setHorizontalScrollBarEnabled(false); //禁止横向滚动条
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 返回false，意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webView自己处理，这也是此方法的默认处理
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        // Started here rather than in initData, so the agreement request begins as soon as the
        // WebView is set up.
        agreementDetail();
    }

    /**
     * Chrome client for full-screen video; if a custom view is already recorded in mCustomView,
     * the new one is dismissed at once through its callback.
     */
    class MyWebChromeClient extends WebChromeClient {
        View mCustomView;
        CustomViewCallback mCustomViewCallback;

        public MyWebChromeClient() {
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
        }   //播放网页视频时全屏会调用的方法
    }

    @JavascriptInterface
    public void homeBack() {
        finish();
    }

    @Override
    protected void initData() {
        LogUtil.d(mUrl);
        // An empty title shows a generic label, and nothing later replaces it because this
        // activity's chrome client does not handle page titles.
        if (showTitleBar) {
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleBar.getCenterTextView().setText(TextUtils.isEmpty(mTitle) ? "网页" : mTitle);
        } else {
            mTitleBar.setVisibility(View.GONE);
        }
        getHandwriteSignature();
    }

    /**
     * Requests the signature with a plain GET; the sign block keeps its layout state until the
     * response arrives, then is shown or hidden.
     */
    private void getHandwriteSignature() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        OkGo.get("https://api.vehicle-app.example/api/auth/getHandwriteSignature")
                .execute(new JsonCallback<ResponseBean<GetHandwriteSignatureBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<GetHandwriteSignatureBean> getBeanResponseBean) {
                        // Both the data and the image string are checked, so a missing signature
                        // hides the block instead of loading an empty image.
                        if (getBeanResponseBean.getData() != null && !TextUtils.isEmpty(getBeanResponseBean.getData().getHandwriteSignatureImage())) {
                            GlideUtil.showImg(Web3.this, getBeanResponseBean.getData().getHandwriteSignatureImage(), ivImage1);
                            llSign.setVisibility(View.VISIBLE);
                        } else {
                            llSign.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }


    /**
     * Requests the agreement and loads its content as HTML with no base URL; a null response or
     * null data leaves the WebView as it was.
     */
    private void agreementDetail() {
        OkUtil.get("/api/agreement/detail/2/3", null, new JsonCallback<ResponseBean<AgreementTypeBean>>() {
            @Override
            public void onSuccess(ResponseBean<AgreementTypeBean> agreementTypeBeanResponseBean) {
                if (agreementTypeBeanResponseBean != null && agreementTypeBeanResponseBean.getData() != null) {
                    String summary = agreementTypeBeanResponseBean.getData().getAgreementContent();
                    webView.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
                }
            }
        });
    }
}
