/*
 * Shows a bottom sheet from popup_map_app_tip whose cancel text and close icon both close it, each
 * only when ClickUtils.isFastClick allows.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;

public class MapAppTipDialog extends BottomPopupView {

    public MapAppTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs only when isFastClick returns true, and a click it rejects leaves
                // the sheet open.
                if (ClickUtils.isFastClick()){
                    dismiss();
                }

            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()){
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_map_app_tip;
    }
}
