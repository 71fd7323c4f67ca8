/*
 * Shows a camera QR scanner with a title-bar back button and a beep and vibration on each decode,
 * but does nothing with the decoded text. onScanResultCallback only stops frame analysis and
 * returns true, and no code here switches analysis back on.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.view.View;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.statusbar.Eyes;
import com.king.zxing.CaptureActivity;
import com.prirovik.driver.R;

public class CarStickerScanUniActivity extends CaptureActivity {

    protected CommonTitleBar mTitleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_sticker_scan_uni;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Eyes.setStatusBarTextColor(this, false);

        mTitleBar = (CommonTitleBar) findViewById(R.id.titleBar);
        // The back action runs only when ClickUtils.isFastClick() returns true.
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    onBackPressed();
                }
            }
        });

        getCameraScan().setPlayBeep(true)
                .setVibrate(true);
    }

    @Override
    public boolean onScanResultCallback(com.google.zxing.Result result) {
        // Returning true skips the base activity's default result handling, so after the first
        // decode the screen stays open with analysis paused.
        getCameraScan().setAnalyzeImage(false);
        return true;
    }
}
