/*
 * Implements InvokeMethod by casting the caller to MingXiTypeAdapter1$1 and forwarding the first
 * argument, as a View, to its handler, then returning null.
 */
package com.prirovik.driver.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiTypeAdapter1$1$Invoke6082364f013ed87249792871a6cbaef1 implements InvokeMethod {
    public Object invoke(Object caller, Object[] args) {
        ((MingXiTypeAdapter1$1) caller).onClick$$459005bd8c797e26d3422df10901c06b$$AndroidAOP((View) args[0]);
        return null;
    }
}
