/*
 * Shows a centered popup asking the current user, named through UserUtil, to complete face
 * verification, using the layout from getImplLayoutId. onCreate fills the prompt and wires the two
 * buttons once the popup is built. Each button listener sends its click through a join point built
 * lazily on first click, which carries the inner handler's name and the click-tracking match
 * class. Closing only dismisses; confirming reports type 1 to the optional CallBack and then
 * dismisses.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.UserUtil;

public class JxCheckFacePopup extends CenterPopupView {
    String name;
    /**
     * May be null; the confirm handler checks it before calling.
     */
    JxCheckFacePopup.CallBack callBack;

    private Context context;

    public JxCheckFacePopup(Context context, String name, CallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.name = name;
    }

    /**
     * Set in onCreate, so it is null until the popup has been created.
     */
    TextView tvText;

    @Override
    protected void onCreate() {
        super.onCreate();
        tvText = findViewById(R.id.tvText);
        // The name in the prompt comes from UserUtil's current user bean.
        tvText.setText("请“"+ UserUtil.getInstance().getUserBean().getName() + "”进行人脸核验");
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            // Volatile so that the double-checked lazy setup in onClick hands other threads a
            // fully configured point.
            private volatile AndroidAopJoinPoint onClick$$4e43df7d28bccb171561c60caf49a637$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$4e43df7d28bccb171561c60caf49a637$$AndroidAOP")
            public final void onClick$$4e43df7d28bccb171561c60caf49a637$$AndroidAOP(View v) {
                dismiss();
            }

            // Clicks go through the AOP join point (click tracking) before reaching the handler above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // The first check skips the lock once the point exists, and the second check
                    // under the lock stops two threads from both building one.
                    if (onClick$$4e43df7d28bccb171561c60caf49a637$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$4e43df7d28bccb171561c60caf49a637$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_JxCheckFacePopup$1$Invoke2e4950203dc5ea3089377179a9eeb2a3",
                                        getClass(), "onClick",
                                        "onClick$$4e43df7d28bccb171561c60caf49a637$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // Argument class, parameter name and void return together describe
                                // the inner handler's signature.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                // Assigned only after every setter has run, so readers of the
                                // volatile field never see a half-configured point.
                                onClick$$4e43df7d28bccb171561c60caf49a637$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is the single argument, matching the one-element argument
                    // class list.
                    onClick$$4e43df7d28bccb171561c60caf49a637$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ itself throws the caught Throwable unchanged; this throw statement
                    // is only there because rethrow$ is declared to return.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked generic cast lets checked exceptions leave onClick, which declares
            // none, without wrapping them.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$f4d29e7a60eb6e4135567a8d4646bc9d$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f4d29e7a60eb6e4135567a8d4646bc9d$$AndroidAOP")
            public final void onClick$$f4d29e7a60eb6e4135567a8d4646bc9d$$AndroidAOP(View v) {
                if (callBack != null) {
                    // This is the only value this popup ever passes; the close button reports
                    // nothing.
                    callBack.onCallback(1);
                }
                // Dismiss is called after the callback has run.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Same double-checked setup as the close listener; the point differs only in
                    // its Invoke class name and inner method name.
                    if (onClick$$f4d29e7a60eb6e4135567a8d4646bc9d$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f4d29e7a60eb6e4135567a8d4646bc9d$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_JxCheckFacePopup$2$Invoke6a9d6c6a9ccaf91295aaf06fd56eeec9",
                                        getClass(), "onClick",
                                        "onClick$$f4d29e7a60eb6e4135567a8d4646bc9d$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$f4d29e7a60eb6e4135567a8d4646bc9d$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$f4d29e7a60eb6e4135567a8d4646bc9d$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain tvText, iv_close and tv_ok, or the lookups in onCreate return
        // null and the calls on them fail.
        return R.layout.view_jx_popup_check_face;
    }

    public interface CallBack {
        /**
         *
         * @param type :
         *      1:点击了确认按钮
         */
        void onCallback(int type);
    }
}
