package com.prirovik.driver.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Forwards invoke to the click listener's onClick, passing the first argument as the View. Returns
 * null because the click returns nothing.
 */
public class EnergyTypeAdapter$1$Invoke9bed3c842df05e1a170e1b40c1c5b8e1 implements InvokeMethod {
    @Override
    public Object invoke(Object o, Object[] objs) {
        ((EnergyTypeAdapter$1) o).onClick$$6d097d4c250911e6dd2987af7733d4cd$$AndroidAOP((View) objs[0]);
        return null;
    }
}
