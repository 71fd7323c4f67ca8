/*
 * Implements the join point's invoke step for the confirm button. It casts the target to the
 * confirm listener, calls its renamed click body with the first argument as a View, and returns
 * null.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
* 反射调用方法接口实现
*/
public class DjRefuseOrderPopup$4$Invoked0db9488b3461faef9fa38d8907b2e80 implements InvokeMethod {

    @Override
    public Object invoke(Object userObj, Object[] args) {
        DjRefuseOrderPopup$4 obj = ((DjRefuseOrderPopup$4) userObj);
        obj.onClick$$e4d21d8cf33b005cab80d5e072c0d446$$AndroidAOP((View) args[0]);

        return null;
    }
}
