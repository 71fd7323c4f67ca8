/*
 * Forwards an InvokeMethod call on a CarStickerScanActivity$1 instance to its
 * onClick$$fe383834401e1ec1c0316fc25e710aaf$$AndroidAOP method, passing args[0] as the View and
 * always returning null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarStickerScanActivity$1$Invoke4fa6b3f9ede078fb82041bf12de67002 implements InvokeMethod {

    @Override
    public Object invoke(Object classObj, Object[] args) {
        ((CarStickerScanActivity$1) classObj).onClick$$fe383834401e1ec1c0316fc25e710aaf$$AndroidAOP((View) args[0]);
        return null;
    }
}
