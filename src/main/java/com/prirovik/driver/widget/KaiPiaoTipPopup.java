/*
 * Shows a centered notice with a title, body text and one confirm button that closes the popup and
 * then calls SelectListener.selectOK. When showTime is positive, the button starts disabled and
 * grey while a CountDownTimer writes the remaining seconds on its label. It becomes enabled and
 * blue once the count reaches zero or the timer finishes. The button's clicks pass through an
 * AndroidAOP join point before reaching the dismiss-and-notify body.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class KaiPiaoTipPopup extends CenterPopupView {

    private TextView tvTitle, tvContent, tvSubmit;
    private String title, content;
    /**
     * Seconds before the button unlocks; zero or a negative value skips the countdown and leaves
     * the button as the layout defines it.
     */
    private int showTime;
    private SelectListener selectListener;
    private Context mContext;

    /**
     * @param showTime，倒计时秒数
     */
    public KaiPiaoTipPopup(Context context, String title, String content, int showTime, SelectListener selectListener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.showTime = showTime;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvSubmit = findViewById(R.id.tvSubmit);

        tvTitle.setText(title);
        tvContent.setText(content);
        if (showTime > 0) {
            tvSubmit.setEnabled(false);
            tvSubmit.setBackgroundResource(R.drawable.bg_r5_e5e5e5);
            // The product is computed in int before widening, so showTime 5 gives 5000 ms in total
            // with a tick about every 1000 ms.
            countDownTimer = new CountDownTimer(showTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, for example 4300 ms shows 4s and 800 ms gives 0.
                    int nowCountTime = (int) (millisUntilFinished / 1000);
                    // The button is unlocked here when the truncated value reaches 0, and also
                    // in onFinish in case no such tick arrives.
                    if (nowCountTime == 0) {
                        tvSubmit.setEnabled(true);
                        tvSubmit.setBackgroundResource(R.drawable.bg_r5_3268f5);
                        tvSubmit.setText("确定");
                    } else {
                        tvSubmit.setText("确定（" + nowCountTime + "s)");
                    }
                }

                @Override
                public void onFinish() {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setBackgroundResource(R.drawable.bg_r5_3268f5);
                    tvSubmit.setText("确定");
                }
            };
            countDownTimer.start();
        }
        // 点击通过 AndroidAOP 切面分发
        tvSubmit.setOnClickListener(new OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$3a21e3839c3ab022be68e31bee6b20a5$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$3a21e3839c3ab022be68e31bee6b20a5$$AndroidAOP")
            public final void onClick$$3a21e3839c3ab022be68e31bee6b20a5$$AndroidAOP(View v) {
                // Dismisses before notifying, so the listener runs with the popup already closing;
                // selectListener must be non-null for this click.
                dismiss();
                selectListener.selectOK();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                // Builds the join point once under a lock, then runs each click through it;
                // rethrow$ passes any Throwable on unwrapped.
                try {
                    if (onClick$$3a21e3839c3ab022be68e31bee6b20a5$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$3a21e3839c3ab022be68e31bee6b20a5$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_KaiPiaoTipPopup$2$Invoke3b0622fd3461af4cb97afcf6fb5c8b96",
                                        getClass(), "onClick",
                                        "onClick$$3a21e3839c3ab022be68e31bee6b20a5$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$3a21e3839c3ab022be68e31bee6b20a5$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$3a21e3839c3ab022be68e31bee6b20a5$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Created and started only when showTime is positive; otherwise it stays null.
     */
    CountDownTimer countDownTimer;


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_kaipiao;

    }

    /**
     * Called once for each confirm click, right after the popup is dismissed.
     */
    public interface SelectListener {
        void selectOK();
    }
}
