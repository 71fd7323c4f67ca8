/*
 * Casts the target object to DjCheckBillActivity$7 and passes the first argument, as a View, to
 * its onClick$$0dffb0b204f529c969f66a57dedd4e97$$AndroidAOP method; always returns null because
 * that method is void.
 */
package com.prirovik.driver.driving;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjCheckBillActivity$7$Invoke65d0ed6251d66d3f3dd9e164c1043e96 implements InvokeMethod {
    public DjCheckBillActivity$7$Invoke65d0ed6251d66d3f3dd9e164c1043e96(){}

    @Override
    public Object invoke(Object currentObject, Object[] prams) {
        DjCheckBillActivity$7 basePoint = (DjCheckBillActivity$7)currentObject;
        basePoint.onClick$$0dffb0b204f529c969f66a57dedd4e97$$AndroidAOP((View) prams[0]);
        return null;
    }
}
