/*
 * Handles taps on push notifications. It takes the payload from the intent's data URI, or from the
 * "JMessageExtra" extra when there is no URI. It parses the payload as JSON, passes its "n_extras"
 * string to AdUtils.jumpPage, and then finishes.
 */
package com.prirovik.driver.jpush;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.prirovik.driver.utils.AdUtils;

import org.json.JSONObject;

public class OpenClickActivity extends Activity {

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
        // The data URI takes priority; the extra is read only when the URI string is empty.
        String data = null;
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data)) {
            if (getIntent().getExtras() != null) {
                data = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(data);
            // optString returns an empty string for a missing key, never null, so jumpPage is
            // called with "" when "n_extras" is absent.
            if (object.optString(KEY_EXTRAS) != null) {
                AdUtils.jumpPage(OpenClickActivity.this, object.optString(KEY_EXTRAS));
            }
        } catch (Exception e) {
        }
        // Also reached after a JSON parse error, which is swallowed above.
        finish();
    }
}
