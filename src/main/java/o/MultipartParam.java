/*
 * Runtime-retained, documented annotation for method parameters, with a format string defaulting
 * to binary and a prefix string that reflection can read.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface MultipartParam {
    String format() default "binary";

    String prefix() default "";
}
