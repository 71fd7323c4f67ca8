/*
 * Shows a bottom popup with a server-supplied image and cancel and submit buttons. A click does
 * not close the popup itself; it posts an operation type (1 for cancel, 2 for submit) to a
 * click-log endpoint, and the reply decides what happens next. A reply with type 1 and a
 * successful auth, or with type 2, closes the popup with a callback. A failed auth can first stack
 * an AuthReasonPop, whose choice is passed through. Every SelectListener call sits in a Runnable
 * given to dismissWith, and a network error dismisses with no callback at all.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.GlideUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CtcDriverUnverifiedPopupLogCheckPopupBean;
import com.prirovik.driver.bean.CtcDriverUnverifiedPopupLogClickBean;

public class AuthPop extends BottomPopupView {

    ImageView ivBg;
    /**
     * May be null and can be swapped through setListener; the dismiss callbacks read this field
     * when they run, so they use whichever listener is current at that moment.
     */
    SelectListener listener;

    public SelectListener getListener() {
        return listener;
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Supplies the image URL in onCreate, and the isUnverifiedShow flag when auth fails; it is
     * also handed on to AuthReasonPop. It must be set before onCreate runs.
     */
    CtcDriverUnverifiedPopupLogCheckPopupBean ctcDriverUnverifiedPopupLogCheckPopupBean;


    public AuthPop(Context context, CtcDriverUnverifiedPopupLogCheckPopupBean ctcDriverUnverifiedPopupLogCheckPopupBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.ctcDriverUnverifiedPopupLogCheckPopupBean = ctcDriverUnverifiedPopupLogCheckPopupBean;

    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain views with the ids ivBg, tvCancel and tvSubmit, because
        // onCreate looks all three up.
        return R.layout.view_popup_auth;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ivBg = findViewById(R.id.ivBg);
        // Loads the image URL from the bean into ivBg.
        GlideUtil.showImg(getContext(), ctcDriverUnverifiedPopupLogCheckPopupBean.getImgUrl(), ivBg);
        // Cancel button, AuthPop$1, wrapped in the same lazily built join point as the submit
        // button below.
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$c39cea26c388cf9945fff7ae4e86859f$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$c39cea26c388cf9945fff7ae4e86859f$$AndroidAOP")
            public final void onClick$$c39cea26c388cf9945fff7ae4e86859f$$AndroidAOP(View view) {
                ctcDriverUnverifiedPopupLogClick("1");

            }

            // Click is routed through the AOP join point so the tracking match can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$c39cea26c388cf9945fff7ae4e86859f$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$c39cea26c388cf9945fff7ae4e86859f$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_AuthPop$1$Invoke91a67fff1690cf8619b2016fa4a4d79b",
                                        getClass(), "onClick",
                                        "onClick$$c39cea26c388cf9945fff7ae4e86859f$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$c39cea26c388cf9945fff7ae4e86859f$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$c39cea26c388cf9945fff7ae4e86859f$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Submit button, AuthPop$2; it uses the same join-point pattern as cancel.
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$953b80f302e16449552fe5549a423928$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$953b80f302e16449552fe5549a423928$$AndroidAOP")
            public final void onClick$$953b80f302e16449552fe5549a423928$$AndroidAOP(View view) {
                // Reports a click event with a fixed event id and no extra data, before posting
                // operation type 2.
                TrackHelper.INSTANCE.reportClick(view.getContext(), "XB_4_202602121418466813564", null);
                ctcDriverUnverifiedPopupLogClick("2");
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$953b80f302e16449552fe5549a423928$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$953b80f302e16449552fe5549a423928$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_AuthPop$2$Invoke8961f7b6c9b308650dcea5a50f6c6b01",
                                        getClass(), "onClick",
                                        "onClick$$953b80f302e16449552fe5549a423928$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$953b80f302e16449552fe5549a423928$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$953b80f302e16449552fe5549a423928$$AndroidAOPField.joinPointExecute(new Object[]{view},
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



    /**
     * Posts with no body to a path ending in the given type, so "2" becomes
     * /ctcDriverUnverifiedPopupLog/click/2. The outcome follows the operationType in the reply,
     * not the value that was sent.
     */
    void ctcDriverUnverifiedPopupLogClick(String operationType) {
        OkUtil.post("/ctcDriverUnverifiedPopupLog/click/" + operationType, null, new JsonCallback<ResponseBean<CtcDriverUnverifiedPopupLogClickBean>>() {
            @Override
            public void onSuccess(ResponseBean<CtcDriverUnverifiedPopupLogClickBean> bean) {
                // With no data in the reply nothing happens, and the popup stays open with no
                // callback.
                if (bean.getData() != null) {
                    CtcDriverUnverifiedPopupLogClickBean data = bean.getData();
                    // A reply of type 1 branches on isAuthSuccess; an operationType other than 1
                    // or 2 does nothing.
                    if (data.getOperationType() == 1) {
                        // A successful auth closes the popup and reports cancel(true).
                        if (data.isAuthSuccess()) {
                            AuthPop.this.dismissWith(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.cancel(true);
                                    }
                                }
                            });

                        } else {
                            // A failed auth with isUnverifiedShow set stacks an AuthReasonPop over
                            // this popup, which stays open beneath it. The back key, touch
                            // outside, drag and automatic keyboard are all turned off for the
                            // reason popup.
                            if (ctcDriverUnverifiedPopupLogCheckPopupBean.isUnverifiedShow()) {
                                new XPopup.Builder(AuthPop.this.getActivity())
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .autoOpenSoftInput(false)
                                        .autoFocusEditText(false)
                                        .enableDrag(false)
                                        .asCustom(new AuthReasonPop(AuthPop.this.getActivity(), ctcDriverUnverifiedPopupLogCheckPopupBean, new AuthReasonPop.SelectListener() {
                                            // A confirmation in the reason popup still closes this
                                            // one with cancel(false); it does not call selectOK.
                                            @Override
                                            public void selectOK() {
                                                AuthPop.this.dismissWith(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (listener != null) {
                                                            listener.cancel(false);
                                                        }
                                                    }
                                                });
                                            }

                                            @Override
                                            public void cancel(boolean close) {
                                                // Passes the reason popup's close flag straight
                                                // through to this popup's listener.
                                                AuthPop.this.dismissWith(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (listener != null) {
                                                            listener.cancel(close);
                                                        }
                                                    }
                                                });
                                            }
                                        }))
                                        .show();
                            } else {
                                // A failed auth without the reason popup closes this popup and
                                // reports cancel(false).
                                AuthPop.this.dismissWith(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.cancel(false);
                                        }
                                    }
                                });
                            }

                        }
                    } else if (data.getOperationType() == 2) {
                        // A reply of type 2 is the only path that calls selectOK.
                        AuthPop.this.dismissWith(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.selectOK();
                                }
                            }
                        });

                    }
                }
            }


            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // After the base error handling, the popup closes without any listener call, so
                // the caller is never told the outcome.
                AuthPop.this.dismiss();
            }
        });
    }


    /**
     * cancel gets true only after a successful auth. Otherwise it gets false, or the reason
     * popup's close flag. selectOK follows a reply of type 2.
     */
    public interface SelectListener {
        void cancel(boolean showAuthWay);

        void selectOK();
    }


}
