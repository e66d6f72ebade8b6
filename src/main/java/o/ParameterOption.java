/*
 * Runtime-retained parameter annotation with one boolean, enabled, which reads false through
 * reflection unless set where applied.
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
public @interface ParameterOption {

	boolean enabled() default false;

}
