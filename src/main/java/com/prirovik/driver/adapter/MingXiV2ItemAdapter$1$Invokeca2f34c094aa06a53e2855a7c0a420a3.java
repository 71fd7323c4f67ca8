/*
 * Implements InvokeMethod by casting the caller to MingXiV2ItemAdapter$1 and forwarding the first
 * argument, as a View, to its handler, then returning null.
 */
package com.prirovik.driver.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiV2ItemAdapter$1$Invokeca2f34c094aa06a53e2855a7c0a420a3 implements InvokeMethod {
    public Object invoke(Object caller, Object[] args) {
        ((MingXiV2ItemAdapter$1) caller).onClick$$6a5d720c7834d5bd7024e62f7f37dcef$$AndroidAOP((View) args[0]);
        return null;
    }
}
