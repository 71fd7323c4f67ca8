/*
 * Adapter that invokes the first DescPopup3 click handler, under its renamed onClick name, on a
 * given target with a View argument.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescPopup3$1$Invoke3a188b8c7f9ceeacafbc044a0877bccd implements InvokeMethod {
	
	@Override
	public Object invoke(Object target, Object[] args) {
		((DescPopup3$1)target).onClick$$7b82731384c428bafd9e6d1b32d9aa5b$$AndroidAOP(
			(View)(args[0])
		);
		return null;
	}
}
