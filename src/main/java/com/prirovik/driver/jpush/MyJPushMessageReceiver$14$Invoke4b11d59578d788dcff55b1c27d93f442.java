/*
 * Runs the SC card's click body for the join point that names this class. It casts joinPoint to
 * MyJPushMessageReceiver$14, passes paramsArray[0] as the View and returns null.
 */
package com.prirovik.driver.jpush;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyJPushMessageReceiver$14$Invoke4b11d59578d788dcff55b1c27d93f442 implements InvokeMethod {
    @Override
    public Object invoke(Object joinPoint, Object[] paramsArray) {
        ((MyJPushMessageReceiver$14) joinPoint).onClick$$21bd9f91fbf81ce9ee5844ab1ee956dd$$AndroidAOP((View) paramsArray[0] );
        return null;
    }
}
