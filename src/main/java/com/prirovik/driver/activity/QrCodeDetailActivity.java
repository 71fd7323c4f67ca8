/*
 * Shows the "text" extra in tvContent and copies that same string to the clipboard when tvCopy is
 * tapped. No request is made, so initData is empty.
 */
package com.prirovik.driver.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;

/**
 * Shows the raw text of a scanned code that is not a car-sticker code (extra "text"), with a copy
 * button.
 */
public class QrCodeDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTitleBar.getCenterTextView().setText("扫描结果");
        // A missing "text" extra becomes an empty string, which is then both shown and copied.
        String text = extras.getString("text", "");
        ((TextView) findViewById(R.id.tvContent)).setText(text);
        // The lambda captures the extra's value, so the copied text never depends on what
        // tvContent later displays.
        findViewById(R.id.tvCopy).setOnClickListener(v -> {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtil.show("复制成功");
        });
    }

    @Override
    protected void initData() {
    }
}
