/*
 * Lets the AOP library run a click: casts object to JieDanLuXian$2, passes args[0] as a View to
 * its suffixed onClick method, and returns null.
 */
package com.prirovik.driver.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

//调用空视图按钮点击监听中被织入的原始点击逻辑
public class JieDanLuXian$2$Invokeec9780e7229cd46e255e4354735a0a1f implements InvokeMethod {
    @Override
    public Object invoke(Object object, Object[] args) {
        JieDanLuXian$2 originClass = ((JieDanLuXian$2)object);
        originClass.onClick$$b52d536758300a2271762050f8d4d14d$$AndroidAOP((View)args[0]);
        return null;
    }
}
