/*
 * Adapts the InvokeMethod interface to one call: invoke casts target to CarStickerDetailActivity$1
 * and args[0] to View, passes them to onClick$$bfda9132597dafb4de28622234186b77$$AndroidAOP, and
 * always returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarStickerDetailActivity$1$Invokee9833dc946feea618c1156c5d90f7c95 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((CarStickerDetailActivity$1) target).onClick$$bfda9132597dafb4de28622234186b77$$AndroidAOP((View) args[0]);
        return null;
    }
}
