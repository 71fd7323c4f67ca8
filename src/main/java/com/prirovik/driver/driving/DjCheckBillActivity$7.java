/*
 * Handles taps on the kefu view in the title bar of a DjCheckBillActivity. onClick builds one
 * AndroidAopJoinPoint per listener the first time it runs. It registers the TrackOnClickMatch cut
 * class, the View argument, the void return type and the Invoke65d0… adapter, then hands the
 * clicked view to joinPointExecute. The adapter calls the renamed body, which logs a tracking
 * event and opens a ServiceCallPopup. The popup's online and phone choices read the activity's
 * orderBean, staffPhone and mContext as they are at tap time.
 */
package com.prirovik.driver.driving;

import android.text.TextUtils;
import android.view.View;

import com.dalriza.common.utils.PhoneUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.ServiceCallPopup;

// 标题栏客服按钮的点击监听，点击经 AOP 切面分发后再执行原逻辑
class DjCheckBillActivity$7 implements View.OnClickListener {
    /**
     * Built at most once, on the first click. It is volatile so that a thread reading it outside
     * the lock sees the join point only after it is fully set up.
     */
    private volatile AndroidAopJoinPoint onClick$$0dffb0b204f529c969f66a57dedd4e97$$AndroidAOPField;
    final DjCheckBillActivity activity;

    DjCheckBillActivity$7(DjCheckBillActivity activity) {
        this.activity = activity;
    }

    /**
     * The click's real work, reached only through the join point. The join point is built with
     * this exact name as a string, so renaming the method means changing that string too.
     */
    @AopKeep(keepName = "onClick$$0dffb0b204f529c969f66a57dedd4e97$$AndroidAOP")
    public final void onClick$$0dffb0b204f529c969f66a57dedd4e97$$AndroidAOP(View view) {
        activity.btnPushEven("cc_driver_pd_fee_detail_btn_kefu");
        new XPopup.Builder(activity.mContext)
                .asCustom(new ServiceCallPopup(activity.mContext, new ServiceCallPopup.SelectListener() {
                    @Override
                    public void online() {
                        // Opening online service needs a logged-in user; otherwise this tap only
                        // starts the one-key login flow.
                        if (UserUtil.getInstance().isLogin()) {
                            ServiceUtil.initYKFWithValetCard(activity.orderBean);
                        } else {
                            OneKeyLoginUtil.getInstance(activity).init();
                        }
                    }

                    @Override
                    public void phone() {
                        // staffPhone starts empty and is filled asynchronously by getStaffPhone,
                        // so a tap before that request succeeds, or after it returns empty, dials
                        // nothing.
                        if (!TextUtils.isEmpty(activity.staffPhone)) {
                            PhoneUtil.call(activity.mContext, activity.staffPhone);
                        }
                    }
                })).show();
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Double-checked locking: the outer check skips the lock once the point exists, and
            // the inner check stops two concurrent first clicks from each building a point.
            if (onClick$$0dffb0b204f529c969f66a57dedd4e97$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$0dffb0b204f529c969f66a57dedd4e97$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_DjCheckBillActivity$7$Invoke65d0ed6251d66d3f3dd9e164c1043e96",
                                DjCheckBillActivity$7.class, "onClick",
                                "onClick$$0dffb0b204f529c969f66a57dedd4e97$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new DjCheckBillActivity$7$Invoke65d0ed6251d66d3f3dd9e164c1043e96(), false);
                        onClick$$0dffb0b204f529c969f66a57dedd4e97$$AndroidAOPField = point;
                    }
                }
            }
            // The view is the only argument, matching the single View argument class registered
            // above.
            onClick$$0dffb0b204f529c969f66a57dedd4e97$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, propagates unchanged through rethrow instead
            // of being wrapped.
            throw rethrow(throwable);
        }
    }

    // 原样抛出受检异常，无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
