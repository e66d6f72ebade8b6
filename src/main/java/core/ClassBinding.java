/*
 * Runtime-retained annotation for types and fields that names a Class through value, with
 * inherited defaulting to true.
 */
package core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassBinding {
    boolean inherited() default true;
    Class<?> value();
}
