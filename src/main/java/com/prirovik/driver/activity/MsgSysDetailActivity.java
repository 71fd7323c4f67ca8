/*
 * Shows one system message. The message bean passed in the launching intent supplies the header
 * title and an HTML body rendered in a web view, and the confirm button simply goes back.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MsgListBean;

/**
 * 系统消息详情页
 */
public class MsgSysDetailActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    MsgListBean msgListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_msy_sys_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Without this extra the page stays empty and only the confirm button is wired.
        if (getIntent().hasExtra("MsgListBean")) {// 系统消息
            msgListBean = (MsgListBean) getIntent().getSerializableExtra("MsgListBean");
            // The base URL and history URL are null, and the message content is loaded as UTF-8
            // HTML text.
            webView.loadDataWithBaseURL(null, msgListBean.getContent(), "text/html", "utf-8", null);
            tvTitle.setText(msgListBean.getTitle());
        }
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
