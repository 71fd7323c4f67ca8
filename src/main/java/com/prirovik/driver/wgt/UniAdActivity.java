/*
 * Rebuilds an ad banner sent as a Gson JSON string by MyUniModule.gotoAdPage and hands it to
 * AdUtils.uniBannerJumpPage with an empty string. An empty TextView stands as the content
 * meanwhile.
 */
package com.prirovik.driver.wgt;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirovik.driver.bean.AdBannerListBean;
import com.prirovik.driver.utils.AdUtils;

public class UniAdActivity extends Activity {
    private static final String KEY_EXTRAS = "n_extras";
    private static final String TAG = "zmh";
    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();

    }

    private void handleOpenClick() {
        // Assumes the intent has extras with a "bean" JSON string, which gotoAdPage always sets.
        Bundle bundle = getIntent().getExtras();
        AdBannerListBean bean = new Gson().fromJson(bundle.getString("bean"),AdBannerListBean.class);
        AdUtils.uniBannerJumpPage(this,bean,"");
    }
}
