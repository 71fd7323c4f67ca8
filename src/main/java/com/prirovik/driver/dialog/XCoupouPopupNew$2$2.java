/*
 * Click handler for a banner page's OK button, routed through an AndroidAOP join point. The public
 * onClick builds one join point per listener on first use, matched against the tracking click
 * match class, and executes it with the view; the join point reaches the body through the Invoke
 * bridge class. When several activities remain, the body reports the page with close false and
 * removes a banner item. Otherwise it dismisses the popup and reports the page with close true
 * afterward.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.driver.bean.CouponActivityGetBean;

class XCoupouPopupNew$2$2 implements View.OnClickListener {
    final XCoupouPopupNew$2 bannerAdapter;
    final CouponActivityGetBean bean;

    XCoupouPopupNew$2$2(XCoupouPopupNew$2 bannerAdapter, CouponActivityGetBean bean) {
        this.bannerAdapter = bannerAdapter;
        this.bean = bean;
    }

    @AopKeep(
            keepName = "onClick$$a9d2c85f4321c9f9d79fe7a30a1d9a6d$$AndroidAOP"
    )
    public final void onClick$$a9d2c85f4321c9f9d79fe7a30a1d9a6d$$AndroidAOP(View view) {
        // The body runs only when ClickUtils.isFastClick() returns true; otherwise the tap does
        // nothing.
        if (!ClickUtils.isFastClick()) {
        } else {
            // With one entry in the popup's list, or none, the popup is dismissed instead of a
            // page being removed.
            if (this.bannerAdapter.popup.couponActivityGetBeans.size() > 1) {
                if (this.bannerAdapter.popup.listener != null) {
                    this.bannerAdapter.popup.listener.selectOK(this.bean, false);
                }
                this.bannerAdapter.popup.xBanner.removeItem();
            } else {
                this.bannerAdapter.popup.dismissWith(new XCoupouPopupNew$2$2$1(this));
            }
        }
    }

    @AopKeep(
            keepName = "onClick"
    )
    public  void onClick(View view) {
        try {
            // Double-checked locking on the volatile field builds the join point once even if
            // clicks arrive on several threads, and later clicks skip the lock.
            if (this.onClick$$a9d2c85f4321c9f9d79fe7a30a1d9a6d$$AndroidAOPField == null) {
                synchronized (this) {
                    if (this.onClick$$a9d2c85f4321c9f9d79fe7a30a1d9a6d$$AndroidAOPField == null) {
                        Class[] argClasses = new Class[]{View.class};
                        AndroidAopJoinPoint joinPointTemp = new AndroidAopJoinPoint("com_prirovik_driver_dialog_XCoupouPopupNew$2$2$Invoke2fada6202d5fb6a142e510458d19e158",XCoupouPopupNew$2$2.class,"onClick","onClick$$a9d2c85f4321c9f9d79fe7a30a1d9a6d$$AndroidAOP",false,this);
                        joinPointTemp.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        joinPointTemp.setArgClasses(argClasses);
                        joinPointTemp.setParamNames(new String[]{"v"});
                        joinPointTemp.setReturnClass(Void.TYPE);
                        joinPointTemp.setInvokeMethod(new XCoupouPopupNew$2$2$Invoke2fada6202d5fb6a142e510458d19e158(),false);
                        this.onClick$$a9d2c85f4321c9f9d79fe7a30a1d9a6d$$AndroidAOPField = joinPointTemp;
                    }
                }
            }
            this.onClick$$a9d2c85f4321c9f9d79fe7a30a1d9a6d$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
        } catch (Throwable throwable) {
            // Any throwable from the join point or the body propagates unchanged, checked ones
            // included, because rethrow hides the checked type.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private volatile AndroidAopJoinPoint onClick$$a9d2c85f4321c9f9d79fe7a30a1d9a6d$$AndroidAOPField;
}
