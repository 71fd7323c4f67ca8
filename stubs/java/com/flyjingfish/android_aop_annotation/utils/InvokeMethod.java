// Stand-in for AndroidAOP 2.x runtime (not served; only the incompatible 1.3.1 is): the woven call into a
// method's original body.
package com.flyjingfish.android_aop_annotation.utils;

public interface InvokeMethod {
    Object invoke(Object target, Object[] args);
}
