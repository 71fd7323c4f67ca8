/*
 * Bridges InvokeMethod to the anonymous InviteNewDriverSharePopup$3 listener: invoke casts target
 * to that type and args[0] to a View, runs its AndroidAOP-suffixed onClick method, and returns
 * null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InviteNewDriverSharePopup$3$Invokecbaf4a29e9a811a8c8e0db92baf00748 implements InvokeMethod {
    public InviteNewDriverSharePopup$3$Invokecbaf4a29e9a811a8c8e0db92baf00748() {
    }
    @Override
    public Object invoke(Object target, Object[] args) {
        ((InviteNewDriverSharePopup$3)target).onClick$$4197c3fea710b685c289fddb3f4688de$$AndroidAOP((View)args[0]);
        return null;
    }
}
