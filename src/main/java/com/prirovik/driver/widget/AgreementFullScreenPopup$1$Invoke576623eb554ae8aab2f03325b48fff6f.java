/*
 * Implements InvokeMethod by casting obj to AgreementFullScreenPopup$1 and passing objects[0],
 * cast to View, to its onClick$$babf45ac28c4d4603d350a55c0a6f572$$AndroidAOP method; invoke always
 * returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AgreementFullScreenPopup$1$Invoke576623eb554ae8aab2f03325b48fff6f implements InvokeMethod {
     @Override
     public Object invoke(Object obj, Object[] objects) {
        ((AgreementFullScreenPopup$1)obj).onClick$$babf45ac28c4d4603d350a55c0a6f572$$AndroidAOP((View) objects[0]);
        return null;
    }
}
