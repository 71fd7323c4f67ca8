/*
 * Adapter that invokes the first DetailBeiQiangPopup click handler, under its renamed onClick
 * name, on a given target with a View argument.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailBeiQiangPopup$1$Invoke0a9dc01f2d82bd2c9621f2b05657459d implements InvokeMethod {
	
	@Override
	public Object invoke(Object target, Object[] args) {
		((DetailBeiQiangPopup$1)target).onClick$$7c3a72506a1b2e357fe21f83391666fa$$AndroidAOP(
			(View)(args[0])
		);
		return null;
	}
}
