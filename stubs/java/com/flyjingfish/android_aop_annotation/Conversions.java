// Stand-in for AndroidAOP 2.x runtime (not served; only the incompatible 1.3.1 is): keeps the objects the
// woven collect blocks register and reports classes that failed to load.
package com.flyjingfish.android_aop_annotation;

import java.util.ArrayList;
import java.util.List;

public final class Conversions {
    private static final List<Object> COLLECTED = new ArrayList<>();

    public static synchronized void collectObject(Object object) {
        COLLECTED.add(object);
    }

    public static void collectThrowable(Throwable throwable) {
        System.err.println("AndroidAOP collect failed: " + throwable);
    }
}
