// Stand-in for AndroidAOP 2.x runtime (not served; only the incompatible 1.3.1 is): marks woven members that
// must keep their names.
package com.flyjingfish.android_aop_annotation.aop_anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface AopKeep {
    String keepName() default "";
}
