/*
 * Runtime-retained annotation on types that carries an order (default 1), a title, a description,
 * a summary and an int array of ids.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TypeMetadata {
    int order() default 1;

    String title() default "";

    String description() default "";

    String summary() default "";

    int[] ids() default {};
}
