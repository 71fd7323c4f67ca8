/*
 * Click handler for a banner page's close icon, dispatched through an AndroidAOP join point that
 * is built on first use, as in the OK handler. With more than one activity in the popup's list it
 * removes a banner item. Otherwise it dismisses the popup and then calls closeDo on the listener.
 */
package com.prirovik.driver.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class XCoupouPopupNew$2$3 implements View.OnClickListener {
    final XCoupouPopupNew$2 bannerAdapter;

    XCoupouPopupNew$2$3(XCoupouPopupNew$2 bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
    }

    @AopKeep(
            keepName = "onClick$$d0faa6439f7231030b9c823a21912ac5$$AndroidAOP"
    )
    public final void onClick$$d0faa6439f7231030b9c823a21912ac5$$AndroidAOP(View view) {
        // Unlike the OK button, closing is not filtered by ClickUtils.isFastClick and never calls
        // selectOK.
        if (this.bannerAdapter.popup.couponActivityGetBeans.size() > 1) {
            this.bannerAdapter.popup.xBanner.removeItem();
        } else {
            this.bannerAdapter.popup.dismissWith(new XCoupouPopupNew$2$3$1(this));
        }
    }

    @AopKeep(
            keepName = "onClick"
    )
    public  void onClick(View view) {
        try {
            // The join point is created once under the lock and cached in the volatile field, and
            // its invoke bridge calls the body above with the view.
            if (this.onClick$$d0faa6439f7231030b9c823a21912ac5$$AndroidAOPField == null) {
                synchronized (this) {
                    if (this.onClick$$d0faa6439f7231030b9c823a21912ac5$$AndroidAOPField == null) {
                        Class[] argClasses = new Class[]{View.class};
                        AndroidAopJoinPoint joinPointTemp = new AndroidAopJoinPoint("com_prirovik_driver_dialog_XCoupouPopupNew$2$3$Invoke093bb6ae098e2a1c661f5f347adc8072",XCoupouPopupNew$2$3.class,"onClick","onClick$$d0faa6439f7231030b9c823a21912ac5$$AndroidAOP",false,this);
                        joinPointTemp.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        joinPointTemp.setArgClasses(argClasses);
                        joinPointTemp.setParamNames(new String[]{"v"});
                        joinPointTemp.setReturnClass(Void.TYPE);
                        joinPointTemp.setInvokeMethod(new XCoupouPopupNew$2$3$Invoke093bb6ae098e2a1c661f5f347adc8072(),false);
                        this.onClick$$d0faa6439f7231030b9c823a21912ac5$$AndroidAOPField = joinPointTemp;
                    }
                }
            }
            this.onClick$$d0faa6439f7231030b9c823a21912ac5$$AndroidAOPField.joinPointExecute(new Object[]{view},null);
        } catch (Throwable throwable) {
            // Throwables pass through unwrapped, so checked exceptions escape even though onClick
            // declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private volatile AndroidAopJoinPoint onClick$$d0faa6439f7231030b9c823a21912ac5$$AndroidAOPField;
}
