/*
 * Implements the join point's invoke step for the cancel button listener. It casts the target,
 * passes the first argument as a View to the renamed click body, and returns null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
* 反射调用方法接口实现
*/
public class DjRefuseOrderPopup$3$Invoke7df9b787d01590d33fb480c63742ea4b implements InvokeMethod {

    @Override
    public Object invoke(Object userObj, Object[] args) {
        DjRefuseOrderPopup$3 obj = ((DjRefuseOrderPopup$3) userObj);
        obj.onClick$$c7b1c160723df8c4571e47edbd0b4c8f$$AndroidAOP((View) args[0]);

        return null;
    }
}
