/*
 * Runs the order card's click body for the join point that names this class. It casts joinPoint to
 * MyJPushMessageReceiver$5, passes paramsArray[0] as the View and returns null.
 */
package com.prirovik.driver.jpush;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyJPushMessageReceiver$5$Invokeab29ead9f7017733f8e063b8b1e8a035 implements InvokeMethod {
    @Override
    public Object invoke(Object joinPoint, Object[] paramsArray) {
        ((MyJPushMessageReceiver$5) joinPoint).onClick$$ca2bb0811b27686cc5d4ebf61a7608d6$$AndroidAOP((View) paramsArray[0] );
        return null;
    }
}
