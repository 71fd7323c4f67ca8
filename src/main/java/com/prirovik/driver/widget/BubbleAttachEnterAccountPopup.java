/*
 * Bubble popup that tells the user how many hours after an order completes its amount moves into
 * the wallet as withdrawable balance. The hour count is supplied to the constructor.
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
public class BubbleAttachEnterAccountPopup extends BubbleAttachPopupView {


    Integer freezeDriverFundHours = 0;
    TextView tvTime;
    private Context context;
    public BubbleAttachEnterAccountPopup(Context context, Integer hour) {
        super(context);
        this.context = context;
        // The constructor overwrites the default 0, so a null hour stays null.
        this.freezeDriverFundHours = hour;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_enter_account;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTime = findViewById(R.id.tvTime);
        // The hour is concatenated into the sentence: with hour 24 the text reads "…完成订单后24小时…",
        // and a null hour prints as "null".
        tvTime.setText("根据平台争议规则，完成订单后"+freezeDriverFundHours+"小时，订单金额将入账您的钱包，转为可提现余额。");

        setBubbleBgColor(getResources().getColor(R.color.color_tou));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 6));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 6));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));

    }
}
