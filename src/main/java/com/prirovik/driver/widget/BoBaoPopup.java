/*
 * Shows a bubble attached to a view that reports one of three announcement states: turned on
 * automatically, turned on, or turned off. It dismisses itself about three seconds after creation.
 * The constructor only stores the two flags. onCreate styles the bubble, starts the timer and
 * picks the message, and onDismiss cancels the timer.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import com.example.mall.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class BoBaoPopup extends BubbleAttachPopupView {

    /**
     * Created only in onCreate, so it is null before then; that is why onDismiss checks it.
     */
    CountDownTimer countDownTimer;
    TextView desc;
    private boolean isAuto;
    private boolean isBoBao;

    public BoBaoPopup(Context context, boolean isBoBao, boolean isAuto) {
        super(context);
        this.isAuto = isAuto;
        this.isBoBao = isBoBao;
    }

    @Override
    protected int getImplLayoutId() {
        return com.prirovik.driver.R.layout.bobao_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        defaultOffsetY = XPopupUtils.dp2px(getContext(), 10);
        defaultOffsetX = XPopupUtils.dp2px(getContext(), -10);
        setArrowWidth(XPopupUtils.dp2px(getContext(), 13));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 1));
        setBubbleBgColor(getResources().getColor(R.color.color_4B4B4B));
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 10));
        // Counts 3000 ms in 1000 ms ticks, and only onFinish acts, so the popup closes itself
        // about three seconds after onCreate unless it was dismissed earlier.
        countDownTimer = new CountDownTimer(1000 * 3, 1000L) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                dismiss();
            }
        }.start();
        desc = findViewById(com.prirovik.driver.R.id.desc);
        // isAuto takes precedence over isBoBao: when isAuto is true, the auto-enabled message is
        // shown whatever isBoBao holds.
        if(isAuto) {
            desc.setText(Html.fromHtml("<font color='#0088FF'>已自动开启</font>播报"));
        }else{
            if (isBoBao) {
                desc.setText(Html.fromHtml("<font color='#0088FF'>已开启</font>播报"));
            } else {
                desc.setText(Html.fromHtml("<font color='#FF6F00'>已关闭</font>播报"));
            }
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if(countDownTimer != null) countDownTimer.cancel();
    }
}
