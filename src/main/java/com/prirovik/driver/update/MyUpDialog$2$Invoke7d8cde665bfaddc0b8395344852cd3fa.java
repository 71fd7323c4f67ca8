/*
 * Forwards a generic InvokeMethod call to MyUpDialog$2's renamed click handler, casting the target
 * and the first argument to a View and always returning null.
 */
package com.prirovik.driver.update;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyUpDialog$2$Invoke7d8cde665bfaddc0b8395344852cd3fa implements InvokeMethod{
    @Override
    public Object invoke(Object object, Object[] args) {
        ((MyUpDialog$2)object).onClick$$f7bf471ed392e66d9710b6b2183f6d06$$AndroidAOP((View) args[0]);
        return null;
    }

}
