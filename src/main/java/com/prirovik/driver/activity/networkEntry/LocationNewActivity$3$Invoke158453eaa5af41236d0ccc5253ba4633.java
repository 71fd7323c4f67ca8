/*
 * Adapts a call on LocationNewActivity$3 to the InvokeMethod interface. invoke casts the join
 * point to that type and passes the first argument, as a View, to its
 * onClick$$4d952087953a4de70afed818ef8458b8$$AndroidAOP method, then always returns null.
 */
package com.prirovik.driver.activity.networkEntry;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LocationNewActivity$3$Invoke158453eaa5af41236d0ccc5253ba4633 implements InvokeMethod{
		@Override
		public Object invoke(Object joinPoint, Object[] args) {
		((LocationNewActivity$3)joinPoint).onClick$$4d952087953a4de70afed818ef8458b8$$AndroidAOP((View) args[0]);
		return null;
		}
}
