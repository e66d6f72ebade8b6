/*
 * Defines an annotation for types that is kept at runtime, so reflection can read it, with one
 * optional string value that is empty unless set.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface objectIdGeneratorInstance {
    String value() default "";
}
