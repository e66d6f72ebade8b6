/*
 * Runtime-visible marker for types and for other annotations, whose flag is on unless set
 * otherwise.
 */
package app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface AutoRegister {
    boolean enabled() default true;
}
