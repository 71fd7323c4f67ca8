/*
 * InvokeMethod handed to the cancel listener's join point: it casts the target and first argument,
 * calls the renamed onClick body and returns null for void.
 */
package com.prirovik.driver.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AuthReasonPop$3$Invoke777a2020e781c5ac0897946a7ad7fd33 implements InvokeMethod {
	@Override
	public Object invoke(Object org, Object[] args) {
				((AuthReasonPop$3)org).onClick$$00c45b6e199d41a8838ebf697189651f$$AndroidAOP((View)args[0]);
				return null;
	}
}
