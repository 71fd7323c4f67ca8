/*
 * Hosts an AgentWeb page for a URL or inline HTML passed in the start bundle. It adjusts the title
 * bar and status bar from the requested title and URL, and exposes this activity to page script as
 * supportJs. Script calls lead to native screens: payment, order detail, fine payment, agreements,
 * and any activity by name, the last only while the current page shares scheme, host and port with
 * the start URL. The fine flow keeps the page's tab keys from gotoPayFine and sends them back
 * through the page's appCallback after a payment result or event. initData reads the extras that
 * initView stores, so it depends on initView having run first.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;

public class Web2 extends BaseActivity {

    /**
     * Built in initData; onKeyDown and the lifecycle overrides assume it already exists, while
     * onTitleListener also handles null.
     */
    protected AgentWeb mAgentWeb;
    private boolean showTitleBar;
    private String mTitle;
    private String mUrl;
    private String mHtml;
    /**
     * URL of the page that most recently started loading. The WebViewClient writes it on the UI
     * thread and goNative reads it on the script bridge thread, hence volatile; goNative checks it
     * against mUrl before any native jump.
     */
    private volatile String mPageUrl;

    /**
     * Packs the four extras that initView reads back; a null url, title or html arrives there as
     * an empty string because getString falls back to its default for null values.
     */
    public static void startWebActivity(Context context, String title, String webUrl, String html, boolean showTitleBar) {
        Bundle bundle = new Bundle();
        bundle.putString("url", webUrl);
        bundle.putString("title", title);
        bundle.putString("html", html);
        bundle.putBoolean("showTitleBar", showTitleBar);
        ActivityRouter.startActivity(context, Web2.class, bundle);
    }

    @BindView(R.id.fl_web_content)
    FrameLayout fl_web_content;

    /**
     * Only logs navigation, except that onPageStarted records every started URL in mPageUrl,
     * including pages reached by links or redirects, so goNative checks the page actually showing.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtil.d("shouldOverrideUrlLoading:" + request.getUrl());
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.d("onPageStarted:" + url);
            mPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

    };

    /**
     * Runs each time a page reports a title, so the title-bar styling below is applied again for
     * every such title.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The requested title wins: a non-empty mTitle picks a fixed styling by exact match,
            // and only an empty mTitle lets the page's own title fill the bar.
            if (showTitleBar) {
                if (!TextUtils.isEmpty(mTitle)) {
                    // The right text is hidden first so that only the branch that uses it shows it
                    // again.
                    mTitleBar.getRightTextView().setVisibility(View.GONE);
                    switch (mTitle) {
                        case "\u4e8c\u624b\u8f66\u8d37\u6b3e":
                            //二手车贷款
                            mTitleBar.getCenterTextView().setText("");
                            mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
                            mTitleBar.getRightTextView().setText("详细介绍");
                            mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the detail page in the Web activity, not in this one.
                                    Web.startWebActivity(mContext, "详细介绍", HttpConst.HtmlHOST + "/punter/#/pages/loan/loanDetail", "", true);
                                }
                            });
                            break;
                        case "法律条款与平台规则":
                            //法律条款与平台规则，去拿掉标题栏
                            mTitleBar.setVisibility(View.GONE);
                            break;
                        case "邀请有奖":
                            //邀请有奖，去拿掉标题栏
                            mTitleBar.setVisibility(View.GONE);
                            break;
                        case "会员权益":
                            //会员权益,标题色改为白色
                            mTitleBar.getCenterTextView().setTextColor(Color.WHITE);
                            mTitleBar.getLeftImageButton().setImageResource(R.mipmap.ic_left_arrow_white);
                            break;
                        case "违规中心":
                            //违规中心,标题拿掉
                            mTitleBar.setVisibility(View.GONE);
                            // With the bar gone, the status and navigation bars turn white with
                            // dark icons and the content is fitted to the system windows.
                            ImmersionBar.with(Web2.this)
                                    .statusBarColor("#ffffff")
                                    .fitsSystemWindows(true)
                                    .navigationBarColor("#ffffff")
                                    .statusBarDarkFont(true)
                                    .keyboardEnable(true)
                                    .init();
                            break;
                        default:
                            mTitleBar.getRightTextView().setVisibility(View.GONE);
                            break;
                    }
                } else {
                    mTitleBar.getCenterTextView().setText(title);
                }
            }
            // Checked even when showTitleBar is false, so any start URL containing this hash route
            // hides the bar and gets the white system bars; mUrl is never null here because
            // initView defaults it to an empty string.
            if (mUrl.contains("/#/violation")) {
                mTitleBar.setVisibility(View.GONE);
                ImmersionBar.with(Web2.this)
                        .statusBarColor("#ffffff")
                        .fitsSystemWindows(true)
                        .navigationBarColor("#ffffff")
                        .statusBarDarkFont(true)
                        .keyboardEnable(true)
                        .init();
            }
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agentweb2;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtras) {
        // Empty-string defaults keep the TextUtils checks, the switch on mTitle and mUrl.contains
        // free of null values, which a switch would reject with an exception.
        mTitle = intentExtras.getString("title", "");
        mUrl = intentExtras.getString("url", "");
        mHtml = intentExtras.getString("html", "");
        showTitleBar = intentExtras.getBoolean("showTitleBar", true);
        mTitleBar.getRightTextView().setVisibility(View.GONE);
    }

    @Override
    protected void onTitleListener(View v, int which, String title) {
        // When which is 2, web history goes back a step first, and the activity closes only if
        // there is nothing to go back to or the web view was never built.
        if (which == 2) {
            if (mAgentWeb == null || !mAgentWeb.back())
                finish();
        }
    }

    @Override
    protected void initData() {
        LogUtil.d(mUrl);
        if (showTitleBar) {
            mTitleBar.setVisibility(View.VISIBLE);
            // An empty title shows a generic label until onReceivedTitle replaces it with the page
            // title.
            mTitleBar.getCenterTextView().setText(TextUtils.isEmpty(mTitle) ? "网页" : mTitle);
        } else {
            mTitleBar.setVisibility(View.GONE);
        }
        // Builds the web view inside fl_web_content filling its parent, with the clients above, a
        // custom layout for main-frame errors, strict security checks, a prompt before links go to
        // other apps, and interception of unknown schemes, then starts loading mUrl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(fl_web_content, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(mUrl);
        // Inline HTML is loaded only when no URL was given; mUrl is then empty, so isSameOrigin
        // returns false and goNative does nothing for such a page.
        if (TextUtils.isEmpty(mUrl) && !TextUtils.isEmpty(mHtml))
            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes this activity to page script as supportJs; only the methods marked
        // @JavascriptInterface can be called, and WebView runs them off the UI thread.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("supportJs", this);
    }

    /**
     * Tab keys saved by gotoPayFine and sent back to the page in appCallback once the fine payment
     * finishes.
     */
    String activeTab = "";
    String secondTab = "";
    /**
     * Tracking payload from buySVipTrackPoint, used and cleared by the next gotoPay that reaches
     * the payment screen.
     */
    private String jsonArray;

    @JavascriptInterface
    public void homeBack() {
        finish();
    }

    @JavascriptInterface
    public void wxService() {
        if (ClickUtils.isFastClick())
            ServiceUtil.initYKF();
    }

    @JavascriptInterface
    public void gotoPay(String svipId, String svipPrice) {

        // Checks run in order: a msg_type of 1 blocks the purchase, then an empty level id, then
        // an auth_status other than 3; only a caller that passes all three reaches PayMyActivity.
        if (UserUtil.getInstance().getUserBean().getMsg_type() == 1) {
            ToastUtil.show("钻石会员无法购买黄金会员");
        } else {
            if (TextUtils.isEmpty(svipId)) {
                ToastUtil.show("请选黄金会员等级");
            } else {
                if (UserUtil.getInstance().getUserBean().getAuth_status() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("svipid", svipId);
                    bundle.putString("price", svipPrice);
                    // The payload is attached only if the page sent one earlier, then cleared so a
                    // later purchase does not reuse it.
                    if (!TextUtils.isEmpty(jsonArray)) bundle.putString("even", jsonArray);
                    ActivityRouter.startActivity(mContext, PayMyActivity.class, bundle);
                    jsonArray = "";
                } else {
                    ToastUtil.show("请先进行司机认证再升级黄金会员");
                }
            }
        }

    }

    @JavascriptInterface
    public void buySVipTrackPoint(String json) {
        // Must be called before gotoPay for its payload to go with that purchase.
        jsonArray = json;
    }

    //跳转详情
    @JavascriptInterface
    public void gotoOrderDetail(String orderno) {
        Bundle bundle = new Bundle();
        bundle.putString("orderno", orderno);
        ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
    }

    /**
     * @param payMoney      支付金额
     * @param serviceAmount 服务费
     * @param fineAmount 罚金
     */
    @JavascriptInterface
    public void gotoPayFine(String orderno, String orderid, String payMoney, String serviceAmount,String fineAmount,String activeKey, String secondKey) {
        // The keys are kept on the activity because the result comes back later through
        // onActivityResult or onEventComing, and both need them to build the appCallback argument.
        activeTab = activeKey;
        secondTab = secondKey;
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderno);
        bundle.putString("orderId", orderid);
        bundle.putString("totalPrice", payMoney);
        bundle.putString("technologyFee", serviceAmount);
        bundle.putString("fine", fineAmount);
        bundle.putString("activeTab", activeKey);
        bundle.putString("secondTab", secondKey);
        // Request code 0x65 is matched in onActivityResult; with keys "a" and "b" and a RESULT_OK
        // return, the page receives appCallback("2,a,b").
        ActivityRouter.startActivityForResult(this, PayFineActivity.class, 0x65, bundle);
    }

    /**
     * 购买黄金会员协议
     */
    @JavascriptInterface
    public void gotoSvipAgreement() {
        Web.startWebActivity(mContext, "购买黄金会员协议", HttpConst.HtmlHOST + "/punter/#/pages/equity/svipAgreement", "", true);
    }

    /**
     * 黄金会员购买合同
     */
    @JavascriptInterface
    public void gotoSvipContract() {
        Web.startWebActivity(mContext, "黄金会员购买合同", HttpConst.HtmlHOST + "/punter/#/pages/equity/svipContract", "", true);
    }


    //跳转
    @JavascriptInterface
    public void goNative(String action) {
        // Native jumps go through only while the current page shares scheme, host and port with
        // the start URL; any other call is ignored without notice.
        if (!isSameOrigin(mPageUrl, mUrl)) return;
        // The action is appended to this package's activity package, so "X" names
        // <package>.activity.X for ActivityRouter.toPoint.
        ActivityRouter.toPoint(mContext, getPackageName() + ".activity." + action);
    }

    static boolean isSameOrigin(String page, String start) {
        if (TextUtils.isEmpty(page) || TextUtils.isEmpty(start)) return false;
        Uri p = Uri.parse(page);
        Uri o = Uri.parse(start);
        return TextUtils.equals(p.getScheme(), o.getScheme()) && TextUtils.equals(p.getHost(), o.getHost()) && p.getPort() == o.getPort();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, so back walks web history before the activity handles it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Forwards pause and resume to the web view's lifecycle wrapper along with the activity's
        // own.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected boolean useEventBus() {
        // Subscribes to the event bus so that onEventComing receives events.
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);
        // Only event code 0x134 is handled: when mTitle is "违规中心" the page gets appCallback with
        // prefix 1 and the saved tabs; any other title shows a success toast and closes.
        if (messageEvent.getCode() == 0x134) {
            switch (mTitle) {
                case "违规中心":
                    //违规中心,调用前端方法，并传三个参数
                    mAgentWeb.getJsAccessEntrace().quickCallJs("appCallback", "1" + "," + activeTab + "," + secondTab);
                    break;
                default:
                    ToastUtil.show("支付成功");
                    finish();
                    break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x65 from gotoPayFine is handled, and only RESULT_OK is reported, so a
        // cancelled payment sends nothing to the page.
        switch (requestCode) {
            case 0x65:
                if (resultCode == Activity.RESULT_OK) {
                    //调用前端方法，并传三个参数
                    mAgentWeb.getJsAccessEntrace().quickCallJs("appCallback", "2" + "," + activeTab + "," + secondTab);
                }
                break;
        }
    }


}
