/*
 * Marks types only in source; with SOURCE retention the marker is dropped when compiled, so
 * @Inherited has no effect at runtime.
 */
package app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ManagedReference {
}
