/*
 * Shows a centered XPopup dialog with a title, content text and a submit button that can stay
 * locked for a number of seconds. onCreate fills in the texts and, when showTime is positive,
 * disables the button and starts a CountDownTimer. The timer updates the label every second and
 * enables the button at the end. Clicks go to ZhaPianTipPopup$2, which dismisses the popup and
 * then calls selectOK.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class ZhaPianTipPopup extends CenterPopupView {

    private TextView tvTitle, tvContent, tvSubmit;
    private Context mContext;
    private String title, content;
    /**
     * Lock duration in whole seconds; zero or a negative value leaves the button enabled from the
     * start.
     */
    private int showTime;
    SelectListener selectListener;
    CountDownTimer countDownTimer;

    public ZhaPianTipPopup(Context context, String title, String content, int showTime, SelectListener listener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.showTime = showTime;
        this.selectListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvSubmit = findViewById(R.id.tvSubmit);

        tvTitle.setText(title);
        tvContent.setText(content);
        // With showTime of zero or less, the timer is skipped, so the button keeps the enabled
        // state and label it has in the layout.
        if (showTime > 0) {
            tvSubmit.setEnabled(false);
            tvSubmit.setBackgroundResource(R.drawable.bg_r5_e5e5e5);
            // Converts seconds to milliseconds and ticks once per second; for example, showTime 5
            // gives a 5000 ms countdown.
            countDownTimer = new CountDownTimer(showTime * 1000, 1000) {
                @Override
                public void onTick(long miniSeconds) {
                    // Integer division truncates, so 3400 ms left shows 3 and 999 ms left shows 0.
                    int second = (int) (miniSeconds / 1000);
                    // The button is unlocked here, on a tick reporting under one second left,
                    // or in onFinish if no such tick comes.
                    if (second == 0) {
                        tvSubmit.setEnabled(true);
                        tvSubmit.setBackgroundResource(R.drawable.bg_r5_3268f5);
                        tvSubmit.setText("确定");
                    } else {
                        // Label while locked: the plain text with the remaining seconds appended,
                        // e.g. 3400 ms gives 3s.
                        tvSubmit.setText("确定（" + second + "s)");
                    }
                }

                @Override
                public void onFinish() {
                    // Repeats the unlock from onTick, so the button ends up enabled even when no
                    // tick reported under one second left.
                    tvSubmit.setEnabled(true);
                    tvSubmit.setBackgroundResource(R.drawable.bg_r5_3268f5);
                    tvSubmit.setText("确定");
                }
            };
            countDownTimer.start();
        }

        // Attached in every case; while the button is disabled, Android delivers no clicks to it.
        tvSubmit.setOnClickListener(new ZhaPianTipPopup$2(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_zhapian;
    }

    public interface SelectListener {
        void selectOK();
    }
}
