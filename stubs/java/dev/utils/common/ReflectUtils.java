// Stand-in for DevUtils (DevAppX, not served): reflective construction.
package dev.utils.common;

import java.lang.reflect.Constructor;

public final class ReflectUtils {
    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(Class<?> type) {
        return new ReflectUtils(type, type);
    }

    /** A new instance made with the no-argument constructor. */
    public ReflectUtils newInstance() {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return new ReflectUtils(type, c.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }
}
