/*
 * Abstract base whose subclasses produce items of type T through three abstract hooks. It offers
 * reflective lookup of public methods and constructors of classes named by string, plus a settable
 * loader delegate.
 */
package com.ads.pull.databean;

import com.jihuoniao.sdk.lib.BaseAdLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 反射基类
 */
public abstract class ReflectiveBase<T> {

    public int priority = 1;

    public BaseAdLoader delegate;

    public void setDelegate(BaseAdLoader delegate) {
        this.delegate = delegate;
    }

    public Method findMethod(String className, String methodName, Class<?>...
            paraArrayClass) throws ClassNotFoundException, NoSuchMethodException {

        // getMethod finds only public methods, inherited ones included; a missing class or method
        // surfaces as the declared checked exceptions.
        Method method =
                Class.forName(className).getMethod(methodName, paraArrayClass);
        method.setAccessible(true);
        return method;

    }

    public Constructor<?> findConstructor(String className, Class<?>...
            paraArrayClass) throws NoSuchMethodException, ClassNotFoundException {

        return Class.forName(className).getConstructor(paraArrayClass);

    }

    public abstract T createItem();

    public abstract T resolveItem();

    public abstract T fetchItem();


}
