/*
 * Casts the target to DjBannerItemProvider$1, calls its
 * onClick$$8988f0224dff18f571b9ffe459e741ba$$AndroidAOP method with args[0] as the View, and
 * always returns null.
 */
package com.prirovik.driver.driving.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DjBannerItemProvider$1$Invokef90466d361df5f7c09d3249f6e2ec026 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((DjBannerItemProvider$1)target).onClick$$8988f0224dff18f571b9ffe459e741ba$$AndroidAOP((View)args[0]);
        return null;
    }
}
