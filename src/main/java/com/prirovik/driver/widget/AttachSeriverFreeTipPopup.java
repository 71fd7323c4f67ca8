/*
 * Shows an attached popup that explains how the technical service fee is computed, choosing which
 * formula to display from driverEarnestFlag.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.prirovik.driver.R;

public class AttachSeriverFreeTipPopup extends AttachPopupView {

    TextView tvText;
    private Context context;
    /**
     * Values 0 and 1 show (freight + markup) x fee ratio; 2 also subtracts the deposit; any other
     * value leaves the layout's own text.
     */
    private int driverEarnestFlag;

    public AttachSeriverFreeTipPopup(Context context, int driverEarnestFlag) {
        super(context);
        this.context = context;
        this.driverEarnestFlag = driverEarnestFlag;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_service_free_tip;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvText = findViewById(R.id.tvText);

        switch (driverEarnestFlag) {
            case 0:
            case 1:
                tvText.setText("技术服务费=(运费+加价)x服务费比例");
                break;
            case 2:
                tvText.setText("技术服务费=(运费+加价-订金)x服务费比例");
                break;
        }

    }
}
