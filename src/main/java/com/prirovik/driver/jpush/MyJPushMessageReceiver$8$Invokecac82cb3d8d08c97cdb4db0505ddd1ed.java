/*
 * Runs the ad card's body click for the join point that names this class. It casts joinPoint to
 * MyJPushMessageReceiver$8, passes paramsArray[0] as the View and returns null.
 */
package com.prirovik.driver.jpush;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyJPushMessageReceiver$8$Invokecac82cb3d8d08c97cdb4db0505ddd1ed implements InvokeMethod {
    @Override
    public Object invoke(Object joinPoint, Object[] paramsArray) {
        ((MyJPushMessageReceiver$8) joinPoint).onClick$$073435c0e404634ea424490c69646cba$$AndroidAOP((View) paramsArray[0] );
        return null;
    }
}
