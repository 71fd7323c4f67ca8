/*
 * Center popup offering two choices and a close button, and showing two information-fee ratios
 * fetched from the server. onCreate binds the two ratio TextViews and wires view1 and view2 to
 * report selectOK(1) or selectOK(2) and then dismiss. It wires the close button to dismiss only,
 * and it then starts the GET request. Each listener sends its click through a join point built
 * once on first use, tied to the click-tracking match class and to its invoker by name, which
 * calls back into the listener's $$AndroidAOP handler. The request callback fills the TextViews
 * when data arrives.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.NumUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.InformationFeeRatioBean;

public class ReZhengRulePopup extends CenterPopupView {
    private Context context;
    /**
     * May be null; each choice handler checks it before reporting.
     */
    SelectListener listener;
    public ReZhengRulePopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }
    /**
     * Bound in onCreate and written by the request callback, so they must be found before
     * getInformationFeeRatio runs.
     */
    TextView tv_currentInformationFeeRatio,tv_informationFeeRatioPaidAnnualFee;
    @Override
    protected void onCreate() {
        super.onCreate();
        tv_currentInformationFeeRatio = findViewById(R.id.tv_currentInformationFeeRatio);
        tv_informationFeeRatioPaidAnnualFee = findViewById(R.id.tv_informationFeeRatioPaidAnnualFee);
        findViewById(R.id.view1).setOnClickListener(new View.OnClickListener() {
            // Volatile so a thread that sees this field non-null also sees the fully configured
            // join point.
            private volatile AndroidAopJoinPoint onClick$$10d19b7090a6ae51fd67d2ef5ad7f250$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$10d19b7090a6ae51fd67d2ef5ad7f250$$AndroidAOP")
            public final void onClick$$10d19b7090a6ae51fd67d2ef5ad7f250$$AndroidAOP(View view) {
                // Reports type 1 and then dismisses; with no listener, the click only closes the
                // popup.
                if(listener!=null)listener.selectOK(1);
                dismiss();
            }

            // Routes the click through the click-tracking join point, which then calls the handler above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                // Double-checked lazy setup under this listener's own lock: the first click builds
                // the join point, and later clicks reuse the stored one.
                try{
                    if (onClick$$10d19b7090a6ae51fd67d2ef5ad7f250$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$10d19b7090a6ae51fd67d2ef5ad7f250$$AndroidAOPField == null) {
                                // The named invoker casts its target to ReZhengRulePopup$1, this
                                // first anonymous listener, and getClass() supplies that same
                                // class.
                                AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint(
                                        "com_prirovik_driver_widget_ReZhengRulePopup$1$Invokec0038bbf10f9e0a7c9561dea3e9a1354",
                                        getClass(),"onClick", "onClick$$10d19b7090a6ae51fd67d2ef5ad7f250$$AndroidAOP",false,this);
                                joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                joinPoint.setArgClasses(new Class[]{View.class});
                                joinPoint.setParamNames(new String[]{"view"});
                                joinPoint.setReturnClass(void.class);
                                // No invoker instance is passed, only its name above.
                                joinPoint.setInvokeMethod(null,false);

                                onClick$$10d19b7090a6ae51fd67d2ef5ad7f250$$AndroidAOPField = joinPoint;
                            }
                        }
                    }
                    // Executes the join point with the click's View as the only argument.
                    onClick$$10d19b7090a6ae51fd67d2ef5ad7f250$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
                }catch (Throwable throwable) {
                    // Any Throwable, checked or not, leaves onClick unwrapped through the generic
                    // rethrow.
                    throw rethrow(throwable);
                }
            }

            // T is inferred at the call site, so the unchecked cast to T needs no throws clause
            // here.
            private <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
                throw (T)exception;
            }
        });
        // Second option: same wiring as view1, with its own join point and invoker, and it reports
        // type 2.
        findViewById(R.id.view2).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$2ecf39c493721cc5f861ce3dd0c3a1a7$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$2ecf39c493721cc5f861ce3dd0c3a1a7$$AndroidAOP")
            public final void onClick$$2ecf39c493721cc5f861ce3dd0c3a1a7$$AndroidAOP(View view) {
                if(listener!=null)listener.selectOK(2);
                dismiss();
            }

            // Routes view2's click through its own join point, which then calls the handler above.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                // Same one-time build as the view1 listener; each listener keeps a separate join
                // point.
                try{
                    if (onClick$$2ecf39c493721cc5f861ce3dd0c3a1a7$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$2ecf39c493721cc5f861ce3dd0c3a1a7$$AndroidAOPField == null) {
                                AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint(
                                        "com_prirovik_driver_widget_ReZhengRulePopup$2$Invokee925bfd9090a41a3fbf71814e5136da0",
                                        getClass(),"onClick", "onClick$$2ecf39c493721cc5f861ce3dd0c3a1a7$$AndroidAOP",false,this);
                                joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                joinPoint.setArgClasses(new Class[]{View.class});
                                joinPoint.setParamNames(new String[]{"view"});
                                joinPoint.setReturnClass(void.class);
                                joinPoint.setInvokeMethod(null,false);

                                onClick$$2ecf39c493721cc5f861ce3dd0c3a1a7$$AndroidAOPField = joinPoint;
                            }
                        }
                    }
                    onClick$$2ecf39c493721cc5f861ce3dd0c3a1a7$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
                }catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
                throw (T)exception;
            }
        });
        // The close button dismisses without calling the listener, so no choice is reported.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$3d56a98af3aaab8c9557ea7b2b0b9797$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$3d56a98af3aaab8c9557ea7b2b0b9797$$AndroidAOP")
            public final void onClick$$3d56a98af3aaab8c9557ea7b2b0b9797$$AndroidAOP(View view) {
                dismiss();
            }

            // Routes the close click through its own join point, which then calls the dismiss
            // handler above.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try{
                    if (onClick$$3d56a98af3aaab8c9557ea7b2b0b9797$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$3d56a98af3aaab8c9557ea7b2b0b9797$$AndroidAOPField == null) {
                                AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint(
                                        "com_prirovik_driver_widget_ReZhengRulePopup$3$Invoke8b5e58cfee552b4e4a67bef754816383",
                                        getClass(),"onClick", "onClick$$3d56a98af3aaab8c9557ea7b2b0b9797$$AndroidAOP",false,this);
                                joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                joinPoint.setArgClasses(new Class[]{View.class});
                                joinPoint.setParamNames(new String[]{"view"});
                                joinPoint.setReturnClass(void.class);
                                joinPoint.setInvokeMethod(null,false);

                                onClick$$3d56a98af3aaab8c9557ea7b2b0b9797$$AndroidAOPField = joinPoint;
                            }
                        }
                    }
                    onClick$$3d56a98af3aaab8c9557ea7b2b0b9797$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
                }catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
                throw (T)exception;
            }
        });
        // The fetch starts after the views are bound, each time onCreate runs.
        getInformationFeeRatio();
    }

    void getInformationFeeRatio(){
        OkUtil.get("/api/driver/annualFee/getInformationFeeRatio", null, new JsonCallback<ResponseBean<InformationFeeRatioBean>>() {
            @Override
            public void onSuccess(ResponseBean<InformationFeeRatioBean> data) {
                // With no data in the response, the TextViews keep whatever the layout set.
                if (data.getData() == null) {
                    return;
                }
                // Both ratios go through NumUtil.numFormat before display.
                tv_currentInformationFeeRatio.setText(NumUtil.numFormat(data.getData().getCurrentInformationFeeRatio()));
                tv_informationFeeRatioPaidAnnualFee.setText(NumUtil.numFormat(data.getData().getInformationFeeRatioPaidAnnualFee()));

            }
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_rezheng_rule;
    }

    /**
     * selectOK receives 1 for view1 and 2 for view2.
     */
    public interface SelectListener {
        void clearOK();
        void selectOK(int type);
    }

}
