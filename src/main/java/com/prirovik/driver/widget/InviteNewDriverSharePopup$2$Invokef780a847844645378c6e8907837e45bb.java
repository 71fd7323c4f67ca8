/*
 * Bridges InvokeMethod to the anonymous InviteNewDriverSharePopup$2 listener: invoke casts target
 * to that type and args[0] to a View, runs its AndroidAOP-suffixed onClick method, and returns
 * null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverSharePopup$2$Invokef780a847844645378c6e8907837e45bb implements InvokeMethod {
    public InviteNewDriverSharePopup$2$Invokef780a847844645378c6e8907837e45bb() {
    }
    @Override
    public Object invoke(Object target, Object[] args) {
        ((InviteNewDriverSharePopup$2)target).onClick$$26ae790f2515ebea8575d6fd612befb8$$AndroidAOP((View)args[0]);
        return null;
    }
}
