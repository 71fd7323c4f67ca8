/*
 * Forwards an InvokeMethod call on a CarStickerScanUniActivity$1 instance to its
 * onClick$$a01d9a906e5a78a79a29e3a0714a7d9c$$AndroidAOP method, passing args[0] as the View and
 * always returning null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarStickerScanUniActivity$1$Invokefdc7eb68117e15ee9b86f336f6b8bf2d implements InvokeMethod {

    @Override
    public Object invoke(Object classObj, Object[] args) {
        ((CarStickerScanUniActivity$1) classObj).onClick$$a01d9a906e5a78a79a29e3a0714a7d9c$$AndroidAOP((View) args[0]);
        return null;
    }
}
