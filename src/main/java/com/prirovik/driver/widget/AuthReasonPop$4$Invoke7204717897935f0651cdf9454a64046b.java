/*
 * InvokeMethod that casts the target to AuthReasonPop$4 and its first argument to View, calls the
 * renamed onClick body and returns null.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AuthReasonPop$4$Invoke7204717897935f0651cdf9454a64046b implements InvokeMethod {
	@Override
	public Object invoke(Object org, Object[] args) {
				((AuthReasonPop$4)org).onClick$$8d2b519c7d367892909c31ba2635af07$$AndroidAOP((View)args[0]);
				return null;
	}
}
