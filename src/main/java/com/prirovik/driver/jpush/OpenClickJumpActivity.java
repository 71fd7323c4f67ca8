/*
 * Passes the "pushDate" extra from the launching intent (empty when absent) to AdUtils.jumpPage,
 * then finishes.
 */
package com.prirovik.driver.jpush;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.prirovik.driver.utils.AdUtils;

public class OpenClickJumpActivity extends Activity {

    private static final String KEY_EXTRAS = "n_extras";

    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        String data = "";
        if (getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("pushDate", "");
        }

        // Any exception from jumpPage is swallowed, so finish() still runs.
        try {
            AdUtils.jumpPage(OpenClickJumpActivity.this, data);
        } catch (Exception e) {
        }
        finish();
    }
}
