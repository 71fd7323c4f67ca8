/*
 * Shows the app's version and an "about us" text fetched from the server. initView writes the
 * version label. initData then posts type=about_us to the text endpoint, and the success callback
 * renders the returned HTML content into the content view.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.HtmlBean;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 关于我们
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Prefixes the version name with "V", so a version name of 1.2.0 is shown as V1.2.0.
        tv_version.setText("V" + AppUtil.getVersionName(this));
    }

    @Override
    protected void initData() {
        getHtml();
    }

    /**
     * 获取html
     */
    private void getHtml() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "about_us");
        // The success handler reads response.getData().getContent() directly and passes it through
        // Html.fromHtml, so markup tags become styled text.
        OkUtil.post("/api/text/textInfo", map, new JsonCallback<ResponseBean<HtmlBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<HtmlBean> response) {
                tv_content.setText(Html.fromHtml(response.getData().getContent()));
            }
        });
    }
}
