// Stand-in for AndroidAOP 2.x runtime (not served; only the incompatible 1.3.1 is): a join point of a woven
// method. The cut classes named in setCutMatchClassNames (the app's click tracker) are not in the
// sources, so executing the join point runs the original body: through its InvokeMethod, or, where the
// woven code hands none (its invoker would have to name an anonymous class), by the method's name.
package com.flyjingfish.android_aop_annotation;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public final class AndroidAopJoinPoint {
    private final Object target;
    private final Class<?> targetClass;
    private final String targetMethodName;
    private Class<?>[] argClasses = new Class<?>[0];
    private InvokeMethod invokeMethod;

    public AndroidAopJoinPoint(String targetClassName, Class<?> targetClass, String originalMethodName,
                               String targetMethodName, boolean isStatic, Object target) {
        this.target = isStatic ? null : target;
        this.targetClass = targetClass;
        this.targetMethodName = targetMethodName;
    }

    public void setCutMatchClassNames(String[] cutMatchClassNames) {
    }

    public void setArgClasses(Class<?>[] argClasses) {
        this.argClasses = argClasses;
    }

    public void setParamNames(String[] paramNames) {
    }

    public void setReturnClass(Class<?> returnClass) {
    }

    public void setInvokeMethod(InvokeMethod invokeMethod, boolean isSuspend) {
        // isSuspend and joinPointExecute's continuation are ignored, so a suspend method gets no
        // coroutine handling, unlike the AndroidAOP runtime.
        this.invokeMethod = invokeMethod;
    }

    /** Runs the original body with these arguments and returns its result. */
    public Object joinPointExecute(Object[] args, Object continuation) {
        if (invokeMethod != null) return invokeMethod.invoke(target, args);
        try {
            java.lang.reflect.Method method = targetClass.getDeclaredMethod(targetMethodName, argClasses);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
