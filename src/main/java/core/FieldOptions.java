/*
 * Documented, runtime-retained field annotation with two flags, required and enabled, both true
 * unless set otherwise.
 */
package core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface FieldOptions {
    boolean required() default true;
    boolean enabled() default true;
}
