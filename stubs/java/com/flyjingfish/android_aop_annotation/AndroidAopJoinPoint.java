// Stand-in for AndroidAOP 2.x runtime (not served; only the incompatible 1.3.1 is): a join point of a woven
// method. The cut classes named in setCutMatchClassNames (the app's click tracker) are not in the
// sources, so executing the join point runs the original body through its InvokeMethod.
package com.flyjingfish.android_aop_annotation;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public final class AndroidAopJoinPoint {
    private final Object target;
    private InvokeMethod invokeMethod;

    public AndroidAopJoinPoint(String targetClassName, Class<?> targetClass, String originalMethodName,
                               String targetMethodName, boolean isStatic, Object target) {
        this.target = isStatic ? null : target;
    }

    public void setCutMatchClassNames(String[] cutMatchClassNames) {
    }

    public void setArgClasses(Class<?>[] argClasses) {
    }

    public void setParamNames(String[] paramNames) {
    }

    public void setReturnClass(Class<?> returnClass) {
    }

    public void setInvokeMethod(InvokeMethod invokeMethod, boolean isSuspend) {
        this.invokeMethod = invokeMethod;
    }

    /** Runs the original body with these arguments and returns its result. */
    public Object joinPointExecute(Object[] args, Object continuation) {
        return invokeMethod.invoke(target, args);
    }
}
