/*
 * Documented method annotation kept at runtime, with a required name, an optional value defaulting
 * to empty and a flag defaulting to false.
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodMapping {

    String value() default "";

    String name();

    boolean flag() default false;
}
