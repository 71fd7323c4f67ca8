/*
 * Runs the valet card's click body for the join point that names this class. It casts joinPoint to
 * MyJPushMessageReceiver$11, passes paramsArray[0] as the View and returns null.
 */
package com.prirovik.driver.jpush;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyJPushMessageReceiver$11$Invokebeb747da62bad58dea745d438d9e6ccc implements InvokeMethod {
    @Override
    public Object invoke(Object joinPoint, Object[] paramsArray) {
        ((MyJPushMessageReceiver$11) joinPoint).onClick$$98d2fe65ced2c7a45b570e5ab980a70b$$AndroidAOP((View) paramsArray[0] );
        return null;
    }
}
