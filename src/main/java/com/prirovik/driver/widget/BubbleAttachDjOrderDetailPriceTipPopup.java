/*
 * Bubble popup that shows caller-supplied tip text next to the view it is attached to, with the
 * color_tou background and a small arrow with rounded corners.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.prirovik.driver.R;

/**
 * Description: 带气泡的Attachpopup
 */
public class BubbleAttachDjOrderDetailPriceTipPopup extends BubbleAttachPopupView {
    TextView tvStr;
    String str;

    private Context context;
    public BubbleAttachDjOrderDetailPriceTipPopup(Context context, String str) {
        super(context);
        this.context = context;
        this.str = str;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_dj_order_detail_price_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvStr = findViewById(R.id.tvStr);
        // The text comes from the value captured in the constructor, so changing str after
        // onCreate does not update a popup that is already showing.
        tvStr.setText(str);

        setBubbleBgColor(getResources().getColor(R.color.color_tou));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 11));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));

    }
}
