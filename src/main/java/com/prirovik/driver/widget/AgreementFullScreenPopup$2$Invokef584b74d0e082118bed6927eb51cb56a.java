/*
 * Implements InvokeMethod by casting obj to AgreementFullScreenPopup$2 and passing objects[0],
 * cast to View, to its onClick$$c291d33cc9bb7fe4df77ae54d2340fef$$AndroidAOP method; invoke always
 * returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AgreementFullScreenPopup$2$Invokef584b74d0e082118bed6927eb51cb56a implements InvokeMethod {
     @Override
     public Object invoke(Object obj, Object[] objects) {
        ((AgreementFullScreenPopup$2)obj).onClick$$c291d33cc9bb7fe4df77ae54d2340fef$$AndroidAOP((View) objects[0]);
        return null;
    }
}
