/*
 * Runs the ad card's share button click for the join point that names this class. It casts
 * joinPoint to MyJPushMessageReceiver$9, passes paramsArray[0] as the View and returns null.
 */
package com.prirovik.driver.jpush;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyJPushMessageReceiver$9$Invoke0e05d8537521844385808a789766e5f8 implements InvokeMethod {
    @Override
    public Object invoke(Object joinPoint, Object[] paramsArray) {
        ((MyJPushMessageReceiver$9) joinPoint).onClick$$9b4bfac5fd0e833f4a3fab339a2662ae$$AndroidAOP((View) paramsArray[0] );
        return null;
    }
}
