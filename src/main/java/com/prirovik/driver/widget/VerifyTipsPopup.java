/*
 * Shows a centered popup whose content depends on type. Type 0 shows today's remaining
 * verification count with a retry button that is enabled or disabled, and any other type shows a
 * fixed message, hides retry and relabels cancel. onCreate binds the views from popup_verify_tips
 * and fills them from the values the constructor stored. Clicks on either button go through a
 * lazily built AndroidAOP join point, which calls the listener's real body through the matching
 * Invoke adapter. That body notifies the SelectListener and then dismisses the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class VerifyTipsPopup extends CenterPopupView {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvAgain;
    private TextView tvCancel;

    /**
     * Both click bodies call this without a null check, so it must not be null.
     */
    private SelectListener mSelectListener;

    /**
     * 0 selects the count view; every other value selects the fixed-message view.
     */
    private int type;
    private int verifyNum;
    private String mTitle;

    private Context mContext;
    /**
     * Stores its arguments only; the views are bound later in onCreate.
     */
    public VerifyTipsPopup(Context context, int verifyNum, int type, String title, SelectListener listener) {
        super(context);
        mContext = context;
        mSelectListener = listener;
        this.verifyNum = verifyNum;
        this.type = type;
        this.mTitle = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_verify_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvAgain = findViewById(R.id.tvAgain);
        tvCancel = findViewById(R.id.tvCancel);
        tvTitle.setText(mTitle);
        // With type 0 and verifyNum 0, the count shows as 0 and retry stays visible but disabled
        // and set to c_b0b0b0; with type 1, verifyNum is ignored entirely.
        if (type == 0) {
            tvContent.setText(Html.fromHtml("今日剩余验证次数<font color=\"#FF3F40\">" + verifyNum + "次</font>"));
            tvAgain.setVisibility(View.VISIBLE);
            tvAgain.setEnabled(verifyNum > 0);
            tvAgain.setTextColor(mContext.getResources().getColor(verifyNum > 0 ? R.color.c_2222 : R.color.c_b0b0b0));
        } else {
            // This branch leaves tvAgain's enabled state and color untouched, since the button is
            // GONE and takes no space.
            tvContent.setText("当前账号人脸验证失败，无法登录！请明日人脸验证通过后登录");
            tvAgain.setVisibility(View.GONE);
            tvCancel.setText("好的");
        }

        // Both listeners are attached in either branch; the retry listener stays set on the hidden
        // view, but a GONE view receives no taps.
        tvAgain.setOnClickListener(new ReVerifyClickListener());
        tvCancel.setOnClickListener(new CancelClickListener());

    }

    /**
     * Handles retry: it notifies the listener first and then calls dismiss directly, rather than
     * waiting for the dismissal through dismissWith.
     */
    class ReVerifyClickListener implements View.OnClickListener {
        private volatile AndroidAopJoinPoint onClick$$af5291eb9ff9440dcc49185edc598270$$AndroidAOPField;

        @AopKeep(keepName = "onClick$$af5291eb9ff9440dcc49185edc598270$$AndroidAOP")
        public final void onClick$$af5291eb9ff9440dcc49185edc598270$$AndroidAOP(View v) {
            // Throws NullPointerException when no listener was given, and dismiss is then never
            // reached.
            mSelectListener.reVerify();
            dismiss();
        }

        // Routes the click through the click-tracking join point, which then calls the method above.
        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View v) {
            try {
                // Double-checked locking on a volatile field: the point is built on the first
                // click and reused for later clicks on this listener object.
                if (onClick$$af5291eb9ff9440dcc49185edc598270$$AndroidAOPField == null) {
                    synchronized (this) {
                        if (onClick$$af5291eb9ff9440dcc49185edc598270$$AndroidAOPField == null) {
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_VerifyTipsPopup$1$Invokee94d34abf802e3927c93473ebf931baf",
                                    ReVerifyClickListener.class, "onClick",
                                    "onClick$$af5291eb9ff9440dcc49185edc598270$$AndroidAOP", false, this);
                            // Ties this click to the TrackOnClickMatch match class; the invoke
                            // adapter set below is what calls the body above.
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"view"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new VerifyTipsPopup$1$Invokee94d34abf802e3927c93473ebf931baf(),
                                    false);
                            onClick$$af5291eb9ff9440dcc49185edc598270$$AndroidAOPField = point;
                        }
                    }
                }
                // Wraps the view in a one-element array, matching the argument class and parameter
                // name set above.
                onClick$$af5291eb9ff9440dcc49185edc598270$$AndroidAOPField.joinPointExecute(new Object[]{v},
                        null);
            } catch (Throwable throwable) {
                // Rethrows without wrapping, so callers see the original exception type.
                throw rethrow(throwable);
            }
        }

        /**
         * The unchecked cast to T is erased, so checked exceptions pass through without a throws
         * clause on onClick.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Handles cancel, mirroring ReVerifyClickListener with its own join point and adapter.
     */
    class CancelClickListener implements View.OnClickListener {
        private volatile AndroidAopJoinPoint onClick$$7a15f782b3c7bcb5686d3b8c95eb2deb$$AndroidAOPField;

        @AopKeep(keepName = "onClick$$7a15f782b3c7bcb5686d3b8c95eb2deb$$AndroidAOP")
        public final void onClick$$7a15f782b3c7bcb5686d3b8c95eb2deb$$AndroidAOP(View v) {
            // Same non-null listener requirement as retry; the listener is told before the popup
            // is dismissed.
            mSelectListener.onCancel();
            dismiss();
        }

        // Routes the click through the click-tracking join point, which then calls the method above.
        @Override
        @AopKeep(keepName = "onClick")
        public void onClick(View v) {
            try {
                if (onClick$$7a15f782b3c7bcb5686d3b8c95eb2deb$$AndroidAOPField == null) {
                    synchronized (this) {
                        if (onClick$$7a15f782b3c7bcb5686d3b8c95eb2deb$$AndroidAOPField == null) {
                            AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_VerifyTipsPopup$2$Invoke7b642f4a57b627eb7ccbdb868487eca0",
                                    CancelClickListener.class, "onClick",
                                    "onClick$$7a15f782b3c7bcb5686d3b8c95eb2deb$$AndroidAOP", false, this);
                            point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                            point.setArgClasses(new Class[]{View.class});
                            point.setParamNames(new String[]{"view"});
                            point.setReturnClass(void.class);
                            point.setInvokeMethod(new VerifyTipsPopup$2$Invoke7b642f4a57b627eb7ccbdb868487eca0(),
                                    false);
                            onClick$$7a15f782b3c7bcb5686d3b8c95eb2deb$$AndroidAOPField = point;
                        }
                    }
                }
                onClick$$7a15f782b3c7bcb5686d3b8c95eb2deb$$AndroidAOPField.joinPointExecute(new Object[]{v},
                        null);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Both callbacks run on a button click, before dismiss is called.
     */
    public interface SelectListener {
        void reVerify();
        void onCancel();
    }

}
