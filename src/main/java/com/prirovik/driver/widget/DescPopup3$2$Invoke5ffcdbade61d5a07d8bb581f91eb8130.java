/*
 * Adapter that invokes the second DescPopup3 click handler, under its renamed onClick name, on a
 * given target with a View argument.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescPopup3$2$Invoke5ffcdbade61d5a07d8bb581f91eb8130 implements InvokeMethod {
	
	@Override
	public Object invoke(Object target, Object[] args) {
		((DescPopup3$2)target).onClick$$e5252a5f9f19b4ff22fa01b0c0914286$$AndroidAOP(
			(View)(args[0])
		);
		return null;
	}
}
