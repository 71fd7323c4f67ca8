/*
 * Shows a page of HTML in a WebView, choosing its source from the "title" extra, which also fills
 * the title bar. Seven known titles each map to a type key; that key is posted to the textInfo
 * endpoint and the returned content is loaded when the request succeeds. Any other title,
 * including the default when no title is passed, loads the "html" extra directly. The match needs
 * the exact title text, including the brackets on the last two.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.HtmlBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 文本
 */

public class HtmlTextActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html_text;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        String title = extras.getString("title", "广告");
        mTitleBar.getCenterTextView().setText(title);
        // An unrecognised title, such as one with different brackets, falls to the default branch
        // and shows the "html" extra instead of fetching text.
        switch (title) {
            case "服务协议":
                getHtml("driver_agreement");
                break;
            case "隐私政策":
                getHtml("privacy_policy");
                break;
            case "规则说明":
                getHtml("sign_con");
                break;
            case "注销须知":
                getHtml("driver_account_destroy");
                break;
            case "提现规则":
                getHtml("customer_withdraw_rule");
                break;
            case "《担保规则》":
                getHtml("driver_earnest_security_agreement");
                break;
            case "《使用须知》":
                getHtml("driver_payment_rule");
                break;
            default:
                String html = extras.getString("html", "");
                // Loaded with a null base URL as UTF-8 text/html. Relative links in the markup
                // therefore have no page to resolve against.
                webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                break;

        }
    }

    /**
     * Nothing is loaded until the request succeeds, so the WebView stays blank while it runs and
     * if it fails.
     */
    private void getHtml(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        OkUtil.post("/api/text/textInfo", params, new JsonCallback<ResponseBean<HtmlBean>>() {
            @Override
            public void onSuccess(ResponseBean<HtmlBean> response) {
                webview.loadDataWithBaseURL(null, response.getData().getContent(), "text/html", "utf-8", null);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
