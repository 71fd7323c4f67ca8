/*
 * Adapter that invokes the second DetailBeiQiangPopup click handler, under its renamed onClick
 * name, on a given target with a View argument.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailBeiQiangPopup$2$Invoke219fa94aaad3882356777d487a17b7da implements InvokeMethod {
	
	@Override
	public Object invoke(Object target, Object[] args) {
		((DetailBeiQiangPopup$2)target).onClick$$c4926559fb64b8256ab824460bd86a92$$AndroidAOP(
			(View)(args[0])
		);
		return null;
	}
}
