/*
 * Handles the confirm button. It checks that a reject reason is chosen and, for the other-reason
 * type, that free text was entered, then stores the result on the popup and posts the order
 * number, reason and type to the reject endpoint. Clicks enter through onClick, which builds one
 * join point per listener on first use and executes it. The join point reaches the body through
 * the invoke class, and any Throwable from it is rethrown unchanged.
 */
package com.prirovik.driver.driving.widget;

import android.text.TextUtils;
import android.view.View;

import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.driver.driving.bean.RejectReasonBean;
import com.prirovik.driver.utils.HttpConst;

import java.util.HashMap;
import java.util.Map;

class DjRefuseOrderPopup$4 implements View.OnClickListener {
    /**
     * Holds the cached join point, built on the first click. It is volatile so the double-checked
     * lock publishes it fully built.
     */
    private volatile AndroidAopJoinPoint onClick$$e4d21d8cf33b005cab80d5e072c0d446$$AndroidAOPField;

    @AopKeep(keepName = "onClick$$e4d21d8cf33b005cab80d5e072c0d446$$AndroidAOP")
    public final void onClick$$e4d21d8cf33b005cab80d5e072c0d446$$AndroidAOP(View v) {

        RejectReasonBean rejectReasonBean = null;

        // Takes the first selected entry; the item click handler keeps at most one entry selected.
        for (RejectReasonBean rejectReasonBean01:popup.rejectReasonBeanList
        ) {
            if (rejectReasonBean01.isSelected()){
                rejectReasonBean = rejectReasonBean01;
                break;
            }

        }

        // With nothing selected, only a toast is shown and no request is sent.
        if (rejectReasonBean == null){
            ToastUtil.show("请选择拒绝原因");
            return;
        }else {
            // These fields are written before the text check, so they stay set even if that check
            // returns early.
            popup.rejectReason = rejectReasonBean.getRejectReason();
            popup.rejectType = rejectReasonBean.getRejectType();
        }

        // For the other-reason type, the trimmed typed text replaces the reason while the type is
        // kept. An empty or whitespace-only entry stops the submit. The selected entry's reject
        // type must be non-null here.
        if (rejectReasonBean.getRejectType().equals("other_reason")){
            if (TextUtils.isEmpty(popup.etContent.getText().toString().trim())){
                ToastUtil.show("请输入取消原因");
                return;
            }
            popup.rejectReason = popup.etContent.getText().toString().trim();
        }

        // The request body uses the keys orderNo, rejectReason and rejectType. For example,
        // choosing other-reason and typing " late " sends rejectReason "late" with rejectType
        // "other_reason".
        Map params = new HashMap();
        params.put("orderNo", popup.orderNo);
        params.put("rejectReason", popup.rejectReason);
        params.put("rejectType", popup.rejectType);

        // The callback dismisses the popup and reports the outcome to the listener.
        OkUtil.post(HttpConst.reject, params, new DjRefuseOrderPopup$4$1(this));

    }

    // Routes the click through the tracking join point, which calls the method above
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            if (onClick$$e4d21d8cf33b005cab80d5e072c0d446$$AndroidAOPField == null) {
                // The second null check inside the lock stops two threads from both building a
                // point.
                synchronized (this) {
                    if (onClick$$e4d21d8cf33b005cab80d5e072c0d446$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_widget_DjRefuseOrderPopup$4$Invoked0db9488b3461faef9fa38d8907b2e80",
                                DjRefuseOrderPopup$4.class, "onClick",
                                "onClick$$e4d21d8cf33b005cab80d5e072c0d446$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        // When the join point proceeds, this invoke object calls the renamed body
                        // above.
                        point.setInvokeMethod(new DjRefuseOrderPopup$4$Invoked0db9488b3461faef9fa38d8907b2e80(), false);
                        onClick$$e4d21d8cf33b005cab80d5e072c0d446$$AndroidAOPField = point;
                    }
                }
            }
            // Passes the click view as the single argument.
            onClick$$e4d21d8cf33b005cab80d5e072c0d446$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable without declaring it. T is inferred as an unchecked type at the call
     * site, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps the popup whose fields are read and written on confirm.
     */
    DjRefuseOrderPopup$4(DjRefuseOrderPopup popup) {
        this.popup = popup;
    }

    final DjRefuseOrderPopup popup;
}
