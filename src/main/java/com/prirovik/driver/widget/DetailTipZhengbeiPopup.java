/*
 * Shows a centered popup with the vehicle's driving-permit image and an editable curb-weight
 * field, then posts the entered weight to the server. The constructor only stores the bean,
 * context and listener. onCreate binds the views from the layout named by getImplLayoutId,
 * pre-fills them from the bean, and wires three clicks. Submit checks the text with parseWeight
 * and calls vehicleCurbWeight, whose callback passes the trimmed text to selectOK and dismisses.
 * Close calls closeOk and dismisses. The image click goes to ImagePreviewClickListener, which
 * reads this popup's package-visible bean and context fields.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.VehicleCurbWeightCheckBean;

public class DetailTipZhengbeiPopup extends CenterPopupView {

    /**
     * These views are looked up in onCreate and stay null until it runs.
     */
    ImageView ivImg;
    LinearLayout llBg;
    EditText etText;

    /**
     * May be null; every call site checks it before use, so the popup still dismisses without a
     * listener.
     */
    SelectListener listener;
    /**
     * onCreate and ImagePreviewClickListener both dereference this bean without a null check, so
     * it must be non-null before the popup is created.
     */
    VehicleCurbWeightCheckBean vehicleCurbWeightCheckBean;
    Context context;

    /**
     * Only stores references, because the views do not exist until onCreate.
     */
    public DetailTipZhengbeiPopup(Context context, VehicleCurbWeightCheckBean vehicleCurbWeightCheckBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.vehicleCurbWeightCheckBean = vehicleCurbWeightCheckBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivImg = findViewById(R.id.ivImg);
        llBg = findViewById(R.id.llBg);
        etText = findViewById(R.id.etText);

        // The image is shown and the placeholder background hidden only when a permit URL is
        // present; otherwise the layout's own visibility stays in place.
        if (!TextUtils.isEmpty(vehicleCurbWeightCheckBean.getDrivingPermitSecond())) {
            ivImg.setVisibility(View.VISIBLE);
            llBg.setVisibility(View.GONE);
            GlideUtil.showImg(context, vehicleCurbWeightCheckBean.getDrivingPermitSecond(), ivImg);
        }

        // The literal text "null" is excluded as well as empty, so a weight that arrives as that
        // string leaves the field blank.
        if (!TextUtils.isEmpty(vehicleCurbWeightCheckBean.getVehicleCurbWeight()) && !vehicleCurbWeightCheckBean.getVehicleCurbWeight().equals("null")) {
            etText.setText(vehicleCurbWeightCheckBean.getVehicleCurbWeight());
            // The cursor goes to the trimmed length, e.g. " 12 " (length 4) puts it at 2; the
            // trimmed length never exceeds the full length, so the position is always in range.
            etText.setSelection(etText.getText().toString().trim().length());
        }
        // The listener keeps a reference to this popup so it can reach the bean and context when
        // tapped.
        findViewById(R.id.ivImg).setOnClickListener(new ImagePreviewClickListener(this));
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            // Built lazily on the first click and reused afterwards; volatile plus the
            // double-checked lock means concurrent first clicks build only one join point.
            private volatile AndroidAopJoinPoint onClick$$619b90873678f937ac64be93d4f5483b$$AndroidAOPField;

            // Reads and trims the field three times. Empty text, or text that parseWeight turns
            // into 0.0, shows a toast and stops with no request. For example, "abc" becomes 0.0
            // and is rejected, while "1500" is posted.
            @AopKeep(keepName = "onClick$$619b90873678f937ac64be93d4f5483b$$AndroidAOP")
            public final void onClick$$619b90873678f937ac64be93d4f5483b$$AndroidAOP(View v) {

                if (TextUtils.isEmpty(etText.getText().toString().trim())
                        || 0.0 == parseWeight(etText.getText().toString().trim())) {
                    ToastUtil.show("请输入整备质量");
                    return;
                }

                vehicleCurbWeight(etText.getText().toString().trim());
            }

            // Hands the click to the join point instead of running the body directly. The point is
            // described by the body method's name, its single View argument, the parameter name, a
            // void return, and a cut-match class name given as a string.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$619b90873678f937ac64be93d4f5483b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$619b90873678f937ac64be93d4f5483b$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTipZhengbeiPopup$2$Invoke1a9963654386871b9582444f05e12956",
                                        getClass(), "onClick",
                                        "onClick$$619b90873678f937ac64be93d4f5483b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$619b90873678f937ac64be93d4f5483b$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is wrapped as the single argument, matching the View class
                    // set on the point.
                    onClick$$619b90873678f937ac64be93d4f5483b$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // The cast to T is erased at runtime, so the original Throwable propagates as is. The
            // RuntimeException return type only lets callers write "throw rethrow$(...)".
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Close button: uses the same lazy join-point pattern as submit, but with its own field
        // and body.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$b3c64184369ced2eb86117202a11f3e6$$AndroidAOPField;

            // closeOk is called first, then dismiss, which runs even when the listener is null.
            @AopKeep(keepName = "onClick$$b3c64184369ced2eb86117202a11f3e6$$AndroidAOP")
            public final void onClick$$b3c64184369ced2eb86117202a11f3e6$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.closeOk();
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$b3c64184369ced2eb86117202a11f3e6$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$b3c64184369ced2eb86117202a11f3e6$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailTipZhengbeiPopup$3$Invokeca3d7e8f072dc34a681a8056136c16a6",
                                        getClass(), "onClick",
                                        "onClick$$b3c64184369ced2eb86117202a11f3e6$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$b3c64184369ced2eb86117202a11f3e6$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$b3c64184369ced2eb86117202a11f3e6$$AndroidAOPField.joinPointExecute(new Object[]{view},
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
     * POSTs with the weight appended as a query parameter and null as the second argument. The
     * text has already passed the non-empty and non-zero check in the submit body.
     */
    private void vehicleCurbWeight(String vehicleCurbWeight){
        OkUtil.post("/api/auth/driver/vehicleCurbWeight/confirm?vehicleCurbWeight=" + vehicleCurbWeight, null,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> objectResponseBean) {
                        // Re-reads the field when the callback runs instead of using the
                        // parameter, so it reports whatever the field holds at that moment.
                        if (listener != null) {
                            listener.selectOK(etText.getText().toString().trim());
                        }
                        dismiss();
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);

                        if (listener != null) {
                            listener.selectOK(etText.getText().toString().trim());
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Any NumberFormatException maps to 0.0, so the submit check treats unparseable text the same
     * as zero. Every form Double.parseDouble accepts passes through, e.g. "1.5e3" gives 1500.0.
     */
    private static double parseWeight(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * Supplies the layout whose ids onCreate looks up: ivImg, llBg, etText, tvSubmit and ivClose.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_detail_tip_zhengbei;
    }

    /**
     * selectOK receives the trimmed field text after the request finishes; closeOk fires from the
     * close button.
     */
    public interface SelectListener {
        void selectOK(String vehicleCurbWeight);

        void closeOk();
    }
}
