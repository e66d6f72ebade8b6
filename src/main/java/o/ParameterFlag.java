/*
 * Runtime-retained parameter annotation with two independent booleans, flag and enabled, both
 * false unless set where it is applied.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParameterFlag {

	boolean flag() default false;

	boolean enabled() default false;

}
