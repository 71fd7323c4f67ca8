/*
 * Shows one question and its answer, taken from a ServiceQuestionListBean passed as a serializable
 * intent extra; the answer is rendered as HTML in the WebView and the question fills the title.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ServiceQuestionListBean;

/**
 * 常见问题
 */
public class ServiceQuestionDetailActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    ServiceQuestionListBean serviceQuestionListBean;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Without the extra nothing is loaded, and both views keep their layout defaults.
        if (getIntent().hasExtra("ServiceQuestionListBean")) {
            serviceQuestionListBean = (ServiceQuestionListBean) getIntent().getSerializableExtra("ServiceQuestionListBean");
            // With a null base URL and history URL plus text/html and utf-8, the WebView renders
            // the answer string directly as page content.
            webView.loadDataWithBaseURL(null, serviceQuestionListBean.getAnswer(), "text/html", "utf-8", null);
            tvTitle.setText(serviceQuestionListBean.getQuestion());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_service_question_detail;
    }
}
