/*
 * Small bubble that attaches to a view and reports whether auto order-taking is on or off.
 * onCreate sets the bubble geometry and colour in dp, starts a three-second timer that dismisses
 * the bubble, and writes a status text with a coloured state word. onDismiss cancels the timer.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import com.example.mall.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PickQiPaoPopup extends BubbleAttachPopupView {

    private boolean isPick;
    TextView desc;
    CountDownTimer countDownTimer;

    public PickQiPaoPopup(Context context, boolean isPick) {
        super(context);
        this.isPick = isPick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A negative X offset moves the bubble 10 dp left of the default position; Y moves it 10
        // dp down.
        defaultOffsetX = XPopupUtils.dp2px(getContext(), -10f);
        defaultOffsetY = XPopupUtils.dp2px(getContext(), 10f);
        setArrowWidth(XPopupUtils.dp2px(getContext(), 13f));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9f));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 1f));
        setBubbleBgColor(getResources().getColor(R.color.color_4B4B4B));
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 10f));

        // Runs for 3000 ms with 1000 ms ticks; onTick is empty, so only onFinish matters and it
        // closes the bubble after three seconds.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();

        desc = findViewById(com.prirovik.driver.R.id.desc);
        // The state word is blue when enabled and orange when disabled; the rest of the sentence
        // stays uncoloured.
        if (isPick) {
            desc.setText(Html.fromHtml("<font color='#0088FF'>已开启</font>自动接单"));
        } else {
            desc.setText(Html.fromHtml("<font color='#FF6F00'>已关闭</font>自动接单"));
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancelling stops onFinish from calling dismiss again after a manual or early dismissal.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected int getImplLayoutId() {
        return com.prirovik.driver.R.layout.bobao_popup;
    }
}
